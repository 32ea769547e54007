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
 * EssPrecipRate is a restricted INTEGER type.
 */

public class EssPrecipRate extends INTEGER {

	public EssPrecipRate() {
	}

    /**
     * This constructor allows you to create instances with a Java short value.
     */
    public EssPrecipRate(short value) {
        // A short tops out at 32767, so this constructor cannot reach 32768..65535, and any
        // negative short falls below the range.
        super(value);
    }

    /**
     * This constructor allows you to create instances with a Java int value.
     */
    public EssPrecipRate(int value) {
        // No range check happens here; for example 70000 is stored as given although it is above
        // 65535.
        super(value);
    }

    /**
     * This constructor allows you to create instances with a Java long value.
     */
    public EssPrecipRate(long value) {
        super(value);
    }


	/**
	 * The upper bound 65535 is kept both in the constraint and in the Long bounds; edit them
	 * together.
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
					"EssPrecipRate", // simple type name
					null // extendible type symbol table
				)
			),
			// Type QName (full)
			new QName("syritra.ntcip", "EssPrecipRate"),
			// Module QName
			new QName("NTCIP", "EssPrecipRate"),
			// Flags
			786458,
			// ValueRange
			new ValueRangeConstraint(
					new AbstractBounds(new EssPrecipRate(0), new EssPrecipRate(65535), 0)
			),
			// ValueBounds
			new Bounds(new Long(0L), new Long(65535L)),
			// No Additional Restrictions 
			null
		);

	/**
	 *  Returns an instance of <code>TypeInfo</code>
	 *  for this type <code>EssPrecipRate</code>.
	 *
	 *	@return       an instance of <code>TypeInfo</code>
     *                for this type <code>EssPrecipRate</code> is
     *                returned.
     */
	public TypeInfo getTypeInfo()
	{
	    // All instances share this object with getStaticTypeInfo.
	    return c_typeinfo;
	} // getTypeInfo()

	/**
	 *  Returns an instance of <code>TypeInfo</code>
	 *  for this type <code>EssPrecipRate</code>.
	 *
	 *	@return       an instance of <code>TypeInfo</code>
     *                for this type <code>EssPrecipRate</code> is
     *                returned.
     */
	public static TypeInfo getStaticTypeInfo()
	{
	    return c_typeinfo;
	} // getStaticTypeInfo()
}
