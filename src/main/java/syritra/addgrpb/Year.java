/*
 * Wraps an integer as an ASN.1 INTEGER type whose metadata allows 1 through 65535, the same range
 * TimeMark records for its year field. The constructors delegate to INTEGER.
 */
package syritra.addgrpb;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Year extends INTEGER
{
	public Year()
	{
	}

	public Year(short value)
	{
		super(value);
	}

	public Year(int value)
	{
		super(value);
	}

	public Year(long value)
	{
		super(value);
	}

	/**
	 * The lower bound is 1, not 0, so a Year of 0 falls outside the recorded range. This one
	 * descriptor is shared by all instances.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "Year", null)), new QName("syritra.addgrpb", "Year"), new QName("AddGrpB", "Year"), 786458, new ValueRangeConstraint(new AbstractBounds(new Year(1), new Year(65535), 0)), new Bounds(new Long(1L), new Long(65535L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
