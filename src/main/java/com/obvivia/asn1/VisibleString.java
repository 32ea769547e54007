package com.obvivia.asn1;

import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VisibleStringPAInfo;

/**
 *  This class binds the ASN.1 VisibleString type to a Java representation and provides
 *  additional operations for convenience.
 *
 */
public class VisibleString extends AbstractString16
{
	/**
	 * Unlike VideotexString, this type info carries a permitted-alphabet constraint built from
	 * VisibleStringPAInfo.
	 */
	static private final KMCStringInfo c_typeinfo =
		new KMCStringInfo( 
			new Tags( new short[] { (short)0x001A }),
			new QName( "com.obvivia.asn1", "VisibleString"), 
			new QName( "builtin", "VisibleString"),
			0,
			new PermittedAlphabetConstraint( VisibleStringPAInfo.pa),
			null,
			VisibleStringPAInfo.paInfo
		);


	/**
     * This constructor creates a new instance of this class.
     */
	public VisibleString()
	{
		super();
	}

	/**
     * This constructor creates a new instance of this class and initializes it with the
     * specified <code>String</code> value.
     *
     * @param s The string value for this instance. 
     */
	public VisibleString( String s)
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
	public VisibleString( char[] carray)
	{
		super.setValue( carray);
	}


	public final Object selectPrimitive(com.obvivia.asn1.AbstractDataVisitor visitor)
	{
		return visitor.getPrimitive( this);
	}

	public com.obvivia.metadata.TypeInfo getTypeInfo()
	{
		// The three type-info methods share one static object, so it must never be mutated per
		// instance.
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
