/*
 * Defines an ASN.1 enumerated type with seventeen named values, 0 through 16, each stored once in
 * a static table and looked up by number through indexOfValue and valueOf. A separate shared
 * instance with the number -1 sits outside that table and stands for an unknown enumerator.
 * indexOf checks for that instance before the range check. The type metadata lists the seventeen
 * members and names reserved as the default.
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

public final class RequestedItem extends Enumerated
{
	/**
	 * Creates the number 0 instance used as the first table entry.
	 */
	private RequestedItem()
	{
		super(0L);
	}

	protected RequestedItem(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long reserved = 0L;
		public static final long itemA = 1L;
		public static final long itemB = 2L;
		public static final long itemC = 3L;
		public static final long itemD = 4L;
		public static final long itemE = 5L;
		public static final long itemF = 6L;
		public static final long itemG = 7L;
		public static final long itemI = 8L;
		public static final long itemJ = 9L;
		public static final long itemK = 10L;
		public static final long itemL = 11L;
		public static final long itemM = 12L;
		public static final long itemN = 13L;
		public static final long itemO = 14L;
		public static final long itemP = 15L;
		public static final long itemQ = 16L;
	}

	/**
	 * Holds number i at index i for 0 to 16. The constants below are read from it, so it must
	 * precede them in the file.
	 */
	private static final RequestedItem cNamedNumbers[] = {
		new RequestedItem(),
		new RequestedItem(1L),
		new RequestedItem(2L),
		new RequestedItem(3L),
		new RequestedItem(4L),
		new RequestedItem(5L),
		new RequestedItem(6L),
		new RequestedItem(7L),
		new RequestedItem(8L),
		new RequestedItem(9L),
		new RequestedItem(10L),
		new RequestedItem(11L),
		new RequestedItem(12L),
		new RequestedItem(13L),
		new RequestedItem(14L),
		new RequestedItem(15L),
		new RequestedItem(16L)
	};

	public static final RequestedItem reserved = cNamedNumbers[0];
	public static final RequestedItem itemA = cNamedNumbers[1];
	public static final RequestedItem itemB = cNamedNumbers[2];
	public static final RequestedItem itemC = cNamedNumbers[3];
	public static final RequestedItem itemD = cNamedNumbers[4];
	public static final RequestedItem itemE = cNamedNumbers[5];
	public static final RequestedItem itemF = cNamedNumbers[6];
	public static final RequestedItem itemG = cNamedNumbers[7];
	public static final RequestedItem itemI = cNamedNumbers[8];
	public static final RequestedItem itemJ = cNamedNumbers[9];
	public static final RequestedItem itemK = cNamedNumbers[10];
	public static final RequestedItem itemL = cNamedNumbers[11];
	public static final RequestedItem itemM = cNamedNumbers[12];
	public static final RequestedItem itemN = cNamedNumbers[13];
	public static final RequestedItem itemO = cNamedNumbers[14];
	public static final RequestedItem itemP = cNamedNumbers[15];
	public static final RequestedItem itemQ = cNamedNumbers[16];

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
	 * Numbers 0 to 16 are their own index, because the table runs in order from 0; 16 gives 16, 17
	 * gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 16))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared table instance or null. valueOf(-1) is null because the
	 * unknown-enumerator instance is not in the table.
	 */
	public static RequestedItem valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Returns -1 for the unknown-enumerator instance before any range check, and otherwise the
	 * index of this object's own number.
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
	 * Member list with seventeen entries that must match Value and the table. The last argument
	 * reads reserved, which is set earlier in the file and so is not null here.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "RequestedItem", null)), new QName("syritra.dsrc", "RequestedItem"), new QName("DSRC", "RequestedItem"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("reserved", 0L), new MemberListElement("itemA", 1L), new MemberListElement("itemB", 2L), new MemberListElement("itemC", 3L), new MemberListElement("itemD", 4L), new MemberListElement("itemE", 5L), new MemberListElement("itemF", 6L), new MemberListElement("itemG", 7L), new MemberListElement("itemI", 8L), new MemberListElement("itemJ", 9L), new MemberListElement("itemK", 10L), new MemberListElement("itemL", 11L), new MemberListElement("itemM", 12L), new MemberListElement("itemN", 13L), new MemberListElement("itemO", 14L), new MemberListElement("itemP", 15L), new MemberListElement("itemQ", 16L)}), 0, RequestedItem.reserved);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Initialized after the metadata and outside the table, with number -1, so neither valueOf nor
	 * indexOfValue ever yields it.
	 */
	private static final RequestedItem cUnknownEnumerator = new RequestedItem(-1L);

	/**
	 * Compares by identity, so only this exact object counts; another instance built with -1 would
	 * not.
	 */
	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	/**
	 * Returns the same shared -1 instance that isUnknownEnumerator recognizes.
	 */
	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
