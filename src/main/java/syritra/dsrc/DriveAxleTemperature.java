/*
 * Wraps an ASN.1 INTEGER whose type info allows negative values, limiting it to -40 through 210,
 * which is 251 values. The constructors forward the number to the INTEGER base class, and both
 * getTypeInfo forms return the single static description.
 */
package syritra.dsrc;

public class DriveAxleTemperature extends com.obvivia.asn1.INTEGER {

    public DriveAxleTemperature() {
    }

    /**
     * Negative values such as -40 pass through these overloads unchanged; no range check happens
     * in the constructors.
     */
    public DriveAxleTemperature(short value) {
        super(value);
    }

    public DriveAxleTemperature(int value) {
        super(value);
    }

    public DriveAxleTemperature(long value) {
        super(value);
    }

    /**
     * The bounds -40 and 210 are written twice, as a constraint built from instances of this class
     * and as Bounds -40L to 210L, and must be kept equal.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DriveAxleTemperature", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DriveAxleTemperature"),
            new com.obvivia.metadata.QName("DSRC", "DriveAxleTemperature"),
            0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(
                            new DriveAxleTemperature(-40),
                            new DriveAxleTemperature(210), 0x00000000)),
            new com.obvivia.metadata.Bounds(-40L, 210L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
