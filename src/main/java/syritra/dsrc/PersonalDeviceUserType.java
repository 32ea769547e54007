/*
 * Implements a five-value ASN.1 ENUMERATED using shared singletons. Each value 0 to 4 is built
 * once in cNamedNumbers at the index equal to its number, exposed as a constant and returned again
 * by valueOf, so == comparisons hold between them. A separate sentinel holding -1 marks an
 * enumerator outside the list.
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

public final class PersonalDeviceUserType extends Enumerated {
    
    private PersonalDeviceUserType() {
        super(0);
    }
    
    
    protected PersonalDeviceUserType(long value) {
        super(value);
    }
    
    
    public static final class Value {
        public static final long unavailable = 0;
        public static final long aPEDESTRIAN = 1;
        public static final long aPEDALCYCLIST = 2;
        public static final long aPUBLICSAFETYWORKER = 3;
        public static final long anANIMAL = 4;
    }
    
    
    /**
     * Array position equals the enumerator number, which is what lets indexOfValue return the
     * value itself as the index. This array and the constants below must be declared above
     * c_typeinfo, which reads unavailable during static initialization and would otherwise receive
     * null.
     */
    private static final PersonalDeviceUserType cNamedNumbers[] = {
        new PersonalDeviceUserType(),  //unavailable=0
        new PersonalDeviceUserType(1),  //aPEDESTRIAN=1
        new PersonalDeviceUserType(2),  //aPEDALCYCLIST=2
        new PersonalDeviceUserType(3),  //aPUBLICSAFETYWORKER=3
        new PersonalDeviceUserType(4)  //anANIMAL=4
    };
    
    
    public static final PersonalDeviceUserType unavailable = cNamedNumbers[0];  //  0
    
    public static final PersonalDeviceUserType aPEDESTRIAN = cNamedNumbers[1];  //  1
    
    public static final PersonalDeviceUserType aPEDALCYCLIST = cNamedNumbers[2];  //  2
    
    public static final PersonalDeviceUserType aPUBLICSAFETYWORKER = cNamedNumbers[3];  //  3
    
    public static final PersonalDeviceUserType anANIMAL = cNamedNumbers[4];  //  4
    
    
    protected static final long cFirstNumber = 0;
    
    protected static final boolean cLinearNumbers = false;
    
    
    public Enumerated[] getNamedNumbers() {
        return cNamedNumbers;
    }
    
    
    public boolean hasLinearNumbers() {
        return cLinearNumbers;
    }
    
    public long getFirstNumber() {
        return cFirstNumber;
    }
    
    /**
     * The range check is 0 to 4 inclusive: indexOfValue(3) gives 3, while 5 or -1 give -1.
     */
    public static int indexOfValue(long value) {
        if ((value < 0) || (value > 4)) {
            return -1;
        }
        return (int)value;  //no nonlinear enums
    }
    
    /**
     * Returns the shared instance rather than a new one, so valueOf(2) is the same object as
     * aPEDALCYCLIST. Out-of-range values such as 7 yield null, not the unknown sentinel.
     */
    public static PersonalDeviceUserType valueOf(long value) {
        int inx = indexOfValue(value);
        if (inx < 0) {
            return null;
        }
        return cNamedNumbers[inx];
    }
    
    
    /**
     * The sentinel is caught by identity first, so it reports -1 without its stored value being
     * looked at; any other instance has its mValue mapped through indexOfValue.
     */
    public int indexOf() {
        if (isUnknownEnumerator()) {
            return -1;
        }
        return indexOfValue(mValue);
    }
    
    
    public Enumerated lookupValue(long value) {
        return valueOf(value);
    }
    
    
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
        /*Tag*/new Tags(new short[]{10},
            new XTags(0, null, "PersonalDeviceUserType", null)),
        /*AbstractName*/new QName("syritra.dsrc", "PersonalDeviceUserType"),
        /*ExportedName*/new QName("DSRC", "PersonalDeviceUserType"),
        /*MOCValue*/786462,
        /*AssociatedEnum*/null,
        /*NamedNumbers*/new MemberList(new MemberListElement[]{new MemberListElement("unavailable", 0), new MemberListElement("aPEDESTRIAN", 1), new MemberListElement("aPEDALCYCLIST", 2), new MemberListElement("aPUBLICSAFETYWORKER", 3), new MemberListElement("anANIMAL", 4)}),
        /*Flags*/0,
        /*DefaultMember*/unavailable
    );
    
    
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
    
    
    /**
     * Holds -1, which no named value uses. isUnknownEnumerator compares by reference, so only this
     * exact object counts as unknown, not another instance that also holds -1.
     */
    private static final PersonalDeviceUserType cUnknownEnumerator = new PersonalDeviceUserType(-1);
    
    public boolean isUnknownEnumerator() {
        return (this == cUnknownEnumerator);
    }
    
    
    public Enumerated getUnknownEnumerator() {
        return cUnknownEnumerator;
    }
    
}
