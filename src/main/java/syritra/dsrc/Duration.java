/*
 * Wraps an ASN.1 INTEGER whose type info limits it to 0 through 3600, which is 3601 values. The
 * constructors only pass the number to the INTEGER base class, and both getTypeInfo forms return
 * one static description. Unlike the other INTEGER wrappers here, it also reports true from isPDU.
 */
package syritra.dsrc;

public class Duration extends com.obvivia.asn1.INTEGER {

    public Duration() {
    }

    /**
     * Each overload forwards its value unchecked, so a number above 3600 is still accepted at
     * construction.
     */
    public Duration(short value) {
        super(value);
    }

    public Duration(int value) {
        super(value);
    }

    public Duration(long value) {
        super(value);
    }

    /**
     * The limit 3600 is written both in the constraint built from two Duration instances and in
     * Bounds 0L to 3600L, so both must change together.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "Duration", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "Duration"),
            new com.obvivia.metadata.QName("DSRC", "Duration"), 0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(new Duration(0),
                            new Duration(3600), 0x00000000)), new com.obvivia.metadata.Bounds(
                    0L, 3600L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    /**
     * Returns true for the runtime's isPDU query; this is the only type in this document that
     * defines isPDU.
     */
    public boolean isPDU() {
        return true;
    }
}
