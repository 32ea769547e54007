package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

/**
 * <p>
 *  <pre>
 *  RTCM-Revision ::= ENUMERATED {
 *   unknown  (0),
 *   rtcmRev2 (1),
 *   rtcmRev3 (2),
 *   reserved (3)
 *  }
 *  </pre>
 */
public final class RTCM_Revision extends com.obvivia.asn1.Enumerated
{
    /**
     * Private default constructor.
     */
    private RTCM_Revision() 
    {
        // Gives the value 0, so this instance is the named value unknown held in cNamedNumbers[0].
        super(0);
    }


    /**
     * Constructor which takes an enumerated value.
     *
     * @param aValue An enumerated value.
     */
    protected RTCM_Revision(long aValue)
    {
        super(aValue);
    }

    /**
     * The enumerated values for the ASN.1 ENUMERATED type RTCM_Revision.
     */
    public static final class Value 
    {
        public static final long unknown = 0L;

        public static final long rtcmRev2 = 1L;

        public static final long rtcmRev3 = 2L;

        public static final long reserved = 3L;

    }

    //
    // Create the table of valid numbers (Enumerated).
    //

    private static final RTCM_Revision[] cNamedNumbers = 
    {
        new RTCM_Revision(),
        new RTCM_Revision(1L),
        new RTCM_Revision(2L),
        new RTCM_Revision(3L),
    };

    /**
     * cNamedNumbers must stay ordered so that each element's index equals its value, because
     * indexOfValue returns the value itself as the index. These fields must also stay above
     * c_typeinfo, which reads unknown while the class initializes; static fields initialize in
     * textual order, so moved below it, it would see null.
     */
    public static final RTCM_Revision unknown = cNamedNumbers[0];

    public static final RTCM_Revision rtcmRev2 = cNamedNumbers[1];

    public static final RTCM_Revision rtcmRev3 = cNamedNumbers[2];

    public static final RTCM_Revision reserved = cNamedNumbers[3];

    public Enumerated[] getNamedNumbers()
    {
        // Returns the shared table itself, not a copy, so writing into it would change what
        // valueOf returns.
        return cNamedNumbers;
    }

    //
    // Define if the type has consecutive enumerators (Enumerated)
    //

    protected static final boolean cLinearNumbers = false;

    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }

    //
    // Create the first numeric value (Enumerated)
    //

    protected static final long cFirstNumber = 0L;

    public long getFirstNumber()
    {
        return cFirstNumber;
    }

    //
    // Define the helper methods to translate a value (long) to an index 
    // (int).
    //

    /**
     * Translates a selected ENUMERATED value into an
     * array index.
     *
     * @param aValue the value to translate
     *
     * @return the array index of a value, or -1 if the value is out of range.
     */
    public static int indexOfValue(long aValue) 
    {
        // values 0..3 map directly to their index
        return ((aValue < 0L || aValue > 3L) ? -1 : (int)aValue);
    }


    /**
     * Translates a selected value into an ENUMERATED attribute.
     *
     * @param aValue the value to translate
     *
     * @returns an ENUMERATED, or null if the value is not known.
     */
    public static RTCM_Revision valueOf(long aValue)
    {
        int inx;

        // Any value outside 0..3, such as 4 or -1, gives -1 here, so the result is null rather
        // than an exception.
        if ((inx = indexOfValue(aValue)) < 0)
            return null;

        // Always one of the shared instances, so two lookups of the same value return the
        // identical object.
        return cNamedNumbers[inx];
    }

    /**
     * Translate the current value into an
     * array index.
     *
     * @returns the array index of the current value.
     */
    public int indexOf() 
    {
        // The extension placeholder holds -1 and maps to -1; the named value unknown (0) is a
        // different instance and maps to index 0.
        if (isUnknownEnumerator ())
            return -1;
        return indexOfValue(mValue);
    }

    /**
     * Translate a value to a type safe enumerated attribute.
     *
     * @returns a Enumerated
     */
    public Enumerated lookupValue(long aValue)
    {
        // Like valueOf, yields null for any value outside 0..3.
        return valueOf(aValue);
    }

    //
    // Create the ENUMERATED metadata (typeinfo).
    //

    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo
    (
        // Tags 
        new Tags
        (
            new short[] 
            { 
                10 
            },

            // XTags
            new XTags
            (
                0,
                null,
                "RTCM-Revision",
                null
            )
        ),

        // QName 
        new QName
        (
            "syritra.dsrc",
            "RTCM_Revision"
        ),

        // ASN.1 QName 
        new QName
        (
            "DSRC",
            "RTCM-Revision"
        ),

        // Options 
        786462,

        // ConstraintSpec 
        null,

        // MemberList 
        new MemberList
        (
            new MemberListElement[] 
            {
                new MemberListElement
                (
                    "unknown",
                    Value.unknown
                ),

                new MemberListElement
                (
                    "rtcmRev2",
                    Value.rtcmRev2
                ),

                new MemberListElement
                (
                    "rtcmRev3",
                    Value.rtcmRev3
                ),

                new MemberListElement
                (
                    "reserved",
                    Value.reserved
                )

            }
        ),

        // cFirstNumber
        (int)cFirstNumber,

        // cFirstNumber-As-Enumerator
        RTCM_Revision.unknown
    );

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /*
     * Extensibility support
     */
    private static final RTCM_Revision cUnknownEnumerator = new RTCM_Revision (-1);

    public boolean isUnknownEnumerator()
    {
        // Compares identity, not value: only the single cUnknownEnumerator counts, and the named
        // value unknown (0) never does.
        return (this == cUnknownEnumerator);
    }

    public Enumerated getUnknownEnumerator()
    {
        return cUnknownEnumerator;
    }

}
