/*
 * Wraps an integer value as its own ASN.1 INTEGER type whose metadata limits it to 0 through 255.
 * The constructors hand the value to INTEGER, and both type-info accessors return one shared
 * descriptor.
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

public class MsgCount extends INTEGER
{
	public MsgCount()
	{
	}

	public MsgCount(short value)
	{
		super(value);
	}

	public MsgCount(int value)
	{
		super(value);
	}

	public MsgCount(long value)
	{
		super(value);
	}

	/**
	 * Built once when the class loads and shared by every instance. The 0 to 255 range is written
	 * twice, once as instance bounds and once as long bounds, so a range change must update both.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "MsgCount", null)), new QName("syritra.addgrpb", "MsgCount"), new QName("AddGrpB", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(255), 0)), new Bounds(new Long(0L), new Long(255L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
