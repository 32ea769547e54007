/*
 * Wraps an ASN.1 INTEGER whose type info limits it to -128 through 127, which is 256 values and
 * exactly the range of a Java byte. The constructors forward the number to the INTEGER base class,
 * and both getTypeInfo forms return one static description.
 */
package syritra.dsrc;

public class DrivingWheelAngle extends com.obvivia.asn1.INTEGER {

    public DrivingWheelAngle() {
    }

    /**
     * Values outside -128 through 127 still pass through these overloads, since no check is made
     * here.
     */
    public DrivingWheelAngle(short value) {
        super(value);
    }

    public DrivingWheelAngle(int value) {
        super(value);
    }

    public DrivingWheelAngle(long value) {
        super(value);
    }

    /**
     * The range is recorded twice, as a constraint built from instances of this class and as
     * Bounds -128L to 127L, and both copies must match.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DrivingWheelAngle", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DrivingWheelAngle"),
            new com.obvivia.metadata.QName("DSRC", "DrivingWheelAngle"), 0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(new DrivingWheelAngle(
                            -128), new DrivingWheelAngle(127), 0x00000000)),
            new com.obvivia.metadata.Bounds(-128L, 127L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
