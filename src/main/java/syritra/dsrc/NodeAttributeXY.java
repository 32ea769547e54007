/*
 * Defines an enumerated value with twelve named members numbered 0 through 11. Each member is kept
 * as one shared instance in cNamedNumbers, at the index equal to its number. valueOf and
 * indexOfValue turn a raw number into that instance or index, returning null or -1 outside the
 * range. A separate sentinel instance stands for a value outside the list.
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

public final class NodeAttributeXY extends Enumerated
{
	private NodeAttributeXY()
	{
		super(0L);
	}

	protected NodeAttributeXY(long value)
	{
		super(value);
	}

	/**
	 * Raw numbers for each member; these same values serve as indexes into cNamedNumbers.
	 */
	public static final class Value
	{
		public static final long reserved = 0L;
		public static final long stopLine = 1L;
		public static final long roundedCapStyleA = 2L;
		public static final long roundedCapStyleB = 3L;
		public static final long mergePoint = 4L;
		public static final long divergePoint = 5L;
		public static final long downstreamStopLine = 6L;
		public static final long downstreamStartNode = 7L;
		public static final long closedToTraffic = 8L;
		public static final long safeIsland = 9L;
		public static final long curbPresentAtStepOff = 10L;
		public static final long hydrantPresent = 11L;
	}

	/**
	 * Each index equals its member's number; the first entry uses the private constructor, which
	 * gives 0. The named constants below and c_typeinfo read from this array, so it must stay
	 * declared above them.
	 */
	private static final NodeAttributeXY cNamedNumbers[] = {
		new NodeAttributeXY(),
		new NodeAttributeXY(1L),
		new NodeAttributeXY(2L),
		new NodeAttributeXY(3L),
		new NodeAttributeXY(4L),
		new NodeAttributeXY(5L),
		new NodeAttributeXY(6L),
		new NodeAttributeXY(7L),
		new NodeAttributeXY(8L),
		new NodeAttributeXY(9L),
		new NodeAttributeXY(10L),
		new NodeAttributeXY(11L)
	};

	public static final NodeAttributeXY reserved = cNamedNumbers[0];
	public static final NodeAttributeXY stopLine = cNamedNumbers[1];
	public static final NodeAttributeXY roundedCapStyleA = cNamedNumbers[2];
	public static final NodeAttributeXY roundedCapStyleB = cNamedNumbers[3];
	public static final NodeAttributeXY mergePoint = cNamedNumbers[4];
	public static final NodeAttributeXY divergePoint = cNamedNumbers[5];
	public static final NodeAttributeXY downstreamStopLine = cNamedNumbers[6];
	public static final NodeAttributeXY downstreamStartNode = cNamedNumbers[7];
	public static final NodeAttributeXY closedToTraffic = cNamedNumbers[8];
	public static final NodeAttributeXY safeIsland = cNamedNumbers[9];
	public static final NodeAttributeXY curbPresentAtStepOff = cNamedNumbers[10];
	public static final NodeAttributeXY hydrantPresent = cNamedNumbers[11];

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
	 * Because members run from 0 to 11 with no gaps, the index is the value itself. For example, 4
	 * gives 4, while 12 or -1 gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 11))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, so results can be compared with ==. For example, valueOf(4) is
	 * mergePoint and valueOf(12) is null.
	 */
	public static NodeAttributeXY valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Returns -1 for the unknown sentinel and for any value outside 0 to 11.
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
	 * Lists each member's name and number and gives reserved as the default. reserved is already
	 * set at this point only because it is declared earlier in the class.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "NodeAttributeXY", null)), new QName("syritra.dsrc", "NodeAttributeXY"), new QName("DSRC", "NodeAttributeXY"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("reserved", 0L), new MemberListElement("stopLine", 1L), new MemberListElement("roundedCapStyleA", 2L), new MemberListElement("roundedCapStyleB", 3L), new MemberListElement("mergePoint", 4L), new MemberListElement("divergePoint", 5L), new MemberListElement("downstreamStopLine", 6L), new MemberListElement("downstreamStartNode", 7L), new MemberListElement("closedToTraffic", 8L), new MemberListElement("safeIsland", 9L), new MemberListElement("curbPresentAtStepOff", 10L), new MemberListElement("hydrantPresent", 11L)}), 0, NodeAttributeXY.reserved);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Kept apart from cNamedNumbers, so valueOf never returns it.
	 */
	private static final NodeAttributeXY cUnknownEnumerator = new NodeAttributeXY(-1L);

	/**
	 * Identity test: only this one instance counts as unknown, even if another object carries -1.
	 */
	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
