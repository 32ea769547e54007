/*
 * Holds a duration in minutes as an ASN.1 INTEGER limited by its metadata to 0 to 32000; the three
 * constructors pass a short, int or long to the superclass without checking the range themselves.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;

/**
 * The number of minutes for an event or vehicle classification object
 */
public class MinutesDuration extends INTEGER {
    /**
     * Default constructor.
     */
    public MinutesDuration() {
    }

    /**
     * Initializing constructor.
     */
    public MinutesDuration(short value) {
        super(value);
    }

    /**
     * Initializing constructor.
     */
    public MinutesDuration(int value) {
        super(value);
    }

    /**
     * Initializing constructor.
     */
    public MinutesDuration(long value) {
        super(value);
    }

    /**
     * Tag 2 is the universal INTEGER tag; the range 0 to 32000 appears both as MinutesDuration
     * objects in the value constraint and as plain longs in Bounds, so a change to one must be
     * made to the other.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)2}, new com.obvivia.metadata.XTags(0, null, "MinutesDuration", null)), new com.obvivia.metadata.QName("syritra.dsrc","MinutesDuration"), new com.obvivia.metadata.QName("DSRC","MinutesDuration"), 0x000C001A, new com.obvivia.metadata.ValueRangeConstraint(
                         new com.obvivia.metadata.AbstractBounds(
                         new MinutesDuration(0), new MinutesDuration(32000), 0)
            ), new com.obvivia.metadata.Bounds(new Long
                   ((long)0), new Long((long)32000)), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
