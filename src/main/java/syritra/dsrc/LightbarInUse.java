/*
 * Represents a lightbar state as one of eight shared instances numbered 0 to 7, each stored in
 * cNamedNumbers at the index of its number. valueOf and lookupValue map a number to its instance
 * or null, and indexOf maps an instance's number back to its slot. c_typeinfo lists the same names
 * and numbers for the encoder.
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

public final class LightbarInUse extends Enumerated
{
	private LightbarInUse()
	{
		super(0L);
	}

	protected LightbarInUse(long value)
	{
		super(value);
	}

	public static final class Value
	{
		public static final long unavailable = 0L;
		public static final long notInUse = 1L;
		public static final long inUse = 2L;
		public static final long yellowCautionLights = 3L;
		public static final long schooldBusLights = 4L;
		public static final long arrowSignsActive = 5L;
		public static final long slowMovingVehicle = 6L;
		public static final long freqStops = 7L;
	}

	/**
	 * Slot i must hold value i, because indexOfValue uses the value as the index; slot 0 comes
	 * from the private constructor, which passes 0.
	 */
	private static final LightbarInUse cNamedNumbers[] = {
		new LightbarInUse(),
		new LightbarInUse(1L),
		new LightbarInUse(2L),
		new LightbarInUse(3L),
		new LightbarInUse(4L),
		new LightbarInUse(5L),
		new LightbarInUse(6L),
		new LightbarInUse(7L)
	};

	public static final LightbarInUse unavailable = cNamedNumbers[0];
	public static final LightbarInUse notInUse = cNamedNumbers[1];
	public static final LightbarInUse inUse = cNamedNumbers[2];
	public static final LightbarInUse yellowCautionLights = cNamedNumbers[3];
	public static final LightbarInUse schooldBusLights = cNamedNumbers[4];
	public static final LightbarInUse arrowSignsActive = cNamedNumbers[5];
	public static final LightbarInUse slowMovingVehicle = cNamedNumbers[6];
	public static final LightbarInUse freqStops = cNamedNumbers[7];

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
	 * Numbers below 0 or above 7 give -1, and any other number is its own index; for example, 4
	 * gives 4, which is schooldBusLights.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 0) || (value > 7))
			return -1;
		else
			return (int)value;
	}

	/**
	 * Null marks a number with no named value, such as 9.
	 */
	public static LightbarInUse valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * There is no separate unknown-enumerator check, so an out-of-range mValue simply returns -1
	 * through indexOfValue.
	 */
	public int indexOf()
	{
		return indexOfValue(mValue);
	}

	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Declared after the constants, so LightbarInUse.unavailable is already non-null when passed
	 * here.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "LightbarInUse", null)), new QName("syritra.dsrc", "LightbarInUse"), new QName("DSRC", "LightbarInUse"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("notInUse", 1L), new MemberListElement("inUse", 2L), new MemberListElement("yellowCautionLights", 3L), new MemberListElement("schooldBusLights", 4L), new MemberListElement("arrowSignsActive", 5L), new MemberListElement("slowMovingVehicle", 6L), new MemberListElement("freqStops", 7L)}), 0, LightbarInUse.unavailable);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
