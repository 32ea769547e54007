/*
 * Wraps an ASN.1 INTEGER that identifies an intersection, with static metadata that limits its
 * value to the range 0 to 65535. The constructors only forward a value to INTEGER, and both
 * type-info methods return the one metadata object.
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

// ---------------------------------------------------------------------------
// INTEGER class
//
// ---------------------------------------------------------------------------
public class IntersectionID extends INTEGER
{

    //
    // Constructors
    //

    public IntersectionID()
    {
    }



    /**
     * A short tops out at 32767, so IDs from 32768 to 65535 must come through the int or long
     * constructor.
     */
    public IntersectionID(short v)
    {
        super(v);
    }



    public IntersectionID(int v)
    {
        super(v);
    }



    public IntersectionID(long v)
    {
        super(v);
    }


    /**
     * Built during class initialization from IntersectionID instances of 0 and 65535, with Bounds
     * repeating the same range as Long values; a value of 65536 lies outside both.
     */
    private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[]
            {
                    0x0002 // UNIVERSAL 2
            }, new XTags(0, null, "IntersectionID", null)),
            new QName("syritra.dsrc", "IntersectionID"),
            new QName("DSRC", "IntersectionID"),
            0x000C001A,
            new ValueRangeConstraint(new AbstractBounds
                    (new IntersectionID(0), new IntersectionID(65535), 0 /* no flags */)),
            new Bounds(new Long(0), new Long(65535)),
            null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
} /* End INTEGER IntersectionID */
