/*
 * Represents one of sixteen vehicle categories valued 0 to 15, each a single shared instance in
 * cNamedNumbers whose array index equals its value. valueOf and indexOfValue turn a number into
 * that instance or its index, and a separate instance holding -1 serves as the unknown enumerator.
 * The nested Value class repeats the same numbers as plain long constants.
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

public final class VehicleType extends Enumerated
{
	/**
	 * Called only for the first table entry, which gives none its value 0.
	 */
	private VehicleType()
	{
		super(0L);
	}

	protected VehicleType(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long none = 0L;
		public static final long unknown = 1L;
		public static final long special = 2L;
		public static final long moto = 3L;
		public static final long car = 4L;
		public static final long carOther = 5L;
		public static final long bus = 6L;
		public static final long axleCnt2 = 7L;
		public static final long axleCnt3 = 8L;
		public static final long axleCnt4 = 9L;
		public static final long axleCnt4Trailer = 10L;
		public static final long axleCnt5Trailer = 11L;
		public static final long axleCnt6Trailer = 12L;
		public static final long axleCnt5MultiTrailer = 13L;
		public static final long axleCnt6MultiTrailer = 14L;
		public static final long axleCnt7MultiTrailer = 15L;
	}

	/**
	 * Must stay above the public constants and c_typeinfo: static fields initialise in text order,
	 * so moving it below them would leave none, car and the rest null and hand c_typeinfo a null
	 * default.
	 */
	private static final VehicleType cNamedNumbers[] = {
		new VehicleType(),
		new VehicleType(1L),
		new VehicleType(2L),
		new VehicleType(3L),
		new VehicleType(4L),
		new VehicleType(5L),
		new VehicleType(6L),
		new VehicleType(7L),
		new VehicleType(8L),
		new VehicleType(9L),
		new VehicleType(10L),
		new VehicleType(11L),
		new VehicleType(12L),
		new VehicleType(13L),
		new VehicleType(14L),
		new VehicleType(15L)
	};

	public static final VehicleType none = cNamedNumbers[0];
	public static final VehicleType unknown = cNamedNumbers[1];
	public static final VehicleType special = cNamedNumbers[2];
	public static final VehicleType moto = cNamedNumbers[3];
	public static final VehicleType car = cNamedNumbers[4];
	public static final VehicleType carOther = cNamedNumbers[5];
	public static final VehicleType bus = cNamedNumbers[6];
	public static final VehicleType axleCnt2 = cNamedNumbers[7];
	public static final VehicleType axleCnt3 = cNamedNumbers[8];
	public static final VehicleType axleCnt4 = cNamedNumbers[9];
	public static final VehicleType axleCnt4Trailer = cNamedNumbers[10];
	public static final VehicleType axleCnt5Trailer = cNamedNumbers[11];
	public static final VehicleType axleCnt6Trailer = cNamedNumbers[12];
	public static final VehicleType axleCnt5MultiTrailer = cNamedNumbers[13];
	public static final VehicleType axleCnt6MultiTrailer = cNamedNumbers[14];
	public static final VehicleType axleCnt7MultiTrailer = cNamedNumbers[15];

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
	 * The values run from 0 to 15 without gaps, so each value is its own index: 7 gives 7, while
	 * 16 or -1 gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, so results can be compared with ==; an out-of-range value such
	 * as 20 returns null, not cUnknownEnumerator.
	 */
	public static VehicleType valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The unknown enumerator holds -1, which indexOfValue would also reject, but the identity
	 * check returns -1 before its value is looked at.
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
	 * Lists the same sixteen names and values as cNamedNumbers with none as the default, which is
	 * why cNamedNumbers must already be filled when this line runs.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "VehicleType", null)), new QName("syritra.dsrc", "VehicleType"), new QName("DSRC", "VehicleType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("unknown", 1L), new MemberListElement("special", 2L), new MemberListElement("moto", 3L), new MemberListElement("car", 4L), new MemberListElement("carOther", 5L), new MemberListElement("bus", 6L), new MemberListElement("axleCnt2", 7L), new MemberListElement("axleCnt3", 8L), new MemberListElement("axleCnt4", 9L), new MemberListElement("axleCnt4Trailer", 10L), new MemberListElement("axleCnt5Trailer", 11L), new MemberListElement("axleCnt6Trailer", 12L), new MemberListElement("axleCnt5MultiTrailer", 13L), new MemberListElement("axleCnt6MultiTrailer", 14L), new MemberListElement("axleCnt7MultiTrailer", 15L)}), 0, VehicleType.none);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Built outside cNamedNumbers, so valueOf never returns it; isUnknownEnumerator compares by
	 * identity against this one object, so another instance made with -1 would not count.
	 */
	private static final VehicleType cUnknownEnumerator = new VehicleType(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
