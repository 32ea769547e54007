/*
 * Represents a closed set of eight prioritization status codes, 0 through 7, as shared singleton
 * instances kept in one array whose index equals the code. A raw number is resolved through
 * indexOfValue, which range-checks it and returns the code itself as the index. valueOf and
 * lookupValue then return the shared instance, or null for a code outside the range. A separate
 * sentinel object holding -1 stands for an unrecognized code, and it is told apart from the named
 * values by reference identity.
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

public final class PrioritizationResponseStatus extends Enumerated
{
	private PrioritizationResponseStatus()
	{
		super(0L);
	}

	protected PrioritizationResponseStatus(long value)
	{
		super(value);
	}

	/**
	 * Raw codes for each status. Each one equals that status's slot in cNamedNumbers, so
	 * Value.granted is 4 and cNamedNumbers[4] is granted.
	 */
	public static final class Value
	{
		public static final long unknown = 0L;
		public static final long requested = 1L;
		public static final long processing = 2L;
		public static final long watchOtherTraffic = 3L;
		public static final long granted = 4L;
		public static final long rejected = 5L;
		public static final long maxPresence = 6L;
		public static final long reserviceLocked = 7L;
	}

	/**
	 * Slot n must hold the instance for code n, because indexOfValue returns the code unchanged
	 * and it is used directly as the index.
	 */
	private static final PrioritizationResponseStatus cNamedNumbers[] = {
		new PrioritizationResponseStatus(),
		new PrioritizationResponseStatus(1L),
		new PrioritizationResponseStatus(2L),
		new PrioritizationResponseStatus(3L),
		new PrioritizationResponseStatus(4L),
		new PrioritizationResponseStatus(5L),
		new PrioritizationResponseStatus(6L),
		new PrioritizationResponseStatus(7L)
	};

	public static final PrioritizationResponseStatus unknown = cNamedNumbers[0];
	public static final PrioritizationResponseStatus requested = cNamedNumbers[1];
	public static final PrioritizationResponseStatus processing = cNamedNumbers[2];
	public static final PrioritizationResponseStatus watchOtherTraffic = cNamedNumbers[3];
	public static final PrioritizationResponseStatus granted = cNamedNumbers[4];
	public static final PrioritizationResponseStatus rejected = cNamedNumbers[5];
	public static final PrioritizationResponseStatus maxPresence = cNamedNumbers[6];
	public static final PrioritizationResponseStatus reserviceLocked = cNamedNumbers[7];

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
		// Numbering is contiguous from cFirstNumber 0, so an in-range code is its own index. For
		// example, 5 gives 5 (rejected), while 8 or -1 give -1.
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	public static PrioritizationResponseStatus valueOf(long value)
	{
		int inx = indexOfValue(value);
		// An out-of-range code produces null rather than an exception, so callers of valueOf and
		// lookupValue must check the result.
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	public int indexOf()
	{
		// The sentinel is recognized by identity first, so its -1 never goes through the range
		// check.
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Names unknown as the default value, so this field must stay declared after the named
	 * constants. Static fields initialise in textual order, and an earlier placement would capture
	 * null.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "PrioritizationResponseStatus", null)), new QName("syritra.dsrc", "PrioritizationResponseStatus"), new QName("DSRC", "PrioritizationResponseStatus"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("requested", 1L), new MemberListElement("processing", 2L), new MemberListElement("watchOtherTraffic", 3L), new MemberListElement("granted", 4L), new MemberListElement("rejected", 5L), new MemberListElement("maxPresence", 6L), new MemberListElement("reserviceLocked", 7L)}), 0, PrioritizationResponseStatus.unknown);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Only this object counts as the unknown enumerator, because isUnknownEnumerator compares
	 * references rather than the held value.
	 */
	private static final PrioritizationResponseStatus cUnknownEnumerator = new PrioritizationResponseStatus(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
