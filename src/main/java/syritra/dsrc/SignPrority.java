/*
 * Wraps an ASN.1 INTEGER whose declared range is 0 to 7, which allows eight distinct values.
 * Construction from short, int or long defers entirely to the base class.
 */
package syritra.dsrc;

public class SignPrority extends com.obvivia.asn1.INTEGER {

	public SignPrority() {}

	public SignPrority(short value) {
		super(value);
	}


	public SignPrority(int value) { 
		super(value);
	}

	public SignPrority(long value) { 
		super(value);
	}

	/**
	 * The bounds 0 and 7 are stated both as SignPrority instances and as Long values, and editing
	 * one pair without the other leaves the descriptor inconsistent.
	 */
	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {2 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SignPrority", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SignPrority"),
									new com.obvivia.metadata.QName("DSRC", "SignPrority"), 
									786458,new com.obvivia.metadata.ValueRangeConstraint(
											new com.obvivia.metadata.AbstractBounds(new SignPrority(0), 
													new SignPrority(7), (short)0)),
													new com.obvivia.metadata.Bounds(new java.lang.Long((long)0), new java.lang.Long((long)7)),
													null);

	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
