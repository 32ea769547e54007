package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

// ---------------------------------------------------------------------------
// Enumerated class
//
// ---------------------------------------------------------------------------
final public class HumanPropelledType extends Enumerated
{

    //
    // No public constructors. Use a fixed set of values.
    //
    private HumanPropelledType()
    {
        // The no-argument constructor stores value 0, so the first array entry is unavailable and
        // its index equals its value.
        super(0);
    }

    /**
     * The class is final and both constructors are non-public, so only the shared instances below
     * and the unknown enumerator exist. That lets callers compare them with ==.
     */
    protected HumanPropelledType(long val) {
        super(val);
    }

    // ---------------------------------------------------------------------------
    // The enumerated values defined in the ASN.1 module, as a set of long constants
    // ---------------------------------------------------------------------------
    public final static class Value
    {
        /**
         * These numbers must stay 0 to 5 with no gaps and follow the order of cNamedNumbers and
         * the member list. indexOfValue uses each value directly as an array index.
         */
        public final static long unavailable = 0; // value 0

        public final static long otherTypes = 1; // value 1

        public final static long onFoot = 2; // value 2

        public final static long skateboard = 3; // value 3

        public final static long pushOrKickScooter = 4; // value 4

        public final static long wheelchair = 5; // value 5

    }


    // ---------------------------------------------------------------------------
    // The fixed instances of HumanPropelledType, as a set of Enumerated constants
    // ---------------------------------------------------------------------------
    private static final HumanPropelledType cNamedNumbers[] = { new HumanPropelledType(), // unavailable [0]

            new HumanPropelledType(1), // otherTypes [1]

            new HumanPropelledType(2), // onFoot [2]

            new HumanPropelledType(3), // skateboard [3]

            new HumanPropelledType(4), // pushOrKickScooter [4]

            new HumanPropelledType(5), // wheelchair [5]

    };

    // -------------------------
    // The named-number instances
    // -------------------------
    public static final HumanPropelledType unavailable = cNamedNumbers[0];

    public static final HumanPropelledType otherTypes = cNamedNumbers[1];

    public static final HumanPropelledType onFoot = cNamedNumbers[2];

    public static final HumanPropelledType skateboard = cNamedNumbers[3];

    public static final HumanPropelledType pushOrKickScooter = cNamedNumbers[4];

    public static final HumanPropelledType wheelchair = cNamedNumbers[5];



    //
    // Methods that must be overridden by derived classes
    //

    public Enumerated[] getNamedNumbers()
    {
        // This returns the internal array itself, so writing into it would change what valueOf and
        // the named constants refer to.
        return cNamedNumbers;
    }

    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }

    protected final static long cFirstNumber = 0;

    protected final static boolean cLinearNumbers = false;

    public long getFirstNumber()
    {
        return cFirstNumber;
    }

    // --------------------------------------------------------------------------
    // Given the enumerated value of 'num', return its position in the array
    // Return -1 if the value is not defined in the named enumerated list.
    // --------------------------------------------------------------------------
    public static int indexOfValue(long num)
    {

        // Because the values are exactly 0 to 5, the index is the value itself. For example, 4
        // maps to index 4, pushOrKickScooter. Negative numbers, including -1, and anything above 5
        // give -1.
        if (num < 0 || num > 5)
            return -1;



        return (int) num;

    }



    // --------------------------------------------------------------------------
    // Given the enumerated value of 'num', return the corresponding named item.
    // Return null if the value is not defined in the named enumerated list.
    // --------------------------------------------------------------------------
    public static HumanPropelledType valueOf(long num)
    {
        int inx = indexOfValue(num);
        // An undefined number gives null, not the unknown enumerator.
        if (inx < 0) return null;
        return cNamedNumbers[inx];
    } /* valueOf */


    //
    // Methods that override methods of base class
    //

    public int indexOf()
    {
        // The unknown enumerator is detected by identity before its value is used. Its value of -1
        // would also map to -1 below.
        if (isUnknownEnumerator())
            return -1;
        return indexOfValue(this.mValue);
    }

    /**
     * This delegates to valueOf, so an undefined number gives null.
     */
    public Enumerated lookupValue(long num)
    {
        return valueOf(num);
    }


    // ---------------------------------------------------------------------------
    // Methods return the TypeInfo tag. These methods allow access to the ASN.1
    // meta-data associated with this class.
    // See the ASN.1 meta-data API: com.obvivia.metadata
    // ---------------------------------------------------------------------------
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[]
            {
                    0x000A // UNIVERSAL 10
            }, new XTags(0, null, "HumanPropelledType", null)),
            new QName("syritra.dsrc", "HumanPropelledType"),
            new QName("DSRC", "HumanPropelledType"),
            0x000C001E,
            null,
            new MemberList(new MemberListElement[]
                    {

                            new MemberListElement("unavailable", 0),

                            new MemberListElement("otherTypes", 1),

                            new MemberListElement("onFoot", 2),

                            new MemberListElement("skateboard", 3),

                            new MemberListElement("pushOrKickScooter", 4),

                            new MemberListElement("wheelchair", 5),

                    }),
            0,
            unavailable);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    // ---------------------------------------------------------------------------
    // The enumeration for unknown values that are not part of the ASN.1 definition
    // ---------------------------------------------------------------------------
    private final static HumanPropelledType cUnknownEnumerator = new HumanPropelledType(-1L);

    /**
     * This is a reference check, so only the single shared unknown instance counts as unknown.
     */
    public boolean isUnknownEnumerator()
    {
        return this == cUnknownEnumerator;
    }

    public Enumerated getUnknownEnumerator()
    {
        return cUnknownEnumerator;
    }

} /* End HumanPropelledType enumerated type */
