/*
 * Models a five-member ASN.1 ENUMERATED type with values 0 to 4. Each named value is a shared
 * singleton held in cNamedNumbers, so a lookup by number returns one of those instances rather
 * than a new object. A value outside 0..4 maps to index -1 and to null. A separate singleton marks
 * the unknown enumerator, and a static EnumeratedInfo describes the tags, names and members.
 */
package syritra.addgrpc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class EmissionType extends Enumerated {

    /**
     * Used only for the first cNamedNumbers entry, giving typeA its value 0.
     */
    private EmissionType() {
        super(0L);
    }

    protected EmissionType(long value) {
        super(value);
    }

    public static final class Value {

        public static final long typeA = 0L;
        public static final long typeB = 1L;
        public static final long typeC = 2L;
        public static final long typeD = 3L;
        public static final long typeE = 4L;
    }
    /**
     * Each array position must equal its enumerator value, because indexOfValue returns the value
     * itself as the index.
     */
    private static final EmissionType[] cNamedNumbers = {new EmissionType(), new EmissionType(1L),
        new EmissionType(2L), new EmissionType(3L), new EmissionType(4L)};
    public static final EmissionType typeA = cNamedNumbers[0];
    public static final EmissionType typeB = cNamedNumbers[1];
    public static final EmissionType typeC = cNamedNumbers[2];
    public static final EmissionType typeD = cNamedNumbers[3];
    public static final EmissionType typeE = cNamedNumbers[4];
    protected static final long cFirstNumber = 0L;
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

    public static int indexOfValue(long value) {
        // This works because the numbers run from 0 to 4 without gaps. Value 3 gives index 3,
        // which is typeD, while value 7 gives -1.
        if ((value >= 0) && (value <= 4)) {
            return (int) value;
        } else {
            return -1;
        }
    }

    public static EmissionType valueOf(long value) {
        int inx = indexOfValue(value);
        if (inx < 0) {
            return null;
        } else {
            return cNamedNumbers[inx];
        }
    }

    public int indexOf() {
        // Checked first, so the unknown singleton reports -1 whatever its stored value.
        if (isUnknownEnumerator()) {
            return -1;
        }
        return indexOfValue(mValue);
    }

    @Override
    public Enumerated lookupValue(long value) {
        return valueOf(value);
    }
    /**
     * Must stay below the typeA field, because static fields initialize in text order and moving
     * this above would pass null as the default member. Tag 10 is the universal ENUMERATED tag.
     */
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[]{10},
            new XTags(0, null, "EmissionType", null)), new QName("syritra.addgrpc", "EmissionType"),
            new QName("AddGrpC", "EmissionType"), 786462, null, new MemberList(new
            MemberListElement[]{new MemberListElement("typeA", 0L), new MemberListElement("typeB", 1L),
                new MemberListElement("typeC", 2L), new MemberListElement("typeD", 3L), new MemberListElement
                ("typeE", 4L)}), 0, EmissionType.typeA);

    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
    private static final EmissionType cUnknownEnumerator = new EmissionType(-1L);

    @Override
    public boolean isUnknownEnumerator() {
        // An identity check, so a separately built EmissionType(-1) is not treated as the unknown
        // enumerator.
        return this == cUnknownEnumerator;
    }

    @Override
    public Enumerated getUnknownEnumerator() {
        return cUnknownEnumerator;
    }
}
