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
 * EssMobileFriction is a restricted INTEGER type.
 */

public class EssMobileFriction extends INTEGER {

	public EssMobileFriction() {
	}

    /**
     * This constructor allows you to create instances with a Java short value.
     */
    public EssMobileFriction(short value) {
        // Constructors do no range check of their own, so a value such as 150 or -1 is stored as
        // given.
        super(value);
    }

    /**
     * This constructor allows you to create instances with a Java int value.
     */
    public EssMobileFriction(int value) {
        super(value);
    }

    /**
     * This constructor allows you to create instances with a Java long value.
     */
    public EssMobileFriction(long value) {
        super(value);
    }


	/**
	 * The range 0..101 appears twice, as instances of this type in the constraint and as Long
	 * bounds; change both together or they disagree.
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
					"EssMobileFriction", // simple type name
					null // extendible type symbol table
				)
			),
			// Type QName (full)
			new QName("syritra.ntcip", "EssMobileFriction"),
			// Module QName
			new QName("NTCIP", "EssMobileFriction"),
			// Flags
			786458,
			// ValueRange
			new ValueRangeConstraint(
					new AbstractBounds(new EssMobileFriction(0), new EssMobileFriction(101), 0)
			),
			// ValueBounds
			new Bounds(new Long(0L), new Long(101L)),
			// No Additional Restrictions 
			null
		);

	/**
	 *  Returns an instance of <code>TypeInfo</code>
	 *  for this type <code>EssMobileFriction</code>.
	 *
	 *	@return       an instance of <code>TypeInfo</code>
     *                for this type <code>EssMobileFriction</code> is
     *                returned.
     */
	public TypeInfo getTypeInfo()
	{
	    // Every instance returns this one shared static object, so a change to it affects all
	    // EssMobileFriction values.
	    return c_typeinfo;
	} // getTypeInfo()

	/**
	 *  Returns an instance of <code>TypeInfo</code>
	 *  for this type <code>EssMobileFriction</code>.
	 *
	 *	@return       an instance of <code>TypeInfo</code>
     *                for this type <code>EssMobileFriction</code> is
     *                returned.
     */
	public static TypeInfo getStaticTypeInfo()
	{
	    return c_typeinfo;
	} // getStaticTypeInfo()
}
