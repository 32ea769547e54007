/*
 * Represents one value of an enumerated ASN.1 type with 72 named members, whose numbers run
 * sparsely from 9985 to 10114. Each member is one shared instance kept in cNamedNumbers, and the
 * public constants, valueOf and lookupValue all hand out those same objects. cValues holds the
 * matching numbers in ascending order, so binarySearch can turn a number into an array index. The
 * instance methods report the member table, the first number, and the fact that the numbers are
 * not contiguous. A separate instance holding -1 is the object that isUnknownEnumerator
 * recognizes. The static fields depend on declaration order: the table must exist before the
 * constants, and the constants before c_typeinfo.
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
 * Code outside the package cannot construct instances, because the class is final and neither
 * constructor is public. Such callers get members through the constants or valueOf.
 */
public final class IncidentResponseEquipment extends Enumerated
{
	/**
	 * Builds the first member with number 9985, the same as cFirstNumber. It is used for
	 * cNamedNumbers[0].
	 */
	private IncidentResponseEquipment()
	{
		super(9985L);
	}

	/**
	 * Wraps any number without checking it against cValues. Within this class it builds the table
	 * entries and the -1 instance held in cUnknownEnumerator.
	 */
	protected IncidentResponseEquipment(long value)
	{
		super(value);
	}

	/**
	 * Plain long copies of the member numbers, for places where a raw number is needed instead of
	 * an instance, such as an argument to valueOf.
	 */
	public static final class Value
	{
		/**
		 * Same number as cFirstNumber and the private constructor's value.
		 */
		public static final long ground_fire_suppression = 9985L;
		public static final long heavy_ground_equipment = 9986L;
		/**
		 * 9987 is skipped. Further gaps follow, such as 9992, 9999 and 10009 to 10023, which is
		 * why cLinearNumbers is false.
		 */
		public static final long aircraft = 9988L;
		public static final long marine_equipment = 9989L;
		public static final long support_equipment = 9990L;
		public static final long medical_rescue_unit = 9991L;
		public static final long other = 9993L;
		public static final long ground_fire_suppression_other = 9994L;
		public static final long engine = 9995L;
		public static final long truck_or_aerial = 9996L;
		public static final long quint = 9997L;
		public static final long tanker_pumper_combination = 9998L;
		public static final long brush_truck = 10000L;
		public static final long aircraft_rescue_firefighting = 10001L;
		public static final long heavy_ground_equipment_other = 10004L;
		public static final long dozer_or_plow = 10005L;
		public static final long tractor = 10006L;
		public static final long tanker_or_tender = 10008L;
		public static final long aircraft_other = 10024L;
		public static final long aircraft_fixed_wing_tanker = 10025L;
		public static final long helitanker = 10026L;
		public static final long helicopter = 10027L;
		public static final long marine_equipment_other = 10034L;
		public static final long fire_boat_with_pump = 10035L;
		public static final long boat_no_pump = 10036L;
		public static final long support_apparatus_other = 10044L;
		public static final long breathing_apparatus_support = 10045L;
		public static final long light_and_air_unit = 10046L;
		public static final long medical_rescue_unit_other = 10054L;
		public static final long rescue_unit = 10055L;
		public static final long urban_search_rescue_unit = 10056L;
		public static final long high_angle_rescue = 10057L;
		public static final long crash_fire_rescue = 10058L;
		public static final long bLS_unit = 10059L;
		public static final long aLS_unit = 10060L;
		public static final long mobile_command_post = 10075L;
		public static final long chief_officer_car = 10076L;
		public static final long hAZMAT_unit = 10077L;
		public static final long type_i_hand_crew = 10078L;
		public static final long type_ii_hand_crew = 10079L;
		public static final long privately_owned_vehicle = 10083L;
		public static final long other_apparatus_resource = 10084L;
		public static final long ambulance = 10085L;
		public static final long bomb_squad_van = 10086L;
		public static final long combine_harvester = 10087L;
		public static final long construction_vehicle = 10088L;
		public static final long farm_tractor = 10089L;
		public static final long grass_cutting_machines = 10090L;
		public static final long hAZMAT_containment_tow = 10091L;
		public static final long heavy_tow = 10092L;
		public static final long hedge_cutting_machines = 10093L;
		public static final long light_tow = 10094L;
		public static final long mobile_crane = 10095L;
		public static final long refuse_collection_vehicle = 10096L;
		public static final long resurfacing_vehicle = 10097L;
		public static final long road_sweeper = 10098L;
		public static final long roadside_litter_collection_crews = 10099L;
		public static final long salvage_vehicle = 10100L;
		public static final long sand_truck = 10101L;
		public static final long snowplow = 10102L;
		public static final long steam_roller = 10103L;
		public static final long swat_team_van = 10104L;
		public static final long track_laying_vehicle = 10105L;
		public static final long unknown_vehicle = 10106L;
		public static final long white_lining_vehicle = 10107L;
		public static final long dump_truck = 10108L;
		public static final long supervisor_vehicle = 10109L;
		public static final long snow_blower = 10110L;
		public static final long rotary_snow_blower = 10111L;
		public static final long road_grader = 10112L;
		public static final long steam_truck = 10113L;
		public static final long flatbed_tow = 10114L;
	}

