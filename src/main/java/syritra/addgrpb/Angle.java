/*
 * Integer type limited to 0 through 239. The constructors pass the value to INTEGER unchanged, and
 * the range exists only in the shared type info, which both accessors return.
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

public class Angle extends INTEGER
{
	public Angle()
	{
	}

	public Angle(short value)
	{
		super(value);
	}

	public Angle(int value)
	{
		super(value);
	}

	public Angle(long value)
	{
		super(value);
	}

	/**
	 * Built once per class: tag 2 (the INTEGER tag), with the range 0..239 given twice, once as a
	 * value-range constraint and once as numeric bounds.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "Angle", null)), new QName("syritra.addgrpb", "Angle"), new QName("AddGrpB", "Angle"), 786458, new ValueRangeConstraint(new AbstractBounds(new Angle(0), new Angle(239), 0)), new Bounds(new Long(0L), new Long(239L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
