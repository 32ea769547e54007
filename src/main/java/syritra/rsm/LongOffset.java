package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.TypeInfo;

/**
 * Transcoder class for the LongOffset type.
 */
public class LongOffset extends INTEGER
{
    /**
     * Constructs an uninitialized LongOffset.
     */
    public LongOffset()
    {
    }

    /**
     * Constructs an initialized LongOffset.
     * @param h Initialization value.
     */
    public LongOffset(short h)
    {
        super(h);
    }

    /**
     * Constructs an initialized LongOffset.
     * @param i Initialization value.
     */
    public LongOffset(int i)
    {
        super(i);
    }

    /**
     * Constructs an initialized LongOffset.
     * @param l Initialization value.
     */
    public LongOffset(long l)
    {
        super(l);
    }

    /**
     * Same span as LatOffset: -16384 to 16383 gives 32768 values, so 16384 is one past the top and
     * -16385 one below the bottom.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{2},new com.obvivia.metadata.XTags((short)0,null,"LongOffset",null)),new com.obvivia.metadata.QName("syritra.rsm","LongOffset"),new com.obvivia.metadata.QName("RSM","LongOffset"),786458,new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new LongOffset(-16384),new LongOffset(16383),0)),new com.obvivia.metadata.Bounds(new Long(-16384L),new Long(16383L)),null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