	/**
	 * Holds one shared instance per member in the same order as cValues, so index i here and
	 * cValues[i] describe the same member. A new member must go in at its sorted position in both
	 * arrays and in the MemberList of c_typeinfo. Element 0 comes from the private no-argument
	 * constructor; the others are built from explicit numbers.
	 */
	private static final IncidentResponseEquipment cNamedNumbers[] = {
		new IncidentResponseEquipment(),
		new IncidentResponseEquipment(9986L),
		new IncidentResponseEquipment(9988L),
		new IncidentResponseEquipment(9989L),
		new IncidentResponseEquipment(9990L),
		new IncidentResponseEquipment(9991L),
		new IncidentResponseEquipment(9993L),
		new IncidentResponseEquipment(9994L),
		new IncidentResponseEquipment(9995L),
		new IncidentResponseEquipment(9996L),
		new IncidentResponseEquipment(9997L),
		new IncidentResponseEquipment(9998L),
		new IncidentResponseEquipment(10000L),
		new IncidentResponseEquipment(10001L),
		new IncidentResponseEquipment(10004L),
		new IncidentResponseEquipment(10005L),
		new IncidentResponseEquipment(10006L),
		new IncidentResponseEquipment(10008L),
		new IncidentResponseEquipment(10024L),
		new IncidentResponseEquipment(10025L),
		new IncidentResponseEquipment(10026L),
		new IncidentResponseEquipment(10027L),
		new IncidentResponseEquipment(10034L),
		new IncidentResponseEquipment(10035L),
		new IncidentResponseEquipment(10036L),
		new IncidentResponseEquipment(10044L),
		new IncidentResponseEquipment(10045L),
		new IncidentResponseEquipment(10046L),
		new IncidentResponseEquipment(10054L),
		new IncidentResponseEquipment(10055L),
		new IncidentResponseEquipment(10056L),
		new IncidentResponseEquipment(10057L),
		new IncidentResponseEquipment(10058L),
		new IncidentResponseEquipment(10059L),
		new IncidentResponseEquipment(10060L),
		new IncidentResponseEquipment(10075L),
		new IncidentResponseEquipment(10076L),
		new IncidentResponseEquipment(10077L),
		new IncidentResponseEquipment(10078L),
		new IncidentResponseEquipment(10079L),
		new IncidentResponseEquipment(10083L),
		new IncidentResponseEquipment(10084L),
		new IncidentResponseEquipment(10085L),
		new IncidentResponseEquipment(10086L),
		new IncidentResponseEquipment(10087L),
		new IncidentResponseEquipment(10088L),
		new IncidentResponseEquipment(10089L),
		new IncidentResponseEquipment(10090L),
		new IncidentResponseEquipment(10091L),
		new IncidentResponseEquipment(10092L),
		new IncidentResponseEquipment(10093L),
		new IncidentResponseEquipment(10094L),
		new IncidentResponseEquipment(10095L),
		new IncidentResponseEquipment(10096L),
		new IncidentResponseEquipment(10097L),
		new IncidentResponseEquipment(10098L),
		new IncidentResponseEquipment(10099L),
		new IncidentResponseEquipment(10100L),
		new IncidentResponseEquipment(10101L),
		new IncidentResponseEquipment(10102L),
		new IncidentResponseEquipment(10103L),
		new IncidentResponseEquipment(10104L),
		new IncidentResponseEquipment(10105L),
		new IncidentResponseEquipment(10106L),
		new IncidentResponseEquipment(10107L),
		new IncidentResponseEquipment(10108L),
		new IncidentResponseEquipment(10109L),
		new IncidentResponseEquipment(10110L),
		new IncidentResponseEquipment(10111L),
		new IncidentResponseEquipment(10112L),
		new IncidentResponseEquipment(10113L),
		new IncidentResponseEquipment(10114L)
	};

