package syritra.dsrc;

/**
 * List of 1 to 64 RegionOffsets entries.
 */
public class RegionList extends com.obvivia.asn1.SequenceOf<RegionOffsets> {

    public RegionList() {
    }

    /**
     * The descriptor's size constraint allows 1 to 64 entries, but an empty or longer array is not
     * rejected in this class.
     */
    public RegionList(RegionOffsets[] val) {
        super(val);
    }

    @Override
    public com.obvivia.asn1.AbstractData createInstance() {
        // Returns a new RegionOffsets on each call, so each list element gets its own object.
        return new RegionOffsets();
    }

    /**
     * This field contains this data type description as defined in an ASN.1 specification.
     */
    private final static com.obvivia.metadata.ContainerInfo c_typeinfo = new com.obvivia.metadata.ContainerInfo(new com.obvivia.metadata.Tags(new short[]{16}, new com.obvivia.metadata.XTags(0, null, "RegionList", null)), new com.obvivia.metadata.QName("syritra.dsrc", "RegionList"), new com.obvivia.metadata.QName("DSRC", "RegionList"), 786458, new com.obvivia.metadata.SizeConstraint(new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new com.obvivia.asn1.INTEGER(1), new com.obvivia.asn1.INTEGER(64), 0))), new com.obvivia.metadata.Bounds(new Long(1), new Long(64)), new com.obvivia.metadata.TypeInfoRef(new com.obvivia.metadata.QName("syritra.dsrc", "RegionOffsets")));

    /**
     * Returns the descriptor for this run time type.
     */
    @Override
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        // All lists share one descriptor, which carries universal tag 16 (SEQUENCE) and the
        // RegionOffsets element type.
        return c_typeinfo;
    }

    /**
     * This is the static variant of the getTypeInfo method. It can be used to get the descriptor
     * for this run time type without creating an instance.
     */
    static public com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

}
