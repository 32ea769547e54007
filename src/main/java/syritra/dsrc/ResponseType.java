/*
 * Defines seven ResponseType values, 0 through 6, as shared instances of an ASN.1 ENUMERATED type.
 * cNamedNumbers stores each instance at the index equal to its value, which lets indexOfValue turn
 * a number into an index with a range check alone. valueOf and lookupValue use that index to
 * return the shared instance, and a separate instance holding -1 marks an unknown enumerator.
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

public final class ResponseType extends Enumerated
{
	private ResponseType()
	{
		super(0L);
	}

	protected ResponseType(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long notInUseOrNotEquipped = 0L;
		public static final long emergency = 1L;
		public static final long nonEmergency = 2L;
		public static final long pursuit = 3L;
		public static final long stationary = 4L;
		public static final long slowMoving = 5L;
		public static final long stopAndGoMovement = 6L;
	}

	/**
	 * Array position must equal the value, because indexOfValue returns the value itself as the
	 * index; the private constructor supplies value 0 at position 0.
	 */
	private static final ResponseType cNamedNumbers[] = {
		new ResponseType(),
		new ResponseType(1L),
		new ResponseType(2L),
		new ResponseType(3L),
		new ResponseType(4L),
		new ResponseType(5L),
		new ResponseType(6L)
	};

	public static final ResponseType notInUseOrNotEquipped = cNamedNumbers[0];
	public static final ResponseType emergency = cNamedNumbers[1];
	public static final ResponseType nonEmergency = cNamedNumbers[2];
	public static final ResponseType pursuit = cNamedNumbers[3];
	public static final ResponseType stationary = cNamedNumbers[4];
	public static final ResponseType slowMoving = cNamedNumbers[5];
	public static final ResponseType stopAndGoMovement = cNamedNumbers[6];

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
	 * For example, 4 maps to index 4 (stationary), while 7 or -1 map to -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 6))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns null, not the unknown enumerator, for any value outside 0 to 6.
	 */
	public static ResponseType valueOf(long value)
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
	 * Declared after the named constants because Java runs static initializers in textual order;
	 * placed earlier, the default ResponseType.notInUseOrNotEquipped would still be null here.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "ResponseType", null)), new QName("syritra.dsrc", "ResponseType"), new QName("DSRC", "ResponseType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("notInUseOrNotEquipped", 0L), new MemberListElement("emergency", 1L), new MemberListElement("nonEmergency", 2L), new MemberListElement("pursuit", 3L), new MemberListElement("stationary", 4L), new MemberListElement("slowMoving", 5L), new MemberListElement("stopAndGoMovement", 6L)}), 0, ResponseType.notInUseOrNotEquipped);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	private static final ResponseType cUnknownEnumerator = new ResponseType(-1L);

	/**
	 * Compares identity, so only the cached -1 instance counts as unknown, not another object
	 * built with value -1.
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
