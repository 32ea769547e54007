/*
 * Wraps an ASN.1 INTEGER as the DSRC Elevation type, with one shared static metadata object that
 * records universal tag 2, its Java and ASN.1 names and an allowed value range of -4096 to 61439.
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

public class Elevation extends INTEGER
{
	public Elevation() {}

	
	public Elevation(short val)
	{
		super(val);
	}


	public Elevation(int val)
	{
		super(val);
	}


	public Elevation(long val)
	{
		super(val);
	}

	/**
	 * The range is stated twice, once as a constraint built from Elevation instances and once as
	 * plain Long bounds, so a change to one must be made to both.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
				new Tags(
						new short[] {2},
						new XTags(0, null, "Elevation", null)),
				new QName("syritra.dsrc", "Elevation"),
				new QName("DSRC", "Elevation"),
				0x000C001A,
				new ValueRangeConstraint(new AbstractBounds(new Elevation(-4096), new Elevation(61439), 0)),
				new Bounds(new Long(-4096), new Long(61439)),
				null);

	public TypeInfo getTypeInfo() { return c_typeinfo; }

	public static TypeInfo getStaticTypeInfo() { return c_typeinfo; }
}
