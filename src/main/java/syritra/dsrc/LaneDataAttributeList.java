/*
 * Defines an ASN.1 SEQUENCE OF LaneDataAttribute that holds between one and eight elements. The
 * base container takes element arrays, and createInstance supplies a new element object whenever
 * the container needs one. The static descriptor ties the list to its element type by qualified
 * name.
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
 * List of entries for LaneDataAttribute
 */
public class LaneDataAttributeList extends SequenceOf<LaneDataAttribute>
{


    public LaneDataAttributeList()
    {
        super();
    }


    public LaneDataAttributeList( LaneDataAttribute[] elements )
    {
        super(elements);
    }


    /**
     * Returns a new LaneDataAttribute on each call, so no element object is shared between
     * positions.
     */
    public AbstractData createInstance()
    {
        return new LaneDataAttribute();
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
     * Tag 16 is the universal SEQUENCE tag. The size range of 1 to 8 counts elements, so an empty
     * list or a list of nine entries falls outside it. TypeInfoRef names the element type rather
     * than holding its descriptor.
     */
    private static final ContainerInfo c_typeinfo =
                    new ContainerInfo(new Tags(new short[] {16},new XTags(0,null,"LaneDataAttributeList",null)),
                        new QName("syritra.dsrc","LaneDataAttributeList"),
                        new QName("DSRC","LaneDataAttributeList"),
                        786458,
                        new SizeConstraint( new ValueRangeConstraint (new AbstractBounds (new INTEGER(1),new INTEGER(8),0))),new Bounds(new Long((long) 1),new Long((long) 8)),new TypeInfoRef(new QName("syritra.dsrc","LaneDataAttribute")));

}
