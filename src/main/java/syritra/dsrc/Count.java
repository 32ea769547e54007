/*
 * Wraps an ASN.1 INTEGER whose metadata restricts it to 0 through 32, with constructors from
 * short, int and long plus the metadata accessors.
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

public class Count extends INTEGER
{
	public Count()
	{
	}

	public Count(short value)
	{
		super(value);
	}

	public Count(int value)
	{
		super(value);
	}

	public Count(long value)
	{
		super(value);
	}

	/**
	 * The bound values are Count objects built while this class initializes. The constructors must
	 * therefore not read c_typeinfo, which is still null at that point.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "Count", null)), new QName("syritra.dsrc", "Count"), new QName("DSRC", "Count"), 786458, new ValueRangeConstraint(new AbstractBounds(new Count(0), new Count(32), 0)), new Bounds(new Long(0L), new Long(32L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
