/*
 * Represents an ASN.1 ENUMERATED type with thirty-five named values, 9217 through 9251 with no
 * gaps, as preallocated singletons. Turning a long into an object goes through indexOfValue, which
 * checks the range and subtracts 9217, then through valueOf, which indexes cNamedNumbers.
 * lookupValue exposes that lookup to the Enumerated base, and the other overrides return static
 * tables and metadata. A private sentinel with value -1 marks an enumerator outside the list, and
 * indexOf tests for it first. Static initialization depends on declaration order: the array comes
 * first, then the named aliases, then the metadata, which reads one of those aliases.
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

public final class VehicleGroupAffected extends Enumerated
{
	/**
	 * Only slot 0 of cNamedNumbers uses this constructor, which fixes the value 9217, the same
	 * code as Value.all_vehicles.
	 */
	private VehicleGroupAffected()
	{
		super(9217L);
	}

	/**
	 * Builds every other array entry and the -1 sentinel. The class is final, so only code in this
	 * package can call this constructor, and any instance it makes outside the table is a separate
	 * object that identity checks will not match.
	 */
	protected VehicleGroupAffected(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes matching the numbers carried by the instances below. They are useful where
	 * a compile-time constant is needed, such as a switch on a decoded value.
	 */
	public static final class Value
	{
		public static final long all_vehicles = 9217L;
		public static final long bicycles = 9218L;
		public static final long motorcycles = 9219L;
		public static final long cars = 9220L;
		public static final long light_vehicles = 9221L;
		public static final long cars_and_light_vehicles = 9222L;
		public static final long cars_with_trailers = 9223L;
		public static final long cars_with_recreational_trailers = 9224L;
		public static final long vehicles_with_trailers = 9225L;
		public static final long heavy_vehicles = 9226L;
		public static final long trucks = 9227L;
		public static final long buses = 9228L;
		public static final long articulated_buses = 9229L;
		public static final long school_buses = 9230L;
		public static final long vehicles_with_semi_trailers = 9231L;
		public static final long vehicles_with_double_trailers = 9232L;
		public static final long high_profile_vehicles = 9233L;
		public static final long wide_vehicles = 9234L;
		public static final long long_vehicles = 9235L;
		public static final long hazardous_loads = 9236L;
		public static final long exceptional_loads = 9237L;
		public static final long abnormal_loads = 9238L;
		public static final long convoys = 9239L;
		public static final long maintenance_vehicles = 9240L;
		public static final long delivery_vehicles = 9241L;
		public static final long vehicles_with_even_numbered_license_plates = 9242L;
		public static final long vehicles_with_odd_numbered_license_plates = 9243L;
		public static final long vehicles_with_parking_permits = 9244L;
		public static final long vehicles_with_catalytic_converters = 9245L;
		public static final long vehicles_without_catalytic_converters = 9246L;
		public static final long gas_powered_vehicles = 9247L;
		public static final long diesel_powered_vehicles = 9248L;
		public static final long lPG_vehicles = 9249L;
		public static final long military_convoys = 9250L;
		public static final long military_vehicles = 9251L;
	}

	/**
	 * Slot order must follow ascending value, because slot i holds 9217 + i. Removing or
	 * reordering one line would shift every later lookup, for example making valueOf(9251) read
	 * past the end or return the wrong member. The array has to be declared before the named
	 * constants, which index into it while the class initializes.
	 */
	private static final VehicleGroupAffected cNamedNumbers[] = {
		new VehicleGroupAffected(),
		new VehicleGroupAffected(9218L),
		new VehicleGroupAffected(9219L),
		new VehicleGroupAffected(9220L),
		new VehicleGroupAffected(9221L),
		new VehicleGroupAffected(9222L),
		new VehicleGroupAffected(9223L),
		new VehicleGroupAffected(9224L),
		new VehicleGroupAffected(9225L),
		new VehicleGroupAffected(9226L),
		new VehicleGroupAffected(9227L),
		new VehicleGroupAffected(9228L),
		new VehicleGroupAffected(9229L),
		new VehicleGroupAffected(9230L),
		new VehicleGroupAffected(9231L),
		new VehicleGroupAffected(9232L),
		new VehicleGroupAffected(9233L),
		new VehicleGroupAffected(9234L),
		new VehicleGroupAffected(9235L),
		new VehicleGroupAffected(9236L),
		new VehicleGroupAffected(9237L),
		new VehicleGroupAffected(9238L),
		new VehicleGroupAffected(9239L),
		new VehicleGroupAffected(9240L),
		new VehicleGroupAffected(9241L),
		new VehicleGroupAffected(9242L),
		new VehicleGroupAffected(9243L),
		new VehicleGroupAffected(9244L),
		new VehicleGroupAffected(9245L),
		new VehicleGroupAffected(9246L),
		new VehicleGroupAffected(9247L),
		new VehicleGroupAffected(9248L),
		new VehicleGroupAffected(9249L),
		new VehicleGroupAffected(9250L),
		new VehicleGroupAffected(9251L)
	};

	/**
	 * Each public constant is the same object as one array slot, so the object valueOf returns for
	 * a code is identical to the constant of that name.
	 */
	public static final VehicleGroupAffected all_vehicles = cNamedNumbers[0];
	public static final VehicleGroupAffected bicycles = cNamedNumbers[1];
	public static final VehicleGroupAffected motorcycles = cNamedNumbers[2];
	public static final VehicleGroupAffected cars = cNamedNumbers[3];
	public static final VehicleGroupAffected light_vehicles = cNamedNumbers[4];
	public static final VehicleGroupAffected cars_and_light_vehicles = cNamedNumbers[5];
	public static final VehicleGroupAffected cars_with_trailers = cNamedNumbers[6];
	public static final VehicleGroupAffected cars_with_recreational_trailers = cNamedNumbers[7];
	public static final VehicleGroupAffected vehicles_with_trailers = cNamedNumbers[8];
	public static final VehicleGroupAffected heavy_vehicles = cNamedNumbers[9];
	public static final VehicleGroupAffected trucks = cNamedNumbers[10];
	public static final VehicleGroupAffected buses = cNamedNumbers[11];
	public static final VehicleGroupAffected articulated_buses = cNamedNumbers[12];
	public static final VehicleGroupAffected school_buses = cNamedNumbers[13];
	public static final VehicleGroupAffected vehicles_with_semi_trailers = cNamedNumbers[14];
	public static final VehicleGroupAffected vehicles_with_double_trailers = cNamedNumbers[15];
	public static final VehicleGroupAffected high_profile_vehicles = cNamedNumbers[16];
	public static final VehicleGroupAffected wide_vehicles = cNamedNumbers[17];
	public static final VehicleGroupAffected long_vehicles = cNamedNumbers[18];
	public static final VehicleGroupAffected hazardous_loads = cNamedNumbers[19];
	public static final VehicleGroupAffected exceptional_loads = cNamedNumbers[20];
	public static final VehicleGroupAffected abnormal_loads = cNamedNumbers[21];
	public static final VehicleGroupAffected convoys = cNamedNumbers[22];
	public static final VehicleGroupAffected maintenance_vehicles = cNamedNumbers[23];
	public static final VehicleGroupAffected delivery_vehicles = cNamedNumbers[24];
	public static final VehicleGroupAffected vehicles_with_even_numbered_license_plates = cNamedNumbers[25];
	public static final VehicleGroupAffected vehicles_with_odd_numbered_license_plates = cNamedNumbers[26];
	public static final VehicleGroupAffected vehicles_with_parking_permits = cNamedNumbers[27];
	public static final VehicleGroupAffected vehicles_with_catalytic_converters = cNamedNumbers[28];
	public static final VehicleGroupAffected vehicles_without_catalytic_converters = cNamedNumbers[29];
	public static final VehicleGroupAffected gas_powered_vehicles = cNamedNumbers[30];
	public static final VehicleGroupAffected diesel_powered_vehicles = cNamedNumbers[31];
	public static final VehicleGroupAffected lPG_vehicles = cNamedNumbers[32];
	public static final VehicleGroupAffected military_convoys = cNamedNumbers[33];
	public static final VehicleGroupAffected military_vehicles = cNamedNumbers[34];

	/**
	 * getFirstNumber reports this value, and it matches both slot 0 and the lower bound used in
	 * indexOfValue.
	 */
	protected static final long cFirstNumber = 9217L;
	/**
	 * hasLinearNumbers returns this flag as it stands to the Enumerated base.
	 */
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the live internal array rather than a copy, so writing to an element would change
	 * every later lookup.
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

	/**
	 * Example: 9240 passes the check and gives 9240 - 9217 = 23, which is maintenance_vehicles.
	 * 9252 and 0 give -1. The bounds limit the result to 0..34, so the int cast is exact.
	 */
	public static int indexOfValue(long value)
	{
		if ((value < 9217) || (value > 9251))
			return -1;
		else
			return (int)(value - 9217);
	}

	/**
	 * Returns the shared instance for a known code and null otherwise. Example: 9217 returns
	 * all_vehicles, and 9216 returns null. Callers must handle null because the unknown sentinel
	 * is never returned here.
	 */
	public static VehicleGroupAffected valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * The identity check comes first for the sentinel. Its value -1 would also yield -1 from
	 * indexOfValue, so both paths agree on the result.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	/**
	 * Delegates to valueOf, so the base class also receives null for codes outside 9217..9251.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Metadata pairs each code with its hyphenated ASN.1 name under tag 10, the universal
	 * ENUMERATED tag. The last argument reads all_vehicles, which is already set only because this
	 * field is declared after the named constants.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "VehicleGroupAffected", null)), new QName("syritra.itis", "VehicleGroupAffected"), new QName("ITIS", "VehicleGroupAffected"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("all-vehicles", 9217L), new MemberListElement("bicycles", 9218L), new MemberListElement("motorcycles", 9219L), new MemberListElement("cars", 9220L), new MemberListElement("light-vehicles", 9221L), new MemberListElement("cars-and-light-vehicles", 9222L), new MemberListElement("cars-with-trailers", 9223L), new MemberListElement("cars-with-recreational-trailers", 9224L), new MemberListElement("vehicles-with-trailers", 9225L), new MemberListElement("heavy-vehicles", 9226L), new MemberListElement("trucks", 9227L), new MemberListElement("buses", 9228L), new MemberListElement("articulated-buses", 9229L), new MemberListElement("school-buses", 9230L), new MemberListElement("vehicles-with-semi-trailers", 9231L), new MemberListElement("vehicles-with-double-trailers", 9232L), new MemberListElement("high-profile-vehicles", 9233L), new MemberListElement("wide-vehicles", 9234L), new MemberListElement("long-vehicles", 9235L), new MemberListElement("hazardous-loads", 9236L), new MemberListElement("exceptional-loads", 9237L), new MemberListElement("abnormal-loads", 9238L), new MemberListElement("convoys", 9239L), new MemberListElement("maintenance-vehicles", 9240L), new MemberListElement("delivery-vehicles", 9241L), new MemberListElement("vehicles-with-even-numbered-license-plates", 9242L), new MemberListElement("vehicles-with-odd-numbered-license-plates", 9243L), new MemberListElement("vehicles-with-parking-permits", 9244L), new MemberListElement("vehicles-with-catalytic-converters", 9245L), new MemberListElement("vehicles-without-catalytic-converters", 9246L), new MemberListElement("gas-powered-vehicles", 9247L), new MemberListElement("diesel-powered-vehicles", 9248L), new MemberListElement("lPG-vehicles", 9249L), new MemberListElement("military-convoys", 9250L), new MemberListElement("military-vehicles", 9251L)}), 0, VehicleGroupAffected.all_vehicles);

	/**
	 * The instance and static getters return the same object, so metadata is shared across all
	 * values.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Value -1 falls outside 9217..9251, so valueOf never hands out this object. It is reached
	 * only through getUnknownEnumerator.
	 */
	private static final VehicleGroupAffected cUnknownEnumerator = new VehicleGroupAffected(-1L);

	/**
	 * Compares by reference, so only the single sentinel object counts as unknown.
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
