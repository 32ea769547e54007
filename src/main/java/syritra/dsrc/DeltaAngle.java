/*
 * Defines a signed INTEGER subtype limited to -150 through 150. The constructors only forward the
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

public class DeltaAngle extends INTEGER
{
    public DeltaAngle()
    {
    }


    public DeltaAngle(short mValue)
    {
        super(mValue);
    }


    public DeltaAngle(int mValue)
    {
        super(mValue);
    }


    public DeltaAngle(long mValue)
    {
        super(mValue);
    }


    /**
     * The range is symmetric around zero, 301 values in all. It appears twice, as DeltaAngle
     * bounds and as Long bounds, so changing it means editing both.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DeltaAngle", null)),
        new QName("syritra.dsrc", "DeltaAngle"),
        new QName("DSRC", "DeltaAngle"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DeltaAngle(-150), 
                new DeltaAngle(150),
                0)),
        new Bounds(new Long(-150), new Long(150)),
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
