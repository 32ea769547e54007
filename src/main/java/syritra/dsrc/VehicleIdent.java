/*
 * Holds a six-field sequence value identifying a vehicle (name, VIN, owner code, ID, vehicle type
 * and vehicle class) in the inherited mComponents array at fixed indexes 0 to 5. The nested
 * VehicleClass is a three-way choice that keeps one chosen value plus a flag saying which
 * alternative it is. In both types, createInstance supplies a default value by index or flag. A
 * static descriptor records each field's tag, name and size or value constraints, along with
 * tables that map tags and field names back to indexes. The index numbers in the constructors,
 * accessors, createInstance and descriptors must stay in step.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.PermittedAlphabetConstraint;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.itis.IncidentResponseEquipment;
import syritra.itis.ResponderGroupAffected;
import syritra.itis.VehicleGroupAffected;

public class VehicleIdent extends Sequence
{
	public VehicleIdent()
	{
		// Six slots in field order; all stay null until set or filled by initComponents.
		mComponents = new AbstractData[6];
	}

	/**
	 * Stores each argument as given into slots 0 to 5 through the setters, so a null argument
	 * leaves its slot null.
	 */
	public VehicleIdent(DescriptiveName name, VINstring vin, IA5String ownerCode, VehicleID id, VehicleType vehicleType, VehicleClass vehicleClass)
	{
		mComponents = new AbstractData[6];
		setName(name);
		setVin(vin);
		setOwnerCode(ownerCode);
		setId(id);
		setVehicleType(vehicleType);
		setVehicleClass(vehicleClass);
	}

	/**
	 * Overwrites all six slots with fresh defaults and discards any values set earlier.
	 */
	public void initComponents()
	{
		mComponents[0] = new DescriptiveName();
		mComponents[1] = new VINstring();
		// ownerCode uses the plain library IA5String, so its 1..32 character limit lives only in
		// the descriptor.
		mComponents[2] = new IA5String();
		mComponents[3] = new VehicleID();
		// Vehicle type starts as the predefined none constant rather than a new object, just as
		// createInstance does for index 4.
		mComponents[4] = VehicleType.none;
		mComponents[5] = new VehicleClass();
	}

	public AbstractData createInstance(int index)
	{
		// Same index order as initComponents and the descriptor's field list.
		switch (index)
		{
		case 0:
			return new DescriptiveName();
		case 1:
			return new VINstring();
		case 2:
			return new IA5String();
		case 3:
			return new VehicleID();
		case 4:
			// Returns the shared VehicleType.none constant, so every call yields the same object.
			return VehicleType.none;
		case 5:
			return new VehicleClass();
		default:
			// Indexes outside 0..5 end in InternalError.
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DescriptiveName getName()
	{
		// Returns slot 0 as stored, which is null if it was never set.
		return (DescriptiveName)mComponents[0];
	}

	public void setName(DescriptiveName value)
	{
		mComponents[0] = value;
	}

	public boolean hasName()
	{
		// The base class decides presence of slot 0; the stored value is not examined here.
		return componentIsPresent(0);
	}

	public void deleteName()
	{
		setComponentAbsent(0);
	}

	public VINstring getVin()
	{
		return (VINstring)mComponents[1];
	}

	public void setVin(VINstring value)
	{
		mComponents[1] = value;
	}

	public boolean hasVin()
	{
		return componentIsPresent(1);
	}

	public void deleteVin()
	{
		setComponentAbsent(1);
	}

	public IA5String getOwnerCode()
	{
		// The setter only assigns, so the 1..32 length and the alphabet limit are not checked
		// here; only the descriptor carries them.
		return (IA5String)mComponents[2];
	}

	public void setOwnerCode(IA5String value)
	{
		mComponents[2] = value;
	}

	public boolean hasOwnerCode()
	{
		return componentIsPresent(2);
	}

	public void deleteOwnerCode()
	{
		setComponentAbsent(2);
	}

	public VehicleID getId()
	{
		// Returns the VehicleID choice in slot 3; the descriptor entry for it refers to
		// VehicleID's own field list by qualified name.
		return (VehicleID)mComponents[3];
	}

	public void setId(VehicleID value)
	{
		mComponents[3] = value;
	}

	public boolean hasId()
	{
		return componentIsPresent(3);
	}

	public void deleteId()
	{
		setComponentAbsent(3);
	}

	public VehicleType getVehicleType()
	{
		// The cast relies on setVehicleType, initComponents or the constructor having put a
		// VehicleType into slot 4.
		return (VehicleType)mComponents[4];
	}

	public void setVehicleType(VehicleType value)
	{
		// Accepts any VehicleType constant, including none. hasVehicleType asks the base class
		// about slot 4 and does not compare the value with none.
		mComponents[4] = value;
	}

	public boolean hasVehicleType()
	{
		return componentIsPresent(4);
	}

	public void deleteVehicleType()
	{
		setComponentAbsent(4);
	}

	public VehicleClass getVehicleClass()
	{
		// Returns the nested choice; which alternative it holds is read from VehicleClass itself.
		return (VehicleClass)mComponents[5];
	}

	public void setVehicleClass(VehicleClass value)
	{
		mComponents[5] = value;
	}

	public boolean hasVehicleClass()
	{
		return componentIsPresent(5);
	}

	public void deleteVehicleClass()
	{
		setComponentAbsent(5);
	}

	/**
	 * A choice of exactly one alternative: a vehicle group, a responder group or a piece of
	 * incident response equipment, each an enumerated type from the itis package. The chosen value
	 * and a flag taken from the three constants are set together. Each getter returns null unless
	 * the flag matches its own alternative.
	 */
	public static class VehicleClass extends Choice
	{
		/**
		 * Flags start at 1 and match the cases in createInstance, while the descriptor's field
		 * indexes for the same alternatives start at 0.
		 */
		public static final int vGroup_chosen = 1;
		public static final int rGroup_chosen = 2;
		public static final int rEquip_chosen = 3;

		public VehicleClass()
		{
		}

		/**
		 * Equivalent to the no-argument constructor followed by setVGroup, so the result already
		 * has flag 1.
		 */
		public static VehicleClass createVehicleClassWithVGroup(VehicleGroupAffected vGroup)
		{
			VehicleClass __object = new VehicleClass();
			__object.setVGroup(vGroup);
			return __object;
		}

		public boolean hasVGroup()
		{
			// True only when setVGroup was the last setter called here, because each setter
			// overwrites the flag.
			return getChosenFlag() == vGroup_chosen;
		}

		public VehicleGroupAffected getVGroup()
		{
			// Returns null rather than throwing when another alternative is chosen, so callers
			// must check for null or call hasVGroup first.
			if (hasVGroup())
				return (VehicleGroupAffected)mChosenValue;
			return null;
		}

		public void setVGroup(VehicleGroupAffected vGroup)
		{
			// The value is stored before the flag. Both calls are needed, since only the flag
			// decides which getter returns the value.
			setChosenValue(vGroup);
			// The flag written here is 1, which hasVGroup and createInstance key on.
			setChosenFlag(vGroup_chosen);
		}

		public static VehicleClass createVehicleClassWithRGroup(ResponderGroupAffected rGroup)
		{
			VehicleClass __object = new VehicleClass();
			__object.setRGroup(rGroup);
			return __object;
		}

		public boolean hasRGroup()
		{
			return getChosenFlag() == rGroup_chosen;
		}

		public ResponderGroupAffected getRGroup()
		{
			// Null when vGroup or rEquip is the chosen alternative.
			if (hasRGroup())
				return (ResponderGroupAffected)mChosenValue;
			return null;
		}

		public void setRGroup(ResponderGroupAffected rGroup)
		{
			// Replaces any earlier alternative, whose value the getters no longer return once the
			// flag changes.
			setChosenValue(rGroup);
			setChosenFlag(rGroup_chosen);
		}

		public static VehicleClass createVehicleClassWithREquip(IncidentResponseEquipment rEquip)
		{
			VehicleClass __object = new VehicleClass();
			__object.setREquip(rEquip);
			return __object;
		}

		public boolean hasREquip()
		{
			return getChosenFlag() == rEquip_chosen;
		}

		public IncidentResponseEquipment getREquip()
		{
			// Null when vGroup or rGroup is the chosen alternative.
			if (hasREquip())
				return (IncidentResponseEquipment)mChosenValue;
			return null;
		}

		public void setREquip(IncidentResponseEquipment rEquip)
		{
			// Flag 3 selects rEquip in both hasREquip and createInstance.
			setChosenValue(rEquip);
			setChosenFlag(rEquip_chosen);
		}

		public AbstractData createInstance(int chosen)
		{
			// Keyed by the flag (1..3), not a 0-based index. Each case returns the first constant
			// listed for that enumeration in the descriptor, which is also that enumeration's
			// named default there.
			switch (chosen)
			{
			case 1:
				return VehicleGroupAffected.all_vehicles;
			case 2:
				return ResponderGroupAffected.emergency_vehicle_units;
			case 3:
				return IncidentResponseEquipment.ground_fire_suppression;
			default:
				// Any flag other than 1, 2 or 3 throws InternalError.
				throw new InternalError("Choice.createInstance()");
			}
		}

		/**
		 * Describes the three alternatives with their full member lists: vehicle groups numbered
		 * 9217 to 9251, responder groups numbered 9729 to 9742, and equipment numbered from 9985
		 * to 10114 with gaps in the numbering. The closing tag decoder maps each alternative's tag
		 * to field index 0, 1 or 2.
		 */
		private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "CHOICE", null)), new QName("syritra.dsrc", "VehicleIdent$VehicleClass"), new QName("builtin", "CHOICE"), 786458, null, new FieldsList(new FieldInfo[] {
			new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleGroupAffected", null)), new QName("syritra.itis", "VehicleGroupAffected"), new QName("ITIS", "VehicleGroupAffected"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("all-vehicles", 9217L), new MemberListElement("bicycles", 9218L), new MemberListElement("motorcycles", 9219L), new MemberListElement("cars", 9220L), new MemberListElement("light-vehicles", 9221L), new MemberListElement("cars-and-light-vehicles", 9222L), new MemberListElement("cars-with-trailers", 9223L), new MemberListElement("cars-with-recreational-trailers", 9224L), new MemberListElement("vehicles-with-trailers", 9225L), new MemberListElement("heavy-vehicles", 9226L), new MemberListElement("trucks", 9227L), new MemberListElement("buses", 9228L), new MemberListElement("articulated-buses", 9229L), new MemberListElement("school-buses", 9230L), new MemberListElement("vehicles-with-semi-trailers", 9231L), new MemberListElement("vehicles-with-double-trailers", 9232L), new MemberListElement("high-profile-vehicles", 9233L), new MemberListElement("wide-vehicles", 9234L), new MemberListElement("long-vehicles", 9235L), new MemberListElement("hazardous-loads", 9236L), new MemberListElement("exceptional-loads", 9237L), new MemberListElement("abnormal-loads", 9238L), new MemberListElement("convoys", 9239L), new MemberListElement("maintenance-vehicles", 9240L), new MemberListElement("delivery-vehicles", 9241L), new MemberListElement("vehicles-with-even-numbered-license-plates", 9242L), new MemberListElement("vehicles-with-odd-numbered-license-plates", 9243L), new MemberListElement("vehicles-with-parking-permits", 9244L), new MemberListElement("vehicles-with-catalytic-converters", 9245L), new MemberListElement("vehicles-without-catalytic-converters", 9246L), new MemberListElement("gas-powered-vehicles", 9247L), new MemberListElement("diesel-powered-vehicles", 9248L), new MemberListElement("lPG-vehicles", 9249L), new MemberListElement("military-convoys", 9250L), new MemberListElement("military-vehicles", 9251L)}), 0, VehicleGroupAffected.all_vehicles)), "vGroup", 0, 2),
			new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ResponderGroupAffected", null)), new QName("syritra.itis", "ResponderGroupAffected"), new QName("ITIS", "ResponderGroupAffected"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("emergency-vehicle-units", 9729L), new MemberListElement("federal-law-enforcement-units", 9730L), new MemberListElement("state-police-units", 9731L), new MemberListElement("county-police-units", 9732L), new MemberListElement("local-police-units", 9733L), new MemberListElement("ambulance-units", 9734L), new MemberListElement("rescue-units", 9735L), new MemberListElement("fire-units", 9736L), new MemberListElement("hAZMAT-units", 9737L), new MemberListElement("light-tow-unit", 9738L), new MemberListElement("heavy-tow-unit", 9739L), new MemberListElement("freeway-service-patrols", 9740L), new MemberListElement("transportation-response-units", 9741L), new MemberListElement("private-contractor-response-units", 9742L)}), 0, ResponderGroupAffected.emergency_vehicle_units)), "rGroup", 1, 2),
			new FieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "IncidentResponseEquipment", null)), new QName("syritra.itis", "IncidentResponseEquipment"), new QName("ITIS", "IncidentResponseEquipment"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("ground-fire-suppression", 9985L), new MemberListElement("heavy-ground-equipment", 9986L), new MemberListElement("aircraft", 9988L), new MemberListElement("marine-equipment", 9989L), new MemberListElement("support-equipment", 9990L), new MemberListElement("medical-rescue-unit", 9991L), new MemberListElement("other", 9993L), new MemberListElement("ground-fire-suppression-other", 9994L), new MemberListElement("engine", 9995L), new MemberListElement("truck-or-aerial", 9996L), new MemberListElement("quint", 9997L), new MemberListElement("tanker-pumper-combination", 9998L), new MemberListElement("brush-truck", 10000L), new MemberListElement("aircraft-rescue-firefighting", 10001L), new MemberListElement("heavy-ground-equipment-other", 10004L), new MemberListElement("dozer-or-plow", 10005L), new MemberListElement("tractor", 10006L), new MemberListElement("tanker-or-tender", 10008L), new MemberListElement("aircraft-other", 10024L), new MemberListElement("aircraft-fixed-wing-tanker", 10025L), new MemberListElement("helitanker", 10026L), new MemberListElement("helicopter", 10027L), new MemberListElement("marine-equipment-other", 10034L), new MemberListElement("fire-boat-with-pump", 10035L), new MemberListElement("boat-no-pump", 10036L), new MemberListElement("support-apparatus-other", 10044L), new MemberListElement("breathing-apparatus-support", 10045L), new MemberListElement("light-and-air-unit", 10046L), new MemberListElement("medical-rescue-unit-other", 10054L), new MemberListElement("rescue-unit", 10055L), new MemberListElement("urban-search-rescue-unit", 10056L), new MemberListElement("high-angle-rescue", 10057L), new MemberListElement("crash-fire-rescue", 10058L), new MemberListElement("bLS-unit", 10059L), new MemberListElement("aLS-unit", 10060L), new MemberListElement("mobile-command-post", 10075L), new MemberListElement("chief-officer-car", 10076L), new MemberListElement("hAZMAT-unit", 10077L), new MemberListElement("type-i-hand-crew", 10078L), new MemberListElement("type-ii-hand-crew", 10079L), new MemberListElement("privately-owned-vehicle", 10083L), new MemberListElement("other-apparatus-resource", 10084L), new MemberListElement("ambulance", 10085L), new MemberListElement("bomb-squad-van", 10086L), new MemberListElement("combine-harvester", 10087L), new MemberListElement("construction-vehicle", 10088L), new MemberListElement("farm-tractor", 10089L), new MemberListElement("grass-cutting-machines", 10090L), new MemberListElement("hAZMAT-containment-tow", 10091L), new MemberListElement("heavy-tow", 10092L), new MemberListElement("hedge-cutting-machines", 10093L), new MemberListElement("light-tow", 10094L), new MemberListElement("mobile-crane", 10095L), new MemberListElement("refuse-collection-vehicle", 10096L), new MemberListElement("resurfacing-vehicle", 10097L), new MemberListElement("road-sweeper", 10098L), new MemberListElement("roadside-litter-collection-crews", 10099L), new MemberListElement("salvage-vehicle", 10100L), new MemberListElement("sand-truck", 10101L), new MemberListElement("snowplow", 10102L), new MemberListElement("steam-roller", 10103L), new MemberListElement("swat-team-van", 10104L), new MemberListElement("track-laying-vehicle", 10105L), new MemberListElement("unknown-vehicle", 10106L), new MemberListElement("white-lining-vehicle", 10107L), new MemberListElement("dump-truck", 10108L), new MemberListElement("supervisor-vehicle", 10109L), new MemberListElement("snow-blower", 10110L), new MemberListElement("rotary-snow-blower", 10111L), new MemberListElement("road-grader", 10112L), new MemberListElement("steam-truck", 10113L), new MemberListElement("flatbed-tow", 10114L)}), 0, IncidentResponseEquipment.ground_fire_suppression)), "rEquip", 2, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null);

		/**
		 * Returns the same shared descriptor as getStaticTypeInfo.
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

	/**
	 * name allows 1 to 63 characters and ownerCode 1 to 32, both limited to the IA5 permitted
	 * alphabet; vin allows size 1 to 17. id refers to VehicleID's own fields and has a two-entry
	 * tag decoder. vehicleType lists sixteen members valued 0 to 15. vehicleClass points to the
	 * nested choice by qualified name. In the six tag tables, table k covers fields k to 5. The
	 * name table maps field names, sorted alphabetically, to their indexes, and only the first of
	 * its six slots is filled.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleIdent", null)), new QName("syritra.dsrc", "VehicleIdent"), new QName("DSRC", "VehicleIdent"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "name", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VINstring", null)), new QName("syritra.dsrc", "VINstring"), new QName("DSRC", "VINstring"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(17), 0))), new Bounds(new Long(1L), new Long(17L)))), "vin", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "IA5String", null)), new QName("com.obvivia.asn1", "IA5String"), new QName("builtin", "IA5String"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(32L)), IA5StringPAInfo.paInfo)), "ownerCode", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "VehicleID", null)), new QName("syritra.dsrc", "VehicleID"), new QName("DSRC", "VehicleID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "VehicleID")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "id", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "VehicleType", null)), new QName("syritra.dsrc", "VehicleType"), new QName("DSRC", "VehicleType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("unknown", 1L), new MemberListElement("special", 2L), new MemberListElement("moto", 3L), new MemberListElement("car", 4L), new MemberListElement("carOther", 5L), new MemberListElement("bus", 6L), new MemberListElement("axleCnt2", 7L), new MemberListElement("axleCnt3", 8L), new MemberListElement("axleCnt4", 9L), new MemberListElement("axleCnt4Trailer", 10L), new MemberListElement("axleCnt5Trailer", 11L), new MemberListElement("axleCnt6Trailer", 12L), new MemberListElement("axleCnt5MultiTrailer", 13L), new MemberListElement("axleCnt6MultiTrailer", 14L), new MemberListElement("axleCnt7MultiTrailer", 15L)}), 0, VehicleType.none)), "vehicleType", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "VehicleIdent$VehicleClass")), "vehicleClass", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("id", 3), new XTagDecoderElement("name", 0), new XTagDecoderElement("ownerCode", 2), new XTagDecoderElement("vehicleClass", 5), new XTagDecoderElement("vehicleType", 4), new XTagDecoderElement("vin", 1)})}), null, null, null, null, null}));

	/**
	 * Returns the descriptor shared by all instances.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives the same descriptor without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
