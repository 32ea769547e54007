/*
 * Defines sixteen brake pressure levels, numbered 0 through 15. Zero stands for unavailable and 15
 * is the maximum. Each level is a shared instance in cNamedNumbers at the index equal to its
 * number. indexOfValue range-checks a number and returns it as the index, and valueOf returns the
 * matching instance or null. The named constants and the metadata default read that array, so it
 * must be declared first.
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

public final class BrakeAppliedPressure extends Enumerated
{
	/**
	 * Supplies the value 0 instance for slot 0 of cNamedNumbers.
	 */
	private BrakeAppliedPressure()
	{
		super(0L);
	}

	protected BrakeAppliedPressure(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long minPressure = 1L;
		public static final long bkLvl_2 = 2L;
		public static final long bkLvl_3 = 3L;
		public static final long bkLvl_4 = 4L;
		public static final long bkLvl_5 = 5L;
		public static final long bkLvl_6 = 6L;
		public static final long bkLvl_7 = 7L;
		public static final long bkLvl_8 = 8L;
		public static final long bkLvl_9 = 9L;
		public static final long bkLvl_10 = 10L;
		public static final long bkLvl_11 = 11L;
		public static final long bkLvl_12 = 12L;
		public static final long bkLvl_13 = 13L;
		public static final long bkLvl_14 = 14L;
		public static final long maxPressure = 15L;
	}

	/**
	 * The entry at position i has value i. The lookups depend on this, so entries must not be
	 * reordered or skipped.
	 */
	private static final BrakeAppliedPressure cNamedNumbers[] = {
		new BrakeAppliedPressure(),
		new BrakeAppliedPressure(1L),
		new BrakeAppliedPressure(2L),
		new BrakeAppliedPressure(3L),
		new BrakeAppliedPressure(4L),
		new BrakeAppliedPressure(5L),
		new BrakeAppliedPressure(6L),
		new BrakeAppliedPressure(7L),
		new BrakeAppliedPressure(8L),
		new BrakeAppliedPressure(9L),
		new BrakeAppliedPressure(10L),
		new BrakeAppliedPressure(11L),
		new BrakeAppliedPressure(12L),
		new BrakeAppliedPressure(13L),
		new BrakeAppliedPressure(14L),
		new BrakeAppliedPressure(15L)
	};

	public static final BrakeAppliedPressure unavailable = cNamedNumbers[0];
	public static final BrakeAppliedPressure minPressure = cNamedNumbers[1];
	public static final BrakeAppliedPressure bkLvl_2 = cNamedNumbers[2];
	public static final BrakeAppliedPressure bkLvl_3 = cNamedNumbers[3];
	public static final BrakeAppliedPressure bkLvl_4 = cNamedNumbers[4];
	public static final BrakeAppliedPressure bkLvl_5 = cNamedNumbers[5];
	public static final BrakeAppliedPressure bkLvl_6 = cNamedNumbers[6];
	public static final BrakeAppliedPressure bkLvl_7 = cNamedNumbers[7];
	public static final BrakeAppliedPressure bkLvl_8 = cNamedNumbers[8];
	public static final BrakeAppliedPressure bkLvl_9 = cNamedNumbers[9];
	public static final BrakeAppliedPressure bkLvl_10 = cNamedNumbers[10];
	public static final BrakeAppliedPressure bkLvl_11 = cNamedNumbers[11];
	public static final BrakeAppliedPressure bkLvl_12 = cNamedNumbers[12];
	public static final BrakeAppliedPressure bkLvl_13 = cNamedNumbers[13];
	public static final BrakeAppliedPressure bkLvl_14 = cNamedNumbers[14];
	public static final BrakeAppliedPressure maxPressure = cNamedNumbers[15];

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
	 * Works only because the numbers are dense from 0. For example, 7 maps to index 7, while 16 or
	 * -3 map to -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * For example, valueOf(15) returns maxPressure, and valueOf(16) returns null instead of
	 * throwing.
	 */
	public static BrakeAppliedPressure valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Maps this instance's own number through the same range check as the static lookup.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Member names use hyphens, such as "bkLvl-2", while the Java constants use underscores. The
	 * metadata's default, unavailable, is read from the array, so this declaration must come after
	 * the constants.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "BrakeAppliedPressure", null)), new QName("syritra.dsrc", "BrakeAppliedPressure"), new QName("DSRC", "BrakeAppliedPressure"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("minPressure", 1L), new MemberListElement("bkLvl-2", 2L), new MemberListElement("bkLvl-3", 3L), new MemberListElement("bkLvl-4", 4L), new MemberListElement("bkLvl-5", 5L), new MemberListElement("bkLvl-6", 6L), new MemberListElement("bkLvl-7", 7L), new MemberListElement("bkLvl-8", 8L), new MemberListElement("bkLvl-9", 9L), new MemberListElement("bkLvl-10", 10L), new MemberListElement("bkLvl-11", 11L), new MemberListElement("bkLvl-12", 12L), new MemberListElement("bkLvl-13", 13L), new MemberListElement("bkLvl-14", 14L), new MemberListElement("maxPressure", 15L)}), 0, BrakeAppliedPressure.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
