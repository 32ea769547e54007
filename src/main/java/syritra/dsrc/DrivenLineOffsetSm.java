/*
 * Wraps an ASN.1 INTEGER whose type info limits it to the symmetric range -2047 through 2047,
 * which is 4095 values. The constructors only hand the number to the INTEGER base class, and both
 * getTypeInfo forms return the same static description.
 */
package syritra.dsrc;

public class DrivenLineOffsetSm extends com.obvivia.asn1.INTEGER {

    public DrivenLineOffsetSm() {
    }

    /**
     * None of the overloads compares the value with -2047 through 2047; that range lives only in
     * c_typeinfo.
     */
    public DrivenLineOffsetSm(short value) {
        super(value);
    }

    public DrivenLineOffsetSm(int value) {
        super(value);
    }

    public DrivenLineOffsetSm(long value) {
        super(value);
    }

    /**
     * Bounds -2047 and 2047 are stated twice, as a constraint built from two instances and as
     * plain Bounds, and the two must agree.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DrivenLineOffsetSm", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DrivenLineOffsetSm"),
            new com.obvivia.metadata.QName("DSRC", "DrivenLineOffsetSm"),
            0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(
                            new DrivenLineOffsetSm(-2047),
                            new DrivenLineOffsetSm(2047), 0x00000000)),
            new com.obvivia.metadata.Bounds(-2047L, 2047L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
