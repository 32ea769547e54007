/*
 * Wraps an integer typed as YawRate and attaches static metadata limiting it to -32767 through
 * 32767. The three constructors differ only in the width of the argument they forward to INTEGER.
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

public class YawRate
	extends INTEGER
{
	
	// Lifecycle
	public YawRate()
	{
		
	} // ctor
	
	
	public YawRate(short initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	public YawRate(int initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	public YawRate(long initialValue)
	{
		
		super(initialValue);
	} // ctor
	
	/**
	 * The range is symmetric, so -32768, the lowest short, falls one below the lower bound and
	 * lies outside it. The same limits appear twice, once as a constraint and once as a Bounds
	 * pair.
	 */
	private static final IntegerInfo c_typeinfo = new IntegerInfo(
	
		//  _baseDecodeInfo
		new Tags(
			new short[] {
				(short) (0 | 2)
			},
			new XTags(0,null,"YawRate",null)
		), 
	
		//  _myType
		new QName("syritra.dsrc","YawRate"), 
	
		//  _baseType
		new QName("DSRC","YawRate"), 
	
		//  _attributes
		786458, 
	
		//  _constraint
		new ValueRangeConstraint(
			new AbstractBounds(
				new YawRate(-32767), 
				new YawRate(32767),
				0
			)
		), 
		// _bounds
		new Bounds(new Long(-32767),
			new Long(32767)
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
	
} // YawRate
