/*
 * Represents one lane-segment attribute as a value from a fixed set of 38 named numbers, from 0
 * (reserved) through 37 (unEvenPavementPresent). Each number has exactly one shared instance, held
 * in cNamedNumbers at the index equal to its value and exposed through a public constant. The
 * nested Value class repeats the numbers as plain longs. indexOfValue and valueOf turn a number
 * into an index or an instance using only a range check, which relies on the numbers running from
 * 0 to 37 without gaps. A separate cUnknownEnumerator instance with value -1 is kept outside the
 * table and is recognised by identity.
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

public final class SegmentAttributeLL extends Enumerated
{
	/**
	 * Builds the entry for value 0, which is used only in the first table slot.
	 */
	private SegmentAttributeLL()
	{
		super(0L);
	}

	/**
	 * Any number can be wrapped here, including -1 for the unknown marker; instances made outside
	 * the table are not the shared constants, so identity checks against the constants fail for
	 * them.
	 */
	protected SegmentAttributeLL(long value)
	{
		super(value);
	}

	/**
	 * Plain long copies of the member numbers, usable as compile-time constants such as switch
	 * case labels, where the object constants cannot be used.
	 */
	public static final class Value
	{
		public static final long reserved = 0L;
		public static final long doNotBlock = 1L;
		public static final long whiteLine = 2L;
		public static final long mergingLaneLeft = 3L;
		public static final long mergingLaneRight = 4L;
		public static final long curbOnLeft = 5L;
		public static final long curbOnRight = 6L;
		public static final long loadingzoneOnLeft = 7L;
		public static final long loadingzoneOnRight = 8L;
		public static final long turnOutPointOnLeft = 9L;
		public static final long turnOutPointOnRight = 10L;
		public static final long adjacentParkingOnLeft = 11L;
		public static final long adjacentParkingOnRight = 12L;
		public static final long adjacentBikeLaneOnLeft = 13L;
		public static final long adjacentBikeLaneOnRight = 14L;
		public static final long sharedBikeLane = 15L;
		public static final long bikeBoxInFront = 16L;
		public static final long transitStopOnLeft = 17L;
		public static final long transitStopOnRight = 18L;
		public static final long transitStopInLane = 19L;
		public static final long sharedWithTrackedVehicle = 20L;
		public static final long safeIsland = 21L;
		public static final long lowCurbsPresent = 22L;
		public static final long rumbleStripPresent = 23L;
		public static final long audibleSignalingPresent = 24L;
		public static final long adaptiveTimingPresent = 25L;
		public static final long rfSignalRequestPresent = 26L;
		public static final long partialCurbIntrusion = 27L;
		public static final long taperToLeft = 28L;
		public static final long taperToRight = 29L;
		public static final long taperToCenterLine = 30L;
		public static final long parallelParking = 31L;
		public static final long headInParking = 32L;
		public static final long freeParking = 33L;
		public static final long timeRestrictionsOnParking = 34L;
		public static final long costToPark = 35L;
		public static final long midBlockCurbPresent = 36L;
		public static final long unEvenPavementPresent = 37L;
	}

	/**
	 * Lookup table whose index equals the member number. It must be declared before the named
	 * constants and before c_typeinfo, because static fields are initialised in text order and
	 * c_typeinfo reads SegmentAttributeLL.reserved.
	 */
	private static final SegmentAttributeLL cNamedNumbers[] = {
		new SegmentAttributeLL(),
		new SegmentAttributeLL(1L),
		new SegmentAttributeLL(2L),
		new SegmentAttributeLL(3L),
		new SegmentAttributeLL(4L),
		new SegmentAttributeLL(5L),
		new SegmentAttributeLL(6L),
		new SegmentAttributeLL(7L),
		new SegmentAttributeLL(8L),
		new SegmentAttributeLL(9L),
		new SegmentAttributeLL(10L),
		new SegmentAttributeLL(11L),
		new SegmentAttributeLL(12L),
		new SegmentAttributeLL(13L),
		new SegmentAttributeLL(14L),
		new SegmentAttributeLL(15L),
		new SegmentAttributeLL(16L),
		new SegmentAttributeLL(17L),
		new SegmentAttributeLL(18L),
		new SegmentAttributeLL(19L),
		new SegmentAttributeLL(20L),
		new SegmentAttributeLL(21L),
		new SegmentAttributeLL(22L),
		new SegmentAttributeLL(23L),
		new SegmentAttributeLL(24L),
		new SegmentAttributeLL(25L),
		new SegmentAttributeLL(26L),
		new SegmentAttributeLL(27L),
		new SegmentAttributeLL(28L),
		new SegmentAttributeLL(29L),
		new SegmentAttributeLL(30L),
		new SegmentAttributeLL(31L),
		new SegmentAttributeLL(32L),
		new SegmentAttributeLL(33L),
		new SegmentAttributeLL(34L),
		new SegmentAttributeLL(35L),
		new SegmentAttributeLL(36L),
		new SegmentAttributeLL(37L)
	};

	/**
	 * Each constant aliases the table entry with the same number, so reserved and valueOf(0) are
	 * the same object.
	 */
	public static final SegmentAttributeLL reserved = cNamedNumbers[0];
	public static final SegmentAttributeLL doNotBlock = cNamedNumbers[1];
	public static final SegmentAttributeLL whiteLine = cNamedNumbers[2];
	public static final SegmentAttributeLL mergingLaneLeft = cNamedNumbers[3];
	public static final SegmentAttributeLL mergingLaneRight = cNamedNumbers[4];
	public static final SegmentAttributeLL curbOnLeft = cNamedNumbers[5];
	public static final SegmentAttributeLL curbOnRight = cNamedNumbers[6];
	public static final SegmentAttributeLL loadingzoneOnLeft = cNamedNumbers[7];
	public static final SegmentAttributeLL loadingzoneOnRight = cNamedNumbers[8];
	public static final SegmentAttributeLL turnOutPointOnLeft = cNamedNumbers[9];
	public static final SegmentAttributeLL turnOutPointOnRight = cNamedNumbers[10];
	public static final SegmentAttributeLL adjacentParkingOnLeft = cNamedNumbers[11];
	public static final SegmentAttributeLL adjacentParkingOnRight = cNamedNumbers[12];
	public static final SegmentAttributeLL adjacentBikeLaneOnLeft = cNamedNumbers[13];
	public static final SegmentAttributeLL adjacentBikeLaneOnRight = cNamedNumbers[14];
	public static final SegmentAttributeLL sharedBikeLane = cNamedNumbers[15];
	public static final SegmentAttributeLL bikeBoxInFront = cNamedNumbers[16];
	public static final SegmentAttributeLL transitStopOnLeft = cNamedNumbers[17];
	public static final SegmentAttributeLL transitStopOnRight = cNamedNumbers[18];
	public static final SegmentAttributeLL transitStopInLane = cNamedNumbers[19];
	public static final SegmentAttributeLL sharedWithTrackedVehicle = cNamedNumbers[20];
	public static final SegmentAttributeLL safeIsland = cNamedNumbers[21];
	public static final SegmentAttributeLL lowCurbsPresent = cNamedNumbers[22];
	public static final SegmentAttributeLL rumbleStripPresent = cNamedNumbers[23];
	public static final SegmentAttributeLL audibleSignalingPresent = cNamedNumbers[24];
	public static final SegmentAttributeLL adaptiveTimingPresent = cNamedNumbers[25];
	public static final SegmentAttributeLL rfSignalRequestPresent = cNamedNumbers[26];
	public static final SegmentAttributeLL partialCurbIntrusion = cNamedNumbers[27];
	public static final SegmentAttributeLL taperToLeft = cNamedNumbers[28];
	public static final SegmentAttributeLL taperToRight = cNamedNumbers[29];
	public static final SegmentAttributeLL taperToCenterLine = cNamedNumbers[30];
	public static final SegmentAttributeLL parallelParking = cNamedNumbers[31];
	public static final SegmentAttributeLL headInParking = cNamedNumbers[32];
	public static final SegmentAttributeLL freeParking = cNamedNumbers[33];
	public static final SegmentAttributeLL timeRestrictionsOnParking = cNamedNumbers[34];
	public static final SegmentAttributeLL costToPark = cNamedNumbers[35];
	public static final SegmentAttributeLL midBlockCurbPresent = cNamedNumbers[36];
	public static final SegmentAttributeLL unEvenPavementPresent = cNamedNumbers[37];

	/**
	 * The first member number; the table layout and indexOfValue both assume it is 0.
	 */
	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the shared table itself, not a copy, so a caller that writes into it changes what
	 * valueOf returns for every user.
	 */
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
	 * Maps a number to its table index with one range check: 23 gives 23 (rumbleStripPresent),
	 * while -1 or 38 gives -1. A gap in the numbering would require a real lookup here instead of
	 * the cast.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 37))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance for a known number and null otherwise; for example valueOf(5) is
	 * curbOnLeft and valueOf(40) is null.
	 */
	public static SegmentAttributeLL valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The unknown marker is tested first, by identity, and reports -1; any other instance goes
	 * through indexOfValue using its stored mValue.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	/**
	 * Instance form of valueOf, so code that holds only an Enumerated can resolve a number into
	 * this type's shared instances.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Records the 38 names against their numbers in the same order as the table, with reserved as
	 * the default; the names and numbers here must stay in step with cNamedNumbers and Value.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "SegmentAttributeLL", null)), new QName("syritra.dsrc", "SegmentAttributeLL"), new QName("DSRC", "SegmentAttributeLL"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("reserved", 0L), new MemberListElement("doNotBlock", 1L), new MemberListElement("whiteLine", 2L), new MemberListElement("mergingLaneLeft", 3L), new MemberListElement("mergingLaneRight", 4L), new MemberListElement("curbOnLeft", 5L), new MemberListElement("curbOnRight", 6L), new MemberListElement("loadingzoneOnLeft", 7L), new MemberListElement("loadingzoneOnRight", 8L), new MemberListElement("turnOutPointOnLeft", 9L), new MemberListElement("turnOutPointOnRight", 10L), new MemberListElement("adjacentParkingOnLeft", 11L), new MemberListElement("adjacentParkingOnRight", 12L), new MemberListElement("adjacentBikeLaneOnLeft", 13L), new MemberListElement("adjacentBikeLaneOnRight", 14L), new MemberListElement("sharedBikeLane", 15L), new MemberListElement("bikeBoxInFront", 16L), new MemberListElement("transitStopOnLeft", 17L), new MemberListElement("transitStopOnRight", 18L), new MemberListElement("transitStopInLane", 19L), new MemberListElement("sharedWithTrackedVehicle", 20L), new MemberListElement("safeIsland", 21L), new MemberListElement("lowCurbsPresent", 22L), new MemberListElement("rumbleStripPresent", 23L), new MemberListElement("audibleSignalingPresent", 24L), new MemberListElement("adaptiveTimingPresent", 25L), new MemberListElement("rfSignalRequestPresent", 26L), new MemberListElement("partialCurbIntrusion", 27L), new MemberListElement("taperToLeft", 28L), new MemberListElement("taperToRight", 29L), new MemberListElement("taperToCenterLine", 30L), new MemberListElement("parallelParking", 31L), new MemberListElement("headInParking", 32L), new MemberListElement("freeParking", 33L), new MemberListElement("timeRestrictionsOnParking", 34L), new MemberListElement("costToPark", 35L), new MemberListElement("midBlockCurbPresent", 36L), new MemberListElement("unEvenPavementPresent", 37L)}), 0, SegmentAttributeLL.reserved);

	/**
	 * Returns the same static metadata object as getStaticTypeInfo.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * A distinct instance with value -1 that never appears in cNamedNumbers, so valueOf never
	 * returns it.
	 */
	private static final SegmentAttributeLL cUnknownEnumerator = new SegmentAttributeLL(-1L);

	/**
	 * Compares references, not values, so another object built with -1 is not treated as unknown.
	 */
	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
