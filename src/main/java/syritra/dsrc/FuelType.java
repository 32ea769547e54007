/*
 * Wraps an ASN.1 INTEGER as the DSRC FuelType type, with shared static metadata giving universal
 * tag 2, its names and an allowed range of 0 to 15.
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

public class FuelType extends INTEGER
{
	public FuelType() {};
	public FuelType(short val)
	{
		super(val);
	}

	public FuelType(int val)
	{
		super(val);
	}

	public FuelType(long val)
	{
		super(val);
	}

	/**
	 * The 0 to 15 range is stated twice, as FuelType-valued constraint bounds and as Long bounds,
	 * and the two copies must agree.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
				new Tags(
						new short[] {2},
						new XTags(0, null, "FuelType", null)),
				new QName("syritra.dsrc", "FuelType"),
				new QName("DSRC","FuelType"),
				0x000C001A,
				new ValueRangeConstraint(new AbstractBounds(new FuelType(0), new FuelType(15), 0)),
				new Bounds(new Long(0), new Long(15)),
				null);
	
	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
