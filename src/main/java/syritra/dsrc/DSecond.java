/*
 * Defines an INTEGER subtype limited to 0 through 65535. The constructors only forward the value
 * to INTEGER. The shared IntegerInfo carries tag 2 (the ASN.1 universal INTEGER tag), the Java and
 * module names, and the range.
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

public class DSecond extends INTEGER
{
    public DSecond()
    {
    }


    public DSecond(short mValue)
    {
        super(mValue);
    }


    public DSecond(int mValue)
    {
        super(mValue);
    }


    public DSecond(long mValue)
    {
        super(mValue);
    }


    /**
     * The range appears twice, as DSecond bounds inside the constraint and as Long bounds, so
     * changing it means editing both 0 and 65535 in each place.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DSecond", null)),
        new QName("syritra.dsrc", "DSecond"),
        new QName("DSRC", "DSecond"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DSecond(0), 
                new DSecond(65535),
                0)),
        new Bounds(new Long(0), new Long(65535)),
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
