/*
 * Represents an ASN.1 enumeration of forty numbers, 0 through 39, each paired with one shared
 * instance in a table indexed by the number itself. The Value constants, the named instances and
 * the metadata member list use the same numbering, so Value.x equals the table position of the
 * instance x. Lookups by number pass through indexOfValue, which bounds-checks and turns the
 * number into an index, and valueOf and lookupValue return null for anything outside 0 to 39.
 * Static fields depend on textual initialisation order: the table first, then the named instances,
 * then the metadata that reads unavailable.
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

public final class TimeConfidence extends Enumerated
{
	/**
	 * Used for the table's first entry, giving the number 0 that unavailable carries.
	 */
	private TimeConfidence()
	{
		super(0L);
	}

	/**
	 * Because the class is final, protected here lets only code in the same package build
	 * instances beyond the shared table.
	 */
	protected TimeConfidence(long value)
	{
		super(value);
	}

	/**
	 * Each number here equals the table index of the instance of the same name; for example
	 * time_000_500 is 7, and cNamedNumbers[7] is built with 7.
	 */
	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long time_100_000 = 1L;
		public static final long time_050_000 = 2L;
		public static final long time_020_000 = 3L;
		public static final long time_010_000 = 4L;
		public static final long time_002_000 = 5L;
		public static final long time_001_000 = 6L;
		public static final long time_000_500 = 7L;
		public static final long time_000_200 = 8L;
		public static final long time_000_100 = 9L;
		public static final long time_000_050 = 10L;
		public static final long time_000_020 = 11L;
		public static final long time_000_010 = 12L;
		public static final long time_000_005 = 13L;
		public static final long time_000_002 = 14L;
		public static final long time_000_001 = 15L;
		public static final long time_000_000_5 = 16L;
		public static final long time_000_000_2 = 17L;
		public static final long time_000_000_1 = 18L;
		public static final long time_000_000_05 = 19L;
		public static final long time_000_000_02 = 20L;
		public static final long time_000_000_01 = 21L;
		public static final long time_000_000_005 = 22L;
		public static final long time_000_000_002 = 23L;
		public static final long time_000_000_001 = 24L;
		public static final long time_000_000_000_5 = 25L;
		public static final long time_000_000_000_2 = 26L;
		public static final long time_000_000_000_1 = 27L;
		public static final long time_000_000_000_05 = 28L;
		public static final long time_000_000_000_02 = 29L;
		public static final long time_000_000_000_01 = 30L;
		public static final long time_000_000_000_005 = 31L;
		public static final long time_000_000_000_002 = 32L;
		public static final long time_000_000_000_001 = 33L;
		public static final long time_000_000_000_000_5 = 34L;
		public static final long time_000_000_000_000_2 = 35L;
		public static final long time_000_000_000_000_1 = 36L;
		public static final long time_000_000_000_000_05 = 37L;
		public static final long time_000_000_000_000_02 = 38L;
		public static final long time_000_000_000_000_01 = 39L;
	}

	/**
	 * Entry i is built with number i, so a new member must go at the end with the next number, and
	 * the upper bound 39 in indexOfValue must grow with it.
	 */
	private static final TimeConfidence cNamedNumbers[] = {
		new TimeConfidence(),
		new TimeConfidence(1L),
		new TimeConfidence(2L),
		new TimeConfidence(3L),
		new TimeConfidence(4L),
		new TimeConfidence(5L),
		new TimeConfidence(6L),
		new TimeConfidence(7L),
		new TimeConfidence(8L),
		new TimeConfidence(9L),
		new TimeConfidence(10L),
		new TimeConfidence(11L),
		new TimeConfidence(12L),
		new TimeConfidence(13L),
		new TimeConfidence(14L),
		new TimeConfidence(15L),
		new TimeConfidence(16L),
		new TimeConfidence(17L),
		new TimeConfidence(18L),
		new TimeConfidence(19L),
		new TimeConfidence(20L),
		new TimeConfidence(21L),
		new TimeConfidence(22L),
		new TimeConfidence(23L),
		new TimeConfidence(24L),
		new TimeConfidence(25L),
		new TimeConfidence(26L),
		new TimeConfidence(27L),
		new TimeConfidence(28L),
		new TimeConfidence(29L),
		new TimeConfidence(30L),
		new TimeConfidence(31L),
		new TimeConfidence(32L),
		new TimeConfidence(33L),
		new TimeConfidence(34L),
		new TimeConfidence(35L),
		new TimeConfidence(36L),
		new TimeConfidence(37L),
		new TimeConfidence(38L),
		new TimeConfidence(39L)
	};

	/**
	 * Each named instance is the shared table entry, so a reference comparison against these
	 * constants matches any result of valueOf with the same number.
	 */
	public static final TimeConfidence unavailable = cNamedNumbers[0];
	public static final TimeConfidence time_100_000 = cNamedNumbers[1];
	public static final TimeConfidence time_050_000 = cNamedNumbers[2];
	public static final TimeConfidence time_020_000 = cNamedNumbers[3];
	public static final TimeConfidence time_010_000 = cNamedNumbers[4];
	public static final TimeConfidence time_002_000 = cNamedNumbers[5];
	public static final TimeConfidence time_001_000 = cNamedNumbers[6];
	public static final TimeConfidence time_000_500 = cNamedNumbers[7];
	public static final TimeConfidence time_000_200 = cNamedNumbers[8];
	public static final TimeConfidence time_000_100 = cNamedNumbers[9];
	public static final TimeConfidence time_000_050 = cNamedNumbers[10];
	public static final TimeConfidence time_000_020 = cNamedNumbers[11];
	public static final TimeConfidence time_000_010 = cNamedNumbers[12];
	public static final TimeConfidence time_000_005 = cNamedNumbers[13];
	public static final TimeConfidence time_000_002 = cNamedNumbers[14];
	public static final TimeConfidence time_000_001 = cNamedNumbers[15];
	public static final TimeConfidence time_000_000_5 = cNamedNumbers[16];
	public static final TimeConfidence time_000_000_2 = cNamedNumbers[17];
	public static final TimeConfidence time_000_000_1 = cNamedNumbers[18];
	public static final TimeConfidence time_000_000_05 = cNamedNumbers[19];
	public static final TimeConfidence time_000_000_02 = cNamedNumbers[20];
	public static final TimeConfidence time_000_000_01 = cNamedNumbers[21];
	public static final TimeConfidence time_000_000_005 = cNamedNumbers[22];
	public static final TimeConfidence time_000_000_002 = cNamedNumbers[23];
	public static final TimeConfidence time_000_000_001 = cNamedNumbers[24];
	public static final TimeConfidence time_000_000_000_5 = cNamedNumbers[25];
	public static final TimeConfidence time_000_000_000_2 = cNamedNumbers[26];
	public static final TimeConfidence time_000_000_000_1 = cNamedNumbers[27];
	public static final TimeConfidence time_000_000_000_05 = cNamedNumbers[28];
	public static final TimeConfidence time_000_000_000_02 = cNamedNumbers[29];
	public static final TimeConfidence time_000_000_000_01 = cNamedNumbers[30];
	public static final TimeConfidence time_000_000_000_005 = cNamedNumbers[31];
	public static final TimeConfidence time_000_000_000_002 = cNamedNumbers[32];
	public static final TimeConfidence time_000_000_000_001 = cNamedNumbers[33];
	public static final TimeConfidence time_000_000_000_000_5 = cNamedNumbers[34];
	public static final TimeConfidence time_000_000_000_000_2 = cNamedNumbers[35];
	public static final TimeConfidence time_000_000_000_000_1 = cNamedNumbers[36];
	public static final TimeConfidence time_000_000_000_000_05 = cNamedNumbers[37];
	public static final TimeConfidence time_000_000_000_000_02 = cNamedNumbers[38];
	public static final TimeConfidence time_000_000_000_000_01 = cNamedNumbers[39];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the internal table itself rather than a copy, so callers must not write into it.
	 */
	public Enumerated[] getNamedNumbers()
	{
		return cNamedNumbers;
	}

	/**
	 * Lookups in this class do not consult this flag; indexOfValue maps numbers to indexes
	 * directly.
	 */
	public boolean hasLinearNumbers()
	{
		return cLinearNumbers;
	}

	public long getFirstNumber()
	{
		return cFirstNumber;
	}

	public static int indexOfValue(long value)
	{
		// For example 39 gives index 39, while 40 or -1 gives -1; the cast to int cannot overflow
		// because the value has already been checked to lie in 0 to 39.
		if ((value < 0) || (value > 39))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, never a new one, and null for a number with no member.
	 */
	public static TimeConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Reads the inherited mValue, so an instance holding a number outside 0 to 39 reports -1.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	/**
	 * Same lookup as valueOf, typed as Enumerated for callers that work through the base class.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Must stay after the table and named instances since it reads unavailable during
	 * initialisation; tag 10 is the universal ENUMERATED tag, and each member name is the Java
	 * name with underscores written as hyphens, such as time-000-000-5 for time_000_000_5.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "TimeConfidence", null)), new QName("syritra.dsrc", "TimeConfidence"), new QName("DSRC", "TimeConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("time-100-000", 1L), new MemberListElement("time-050-000", 2L), new MemberListElement("time-020-000", 3L), new MemberListElement("time-010-000", 4L), new MemberListElement("time-002-000", 5L), new MemberListElement("time-001-000", 6L), new MemberListElement("time-000-500", 7L), new MemberListElement("time-000-200", 8L), new MemberListElement("time-000-100", 9L), new MemberListElement("time-000-050", 10L), new MemberListElement("time-000-020", 11L), new MemberListElement("time-000-010", 12L), new MemberListElement("time-000-005", 13L), new MemberListElement("time-000-002", 14L), new MemberListElement("time-000-001", 15L), new MemberListElement("time-000-000-5", 16L), new MemberListElement("time-000-000-2", 17L), new MemberListElement("time-000-000-1", 18L), new MemberListElement("time-000-000-05", 19L), new MemberListElement("time-000-000-02", 20L), new MemberListElement("time-000-000-01", 21L), new MemberListElement("time-000-000-005", 22L), new MemberListElement("time-000-000-002", 23L), new MemberListElement("time-000-000-001", 24L), new MemberListElement("time-000-000-000-5", 25L), new MemberListElement("time-000-000-000-2", 26L), new MemberListElement("time-000-000-000-1", 27L), new MemberListElement("time-000-000-000-05", 28L), new MemberListElement("time-000-000-000-02", 29L), new MemberListElement("time-000-000-000-01", 30L), new MemberListElement("time-000-000-000-005", 31L), new MemberListElement("time-000-000-000-002", 32L), new MemberListElement("time-000-000-000-001", 33L), new MemberListElement("time-000-000-000-000-5", 34L), new MemberListElement("time-000-000-000-000-2", 35L), new MemberListElement("time-000-000-000-000-1", 36L), new MemberListElement("time-000-000-000-000-05", 37L), new MemberListElement("time-000-000-000-000-02", 38L), new MemberListElement("time-000-000-000-000-01", 39L)}), 0, TimeConfidence.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same metadata object as getTypeInfo, without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
