/*
 * Defines the seven wiper-status values 0 to 6 as shared instances in cNamedNumbers, with one
 * public constant per value and plain long codes in the nested Value class. The values start at 0
 * with no gaps, so each value is its own array index. indexOfValue therefore only range-checks,
 * and valueOf maps a long straight to the shared instance or to null. A separate sentinel with
 * value -1 marks an unknown enumerator.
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

public final class WiperStatus extends Enumerated
{
	private WiperStatus()
	{
		super(0L);
	}

	protected WiperStatus(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long off = 1L;
		public static final long intermittent = 2L;
		public static final long low = 3L;
		public static final long high = 4L;
		public static final long washerInUse = 5L;
		public static final long automaticPresent = 6L;
	}

	/**
	 * The index equals the value. The array must stay above the named constants and c_typeinfo,
	 * which read from it, because static fields initialise in textual order.
	 */
	private static final WiperStatus cNamedNumbers[] = {
		new WiperStatus(),
		new WiperStatus(1L),
		new WiperStatus(2L),
		new WiperStatus(3L),
		new WiperStatus(4L),
		new WiperStatus(5L),
		new WiperStatus(6L)
	};

	public static final WiperStatus unavailable = cNamedNumbers[0];
	public static final WiperStatus off = cNamedNumbers[1];
	public static final WiperStatus intermittent = cNamedNumbers[2];
	public static final WiperStatus low = cNamedNumbers[3];
	public static final WiperStatus high = cNamedNumbers[4];
	public static final WiperStatus washerInUse = cNamedNumbers[5];
	public static final WiperStatus automaticPresent = cNamedNumbers[6];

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

	public static int indexOfValue(long value)
	{
		// Example: 4 returns index 4, which is high; 7 or -1 returns -1.
		if ((value < 0) || (value > 6))
			return -1;
		else
			return (int)value;
	}

	public static WiperStatus valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The sentinel check runs first. Its value -1 would also fail the range check and give -1, so
	 * both paths agree.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	/**
	 * Returns null, not the sentinel, for any value outside 0 to 6.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Reads WiperStatus.unavailable, so it must stay below that constant's declaration.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "WiperStatus", null)), new QName("syritra.dsrc", "WiperStatus"), new QName("DSRC", "WiperStatus"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("intermittent", 2L), new MemberListElement("low", 3L), new MemberListElement("high", 4L), new MemberListElement("washerInUse", 5L), new MemberListElement("automaticPresent", 6L)}), 0, WiperStatus.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Only this one instance counts as unknown, because isUnknownEnumerator compares by identity
	 * rather than by value.
	 */
	private static final WiperStatus cUnknownEnumerator = new WiperStatus(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
