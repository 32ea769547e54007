/*
 * Represents an ASN.1 enumerated distance unit with eight named numbers, 0 through 7, running from
 * centimeter to mile. Each named number exists as one shared instance in cNamedNumbers, where the
 * array index equals the value. Because of that, indexOfValue and valueOf need only a range check
 * to map a number to its instance. The static type info lists the same names for the runtime and
 * uses centimeter as the default value.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;

public final class DistanceUnits extends Enumerated {

    /**
     * The class is final, so this protected constructor can be called only from code in this
     * package; valueOf itself always hands out the shared instances or null.
     */
    protected DistanceUnits(long value) {
        super(value);
    }

    private DistanceUnits() {
        super(0);
    }

    /*
     * Numeric values of the named numbers.
     */
    public static final class Value {

        public static final long centimeter = 0;

        /**
         * Java identifiers cannot contain a hyphen, so the ASN.1 name cm2-5 used in c_typeinfo
         * appears here as cm2_5.
         */
        public static final long cm2_5 = 1;

        public static final long decimeter = 2;

        public static final long meter = 3;

        public static final long kilometer = 4;

        public static final long foot = 5;

        public static final long yard = 6;

        public static final long mile = 7;

    }

    /*
     * This is a list of the named numbers.
     */
    private static final DistanceUnits cNamedNumbers[] = {
            new DistanceUnits(Value.centimeter), new DistanceUnits(Value.cm2_5),
            new DistanceUnits(Value.decimeter), new DistanceUnits(Value.meter),
            new DistanceUnits(Value.kilometer), new DistanceUnits(Value.foot),
            new DistanceUnits(Value.yard), new DistanceUnits(Value.mile) };

    /**
     * These public constants alias the array entries, so DistanceUnits.foot and valueOf(5) are the
     * same object. They rely on cNamedNumbers being initialized first, which Java's textual order
     * for static initializers guarantees.
     */
    public static final DistanceUnits centimeter = cNamedNumbers[0];

    public static final DistanceUnits cm2_5 = cNamedNumbers[1];

    public static final DistanceUnits decimeter = cNamedNumbers[2];

    public static final DistanceUnits meter = cNamedNumbers[3];

    public static final DistanceUnits kilometer = cNamedNumbers[4];

    public static final DistanceUnits foot = cNamedNumbers[5];

    public static final DistanceUnits yard = cNamedNumbers[6];

    public static final DistanceUnits mile = cNamedNumbers[7];

    protected static final long cFirstNumber = 0;

    protected static final boolean cLinearNumbers = false;

    public com.obvivia.asn1.Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public boolean hasLinearNumbers() {
        return cLinearNumbers;
    }

    /**
     * Returns 0, the value of centimeter, the first entry in cNamedNumbers.
     */
    public long getFirstNumber() {
        return cFirstNumber;
    }

    /**
     * Maps a number to its array slot: values 0 through 7 return themselves and anything else
     * returns -1. For example, 7 gives 7 (mile), while 8 and -1 both give -1.
     */
    public static int indexOfValue(long value) {
        if ((value < 0) || (value > 7))
            return -1;
        return (int) value;
    }

    /**
     * Uses the inherited mValue, so an instance holding a number outside 0 through 7 yields -1.
     */
    public int indexOf() {
        return indexOfValue(mValue);
    }

    /**
     * Returns the shared instance, or null for an unknown number; for example, valueOf(3) is meter
     * and valueOf(9) is null, so callers must handle null.
     */
    public static DistanceUnits valueOf(long value) {
        int inx = indexOfValue(value);
        if (inx < 0)
            return null;
        return cNamedNumbers[inx];
    }

    /**
     * Instance-side hook that defers to the static valueOf and keeps its null result for unknown
     * numbers.
     */
    public com.obvivia.asn1.Enumerated lookupValue(long value) {
        return valueOf(value);
    }

    /**
     * Declared after the named constants, which matters because it reads DistanceUnits.centimeter
     * as the default. Placed above them, it would see null during static initialization.
     */
    private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = new com.obvivia.metadata.EnumeratedInfo(
            new com.obvivia.metadata.Tags(new short[] { 10 }, new com.obvivia.metadata.XTags(
                    0, null, "DistanceUnits", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DistanceUnits"),
            new com.obvivia.metadata.QName("DSRC", "DistanceUnits"), 0x000c001a,
            (com.obvivia.metadata.Constraints) null,
            new com.obvivia.metadata.MemberList(
                    new com.obvivia.metadata.MemberListElement[] {
                            new com.obvivia.metadata.MemberListElement(
                                    "centimeter", Value.centimeter),
                            new com.obvivia.metadata.MemberListElement("cm2-5",
                                    Value.cm2_5),
                            new com.obvivia.metadata.MemberListElement("decimeter",
                                    Value.decimeter),
                            new com.obvivia.metadata.MemberListElement("meter",
                                    Value.meter),
                            new com.obvivia.metadata.MemberListElement("kilometer",
                                    Value.kilometer),
                            new com.obvivia.metadata.MemberListElement("foot",
                                    Value.foot),
                            new com.obvivia.metadata.MemberListElement("yard",
                                    Value.yard),
                            new com.obvivia.metadata.MemberListElement("mile",
                                    Value.mile) }), 0, DistanceUnits.centimeter);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
