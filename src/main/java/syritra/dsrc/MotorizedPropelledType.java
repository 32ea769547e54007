/*
 * Represents a closed set of six propulsion kinds, numbered 0 to 5, as an ASN.1 ENUMERATED value
 * backed by one cached instance per number. Callers reach instances through the public constants
 * or valueOf, which maps a number to its array slot via indexOfValue and yields null outside 0 to
 * 5. A separate sentinel holding -1 stands for an enumerator outside the list and is recognised by
 * identity. The metadata repeats the same six names and numbers and names unavailable as the
 * default.
 */
package syritra.dsrc;

/**
 * Indicates the type of motor alternative mechanical propulsion added to the device
 * using human power as the prime mover.
 */
public final class MotorizedPropelledType extends com.obvivia.asn1.Enumerated {

    /**
     * Used only for the cached unavailable entry, which gets the number 0.
     */
    private MotorizedPropelledType() {
        super(0L);
    }

    /**
     * Wraps named value internally.
     * The internal value of this type is one of named numbers.
     *
     * @param value the value corresponding to one of the named numbers.
     *
     * @see #Value
     */
    protected MotorizedPropelledType(long value) {
        super(value);
    }

    /**
     * Plain long counterparts of the constant instances below; each equals its instance's index in
     * cNamedNumbers.
     */
    public static final class Value {

        public static final long unavailable = 0;

        public static final long otherTypes = 1;

        public static final long wheelChair = 2;

        public static final long bicycle = 3;

        public static final long scooter = 4;

        public static final long selfBalancingDevice = 5;
    }

    /**
     * Cached named values array.
     */
    private static final MotorizedPropelledType[] cNamedNumbers = {
        new MotorizedPropelledType(),
        new MotorizedPropelledType(1),
        new MotorizedPropelledType(2),
        new MotorizedPropelledType(3),
        new MotorizedPropelledType(4),
        new MotorizedPropelledType(5)
    };

    /**
     * Static fields initialise in textual order: these constants read cNamedNumbers, and
     * c_typeinfo reads unavailable, so moving either declaration earlier breaks initialisation.
     */
    public static final MotorizedPropelledType unavailable = cNamedNumbers[0];

    public static final MotorizedPropelledType otherTypes = cNamedNumbers[1];

    public static final MotorizedPropelledType wheelChair = cNamedNumbers[2];

    public static final MotorizedPropelledType bicycle = cNamedNumbers[3];

    public static final MotorizedPropelledType scooter = cNamedNumbers[4];

    public static final MotorizedPropelledType selfBalancingDevice = cNamedNumbers[5];

    protected static final long cFirstNumber = 0L;

    protected static final boolean cLinearNumbers = false;

    public com.obvivia.asn1.Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public boolean hasLinearNumbers() {
        return cLinearNumbers;
    }

    public long getFirstNumber() {
        return cFirstNumber;
    }

    /**
     * With cLinearNumbers false the first branch runs, casting any value from cFirstNumber to
     * cFirstNumber + 5 straight to an index, which matches the array because numbering starts at 0
     * with no gaps; 4 gives 4 (scooter), while 6 or -1 gives -1.
     */
    public static int indexOfValue(long value) {
        return (!cLinearNumbers ? ((value >= cFirstNumber && value <= cFirstNumber + cNamedNumbers.length - 1) ? (int)value : -1) : ((value >= 0 && value < cNamedNumbers.length) ? (int)value : -1));
    }

    public static MotorizedPropelledType valueOf(long value) {
        int inx = indexOfValue(value);
        if(inx < 0) {
            return null;
        } else {
            return cNamedNumbers[inx];
        }
    }

    /**
     * The sentinel returns -1 without a lookup; any other instance maps its stored number, so 2
     * gives 2.
     */
    public int indexOf() {
        if (isUnknownEnumerator()) {
            return -1;
        }
        return indexOfValue(mValue);
    }

    public com.obvivia.asn1.Enumerated lookupValue(long value) {
        return valueOf(value);
    }

    private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = new com.obvivia.metadata.EnumeratedInfo(new com.obvivia.metadata.Tags(new short[] {(short)10}, new com.obvivia.metadata.XTags(0, null, "MotorizedPropelledType", null)), new com.obvivia.metadata.QName("syritra.dsrc","MotorizedPropelledType"), new com.obvivia.metadata.QName("DSRC","MotorizedPropelledType"), 0x000C001E, null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
            new com.obvivia.metadata.MemberListElement("unavailable", 0L),
            new com.obvivia.metadata.MemberListElement("otherTypes", 1L),
            new com.obvivia.metadata.MemberListElement("wheelChair", 2L),
            new com.obvivia.metadata.MemberListElement("bicycle", 3L),
            new com.obvivia.metadata.MemberListElement("scooter", 4L),
            new com.obvivia.metadata.MemberListElement("selfBalancingDevice", 5L)
        }), (int)0, MotorizedPropelledType.unavailable);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Sits outside cNamedNumbers, so valueOf never returns it; isUnknownEnumerator compares
     * references, so a different instance holding -1 would not count as unknown.
     */
    private static final MotorizedPropelledType cUnknownEnumerator = new MotorizedPropelledType(-1);

    public boolean isUnknownEnumerator() {
        return this == cUnknownEnumerator;
    }

    public com.obvivia.asn1.Enumerated getUnknownEnumerator() {
        return cUnknownEnumerator;
    }

}
