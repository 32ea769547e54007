/*
 * Models an enumerated type whose 29 named values run from 0 to 28, and keeps one shared instance
 * for each value in a table indexed by that value. Raw numbers are mapped to table entries by a
 * bounds check, which gives null or -1 outside 0..28. A separate sentinel instance with value -1
 * stands for an enumerator that is not in the list, and it is recognised by identity. Static type
 * metadata (tag, Java and module names, member names and numbers) is handed to the encoding
 * library through getTypeInfo and getStaticTypeInfo.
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

public final class VehicleStatusDeviceTypeTag extends Enumerated
{
	/**
	 * Builds the first table entry, which holds value 0 like the constant unknown.
	 */
	private VehicleStatusDeviceTypeTag()
	{
		super(0L);
	}

	protected VehicleStatusDeviceTypeTag(long value)
	{
		super(value);
	}

	/**
	 * These are raw long copies of the table positions, usable as switch case labels where the
	 * shared instances cannot be.
	 */
	public static final class Value
	{
		public static final long unknown = 0L;
		public static final long lights = 1L;
		public static final long wipers = 2L;
		public static final long brakes = 3L;
		public static final long stab = 4L;
		public static final long trac = 5L;
		public static final long abs = 6L;
		public static final long sunS = 7L;
		public static final long rainS = 8L;
		public static final long airTemp = 9L;
		public static final long steering = 10L;
		public static final long vertAccelThres = 11L;
		public static final long vertAccel = 12L;
		public static final long hozAccelLong = 13L;
		public static final long hozAccelLat = 14L;
		public static final long hozAccelCon = 15L;
		public static final long accel4way = 16L;
		public static final long confidenceSet = 17L;
		public static final long obDist = 18L;
		public static final long obDirect = 19L;
		public static final long yaw = 20L;
		public static final long yawRateCon = 21L;
		public static final long dateTime = 22L;
		public static final long fullPos = 23L;
		public static final long position2D = 24L;
		public static final long position3D = 25L;
		public static final long vehicle = 26L;
		public static final long speedHeadC = 27L;
		public static final long speedC = 28L;
	}

	/**
	 * Entry i holds value i, so indexOfValue can return the value itself as the index. This order
	 * must stay in step with Value and with the member list in c_typeinfo.
	 */
	private static final VehicleStatusDeviceTypeTag cNamedNumbers[] = {
		new VehicleStatusDeviceTypeTag(),
		new VehicleStatusDeviceTypeTag(1L),
		new VehicleStatusDeviceTypeTag(2L),
		new VehicleStatusDeviceTypeTag(3L),
		new VehicleStatusDeviceTypeTag(4L),
		new VehicleStatusDeviceTypeTag(5L),
		new VehicleStatusDeviceTypeTag(6L),
		new VehicleStatusDeviceTypeTag(7L),
		new VehicleStatusDeviceTypeTag(8L),
		new VehicleStatusDeviceTypeTag(9L),
		new VehicleStatusDeviceTypeTag(10L),
		new VehicleStatusDeviceTypeTag(11L),
		new VehicleStatusDeviceTypeTag(12L),
		new VehicleStatusDeviceTypeTag(13L),
		new VehicleStatusDeviceTypeTag(14L),
		new VehicleStatusDeviceTypeTag(15L),
		new VehicleStatusDeviceTypeTag(16L),
		new VehicleStatusDeviceTypeTag(17L),
		new VehicleStatusDeviceTypeTag(18L),
		new VehicleStatusDeviceTypeTag(19L),
		new VehicleStatusDeviceTypeTag(20L),
		new VehicleStatusDeviceTypeTag(21L),
		new VehicleStatusDeviceTypeTag(22L),
		new VehicleStatusDeviceTypeTag(23L),
		new VehicleStatusDeviceTypeTag(24L),
		new VehicleStatusDeviceTypeTag(25L),
		new VehicleStatusDeviceTypeTag(26L),
		new VehicleStatusDeviceTypeTag(27L),
		new VehicleStatusDeviceTypeTag(28L)
	};

	/**
	 * Each constant aliases a table entry, so a result from valueOf can be compared with these
	 * constants using ==.
	 */
	public static final VehicleStatusDeviceTypeTag unknown = cNamedNumbers[0];
	public static final VehicleStatusDeviceTypeTag lights = cNamedNumbers[1];
	public static final VehicleStatusDeviceTypeTag wipers = cNamedNumbers[2];
	public static final VehicleStatusDeviceTypeTag brakes = cNamedNumbers[3];
	public static final VehicleStatusDeviceTypeTag stab = cNamedNumbers[4];
	public static final VehicleStatusDeviceTypeTag trac = cNamedNumbers[5];
	public static final VehicleStatusDeviceTypeTag abs = cNamedNumbers[6];
	public static final VehicleStatusDeviceTypeTag sunS = cNamedNumbers[7];
	public static final VehicleStatusDeviceTypeTag rainS = cNamedNumbers[8];
	public static final VehicleStatusDeviceTypeTag airTemp = cNamedNumbers[9];
	public static final VehicleStatusDeviceTypeTag steering = cNamedNumbers[10];
	public static final VehicleStatusDeviceTypeTag vertAccelThres = cNamedNumbers[11];
	public static final VehicleStatusDeviceTypeTag vertAccel = cNamedNumbers[12];
	public static final VehicleStatusDeviceTypeTag hozAccelLong = cNamedNumbers[13];
	public static final VehicleStatusDeviceTypeTag hozAccelLat = cNamedNumbers[14];
	public static final VehicleStatusDeviceTypeTag hozAccelCon = cNamedNumbers[15];
	public static final VehicleStatusDeviceTypeTag accel4way = cNamedNumbers[16];
	public static final VehicleStatusDeviceTypeTag confidenceSet = cNamedNumbers[17];
	public static final VehicleStatusDeviceTypeTag obDist = cNamedNumbers[18];
	public static final VehicleStatusDeviceTypeTag obDirect = cNamedNumbers[19];
	public static final VehicleStatusDeviceTypeTag yaw = cNamedNumbers[20];
	public static final VehicleStatusDeviceTypeTag yawRateCon = cNamedNumbers[21];
	public static final VehicleStatusDeviceTypeTag dateTime = cNamedNumbers[22];
	public static final VehicleStatusDeviceTypeTag fullPos = cNamedNumbers[23];
	public static final VehicleStatusDeviceTypeTag position2D = cNamedNumbers[24];
	public static final VehicleStatusDeviceTypeTag position3D = cNamedNumbers[25];
	public static final VehicleStatusDeviceTypeTag vehicle = cNamedNumbers[26];
	public static final VehicleStatusDeviceTypeTag speedHeadC = cNamedNumbers[27];
	public static final VehicleStatusDeviceTypeTag speedC = cNamedNumbers[28];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * The library receives the shared table itself rather than a copy.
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
	 * Checks the range and casts the value to an index. For example, 7 gives index 7 (sunS), while
	 * 29 or -1 gives -1. The cast cannot overflow because only 0..28 gets past the check.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 28))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance or null, so callers must check for null. For example,
	 * valueOf(28) yields speedC, and valueOf(40) yields null.
	 */
	public static VehicleStatusDeviceTypeTag valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The sentinel is checked first. Its value -1 would also fall outside the range, but the
	 * explicit test keeps the -1 result tied to the sentinel.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	/**
	 * Delegates to valueOf, so an unmatched number yields null here, not the sentinel.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * The last argument reads VehicleStatusDeviceTypeTag.unknown, so this field must stay declared
	 * after the constants, or static initialisation would pass null. Member names and numbers
	 * repeat the table and must match it.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "VehicleStatusDeviceTypeTag", null)), new QName("syritra.dsrc", "VehicleStatusDeviceTypeTag"), new QName("DSRC", "VehicleStatusDeviceTypeTag"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("lights", 1L), new MemberListElement("wipers", 2L), new MemberListElement("brakes", 3L), new MemberListElement("stab", 4L), new MemberListElement("trac", 5L), new MemberListElement("abs", 6L), new MemberListElement("sunS", 7L), new MemberListElement("rainS", 8L), new MemberListElement("airTemp", 9L), new MemberListElement("steering", 10L), new MemberListElement("vertAccelThres", 11L), new MemberListElement("vertAccel", 12L), new MemberListElement("hozAccelLong", 13L), new MemberListElement("hozAccelLat", 14L), new MemberListElement("hozAccelCon", 15L), new MemberListElement("accel4way", 16L), new MemberListElement("confidenceSet", 17L), new MemberListElement("obDist", 18L), new MemberListElement("obDirect", 19L), new MemberListElement("yaw", 20L), new MemberListElement("yawRateCon", 21L), new MemberListElement("dateTime", 22L), new MemberListElement("fullPos", 23L), new MemberListElement("position2D", 24L), new MemberListElement("position3D", 25L), new MemberListElement("vehicle", 26L), new MemberListElement("speedHeadC", 27L), new MemberListElement("speedC", 28L)}), 0, VehicleStatusDeviceTypeTag.unknown);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * This instance is never placed in the table, so valueOf can never return it, and the identity
	 * test in isUnknownEnumerator depends on this being the only instance with value -1.
	 */
	private static final VehicleStatusDeviceTypeTag cUnknownEnumerator = new VehicleStatusDeviceTypeTag(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	/**
	 * Gives the library the same sentinel object that isUnknownEnumerator compares against.
	 */
	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
