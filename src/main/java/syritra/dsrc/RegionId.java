package syritra.dsrc;

/**
 * Region identification in the range 0 to 255.
 */
public class RegionId extends com.obvivia.asn1.INTEGER {

    /**
     * Values are bounded to 0 through 255 only by c_typeinfo, so a constructor argument outside
     * that range is not rejected in this class.
     */
    public RegionId() {
    }

    public RegionId(short val) {
        super(val);
    }

    public RegionId(int val) {
        super(val);
    }

    public RegionId(long val) {
        super(val);
    }

    /**
     * This field contains this data type description as defined in an ASN.1 specification.
     */
    private final static com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{2}, new com.obvivia.metadata.XTags(0, null, "RegionId", null)), new com.obvivia.metadata.QName("syritra.dsrc", "RegionId"), new com.obvivia.metadata.QName("DSRC", "RegionId"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new RegionId(0), new RegionId(255), 0)), new com.obvivia.metadata.Bounds(new Long(0), new Long(255)), null);

    /**
     * Returns the descriptor for this run time type.
     */
    @Override
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        // Every instance shares one static descriptor, which carries universal tag 2 (INTEGER) and
        // the 0 to 255 range.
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
