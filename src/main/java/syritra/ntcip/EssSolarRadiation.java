package syritra.ntcip;

import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

/**
 * EssSolarRadiation is a restricted INTEGER type.
 */

public class EssSolarRadiation extends INTEGER {

	public EssSolarRadiation() {
	}

    /**
     * This constructor allows you to create instances with a Java short value.
     */
    public EssSolarRadiation(short value) {
        // A short only reaches 32767, about half the range; use the int or long constructor for
        // readings such as 40000.
        super(value);
    }

    /**
     * This constructor allows you to create instances with a Java int value.
     */
    public EssSolarRadiation(int value) {
        // No range check happens here, so 65536 is accepted as given.
        super(value);
    }

    /**
     * This constructor allows you to create instances with a Java long value.
     */
    public EssSolarRadiation(long value) {
        super(value);
    }


	/**
	 * The bounds 0..65535 are stated twice, in the constraint and as Long values; keep them equal.
	 */
	private static final IntegerInfo c_typeinfo =
		new IntegerInfo(
			// TypeTags
			new Tags(
				new short[] { 2 /* Universal:INTEGER */ },
				// extended tag info
				new XTags(
					0, // tag count
					null, // open type members
					"EssSolarRadiation", // simple type name
					null // extendible type symbol table
				)
			),
			// Type QName (full)
			new QName("syritra.ntcip", "EssSolarRadiation"),
			// Module QName
			new QName("NTCIP", "EssSolarRadiation"),
			// Flags
			786458,
			// ValueRange
			new ValueRangeConstraint(
					new AbstractBounds(new EssSolarRadiation(0), new EssSolarRadiation(65535), 0)
			),
			// ValueBounds
			new Bounds(new Long(0L), new Long(65535L)),
			// No Additional Restrictions 
			null
		);

	/**
	 *  Returns an instance of <code>TypeInfo</code>
	 *  for this type <code>EssSolarRadiation</code>.
	 *
	 *	@return       an instance of <code>TypeInfo</code>
     *                for this type <code>EssSolarRadiation</code> is
     *                returned.
     */
	public TypeInfo getTypeInfo()
	{
	    // Returns the static instance shared by every EssSolarRadiation object.
	    return c_typeinfo;
	} // getTypeInfo()

	/**
	 *  Returns an instance of <code>TypeInfo</code>
	 *  for this type <code>EssSolarRadiation</code>.
	 *
	 *	@return       an instance of <code>TypeInfo</code>
     *                for this type <code>EssSolarRadiation</code> is
     *                returned.
     */
	public static TypeInfo getStaticTypeInfo()
	{
	    return c_typeinfo;
	} // getStaticTypeInfo()
}
