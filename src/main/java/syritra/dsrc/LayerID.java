/*
 * Wraps an integer that its type description limits to 0 through 100, with constructors taking
 * short, int or long.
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

public class LayerID extends INTEGER
{
	public LayerID()
	{
	}

	public LayerID(short value)
	{
		super(value);
	}

	public LayerID(int value)
	{
		super(value);
	}

	public LayerID(long value)
	{
		super(value);
	}

	/**
	 * The range appears twice, as LayerID objects in the constraint and as Long values in Bounds;
	 * changing the range means editing both so they agree.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "LayerID", null)), new QName("syritra.dsrc", "LayerID"), new QName("DSRC", "LayerID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LayerID(0), new LayerID(100), 0)), new Bounds(new Long(0L), new Long(100L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
