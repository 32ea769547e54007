/*
 * Wraps a whole number whose type description records a range from -900000000 to 900000001; the
 * constructors accept short, int or long values.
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

public class Latitude extends INTEGER
{
	public Latitude()
	{
	}

	public Latitude(short value)
	{
		super(value);
	}

	public Latitude(int value)
	{
		super(value);
	}

	public Latitude(long value)
	{
		super(value);
	}

	/**
	 * The bounds are built from Latitude objects, so this static field creates two instances of
	 * its own class while the class initializes.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "Latitude", null)), new QName("syritra.dsrc", "Latitude"), new QName("DSRC", "Latitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Latitude(-900000000), new Latitude(900000001), 0)), new Bounds(new Long(-900000000L), new Long(900000001L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
