/*
 * Models thirteen named speed-limit kinds, numbered 0 to 12, as shared singleton instances, plus a
 * separate sentinel with value -1 for a kind outside that list. cNamedNumbers holds each instance
 * at the index equal to its number, and the public constants alias those entries. Number lookups
 * go through indexOfValue and never return the sentinel. The sentinel is told apart by object
 * identity, and indexOf reports -1 for it before any range check.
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

public final class SpeedLimitType extends Enumerated
{
	/**
	 * Gives the first array entry the value 0, so the named member unknown carries 0 and is a
	 * different object from the -1 sentinel.
	 */
	private SpeedLimitType()
	{
		super(0L);
	}

	protected SpeedLimitType(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unknown = 0L;
		public static final long maxSpeedInSchoolZone = 1L;
		public static final long maxSpeedInSchoolZoneWhenChildrenArePresent = 2L;
		public static final long maxSpeedInConstructionZone = 3L;
		public static final long vehicleMinSpeed = 4L;
		public static final long vehicleMaxSpeed = 5L;
		public static final long vehicleNightMaxSpeed = 6L;
		public static final long truckMinSpeed = 7L;
		public static final long truckMaxSpeed = 8L;
		public static final long truckNightMaxSpeed = 9L;
		public static final long vehiclesWithTrailersMinSpeed = 10L;
		public static final long vehiclesWithTrailersMaxSpeed = 11L;
		public static final long vehiclesWithTrailersNightMaxSpeed = 12L;
	}

	/**
	 * Keep each index equal to its value here, because indexOfValue returns the value itself as
	 * the index.
	 */
	private static final SpeedLimitType cNamedNumbers[] = {
		new SpeedLimitType(),
		new SpeedLimitType(1L),
		new SpeedLimitType(2L),
		new SpeedLimitType(3L),
		new SpeedLimitType(4L),
		new SpeedLimitType(5L),
		new SpeedLimitType(6L),
		new SpeedLimitType(7L),
		new SpeedLimitType(8L),
		new SpeedLimitType(9L),
		new SpeedLimitType(10L),
		new SpeedLimitType(11L),
		new SpeedLimitType(12L)
	};

	public static final SpeedLimitType unknown = cNamedNumbers[0];
	public static final SpeedLimitType maxSpeedInSchoolZone = cNamedNumbers[1];
	public static final SpeedLimitType maxSpeedInSchoolZoneWhenChildrenArePresent = cNamedNumbers[2];
	public static final SpeedLimitType maxSpeedInConstructionZone = cNamedNumbers[3];
	public static final SpeedLimitType vehicleMinSpeed = cNamedNumbers[4];
	public static final SpeedLimitType vehicleMaxSpeed = cNamedNumbers[5];
	public static final SpeedLimitType vehicleNightMaxSpeed = cNamedNumbers[6];
	public static final SpeedLimitType truckMinSpeed = cNamedNumbers[7];
	public static final SpeedLimitType truckMaxSpeed = cNamedNumbers[8];
	public static final SpeedLimitType truckNightMaxSpeed = cNamedNumbers[9];
	public static final SpeedLimitType vehiclesWithTrailersMinSpeed = cNamedNumbers[10];
	public static final SpeedLimitType vehiclesWithTrailersMaxSpeed = cNamedNumbers[11];
	public static final SpeedLimitType vehiclesWithTrailersNightMaxSpeed = cNamedNumbers[12];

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
	 * The numbers 0 to 12 have no gaps, so 9 maps to index 9 (truckNightMaxSpeed), while 13 or -1
	 * map to -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 12))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null for any number outside 0 to 12, so valueOf(-1) gives null rather than the
	 * sentinel.
	 */
	public static SpeedLimitType valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The identity check comes first so the sentinel reports -1 explicitly; its stored -1 would
	 * also fail the range check.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Placed after the constants because static fields initialize in text order, and the last
	 * argument reads unknown.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "SpeedLimitType", null)), new QName("syritra.dsrc", "SpeedLimitType"), new QName("DSRC", "SpeedLimitType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("maxSpeedInSchoolZone", 1L), new MemberListElement("maxSpeedInSchoolZoneWhenChildrenArePresent", 2L), new MemberListElement("maxSpeedInConstructionZone", 3L), new MemberListElement("vehicleMinSpeed", 4L), new MemberListElement("vehicleMaxSpeed", 5L), new MemberListElement("vehicleNightMaxSpeed", 6L), new MemberListElement("truckMinSpeed", 7L), new MemberListElement("truckMaxSpeed", 8L), new MemberListElement("truckNightMaxSpeed", 9L), new MemberListElement("vehiclesWithTrailersMinSpeed", 10L), new MemberListElement("vehiclesWithTrailersMaxSpeed", 11L), new MemberListElement("vehiclesWithTrailersNightMaxSpeed", 12L)}), 0, SpeedLimitType.unknown);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * One fixed instance holding -1, outside every named number. Only this exact object counts as
	 * the unknown enumerator, so another instance built with -1 through the protected constructor
	 * would not.
	 */
	private static final SpeedLimitType cUnknownEnumerator = new SpeedLimitType(-1L);

	/**
	 * Compares references, not stored values.
	 */
	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	/**
	 * Returns the same sentinel on every call, so callers can test a value against it with ==, as
	 * isUnknownEnumerator does.
	 */
	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
