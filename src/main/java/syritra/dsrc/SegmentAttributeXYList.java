/*
 * Models an ASN.1 SEQUENCE OF whose elements are SegmentAttributeXY values, with static metadata
 * giving the obvivia runtime its tag, names, a size range of 1 to 8 and the element type.
 * Instances are built empty or from an array, and both type-info accessors return the same shared
 * descriptor.
 */
package syritra.dsrc;

public class SegmentAttributeXYList extends com.obvivia.asn1.SequenceOf<SegmentAttributeXY> {

	public SegmentAttributeXYList() {}


	public SegmentAttributeXYList(SegmentAttributeXY [] values) {
		super(values);
	}
	/**
	 * Returns the shared SegmentAttributeXY.reserved constant as the element object rather than
	 * constructing a new element on each call.
	 */
	public com.obvivia.asn1.AbstractData createInstance(){ return SegmentAttributeXY.reserved;}


	private static final com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(
			new com.obvivia.metadata.Tags(
					new short[] {16 }, new com.obvivia.metadata.XTags(
							(short)0, null, "SegmentAttributeXYList", null)),
							new com.obvivia.metadata.QName(
									"syritra.dsrc","SegmentAttributeXYList"),
									new com.obvivia.metadata.QName("DSRC", "SegmentAttributeXYList"), 
									786458,new com.obvivia.metadata.SizeConstraint(
											new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(
													new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(8), (short)0))),
													new com.obvivia.metadata.Bounds(new java.lang.Long(1), new java.lang.Long(8)),
													new com.obvivia.metadata.TypeInfoRef(
															new com.obvivia.metadata.QName("syritra.dsrc","SegmentAttributeXY")));

	public com.obvivia.metadata.TypeInfo getTypeInfo() { return c_typeinfo; }

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() { return c_typeinfo; }

}
