package syritra.dsrc;

/**
 * Request identifier bounded to 0 through 255 by c_typeinfo, with the same shape and range as
 * RegionId.
 */
public class RequestID extends com.obvivia.asn1.INTEGER {

    public RequestID() {
    }

    public RequestID(short val) {
        super(val);
    }

    /**
     * The int and long forms accept wider values than 255, and this class does not check them
     * against c_typeinfo's range.
     */
    public RequestID(int val) {
        super(val);
    }

    public RequestID(long val) {
        super(val);
    }

    /**
     * This field contains this data type description as defined in an ASN.1 specification.
     */
    private final static com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{2}, new com.obvivia.metadata.XTags(0, null, "RequestID", null)), new com.obvivia.metadata.QName("syritra.dsrc", "RequestID"), new com.obvivia.metadata.QName("DSRC", "RequestID"), 786458, new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new RequestID(0), new RequestID(255), 0)), new com.obvivia.metadata.Bounds(new Long(0), new Long(255)), null);

    /**
     * Returns the descriptor for this run time type.
     */
    @Override
    public com.obvivia.metadata.TypeInfo getTypeInfo() {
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
