/*
 * Defines a signed INTEGER subtype limited to -840 through 840. The constructors only forward the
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

public class DOffset extends INTEGER
{
    public DOffset()
    {
    }


    public DOffset(short mValue)
    {
        super(mValue);
    }


    public DOffset(int mValue)
    {
        super(mValue);
    }


    public DOffset(long mValue)
    {
        super(mValue);
    }


    /**
     * The range is symmetric, with 1681 allowed values. It appears twice, as DOffset bounds and as
     * Long bounds, so a change must edit both.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DOffset", null)),
        new QName("syritra.dsrc", "DOffset"),
        new QName("DSRC", "DOffset"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DOffset(-840), 
                new DOffset(840),
                0)),
        new Bounds(new Long(-840), new Long(840)),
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
