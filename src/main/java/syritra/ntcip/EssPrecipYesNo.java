package syritra.ntcip;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

/**
 * EssPrecipYesNo is an enumerated type with the following named numbers:
 * <pre>
 *   precip <b>(1)</b>,
 *   noPrecip <b>(2)</b>,
 *   error <b>(3)</b>
 * </pre>
 */

public final class EssPrecipYesNo extends Enumerated {

	/**
	 * Default constructor, creates the first named number
	 */
    private EssPrecipYesNo() { super(1L); }

	/**
	 * Creates an instance with the given value
	 */
	protected EssPrecipYesNo(long aValue) { super(aValue); }

	/**
	 * Named number values for <b>EssPrecipYesNo</b>
	 */
	public static final class Value {

	/**
	 * These must equal the values held in cNamedNumbers and in the MemberList below.
	 */
	public static final long precip = 1L;
    public static final long noPrecip = 2L;
    public static final long error = 3L;

	} //nested class Value

	/**
	 * Cache of the named number instances
	 */
	private static final EssPrecipYesNo[] cNamedNumbers = 
	{
		new EssPrecipYesNo(),
		new EssPrecipYesNo(2L),
		new EssPrecipYesNo(3L),
	};

	/**
	 * Public static named number final fields for each
	 * named number are listed below for easy
	 * access to each EssPrecipYesNo value.
	 */
	public static final EssPrecipYesNo precip = cNamedNumbers[0];
	public static final EssPrecipYesNo noPrecip = cNamedNumbers[1];
	public static final EssPrecipYesNo error = cNamedNumbers[2];

	/**
	 * The first named number in the type definition.
	 */
	protected static final long cFirstNumber = 1L;
	protected static final boolean cLinearNumbers = false;


	/**
	 * Return an array of all the named numbers in the type definition
	 */
	public Enumerated[] getNamedNumbers() {
		// This hands out the cache array itself; writing into it changes what valueOf returns
		// everywhere.
		return cNamedNumbers;
	}

	/**
	 * Return a boolean, linearNumbers if the enumerated
	 * type has consecutive long values
	 */
	public boolean hasLinearNumbers() {
		return false;
	}

	/**
	 * Return the first named number value
	 */
	public long getFirstNumber() {
		return cFirstNumber;
	}

	/**
	 * Lookup the index using the long value
	 */
	public static int indexOfValue(long value) {
		// Input outside 1..3 gives -1, not an exception.
		if (value < 1 || value > 3) return -1;

		// The index is the value minus 1 because cNamedNumbers holds 1, 2 and 3 in that order, so
		// noPrecip (2) maps to index 1. Named numbers added out of sequence would break this
		// arithmetic.
		return (int) (value - 1);
	}

	/**
	 * Lookup the instance given a long integer
	 */
	public static EssPrecipYesNo valueOf(long value) {
		int inx = indexOfValue(value);
		// Unknown values give null, so callers of valueOf and lookupValue must check for it.
		if (inx < 0) return null;

		return cNamedNumbers[inx];
	}

	/**
	 * Get the index value for this particular class instance
	 */
	public int indexOf() {
		// An instance made by the protected constructor with a value outside 1..3 gets -1.
		return indexOfValue(mValue);
	}

	/**
	 * Find the enumerated instance for the given value
	 */
	public com.obvivia.asn1.Enumerated lookupValue(long value) {
		return valueOf(value);
	}

	/**
	 * This is declared after cNamedNumbers and precip, so the default value below is already set;
	 * moved above them it would be null. The MemberList must match Value and cNamedNumbers.
	 */
	private static final EnumeratedInfo c_typeinfo =
		new EnumeratedInfo(
			// TypeTags
			new Tags(
				new short[] { 10 /* Universal:ENUMERATED */ },
				// extended tag info
				new XTags(
					0, // tag count
					null, // open type members
					"EssPrecipYesNo", // simple type name
					null // extendible type symbol table
				)
			),
			// Type QName (full)
			new QName("syritra.ntcip", "EssPrecipYesNo"),
			// Module QName
			new QName("NTCIP", "EssPrecipYesNo"),
			// Flags
			786458,
			// Parent Enumerated
			null,
			// MemberList
			new MemberList(
				new MemberListElement[] {
					new MemberListElement("precip", 1L),
					new MemberListElement("noPrecip", 2L),
					new MemberListElement("error", 3L),
				}
			),
			// Linear Index
			0, 
			// Default value
			EssPrecipYesNo.precip
		);

	/**
	 * Return an instance of <code>TypeInfo</code> for this type <code>EssPrecipYesNo</code>.
	 *
	 * @return an instance of <code>TypeInfo</code>
	 *         for this type <code>EssPrecipYesNo</code> is
	 *         returned.
	 */
	public TypeInfo getTypeInfo() {
		return c_typeinfo;
	} // getTypeInfo()

	/**
	 * Return an instance of <code>TypeInfo</code> for this type <code>EssPrecipYesNo</code>.
	 *
	 * @return an instance of <code>TypeInfo</code>
	 *         for this type <code>EssPrecipYesNo</code> is
	 *         returned.
	 */
	public static TypeInfo getStaticTypeInfo() {
		return c_typeinfo;
	} // getStaticTypeInfo()

}
