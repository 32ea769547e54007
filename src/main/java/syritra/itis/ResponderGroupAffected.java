/*
 * Represents one ASN.1 ENUMERATED type whose fourteen named values run from 9729 to 9742 with no
 * gaps, and keeps a single shared instance for each. indexOfValue turns a long into a slot in
 * cNamedNumbers by subtracting 9729, and valueOf returns that ready-made object or null. The
 * overridden getters give the Enumerated base the table, the first number and the metadata. A
 * sentinel holding -1 stands for an unrecognised value. Later static initializers read earlier
 * ones, so the fields must keep their textual order.
 */
package syritra.itis;

import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public final class ResponderGroupAffected extends Enumerated
{
	/**
	 * Only the array's first slot calls this constructor, so index 0 holds 9729, the same code as
	 * Value.emergency_vehicle_units.
	 */
	private ResponderGroupAffected()
	{
		super(9729L);
	}

	protected ResponderGroupAffected(long value)
	{
		super(value);
	}

	/**
	 * These are the raw long codes, usable in switch statements. Each one equals the number
	 * carried by the instance of the same name below.
	 */
	public static final class Value
	{
		public static final long emergency_vehicle_units = 9729L;
		public static final long federal_law_enforcement_units = 9730L;
		public static final long state_police_units = 9731L;
		public static final long county_police_units = 9732L;
		public static final long local_police_units = 9733L;
		public static final long ambulance_units = 9734L;
		public static final long rescue_units = 9735L;
		public static final long fire_units = 9736L;
		public static final long hAZMAT_units = 9737L;
		public static final long light_tow_unit = 9738L;
		public static final long heavy_tow_unit = 9739L;
		public static final long freeway_service_patrols = 9740L;
		public static final long transportation_response_units = 9741L;
		public static final long private_contractor_response_units = 9742L;
	}

	/**
	 * Entries must stay in ascending value order, because indexOfValue maps value v to slot v -
	 * 9729. Swapping two entries would make valueOf return the wrong constant.
	 */
	private static final ResponderGroupAffected cNamedNumbers[] = {
		new ResponderGroupAffected(),
		new ResponderGroupAffected(9730L),
		new ResponderGroupAffected(9731L),
		new ResponderGroupAffected(9732L),
		new ResponderGroupAffected(9733L),
		new ResponderGroupAffected(9734L),
		new ResponderGroupAffected(9735L),
		new ResponderGroupAffected(9736L),
		new ResponderGroupAffected(9737L),
		new ResponderGroupAffected(9738L),
		new ResponderGroupAffected(9739L),
		new ResponderGroupAffected(9740L),
		new ResponderGroupAffected(9741L),
		new ResponderGroupAffected(9742L)
	};

	/**
	 * Each constant aliases one array slot, so identity comparison against a result of valueOf
	 * works.
	 */
	public static final ResponderGroupAffected emergency_vehicle_units = cNamedNumbers[0];
	public static final ResponderGroupAffected federal_law_enforcement_units = cNamedNumbers[1];
	public static final ResponderGroupAffected state_police_units = cNamedNumbers[2];
	public static final ResponderGroupAffected county_police_units = cNamedNumbers[3];
	public static final ResponderGroupAffected local_police_units = cNamedNumbers[4];
	public static final ResponderGroupAffected ambulance_units = cNamedNumbers[5];
	public static final ResponderGroupAffected rescue_units = cNamedNumbers[6];
	public static final ResponderGroupAffected fire_units = cNamedNumbers[7];
	public static final ResponderGroupAffected hAZMAT_units = cNamedNumbers[8];
	public static final ResponderGroupAffected light_tow_unit = cNamedNumbers[9];
	public static final ResponderGroupAffected heavy_tow_unit = cNamedNumbers[10];
	public static final ResponderGroupAffected freeway_service_patrols = cNamedNumbers[11];
	public static final ResponderGroupAffected transportation_response_units = cNamedNumbers[12];
	public static final ResponderGroupAffected private_contractor_response_units = cNamedNumbers[13];

	protected static final long cFirstNumber = 9729L;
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
	 * Example: 9735 gives 9735 - 9729 = 6, which is rescue_units. Both 9728 and 9743 give -1. The
	 * range check keeps the result within 0..13, so the int cast cannot overflow.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 9729) || (value > 9742))
			return -1;
		else
			return (int)(value - 9729);
	}

	/**
	 * Out-of-range input returns null rather than the unknown sentinel, so callers must check for
	 * null.
	 */
	public static ResponderGroupAffected valueOf(long value)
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
	 * Tag 10 is the universal ENUMERATED tag, and each code is paired with its hyphenated ASN.1
	 * name. The final argument reads emergency_vehicle_units, so this field must be initialized
	 * after the named constants or it would receive null.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "ResponderGroupAffected", null)), new QName("syritra.itis", "ResponderGroupAffected"), new QName("ITIS", "ResponderGroupAffected"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("emergency-vehicle-units", 9729L), new MemberListElement("federal-law-enforcement-units", 9730L), new MemberListElement("state-police-units", 9731L), new MemberListElement("county-police-units", 9732L), new MemberListElement("local-police-units", 9733L), new MemberListElement("ambulance-units", 9734L), new MemberListElement("rescue-units", 9735L), new MemberListElement("fire-units", 9736L), new MemberListElement("hAZMAT-units", 9737L), new MemberListElement("light-tow-unit", 9738L), new MemberListElement("heavy-tow-unit", 9739L), new MemberListElement("freeway-service-patrols", 9740L), new MemberListElement("transportation-response-units", 9741L), new MemberListElement("private-contractor-response-units", 9742L)}), 0, ResponderGroupAffected.emergency_vehicle_units);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * -1 lies outside 9729..9742, so valueOf never returns this object.
	 */
	private static final ResponderGroupAffected cUnknownEnumerator = new ResponderGroupAffected(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
