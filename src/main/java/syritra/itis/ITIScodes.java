/*
 * Represents one unsigned integer code as an ASN.1 INTEGER whose metadata limits it to 0..65535.
 * Both type-info getters return the same shared static descriptor.
 */
package syritra.itis;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ITIScodes extends INTEGER
{
	public ITIScodes()
	{
	}

	public ITIScodes(short value)
	{
		super(value);
	}

	public ITIScodes(int value)
	{
		super(value);
	}

	public ITIScodes(long value)
	{
		super(value);
	}

	/**
	 * Built once when the class loads. It carries universal tag 2 and states the 0..65535 range
	 * twice, once as a value-range constraint and once as Bounds, so changing the range means
	 * editing both.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(new Tags(new short[] {2}, new XTags(0, null, "ITIScodes", null)), new QName("syritra.itis", "ITIScodes"), new QName("ITIS", "ITIScodes"), 786458, new ValueRangeConstraint(new AbstractBounds(new ITIScodes(0), new ITIScodes(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
