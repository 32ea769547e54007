/*
 * Defines a closed enumeration of seven revision values, 0 to 6, each held as one shared instance
 * in cNamedNumbers at the array index equal to its value. valueOf and lookupValue map a number to
 * that shared instance. A separate instance holding -1 marks an enumerator outside the list.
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

public final class NMEA_Revision extends Enumerated
{
	private NMEA_Revision()
	{
		super(0L);
	}

	/**
	 * Protected, so lookups hand out the shared instances; the private no-argument constructor
	 * builds the value-0 entry.
	 */
	protected NMEA_Revision(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unknown = 0L;
		public static final long reserved = 1L;
		public static final long rev1 = 2L;
		public static final long rev2 = 3L;
		public static final long rev3 = 4L;
		public static final long rev4 = 5L;
		public static final long rev5 = 6L;
	}

	/**
	 * Order matters: indexOfValue returns the value itself as the index, so position n must hold
	 * value n.
	 */
	private static final NMEA_Revision cNamedNumbers[] = {
		new NMEA_Revision(),
		new NMEA_Revision(1L),
		new NMEA_Revision(2L),
		new NMEA_Revision(3L),
		new NMEA_Revision(4L),
		new NMEA_Revision(5L),
		new NMEA_Revision(6L)
	};

	public static final NMEA_Revision unknown = cNamedNumbers[0];
	public static final NMEA_Revision reserved = cNamedNumbers[1];
	public static final NMEA_Revision rev1 = cNamedNumbers[2];
	public static final NMEA_Revision rev2 = cNamedNumbers[3];
	public static final NMEA_Revision rev3 = cNamedNumbers[4];
	public static final NMEA_Revision rev4 = cNamedNumbers[5];
	public static final NMEA_Revision rev5 = cNamedNumbers[6];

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
	 * For example, 3 gives index 3, the rev2 entry, while -1 or 7 give -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 6))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null rather than throwing for a value outside 0..6; for example, valueOf(7) returns
	 * null.
	 */
	public static NMEA_Revision valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Checks the -1 instance first, so it reports -1 without looking up its stored value.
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
	 * Must stay after the declaration of unknown. Static fields initialize in textual order, so an
	 * earlier position would pass null here.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "NMEA-Revision", null)), new QName("syritra.dsrc", "NMEA_Revision"), new QName("DSRC", "NMEA-Revision"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("reserved", 1L), new MemberListElement("rev1", 2L), new MemberListElement("rev2", 3L), new MemberListElement("rev3", 4L), new MemberListElement("rev4", 5L), new MemberListElement("rev5", 6L)}), 0, NMEA_Revision.unknown);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	private static final NMEA_Revision cUnknownEnumerator = new NMEA_Revision(-1L);

	/**
	 * Compares by identity, so only the cUnknownEnumerator object counts; another instance built
	 * with -1 returns false.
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
