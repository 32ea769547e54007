/*
 * Models an ASN.1 SEQUENCE OF holding SignalRequestPackage elements. Its static descriptor
 * declares universal tag 16, the Java and ASN.1 names, a size range of 1 to 32 and a reference to
 * the element type by qualified name.
 */
package syritra.dsrc;

public class SignalRequestList extends com.obvivia.asn1.SequenceOf<SignalRequestPackage> {

	public SignalRequestList() {}


	public SignalRequestList(SignalRequestPackage [] values) {
		super(values);
	}

	/**
	 * Each call constructs a new SignalRequestPackage, so objects returned here share no state
	 * with one another.
	 */
	public com.obvivia.asn1.AbstractData createInstance(){ return new SignalRequestPackage();}


	/**
	 * The size limits appear both as a SizeConstraint and as Bounds, so an empty list or one with
	 * 33 elements lies outside both.
	 */
	private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {16 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SignalRequestList", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SignalRequestList"),
									new com.obvivia.metadata.QName("DSRC", "SignalRequestList"), 
									786458,new com.obvivia.metadata.SizeConstraint(
											new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(
													new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(32), (short)0))),
													new com.obvivia.metadata.Bounds(new java.lang.Long(1), new java.lang.Long(32)),
													new com.obvivia.metadata.TypeInfoRef(
															new com.obvivia.metadata.QName("syritra.dsrc","SignalRequestPackage")));

	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
