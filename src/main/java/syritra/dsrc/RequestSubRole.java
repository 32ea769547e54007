/*
 * Defines an ASN.1 enumerated type whose sixteen values, 0 through 15, each exist as a single
 * shared instance in a static table. valueOf looks a number up by way of indexOfValue and hands
 * back that instance or null. The remaining instance methods give Enumerated-typed callers the
 * table, the numbering flags and the type metadata. All lookups and public constants point into
 * the same array, so identity comparison between them works.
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

public final class RequestSubRole extends Enumerated
{
	/**
	 * Creates the number 0 instance, which becomes the first table entry.
	 */
	private RequestSubRole()
	{
		super(0L);
	}

	/**
	 * No range check here; numbers outside 0 to 15 yield an instance whose indexOf is -1.
	 */
	protected RequestSubRole(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long requestSubRoleUnKnown = 0L;
		public static final long requestSubRole1 = 1L;
		public static final long requestSubRole2 = 2L;
		public static final long requestSubRole3 = 3L;
		public static final long requestSubRole4 = 4L;
		public static final long requestSubRole5 = 5L;
		public static final long requestSubRole6 = 6L;
		public static final long requestSubRole7 = 7L;
		public static final long requestSubRole8 = 8L;
		public static final long requestSubRole9 = 9L;
		public static final long requestSubRole10 = 10L;
		public static final long requestSubRole11 = 11L;
		public static final long requestSubRole12 = 12L;
		public static final long requestSubRole13 = 13L;
		public static final long requestSubRole14 = 14L;
		public static final long requestSubRoleReserved = 15L;
	}

	/**
	 * Entry i holds number i, from 0 to 15; indexOfValue relies on that order. The constants below
	 * copy references out of this array, so it must stay above them.
	 */
	private static final RequestSubRole cNamedNumbers[] = {
		new RequestSubRole(),
		new RequestSubRole(1L),
		new RequestSubRole(2L),
		new RequestSubRole(3L),
		new RequestSubRole(4L),
		new RequestSubRole(5L),
		new RequestSubRole(6L),
		new RequestSubRole(7L),
		new RequestSubRole(8L),
		new RequestSubRole(9L),
		new RequestSubRole(10L),
		new RequestSubRole(11L),
		new RequestSubRole(12L),
		new RequestSubRole(13L),
		new RequestSubRole(14L),
		new RequestSubRole(15L)
	};

	public static final RequestSubRole requestSubRoleUnKnown = cNamedNumbers[0];
	public static final RequestSubRole requestSubRole1 = cNamedNumbers[1];
	public static final RequestSubRole requestSubRole2 = cNamedNumbers[2];
	public static final RequestSubRole requestSubRole3 = cNamedNumbers[3];
	public static final RequestSubRole requestSubRole4 = cNamedNumbers[4];
	public static final RequestSubRole requestSubRole5 = cNamedNumbers[5];
	public static final RequestSubRole requestSubRole6 = cNamedNumbers[6];
	public static final RequestSubRole requestSubRole7 = cNamedNumbers[7];
	public static final RequestSubRole requestSubRole8 = cNamedNumbers[8];
	public static final RequestSubRole requestSubRole9 = cNamedNumbers[9];
	public static final RequestSubRole requestSubRole10 = cNamedNumbers[10];
	public static final RequestSubRole requestSubRole11 = cNamedNumbers[11];
	public static final RequestSubRole requestSubRole12 = cNamedNumbers[12];
	public static final RequestSubRole requestSubRole13 = cNamedNumbers[13];
	public static final RequestSubRole requestSubRole14 = cNamedNumbers[14];
	public static final RequestSubRole requestSubRoleReserved = cNamedNumbers[15];

	/**
	 * getFirstNumber reports this starting value of zero.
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
	 * Treats the number as its own index when it lies in 0 to 15; for example 15 gives 15 and 16
	 * gives -1. The bound has to change together with the table.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 15))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Yields the table instance or null, so valueOf(9) == requestSubRole9 holds, while valueOf(-3)
	 * is null.
	 */
	public static RequestSubRole valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The range check is applied to this object's own number.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	/**
	 * Lets a lookup be made through an Enumerated reference.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Member names and numbers here must match Value and the table. The default member argument is
	 * read from requestSubRoleUnKnown, which is only non-null because it is set earlier in the
	 * file.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "RequestSubRole", null)), new QName("syritra.dsrc", "RequestSubRole"), new QName("DSRC", "RequestSubRole"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("requestSubRoleUnKnown", 0L), new MemberListElement("requestSubRole1", 1L), new MemberListElement("requestSubRole2", 2L), new MemberListElement("requestSubRole3", 3L), new MemberListElement("requestSubRole4", 4L), new MemberListElement("requestSubRole5", 5L), new MemberListElement("requestSubRole6", 6L), new MemberListElement("requestSubRole7", 7L), new MemberListElement("requestSubRole8", 8L), new MemberListElement("requestSubRole9", 9L), new MemberListElement("requestSubRole10", 10L), new MemberListElement("requestSubRole11", 11L), new MemberListElement("requestSubRole12", 12L), new MemberListElement("requestSubRole13", 13L), new MemberListElement("requestSubRole14", 14L), new MemberListElement("requestSubRoleReserved", 15L)}), 0, RequestSubRole.requestSubRoleUnKnown);

	/**
	 * This method and getStaticTypeInfo return the same metadata object.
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
