/*
 * Models a fixed enumeration of twelve named values, numbered 0 through 11, as one shared instance
 * per value kept in cNamedNumbers. A raw long is turned into an array index by indexOfValue, and
 * valueOf uses that index to hand back the shared instance, or null for any number outside the
 * set. The static metadata lists the same names and numbers and names reserved as the default. A
 * separate instance holding -1 stands for an unknown value and is recognised by reference only.
 */
package syritra.dsrc;

import com.obvivia.asn1.Enumerated;

public final class NodeAttributeLL extends Enumerated
{
	// Constructors

	private NodeAttributeLL()
	{
		// Delegates with 0, so the first table entry, and therefore reserved, holds the value 0.
		this(0L); // default value
	} // NodeAttributeLL


	/**
	 * Instances come only from the static table and the unknown sentinel, so every named value
	 * exists exactly once.
	 */
	protected NodeAttributeLL(long value)
	{
		super(value);
	} // NodeAttributeLL


	// Constants

	public static final class Value // constants-only class
	{
		/**
		 * Each raw number here equals the index of its instance in cNamedNumbers, which
		 * indexOfValue relies on.
		 */
		public static final long reserved = 0L;
		public static final long stopLine = 1L;
		public static final long roundedCapStyleA = 2L;
		public static final long roundedCapStyleB = 3L;
		public static final long mergePoint = 4L;
		public static final long divergePoint = 5L;
		public static final long downstreamStopLine = 6L;
		public static final long downstreamStartNode = 7L;
		public static final long closedToTraffic = 8L;
		public static final long safeIsland = 9L;
		public static final long curbPresentAtStepOff = 10L;
		public static final long hydrantPresent = 11L;
	} // Value


	// The values as instances of this type

	private static final NodeAttributeLL cNamedNumbers[] =
	{
		new NodeAttributeLL(),
		new NodeAttributeLL(1L),
		new NodeAttributeLL(2L),
		new NodeAttributeLL(3L),
		new NodeAttributeLL(4L),
		new NodeAttributeLL(5L),
		new NodeAttributeLL(6L),
		new NodeAttributeLL(7L),
		new NodeAttributeLL(8L),
		new NodeAttributeLL(9L),
		new NodeAttributeLL(10L),
		new NodeAttributeLL(11L)
	}; // NodeAttributeLL.cNamedNumbers[]

	/**
	 * These constants alias the table entries, so an instance from valueOf is the same object as
	 * the matching constant and can be compared with ==.
	 */
	public static final NodeAttributeLL reserved = cNamedNumbers[0];
	public static final NodeAttributeLL stopLine = cNamedNumbers[1];
	public static final NodeAttributeLL roundedCapStyleA = cNamedNumbers[2];
	public static final NodeAttributeLL roundedCapStyleB = cNamedNumbers[3];
	public static final NodeAttributeLL mergePoint = cNamedNumbers[4];
	public static final NodeAttributeLL divergePoint = cNamedNumbers[5];
	public static final NodeAttributeLL downstreamStopLine = cNamedNumbers[6];
	public static final NodeAttributeLL downstreamStartNode = cNamedNumbers[7];
	public static final NodeAttributeLL closedToTraffic = cNamedNumbers[8];
	public static final NodeAttributeLL safeIsland = cNamedNumbers[9];
	public static final NodeAttributeLL curbPresentAtStepOff = cNamedNumbers[10];
	/**
	 * Static initializers run in textual order, so these constants are already set when c_typeinfo
	 * below refers to reserved as its default.
	 */
	public static final NodeAttributeLL hydrantPresent = cNamedNumbers[11];


	// Methods

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;


	/**
	 * Returns the shared array itself, so a caller writing into it would alter the table used by
	 * valueOf.
	 */
	public com.obvivia.asn1.Enumerated[] getNamedNumbers() { return cNamedNumbers; }

	public boolean hasLinearNumbers() { return cLinearNumbers; }
	public long getFirstNumber() { return cFirstNumber; }

	public static int indexOfValue(long pValue)
	{
		// The numbers run contiguously from 0, so a value is its own index: 7 gives 7, while 12 or
		// -1 gives -1. These bounds must track the table size.
		if ((pValue >= 0) && (pValue <= 11))
			return (int)pValue;
		else
			return -1;
	} // indexOfValue

	public static NodeAttributeLL valueOf(long pValue)
	{
		int inx = indexOfValue(pValue);
		// An out-of-range number yields null, not the unknown sentinel.
		if (inx < 0)
			return null;
		else
			return cNamedNumbers[inx];
	}


	public int indexOf()
	{
		// The sentinel holds -1, which indexOfValue would also reject.
		if (isUnknownEnumerator())
			return -1;
		else
			return indexOfValue(mValue);
	}

	/**
	 * Delegates to valueOf, so an unnamed number gives null here too.
	 */
	public Enumerated lookupValue(long pValue)
	{
		return valueOf(pValue);
	}


	// META-INFORMATION

	private static final com.obvivia.metadata.EnumeratedInfo c_typeinfo =
			new com.obvivia.metadata.EnumeratedInfo(
				// Tags
				new com.obvivia.metadata.Tags(
					new short[]{10},
					new com.obvivia.metadata.XTags(0, null, "NodeAttributeLL", null)
				),
				// Qualified name
				new com.obvivia.metadata.QName("syritra.dsrc", "NodeAttributeLL"),
				// Qualified name
				new com.obvivia.metadata.QName("DSRC", "NodeAttributeLL"),
				// Declared
				786462,
				// Components
				null,
				// Named numbers
				new com.obvivia.metadata.MemberList(
					new com.obvivia.metadata.MemberListElement[] {
						new com.obvivia.metadata.MemberListElement("reserved", 0),
						new com.obvivia.metadata.MemberListElement("stopLine", 1),
						new com.obvivia.metadata.MemberListElement("roundedCapStyleA", 2),
						new com.obvivia.metadata.MemberListElement("roundedCapStyleB", 3),
						new com.obvivia.metadata.MemberListElement("mergePoint", 4),
						new com.obvivia.metadata.MemberListElement("divergePoint", 5),
						new com.obvivia.metadata.MemberListElement("downstreamStopLine", 6),
						new com.obvivia.metadata.MemberListElement("downstreamStartNode", 7),
						new com.obvivia.metadata.MemberListElement("closedToTraffic", 8),
						new com.obvivia.metadata.MemberListElement("safeIsland", 9),
						new com.obvivia.metadata.MemberListElement("curbPresentAtStepOff", 10),
						new com.obvivia.metadata.MemberListElement("hydrantPresent", 11),
					}
				),
				// Flags
				0,
				// Default value
				NodeAttributeLL.reserved
		); // c_typeinfo


	/**
	 * Both accessors return the one static metadata object.
	 */
	public com.obvivia.metadata.TypeInfo getTypeInfo()
			{ return c_typeinfo; }
	public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
			{ return c_typeinfo; }


	// Unknown value

	private static final NodeAttributeLL cUnknownEnumerator = new NodeAttributeLL(-1L); // unknown value

	/**
	 * A different instance built with -1 would not count as unknown here.
	 */
	public boolean isUnknownEnumerator()
	{
		return (this == cUnknownEnumerator);
	}

	/**
	 * Always returns the single shared sentinel.
	 */
	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}

} // NodeAttributeLL

// end of file
