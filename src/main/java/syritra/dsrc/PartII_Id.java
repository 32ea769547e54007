/*
 * Integer subtype for a Part II identifier whose type info limits values to 0 through 63, a range
 * that fits in 6 bits because 2^6 is 64. The short, int and long constructors pass the value
 * straight to INTEGER, and both type-info accessors return the same static IntegerInfo.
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

public class PartII_Id extends INTEGER
{
	public PartII_Id()
	{
	}

	public PartII_Id(short value)
	{
		super(value);
	}

	public PartII_Id(int value)
	{
		super(value);
	}

	public PartII_Id(long value)
	{
		super(value);
	}

	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "PartII-Id", null)), new QName("syritra.dsrc", "PartII_Id"), new QName("DSRC", "PartII-Id"), 786458, new ValueRangeConstraint(new AbstractBounds(new PartII_Id(0), new PartII_Id(63), 0)), new Bounds(new Long(0L), new Long(63L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