	/**
	 * Each constant is the table entry at a fixed index, so these indices must shift if an entry
	 * is inserted earlier in cNamedNumbers. Because they alias the table, ground_fire_suppression
	 * == valueOf(9985) holds by identity.
	 */
	public static final IncidentResponseEquipment ground_fire_suppression = cNamedNumbers[0];
	public static final IncidentResponseEquipment heavy_ground_equipment = cNamedNumbers[1];
	public static final IncidentResponseEquipment aircraft = cNamedNumbers[2];
	public static final IncidentResponseEquipment marine_equipment = cNamedNumbers[3];
	public static final IncidentResponseEquipment support_equipment = cNamedNumbers[4];
	public static final IncidentResponseEquipment medical_rescue_unit = cNamedNumbers[5];
	public static final IncidentResponseEquipment other = cNamedNumbers[6];
	public static final IncidentResponseEquipment ground_fire_suppression_other = cNamedNumbers[7];
	public static final IncidentResponseEquipment engine = cNamedNumbers[8];
	public static final IncidentResponseEquipment truck_or_aerial = cNamedNumbers[9];
	public static final IncidentResponseEquipment quint = cNamedNumbers[10];
	public static final IncidentResponseEquipment tanker_pumper_combination = cNamedNumbers[11];
	public static final IncidentResponseEquipment brush_truck = cNamedNumbers[12];
	public static final IncidentResponseEquipment aircraft_rescue_firefighting = cNamedNumbers[13];
	public static final IncidentResponseEquipment heavy_ground_equipment_other = cNamedNumbers[14];
	public static final IncidentResponseEquipment dozer_or_plow = cNamedNumbers[15];
	public static final IncidentResponseEquipment tractor = cNamedNumbers[16];
	public static final IncidentResponseEquipment tanker_or_tender = cNamedNumbers[17];
	public static final IncidentResponseEquipment aircraft_other = cNamedNumbers[18];
	public static final IncidentResponseEquipment aircraft_fixed_wing_tanker = cNamedNumbers[19];
	public static final IncidentResponseEquipment helitanker = cNamedNumbers[20];
	public static final IncidentResponseEquipment helicopter = cNamedNumbers[21];
	public static final IncidentResponseEquipment marine_equipment_other = cNamedNumbers[22];
	public static final IncidentResponseEquipment fire_boat_with_pump = cNamedNumbers[23];
	public static final IncidentResponseEquipment boat_no_pump = cNamedNumbers[24];
	public static final IncidentResponseEquipment support_apparatus_other = cNamedNumbers[25];
	public static final IncidentResponseEquipment breathing_apparatus_support = cNamedNumbers[26];
	public static final IncidentResponseEquipment light_and_air_unit = cNamedNumbers[27];
	public static final IncidentResponseEquipment medical_rescue_unit_other = cNamedNumbers[28];
	public static final IncidentResponseEquipment rescue_unit = cNamedNumbers[29];
	public static final IncidentResponseEquipment urban_search_rescue_unit = cNamedNumbers[30];
	public static final IncidentResponseEquipment high_angle_rescue = cNamedNumbers[31];
	public static final IncidentResponseEquipment crash_fire_rescue = cNamedNumbers[32];
	public static final IncidentResponseEquipment bLS_unit = cNamedNumbers[33];
	public static final IncidentResponseEquipment aLS_unit = cNamedNumbers[34];
	public static final IncidentResponseEquipment mobile_command_post = cNamedNumbers[35];
	public static final IncidentResponseEquipment chief_officer_car = cNamedNumbers[36];
	public static final IncidentResponseEquipment hAZMAT_unit = cNamedNumbers[37];
	public static final IncidentResponseEquipment type_i_hand_crew = cNamedNumbers[38];
	public static final IncidentResponseEquipment type_ii_hand_crew = cNamedNumbers[39];
	public static final IncidentResponseEquipment privately_owned_vehicle = cNamedNumbers[40];
	public static final IncidentResponseEquipment other_apparatus_resource = cNamedNumbers[41];
	public static final IncidentResponseEquipment ambulance = cNamedNumbers[42];
	public static final IncidentResponseEquipment bomb_squad_van = cNamedNumbers[43];
	public static final IncidentResponseEquipment combine_harvester = cNamedNumbers[44];
	public static final IncidentResponseEquipment construction_vehicle = cNamedNumbers[45];
	public static final IncidentResponseEquipment farm_tractor = cNamedNumbers[46];
	public static final IncidentResponseEquipment grass_cutting_machines = cNamedNumbers[47];
	public static final IncidentResponseEquipment hAZMAT_containment_tow = cNamedNumbers[48];
	public static final IncidentResponseEquipment heavy_tow = cNamedNumbers[49];
	public static final IncidentResponseEquipment hedge_cutting_machines = cNamedNumbers[50];
	public static final IncidentResponseEquipment light_tow = cNamedNumbers[51];
	public static final IncidentResponseEquipment mobile_crane = cNamedNumbers[52];
	public static final IncidentResponseEquipment refuse_collection_vehicle = cNamedNumbers[53];
	public static final IncidentResponseEquipment resurfacing_vehicle = cNamedNumbers[54];
	public static final IncidentResponseEquipment road_sweeper = cNamedNumbers[55];
	public static final IncidentResponseEquipment roadside_litter_collection_crews = cNamedNumbers[56];
	public static final IncidentResponseEquipment salvage_vehicle = cNamedNumbers[57];
	public static final IncidentResponseEquipment sand_truck = cNamedNumbers[58];
	public static final IncidentResponseEquipment snowplow = cNamedNumbers[59];
	public static final IncidentResponseEquipment steam_roller = cNamedNumbers[60];
	public static final IncidentResponseEquipment swat_team_van = cNamedNumbers[61];
	public static final IncidentResponseEquipment track_laying_vehicle = cNamedNumbers[62];
	public static final IncidentResponseEquipment unknown_vehicle = cNamedNumbers[63];
	public static final IncidentResponseEquipment white_lining_vehicle = cNamedNumbers[64];
	public static final IncidentResponseEquipment dump_truck = cNamedNumbers[65];
	public static final IncidentResponseEquipment supervisor_vehicle = cNamedNumbers[66];
	public static final IncidentResponseEquipment snow_blower = cNamedNumbers[67];
	public static final IncidentResponseEquipment rotary_snow_blower = cNamedNumbers[68];
	public static final IncidentResponseEquipment road_grader = cNamedNumbers[69];
	public static final IncidentResponseEquipment steam_truck = cNamedNumbers[70];
	public static final IncidentResponseEquipment flatbed_tow = cNamedNumbers[71];

