/*
 * An ASN.1 INTEGER subtype whose shared type descriptor limits values to 0 through 31. The
 * constructors hand a short, int or long to INTEGER unchanged. getTypeInfo and getStaticTypeInfo
 * both return that one descriptor.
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

public class GrossSpeed extends INTEGER
{
	public GrossSpeed()
	{
	}

	public GrossSpeed(short value)
	{
		super(value);
	}

	public GrossSpeed(int value)
	{
		super(value);
	}

	public GrossSpeed(long value)
	{
		super(value);
	}

	/**
	 * The bounds are built from GrossSpeed instances 0 and 31, and they live only in this
	 * descriptor. The constructors above add no range check of their own.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "GrossSpeed", null)), new QName("syritra.dsrc", "GrossSpeed"), new QName("DSRC", "GrossSpeed"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossSpeed(0), new GrossSpeed(31), 0)), new Bounds(new Long(0L), new Long(31L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
