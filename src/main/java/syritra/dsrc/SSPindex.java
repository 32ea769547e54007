package syritra.dsrc;

/**
 * Valid values are 0 to 31, as given by the bounds in c_typeinfo.
 */
public class SSPindex extends com.obvivia.asn1.INTEGER   
{
	public SSPindex ()
	{
		super ();
	}

	/**
	 * This constructor initializes it with a literal value.
	 * The value of this literal must be within the range
	 * of this integer type.
	 * <p>
	 * @param value The literal value.
	 */

	public SSPindex (int value)
	{
		super (value);
	}

	/**
	 * This constructor assigns an initial value to the type
	 * that will be created by allocating storage where the
	 * value will be stored.
	 */

	public SSPindex (long value)
	{
		super (value);
	}

	/**
	 * This constructor assigns an initial value to the type
	 * that will be created by allocating storage where the
	 * value will be stored.
	 */

	public SSPindex (short value)
	{
		super (value);
	}

	/**
	 * This initializer builds SSPindex instances for its bounds before c_typeinfo is assigned, so
	 * the constructors must not rely on c_typeinfo. Tag 0x0002 is the universal INTEGER tag.
	 */
	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x0002}, new com.obvivia.metadata.XTags (0, null, "SSPindex", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "SSPindex"), new com.obvivia.metadata.QName ("DSRC", "SSPindex"), 0x000C001A, new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new SSPindex (0), new SSPindex (31), 0)), new com.obvivia.metadata.Bounds (new Long (0), new Long (31)), null);

	/**
	 * This accessor method returns the type descriptor for this type.
	 * @return The {@link com.obvivia.metadata.TypeInfo} for this type.
	 */

	public com.obvivia.metadata.TypeInfo getTypeInfo ()
	{
		return (c_typeinfo);
	}

	/**
	 * This method returns the static type descriptor for this type.
	 * @return The {@link com.obvivia.metadata.TypeInfo} for this type.
	 */

	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo ()
	{
		return (c_typeinfo);
	}
}
