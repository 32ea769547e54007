/*
 * Defines a four-value ASN.1 ENUMERATED (values 0 through 3) as shared singleton instances, with
 * lookups from a number to its instance and static type metadata for the encoding library.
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

public final class SirenInUse extends Enumerated
{
	private SirenInUse()
	{
		super(0L);
	}

	protected SirenInUse(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long notInUse = 1L;
		public static final long inUse = 2L;
		public static final long reserved = 3L;
	}

	/**
	 * The array index equals each entry's numeric value, which is what lets indexOfValue return
	 * the value itself as the index.
	 */
	private static final SirenInUse cNamedNumbers[] = {
		new SirenInUse(),
		new SirenInUse(1L),
		new SirenInUse(2L),
		new SirenInUse(3L)
	};

	public static final SirenInUse unavailable = cNamedNumbers[0];
	public static final SirenInUse notInUse = cNamedNumbers[1];
	public static final SirenInUse inUse = cNamedNumbers[2];
	public static final SirenInUse reserved = cNamedNumbers[3];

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
	 * For example, 2 gives index 2 (inUse), while 4 or -1 give -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 3))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance rather than a new object, and returns null instead of throwing
	 * when the value is outside 0 through 3.
	 */
	public static SirenInUse valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Declared after the constants so that SirenInUse.unavailable is already set when it becomes
	 * the type's default value; placed above them, it would receive null.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "SirenInUse", null)), new QName("syritra.dsrc", "SirenInUse"), new QName("DSRC", "SirenInUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("notInUse", 1L), new MemberListElement("inUse", 2L), new MemberListElement("reserved", 3L)}), 0, SirenInUse.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
