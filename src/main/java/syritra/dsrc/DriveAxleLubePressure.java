/*
 * Wraps an ASN.1 INTEGER whose type info limits it to 0 through 250, which is 251 values. The
 * constructors only pass the number to the INTEGER base class, and getTypeInfo and
 * getStaticTypeInfo both return the same static object.
 */
package syritra.dsrc;

public class DriveAxleLubePressure extends com.obvivia.asn1.INTEGER {

    public DriveAxleLubePressure() {
    }

    /**
     * The short, int and long overloads forward the value unchecked, so a number above 250 is
     * still accepted here.
     */
    public DriveAxleLubePressure(short value) {
        super(value);
    }

    public DriveAxleLubePressure(int value) {
        super(value);
    }

    public DriveAxleLubePressure(long value) {
        super(value);
    }

    /**
     * The upper limit 250 appears both in the constraint built from two instances of this class
     * and in Bounds 0L to 250L, so both must change together.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(
            new com.obvivia.metadata.Tags(new short[] { 2 }, new com.obvivia.metadata.XTags(
                    0, null, "DriveAxleLubePressure", null)),
            new com.obvivia.metadata.QName("syritra.dsrc", "DriveAxleLubePressure"),
            new com.obvivia.metadata.QName("DSRC", "DriveAxleLubePressure"),
            0x000c001a,
            (com.obvivia.metadata.Constraints) new com.obvivia.metadata.ValueRangeConstraint(
                    new com.obvivia.metadata.AbstractBounds(
                            new DriveAxleLubePressure(0),
                            new DriveAxleLubePressure(250), 0x00000000)),
            new com.obvivia.metadata.Bounds(0L, 250L), null);

    public com.obvivia.metadata.TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
