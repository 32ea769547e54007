/*
 * Defines a sixteen-member enumeration, numbers 0 to 15 named from unavailable through a1cm, as a
 * subclass of the library's Enumerated. One shared instance per number is built into cNamedNumbers
 * at class load, and the public constants, valueOf and lookupValue all hand out those same
 * objects, so each number maps to one instance. indexOfValue turns a number into its array slot,
 * and c_typeinfo records the member names and numbers for encoding, with unavailable as the
 * default.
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

public final class PositionConfidence extends Enumerated
{
	/**
	 * Private, so within this class it only builds the unavailable entry, number 0, at slot 0 of
	 * cNamedNumbers.
	 */
	private PositionConfidence()
	{
		super(0L);
	}

	protected PositionConfidence(long value)
	{
		super(value);
	}

	/**
	 * Raw long numbers for each member, each equal to the slot of the matching instance in
	 * cNamedNumbers, for code that works with numbers rather than objects.
	 */
	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long a500m = 1L;
		public static final long a200m = 2L;
		public static final long a100m = 3L;
		public static final long a50m = 4L;
		public static final long a20m = 5L;
		public static final long a10m = 6L;
		public static final long a5m = 7L;
		public static final long a2m = 8L;
		public static final long a1m = 9L;
		public static final long a50cm = 10L;
		public static final long a20cm = 11L;
		public static final long a10cm = 12L;
		public static final long a5cm = 13L;
		public static final long a2cm = 14L;
		public static final long a1cm = 15L;
	}

	/**
	 * Slot i holds the instance for number i, which lets indexOfValue use the number itself as the
	 * index.
	 */
	private static final PositionConfidence cNamedNumbers[] = {
		new PositionConfidence(),
		new PositionConfidence(1L),
		new PositionConfidence(2L),
		new PositionConfidence(3L),
		new PositionConfidence(4L),
		new PositionConfidence(5L),
		new PositionConfidence(6L),
		new PositionConfidence(7L),
		new PositionConfidence(8L),
		new PositionConfidence(9L),
		new PositionConfidence(10L),
		new PositionConfidence(11L),
		new PositionConfidence(12L),
		new PositionConfidence(13L),
		new PositionConfidence(14L),
		new PositionConfidence(15L)
	};

	public static final PositionConfidence unavailable = cNamedNumbers[0];
	public static final PositionConfidence a500m = cNamedNumbers[1];
	public static final PositionConfidence a200m = cNamedNumbers[2];
	public static final PositionConfidence a100m = cNamedNumbers[3];
	public static final PositionConfidence a50m = cNamedNumbers[4];
	public static final PositionConfidence a20m = cNamedNumbers[5];
	public static final PositionConfidence a10m = cNamedNumbers[6];
	public static final PositionConfidence a5m = cNamedNumbers[7];
	public static final PositionConfidence a2m = cNamedNumbers[8];
	public static final PositionConfidence a1m = cNamedNumbers[9];
	public static final PositionConfidence a50cm = cNamedNumbers[10];
	public static final PositionConfidence a20cm = cNamedNumbers[11];
	public static final PositionConfidence a10cm = cNamedNumbers[12];
	public static final PositionConfidence a5cm = cNamedNumbers[13];
	public static final PositionConfidence a2cm = cNamedNumbers[14];
	public static final PositionConfidence a1cm = cNamedNumbers[15];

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
	 * Numbers 0 to 15 map to the same index; anything else, such as 16 or -1, gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, so valueOf(3) gives the a100m constant itself; out-of-range
	 * numbers give null rather than an exception.
	 */
	public static PositionConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Works from the inherited mValue; since the protected constructor accepts any number, an
	 * instance holding a value outside 0..15 reports -1.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	/**
	 * Delegates to valueOf, so the same null result for out-of-range numbers applies.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Tag 10 is the universal ENUMERATED tag. The member list repeats the sixteen name-number
	 * pairs, and the final argument names unavailable as the default; it is read through the
	 * qualified PositionConfidence.unavailable, which is already set only because this field is
	 * declared after the constants, as static fields initialise in order.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "PositionConfidence", null)), new QName("syritra.dsrc", "PositionConfidence"), new QName("DSRC", "PositionConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("a500m", 1L), new MemberListElement("a200m", 2L), new MemberListElement("a100m", 3L), new MemberListElement("a50m", 4L), new MemberListElement("a20m", 5L), new MemberListElement("a10m", 6L), new MemberListElement("a5m", 7L), new MemberListElement("a2m", 8L), new MemberListElement("a1m", 9L), new MemberListElement("a50cm", 10L), new MemberListElement("a20cm", 11L), new MemberListElement("a10cm", 12L), new MemberListElement("a5cm", 13L), new MemberListElement("a2cm", 14L), new MemberListElement("a1cm", 15L)}), 0, PositionConfidence.unavailable);

	/**
	 * Returns the single static metadata object, the same one getStaticTypeInfo gives.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
