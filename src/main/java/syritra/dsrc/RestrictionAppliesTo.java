/*
 * Defines fourteen RestrictionAppliesTo values, 0 through 13, as shared instances of an ASN.1
 * ENUMERATED type, and Value repeats the same numbers as plain long constants. cNamedNumbers holds
 * each named instance at the index equal to its number, so indexOfValue needs only a range check.
 * valueOf and lookupValue turn a number into the shared instance, and a separate -1 instance
 * stands for an unknown enumerator.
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

public final class RestrictionAppliesTo extends Enumerated
{
	private RestrictionAppliesTo()
	{
		super(0L);
	}

	protected RestrictionAppliesTo(long value)
	{
		super(value);
	}

	/**
	 * These long copies of the numbers must stay equal to the positions in cNamedNumbers and to
	 * the member list in c_typeinfo.
	 */
	public static final class Value
	{
		public static final long none = 0L;
		public static final long equippedTransit = 1L;
		public static final long equippedTaxis = 2L;
		public static final long equippedOther = 3L;
		public static final long emissionCompliant = 4L;
		public static final long equippedBicycle = 5L;
		public static final long weightCompliant = 6L;
		public static final long heightCompliant = 7L;
		public static final long pedestrians = 8L;
		public static final long slowMovingPersons = 9L;
		public static final long wheelchairUsers = 10L;
		public static final long visualDisabilities = 11L;
		public static final long audioDisabilities = 12L;
		public static final long otherUnknownDisabilities = 13L;
	}

	/**
	 * Entries are in value order so that position n holds value n; an entry out of order would
	 * make valueOf return the wrong instance.
	 */
	private static final RestrictionAppliesTo cNamedNumbers[] = {
		new RestrictionAppliesTo(),
		new RestrictionAppliesTo(1L),
		new RestrictionAppliesTo(2L),
		new RestrictionAppliesTo(3L),
		new RestrictionAppliesTo(4L),
		new RestrictionAppliesTo(5L),
		new RestrictionAppliesTo(6L),
		new RestrictionAppliesTo(7L),
		new RestrictionAppliesTo(8L),
		new RestrictionAppliesTo(9L),
		new RestrictionAppliesTo(10L),
		new RestrictionAppliesTo(11L),
		new RestrictionAppliesTo(12L),
		new RestrictionAppliesTo(13L)
	};

	/**
	 * Each public constant is the array element itself, so valueOf(n) returns the very same object
	 * and identity comparison works between them.
	 */
	public static final RestrictionAppliesTo none = cNamedNumbers[0];
	public static final RestrictionAppliesTo equippedTransit = cNamedNumbers[1];
	public static final RestrictionAppliesTo equippedTaxis = cNamedNumbers[2];
	public static final RestrictionAppliesTo equippedOther = cNamedNumbers[3];
	public static final RestrictionAppliesTo emissionCompliant = cNamedNumbers[4];
	public static final RestrictionAppliesTo equippedBicycle = cNamedNumbers[5];
	public static final RestrictionAppliesTo weightCompliant = cNamedNumbers[6];
	public static final RestrictionAppliesTo heightCompliant = cNamedNumbers[7];
	public static final RestrictionAppliesTo pedestrians = cNamedNumbers[8];
	public static final RestrictionAppliesTo slowMovingPersons = cNamedNumbers[9];
	public static final RestrictionAppliesTo wheelchairUsers = cNamedNumbers[10];
	public static final RestrictionAppliesTo visualDisabilities = cNamedNumbers[11];
	public static final RestrictionAppliesTo audioDisabilities = cNamedNumbers[12];
	public static final RestrictionAppliesTo otherUnknownDisabilities = cNamedNumbers[13];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the static array itself, not a copy, so every instance and caller sees the same
	 * table.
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
	 * Values 0 through 13 map to themselves; for example, 10 gives index 10 (wheelchairUsers) and
	 * 14 gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 13))
			return -1;
		else
			return (int)value;
	}

	public static RestrictionAppliesTo valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The unknown enumerator is checked first, though its value -1 would also fall out of range in
	 * indexOfValue; both paths yield -1.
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
	 * Must come after the constants because static initializers run in textual order, and the
	 * default argument RestrictionAppliesTo.none would be null if this line came first.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "RestrictionAppliesTo", null)), new QName("syritra.dsrc", "RestrictionAppliesTo"), new QName("DSRC", "RestrictionAppliesTo"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("equippedTransit", 1L), new MemberListElement("equippedTaxis", 2L), new MemberListElement("equippedOther", 3L), new MemberListElement("emissionCompliant", 4L), new MemberListElement("equippedBicycle", 5L), new MemberListElement("weightCompliant", 6L), new MemberListElement("heightCompliant", 7L), new MemberListElement("pedestrians", 8L), new MemberListElement("slowMovingPersons", 9L), new MemberListElement("wheelchairUsers", 10L), new MemberListElement("visualDisabilities", 11L), new MemberListElement("audioDisabilities", 12L), new MemberListElement("otherUnknownDisabilities", 13L)}), 0, RestrictionAppliesTo.none);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Marker returned by getUnknownEnumerator and recognized by identity; it is not in
	 * cNamedNumbers, so valueOf(-1) returns null rather than this object.
	 */
	private static final RestrictionAppliesTo cUnknownEnumerator = new RestrictionAppliesTo(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
