/*
 * Defines a signed INTEGER subtype limited to -122 through 121. The constructors only forward the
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

public class DeltaTime extends INTEGER
{
    public DeltaTime()
    {
    }


    public DeltaTime(short mValue)
    {
        super(mValue);
    }


    public DeltaTime(int mValue)
    {
        super(mValue);
    }


    public DeltaTime(long mValue)
    {
        super(mValue);
    }


    /**
     * The range is not symmetric: -122 is allowed but 122 is not, giving 244 values. It appears
     * twice, as DeltaTime and Long bounds, so both must change together.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DeltaTime", null)),
        new QName("syritra.dsrc", "DeltaTime"),
        new QName("DSRC", "DeltaTime"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DeltaTime(-122), 
                new DeltaTime(121),
                0)),
        new Bounds(new Long(-122), new Long(121)),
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