	/**
	 * Must stay sorted in ascending order, because indexOfValue relies on Arrays.binarySearch. The
	 * results of that search are undefined on an unsorted array.
	 */
	private static final long cValues[] = {9985L, 9986L, 9988L, 9989L, 9990L, 9991L, 9993L, 9994L, 9995L, 9996L, 9997L, 9998L, 10000L, 10001L, 10004L, 10005L, 10006L, 10008L, 10024L, 10025L, 10026L, 10027L, 10034L, 10035L, 10036L, 10044L, 10045L, 10046L, 10054L, 10055L, 10056L, 10057L, 10058L, 10059L, 10060L, 10075L, 10076L, 10077L, 10078L, 10079L, 10083L, 10084L, 10085L, 10086L, 10087L, 10088L, 10089L, 10090L, 10091L, 10092L, 10093L, 10094L, 10095L, 10096L, 10097L, 10098L, 10099L, 10100L, 10101L, 10102L, 10103L, 10104L, 10105L, 10106L, 10107L, 10108L, 10109L, 10110L, 10111L, 10112L, 10113L, 10114L};

	/**
	 * Lowest member number, equal to cValues[0].
	 */
	protected static final long cFirstNumber = 9985L;
	/**
	 * False because the numbers are not consecutive from cFirstNumber, so a member's index is not
	 * its number minus 9985. For example, 10000 sits at index 12, not 15.
	 */
	protected static final boolean cLinearNumbers = false;

