/*
 * Models a 16-value ASN.1 ENUMERATED whose numbers run from 0 to 15 without gaps. A single static
 * array holds one instance per number, and each named constant aliases the array entry at its
 * value, so lookups return the same objects as the constants. Because the numbers are contiguous
 * from 0, indexOfValue turns a value into an array index with only a range check. The nested Value
 * class gives the same numbers as plain longs.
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

public final class Extent extends Enumerated
{
	/**
	 * Builds the value 0 instance; being private, it is only used for the first array entry.
	 */
	private Extent()
	{
		super(0L);
	}

	/**
	 * Protected so that outside code cannot create further Extent objects except through
	 * subclasses or the package.
	 */
	protected Extent(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long useInstantlyOnly = 0L;
		public static final long useFor3meters = 1L;
		public static final long useFor10meters = 2L;
		public static final long useFor50meters = 3L;
		public static final long useFor100meters = 4L;
		public static final long useFor500meters = 5L;
		public static final long useFor1000meters = 6L;
		public static final long useFor5000meters = 7L;
		public static final long useFor10000meters = 8L;
		public static final long useFor50000meters = 9L;
		public static final long useFor100000meters = 10L;
		public static final long useFor500000meters = 11L;
		public static final long useFor1000000meters = 12L;
		public static final long useFor5000000meters = 13L;
		public static final long useFor10000000meters = 14L;
		public static final long forever = 15L;
	}

	/**
	 * Array index equals the value, and this array must be declared before the named constants
	 * because static fields initialise in textual order; otherwise the constants would read null.
	 */
	private static final Extent cNamedNumbers[] = {
		new Extent(),
		new Extent(1L),
		new Extent(2L),
		new Extent(3L),
		new Extent(4L),
		new Extent(5L),
		new Extent(6L),
		new Extent(7L),
		new Extent(8L),
		new Extent(9L),
		new Extent(10L),
		new Extent(11L),
		new Extent(12L),
		new Extent(13L),
		new Extent(14L),
		new Extent(15L)
	};

	/**
	 * Each constant is the same object as the array entry, so valueOf(n) == the matching constant;
	 * for example, valueOf(3) returns useFor50meters itself.
	 */
	public static final Extent useInstantlyOnly = cNamedNumbers[0];
	public static final Extent useFor3meters = cNamedNumbers[1];
	public static final Extent useFor10meters = cNamedNumbers[2];
	public static final Extent useFor50meters = cNamedNumbers[3];
	public static final Extent useFor100meters = cNamedNumbers[4];
	public static final Extent useFor500meters = cNamedNumbers[5];
	public static final Extent useFor1000meters = cNamedNumbers[6];
	public static final Extent useFor5000meters = cNamedNumbers[7];
	public static final Extent useFor10000meters = cNamedNumbers[8];
	public static final Extent useFor50000meters = cNamedNumbers[9];
	public static final Extent useFor100000meters = cNamedNumbers[10];
	public static final Extent useFor500000meters = cNamedNumbers[11];
	public static final Extent useFor1000000meters = cNamedNumbers[12];
	public static final Extent useFor5000000meters = cNamedNumbers[13];
	public static final Extent useFor10000000meters = cNamedNumbers[14];
	public static final Extent forever = cNamedNumbers[15];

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
	 * Because values are contiguous from 0, the index is the value itself: indexOfValue(7) is 7,
	 * while indexOfValue(-1) or indexOfValue(16) returns -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null instead of throwing for an unknown number; for example, valueOf(16) gives index
	 * -1 and so null.
	 */
	public static Extent valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Uses the inherited mValue, so any instance in this class gives an index from 0 to 15.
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
	 * The member list repeats the names and numbers of the constants above, and useInstantlyOnly
	 * is passed as its final argument.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "Extent", null)), new QName("syritra.dsrc", "Extent"), new QName("DSRC", "Extent"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("useInstantlyOnly", 0L), new MemberListElement("useFor3meters", 1L), new MemberListElement("useFor10meters", 2L), new MemberListElement("useFor50meters", 3L), new MemberListElement("useFor100meters", 4L), new MemberListElement("useFor500meters", 5L), new MemberListElement("useFor1000meters", 6L), new MemberListElement("useFor5000meters", 7L), new MemberListElement("useFor10000meters", 8L), new MemberListElement("useFor50000meters", 9L), new MemberListElement("useFor100000meters", 10L), new MemberListElement("useFor500000meters", 11L), new MemberListElement("useFor1000000meters", 12L), new MemberListElement("useFor5000000meters", 13L), new MemberListElement("useFor10000000meters", 14L), new MemberListElement("forever", 15L)}), 0, Extent.useInstantlyOnly);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
