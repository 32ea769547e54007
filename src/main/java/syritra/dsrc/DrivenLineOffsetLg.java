/*
 * Wraps an ASN.1 INTEGER whose type info limits it to the symmetric range -32767 through 32767,
 * which is 65535 values, one fewer than the full Java short range. The constructors forward the
 * number to the INTEGER base class, and both getTypeInfo forms share one static description.
 */
package syritra.dsrc;

public class DrivenLineOffsetLg extends com.obvivia.asn1.INTEGER {

    public DrivenLineOffsetLg() {
    }

    /**
     * A short argument of -32768 is accepted by this overload, even though it lies one below the
     * lower bound in the type info.
     */
    public DrivenLineOffsetLg(short value) {
        super(value);
    }

    public DrivenLineOffsetLg(int value) {
        super(value);
    }

    public DrivenLineOffsetLg(long value) {
        super(value);
    }

    /**
     * The range appears both as a constraint built from instances of this class and as Bounds
     * -32767L to 32767L, so both must be edited together.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DrivenLineOffsetLg", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DrivenLineOffsetLg"),
            new com.obvivia.metadata.QName("DSRC", "DrivenLineOffsetLg"),
            0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(
                            new DrivenLineOffsetLg(-32767),
                            new DrivenLineOffsetLg(32767), 0x00000000)),
            new com.obvivia.metadata.Bounds(-32767L, 32767L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
