/*
 * Models an ASN.1 INTEGER named Version whose descriptor c_typeinfo, shared by all instances,
 * declares a value range of 0 to 255.
 */
package syritra.rsm;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Version extends INTEGER
{
	// Constructors
	public Version()
	{
	}
	
	/**
	 * The short, int and long overloads all forward to the matching INTEGER constructor, with no
	 * check of the 0 to 255 range in this class.
	 */
	public Version(short value)
	{
		super(value);
	}

	public Version(int value)
	{
		super(value);
	}

	public Version(long value)
	{
		super(value);
	}


	// Type information
	private static final IntegerInfo c_typeinfo = new IntegerInfo(
		new Tags(new short[]{2}, new XTags(0, null, "Version", null)),
		new QName("syritra.rsm","Version"),
		new QName("RSM","Version"),
		786458,
		new ValueRangeConstraint(new AbstractBounds(new Version(0), new Version(255), 0)),
		new Bounds(new Long(0), new Long(255)),
		null);
	public TypeInfo getTypeInfo()
	{
		return(c_typeinfo);
	}
	public static TypeInfo getStaticTypeInfo()
	{
		return(c_typeinfo);
	}
}
