package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.TypeInfo;

/**
 * Transcoder class for the LatOffset type.
 */
public class LatOffset extends INTEGER
{
    /**
     * Constructs an uninitialized LatOffset.
     */
    public LatOffset()
    {
    }

    /**
     * Constructs an initialized LatOffset.
     * @param h Initialization value.
     */
    public LatOffset(short h)
    {
        super(h);
    }

    /**
     * Constructs an initialized LatOffset.
     * @param i Initialization value.
     */
    public LatOffset(int i)
    {
        super(i);
    }

    /**
     * Constructs an initialized LatOffset.
     * @param l Initialization value.
     */
    public LatOffset(long l)
    {
        super(l);
    }

    /**
     * Signed range from -16384 to 16383: 16383 - (-16384) + 1 = 32768 values, which is 2^15.
     * Universal tag 2 marks an ASN.1 INTEGER. The bounds match LongOffset.
     */
    private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo(new com.obvivia.metadata.Tags(new short[]{2},new com.obvivia.metadata.XTags((short)0,null,"LatOffset",null)),new com.obvivia.metadata.QName("syritra.rsm","LatOffset"),new com.obvivia.metadata.QName("RSM","LatOffset"),786458,new com.obvivia.metadata.ValueRangeConstraint(new com.obvivia.metadata.AbstractBounds(new LatOffset(-16384),new LatOffset(16383),0)),new com.obvivia.metadata.Bounds(new Long(-16384L),new Long(16383L)),null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
