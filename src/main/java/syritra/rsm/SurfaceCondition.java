/*
 * Defines a closed enumeration of seven surface states, dry (0) through frost (6), each backed by
 * one shared instance in cNamedNumbers. A number is turned into an array position by indexOfValue,
 * and valueOf turns that position into the shared instance or null. The overridden indexOf and
 * lookupValue expose the same mapping to the Enumerated base. A sentinel instance holding -1
 * stands for an unknown enumerator and is recognized only by identity.
 */
package syritra.rsm;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class SurfaceCondition extends Enumerated
{
    /**
     * Builds a dry (0) instance; code in other packages obtains instances through the constants or
     * valueOf.
     */
    private SurfaceCondition()
    {
        super(0L);
    }
    
    protected SurfaceCondition(long value)
    {
        super(value);
    }
    
    public static final class Value
    {
        public static final long dry = 0L;
        public static final long moist = 1L;
        public static final long wet = 2L;
        public static final long flowing = 3L;
        public static final long ice = 4L;
        public static final long snow = 5L;
        public static final long frost = 6L;
    }
    
    /**
     * Each array position equals the member's number, which indexOfValue relies on; the named
     * constants below read this array during static initialization, so it must be declared before
     * them.
     */
    private static final SurfaceCondition cNamedNumbers[] = {
        new SurfaceCondition(Value.dry),
        new SurfaceCondition(Value.moist),
        new SurfaceCondition(Value.wet),
        new SurfaceCondition(Value.flowing),
        new SurfaceCondition(Value.ice),
        new SurfaceCondition(Value.snow),
        new SurfaceCondition(Value.frost),
    };
    
    public static final SurfaceCondition dry = cNamedNumbers[0];
    public static final SurfaceCondition moist = cNamedNumbers[1];
    public static final SurfaceCondition wet = cNamedNumbers[2];
    public static final SurfaceCondition flowing = cNamedNumbers[3];
    public static final SurfaceCondition ice = cNamedNumbers[4];
    public static final SurfaceCondition snow = cNamedNumbers[5];
    public static final SurfaceCondition frost = cNamedNumbers[6];
    
    protected static final long cFirstNumber = Value.dry;
    
    protected static final boolean cLinearNumbers = false;
    
    @Override
    public Enumerated[] getNamedNumbers()
    {
        return cNamedNumbers;
    }
    
    @Override
    public boolean hasLinearNumbers()
    {
        return cLinearNumbers;
    }
    
    public long getFirstNumber()
    {
        return cFirstNumber;
    }
    
    public static int indexOfValue(long int_val)
    {
        // Values run 0..6, so the value is its own index
        if ((int_val >= Value.dry) && (int_val <= Value.frost))
        {
            return (int)int_val;
        }
        
        return -1;
    }
    
    /**
     * Returns the shared instance, so results compare with ==; valueOf(4) gives ice, while
     * valueOf(7) gives null rather than the unknown sentinel.
     */
    public static SurfaceCondition valueOf(long int_val)
    {
        int inx = indexOfValue(int_val);
        
        if (inx < 0)
        {
            return null;
        }
        else
        {
            return cNamedNumbers[inx];
        }
    }

    /**
     * Returns -1 for the unknown sentinel, and otherwise the position of mValue, so snow (5) gives
     * 5.
     */
    @Override
    public int indexOf()
    {
        if (isUnknownEnumerator())
        {
            return -1;
        }
        else
        {
            return indexOfValue(mValue);
        }
    }
    
    @Override
    public Enumerated lookupValue(long value)
    {
        return valueOf(value);
    }
    

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
	
    /**
     * Passes dry as the default, so this field must stay after the named constants: static fields
     * initialize in textual order, and an earlier placement would pass null.
     */
    private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(
        new Tags(
            new short[] {10},
            new XTags(0, null, "SurfaceCondition", null)
        ),
        new QName("syritra.rsm", "SurfaceCondition"),
        new QName("RSM", "SurfaceCondition"),
        786462,
        null,
        new MemberList(new MemberListElement[] {
            new MemberListElement("dry", Value.dry),
            new MemberListElement("moist", Value.moist),
            new MemberListElement("wet", Value.wet),
            new MemberListElement("flowing", Value.flowing),
            new MemberListElement("ice", Value.ice),
            new MemberListElement("snow", Value.snow),
            new MemberListElement("frost", Value.frost),
        }),
        0,
        dry
    );
    
    /**
     * Holds -1, outside 0 to 6; because isUnknownEnumerator compares references, another instance
     * holding -1 is not treated as unknown.
     */
    private static final SurfaceCondition cUnknownEnumerator = new SurfaceCondition(-1);
    
    @Override
    public boolean isUnknownEnumerator()
    {
        return this == cUnknownEnumerator;
    }
    
    @Override
    public Enumerated getUnknownEnumerator()
    {
        return cUnknownEnumerator;
    }
    
}
