/*
 * Defines an ASN.1 SEQUENCE OF GenericLane that may hold from 1 to 255 lanes. Construction
 * delegates to the base container, and createInstance yields each new element object. The
 * descriptor records the tag, the size limits and a reference to the element type.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

/*
 * List of lanes
 */
public class LaneList extends SequenceOf<GenericLane>
{


    public LaneList()
    {
        super();
    }


    public LaneList( GenericLane[] elements )
    {
        super(elements);
    }


    /**
     * Always returns a fresh GenericLane, so elements created for different positions are distinct
     * objects.
     */
    public AbstractData createInstance()
    {
        return new GenericLane();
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
     * The size bounds count lanes, not bytes, so a list of 0 lanes or of 256 lanes violates the 1
     * to 255 range. The element type is resolved through its qualified name.
     */
    private static final ContainerInfo c_typeinfo =
                    new ContainerInfo(new Tags(new short[] {16},new XTags(0,null,"LaneList",null)),
                        new QName("syritra.dsrc","LaneList"),
                        new QName("DSRC","LaneList"),
                        786458,
                        new SizeConstraint( new ValueRangeConstraint (new AbstractBounds (new INTEGER(1),new INTEGER(255),0))),new Bounds(new Long((long) 1),new Long((long) 255)),new TypeInfoRef(new QName("syritra.dsrc","GenericLane")));

}
