/*
 * Represents a sixteen-member ASN.1 enumeration, numbered 0 to 15, with one preallocated instance
 * per number. cNamedNumbers holds each instance at the index equal to its number, and the public
 * constants alias those elements. valueOf checks the range through indexOfValue and then maps a
 * number back to that same instance. The remaining accessors expose the table, the first number,
 * the linear flag and the metadata through the Enumerated overrides.
 */
package syritra.addgrpc;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class AltitudeConfidence extends Enumerated
{
	/**
	 * Builds member 0 and is used only for the first entry of cNamedNumbers. It gives the same
	 * value as passing 0L to the other constructor.
	 */
	private AltitudeConfidence()
	{
		super(0L);
	}

	protected AltitudeConfidence(long value)
	{
		super(value);
	}

	/**
	 * Raw long numbers of the members. Each one equals the index of the matching instance in
	 * cNamedNumbers.
	 */
	public static final class Value
	{
		public static final long alt_000_01 = 0L;
		public static final long alt_000_02 = 1L;
		public static final long alt_000_05 = 2L;
		public static final long alt_000_10 = 3L;
		public static final long alt_000_20 = 4L;
		public static final long alt_000_50 = 5L;
		public static final long alt_001_00 = 6L;
		public static final long alt_002_00 = 7L;
		public static final long alt_005_00 = 8L;
		public static final long alt_010_00 = 9L;
		public static final long alt_020_00 = 10L;
		public static final long alt_050_00 = 11L;
		public static final long alt_100_00 = 12L;
		public static final long alt_200_00 = 13L;
		public static final long outOfRange = 14L;
		public static final long unavailable = 15L;
	}

	/**
	 * Each instance's array position must equal its number, because indexOfValue returns the
	 * number itself as the index.
	 */
	private static final AltitudeConfidence cNamedNumbers[] = {
		new AltitudeConfidence(),
		new AltitudeConfidence(1L),
		new AltitudeConfidence(2L),
		new AltitudeConfidence(3L),
		new AltitudeConfidence(4L),
		new AltitudeConfidence(5L),
		new AltitudeConfidence(6L),
		new AltitudeConfidence(7L),
		new AltitudeConfidence(8L),
		new AltitudeConfidence(9L),
		new AltitudeConfidence(10L),
		new AltitudeConfidence(11L),
		new AltitudeConfidence(12L),
		new AltitudeConfidence(13L),
		new AltitudeConfidence(14L),
		new AltitudeConfidence(15L)
	};

	/**
	 * These constants must stay below cNamedNumbers. Static fields initialize in textual order, so
	 * reading the array before it is built would fail class initialization.
	 */
	public static final AltitudeConfidence alt_000_01 = cNamedNumbers[0];
	public static final AltitudeConfidence alt_000_02 = cNamedNumbers[1];
	public static final AltitudeConfidence alt_000_05 = cNamedNumbers[2];
	public static final AltitudeConfidence alt_000_10 = cNamedNumbers[3];
	public static final AltitudeConfidence alt_000_20 = cNamedNumbers[4];
	public static final AltitudeConfidence alt_000_50 = cNamedNumbers[5];
	public static final AltitudeConfidence alt_001_00 = cNamedNumbers[6];
	public static final AltitudeConfidence alt_002_00 = cNamedNumbers[7];
	public static final AltitudeConfidence alt_005_00 = cNamedNumbers[8];
	public static final AltitudeConfidence alt_010_00 = cNamedNumbers[9];
	public static final AltitudeConfidence alt_020_00 = cNamedNumbers[10];
	public static final AltitudeConfidence alt_050_00 = cNamedNumbers[11];
	public static final AltitudeConfidence alt_100_00 = cNamedNumbers[12];
	public static final AltitudeConfidence alt_200_00 = cNamedNumbers[13];
	public static final AltitudeConfidence outOfRange = cNamedNumbers[14];
	public static final AltitudeConfidence unavailable = cNamedNumbers[15];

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
	 * Numbers 0 to 15 map to themselves. Anything else gives -1, so both 16 and -1 return -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns a shared instance rather than a new one, so valueOf(7) == alt_002_00 holds. An
	 * out-of-range number gives null instead of throwing.
	 */
	public static AltitudeConfidence valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Uses the inherited mValue. An instance built through the protected constructor with a number
	 * outside 0 to 15, such as 20, therefore yields -1.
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
	 * Must stay below the constants because it names alt_000_01 as its default. Placed above them,
	 * it would receive null during class initialization.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "AltitudeConfidence", null)), new QName("syritra.addgrpc", "AltitudeConfidence"), new QName("AddGrpC", "AltitudeConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("alt-000-01", 0L), new MemberListElement("alt-000-02", 1L), new MemberListElement("alt-000-05", 2L), new MemberListElement("alt-000-10", 3L), new MemberListElement("alt-000-20", 4L), new MemberListElement("alt-000-50", 5L), new MemberListElement("alt-001-00", 6L), new MemberListElement("alt-002-00", 7L), new MemberListElement("alt-005-00", 8L), new MemberListElement("alt-010-00", 9L), new MemberListElement("alt-020-00", 10L), new MemberListElement("alt-050-00", 11L), new MemberListElement("alt-100-00", 12L), new MemberListElement("alt-200-00", 13L), new MemberListElement("outOfRange", 14L), new MemberListElement("unavailable", 15L)}), 0, AltitudeConfidence.alt_000_01);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
