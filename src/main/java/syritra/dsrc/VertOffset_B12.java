/*
 * Wraps a signed integer whose allowed range, recorded only in c_typeinfo, is -2048 to 2047, which
 * is 4096 values or twelve bits. The constructors pass the number straight to INTEGER without
 * checking it, and getTypeInfo and getStaticTypeInfo return that one shared description.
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

public class VertOffset_B12 extends INTEGER
{
	public VertOffset_B12()
	{
	}

	public VertOffset_B12(short value)
	{
		super(value);
	}

	public VertOffset_B12(int value)
	{
		super(value);
	}

	public VertOffset_B12(long value)
	{
		super(value);
	}

	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "VertOffset-B12", null)), new QName("syritra.dsrc", "VertOffset_B12"), new QName("DSRC", "VertOffset-B12"), 786458, new ValueRangeConstraint(new AbstractBounds(new VertOffset_B12(-2048), new VertOffset_B12(2047), 0)), new Bounds(new Long(-2048L), new Long(2047L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
