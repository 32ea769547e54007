/*
 * Represents one segment attribute from the same 38-member list as SegmentAttributeLL, numbers 0
 * through 37, but as its own class with its own type name. Values of the two types are therefore
 * separate objects and cannot be used in place of each other. Every number has one shared
 * instance, kept in cNamedNumbers at the index equal to the number and exposed as a public
 * constant, and the Value class gives the same numbers as longs. Looking up an instance from a
 * number is a range check plus direct indexing, and a separate instance with value -1 marks the
 * unknown case by identity.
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

public final class SegmentAttributeXY extends Enumerated
{
	/**
	 * Builds the entry for number 0; only the first table slot uses it.
	 */
	private SegmentAttributeXY()
	{
		super(0L);
	}

	/**
	 * Wraps any number, including the -1 used for the unknown marker; an object built here is
	 * distinct from the shared table entries.
	 */
	protected SegmentAttributeXY(long value)
	{
		super(value);
	}

	/**
	 * Primitive mirror of the table, in which each long equals the index of the instance with the
	 * same name; for example Value.safeIsland is 21 and cNamedNumbers[21] is safeIsland.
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
	 * Index equals member number. Static fields are initialised from top to bottom, so this array
	 * has to come before the named constants that read it and before c_typeinfo, which reads
	 * SegmentAttributeXY.reserved; moving it below them would leave those fields null.
	 */
	private static final SegmentAttributeXY cNamedNumbers[] = {
		new SegmentAttributeXY(),
		new SegmentAttributeXY(1L),
		new SegmentAttributeXY(2L),
		new SegmentAttributeXY(3L),
		new SegmentAttributeXY(4L),
		new SegmentAttributeXY(5L),
		new SegmentAttributeXY(6L),
		new SegmentAttributeXY(7L),
		new SegmentAttributeXY(8L),
		new SegmentAttributeXY(9L),
		new SegmentAttributeXY(10L),
		new SegmentAttributeXY(11L),
		new SegmentAttributeXY(12L),
		new SegmentAttributeXY(13L),
		new SegmentAttributeXY(14L),
		new SegmentAttributeXY(15L),
		new SegmentAttributeXY(16L),
		new SegmentAttributeXY(17L),
		new SegmentAttributeXY(18L),
		new SegmentAttributeXY(19L),
		new SegmentAttributeXY(20L),
		new SegmentAttributeXY(21L),
		new SegmentAttributeXY(22L),
		new SegmentAttributeXY(23L),
		new SegmentAttributeXY(24L),
		new SegmentAttributeXY(25L),
		new SegmentAttributeXY(26L),
		new SegmentAttributeXY(27L),
		new SegmentAttributeXY(28L),
		new SegmentAttributeXY(29L),
		new SegmentAttributeXY(30L),
		new SegmentAttributeXY(31L),
		new SegmentAttributeXY(32L),
		new SegmentAttributeXY(33L),
		new SegmentAttributeXY(34L),
		new SegmentAttributeXY(35L),
		new SegmentAttributeXY(36L),
		new SegmentAttributeXY(37L)
	};

	/**
	 * Aliases into the table, so comparing a value with == against a constant succeeds only when
	 * that value came from valueOf or from the table.
	 */
	public static final SegmentAttributeXY reserved = cNamedNumbers[0];
	public static final SegmentAttributeXY doNotBlock = cNamedNumbers[1];
	public static final SegmentAttributeXY whiteLine = cNamedNumbers[2];
	public static final SegmentAttributeXY mergingLaneLeft = cNamedNumbers[3];
	public static final SegmentAttributeXY mergingLaneRight = cNamedNumbers[4];
	public static final SegmentAttributeXY curbOnLeft = cNamedNumbers[5];
	public static final SegmentAttributeXY curbOnRight = cNamedNumbers[6];
	public static final SegmentAttributeXY loadingzoneOnLeft = cNamedNumbers[7];
	public static final SegmentAttributeXY loadingzoneOnRight = cNamedNumbers[8];
	public static final SegmentAttributeXY turnOutPointOnLeft = cNamedNumbers[9];
	public static final SegmentAttributeXY turnOutPointOnRight = cNamedNumbers[10];
	public static final SegmentAttributeXY adjacentParkingOnLeft = cNamedNumbers[11];
	public static final SegmentAttributeXY adjacentParkingOnRight = cNamedNumbers[12];
	public static final SegmentAttributeXY adjacentBikeLaneOnLeft = cNamedNumbers[13];
	public static final SegmentAttributeXY adjacentBikeLaneOnRight = cNamedNumbers[14];
	public static final SegmentAttributeXY sharedBikeLane = cNamedNumbers[15];
	public static final SegmentAttributeXY bikeBoxInFront = cNamedNumbers[16];
	public static final SegmentAttributeXY transitStopOnLeft = cNamedNumbers[17];
	public static final SegmentAttributeXY transitStopOnRight = cNamedNumbers[18];
	public static final SegmentAttributeXY transitStopInLane = cNamedNumbers[19];
	public static final SegmentAttributeXY sharedWithTrackedVehicle = cNamedNumbers[20];
	public static final SegmentAttributeXY safeIsland = cNamedNumbers[21];
	public static final SegmentAttributeXY lowCurbsPresent = cNamedNumbers[22];
	public static final SegmentAttributeXY rumbleStripPresent = cNamedNumbers[23];
	public static final SegmentAttributeXY audibleSignalingPresent = cNamedNumbers[24];
	public static final SegmentAttributeXY adaptiveTimingPresent = cNamedNumbers[25];
	public static final SegmentAttributeXY rfSignalRequestPresent = cNamedNumbers[26];
	public static final SegmentAttributeXY partialCurbIntrusion = cNamedNumbers[27];
	public static final SegmentAttributeXY taperToLeft = cNamedNumbers[28];
	public static final SegmentAttributeXY taperToRight = cNamedNumbers[29];
	public static final SegmentAttributeXY taperToCenterLine = cNamedNumbers[30];
	public static final SegmentAttributeXY parallelParking = cNamedNumbers[31];
	public static final SegmentAttributeXY headInParking = cNamedNumbers[32];
	public static final SegmentAttributeXY freeParking = cNamedNumbers[33];
	public static final SegmentAttributeXY timeRestrictionsOnParking = cNamedNumbers[34];
	public static final SegmentAttributeXY costToPark = cNamedNumbers[35];
	public static final SegmentAttributeXY midBlockCurbPresent = cNamedNumbers[36];
	public static final SegmentAttributeXY unEvenPavementPresent = cNamedNumbers[37];

	/**
	 * The first member number, 0; the index arithmetic in indexOfValue depends on it.
	 */
	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Hands out the live table rather than a copy, so writes into the returned array would change
	 * the shared instances that valueOf returns.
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
	 * Range-checks the number and returns it as the index: 0 gives 0 (reserved) and 37 gives 37,
	 * while 38 or any negative number gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 37))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null, not an exception, for numbers outside 0 to 37; for example valueOf(21) returns
	 * safeIsland.
	 */
	public static SegmentAttributeXY valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Returns -1 for the unknown marker before looking at mValue; otherwise the index is the
	 * stored number when it lies in 0 to 37.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	/**
	 * Lets a caller that has only an Enumerated reference map a number through this class's
	 * valueOf.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Name and number pairs for all 38 members in table order, with reserved as the default; keep
	 * them aligned with cNamedNumbers and Value whenever members change.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "SegmentAttributeXY", null)), new QName("syritra.dsrc", "SegmentAttributeXY"), new QName("DSRC", "SegmentAttributeXY"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("reserved", 0L), new MemberListElement("doNotBlock", 1L), new MemberListElement("whiteLine", 2L), new MemberListElement("mergingLaneLeft", 3L), new MemberListElement("mergingLaneRight", 4L), new MemberListElement("curbOnLeft", 5L), new MemberListElement("curbOnRight", 6L), new MemberListElement("loadingzoneOnLeft", 7L), new MemberListElement("loadingzoneOnRight", 8L), new MemberListElement("turnOutPointOnLeft", 9L), new MemberListElement("turnOutPointOnRight", 10L), new MemberListElement("adjacentParkingOnLeft", 11L), new MemberListElement("adjacentParkingOnRight", 12L), new MemberListElement("adjacentBikeLaneOnLeft", 13L), new MemberListElement("adjacentBikeLaneOnRight", 14L), new MemberListElement("sharedBikeLane", 15L), new MemberListElement("bikeBoxInFront", 16L), new MemberListElement("transitStopOnLeft", 17L), new MemberListElement("transitStopOnRight", 18L), new MemberListElement("transitStopInLane", 19L), new MemberListElement("sharedWithTrackedVehicle", 20L), new MemberListElement("safeIsland", 21L), new MemberListElement("lowCurbsPresent", 22L), new MemberListElement("rumbleStripPresent", 23L), new MemberListElement("audibleSignalingPresent", 24L), new MemberListElement("adaptiveTimingPresent", 25L), new MemberListElement("rfSignalRequestPresent", 26L), new MemberListElement("partialCurbIntrusion", 27L), new MemberListElement("taperToLeft", 28L), new MemberListElement("taperToRight", 29L), new MemberListElement("taperToCenterLine", 30L), new MemberListElement("parallelParking", 31L), new MemberListElement("headInParking", 32L), new MemberListElement("freeParking", 33L), new MemberListElement("timeRestrictionsOnParking", 34L), new MemberListElement("costToPark", 35L), new MemberListElement("midBlockCurbPresent", 36L), new MemberListElement("unEvenPavementPresent", 37L)}), 0, SegmentAttributeXY.reserved);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * An instance with value -1 kept outside the table; valueOf cannot return it, and of the
	 * methods shown only getUnknownEnumerator does.
	 */
	private static final SegmentAttributeXY cUnknownEnumerator = new SegmentAttributeXY(-1L);

	/**
	 * Uses reference equality, so a second object constructed with -1 reports false.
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
