/*
 * Models the DSRC AccelerationConfidence enumeration as eight shared instances for the values 0 to
 * 7, held in one array whose index equals the value. indexOfValue turns a number into an array
 * slot, and valueOf and lookupValue use it to hand back the shared instance. The metadata lists
 * each member's ASN.1 name and number and names unavailable as the default.
 */
package syritra.dsrc;

public final class AccelerationConfidence
    extends com.obvivia.asn1.Enumerated
{
    /**
     * Builds the value 0 instance for the first array slot; because this constructor is private,
     * outside code gets instances through the constants or valueOf.
     */
    private AccelerationConfidence()
    {
        super(0L);
    }

    protected AccelerationConfidence(long val)
    {
        super(val);
    }

    /**
     * Plain long counterparts of the shared instances below, for code that holds the raw number
     * rather than an object.
     */
    public static final class Value
    {
        public static final long unavailable=0L;

        public static final long accl_100_00=1L;

        public static final long accl_010_00=2L;

        public static final long accl_005_00=3L;

        public static final long accl_001_00=4L;

        public static final long accl_000_10=5L;

        public static final long accl_000_05=6L;

        public static final long accl_000_01=7L;
    }

    /**
     * Must stay declared above the public constants and the metadata, because static fields
     * initialise in textual order and those fields read this array; moved below them, they would
     * all be null.
     */
    private static final syritra.dsrc.AccelerationConfidence[] cNamedNumbers = {
        new AccelerationConfidence(),
        new AccelerationConfidence(1L),
        new AccelerationConfidence(2L),
        new AccelerationConfidence(3L),
        new AccelerationConfidence(4L),
        new AccelerationConfidence(5L),
        new AccelerationConfidence(6L),
        new AccelerationConfidence(7L)};

    public static final syritra.dsrc.AccelerationConfidence unavailable=cNamedNumbers[0];

    public static final syritra.dsrc.AccelerationConfidence accl_100_00=cNamedNumbers[1];

    public static final syritra.dsrc.AccelerationConfidence accl_010_00=cNamedNumbers[2];

    public static final syritra.dsrc.AccelerationConfidence accl_005_00=cNamedNumbers[3];

    public static final syritra.dsrc.AccelerationConfidence accl_001_00=cNamedNumbers[4];

    public static final syritra.dsrc.AccelerationConfidence accl_000_10=cNamedNumbers[5];

    public static final syritra.dsrc.AccelerationConfidence accl_000_05=cNamedNumbers[6];

    public static final syritra.dsrc.AccelerationConfidence accl_000_01=cNamedNumbers[7];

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
     * Works only because each value equals its array slot: 5 gives index 5, while -1 or 8 fall
     * outside 0 to 7 and give -1.
     */
    public static int indexOfValue(long value)
    {
        if (value >= 0L && value <=7L)
        {
            return (int) value;
        }
        return -1;
    }

    /**
     * Returns the shared instance rather than a new object, so results compare equal by identity;
     * an out-of-range number gives null, not an exception.
     */
    public static syritra.dsrc.AccelerationConfidence valueOf(long value)
    {
        int inx = indexOfValue(value);
        if (inx < 0)
            return null;
        else
            return AccelerationConfidence.cNamedNumbers[inx];
    }

    /**
     * Maps the inherited stored value through the same table, so an instance holding a number
     * outside 0 to 7 reports -1.
     */
    public int indexOf()
    {
        return syritra.dsrc.AccelerationConfidence.indexOfValue(mValue);
    }

    public com.obvivia.asn1.Enumerated lookupValue(long val)
    {
        return AccelerationConfidence.valueOf(val);
    }

    /**
     * ASN.1 tag 10 is ENUMERATED. The member names contain hyphens, which Java identifiers cannot,
     * so the constants spell them with underscores; the last argument makes unavailable the
     * default.
     */
    private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo = new com.obvivia.metadata.EnumeratedInfo(new com.obvivia.metadata.Tags(
            new short[] { 10 }, new com.obvivia.metadata.XTags(0, null, "AccelerationConfidence", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "AccelerationConfidence"),
            new com.obvivia.metadata.QName("DSRC", "AccelerationConfidence"),
            786458, null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {
            new com.obvivia.metadata.MemberListElement("unavailable", 0L),
            new com.obvivia.metadata.MemberListElement("accl-100-00", 1L),
            new com.obvivia.metadata.MemberListElement("accl-010-00", 2L),
            new com.obvivia.metadata.MemberListElement("accl-005-00", 3L),
            new com.obvivia.metadata.MemberListElement("accl-001-00", 4L),
            new com.obvivia.metadata.MemberListElement("accl-000-10", 5L),
            new com.obvivia.metadata.MemberListElement("accl-000-05", 6L),
            new com.obvivia.metadata.MemberListElement("accl-000-01", 7L)}), 0, AccelerationConfidence.unavailable);
    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
