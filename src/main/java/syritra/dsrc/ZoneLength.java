/*
 * Integer value type named ZoneLength whose static metadata admits 0 through 10000; the
 * constructors forward a short, int or long to INTEGER unchanged.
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

public class ZoneLength
	extends INTEGER
{
	
	// Lifecycle
	public ZoneLength()
	{
		
	} // ctor
	
	
	public ZoneLength(short initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	public ZoneLength(int initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	public ZoneLength(long initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	/**
	 * The range is stated twice, as a constraint built from ZoneLength values and as a Bounds pair
	 * of longs. Both must change together: for example, -1 and 10001 each fall just outside both.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(
	
		//  _baseDecodeInfo
		new Tags(
			new short[] {
				(short) (0 | 2)
			},
			new XTags(0,null,"ZoneLength",null)
		), 
	
		//  _myType
		new QName("syritra.dsrc","ZoneLength"), 
	
		//  _baseType
		new QName("DSRC","ZoneLength"), 
	
		//  _attributes
		786458, 
	
		//  _constraint
		new ValueRangeConstraint(
			new AbstractBounds(
				new ZoneLength(0), 
				new ZoneLength(10000),
				0
			)
		), 
		// _bounds
		new Bounds(new Long(0),
			new Long(10000)
		),
		null
	);
	
	/**
	 * Instance and static forms return the same shared metadata object.
	 */
	public TypeInfo getTypeInfo()
	{
		
		return c_typeinfo;
	} // getTypeInfo
	
	public static TypeInfo getStaticTypeInfo()
	{
		
		return c_typeinfo;
	} // getStaticTypeInfo
	
} // ZoneLength