	/**
	 * Returns the shared table itself, indexed the same way as cValues.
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
	 * Returns the position of value in cValues, or -1 when the value is not a member. For example,
	 * 10000 gives 12. For 9987, which falls in a gap, binarySearch returns the negative insertion
	 * result -3, and this method turns it into -1.
	 */
	public static int indexOfValue(long value)
	{
		int inx = java.util.Arrays.binarySearch(cValues, value);
		// Collapses every negative search result to -1, so callers cannot tell where a missing
		// number would have gone.
		return (inx < 0) ? -1 : inx;
	}

	/**
	 * Returns the shared member instance, never a new object, or null for a number outside the
	 * list. For example, valueOf(10085) finds index 42 and returns ambulance.
	 */
	public static IncidentResponseEquipment valueOf(long value)
	{
		int inx = indexOfValue(value);
		if (inx < 0)
			return null;
		return cNamedNumbers[inx];
	}

	/**
	 * Position of this instance's number among the members. The cUnknownEnumerator instance
	 * answers -1 directly, without a search.
	 */
	public int indexOf()
	{
		// An identity test against cUnknownEnumerator, not a comparison of numbers.
		if (isUnknownEnumerator())
			return -1;
		// mValue is the number this instance holds; a number not in cValues also yields -1 here.
		return indexOfValue(mValue);
	}

	/**
	 * Same lookup as valueOf, typed as Enumerated, so it also returns null for non-members.
	 */
	public Enumerated lookupValue(long value)
	{
		return valueOf(value);
	}

