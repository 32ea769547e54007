/*
 * Defines an INTEGER subtype limited to 0 through 60 inclusive. The constructors only forward the
 * value to INTEGER. The shared IntegerInfo carries tag 2 (the ASN.1 universal INTEGER tag), the
 * Java and module names, and the range.
 */
package syritra.dsrc;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class DMinute extends INTEGER
{
    public DMinute()
    {
    }


    public DMinute(short mValue)
    {
        super(mValue);
    }


    public DMinute(int mValue)
    {
        super(mValue);
    }


    public DMinute(long mValue)
    {
        super(mValue);
    }


    /**
     * The range appears twice, as DMinute bounds inside the constraint and as Long bounds, so
     * changing it means editing both 0 and 60 in each place.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DMinute", null)),
        new QName("syritra.dsrc", "DMinute"),
        new QName("DSRC", "DMinute"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DMinute(0), 
                new DMinute(60),
                0)),
        new Bounds(new Long(0), new Long(60)),
        null);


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
