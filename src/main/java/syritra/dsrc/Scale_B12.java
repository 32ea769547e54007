package syritra.dsrc;

/**
 * Valid values are -2048 to 2047, which is -2^11 to 2^11 - 1, the 4096 values of a 12-bit
 * two's-complement number.
 */
public class Scale_B12 extends com.obvivia.asn1.INTEGER   
{
	public Scale_B12 ()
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

	public Scale_B12 (int value)
	{
		super (value);
	}

	/**
	 * This constructor assigns an initial value to the type
	 * that will be created by allocating storage where the
	 * value will be stored.
	 */

	public Scale_B12 (long value)
	{
		super (value);
	}

	/**
	 * This constructor assigns an initial value to the type
	 * that will be created by allocating storage where the
	 * value will be stored.
	 */

	public Scale_B12 (short value)
	{
		super (value);
	}

	/**
	 * The bound instances are built here before c_typeinfo is assigned, so the constructors must
	 * not rely on c_typeinfo.
	 */
	private static final com.obvivia.metadata.IntegerInfo c_typeinfo = new com.obvivia.metadata.IntegerInfo (new com.obvivia.metadata.Tags (new short[]{(short)0x0002}, new com.obvivia.metadata.XTags (0, null, "Scale-B12", null)), new com.obvivia.metadata.QName ("syritra.dsrc", "Scale_B12"), new com.obvivia.metadata.QName ("DSRC", "Scale-B12"), 0x000C001A, new com.obvivia.metadata.ValueRangeConstraint (new com.obvivia.metadata.AbstractBounds (new Scale_B12 (-2048), new Scale_B12 (2047), 0)), new com.obvivia.metadata.Bounds (new Long (-2048), new Long (2047)), null);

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
