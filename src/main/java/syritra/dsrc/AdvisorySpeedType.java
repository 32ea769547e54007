/*
 * Models the DSRC AdvisorySpeedType enumeration as four shared instances for the values 0 to 3,
 * stored by value, plus a separate sentinel holding -1 for an unknown enumerator. valueOf and
 * lookupValue resolve numbers to the shared instances, and indexOf reports -1 for the sentinel.
 * The metadata lists each member's name and number and names none as the default.
 */
package syritra.dsrc;

public final class AdvisorySpeedType
    extends com.obvivia.asn1.Enumerated
{
    private AdvisorySpeedType()
    {
        super(0L);
    }

    protected AdvisorySpeedType(long val)
    {
        super(val);
    }

    public static final class Value
    {
        public static final long none=0L;

        public static final long greenwave=1L;

        public static final long ecoDrive=2L;

        public static final long transit=3L;
    }

    /**
     * Declared above the constants and the metadata because those fields read it during static
     * initialisation, which runs in textual order.
     */
    private static final syritra.dsrc.AdvisorySpeedType[] cNamedNumbers = {
        new AdvisorySpeedType(),
        new AdvisorySpeedType(1L),
        new AdvisorySpeedType(2L),
        new AdvisorySpeedType(3L)};

    public static final syritra.dsrc.AdvisorySpeedType none=cNamedNumbers[0];

    public static final syritra.dsrc.AdvisorySpeedType greenwave=cNamedNumbers[1];

    public static final syritra.dsrc.AdvisorySpeedType ecoDrive=cNamedNumbers[2];

    public static final syritra.dsrc.AdvisorySpeedType transit=cNamedNumbers[3];

    protected static final long cFirstNumber = 0L;
    protected static final boolean cLinearNumbers = false;

    public com.obvivia.asn1.Enumerated[] getNamedNumbers()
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
     * For example, 2 gives index 2, which is ecoDrive, while 4 or any negative number gives -1.
     */
    public static int indexOfValue(long value)
    {
        if (value >= 0L && value <=3L)
        {
            return (int) value;
        }
        return -1;
    }

    /**
     * A number in 0 to 3 returns the shared instance; any other number gives null rather than the
     * unknown sentinel.
     */
    public static syritra.dsrc.AdvisorySpeedType valueOf(long value)
    {
        int inx = indexOfValue(value);
        if (inx < 0)
            return null;
        else
            return AdvisorySpeedType.cNamedNumbers[inx];
    }

    /**
     * The sentinel is checked first, by identity, so it reports -1 without its stored value being
     * consulted.
     */
    public int indexOf()
    {
        if (isUnknownEnumerator())
            return -1;
        else
            return syritra.dsrc.AdvisorySpeedType.indexOfValue(mValue);
    }

    public com.obvivia.asn1.Enumerated lookupValue(long val)
    {
        return AdvisorySpeedType.valueOf(val);
    }

    private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = new com.obvivia.metadata.EnumeratedInfo(new com.obvivia.metadata.Tags(
            new short[] { 10 }, new com.obvivia.metadata.XTags(0, null, "AdvisorySpeedType", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "AdvisorySpeedType"),
            new com.obvivia.metadata.QName("DSRC", "AdvisorySpeedType"),
            786462, null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
            new com.obvivia.metadata.MemberListElement("none", 0L),
            new com.obvivia.metadata.MemberListElement("greenwave", 1L),
            new com.obvivia.metadata.MemberListElement("ecoDrive", 2L),
            new com.obvivia.metadata.MemberListElement("transit", 3L)}), 0, AdvisorySpeedType.none);
    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Kept apart from the named array, so valueOf never returns it.
     */
    private static final syritra.dsrc.AdvisorySpeedType cUnknownEnumerator = new AdvisorySpeedType(-1L);


    /**
     * Compares references, so only this one sentinel object counts as unknown; another instance
     * built with -1 would not.
     */
    public boolean isUnknownEnumerator()
    {
        return this == cUnknownEnumerator;
    }

    public com.obvivia.asn1.Enumerated getUnknownEnumerator()
    {
        return AdvisorySpeedType.cUnknownEnumerator;
    }
}
