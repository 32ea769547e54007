/*
 * Defines 96 location phrases as shared enumerated instances, numbered 7937 to 8033 with 8013
 * absent. Parallel lists describe them in the same order: long codes in Value, instances in
 * cNamedNumbers, public constants picking each array slot, the sorted cValues array, and the
 * member list in c_typeinfo. Because of the gap, a value cannot serve as an index directly.
 * Instead, indexOfValue binary-searches cValues, and the matching position selects the instance in
 * cNamedNumbers. An unlisted value maps to -1 and valueOf returns null. A separate sentinel with
 * value -1 marks an unknown enumerator.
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

/**
 * Final, with a private constructor and a protected one, so instances can only be created by code
 * in this class or its package. Lookups always hand back the existing shared instances.
 */
public final class GenericLocations extends Enumerated
{
	/**
	 * Builds the first member, value 7937, which becomes on_bridges and is the constant c_typeinfo
	 * names last.
	 */
	private GenericLocations()
	{
		super(7937L);
	}

	/**
	 * Used for every other member and for the sentinel. It passes any long to the superclass
	 * without checking it against cValues.
	 */
	protected GenericLocations(long value)
	{
		super(value);
	}

	/**
	 * Plain long codes for callers that need a number rather than an instance. Each code must
	 * equal the value of the instance at the same position in cNamedNumbers.
	 */
	public static final class Value
	{
		/**
		 * Codes rise by one from 7937 up to park_and_ride_lot at 8012.
		 */
		public static final long on_bridges = 7937L;
		public static final long in_tunnels = 7938L;
		public static final long entering_or_leaving_tunnels = 7939L;
		public static final long on_ramps = 7940L;
		public static final long in_road_construction_area = 7941L;
		public static final long around_a_curve = 7942L;
		public static final long on_minor_roads = 7943L;
		public static final long in_the_opposing_lanes = 7944L;
		public static final long adjacent_to_roadway = 7945L;
		public static final long on_bend = 7946L;
		public static final long entire_intersection = 7947L;
		public static final long in_the_median = 7948L;
		public static final long moved_to_side_of_road = 7949L;
		public static final long moved_to_shoulder = 7950L;
		public static final long on_the_roadway = 7951L;
		public static final long in_shaded_areas = 7952L;
		public static final long in_low_lying_areas = 7953L;
		public static final long in_the_downtown_area = 7954L;
		public static final long in_the_inner_city_area = 7955L;
		public static final long in_parts = 7956L;
		public static final long in_some_places = 7957L;
		public static final long in_the_ditch = 7958L;
		public static final long in_the_valley = 7959L;
		public static final long on_hill_top = 7960L;
		public static final long near_the_foothills = 7961L;
		public static final long at_high_altitudes = 7962L;
		public static final long near_the_lake = 7963L;
		public static final long near_the_shore = 7964L;
		public static final long over_the_crest_of_a_hill = 7965L;
		public static final long other_than_on_the_roadway = 7966L;
		public static final long near_the_beach = 7967L;
		public static final long near_beach_access_point = 7968L;
		public static final long lower_level = 7969L;
		public static final long upper_level = 7970L;
		public static final long airport = 7971L;
		public static final long concourse = 7972L;
		public static final long gate = 7973L;
		public static final long baggage_claim = 7974L;
		public static final long customs_point = 7975L;
		public static final long station = 7976L;
		public static final long platform = 7977L;
		public static final long dock = 7978L;
		public static final long depot = 7979L;
		public static final long ev_charging_point = 7980L;
		public static final long information_welcome_point = 7981L;
		public static final long at_rest_area = 7982L;
		public static final long at_service_area = 7983L;
		public static final long at_weigh_station = 7984L;
		public static final long picnic_areas = 7985L;
		public static final long rest_area = 7986L;
		public static final long service_stations = 7987L;
		public static final long toilets = 7988L;
		public static final long on_the_right = 7989L;
		public static final long on_the_left = 7990L;
		public static final long in_the_center = 7991L;
		public static final long in_the_opposite_direction = 7992L;
		public static final long cross_traffic = 7993L;
		public static final long northbound_traffic = 7994L;
		public static final long eastbound_traffic = 7995L;
		public static final long southbound_traffic = 7996L;
		public static final long westbound_traffic = 7997L;
		/**
		 * The compass directions 7998 to 8005 sit before the gap, so each one's slot is its value
		 * minus 7937; for example, north at 7998 is slot 61.
		 */
		public static final long north = 7998L;
		public static final long south = 7999L;
		public static final long east = 8000L;
		public static final long west = 8001L;
		public static final long northeast = 8002L;
		public static final long northwest = 8003L;
		public static final long southeast = 8004L;
		public static final long southwest = 8005L;
		public static final long mountain_pass = 8006L;
		public static final long reservation_center = 8007L;
		public static final long nearby_basin = 8008L;
		public static final long on_tracks = 8009L;
		public static final long dip = 8010L;
		public static final long traffic_circle = 8011L;
		public static final long park_and_ride_lot = 8012L;
		/**
		 * 8013 is skipped, so from here on a member's array index is its value minus 7938 rather
		 * than minus 7937.
		 */
		public static final long to = 8014L;
		public static final long by = 8015L;
		public static final long through = 8016L;
		public static final long area_of = 8017L;
		public static final long under = 8018L;
		public static final long over = 8019L;
		public static final long from = 8020L;
		public static final long approaching = 8021L;
		public static final long entering_at = 8022L;
		public static final long exiting_at = 8023L;
		public static final long across_tracks = 8024L;
		public static final long in_street = 8025L;
		public static final long on_curve = 8026L;
		public static final long shoulder = 8027L;
		public static final long crossover = 8028L;
		public static final long cross_road = 8029L;
		public static final long side_road = 8030L;
		public static final long bus_stop = 8031L;
		public static final long intersection = 8032L;
		/**
		 * Highest code; cValues ends with the same number.
		 */
		public static final long roadside_park = 8033L;
	}

