/*
 * Defines EventLength as an ASN.1 INTEGER limited to 0..65535, adding only constructors and its
 * type metadata.
 */
package syritra.rsm;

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
EventLength                 ::= INTEGER (0..65535)
*/
public class EventLength extends INTEGER
{
    public EventLength()
    {
    }

    /**
     * The short, int and long constructors pass the value to INTEGER as given; the 0..65535 range
     * is recorded only in c_typeinfo.
     */
    public EventLength( short value )
    {
        super(value);
    }

    public EventLength( int value )
    {
        super(value);
    }

    public EventLength( long value )
    {
        super(value);
    }

    	/**
    	 * The range bounds are EventLength instances of 0 and 65535, with matching Long bounds.
    	 */
    	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags( new short[] { (short)0x2 }, new XTags(0, null, "EventLength", null) ), new QName("syritra.rsm", "EventLength"), new QName("RSM", "EventLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new EventLength(0), new EventLength(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same object as getTypeInfo without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
