/*
 * Encodes a four-value ASN.1 ENUMERATED with values 0 to 3. Each value is one shared instance in
 * cNamedNumbers, whose array index equals its numeric value. valueOf and lookupValue map a number
 * to that shared instance. A separate cUnknownEnumerator instance, holding -1, serves as the
 * unknown-enumerator marker.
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

public final class AnimalPropelledType extends Enumerated
{
	/**
	 * The private default constructor yields value 0 and is used only to build cNamedNumbers[0],
	 * the unavailable constant.
	 */
	private AnimalPropelledType()
	{
		super(0L);
	}

	protected AnimalPropelledType(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes that mirror the shared instances below, for code that needs the number
	 * rather than the object.
	 */
	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long otherTypes = 1L;
		public static final long animalMounted = 2L;
		public static final long animalDrawnCarriage = 3L;
	}

	private static final AnimalPropelledType cNamedNumbers[] = {
		new AnimalPropelledType(),
		new AnimalPropelledType(1L),
		new AnimalPropelledType(2L),
		new AnimalPropelledType(3L)
	};

	public static final AnimalPropelledType unavailable = cNamedNumbers[0];
	public static final AnimalPropelledType otherTypes = cNamedNumbers[1];
	public static final AnimalPropelledType animalMounted = cNamedNumbers[2];
	public static final AnimalPropelledType animalDrawnCarriage = cNamedNumbers[3];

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
	 * This only works because the values run from 0 to 3 without gaps. For example, 2 maps to
	 * index 2, while 4 or -1 gives -1.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 3))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Returns the shared instance, so valueOf(3) is animalDrawnCarriage. Out-of-range input gives
	 * null, not cUnknownEnumerator.
	 */
	public static AnimalPropelledType valueOf(long value)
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

	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "AnimalPropelledType", null)), new QName("syritra.dsrc", "AnimalPropelledType"), new QName("DSRC", "AnimalPropelledType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("otherTypes", 1L), new MemberListElement("animalMounted", 2L), new MemberListElement("animalDrawnCarriage", 3L)}), 0, AnimalPropelledType.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	private static final AnimalPropelledType cUnknownEnumerator = new AnimalPropelledType(-1L);

	/**
	 * Compares identity, so only the cUnknownEnumerator object counts as unknown, not some other
	 * instance holding -1.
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