	/**
	 * Holds one instance per member in ascending value order. Positions match cValues, so the
	 * position binarySearch finds there picks the right instance here. The array must stay above
	 * the named constants and c_typeinfo, which read from it, since static fields initialise in
	 * textual order.
	 */
	private static final GenericLocations cNamedNumbers[] = {
		new GenericLocations(),
		new GenericLocations(7938L),
		new GenericLocations(7939L),
		new GenericLocations(7940L),
		new GenericLocations(7941L),
		new GenericLocations(7942L),
		new GenericLocations(7943L),
		new GenericLocations(7944L),
		new GenericLocations(7945L),
		new GenericLocations(7946L),
		new GenericLocations(7947L),
		new GenericLocations(7948L),
		new GenericLocations(7949L),
		new GenericLocations(7950L),
		new GenericLocations(7951L),
		new GenericLocations(7952L),
		new GenericLocations(7953L),
		new GenericLocations(7954L),
		new GenericLocations(7955L),
		new GenericLocations(7956L),
		new GenericLocations(7957L),
		new GenericLocations(7958L),
		new GenericLocations(7959L),
		new GenericLocations(7960L),
		new GenericLocations(7961L),
		new GenericLocations(7962L),
		new GenericLocations(7963L),
		new GenericLocations(7964L),
		new GenericLocations(7965L),
		new GenericLocations(7966L),
		new GenericLocations(7967L),
		new GenericLocations(7968L),
		new GenericLocations(7969L),
		new GenericLocations(7970L),
		new GenericLocations(7971L),
		new GenericLocations(7972L),
		new GenericLocations(7973L),
		new GenericLocations(7974L),
		new GenericLocations(7975L),
		new GenericLocations(7976L),
		new GenericLocations(7977L),
		new GenericLocations(7978L),
		new GenericLocations(7979L),
		new GenericLocations(7980L),
		new GenericLocations(7981L),
		new GenericLocations(7982L),
		new GenericLocations(7983L),
		new GenericLocations(7984L),
		new GenericLocations(7985L),
		new GenericLocations(7986L),
		new GenericLocations(7987L),
		new GenericLocations(7988L),
		new GenericLocations(7989L),
		new GenericLocations(7990L),
		new GenericLocations(7991L),
		new GenericLocations(7992L),
		new GenericLocations(7993L),
		new GenericLocations(7994L),
		new GenericLocations(7995L),
		new GenericLocations(7996L),
		new GenericLocations(7997L),
		new GenericLocations(7998L),
		new GenericLocations(7999L),
		new GenericLocations(8000L),
		new GenericLocations(8001L),
		new GenericLocations(8002L),
		new GenericLocations(8003L),
		new GenericLocations(8004L),
		new GenericLocations(8005L),
		new GenericLocations(8006L),
		new GenericLocations(8007L),
		new GenericLocations(8008L),
		new GenericLocations(8009L),
		new GenericLocations(8010L),
		new GenericLocations(8011L),
		new GenericLocations(8012L),
		new GenericLocations(8014L),
		new GenericLocations(8015L),
		new GenericLocations(8016L),
		new GenericLocations(8017L),
		new GenericLocations(8018L),
		new GenericLocations(8019L),
		new GenericLocations(8020L),
		new GenericLocations(8021L),
		new GenericLocations(8022L),
		new GenericLocations(8023L),
		new GenericLocations(8024L),
		new GenericLocations(8025L),
		new GenericLocations(8026L),
		new GenericLocations(8027L),
		new GenericLocations(8028L),
		new GenericLocations(8029L),
		new GenericLocations(8030L),
		new GenericLocations(8031L),
		new GenericLocations(8032L),
		new GenericLocations(8033L)
	};

