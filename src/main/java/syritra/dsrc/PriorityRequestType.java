/*
 * Defines the ASN.1 ENUMERATED type PriorityRequestType with four named values, 0 to 3, each held
 * as one shared instance. The named values are looked up by number through indexOfValue, which
 * maps a number straight to its slot in cNamedNumbers. A separate sentinel instance marks an
 * unknown value. Static metadata pairs each name with its number for the runtime.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;

public final class PriorityRequestType extends com.obvivia.asn1.Enumerated
{
    /**
     * Builds the value-0 entry. Outside callers cannot create new instances, so they use the
     * shared constants instead.
     */
    private PriorityRequestType()
    {
        super(0);
    }

    protected PriorityRequestType(long value)
    {
        super(value);
    }

    public static final class Value
    {
        public static final long priorityRequestTypeReserved = 0;
        public static final long priorityRequest = 1;
        public static final long priorityRequestUpdate = 2;
        public static final long priorityCancellation = 3;
    }

    /**
     * Each element sits at the index equal to its own numeric value. indexOfValue and valueOf rely
     * on this layout.
     */
    private static final PriorityRequestType[] cNamedNumbers =
    {
        new PriorityRequestType(),
        new PriorityRequestType(1),
        new PriorityRequestType(2),
        new PriorityRequestType(3)
    };

    public static final PriorityRequestType priorityRequestTypeReserved = cNamedNumbers[0];
    public static final PriorityRequestType priorityRequest = cNamedNumbers[1];
    public static final PriorityRequestType priorityRequestUpdate = cNamedNumbers[2];
    public static final PriorityRequestType priorityCancellation = cNamedNumbers[3];
    protected static final long cFirstNumber = 0;
    protected static final boolean cLinearNumbers = false;

    public Enumerated[] getNamedNumbers()
    {
        return cNamedNumbers;
    }

    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }

    public long getFirstNumber()
    {
        return cFirstNumber;
    }

    /**
     * Any number from 0 to 3 is its own index; for example, 2 gives 2. Anything outside that
     * range, such as 5 or -1, gives -1.
     */
    public static int indexOfValue(final long pValue)
    {
        if (pValue < 0 || pValue > 3)
        {
            return -1;
        }
        return (int)pValue;
    }

    /**
     * Returns the shared constant for the number, or null when the number is not one of the four
     * named values.
     */
    public static PriorityRequestType valueOf(long pValue)
    {
        int inx = indexOfValue(pValue);
        if (inx < 0)
        {
            return null;
        }
        return cNamedNumbers[inx];
    }

    /**
     * The unknown sentinel is checked first so that it reports -1 by identity, rather than by its
     * stored value.
     */
    public int indexOf()
    {
        if (isUnknownEnumerator())
        {
            return -1;
        }

        return indexOfValue(mValue);
    }

    public Enumerated lookupValue(long pValue)
    {
        return valueOf(pValue);
    }

    /**
     * Tag 10 is the universal ENUMERATED tag. This initializer uses priorityRequestTypeReserved,
     * which is already set because static fields initialize in textual order and that field is
     * declared above.
     */
    private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo =
        new com.obvivia.metadata.EnumeratedInfo(
            new com.obvivia.metadata.Tags(new short[]{10},
                new com.obvivia.metadata.XTags(0,null, "PriorityRequestType", null)),
            new com.obvivia.metadata.QName("syritra.dsrc","PriorityRequestType"),
            new com.obvivia.metadata.QName("DSRC", "PriorityRequestType"),
            786462,
            null,
            new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[]{new com.obvivia.metadata.MemberListElement(
                "priorityRequestTypeReserved", 0), new com.obvivia.metadata.MemberListElement(
                "priorityRequest", 1), new com.obvivia.metadata.MemberListElement(
                "priorityRequestUpdate", 2), new com.obvivia.metadata.MemberListElement(
                "priorityCancellation", 3)}),
            0,  PriorityRequestType.priorityRequestTypeReserved);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * The value -1 lies outside the named range 0 to 3.
     */
    private static final PriorityRequestType cUnknownEnumerator = new PriorityRequestType(-1);

    public boolean isUnknownEnumerator()
    {
        // The comparison is by reference, so only this exact sentinel instance counts as unknown,
        // not just any instance holding -1.
        return (this == cUnknownEnumerator); 
    }

    public Enumerated getUnknownEnumerator()
    {
        return cUnknownEnumerator;
    }
}
