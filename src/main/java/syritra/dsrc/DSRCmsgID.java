/*
 * Defines an INTEGER subtype limited to 0 through 32767. The constructors only forward the value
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

public class DSRCmsgID extends INTEGER
{
    public DSRCmsgID()
    {
    }


    public DSRCmsgID(short mValue)
    {
        super(mValue);
    }


    public DSRCmsgID(int mValue)
    {
        super(mValue);
    }


    public DSRCmsgID(long mValue)
    {
        super(mValue);
    }


    /**
     * The upper bound 32767 is also the largest Java short, so every non-negative short fits. The
     * range appears twice, as DSRCmsgID and Long bounds, so both must change together.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(
        new Tags(
            new short[] {2},
            new XTags(0, null, "DSRCmsgID", null)),
        new QName("syritra.dsrc", "DSRCmsgID"),
        new QName("DSRC", "DSRCmsgID"),
        786458,
        new ValueRangeConstraint(
            new AbstractBounds(
                new DSRCmsgID(0), 
                new DSRCmsgID(32767),
                0)),
        new Bounds(new Long(0), new Long(32767)),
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