	/**
	 * Before the gap, the slot is the value minus 7937: on_bridges is slot 0 for 7937, and
	 * park_and_ride_lot further down is slot 75 for 8012. Inserting a member shifts every later
	 * slot, so the constants after it would need renumbering.
	 */
	public static final GenericLocations on_bridges = cNamedNumbers[0];
	public static final GenericLocations in_tunnels = cNamedNumbers[1];
	public static final GenericLocations entering_or_leaving_tunnels = cNamedNumbers[2];
	public static final GenericLocations on_ramps = cNamedNumbers[3];
	public static final GenericLocations in_road_construction_area = cNamedNumbers[4];
	public static final GenericLocations around_a_curve = cNamedNumbers[5];
	public static final GenericLocations on_minor_roads = cNamedNumbers[6];
	public static final GenericLocations in_the_opposing_lanes = cNamedNumbers[7];
	public static final GenericLocations adjacent_to_roadway = cNamedNumbers[8];
	public static final GenericLocations on_bend = cNamedNumbers[9];
	public static final GenericLocations entire_intersection = cNamedNumbers[10];
	public static final GenericLocations in_the_median = cNamedNumbers[11];
	public static final GenericLocations moved_to_side_of_road = cNamedNumbers[12];
	public static final GenericLocations moved_to_shoulder = cNamedNumbers[13];
	public static final GenericLocations on_the_roadway = cNamedNumbers[14];
	public static final GenericLocations in_shaded_areas = cNamedNumbers[15];
	public static final GenericLocations in_low_lying_areas = cNamedNumbers[16];
	public static final GenericLocations in_the_downtown_area = cNamedNumbers[17];
	public static final GenericLocations in_the_inner_city_area = cNamedNumbers[18];
	public static final GenericLocations in_parts = cNamedNumbers[19];
	public static final GenericLocations in_some_places = cNamedNumbers[20];
	public static final GenericLocations in_the_ditch = cNamedNumbers[21];
	public static final GenericLocations in_the_valley = cNamedNumbers[22];
	public static final GenericLocations on_hill_top = cNamedNumbers[23];
	public static final GenericLocations near_the_foothills = cNamedNumbers[24];
	public static final GenericLocations at_high_altitudes = cNamedNumbers[25];
	public static final GenericLocations near_the_lake = cNamedNumbers[26];
	public static final GenericLocations near_the_shore = cNamedNumbers[27];
	public static final GenericLocations over_the_crest_of_a_hill = cNamedNumbers[28];
	public static final GenericLocations other_than_on_the_roadway = cNamedNumbers[29];
	public static final GenericLocations near_the_beach = cNamedNumbers[30];
	public static final GenericLocations near_beach_access_point = cNamedNumbers[31];
	public static final GenericLocations lower_level = cNamedNumbers[32];
	public static final GenericLocations upper_level = cNamedNumbers[33];
	public static final GenericLocations airport = cNamedNumbers[34];
	public static final GenericLocations concourse = cNamedNumbers[35];
	public static final GenericLocations gate = cNamedNumbers[36];
	public static final GenericLocations baggage_claim = cNamedNumbers[37];
	public static final GenericLocations customs_point = cNamedNumbers[38];
	public static final GenericLocations station = cNamedNumbers[39];
	public static final GenericLocations platform = cNamedNumbers[40];
	public static final GenericLocations dock = cNamedNumbers[41];
	public static final GenericLocations depot = cNamedNumbers[42];
	public static final GenericLocations ev_charging_point = cNamedNumbers[43];
	public static final GenericLocations information_welcome_point = cNamedNumbers[44];
	public static final GenericLocations at_rest_area = cNamedNumbers[45];
	public static final GenericLocations at_service_area = cNamedNumbers[46];
	public static final GenericLocations at_weigh_station = cNamedNumbers[47];
	public static final GenericLocations picnic_areas = cNamedNumbers[48];
	public static final GenericLocations rest_area = cNamedNumbers[49];
	public static final GenericLocations service_stations = cNamedNumbers[50];
	public static final GenericLocations toilets = cNamedNumbers[51];
	public static final GenericLocations on_the_right = cNamedNumbers[52];
	public static final GenericLocations on_the_left = cNamedNumbers[53];
	public static final GenericLocations in_the_center = cNamedNumbers[54];
	public static final GenericLocations in_the_opposite_direction = cNamedNumbers[55];
	public static final GenericLocations cross_traffic = cNamedNumbers[56];
	public static final GenericLocations northbound_traffic = cNamedNumbers[57];
	public static final GenericLocations eastbound_traffic = cNamedNumbers[58];
	public static final GenericLocations southbound_traffic = cNamedNumbers[59];
	public static final GenericLocations westbound_traffic = cNamedNumbers[60];
	public static final GenericLocations north = cNamedNumbers[61];
	public static final GenericLocations south = cNamedNumbers[62];
	public static final GenericLocations east = cNamedNumbers[63];
	public static final GenericLocations west = cNamedNumbers[64];
	public static final GenericLocations northeast = cNamedNumbers[65];
	public static final GenericLocations northwest = cNamedNumbers[66];
	public static final GenericLocations southeast = cNamedNumbers[67];
	public static final GenericLocations southwest = cNamedNumbers[68];
	public static final GenericLocations mountain_pass = cNamedNumbers[69];
	public static final GenericLocations reservation_center = cNamedNumbers[70];
	public static final GenericLocations nearby_basin = cNamedNumbers[71];
	public static final GenericLocations on_tracks = cNamedNumbers[72];
	public static final GenericLocations dip = cNamedNumbers[73];
	public static final GenericLocations traffic_circle = cNamedNumbers[74];
	public static final GenericLocations park_and_ride_lot = cNamedNumbers[75];
	/**
	 * The first member after the gap: to is slot 76 for value 8014, one less than 8014 minus 7937.
	 */
	public static final GenericLocations to = cNamedNumbers[76];
	public static final GenericLocations by = cNamedNumbers[77];
	public static final GenericLocations through = cNamedNumbers[78];
	public static final GenericLocations area_of = cNamedNumbers[79];
	public static final GenericLocations under = cNamedNumbers[80];
	public static final GenericLocations over = cNamedNumbers[81];
	public static final GenericLocations from = cNamedNumbers[82];
	public static final GenericLocations approaching = cNamedNumbers[83];
	public static final GenericLocations entering_at = cNamedNumbers[84];
	public static final GenericLocations exiting_at = cNamedNumbers[85];
	public static final GenericLocations across_tracks = cNamedNumbers[86];
	public static final GenericLocations in_street = cNamedNumbers[87];
	public static final GenericLocations on_curve = cNamedNumbers[88];
	public static final GenericLocations shoulder = cNamedNumbers[89];
	public static final GenericLocations crossover = cNamedNumbers[90];
	public static final GenericLocations cross_road = cNamedNumbers[91];
	public static final GenericLocations side_road = cNamedNumbers[92];
	public static final GenericLocations bus_stop = cNamedNumbers[93];
	public static final GenericLocations intersection = cNamedNumbers[94];
	/**
	 * The last of the 96 members: roadside_park, value 8033, slot 95.
	 */
	public static final GenericLocations roadside_park = cNamedNumbers[95];

