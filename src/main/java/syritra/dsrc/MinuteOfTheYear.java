/*
 * Holds a minute count within a year as an ASN.1 INTEGER whose allowed range, 0 to 527040, is
 * recorded in the static metadata; the three constructors simply pass a short, int or long to the
 * superclass.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;

/**
 * the number of minutes since the start of the year.
 */
public class MinuteOfTheYear extends INTEGER {
    /**
     * Default constructor.
     */
    public MinuteOfTheYear() {
    }

    /**
     * Initializing constructor.
     */
    public MinuteOfTheYear(short value) {
        super(value);
    }

    /**
     * Initializing constructor.
     */
    public MinuteOfTheYear(int value) {
        super(value);
    }

    /**
     * Initializing constructor.
     */
    public MinuteOfTheYear(long value) {
        super(value);
    }

    /**
     * 527040 is 366 × 1440, the minutes in a leap year; the bound is stated twice, as
     * MinuteOfTheYear objects in the range constraint and as plain longs in Bounds, so keep the
     * two in step.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[] {(short)2}, new com.obvivia.metadata.XTags(0, null, "MinuteOfTheYear", null)), new com.obvivia.metadata.QName("syritra.dsrc","MinuteOfTheYear"), new com.obvivia.metadata.QName("DSRC","MinuteOfTheYear"), 0x000C001A, new com.obvivia.metadata.ValueRangeConstraint(
                         new com.obvivia.metadata.AbstractBounds(
                         new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)
            ), new com.obvivia.metadata.Bounds(new Long
                   ((long)0), new Long((long)527040)), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
