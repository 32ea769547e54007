/*
 * Integer value type named Zoom whose static metadata admits only 0 through 15; the constructors
 * forward a short, int or long to INTEGER unchanged.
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

public class Zoom
	extends INTEGER
{
	
	// Lifecycle
	public Zoom()
	{
		
	} // ctor
	
	
	public Zoom(short initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	public Zoom(int initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	public Zoom(long initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	/**
	 * The end points 0 and 15 are both inside the range, while 16 falls outside it. The constraint
	 * and the Bounds pair repeat these limits and must be kept equal.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(
	
		//  _baseDecodeInfo
		new Tags(
			new short[] {
				(short) (0 | 2)
			},
			new XTags(0,null,"Zoom",null)
		), 
	
		//  _myType
		new QName("syritra.dsrc","Zoom"), 
	
		//  _baseType
		new QName("DSRC","Zoom"), 
	
		//  _attributes
		786458, 
	
		//  _constraint
		new ValueRangeConstraint(
			new AbstractBounds(
				new Zoom(0), 
				new Zoom(15),
				0
			)
		), 
		// _bounds
		new Bounds(new Long(0),
			new Long(15)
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
	
} // Zoom
