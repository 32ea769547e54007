/*
 * Defines an INTEGER subtype limited to 0 through 4095. The constructors only forward the value to
 * INTEGER. The shared IntegerInfo carries tag 2 (the ASN.1 universal INTEGER tag), the Java and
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

public class DYear extends INTEGER
{
    public DYear()
    {
    }


    public DYear(short mValue)
    {
        super(mValue);
    }


    public DYear(int mValue)
    {
        super(mValue);
    }


    public DYear(long mValue)
    {
        super(mValue);
    }


    /**
     * The range appears twice, as DYear bounds inside the constraint and as Long bounds, so
     * changing it means editing both 0 and 4095 in each place.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DYear", null)),
        new QName("syritra.dsrc", "DYear"),
        new QName("DSRC", "DYear"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DYear(0), 
                new DYear(4095),
                0)),
        new Bounds(new Long(0), new Long(4095)),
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
