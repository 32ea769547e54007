/*
 * Models an enumerated type with four named values, 0 to 3, and keeps one shared instance per
 * value in cNamedNumbers, so lookups by number return those same objects rather than new ones.
 * valueOf and lookupValue turn a number into its instance through indexOfValue, which gives the
 * array index, or -1 when the number is out of range; indexOf does the same for this object's own
 * mValue. The static c_typeinfo passes tag 10, the names and the member list to the library. It is
 * declared after the constants so that unavailable is already set when it is passed as the
 * default.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class MultiVehicleResponse extends Enumerated {

    private MultiVehicleResponse() {
        super(0L);
    }

    protected MultiVehicleResponse(long value) {
        super(value);
    }

    /**
     * This class defines the named constants for MultiVehicleResponse.
     */
    public static final class Value {

        public static final long unavailable = 0;
        public static final long singleVehicle = 1;
        public static final long multiVehicle = 2;
        public static final long reserved = 3;

    }

    /**
     * The private no-argument constructor stores 0, so slot 0 holds unavailable; each element's
     * position equals its number, which indexOfValue depends on.
     */
    private static final MultiVehicleResponse[] cNamedNumbers = {new MultiVehicleResponse(),
        new MultiVehicleResponse(1L), new MultiVehicleResponse(2L), new MultiVehicleResponse(3L)
    };

    public static final MultiVehicleResponse unavailable = cNamedNumbers[0];
    public static final MultiVehicleResponse singleVehicle = cNamedNumbers[1];
    public static final MultiVehicleResponse multiVehicle = cNamedNumbers[2];
    public static final MultiVehicleResponse reserved = cNamedNumbers[3];

    protected static final long cFirstNumber = 0;
    protected static final boolean cLinearNumbers = false;

    @Override
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    @Override
    public boolean hasLinearNumbers() {
        return cLinearNumbers;
    }

    @Override
    public long getFirstNumber() {
        return cFirstNumber;
    }

    /**
     * Checks the range before subtracting the first number, 0: 2 gives index 2, while 5 or any
     * negative gives -1.
     */
    public static int indexOfValue(long value) {
        if (value < 0 || value > 3) {
            return -1;
        }
        return (int) ((value - 0));
    }

    /**
     * Returns null rather than throwing for numbers outside 0 to 3, so callers must check;
     * valueOf(3) returns reserved.
     */
    public static MultiVehicleResponse valueOf(long value) {
        int inx = indexOfValue(value);
        if (inx < 0) {
            return null;
        }
        return cNamedNumbers[inx];
    }

    /**
     * Returns -1 if mValue holds a number outside 0 to 3.
     */
    public int indexOf() {
        return indexOfValue(mValue);
    }

    @Override
    public Enumerated lookupValue(long value) {
        return valueOf(value);
    }

    // Type metadata
    private static final EnumeratedInfo c_typeinfo =
            new EnumeratedInfo(
                    new Tags(new short[]{10}, new XTags(0, null, "MultiVehicleResponse", null)),
                    new QName("syritra.dsrc", "MultiVehicleResponse"),
                    new QName("DSRC", "MultiVehicleResponse"),
                    786458,
                    null,
                    new MemberList(
                            new MemberListElement[]{
                                new MemberListElement("unavailable", 0L),
                                new MemberListElement("singleVehicle", 1L),
                                new MemberListElement("multiVehicle", 2L),
                                new MemberListElement("reserved", 3L)
                            }),
                    0,
                    MultiVehicleResponse.unavailable);

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
}
