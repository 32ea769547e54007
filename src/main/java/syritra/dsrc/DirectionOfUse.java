/*
 * Defines a closed enumeration with four named values, 0 through 3, each held as a single shared
 * instance. Callers get instances through the public constants or valueOf, which maps a number to
 * its slot in cNamedNumbers. The inherited machinery reaches the same table through
 * getNamedNumbers, indexOf and lookupValue. The EnumeratedInfo repeats the same names and numbers
 * for the runtime.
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

public final class DirectionOfUse extends Enumerated
{
    /**
     * These are raw long codes matching the instance constants below, for code that works with
     * numbers rather than instances.
     */
    public static final class Value
    {
        public static final long    unavailable                   = 0;
        public static final long    forward                       = 1;
        public static final long    reverse                       = 2;
        public static final long    both                          = 3;
    }


    // Private constructor
    private DirectionOfUse()
    {
        // Builds the zero member, which the table below places in slot 0.
        super(0);
    }


    protected DirectionOfUse(long mValue)
    {
        super(mValue);
    }


    // Constants for named numbers
    private static final DirectionOfUse[] cNamedNumbers =
    {
        new DirectionOfUse(),                                   // 0: unavailable
        new DirectionOfUse(1),                                  // 1: forward
        new DirectionOfUse(2),                                  // 2: reverse
        new DirectionOfUse(3)                                   // 3: both
    };

    // Constants for named numbers
    public static final DirectionOfUse unavailable              = cNamedNumbers[0];
    public static final DirectionOfUse forward                  = cNamedNumbers[1];
    public static final DirectionOfUse reverse                  = cNamedNumbers[2];
    public static final DirectionOfUse both                     = cNamedNumbers[3];

    protected static final long cFirstNumber = 0;

    // Constant determining whether numbers are linear for enumerated type
    protected static final boolean cLinearNumbers = false;


    // Support methods for enumerated-number information
    public Enumerated[] getNamedNumbers()
    {
        return (Enumerated[])cNamedNumbers;
    }


    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }


    public long getFirstNumber()
    {
        return cFirstNumber;
    }


    public static int indexOfValue(long mValue)
    {
        // Because the numbers run 0 to 3 with no gaps, a value is its own index. For example, 2
        // gives 2, while -1 or 4 gives -1.
        return ((mValue < 0) || (mValue > 3)) ? -1 : (int)mValue;
    }


    public static DirectionOfUse valueOf(long mValue)
    {
        int i = indexOfValue(mValue);

        // Out-of-range numbers return null instead of throwing, so callers must check the result;
        // for example, valueOf(5) is null.
        if (i < 0)
        {
            return null;
        }

        // Returns the shared instance, so valueOf(1) == forward holds and members can be compared
        // by reference.
        return cNamedNumbers[i];
    }


    // Overridden methods for enumerated-value/index conversion
    public int indexOf()
    {
        // Uses this instance's own stored number; for example, reverse gives index 2.
        return indexOfValue(mValue);
    }


    /**
     * The parameter hides the inherited mValue field, so this looks up the argument and not this
     * instance's value.
     */
    public Enumerated lookupValue(long mValue)
    {
        return valueOf(mValue);
    }


    // Type-information object
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
        new Tags(
            new short[] {10},
            new XTags(0, null, "DirectionOfUse", null)),
        new QName("syritra.dsrc", "DirectionOfUse"),
        new QName("DSRC", "DirectionOfUse"),
        786458,
        null,
        new MemberList(
            new MemberListElement[] {
                new MemberListElement("unavailable", 0),
                new MemberListElement("forward", 1),
                new MemberListElement("reverse", 2),
                new MemberListElement("both", 3)
            }),
        0,
        unavailable);


    public TypeInfo getTypeInfo()
    {
        return (TypeInfo)c_typeinfo;
    }


    // Type-information access method
    public static TypeInfo getStaticTypeInfo()
    {
        return (TypeInfo)c_typeinfo;
    }
}
