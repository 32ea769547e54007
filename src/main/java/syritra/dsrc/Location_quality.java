/*
 * Represents a location quality level as one of eight shared instances numbered 0 to 7, each held
 * in cNamedNumbers at the index of its number. valueOf and lookupValue turn a number into its
 * instance or null, and indexOf turns an instance back into its slot. c_typeinfo pairs the names
 * with their numbers for encoding.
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

public final class Location_quality extends Enumerated
{
	private Location_quality()
	{
		super(0L);
	}

	protected Location_quality(long value)
	{
		super(value);
	}

	/**
	 * Java names use underscores where c_typeinfo's names use hyphens; for example, loc_qual_bt5m
	 * corresponds to loc-qual-bt5m, and both mean number 1.
	 */
	public static final class Value
	{
		public static final long loc_qual_bt1m = 0L;
		public static final long loc_qual_bt5m = 1L;
		public static final long loc_qual_bt12m = 2L;
		public static final long loc_qual_bt50m = 3L;
		public static final long loc_qual_bt125m = 4L;
		public static final long loc_qual_bt500m = 5L;
		public static final long loc_qual_bt1250m = 6L;
		public static final long loc_qual_unknown = 7L;
	}

	/**
	 * Slot order must follow number order, because indexOfValue returns the number itself as the
	 * index.
	 */
	private static final Location_quality cNamedNumbers[] = {
		new Location_quality(),
		new Location_quality(1L),
		new Location_quality(2L),
		new Location_quality(3L),
		new Location_quality(4L),
		new Location_quality(5L),
		new Location_quality(6L),
		new Location_quality(7L)
	};

	public static final Location_quality loc_qual_bt1m = cNamedNumbers[0];
	public static final Location_quality loc_qual_bt5m = cNamedNumbers[1];
	public static final Location_quality loc_qual_bt12m = cNamedNumbers[2];
	public static final Location_quality loc_qual_bt50m = cNamedNumbers[3];
	public static final Location_quality loc_qual_bt125m = cNamedNumbers[4];
	public static final Location_quality loc_qual_bt500m = cNamedNumbers[5];
	public static final Location_quality loc_qual_bt1250m = cNamedNumbers[6];
	public static final Location_quality loc_qual_unknown = cNamedNumbers[7];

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
	 * Trace: 7 returns 7, which is loc_qual_unknown, while -1 or 8 returns -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null rather than throwing for any number outside 0 to 7.
	 */
	public static Location_quality valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * There is no separate unknown-enumerator check, so the result comes only from range-testing
	 * mValue.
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
	 * Must stay below the constants so that Location_quality.loc_qual_bt1m is non-null when passed
	 * here.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "Location-quality", null)), new QName("syritra.dsrc", "Location_quality"), new QName("DSRC", "Location-quality"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("loc-qual-bt1m", 0L), new MemberListElement("loc-qual-bt5m", 1L), new MemberListElement("loc-qual-bt12m", 2L), new MemberListElement("loc-qual-bt50m", 3L), new MemberListElement("loc-qual-bt125m", 4L), new MemberListElement("loc-qual-bt500m", 5L), new MemberListElement("loc-qual-bt1250m", 6L), new MemberListElement("loc-qual-unknown", 7L)}), 0, Location_quality.loc_qual_bt1m);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
