/*
 * Models the Location-tech enumeration as ten prebuilt instances for codes 0 through 9, held in
 * cNamedNumbers and exposed both as typed constants and as raw long codes in Value. valueOf and
 * lookupValue turn a code into its prebuilt instance through indexOfValue, which uses the code
 * itself as the array index, and return null for codes outside 0..9. c_typeinfo carries the
 * hyphenated member names and loc_tech_unknown as the default member. A separate instance with
 * value -1 stands for an enumerator outside the known list.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class Location_tech extends Enumerated
{
	/**
	 * Builds the value-0 entry at index 0 of cNamedNumbers.
	 */
	private Location_tech()
	{
		super(0L);
	}

	protected Location_tech(long value)
	{
		super(value);
	}

	/**
	 * Raw codes that match the instance constants; each code equals the index of its instance in
	 * cNamedNumbers.
	 */
	public static final class Value
	{
		public static final long loc_tech_unknown = 0L;
		public static final long loc_tech_GNSS = 1L;
		public static final long loc_tech_DGPS = 2L;
		public static final long loc_tech_RTK = 3L;
		public static final long loc_tech_PPP = 4L;
		public static final long loc_tech_drGPS = 5L;
		public static final long loc_tech_drDGPS = 6L;
		public static final long loc_tech_dr = 7L;
		public static final long loc_tech_nav = 8L;
		public static final long loc_tech_fault = 9L;
	}

	/**
	 * Index i holds the instance with value i, and indexOfValue and valueOf depend on that match,
	 * so a new member needs a value equal to its position.
	 */
	private static final Location_tech cNamedNumbers[] = {
		new Location_tech(),
		new Location_tech(1L),
		new Location_tech(2L),
		new Location_tech(3L),
		new Location_tech(4L),
		new Location_tech(5L),
		new Location_tech(6L),
		new Location_tech(7L),
		new Location_tech(8L),
		new Location_tech(9L)
	};

	public static final Location_tech loc_tech_unknown = cNamedNumbers[0];
	public static final Location_tech loc_tech_GNSS = cNamedNumbers[1];
	public static final Location_tech loc_tech_DGPS = cNamedNumbers[2];
	public static final Location_tech loc_tech_RTK = cNamedNumbers[3];
	public static final Location_tech loc_tech_PPP = cNamedNumbers[4];
	public static final Location_tech loc_tech_drGPS = cNamedNumbers[5];
	public static final Location_tech loc_tech_drDGPS = cNamedNumbers[6];
	public static final Location_tech loc_tech_dr = cNamedNumbers[7];
	public static final Location_tech loc_tech_nav = cNamedNumbers[8];
	public static final Location_tech loc_tech_fault = cNamedNumbers[9];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	public Enumerated[] getNamedNumbers()
	{
		return cNamedNumbers;
	}

	public boolean hasLinearNumbers()
	{
		return cLinearNumbers;
	}

	public long getFirstNumber()
	{
		return cFirstNumber;
	}

	/**
	 * For example 4 gives index 4 (loc_tech_PPP), while -1 or 10 gives -1, which valueOf turns
	 * into null.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 9))
			return -1;
		else
			return (int)value;
	}

	public static Location_tech valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	public int indexOf()
	{
		// The unknown enumerator carries -1, which indexOfValue would also reject; this check
		// settles it by identity before the value is read.
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * This must stay below the constants, because static fields initialise in textual order;
	 * placed higher, loc_tech_unknown would still be null when passed as the default member.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "Location-tech", null)), new QName("syritra.dsrc", "Location_tech"), new QName("DSRC", "Location-tech"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("loc-tech-unknown", 0L), new MemberListElement("loc-tech-GNSS", 1L), new MemberListElement("loc-tech-DGPS", 2L), new MemberListElement("loc-tech-RTK", 3L), new MemberListElement("loc-tech-PPP", 4L), new MemberListElement("loc-tech-drGPS", 5L), new MemberListElement("loc-tech-drDGPS", 6L), new MemberListElement("loc-tech-dr", 7L), new MemberListElement("loc-tech-nav", 8L), new MemberListElement("loc-tech-fault", 9L)}), 0, Location_tech.loc_tech_unknown);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Only this exact instance counts as unknown, because isUnknownEnumerator compares references,
	 * not values.
	 */
	private static final Location_tech cUnknownEnumerator = new Location_tech(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
