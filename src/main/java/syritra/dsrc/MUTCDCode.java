/*
 * Represents the MUTCDCode enumeration as seven prebuilt instances for codes 0 to 6. They can be
 * reached by typed constant, by raw code in Value, or through valueOf, which indexes cNamedNumbers
 * directly and returns null outside 0..6. An extra instance with value -1 marks an enumerator that
 * is not in the list, and c_typeinfo records the member names with none as the default.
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

public final class MUTCDCode extends Enumerated
{
	private MUTCDCode()
	{
		super(0L);
	}

	protected MUTCDCode(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long none = 0L;
		public static final long regulatory = 1L;
		public static final long warning = 2L;
		public static final long maintenance = 3L;
		public static final long motoristService = 4L;
		public static final long guide = 5L;
		public static final long rec = 6L;
	}

	/**
	 * Position equals value here (none at 0, rec at 6), which is what lets indexOfValue return the
	 * code unchanged as an index.
	 */
	private static final MUTCDCode cNamedNumbers[] = {
		new MUTCDCode(),
		new MUTCDCode(1L),
		new MUTCDCode(2L),
		new MUTCDCode(3L),
		new MUTCDCode(4L),
		new MUTCDCode(5L),
		new MUTCDCode(6L)
	};

	public static final MUTCDCode none = cNamedNumbers[0];
	public static final MUTCDCode regulatory = cNamedNumbers[1];
	public static final MUTCDCode warning = cNamedNumbers[2];
	public static final MUTCDCode maintenance = cNamedNumbers[3];
	public static final MUTCDCode motoristService = cNamedNumbers[4];
	public static final MUTCDCode guide = cNamedNumbers[5];
	public static final MUTCDCode rec = cNamedNumbers[6];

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
		// The upper bound 6 is the last index of cNamedNumbers. Adding a member means raising it,
		// or valueOf keeps returning null for the new code.
		if ((value < 0) || (value > 6))
			return -1;
		else
			return (int)value;
	}

	public static MUTCDCode valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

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
	 * This refers to MUTCDCode.none, so it must stay below the constants: static initialisers run
	 * top to bottom.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "MUTCDCode", null)), new QName("syritra.dsrc", "MUTCDCode"), new QName("DSRC", "MUTCDCode"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("regulatory", 1L), new MemberListElement("warning", 2L), new MemberListElement("maintenance", 3L), new MemberListElement("motoristService", 4L), new MemberListElement("guide", 5L), new MemberListElement("rec", 6L)}), 0, MUTCDCode.none);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * isUnknownEnumerator tests identity against this field, so a MUTCDCode built elsewhere with
	 * value -1 is not treated as unknown.
	 */
	private static final MUTCDCode cUnknownEnumerator = new MUTCDCode(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
