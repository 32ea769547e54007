package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;

/**
 *  This class binds the ASN.1 VideotexString type to a Java representation and provides
 *  additional operations for convenience.
 */
public class VideotexString extends AbstractString16
{
	/**
	 * A single instance shared by every VideotexString, returned from all three type-info methods.
	 */
	static private final VectorInfo c_typeinfo =
		new VectorInfo( 
			new Tags( new short[] { (short)0x0015 }),
			new QName( "com.obvivia.asn1", "VideotexString"), 
			new QName( "builtin", "VideotexString"),
			0,
			null,
			null
		);


	/**
     * This constructor creates a new instance of this class.
     */
	public VideotexString()
	{
		super();
	}


	/**
     * This constructor creates a new instance of this class and initializes it with the
     * specified <code>String</code> value.
     *
     * @param s The string value for this instance. 
     */
	public VideotexString( String s)
	{
		// The no-argument superclass constructor runs implicitly before the value is stored.
		super.setValue( s);
	}


	/**
     * This constructor creates a new instance of this class and initializes it with the
     * specified <code>char</code> array.
     *
     * @param carray The <code>char</code> array for this instance. 
     */
	public VideotexString( char[] carray)
	{
		// The value comes from the array; the stored value may not be a separate copy.
		super.setValue( carray);
	}


	public final Object selectPrimitive(com.obvivia.asn1.AbstractDataVisitor visitor)
	{
		return visitor.getPrimitive( this);
	}

	public com.obvivia.metadata.TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	public final com.obvivia.metadata.TypeInfo getBuiltinTypeInfo()
	{
		return c_typeinfo;
	}
}
