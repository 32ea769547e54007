/*
 * Models an ASN.1 ENUMERATED of eight transmission states, values 0 to 7, with reserved1 to
 * reserved3 at 4 to 6 and unavailable at 7. Each state exists as one shared instance in
 * cNamedNumbers; the constants, valueOf and lookupValue return those instances, and indexOfValue
 * converts a number to its table slot. TransmissionAndSpeed uses neutral as its default.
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

public final class TransmissionState extends Enumerated
{
	private TransmissionState()
	{
		super(0L);
	}

	protected TransmissionState(long value)
	{
		super(value);
	}

	/**
	 * Numeric codes matching each instance's position in cNamedNumbers, usable in switch
	 * statements over the raw value.
	 */
	public static final class Value
	{
		public static final long neutral = 0L;
		public static final long park = 1L;
		public static final long forwardGears = 2L;
		public static final long reverseGears = 3L;
		public static final long reserved1 = 4L;
		public static final long reserved2 = 5L;
		public static final long reserved3 = 6L;
		public static final long unavailable = 7L;
	}

	/**
	 * Array position equals the numeric value; reordering entries would break indexOfValue, which
	 * returns the value itself as the index.
	 */
	private static final TransmissionState cNamedNumbers[] = {
		new TransmissionState(),
		new TransmissionState(1L),
		new TransmissionState(2L),
		new TransmissionState(3L),
		new TransmissionState(4L),
		new TransmissionState(5L),
		new TransmissionState(6L),
		new TransmissionState(7L)
	};

	public static final TransmissionState neutral = cNamedNumbers[0];
	public static final TransmissionState park = cNamedNumbers[1];
	public static final TransmissionState forwardGears = cNamedNumbers[2];
	public static final TransmissionState reverseGears = cNamedNumbers[3];
	public static final TransmissionState reserved1 = cNamedNumbers[4];
	public static final TransmissionState reserved2 = cNamedNumbers[5];
	public static final TransmissionState reserved3 = cNamedNumbers[6];
	public static final TransmissionState unavailable = cNamedNumbers[7];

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
	 * For example 3 gives index 3, reverseGears, while 8 or any negative number gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null for numbers outside 0 to 7, so callers handling raw values must check for it.
	 */
	public static TransmissionState valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Reports this instance's slot from its stored mValue, or -1 if that value is outside 0 to 7.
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
	 * The member list names and numbers must stay in step with Value and cNamedNumbers, since
	 * getTypeInfo returns this metadata.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "TransmissionState", null)), new QName("syritra.dsrc", "TransmissionState"), new QName("DSRC", "TransmissionState"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("neutral", 0L), new MemberListElement("park", 1L), new MemberListElement("forwardGears", 2L), new MemberListElement("reverseGears", 3L), new MemberListElement("reserved1", 4L), new MemberListElement("reserved2", 5L), new MemberListElement("reserved3", 6L), new MemberListElement("unavailable", 7L)}), 0, TransmissionState.neutral);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
