/*
 * Wraps an ASN.1 INTEGER restricted to 0 through 65535, so a value such as 70000 falls outside the
 * declared range. The three constructors defer to the base class, and one static descriptor serves
 * every instance.
 */
package syritra.dsrc;

public class SemiMajorAxisOrientation extends com.obvivia.asn1.INTEGER {

	public SemiMajorAxisOrientation() {}

	public SemiMajorAxisOrientation(short value) {
		super(value);
	}


	public SemiMajorAxisOrientation(int value) { 
		super(value);
	}

	public SemiMajorAxisOrientation(long value) { 
		super(value);
	}


	/**
	 * Building the bound objects here creates instances of this class during its own static
	 * initialization, which works because the constructors never read c_typeinfo.
	 */
	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {2 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SemiMajorAxisOrientation", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SemiMajorAxisOrientation"),
									new com.obvivia.metadata.QName("DSRC", "SemiMajorAxisOrientation"), 
									786458,new com.obvivia.metadata.ValueRangeConstraint(
											new com.obvivia.metadata.AbstractBounds(new SemiMajorAxisOrientation(0), 
													new SemiMajorAxisOrientation(65535), (short)0)),
													new com.obvivia.metadata.Bounds(new java.lang.Long((long)0), new java.lang.Long((long)65535)),
													null);

	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
