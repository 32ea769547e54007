package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.TypeInfo;

/**
 * Transcoder class for the LanePosition type.
 */
public class LanePosition extends INTEGER
{
    /**
     * Constructs an uninitialized LanePosition.
     */
    public LanePosition()
    {
    }

    /**
     * Constructs an initialized LanePosition.
     * @param h Initialization value.
     */
    public LanePosition(short h)
    {
        super(h);
    }

    /**
     * Constructs an initialized LanePosition.
     * @param i Initialization value.
     */
    public LanePosition(int i)
    {
        super(i);
    }

    /**
     * Constructs an initialized LanePosition.
     * @param l Initialization value.
     */
    public LanePosition(long l)
    {
        super(l);
    }

    /**
     * Universal tag 2 marks an ASN.1 INTEGER. Values run from 1 to 15, giving 15 positions, so 0
     * and 16 both fall outside the range.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{2},new com.obvivia.metadata.XTags((short)0,null,"LanePosition",null)),new com.obvivia.metadata.QName("syritra.rsm","LanePosition"),new com.obvivia.metadata.QName("RSM","LanePosition"),786458,new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new LanePosition(1),new LanePosition(15),0)),new com.obvivia.metadata.Bounds(new Long(1L),new Long(15L)),null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
