/*
 * Defines an ASN.1 INTEGER subtype for lane identifiers limited to 0 through 255, with numeric
 * constructors that forward to the base class and one static descriptor shared by both type-info
 * methods.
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

/*
 * Identifies a single lane; an integer in the range 0..255.
 */
public class LaneID extends INTEGER
{


    public LaneID()
    {
    }


    public LaneID( short value )
    {
        super(value);
    }


    public LaneID( int value )
    {
        super(value);
    }


    /**
     * No range check happens here, so a long such as 256 is passed on unchanged even though it is
     * one past the declared maximum.
     */
    public LaneID( long value )
    {
        super(value);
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
     * The range bounds are LaneID instances, and Bounds repeats them as longs, which gives 256
     * permitted values.
     */
    private static final IntegerInfo c_typeinfo =
                        new IntegerInfo(new Tags(new short[] {2},new XTags(0,null,"LaneID",null)),
                        new QName("syritra.dsrc","LaneID"),
                        new QName("DSRC","LaneID"),
                        786458,
                        new ValueRangeConstraint( new AbstractBounds (new LaneID(0),new LaneID(255),0)),new Bounds(new Long((long) 0),new Long((long) 255)),null);

}
