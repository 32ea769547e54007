/*
 * Wraps an ASN.1 INTEGER declared to range from 0 through 255, giving 256 distinct values. Its
 * constructors take short, int or long and defer to the base class.
 */
package syritra.dsrc;

public class SignalGroupID extends com.obvivia.asn1.INTEGER {

	public SignalGroupID() {}

	public SignalGroupID(short value) {
		super(value);
	}


	public SignalGroupID(int value) { 
		super(value);
	}

	public SignalGroupID(long value) { 
		super(value);
	}


	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {2 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SignalGroupID", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SignalGroupID"),
									new com.obvivia.metadata.QName("DSRC", "SignalGroupID"), 
									786458,new com.obvivia.metadata.ValueRangeConstraint(
											new com.obvivia.metadata.AbstractBounds(new SignalGroupID(0), 
													new SignalGroupID(255), (short)0)),
													new com.obvivia.metadata.Bounds(new java.lang.Long((long)0), new java.lang.Long((long)255)),
													null);

	/**
	 * Both accessors expose the single static descriptor, which carries universal tag 2, the Java
	 * and ASN.1 qualified names and the 0 to 255 bounds.
	 */
	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