	/**
	 * Sorted ascending, as Arrays.binarySearch requires; on an unsorted array its results are
	 * undefined. Positions must line up one to one with cNamedNumbers, so a new code goes into
	 * both arrays at the same position, and into Value and the c_typeinfo member list.
	 */
	private static final long cValues[] = {7937L, 7938L, 7939L, 7940L, 7941L, 7942L, 7943L, 7944L, 7945L, 7946L, 7947L, 7948L, 7949L, 7950L, 7951L, 7952L, 7953L, 7954L, 7955L, 7956L, 7957L, 7958L, 7959L, 7960L, 7961L, 7962L, 7963L, 7964L, 7965L, 7966L, 7967L, 7968L, 7969L, 7970L, 7971L, 7972L, 7973L, 7974L, 7975L, 7976L, 7977L, 7978L, 7979L, 7980L, 7981L, 7982L, 7983L, 7984L, 7985L, 7986L, 7987L, 7988L, 7989L, 7990L, 7991L, 7992L, 7993L, 7994L, 7995L, 7996L, 7997L, 7998L, 7999L, 8000L, 8001L, 8002L, 8003L, 8004L, 8005L, 8006L, 8007L, 8008L, 8009L, 8010L, 8011L, 8012L, 8014L, 8015L, 8016L, 8017L, 8018L, 8019L, 8020L, 8021L, 8022L, 8023L, 8024L, 8025L, 8026L, 8027L, 8028L, 8029L, 8030L, 8031L, 8032L, 8033L};

