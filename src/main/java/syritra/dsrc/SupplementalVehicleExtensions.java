/*
 * Bundles ten vehicle-related components, from basic class and weather data to an RTCM package and
 * regional extensions, into an ASN.1 SEQUENCE kept in slots 0 to 9 of the inherited component
 * array. Each field has get, set, has and delete methods. Get and set touch the array directly,
 * while has and delete defer to the base class's presence tracking by slot index. The nested
 * Regional type is a list of one to four pairs, each a region id plus an open-type value resolved
 * through a REGION table. The static c_typeinfo ties field names, tags and slot indices together
 * for encoding and decoding.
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
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class SupplementalVehicleExtensions extends Sequence
{
	public SupplementalVehicleExtensions()
	{
		// All ten slots start null; initComponents, the full constructor or the individual setters
		// fill them.
		mComponents = new AbstractData[10];
	}

	public SupplementalVehicleExtensions(BasicVehicleClass classification, VehicleClassification classDetails, VehicleData vehicleData, WeatherReport weatherReport, WeatherProbe weatherProbe, ObstacleDetection obstacle, DisabledVehicle status, SpeedProfile speedProfile, RTCMPackage theRTCM, Regional regional)
	{
		// The array must exist before the setters below, which write straight into it. A null
		// argument leaves that slot null.
		mComponents = new AbstractData[10];
		setClassification(classification);
		setClassDetails(classDetails);
		setVehicleData(vehicleData);
		setWeatherReport(weatherReport);
		setWeatherProbe(weatherProbe);
		setObstacle(obstacle);
		setStatus(status);
		setSpeedProfile(speedProfile);
		setTheRTCM(theRTCM);
		setRegional(regional);
	}

	public void initComponents()
	{
		// Each slot gets a newly built default object, so two sequences initialised this way share
		// no component objects.
		mComponents[0] = new BasicVehicleClass();
		mComponents[1] = new VehicleClassification();
		mComponents[2] = new VehicleData();
		mComponents[3] = new WeatherReport();
		mComponents[4] = new WeatherProbe();
		mComponents[5] = new ObstacleDetection();
		mComponents[6] = new DisabledVehicle();
		mComponents[7] = new SpeedProfile();
		mComponents[8] = new RTCMPackage();
		mComponents[9] = new Regional();
	}

	/**
	 * Indices follow the field order of c_typeinfo, from 0 classification through 9 regional. An
	 * index outside 0 to 9 raises InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new BasicVehicleClass();
		case 1:
			return new VehicleClassification();
		case 2:
			return new VehicleData();
		case 3:
			return new WeatherReport();
		case 4:
			return new WeatherProbe();
		case 5:
			return new ObstacleDetection();
		case 6:
			return new DisabledVehicle();
		case 7:
			return new SpeedProfile();
		case 8:
			return new RTCMPackage();
		case 9:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns whatever slot 0 holds, or null if nothing was stored. It reads the array only and
	 * does not ask the presence tracking.
	 */
	public BasicVehicleClass getClassification()
	{
		return (BasicVehicleClass)mComponents[0];
	}

	public void setClassification(BasicVehicleClass value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is tracked by the base class per slot index, so this index must stay in step with
	 * the getter and setter. The same pattern repeats for slots 1 through 9.
	 */
	public boolean hasClassification()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent through the base class rather than writing to the array here.
	 */
	public void deleteClassification()
	{
		setComponentAbsent(0);
	}

	/**
	 * classDetails holds a VehicleClassification. Its entry in c_typeinfo also carries name-based
	 * decoder tables for that type's own nine fields.
	 */
	public VehicleClassification getClassDetails()
	{
		return (VehicleClassification)mComponents[1];
	}

	public void setClassDetails(VehicleClassification value)
	{
		mComponents[1] = value;
	}

	public boolean hasClassDetails()
	{
		return componentIsPresent(1);
	}

	public void deleteClassDetails()
	{
		setComponentAbsent(1);
	}

	/**
	 * Slot 2. Its metadata entry points to VehicleData's own fields and decoders by qualified name
	 * instead of repeating them.
	 */
	public VehicleData getVehicleData()
	{
		return (VehicleData)mComponents[2];
	}

	public void setVehicleData(VehicleData value)
	{
		mComponents[2] = value;
	}

	public boolean hasVehicleData()
	{
		return componentIsPresent(2);
	}

	public void deleteVehicleData()
	{
		setComponentAbsent(2);
	}

	/**
	 * Slot 3. WeatherReport and WeatherProbe in slot 4 are distinct types with separate tags and
	 * slots.
	 */
	public WeatherReport getWeatherReport()
	{
		return (WeatherReport)mComponents[3];
	}

	public void setWeatherReport(WeatherReport value)
	{
		mComponents[3] = value;
	}

	public boolean hasWeatherReport()
	{
		return componentIsPresent(3);
	}

	public void deleteWeatherReport()
	{
		setComponentAbsent(3);
	}

	public WeatherProbe getWeatherProbe()
	{
		return (WeatherProbe)mComponents[4];
	}

	public void setWeatherProbe(WeatherProbe value)
	{
		mComponents[4] = value;
	}

	public boolean hasWeatherProbe()
	{
		return componentIsPresent(4);
	}

	public void deleteWeatherProbe()
	{
		setComponentAbsent(4);
	}

	/**
	 * The field is named obstacle and holds an ObstacleDetection in slot 5.
	 */
	public ObstacleDetection getObstacle()
	{
		return (ObstacleDetection)mComponents[5];
	}

	public void setObstacle(ObstacleDetection value)
	{
		mComponents[5] = value;
	}

	public boolean hasObstacle()
	{
		return componentIsPresent(5);
	}

	public void deleteObstacle()
	{
		setComponentAbsent(5);
	}

	/**
	 * The field is named status but holds a DisabledVehicle; the accessor names follow the field
	 * name, not the type.
	 */
	public DisabledVehicle getStatus()
	{
		return (DisabledVehicle)mComponents[6];
	}

	public void setStatus(DisabledVehicle value)
	{
		mComponents[6] = value;
	}

	public boolean hasStatus()
	{
		return componentIsPresent(6);
	}

	public void deleteStatus()
	{
		setComponentAbsent(6);
	}

	/**
	 * Slot 7 holds the SpeedProfile sequence, whose own metadata limits its report list to 1 to 20
	 * entries.
	 */
	public SpeedProfile getSpeedProfile()
	{
		return (SpeedProfile)mComponents[7];
	}

	public void setSpeedProfile(SpeedProfile value)
	{
		mComponents[7] = value;
	}

	public boolean hasSpeedProfile()
	{
		return componentIsPresent(7);
	}

	public void deleteSpeedProfile()
	{
		setComponentAbsent(7);
	}

	/**
	 * The field name is theRTCM, and slot 8 holds an RTCMPackage; getter, setter, has and delete
	 * all keep that spelling.
	 */
	public RTCMPackage getTheRTCM()
	{
		return (RTCMPackage)mComponents[8];
	}

	public void setTheRTCM(RTCMPackage value)
	{
		mComponents[8] = value;
	}

	public boolean hasTheRTCM()
	{
		return componentIsPresent(8);
	}

	public void deleteTheRTCM()
	{
		setComponentAbsent(8);
	}

	/**
	 * Slot 9 holds the nested Regional list defined below, which the outer metadata references
	 * only by its qualified name.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[9];
	}

	public void setRegional(Regional value)
	{
		mComponents[9] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(9);
	}

	public void deleteRegional()
	{
		setComponentAbsent(9);
	}

	/**
	 * A SEQUENCE OF region-extension entries; its metadata bounds the element count to 1 through
	 * 4.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One region extension: a region number in slot 0 and an open-type value in slot 1, whose
		 * concrete type depends on that number.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				// Allocated before the setters because they write directly into the array.
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			public void initComponents()
			{
				// Each call builds a new RegionId and OpenType, one per slot.
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Index 0 is regionId and 1 is regExtValue; anything else raises InternalError.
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

			public RegionId getRegionId()
			{
				return (RegionId)mComponents[0];
			}

			public void setRegionId(RegionId regionId)
			{
				mComponents[0] = regionId;
			}

			/**
			 * This class does not fix the value's concrete type; the metadata links it to regionId
			 * through a table.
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
			 * regionId is limited to 0 through 255 and bound to column 0 of
			 * REGION.reg_SupplementalVehicleExtensions. regExtValue is bound to column 1 of the
			 * same table and, through the component relation, to field 0 of this class. Under
			 * ASN.1 table constraints, the row whose column 0 equals the region number supplies
			 * the open value's type from column 1. Pointing either field at another table
			 * therefore changes which extensions are accepted.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "SupplementalVehicleExtensions$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_SupplementalVehicleExtensions, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_SupplementalVehicleExtensions, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SupplementalVehicleExtensions$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_SupplementalVehicleExtensions, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "SupplementalVehicleExtensions$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Supplies a fresh Sequence_ for each new list element, so elements never share component
		 * objects.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Bounds 1 and 4 cap the list at four extensions. Its tag equals the tenth entry in the
		 * outer sequence's tag decoders, which maps to slot 9.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "SupplementalVehicleExtensions$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "SupplementalVehicleExtensions$Regional$Sequence_")));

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
	 * The ten fields use consecutive tags mapped to slots 0 to 9. Tag decoder k holds only the
	 * tags of fields k through 9, which keeps fields in declared order. The name-based tables pair
	 * field names, listed alphabetically, with their slots. The first five tables each drop one
	 * more field, starting from slot 0; classDetails carries similar tables for its own fields.
	 * Most component entries reference their types' own fields and decoders by qualified name, and
	 * regional is referenced purely by name.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SupplementalVehicleExtensions", null)), new QName("syritra.dsrc", "SupplementalVehicleExtensions"), new QName("DSRC", "SupplementalVehicleExtensions"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "BasicVehicleClass", null)), new QName("syritra.dsrc", "BasicVehicleClass"), new QName("DSRC", "BasicVehicleClass"), 786458, new ValueRangeConstraint(new AbstractBounds(new BasicVehicleClass(0), new BasicVehicleClass(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "classification", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VehicleClassification", null)), new QName("syritra.dsrc", "VehicleClassification"), new QName("DSRC", "VehicleClassification"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "VehicleClassification")), 0, new TagDecodersRef(new QName("syritra.dsrc", "VehicleClassification")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fuelType", 7), new XTagDecoderElement("hpmsType", 3), new XTagDecoderElement("iso3883", 2), new XTagDecoderElement("keyType", 0), new XTagDecoderElement("regional", 8), new XTagDecoderElement("responderType", 6), new XTagDecoderElement("responseEquip", 5), new XTagDecoderElement("role", 1), new XTagDecoderElement("vehicleType", 4)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fuelType", 7), new XTagDecoderElement("hpmsType", 3), new XTagDecoderElement("iso3883", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("responderType", 6), new XTagDecoderElement("responseEquip", 5), new XTagDecoderElement("role", 1), new XTagDecoderElement("vehicleType", 4)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fuelType", 7), new XTagDecoderElement("hpmsType", 3), new XTagDecoderElement("iso3883", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("responderType", 6), new XTagDecoderElement("responseEquip", 5), new XTagDecoderElement("vehicleType", 4)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("fuelType", 7), new XTagDecoderElement("hpmsType", 3), new XTagDecoderElement("regional", 8), new XTagDecoderElement("responderType", 6), new XTagDecoderElement("responseEquip", 5), new XTagDecoderElement("vehicleType", 4)})}), null, null, null, null, null}))), "classDetails", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "VehicleData", null)), new QName("syritra.dsrc", "VehicleData"), new QName("DSRC", "VehicleData"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "VehicleData")), 0, new TagDecodersRef(new QName("syritra.dsrc", "VehicleData")), 0, null, null)), "vehicleData", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "WeatherReport", null)), new QName("syritra.dsrc", "WeatherReport"), new QName("DSRC", "WeatherReport"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "WeatherReport")), 0, new TagDecodersRef(new QName("syritra.dsrc", "WeatherReport")), 0, null, null)), "weatherReport", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "WeatherProbe", null)), new QName("syritra.dsrc", "WeatherProbe"), new QName("DSRC", "WeatherProbe"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "WeatherProbe")), 0, new TagDecodersRef(new QName("syritra.dsrc", "WeatherProbe")), 0, null, null)), "weatherProbe", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "ObstacleDetection", null)), new QName("syritra.dsrc", "ObstacleDetection"), new QName("DSRC", "ObstacleDetection"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "ObstacleDetection")), 0, new TagDecodersRef(new QName("syritra.dsrc", "ObstacleDetection")), 0, null, null)), "obstacle", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "DisabledVehicle", null)), new QName("syritra.dsrc", "DisabledVehicle"), new QName("DSRC", "DisabledVehicle"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "DisabledVehicle")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DisabledVehicle")), 0, null, null)), "status", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SpeedProfile", null)), new QName("syritra.dsrc", "SpeedProfile"), new QName("DSRC", "SpeedProfile"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "SpeedProfile")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SpeedProfile")), 0, null, null)), "speedProfile", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "RTCMPackage", null)), new QName("syritra.dsrc", "RTCMPackage"), new QName("DSRC", "RTCMPackage"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RTCMPackage")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RTCMPackage")), 0, null, null)), "theRTCM", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "SupplementalVehicleExtensions$Regional")), "regional", 9, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("classDetails", 1), new XTagDecoderElement("classification", 0), new XTagDecoderElement("obstacle", 5), new XTagDecoderElement("regional", 9), new XTagDecoderElement("speedProfile", 7), new XTagDecoderElement("status", 6), new XTagDecoderElement("theRTCM", 8), new XTagDecoderElement("vehicleData", 2), new XTagDecoderElement("weatherProbe", 4), new XTagDecoderElement("weatherReport", 3)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("classDetails", 1), new XTagDecoderElement("obstacle", 5), new XTagDecoderElement("regional", 9), new XTagDecoderElement("speedProfile", 7), new XTagDecoderElement("status", 6), new XTagDecoderElement("theRTCM", 8), new XTagDecoderElement("vehicleData", 2), new XTagDecoderElement("weatherProbe", 4), new XTagDecoderElement("weatherReport", 3)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("obstacle", 5), new XTagDecoderElement("regional", 9), new XTagDecoderElement("speedProfile", 7), new XTagDecoderElement("status", 6), new XTagDecoderElement("theRTCM", 8), new XTagDecoderElement("vehicleData", 2), new XTagDecoderElement("weatherProbe", 4), new XTagDecoderElement("weatherReport", 3)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("obstacle", 5), new XTagDecoderElement("regional", 9), new XTagDecoderElement("speedProfile", 7), new XTagDecoderElement("status", 6), new XTagDecoderElement("theRTCM", 8), new XTagDecoderElement("weatherProbe", 4), new XTagDecoderElement("weatherReport", 3)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("obstacle", 5), new XTagDecoderElement("regional", 9), new XTagDecoderElement("speedProfile", 7), new XTagDecoderElement("status", 6), new XTagDecoderElement("theRTCM", 8), new XTagDecoderElement("weatherProbe", 4)})}), null, null, null, null, null}));

	/**
	 * Instance access to c_typeinfo, the same object getStaticTypeInfo returns.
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
