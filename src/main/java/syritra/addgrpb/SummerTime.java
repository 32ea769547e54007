/*
 * Models the ASN.1 ENUMERATED type SummerTime with named numbers 0 and 1, each backed by one
 * shared instance in cNamedNumbers. valueOf and lookupValue map a number to that instance through
 * indexOfValue.
 */
package syritra.addgrpb;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class SummerTime extends Enumerated {

    public static final class Value {

        public static final long notInSummerTime = 0L;
        public static final long inSummerTime = 1L;
    }

    private SummerTime() {
        super(0L);
    }

    /**
     * Instances made here with numbers other than 0 or 1 get -1 from indexOf.
     */
    protected SummerTime(long value) {
        super(value);
    }

    private static final SummerTime[] cNamedNumbers = new SummerTime[] { new SummerTime(), new SummerTime(1L) };
    public static final SummerTime notInSummerTime;
    public static final SummerTime inSummerTime;
    protected static final long cFirstNumber = 0L;
    protected static final boolean cLinearNumbers = false;

    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }

    public boolean hasLinearNumbers() {
        return false;
    }

    public long getFirstNumber() {
        return 0L;
    }

    /**
     * The index equals the number because the members are 0 and 1 in order. For example, 1 gives
     * 1, while 2 or -1 give -1, which valueOf turns into null.
     */
    public static int indexOfValue(long value) {
        return value >= 0L && value <= 1L ? (int)value : -1;
    }

    public static SummerTime valueOf(long value) {
        int inx = indexOfValue(value);
        return inx < 0 ? null : cNamedNumbers[inx];
    }

    public int indexOf() {
        return indexOfValue(this.mValue);
    }

    public Enumerated lookupValue(long value) {
        return valueOf(value);
    }

    private static final EnumeratedInfo c_typeinfo;

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }

    static {
        notInSummerTime = cNamedNumbers[0];
        inSummerTime = cNamedNumbers[1];
        // Runs after the cNamedNumbers initializer, so the array is already filled. Tag 10 is the
        // universal ENUMERATED tag, and the member list must keep the same names and numbers as
        // Value.
        c_typeinfo = new EnumeratedInfo(new Tags(new short[]{10}, new XTags(0, null, "SummerTime", null)), new QName("syritra.addgrpb", "SummerTime"), new QName("AddGrpB", "SummerTime"), 786458, null, new MemberList(new MemberListElement[] { new MemberListElement("notInSummerTime", 0L), new MemberListElement("inSummerTime", 1L)}), 0, notInSummerTime);
    }
}