	/**
	 * Value of the first member, the same one the private constructor passes.
	 */
	protected static final long cFirstNumber = 7937L;
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the class's own array rather than a copy, so callers must not write to it; a write
	 * would change what valueOf hands out.
	 */
	public Enumerated[] getNamedNumbers()
	{
		return cNamedNumbers;
	}

	/**
	 * Reports the constant false. Here the numbering has a gap at 8013, so positions cannot be
	 * computed as a first number plus an offset.
	 */
	public boolean hasLinearNumbers()
	{
		return cLinearNumbers;
	}

	/**
	 * Returns 7937, the lowest code. On its own it cannot give positions past the gap.
	 */
	public long getFirstNumber()
	{
		return cFirstNumber;
	}

	/**
	 * Binary search over the 96 sorted codes. Example: 8014 is found at position 76, which is
	 * returned. 8013 is missing, so binarySearch returns the insertion result -77, which becomes
	 * -1. Any value below 7937 or above 8033 also ends as -1.
	 */
	public static int indexOfValue(long value)
	{
		int inx = java.util.Arrays.binarySearch(cValues, value);
		// A negative result from binarySearch encodes the insertion point; folding every such
		// result into -1 drops that, so callers only learn that the value is absent.
		return (inx < 0) ? -1 : inx;
	}

