/*
 * Wraps an ASN.1 INTEGER whose type info limits it to 0 through 255, which is 256 values. The
 * constructors pass the number straight to the INTEGER base class, and both getTypeInfo forms
 * return one shared description.
 */
package syritra.dsrc;

public class DriveAxleLocation extends com.obvivia.asn1.INTEGER {

    public DriveAxleLocation() {
    }

    /**
     * None of the overloads checks the value against 0 through 255; only the type info records
     * that range.
     */
    public DriveAxleLocation(short value) {
        super(value);
    }

    public DriveAxleLocation(int value) {
        super(value);
    }

    public DriveAxleLocation(long value) {
        super(value);
    }

    /**
     * The range is stated twice, as a constraint built from instances of this class and as Bounds
     * 0L to 255L, and the two must agree.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DriveAxleLocation", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DriveAxleLocation"),
            new com.obvivia.metadata.QName("DSRC", "DriveAxleLocation"), 0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(new DriveAxleLocation(
                            0), new DriveAxleLocation(255), 0x00000000)),
            new com.obvivia.metadata.Bounds(0L, 255L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
