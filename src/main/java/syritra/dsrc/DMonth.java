/*
 * Defines an INTEGER subtype limited to 0 through 12 inclusive. The constructors only forward the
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

public class DMonth extends INTEGER
{
    public DMonth()
    {
    }


    public DMonth(short mValue)
    {
        super(mValue);
    }


    public DMonth(int mValue)
    {
        super(mValue);
    }


    public DMonth(long mValue)
    {
        super(mValue);
    }


    /**
     * The range appears twice, as DMonth bounds inside the constraint and as Long bounds, so
     * changing it means editing both 0 and 12 in each place.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DMonth", null)),
        new QName("syritra.dsrc", "DMonth"),
        new QName("DSRC", "DMonth"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DMonth(0), 
                new DMonth(12),
                0)),
        new Bounds(new Long(0), new Long(12)),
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
