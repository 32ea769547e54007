/*
 * Wraps a raw byte string as an ASN.1 OCTET STRING flagged as a top-level message, with its size
 * limited by metadata to 10 to 2000 octets. One static c_typeinfo object serves both the instance
 * and the static accessor.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;

/**
 * Top-level PDU declaration.
 */
public class MessageBLOB extends com.obvivia.asn1.OctetString {
    /**
     * Default constructor.
     */
    public MessageBLOB() {
    }

    /**
     * Initializing constructor.
     */
    public MessageBLOB(byte[] value) {
        // This constructor does no length check of its own; the 10 to 2000 limit is recorded in
        // c_typeinfo.
        super(value);
    }

    /**
     * Universal tag 4 is the standard OCTET STRING tag; the bounds 10 and 2000 appear in both the
     * size constraint and Bounds, so change them together.
     */
    private static final com.obvivia.metadata.VectorInfo c_typeinfo = new com.obvivia.metadata.VectorInfo(new com.obvivia.metadata.Tags(new short[] {(short)4}, new com.obvivia.metadata.XTags(0, null, "MessageBLOB", null)), new com.obvivia.metadata.QName("syritra.dsrc","MessageBLOB"), new com.obvivia.metadata.QName("DSRC","MessageBLOB"), 0x000C001A, new com.obvivia.metadata.SizeConstraint(
            new com.obvivia.metadata.ValueRangeConstraint(
                         new com.obvivia.metadata.AbstractBounds(
                         new INTEGER(10L), new INTEGER(2000L), 0)
            )), new com.obvivia.metadata.Bounds(new Long
                   ((long)10), new Long((long)2000)));

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    public boolean isPDU() {
        return true;
    }
}
