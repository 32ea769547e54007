/*
 * Wraps an ASN.1 INTEGER whose type info limits it to 0 through 1000, which is 1001 values. The
 * constructors only pass the number to the INTEGER base class, and both getTypeInfo forms return
 * the one static description.
 */
package syritra.dsrc;

public class DriveAxleLiftAirPressure extends com.obvivia.asn1.INTEGER {

    public DriveAxleLiftAirPressure() {
    }

    /**
     * The short, int and long overloads all hand the value to the base class without checking it
     * against 0 through 1000.
     */
    public DriveAxleLiftAirPressure(short value) {
        super(value);
    }

    public DriveAxleLiftAirPressure(int value) {
        super(value);
    }

    public DriveAxleLiftAirPressure(long value) {
        super(value);
    }

    /**
     * The bounds appear twice, once as a range constraint built from two instances of this class
     * and once as plain Bounds 0L to 1000L, so changing the range means editing both.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DriveAxleLiftAirPressure",
                    null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DriveAxleLiftAirPressure"),
            new com.obvivia.metadata.QName("DSRC", "DriveAxleLiftAirPressure"),
            0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(
                            new DriveAxleLiftAirPressure(0),
                            new DriveAxleLiftAirPressure(1000), 0x00000000)),
            new com.obvivia.metadata.Bounds(0L, 1000L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
