/*
 * Represents a layer kind as one of eight shared instances numbered 0 to 7, each held in
 * cNamedNumbers at the index equal to its number. valueOf and lookupValue turn a number into that
 * instance or null, and indexOf goes the other way. A separate instance holding -1 stands for an
 * enumerator outside the known list.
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

public final class LayerType extends Enumerated
{
	private LayerType()
	{
		super(0L);
	}

	protected LayerType(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes for places that don't need an instance; each one equals the number of the
	 * matching constant below.
	 */
	public static final class Value
	{
		public static final long none = 0L;
		public static final long mixedContent = 1L;
		public static final long generalMapData = 2L;
		public static final long intersectionData = 3L;
		public static final long curveData = 4L;
		public static final long roadwaySectionData = 5L;
		public static final long parkingAreaData = 6L;
		public static final long sharedLaneData = 7L;
	}

	/**
	 * Slot order must match value order, because indexOfValue returns the value itself as the
	 * index; slot 0 comes from the private constructor, which passes 0.
	 */
	private static final LayerType cNamedNumbers[] = {
		new LayerType(),
		new LayerType(1L),
		new LayerType(2L),
		new LayerType(3L),
		new LayerType(4L),
		new LayerType(5L),
		new LayerType(6L),
		new LayerType(7L)
	};

	public static final LayerType none = cNamedNumbers[0];
	public static final LayerType mixedContent = cNamedNumbers[1];
	public static final LayerType generalMapData = cNamedNumbers[2];
	public static final LayerType intersectionData = cNamedNumbers[3];
	public static final LayerType curveData = cNamedNumbers[4];
	public static final LayerType roadwaySectionData = cNamedNumbers[5];
	public static final LayerType parkingAreaData = cNamedNumbers[6];
	public static final LayerType sharedLaneData = cNamedNumbers[7];

	protected static final long cFirstNumber = 0L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the shared table itself, so a change to any slot would be seen by valueOf and by
	 * every constant.
	 */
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
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, so results for the same number compare equal with ==. For
	 * example, valueOf(7) is sharedLaneData and valueOf(8) is null.
	 */
	public static LayerType valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	public int indexOf()
	{
		// The unknown instance is matched by identity; its value of -1 would also make
		// indexOfValue return -1.
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Declared after the constants, so LayerType.none is already set when this line runs; placed
	 * above them, it would receive null during static initialization.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "LayerType", null)), new QName("syritra.dsrc", "LayerType"), new QName("DSRC", "LayerType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("mixedContent", 1L), new MemberListElement("generalMapData", 2L), new MemberListElement("intersectionData", 3L), new MemberListElement("curveData", 4L), new MemberListElement("roadwaySectionData", 5L), new MemberListElement("parkingAreaData", 6L), new MemberListElement("sharedLaneData", 7L)}), 0, LayerType.none);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Holds -1, which lies outside 0 to 7, so it never matches a named value.
	 */
	private static final LayerType cUnknownEnumerator = new LayerType(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
