/*
 * Defines an ASN.1 INTEGER subtype restricted to 0 through 255, with numeric constructors that
 * forward to the base class and one static descriptor returned by both type-info methods.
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
 * 8-bit integer value (0..255) identifying a lane connection.
 */
public class LaneConnectionID extends INTEGER
{

    public LaneConnectionID() {}

    public LaneConnectionID( short value )
    {
        super(value);
    }

    public LaneConnectionID( int value )
    {
        super(value);
    }

    /**
     * Nothing in this constructor checks the range, so a value such as 300 is passed on even
     * though it lies above the declared upper bound of 255.
     */
    public LaneConnectionID( long value )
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
     * Tag 2 is the universal INTEGER tag. The range bounds are built from instances of this class,
     * and the Bounds entry repeats 0 and 255 as longs.
     */
    private static final IntegerInfo c_typeinfo =
                        new IntegerInfo(new Tags(new short[] {2},new XTags(0,null,"LaneConnectionID",null)),
                        new QName("syritra.dsrc","LaneConnectionID"),
                        new QName("DSRC","LaneConnectionID"),
                        786458,
                        new ValueRangeConstraint( new AbstractBounds (new LaneConnectionID(0),new LaneConnectionID(255),0)),new Bounds(new Long((long) 0),new Long((long) 255)),null);

}
