/*
 * Models an EmergencyVehicleAlert ASN.1 SEQUENCE of eleven components stored by index in the
 * inherited mComponents array, plus a nested Regional list type for regional extensions. Callers
 * fill slots through constructors or typed setters and read them through casting getters, while
 * initComponents or createInstance supply defaults for each index. Slot 2, rsaMsg, is the only
 * top-level component without has and delete methods; every other slot leaves presence to the
 * Sequence base class. The static SequenceInfo lists fields, constraints and tag decoders in the
 * same index order, and refers to the nested Regional type by qualified name.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TableConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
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
import syritra.region.REGION;

public class EmergencyVehicleAlert extends Sequence
{
	/**
	 * All eleven slots start null, rsaMsg included, so getters return null until a setter or
	 * initComponents runs.
	 */
	public EmergencyVehicleAlert()
	{
		mComponents = new AbstractData[11];
	}

	/**
	 * Passes each argument to its setter in slot order 0 to 10; a null argument simply leaves its
	 * slot null.
	 */
	public EmergencyVehicleAlert(MinuteOfTheYear timeStamp, TemporaryID id, RoadSideAlert rsaMsg, ResponseType responseType, EmergencyDetails details, VehicleMass mass, VehicleType basicType, VehicleGroupAffected vehicleType, IncidentResponseEquipment responseEquip, ResponderGroupAffected responderType, Regional regional)
	{
		mComponents = new AbstractData[11];
		setTimeStamp(timeStamp);
		setId(id);
		setRsaMsg(rsaMsg);
		setResponseType(responseType);
		setDetails(details);
		setMass(mass);
		setBasicType(basicType);
		setVehicleType(vehicleType);
		setResponseEquip(responseEquip);
		setResponderType(responderType);
		setRegional(regional);
	}

	/**
	 * Sets only slot 2 and leaves the other ten null; rsaMsg is the one component without has and
	 * delete methods.
	 */
	public EmergencyVehicleAlert(RoadSideAlert rsaMsg)
	{
		mComponents = new AbstractData[11];
		setRsaMsg(rsaMsg);
	}

	/**
	 * Overwrites every slot with the default that createInstance returns for the same index. The
	 * integer, identifier, message, details, mass and Regional slots get new objects, and the five
	 * enumerated slots get a shared constant. EmergencyDetails is created with its no-arg
	 * constructor here, so its own slots stay null.
	 */
	public void initComponents()
	{
		mComponents[0] = new MinuteOfTheYear();
		mComponents[1] = new TemporaryID();
		mComponents[2] = new RoadSideAlert();
		mComponents[3] = ResponseType.notInUseOrNotEquipped;
		mComponents[4] = new EmergencyDetails();
		mComponents[5] = new VehicleMass();
		mComponents[6] = VehicleType.none;
		mComponents[7] = VehicleGroupAffected.all_vehicles;
		mComponents[8] = IncidentResponseEquipment.ground_fire_suppression;
		mComponents[9] = ResponderGroupAffected.emergency_vehicle_units;
		mComponents[10] = new Regional();
	}

	/**
	 * Factory for one component index: indices 0 to 10 mirror initComponents exactly, and any
	 * other index throws InternalError. Keeping this switch, the array size of 11 and the
	 * c_typeinfo field list in step is what lets index-based code find the right type.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MinuteOfTheYear();
		case 1:
			return new TemporaryID();
		case 2:
			return new RoadSideAlert();
		case 3:
			return ResponseType.notInUseOrNotEquipped;
		case 4:
			return new EmergencyDetails();
		case 5:
			return new VehicleMass();
		case 6:
			return VehicleType.none;
		case 7:
			return VehicleGroupAffected.all_vehicles;
		case 8:
			return IncidentResponseEquipment.ground_fire_suppression;
		case 9:
			return ResponderGroupAffected.emergency_vehicle_units;
		case 10:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Each accessor group below uses a fixed slot index. Getters cast and return null for an unset
	 * slot, and has and delete ask the base class about presence by that index.
	 */
	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[0];
	}

	/**
	 * No range check here: a value outside the 0 to 527040 bound in the metadata is stored as
	 * given.
	 */
	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[0] = value;
	}

	public boolean hasTimeStamp()
	{
		return componentIsPresent(0);
	}

	/**
	 * Presence is changed through the base class; this method does not null the stored reference
	 * itself.
	 */
	public void deleteTimeStamp()
	{
		setComponentAbsent(0);
	}

	/**
	 * The metadata declares TemporaryID as a vector of exactly 4; neither this getter nor the
	 * setter enforces that size.
	 */
	public TemporaryID getId()
	{
		return (TemporaryID)mComponents[1];
	}

	public void setId(TemporaryID value)
	{
		mComponents[1] = value;
	}

	public boolean hasId()
	{
		return componentIsPresent(1);
	}

	public void deleteId()
	{
		setComponentAbsent(1);
	}

	/**
	 * There are no has or delete methods for slot 2, matching its field entry, which carries flag
	 * 2 while every other top-level field carries 3.
	 */
	public RoadSideAlert getRsaMsg()
	{
		return (RoadSideAlert)mComponents[2];
	}

	public void setRsaMsg(RoadSideAlert value)
	{
		mComponents[2] = value;
	}

	/**
	 * Same enumeration type as EmergencyDetails.getResponseType, but stored in this message's own
	 * slot 3, apart from any value inside details.
	 */
	public ResponseType getResponseType()
	{
		return (ResponseType)mComponents[3];
	}

	public void setResponseType(ResponseType value)
	{
		mComponents[3] = value;
	}

	public boolean hasResponseType()
	{
		return componentIsPresent(3);
	}

	public void deleteResponseType()
	{
		setComponentAbsent(3);
	}

	/**
	 * Returns the nested EmergencyDetails object itself, so changes made through it change this
	 * message.
	 */
	public EmergencyDetails getDetails()
	{
		return (EmergencyDetails)mComponents[4];
	}

	public void setDetails(EmergencyDetails value)
	{
		mComponents[4] = value;
	}

	/**
	 * Reports whether the details component is present; inside details, events and responseType
	 * keep their own presence.
	 */
	public boolean hasDetails()
	{
		return componentIsPresent(4);
	}

	public void deleteDetails()
	{
		setComponentAbsent(4);
	}

	/**
	 * The metadata limits VehicleMass to 0 through 255; neither accessor checks that range.
	 */
	public VehicleMass getMass()
	{
		return (VehicleMass)mComponents[5];
	}

	public void setMass(VehicleMass value)
	{
		mComponents[5] = value;
	}

	public boolean hasMass()
	{
		return componentIsPresent(5);
	}

	public void deleteMass()
	{
		setComponentAbsent(5);
	}

	/**
	 * basicType holds a DSRC VehicleType while slot 7 holds an ITIS VehicleGroupAffected, so
	 * choose accessors by their types rather than their similar names.
	 */
	public VehicleType getBasicType()
	{
		return (VehicleType)mComponents[6];
	}

	/**
	 * Accepts any VehicleType constant, including none, which initComponents uses as the default.
	 */
	public void setBasicType(VehicleType value)
	{
		mComponents[6] = value;
	}

	public boolean hasBasicType()
	{
		return componentIsPresent(6);
	}

	public void deleteBasicType()
	{
		setComponentAbsent(6);
	}

	public VehicleGroupAffected getVehicleType()
	{
		return (VehicleGroupAffected)mComponents[7];
	}

	/**
	 * Default for this slot is all_vehicles, the first member listed in its metadata.
	 */
	public void setVehicleType(VehicleGroupAffected value)
	{
		mComponents[7] = value;
	}

	public boolean hasVehicleType()
	{
		return componentIsPresent(7);
	}

	public void deleteVehicleType()
	{
		setComponentAbsent(7);
	}

	/**
	 * Default for slot 8 is ground_fire_suppression, the first member listed in its metadata.
	 */
	public IncidentResponseEquipment getResponseEquip()
	{
		return (IncidentResponseEquipment)mComponents[8];
	}

	public void setResponseEquip(IncidentResponseEquipment value)
	{
		mComponents[8] = value;
	}

	public boolean hasResponseEquip()
	{
		return componentIsPresent(8);
	}

	public void deleteResponseEquip()
	{
		setComponentAbsent(8);
	}

	/**
	 * Default for slot 9 is emergency_vehicle_units, the first member listed in its metadata.
	 */
	public ResponderGroupAffected getResponderType()
	{
		return (ResponderGroupAffected)mComponents[9];
	}

	public void setResponderType(ResponderGroupAffected value)
	{
		mComponents[9] = value;
	}

	public boolean hasResponderType()
	{
		return componentIsPresent(9);
	}

	public void deleteResponderType()
	{
		setComponentAbsent(9);
	}

	/**
	 * When present, the list carries 1 to 4 entries according to its size constraint; the setter
	 * does not check the count.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[10];
	}

	public void setRegional(Regional value)
	{
		mComponents[10] = value;
	}

	/**
	 * Presence covers the whole Regional list; an empty list falls outside its 1 to 4 size bound.
	 */
	public boolean hasRegional()
	{
		return componentIsPresent(10);
	}

	public void deleteRegional()
	{
		setComponentAbsent(10);
	}

	/**
	 * A SEQUENCE OF Sequence_ entries; each entry pairs a region identifier with an open-type
	 * payload tied to that identifier.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		/**
		 * Hands the array to the SequenceOf constructor; the 1 to 4 size limit lives in the
		 * metadata and is not checked here.
		 */
		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One regional extension: slot 0 holds the regionId and slot 1 the payload, whose type is
		 * picked through REGION.reg_EmergencyVehicleAlert by that regionId.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			/**
			 * Sets both slots; neither component has has or delete methods.
			 */
			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Defaults are a new RegionId and a new OpenType, matching createInstance.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Only indices 0 and 1 exist; anything else throws InternalError.
			 */
			public AbstractData createInstance(int index)
			{
				switch (index)
				{
				case 0:
					return new RegionId();
				case 1:
					return new OpenType();
				default:
					throw new InternalError("AbstractCollection.createInstance()");
				}
			}

			/**
			 * Returns null on an entry built with the no-arg constructor until a value is set.
			 */
			public RegionId getRegionId()
			{
				return (RegionId)mComponents[0];
			}

			public void setRegionId(RegionId regionId)
			{
				mComponents[0] = regionId;
			}

			/**
			 * The OpenType is returned as stored; what it may hold follows the table lookup by
			 * regionId described in c_typeinfo.
			 */
			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * regionId is limited to 0 through 255, intersected with a table constraint on
			 * REGION.reg_EmergencyVehicleAlert column 0. regExtValue carries a
			 * ComponentRelationConstraint on column 1 of the same table, whose relation points to
			 * field 0 of this Sequence_, so the allowed payload follows the regionId value. The
			 * QName gives the nested class with dollar separators, the form the Regional metadata
			 * uses to refer to it.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "EmergencyVehicleAlert$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_EmergencyVehicleAlert, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_EmergencyVehicleAlert, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "EmergencyVehicleAlert$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_EmergencyVehicleAlert, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "EmergencyVehicleAlert$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

			/**
			 * Returns the element metadata shared by all Sequence_ instances.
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
		 * Element factory for the list: each new element is a Sequence_ with both slots null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The element count is limited to 1 through 4, and the element type is given by QName
		 * reference to Sequence_ rather than built inline.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32758}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "EmergencyVehicleAlert$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "EmergencyVehicleAlert$Regional$Sequence_")));

		/**
		 * Returns the list metadata; each element reports its own Sequence_ metadata separately.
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
	 * Field entries follow slot order. timeStamp is an integer from 0 to 527040, id a vector of
	 * exactly 4 and mass 0 to 255, and the rest are enumerations or refer to other metadata by
	 * name. Each TagDecoder at position i lists the tags that may come next. Position 0 accepts
	 * slots 0, 1 or 2 and stops at the required rsaMsg, while positions 3 onward accept every
	 * later slot. The XTagDecoders at positions 3 to 5 list the remaining field names
	 * alphabetically with their indices.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "EmergencyVehicleAlert", null)), new QName("syritra.dsrc", "EmergencyVehicleAlert"), new QName("DSRC", "EmergencyVehicleAlert"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TemporaryID", null)), new QName("syritra.dsrc", "TemporaryID"), new QName("DSRC", "TemporaryID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(4))), new Bounds(new Long(4L), new Long(4L)))), "id", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "RoadSideAlert", null)), new QName("syritra.dsrc", "RoadSideAlert"), new QName("DSRC", "RoadSideAlert"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RoadSideAlert")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RoadSideAlert")), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("description", 3), new XTagDecoderElement("extent", 6), new XTagDecoderElement("furtherInfoID", 8), new XTagDecoderElement("heading", 5), new XTagDecoderElement("position", 7), new XTagDecoderElement("priority", 4), new XTagDecoderElement("regional", 9)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("extent", 6), new XTagDecoderElement("furtherInfoID", 8), new XTagDecoderElement("heading", 5), new XTagDecoderElement("position", 7), new XTagDecoderElement("priority", 4), new XTagDecoderElement("regional", 9)})}), null, null, null, null, null}))), "rsaMsg", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "ResponseType", null)), new QName("syritra.dsrc", "ResponseType"), new QName("DSRC", "ResponseType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("notInUseOrNotEquipped", 0L), new MemberListElement("emergency", 1L), new MemberListElement("nonEmergency", 2L), new MemberListElement("pursuit", 3L), new MemberListElement("stationary", 4L), new MemberListElement("slowMoving", 5L), new MemberListElement("stopAndGoMovement", 6L)}), 0, ResponseType.notInUseOrNotEquipped)), "responseType", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "EmergencyDetails", null)), new QName("syritra.dsrc", "EmergencyDetails"), new QName("DSRC", "EmergencyDetails"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "EmergencyDetails")), 0, new TagDecodersRef(new QName("syritra.dsrc", "EmergencyDetails")), 0, null, null)), "details", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "VehicleMass", null)), new QName("syritra.dsrc", "VehicleMass"), new QName("DSRC", "VehicleMass"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleMass(0), new VehicleMass(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "mass", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "VehicleType", null)), new QName("syritra.dsrc", "VehicleType"), new QName("DSRC", "VehicleType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("none", 0L), new MemberListElement("unknown", 1L), new MemberListElement("special", 2L), new MemberListElement("moto", 3L), new MemberListElement("car", 4L), new MemberListElement("carOther", 5L), new MemberListElement("bus", 6L), new MemberListElement("axleCnt2", 7L), new MemberListElement("axleCnt3", 8L), new MemberListElement("axleCnt4", 9L), new MemberListElement("axleCnt4Trailer", 10L), new MemberListElement("axleCnt5Trailer", 11L), new MemberListElement("axleCnt6Trailer", 12L), new MemberListElement("axleCnt5MultiTrailer", 13L), new MemberListElement("axleCnt6MultiTrailer", 14L), new MemberListElement("axleCnt7MultiTrailer", 15L)}), 0, VehicleType.none)), "basicType", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "VehicleGroupAffected", null)), new QName("syritra.itis", "VehicleGroupAffected"), new QName("ITIS", "VehicleGroupAffected"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("all-vehicles", 9217L), new MemberListElement("bicycles", 9218L), new MemberListElement("motorcycles", 9219L), new MemberListElement("cars", 9220L), new MemberListElement("light-vehicles", 9221L), new MemberListElement("cars-and-light-vehicles", 9222L), new MemberListElement("cars-with-trailers", 9223L), new MemberListElement("cars-with-recreational-trailers", 9224L), new MemberListElement("vehicles-with-trailers", 9225L), new MemberListElement("heavy-vehicles", 9226L), new MemberListElement("trucks", 9227L), new MemberListElement("buses", 9228L), new MemberListElement("articulated-buses", 9229L), new MemberListElement("school-buses", 9230L), new MemberListElement("vehicles-with-semi-trailers", 9231L), new MemberListElement("vehicles-with-double-trailers", 9232L), new MemberListElement("high-profile-vehicles", 9233L), new MemberListElement("wide-vehicles", 9234L), new MemberListElement("long-vehicles", 9235L), new MemberListElement("hazardous-loads", 9236L), new MemberListElement("exceptional-loads", 9237L), new MemberListElement("abnormal-loads", 9238L), new MemberListElement("convoys", 9239L), new MemberListElement("maintenance-vehicles", 9240L), new MemberListElement("delivery-vehicles", 9241L), new MemberListElement("vehicles-with-even-numbered-license-plates", 9242L), new MemberListElement("vehicles-with-odd-numbered-license-plates", 9243L), new MemberListElement("vehicles-with-parking-permits", 9244L), new MemberListElement("vehicles-with-catalytic-converters", 9245L), new MemberListElement("vehicles-without-catalytic-converters", 9246L), new MemberListElement("gas-powered-vehicles", 9247L), new MemberListElement("diesel-powered-vehicles", 9248L), new MemberListElement("lPG-vehicles", 9249L), new MemberListElement("military-convoys", 9250L), new MemberListElement("military-vehicles", 9251L)}), 0, VehicleGroupAffected.all_vehicles)), "vehicleType", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "IncidentResponseEquipment", null)), new QName("syritra.itis", "IncidentResponseEquipment"), new QName("ITIS", "IncidentResponseEquipment"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("ground-fire-suppression", 9985L), new MemberListElement("heavy-ground-equipment", 9986L), new MemberListElement("aircraft", 9988L), new MemberListElement("marine-equipment", 9989L), new MemberListElement("support-equipment", 9990L), new MemberListElement("medical-rescue-unit", 9991L), new MemberListElement("other", 9993L), new MemberListElement("ground-fire-suppression-other", 9994L), new MemberListElement("engine", 9995L), new MemberListElement("truck-or-aerial", 9996L), new MemberListElement("quint", 9997L), new MemberListElement("tanker-pumper-combination", 9998L), new MemberListElement("brush-truck", 10000L), new MemberListElement("aircraft-rescue-firefighting", 10001L), new MemberListElement("heavy-ground-equipment-other", 10004L), new MemberListElement("dozer-or-plow", 10005L), new MemberListElement("tractor", 10006L), new MemberListElement("tanker-or-tender", 10008L), new MemberListElement("aircraft-other", 10024L), new MemberListElement("aircraft-fixed-wing-tanker", 10025L), new MemberListElement("helitanker", 10026L), new MemberListElement("helicopter", 10027L), new MemberListElement("marine-equipment-other", 10034L), new MemberListElement("fire-boat-with-pump", 10035L), new MemberListElement("boat-no-pump", 10036L), new MemberListElement("support-apparatus-other", 10044L), new MemberListElement("breathing-apparatus-support", 10045L), new MemberListElement("light-and-air-unit", 10046L), new MemberListElement("medical-rescue-unit-other", 10054L), new MemberListElement("rescue-unit", 10055L), new MemberListElement("urban-search-rescue-unit", 10056L), new MemberListElement("high-angle-rescue", 10057L), new MemberListElement("crash-fire-rescue", 10058L), new MemberListElement("bLS-unit", 10059L), new MemberListElement("aLS-unit", 10060L), new MemberListElement("mobile-command-post", 10075L), new MemberListElement("chief-officer-car", 10076L), new MemberListElement("hAZMAT-unit", 10077L), new MemberListElement("type-i-hand-crew", 10078L), new MemberListElement("type-ii-hand-crew", 10079L), new MemberListElement("privately-owned-vehicle", 10083L), new MemberListElement("other-apparatus-resource", 10084L), new MemberListElement("ambulance", 10085L), new MemberListElement("bomb-squad-van", 10086L), new MemberListElement("combine-harvester", 10087L), new MemberListElement("construction-vehicle", 10088L), new MemberListElement("farm-tractor", 10089L), new MemberListElement("grass-cutting-machines", 10090L), new MemberListElement("hAZMAT-containment-tow", 10091L), new MemberListElement("heavy-tow", 10092L), new MemberListElement("hedge-cutting-machines", 10093L), new MemberListElement("light-tow", 10094L), new MemberListElement("mobile-crane", 10095L), new MemberListElement("refuse-collection-vehicle", 10096L), new MemberListElement("resurfacing-vehicle", 10097L), new MemberListElement("road-sweeper", 10098L), new MemberListElement("roadside-litter-collection-crews", 10099L), new MemberListElement("salvage-vehicle", 10100L), new MemberListElement("sand-truck", 10101L), new MemberListElement("snowplow", 10102L), new MemberListElement("steam-roller", 10103L), new MemberListElement("swat-team-van", 10104L), new MemberListElement("track-laying-vehicle", 10105L), new MemberListElement("unknown-vehicle", 10106L), new MemberListElement("white-lining-vehicle", 10107L), new MemberListElement("dump-truck", 10108L), new MemberListElement("supervisor-vehicle", 10109L), new MemberListElement("snow-blower", 10110L), new MemberListElement("rotary-snow-blower", 10111L), new MemberListElement("road-grader", 10112L), new MemberListElement("steam-truck", 10113L), new MemberListElement("flatbed-tow", 10114L)}), 0, IncidentResponseEquipment.ground_fire_suppression)), "responseEquip", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "ResponderGroupAffected", null)), new QName("syritra.itis", "ResponderGroupAffected"), new QName("ITIS", "ResponderGroupAffected"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("emergency-vehicle-units", 9729L), new MemberListElement("federal-law-enforcement-units", 9730L), new MemberListElement("state-police-units", 9731L), new MemberListElement("county-police-units", 9732L), new MemberListElement("local-police-units", 9733L), new MemberListElement("ambulance-units", 9734L), new MemberListElement("rescue-units", 9735L), new MemberListElement("fire-units", 9736L), new MemberListElement("hAZMAT-units", 9737L), new MemberListElement("light-tow-unit", 9738L), new MemberListElement("heavy-tow-unit", 9739L), new MemberListElement("freeway-service-patrols", 9740L), new MemberListElement("transportation-response-units", 9741L), new MemberListElement("private-contractor-response-units", 9742L)}), 0, ResponderGroupAffected.emergency_vehicle_units)), "responderType", 9, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "EmergencyVehicleAlert$Regional")), "regional", 10, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32758, 10)})}), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("basicType", 6), new XTagDecoderElement("details", 4), new XTagDecoderElement("mass", 5), new XTagDecoderElement("regional", 10), new XTagDecoderElement("responderType", 9), new XTagDecoderElement("responseEquip", 8), new XTagDecoderElement("responseType", 3), new XTagDecoderElement("vehicleType", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("basicType", 6), new XTagDecoderElement("details", 4), new XTagDecoderElement("mass", 5), new XTagDecoderElement("regional", 10), new XTagDecoderElement("responderType", 9), new XTagDecoderElement("responseEquip", 8), new XTagDecoderElement("vehicleType", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("basicType", 6), new XTagDecoderElement("mass", 5), new XTagDecoderElement("regional", 10), new XTagDecoderElement("responderType", 9), new XTagDecoderElement("responseEquip", 8), new XTagDecoderElement("vehicleType", 7)})}), null, null, null, null, null}));

	/**
	 * Both accessors return the one static SequenceInfo, built when the class initializes.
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