	/**
	 * Returns one of the existing shared instances, so results can be compared with the public
	 * constants using ==. An unlisted code gives null.
	 */
	public static GenericLocations valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		// inx is a valid position here only because cNamedNumbers and cValues both have 96 entries
		// in the same order.
		return cNamedNumbers[inx];
	}

	/**
	 * Checks the sentinel first. Its value -1 would also miss in cValues and give -1, so both
	 * paths agree.
	 */
	public int indexOf()
	{
		if (isUnknownEnumerator())
			return -1;
		return indexOfValue(mValue);
	}

	/**
	 * Ignores this instance's value and uses the static lookup, so an unlisted code gives null
	 * rather than the unknown sentinel.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Member names use hyphens where the Java constants use underscores, as in on-bridges for
	 * on_bridges. Codes and order match Value, cNamedNumbers and cValues, including the missing
	 * 8013. It reads GenericLocations.on_bridges, so it must stay below that constant's
	 * declaration.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "GenericLocations", null)), new QName("syritra.itis", "GenericLocations"), new QName("ITIS", "GenericLocations"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("on-bridges", 7937L), new MemberListElement("in-tunnels", 7938L), new MemberListElement("entering-or-leaving-tunnels", 7939L), new MemberListElement("on-ramps", 7940L), new MemberListElement("in-road-construction-area", 7941L), new MemberListElement("around-a-curve", 7942L), new MemberListElement("on-minor-roads", 7943L), new MemberListElement("in-the-opposing-lanes", 7944L), new MemberListElement("adjacent-to-roadway", 7945L), new MemberListElement("on-bend", 7946L), new MemberListElement("entire-intersection", 7947L), new MemberListElement("in-the-median", 7948L), new MemberListElement("moved-to-side-of-road", 7949L), new MemberListElement("moved-to-shoulder", 7950L), new MemberListElement("on-the-roadway", 7951L), new MemberListElement("in-shaded-areas", 7952L), new MemberListElement("in-low-lying-areas", 7953L), new MemberListElement("in-the-downtown-area", 7954L), new MemberListElement("in-the-inner-city-area", 7955L), new MemberListElement("in-parts", 7956L), new MemberListElement("in-some-places", 7957L), new MemberListElement("in-the-ditch", 7958L), new MemberListElement("in-the-valley", 7959L), new MemberListElement("on-hill-top", 7960L), new MemberListElement("near-the-foothills", 7961L), new MemberListElement("at-high-altitudes", 7962L), new MemberListElement("near-the-lake", 7963L), new MemberListElement("near-the-shore", 7964L), new MemberListElement("over-the-crest-of-a-hill", 7965L), new MemberListElement("other-than-on-the-roadway", 7966L), new MemberListElement("near-the-beach", 7967L), new MemberListElement("near-beach-access-point", 7968L), new MemberListElement("lower-level", 7969L), new MemberListElement("upper-level", 7970L), new MemberListElement("airport", 7971L), new MemberListElement("concourse", 7972L), new MemberListElement("gate", 7973L), new MemberListElement("baggage-claim", 7974L), new MemberListElement("customs-point", 7975L), new MemberListElement("station", 7976L), new MemberListElement("platform", 7977L), new MemberListElement("dock", 7978L), new MemberListElement("depot", 7979L), new MemberListElement("ev-charging-point", 7980L), new MemberListElement("information-welcome-point", 7981L), new MemberListElement("at-rest-area", 7982L), new MemberListElement("at-service-area", 7983L), new MemberListElement("at-weigh-station", 7984L), new MemberListElement("picnic-areas", 7985L), new MemberListElement("rest-area", 7986L), new MemberListElement("service-stations", 7987L), new MemberListElement("toilets", 7988L), new MemberListElement("on-the-right", 7989L), new MemberListElement("on-the-left", 7990L), new MemberListElement("in-the-center", 7991L), new MemberListElement("in-the-opposite-direction", 7992L), new MemberListElement("cross-traffic", 7993L), new MemberListElement("northbound-traffic", 7994L), new MemberListElement("eastbound-traffic", 7995L), new MemberListElement("southbound-traffic", 7996L), new MemberListElement("westbound-traffic", 7997L), new MemberListElement("north", 7998L), new MemberListElement("south", 7999L), new MemberListElement("east", 8000L), new MemberListElement("west", 8001L), new MemberListElement("northeast", 8002L), new MemberListElement("northwest", 8003L), new MemberListElement("southeast", 8004L), new MemberListElement("southwest", 8005L), new MemberListElement("mountain-pass", 8006L), new MemberListElement("reservation-center", 8007L), new MemberListElement("nearby-basin", 8008L), new MemberListElement("on-tracks", 8009L), new MemberListElement("dip", 8010L), new MemberListElement("traffic-circle", 8011L), new MemberListElement("park-and-ride-lot", 8012L), new MemberListElement("to", 8014L), new MemberListElement("by", 8015L), new MemberListElement("through", 8016L), new MemberListElement("area-of", 8017L), new MemberListElement("under", 8018L), new MemberListElement("over", 8019L), new MemberListElement("from", 8020L), new MemberListElement("approaching", 8021L), new MemberListElement("entering-at", 8022L), new MemberListElement("exiting-at", 8023L), new MemberListElement("across-tracks", 8024L), new MemberListElement("in-street", 8025L), new MemberListElement("on-curve", 8026L), new MemberListElement("shoulder", 8027L), new MemberListElement("crossover", 8028L), new MemberListElement("cross-road", 8029L), new MemberListElement("side-road", 8030L), new MemberListElement("bus-stop", 8031L), new MemberListElement("intersection", 8032L), new MemberListElement("roadside-park", 8033L)}), 0, GenericLocations.on_bridges);

	/**
	 * Returns the one shared metadata object for every instance, as getStaticTypeInfo does.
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
	 * Sentinel with value -1, outside the range 7937 to 8033. It appears in neither cNamedNumbers
	 * nor cValues, so valueOf never returns it.
	 */
	private static final GenericLocations cUnknownEnumerator = new GenericLocations(-1L);

	/**
	 * Compares by identity, so only this one sentinel counts as unknown, not another instance that
	 * happens to hold -1.
	 */
	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	/**
	 * Returns the same sentinel on every call, so callers can test results with
	 * isUnknownEnumerator.
	 */
	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
