/*
 * Represents an ASN.1 ENUMERATED type with fifteen named values, 1 through 15 with no gaps, each
 * kept as one shared instance. indexOfValue converts a long to an array slot by subtracting 1, and
 * valueOf returns the preallocated object in that slot or null. The overrides give the Enumerated
 * base the same table, first number and metadata. Static initialization relies on the array being
 * declared before the named constants, and both before the metadata.
 */
package syritra.ntcip;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class EssPrecipSituation extends Enumerated
{
	/**
	 * Only slot 0 uses this constructor, which gives value 1, matching Value.other.
	 */
	private EssPrecipSituation()
	{
		super(1L);
	}

	protected EssPrecipSituation(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long other = 1L;
		public static final long unknown = 2L;
		public static final long noPrecipitation = 3L;
		public static final long unidentifiedSlight = 4L;
		public static final long unidentifiedModerate = 5L;
		public static final long unidentifiedHeavy = 6L;
		public static final long snowSlight = 7L;
		public static final long snowModerate = 8L;
		public static final long snowHeavy = 9L;
		public static final long rainSlight = 10L;
		public static final long rainModerate = 11L;
		public static final long rainHeavy = 12L;
		public static final long frozenPrecipitationSlight = 13L;
		public static final long frozenPrecipitationModerate = 14L;
		public static final long frozenPrecipitationHeavy = 15L;
	}

	/**
	 * Entries must stay in ascending value order, since value v lives in slot v - 1. A swap would
	 * make valueOf return the wrong constant.
	 */
	private static final EssPrecipSituation cNamedNumbers[] = {
		new EssPrecipSituation(),
		new EssPrecipSituation(2L),
		new EssPrecipSituation(3L),
		new EssPrecipSituation(4L),
		new EssPrecipSituation(5L),
		new EssPrecipSituation(6L),
		new EssPrecipSituation(7L),
		new EssPrecipSituation(8L),
		new EssPrecipSituation(9L),
		new EssPrecipSituation(10L),
		new EssPrecipSituation(11L),
		new EssPrecipSituation(12L),
		new EssPrecipSituation(13L),
		new EssPrecipSituation(14L),
		new EssPrecipSituation(15L)
	};

	/**
	 * Each constant aliases one array slot, so its object is identical to the one valueOf returns
	 * for that code.
	 */
	public static final EssPrecipSituation other = cNamedNumbers[0];
	public static final EssPrecipSituation unknown = cNamedNumbers[1];
	public static final EssPrecipSituation noPrecipitation = cNamedNumbers[2];
	public static final EssPrecipSituation unidentifiedSlight = cNamedNumbers[3];
	public static final EssPrecipSituation unidentifiedModerate = cNamedNumbers[4];
	public static final EssPrecipSituation unidentifiedHeavy = cNamedNumbers[5];
	public static final EssPrecipSituation snowSlight = cNamedNumbers[6];
	public static final EssPrecipSituation snowModerate = cNamedNumbers[7];
	public static final EssPrecipSituation snowHeavy = cNamedNumbers[8];
	public static final EssPrecipSituation rainSlight = cNamedNumbers[9];
	public static final EssPrecipSituation rainModerate = cNamedNumbers[10];
	public static final EssPrecipSituation rainHeavy = cNamedNumbers[11];
	public static final EssPrecipSituation frozenPrecipitationSlight = cNamedNumbers[12];
	public static final EssPrecipSituation frozenPrecipitationModerate = cNamedNumbers[13];
	public static final EssPrecipSituation frozenPrecipitationHeavy = cNamedNumbers[14];

	protected static final long cFirstNumber = 1L;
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
	 * Example: 10 gives 10 - 1 = 9, which is rainSlight. Both 0 and 16 give -1. The range check
	 * keeps the cast result within 0..14.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 1) || (value > 15))
			return -1;
		else
			return (int)(value - 1);
	}

	/**
	 * Returns null for codes outside 1..15, so callers must check for null before using the
	 * result.
	 */
	public static EssPrecipSituation valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * This type defines no unknown sentinel of its own, so indexOf goes straight to indexOfValue
	 * on the stored value.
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
	 * Pairs each code with its ASN.1 name under tag 10, the universal ENUMERATED tag. The last
	 * argument reads EssPrecipSituation.other, which requires this field to come after the named
	 * constants.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "EssPrecipSituation", null)), new QName("syritra.ntcip", "EssPrecipSituation"), new QName("NTCIP", "EssPrecipSituation"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("other", 1L), new MemberListElement("unknown", 2L), new MemberListElement("noPrecipitation", 3L), new MemberListElement("unidentifiedSlight", 4L), new MemberListElement("unidentifiedModerate", 5L), new MemberListElement("unidentifiedHeavy", 6L), new MemberListElement("snowSlight", 7L), new MemberListElement("snowModerate", 8L), new MemberListElement("snowHeavy", 9L), new MemberListElement("rainSlight", 10L), new MemberListElement("rainModerate", 11L), new MemberListElement("rainHeavy", 12L), new MemberListElement("frozenPrecipitationSlight", 13L), new MemberListElement("frozenPrecipitationModerate", 14L), new MemberListElement("frozenPrecipitationHeavy", 15L)}), 0, EssPrecipSituation.other);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
