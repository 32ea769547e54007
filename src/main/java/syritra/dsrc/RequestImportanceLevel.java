/*
 * Defines an ASN.1 enumerated type with sixteen named values numbered 0 through 15, each held as
 * one shared instance in a static table. A number is turned into a table index by indexOfValue,
 * and valueOf uses that index to return the shared instance, or null. The instance methods expose
 * the same table, the first-number and linearity flags, and the type metadata through the
 * Enumerated interface. Every public constant is an element of that table, so an object from
 * valueOf can be compared by identity with the constants.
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

public final class RequestImportanceLevel extends Enumerated
{
	/**
	 * Builds the value 0 instance; the only call is for the first table entry, so the table keeps
	 * one instance per number.
	 */
	private RequestImportanceLevel()
	{
		super(0L);
	}

	/**
	 * Accepts any long without a range check; an instance built with, say, 20 would get -1 from
	 * indexOf.
	 */
	protected RequestImportanceLevel(long value)
	{
		super(value);
	}

	/**
	 * Raw long forms of the same numbers the shared instances hold, for code that works with the
	 * number rather than an instance.
	 */
	public static final class Value
	{
		public static final long requestImportanceLevelUnKnown = 0L;
		public static final long requestImportanceLevel1 = 1L;
		public static final long requestImportanceLevel2 = 2L;
		public static final long requestImportanceLevel3 = 3L;
		public static final long requestImportanceLevel4 = 4L;
		public static final long requestImportanceLevel5 = 5L;
		public static final long requestImportanceLevel6 = 6L;
		public static final long requestImportanceLevel7 = 7L;
		public static final long requestImportanceLevel8 = 8L;
		public static final long requestImportanceLevel9 = 9L;
		public static final long requestImportanceLevel10 = 10L;
		public static final long requestImportanceLevel11 = 11L;
		public static final long requestImportanceLevel12 = 12L;
		public static final long requestImportanceLevel13 = 13L;
		public static final long requestImportanceLevel14 = 14L;
		public static final long requestImportanceReserved = 15L;
	}

	/**
	 * The array index equals the number, for example entry 12 holds 12, and indexOfValue depends
	 * on this. The public constants below read from this array, so it has to appear before them in
	 * the file to be initialized first.
	 */
	private static final RequestImportanceLevel cNamedNumbers[] = {
		new RequestImportanceLevel(),
		new RequestImportanceLevel(1L),
		new RequestImportanceLevel(2L),
		new RequestImportanceLevel(3L),
		new RequestImportanceLevel(4L),
		new RequestImportanceLevel(5L),
		new RequestImportanceLevel(6L),
		new RequestImportanceLevel(7L),
		new RequestImportanceLevel(8L),
		new RequestImportanceLevel(9L),
		new RequestImportanceLevel(10L),
		new RequestImportanceLevel(11L),
		new RequestImportanceLevel(12L),
		new RequestImportanceLevel(13L),
		new RequestImportanceLevel(14L),
		new RequestImportanceLevel(15L)
	};

	public static final RequestImportanceLevel requestImportanceLevelUnKnown = cNamedNumbers[0];
	public static final RequestImportanceLevel requestImportanceLevel1 = cNamedNumbers[1];
	public static final RequestImportanceLevel requestImportanceLevel2 = cNamedNumbers[2];
	public static final RequestImportanceLevel requestImportanceLevel3 = cNamedNumbers[3];
	public static final RequestImportanceLevel requestImportanceLevel4 = cNamedNumbers[4];
	public static final RequestImportanceLevel requestImportanceLevel5 = cNamedNumbers[5];
	public static final RequestImportanceLevel requestImportanceLevel6 = cNamedNumbers[6];
	public static final RequestImportanceLevel requestImportanceLevel7 = cNamedNumbers[7];
	public static final RequestImportanceLevel requestImportanceLevel8 = cNamedNumbers[8];
	public static final RequestImportanceLevel requestImportanceLevel9 = cNamedNumbers[9];
	public static final RequestImportanceLevel requestImportanceLevel10 = cNamedNumbers[10];
	public static final RequestImportanceLevel requestImportanceLevel11 = cNamedNumbers[11];
	public static final RequestImportanceLevel requestImportanceLevel12 = cNamedNumbers[12];
	public static final RequestImportanceLevel requestImportanceLevel13 = cNamedNumbers[13];
	public static final RequestImportanceLevel requestImportanceLevel14 = cNamedNumbers[14];
	public static final RequestImportanceLevel requestImportanceReserved = cNamedNumbers[15];

	/**
	 * Numbering starts at zero; getFirstNumber reports this value.
	 */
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
	 * Numbers 0 to 15 are their own index because the table holds them in order from 0: 7 gives 7,
	 * while 16 or -1 gives -1. Adding a value means raising this bound and extending the table
	 * together.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance or null, never a new object: valueOf(3) is the same object as
	 * requestImportanceLevel3, and valueOf(20) is null.
	 */
	public static RequestImportanceLevel valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Uses the same range check on this instance's own number.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	/**
	 * Instance form of valueOf, so a lookup can be made through an Enumerated reference.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Metadata with the tags, the Java and module-qualified names, each member name with its
	 * number, and the default member. The member list must stay in step with Value and the table.
	 * The last argument is non-null only because requestImportanceLevelUnKnown is initialized
	 * earlier in the file; moving this field above the constants would pass null.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "RequestImportanceLevel", null)), new QName("syritra.dsrc", "RequestImportanceLevel"), new QName("DSRC", "RequestImportanceLevel"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("requestImportanceLevelUnKnown", 0L), new MemberListElement("requestImportanceLevel1", 1L), new MemberListElement("requestImportanceLevel2", 2L), new MemberListElement("requestImportanceLevel3", 3L), new MemberListElement("requestImportanceLevel4", 4L), new MemberListElement("requestImportanceLevel5", 5L), new MemberListElement("requestImportanceLevel6", 6L), new MemberListElement("requestImportanceLevel7", 7L), new MemberListElement("requestImportanceLevel8", 8L), new MemberListElement("requestImportanceLevel9", 9L), new MemberListElement("requestImportanceLevel10", 10L), new MemberListElement("requestImportanceLevel11", 11L), new MemberListElement("requestImportanceLevel12", 12L), new MemberListElement("requestImportanceLevel13", 13L), new MemberListElement("requestImportanceLevel14", 14L), new MemberListElement("requestImportanceReserved", 15L)}), 0, RequestImportanceLevel.requestImportanceLevelUnKnown);

	/**
	 * Instances and the static accessor below share this one metadata object.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
