/*
 * Wraps an ASN.1 INTEGER restricted to 0 through 255. Its constructors for short, int and long
 * inputs all defer to the base class, and one static descriptor serves every instance.
 */
package syritra.dsrc;

public class SemiMajorAxisAccuracy extends com.obvivia.asn1.INTEGER {

	public SemiMajorAxisAccuracy() {}

	public SemiMajorAxisAccuracy(short value) { 
		super(value);
	}

	public SemiMajorAxisAccuracy(int value) { 
		super(value);
	}

	public SemiMajorAxisAccuracy(long value) { 
		super(value);
	}


	/**
	 * Tag 2 is the universal INTEGER tag. The bounds appear twice, once as instances of this type
	 * and once as longs, so both pairs must change together.
	 */
	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {2 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SemiMajorAxisAccuracy", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SemiMajorAxisAccuracy"),
									new com.obvivia.metadata.QName("DSRC", "SemiMajorAxisAccuracy"), 
									786458,new com.obvivia.metadata.ValueRangeConstraint(
											new com.obvivia.metadata.AbstractBounds(new SemiMajorAxisAccuracy(0), 
													new SemiMajorAxisAccuracy(255), (short)0)),
													new com.obvivia.metadata.Bounds(new java.lang.Long((long)0), new java.lang.Long((long)255)),
													null);

	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
