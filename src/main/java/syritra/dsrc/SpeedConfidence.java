/*
 * Models a closed set of eight named confidence levels, numbered 0 to 7, as shared singleton
 * instances. cNamedNumbers holds one instance per number, at the index equal to that number, and
 * the public constants alias its entries. indexOfValue, valueOf and lookupValue all resolve a
 * number through that array, so a named constant and the value looked up by its number are the
 * same object.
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

public final class SpeedConfidence extends Enumerated
{
	/**
	 * Supplies the value 0 for the first array entry, so unavailable carries 0.
	 */
	private SpeedConfidence()
	{
		super(0L);
	}

	protected SpeedConfidence(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long prec100ms = 1L;
		public static final long prec10ms = 2L;
		public static final long prec5ms = 3L;
		public static final long prec1ms = 4L;
		public static final long prec0_1ms = 5L;
		public static final long prec0_05ms = 6L;
		public static final long prec0_01ms = 7L;
	}

	/**
	 * The index equals the numeric value for every entry; a new member has to be appended at the
	 * next index, and the range check in indexOfValue widened to match.
	 */
	private static final SpeedConfidence cNamedNumbers[] = {
		new SpeedConfidence(),
		new SpeedConfidence(1L),
		new SpeedConfidence(2L),
		new SpeedConfidence(3L),
		new SpeedConfidence(4L),
		new SpeedConfidence(5L),
		new SpeedConfidence(6L),
		new SpeedConfidence(7L)
	};

	public static final SpeedConfidence unavailable = cNamedNumbers[0];
	public static final SpeedConfidence prec100ms = cNamedNumbers[1];
	public static final SpeedConfidence prec10ms = cNamedNumbers[2];
	public static final SpeedConfidence prec5ms = cNamedNumbers[3];
	public static final SpeedConfidence prec1ms = cNamedNumbers[4];
	public static final SpeedConfidence prec0_1ms = cNamedNumbers[5];
	public static final SpeedConfidence prec0_05ms = cNamedNumbers[6];
	public static final SpeedConfidence prec0_01ms = cNamedNumbers[7];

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
	 * Because the numbers run 0 to 7 without gaps, the index is the value itself: 5 gives 5, while
	 * -1 or 8 give -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, so valueOf(4) is prec1ms; values outside 0 to 7 give null
	 * instead of throwing.
	 */
	public static SpeedConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Must stay below the named constants. Static fields initialize in text order, and the last
	 * argument reads unavailable, which would still be null if this line came first. The member
	 * names here use hyphens where the Java fields use underscores.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "SpeedConfidence", null)), new QName("syritra.dsrc", "SpeedConfidence"), new QName("DSRC", "SpeedConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec100ms", 1L), new MemberListElement("prec10ms", 2L), new MemberListElement("prec5ms", 3L), new MemberListElement("prec1ms", 4L), new MemberListElement("prec0-1ms", 5L), new MemberListElement("prec0-05ms", 6L), new MemberListElement("prec0-01ms", 7L)}), 0, SpeedConfidence.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