	/**
	 * Lists each member's hyphenated name with its number, in the same order as cValues, and uses
	 * universal tag 10. Its last argument is ground_fire_suppression, which must already be set,
	 * so this declaration has to stay below the constants. Moved above them, it would read null.
	 */
	private static final EnumeratedInfo c_typeinfo = new EnumeratedInfo(new Tags(new short[] {10}, new XTags(0, null, "IncidentResponseEquipment", null)), new QName("syritra.itis", "IncidentResponseEquipment"), new QName("ITIS", "IncidentResponseEquipment"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("ground-fire-suppression", 9985L), new MemberListElement("heavy-ground-equipment", 9986L), new MemberListElement("aircraft", 9988L), new MemberListElement("marine-equipment", 9989L), new MemberListElement("support-equipment", 9990L), new MemberListElement("medical-rescue-unit", 9991L), new MemberListElement("other", 9993L), new MemberListElement("ground-fire-suppression-other", 9994L), new MemberListElement("engine", 9995L), new MemberListElement("truck-or-aerial", 9996L), new MemberListElement("quint", 9997L), new MemberListElement("tanker-pumper-combination", 9998L), new MemberListElement("brush-truck", 10000L), new MemberListElement("aircraft-rescue-firefighting", 10001L), new MemberListElement("heavy-ground-equipment-other", 10004L), new MemberListElement("dozer-or-plow", 10005L), new MemberListElement("tractor", 10006L), new MemberListElement("tanker-or-tender", 10008L), new MemberListElement("aircraft-other", 10024L), new MemberListElement("aircraft-fixed-wing-tanker", 10025L), new MemberListElement("helitanker", 10026L), new MemberListElement("helicopter", 10027L), new MemberListElement("marine-equipment-other", 10034L), new MemberListElement("fire-boat-with-pump", 10035L), new MemberListElement("boat-no-pump", 10036L), new MemberListElement("support-apparatus-other", 10044L), new MemberListElement("breathing-apparatus-support", 10045L), new MemberListElement("light-and-air-unit", 10046L), new MemberListElement("medical-rescue-unit-other", 10054L), new MemberListElement("rescue-unit", 10055L), new MemberListElement("urban-search-rescue-unit", 10056L), new MemberListElement("high-angle-rescue", 10057L), new MemberListElement("crash-fire-rescue", 10058L), new MemberListElement("bLS-unit", 10059L), new MemberListElement("aLS-unit", 10060L), new MemberListElement("mobile-command-post", 10075L), new MemberListElement("chief-officer-car", 10076L), new MemberListElement("hAZMAT-unit", 10077L), new MemberListElement("type-i-hand-crew", 10078L), new MemberListElement("type-ii-hand-crew", 10079L), new MemberListElement("privately-owned-vehicle", 10083L), new MemberListElement("other-apparatus-resource", 10084L), new MemberListElement("ambulance", 10085L), new MemberListElement("bomb-squad-van", 10086L), new MemberListElement("combine-harvester", 10087L), new MemberListElement("construction-vehicle", 10088L), new MemberListElement("farm-tractor", 10089L), new MemberListElement("grass-cutting-machines", 10090L), new MemberListElement("hAZMAT-containment-tow", 10091L), new MemberListElement("heavy-tow", 10092L), new MemberListElement("hedge-cutting-machines", 10093L), new MemberListElement("light-tow", 10094L), new MemberListElement("mobile-crane", 10095L), new MemberListElement("refuse-collection-vehicle", 10096L), new MemberListElement("resurfacing-vehicle", 10097L), new MemberListElement("road-sweeper", 10098L), new MemberListElement("roadside-litter-collection-crews", 10099L), new MemberListElement("salvage-vehicle", 10100L), new MemberListElement("sand-truck", 10101L), new MemberListElement("snowplow", 10102L), new MemberListElement("steam-roller", 10103L), new MemberListElement("swat-team-van", 10104L), new MemberListElement("track-laying-vehicle", 10105L), new MemberListElement("unknown-vehicle", 10106L), new MemberListElement("white-lining-vehicle", 10107L), new MemberListElement("dump-truck", 10108L), new MemberListElement("supervisor-vehicle", 10109L), new MemberListElement("snow-blower", 10110L), new MemberListElement("rotary-snow-blower", 10111L), new MemberListElement("road-grader", 10112L), new MemberListElement("steam-truck", 10113L), new MemberListElement("flatbed-tow", 10114L)}), 0, IncidentResponseEquipment.ground_fire_suppression);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same descriptor as getTypeInfo, for use without an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Holds -1, a number no member uses. It is recognized only by identity, so another instance
	 * built with -1 would not count as unknown.
	 */
	private static final IncidentResponseEquipment cUnknownEnumerator = new IncidentResponseEquipment(-1L);

	public boolean isUnknownEnumerator()
	{
		return this == cUnknownEnumerator;
	}

	/**
	 * Returns the one cUnknownEnumerator instance, so callers can compare against it by identity.
	 */
	public Enumerated getUnknownEnumerator()
	{
		return cUnknownEnumerator;
	}
}
