/*
 * Wraps an ASN.1 INTEGER limited to 0 through 255, with the same shape and range as the semi-major
 * accuracy type under its own names. Its constructors accept short, int or long and pass the value
 * straight to the base class.
 */
package syritra.dsrc;

public class SemiMinorAxisAccuracy extends com.obvivia.asn1.INTEGER {

	public SemiMinorAxisAccuracy() {}

	public SemiMinorAxisAccuracy(short value) {
		super(value);
	}

	public SemiMinorAxisAccuracy(int value) { 
		super(value);
	}

	public SemiMinorAxisAccuracy(long value) { 
		super(value);
	}

	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {2 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SemiMinorAxisAccuracy", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SemiMinorAxisAccuracy"),
									new com.obvivia.metadata.QName("DSRC", "SemiMinorAxisAccuracy"), 
									786458,new com.obvivia.metadata.ValueRangeConstraint(
											new com.obvivia.metadata.AbstractBounds(new SemiMinorAxisAccuracy(0), 
													new SemiMinorAxisAccuracy(255), (short)0)),
													new com.obvivia.metadata.Bounds(new java.lang.Long((long)0), new java.lang.Long((long)255)),
													null);

	/**
	 * Instance and static accessors return the same descriptor object, so callers without an
	 * instance still see the identical tag, names and range.
	 */
	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
