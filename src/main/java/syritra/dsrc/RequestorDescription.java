/*
 * Represents a nine-field ASN.1 sequence whose fields live in positions 0 to 8 of the inherited
 * mComponents array. Each field has a typed getter and setter, and each field except id also has a
 * presence test and deletion routed to the base class. The field order is fixed in four places
 * that must agree: the setters, initComponents, createInstance and the field list in the metadata.
 * The nested Regional type is a list of one to four entries, each pairing a region id with an
 * open-type value that the metadata ties to that id through the REGION table. The static metadata
 * also carries per-position tag decoders for both tag numbers and element names.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class RequestorDescription extends Sequence
{
	/**
	 * Leaves all nine slots null until initComponents or the setters fill them.
	 */
	public RequestorDescription()
	{
		mComponents = new AbstractData[9];
	}

	/**
	 * Stores each argument in its slot in field order; the setters do no checking, so whatever is
	 * passed, null included, is kept as is.
	 */
	public RequestorDescription(VehicleID id, RequestorType type, RequestorPositionVector position, DescriptiveName name, DescriptiveName routeName, TransitVehicleStatus transitStatus, TransitVehicleOccupancy transitOccupancy, DeltaTime transitSchedule, Regional regional)
	{
		mComponents = new AbstractData[9];
		setId(id);
		setType(type);
		setPosition(position);
		setName(name);
		setRouteName(routeName);
		setTransitStatus(transitStatus);
		setTransitOccupancy(transitOccupancy);
		setTransitSchedule(transitSchedule);
		setRegional(regional);
	}

	/**
	 * Sets only id, the one field without has and delete methods; slots 1 to 8 stay null.
	 */
	public RequestorDescription(VehicleID id)
	{
		mComponents = new AbstractData[9];
		setId(id);
	}

	/**
	 * Overwrites every slot with a fresh default object, except position 6, which gets the shared
	 * constant TransitVehicleOccupancy.occupancyUnknown itself rather than a new object.
	 */
	public void initComponents()
	{
		mComponents[0] = new VehicleID();
		mComponents[1] = new RequestorType();
		mComponents[2] = new RequestorPositionVector();
		mComponents[3] = new DescriptiveName();
		mComponents[4] = new DescriptiveName();
		mComponents[5] = new TransitVehicleStatus();
		mComponents[6] = TransitVehicleOccupancy.occupancyUnknown;
		mComponents[7] = new DeltaTime();
		mComponents[8] = new Regional();
	}

	/**
	 * Builds the default object for one position, matching initComponents slot for slot; index 4,
	 * for example, yields a new DescriptiveName for routeName. Any index outside 0 to 8 throws
	 * InternalError, so adding a field means extending this switch, the array size in every
	 * constructor and the metadata together.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new VehicleID();
		case 1:
			return new RequestorType();
		case 2:
			return new RequestorPositionVector();
		case 3:
			return new DescriptiveName();
		case 4:
			return new DescriptiveName();
		case 5:
			return new TransitVehicleStatus();
		case 6:
			return TransitVehicleOccupancy.occupancyUnknown;
		case 7:
			return new DeltaTime();
		case 8:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns slot 0 as stored, which is null on an instance from the no-argument constructor
	 * until it is set.
	 */
	public VehicleID getId()
	{
		return (VehicleID)mComponents[0];
	}

	/**
	 * Keeps the given reference itself, so later changes to that VehicleID object show through
	 * this sequence.
	 */
	public void setId(VehicleID value)
	{
		mComponents[0] = value;
	}

	public RequestorType getType()
	{
		return (RequestorType)mComponents[1];
	}

	public void setType(RequestorType value)
	{
		mComponents[1] = value;
	}

	/**
	 * Presence is decided by the base class's componentIsPresent for position 1, not by this
	 * class; the has and delete pairs further down follow the same pattern with their own index.
	 */
	public boolean hasType()
	{
		return componentIsPresent(1);
	}

	public void deleteType()
	{
		setComponentAbsent(1);
	}

	public RequestorPositionVector getPosition()
	{
		return (RequestorPositionVector)mComponents[2];
	}

	public void setPosition(RequestorPositionVector value)
	{
		mComponents[2] = value;
	}

	public boolean hasPosition()
	{
		return componentIsPresent(2);
	}

	public void deletePosition()
	{
		setComponentAbsent(2);
	}

	/**
	 * Both name and routeName are DescriptiveName values. The metadata limits each to 1 to 63 IA5
	 * characters, and the two are told apart only by position, 3 versus 4.
	 */
	public DescriptiveName getName()
	{
		return (DescriptiveName)mComponents[3];
	}

	public void setName(DescriptiveName value)
	{
		mComponents[3] = value;
	}

	public boolean hasName()
	{
		return componentIsPresent(3);
	}

	public void deleteName()
	{
		setComponentAbsent(3);
	}

	public DescriptiveName getRouteName()
	{
		return (DescriptiveName)mComponents[4];
	}

	public void setRouteName(DescriptiveName value)
	{
		mComponents[4] = value;
	}

	public boolean hasRouteName()
	{
		return componentIsPresent(4);
	}

	public void deleteRouteName()
	{
		setComponentAbsent(4);
	}

	public TransitVehicleStatus getTransitStatus()
	{
		return (TransitVehicleStatus)mComponents[5];
	}

	public void setTransitStatus(TransitVehicleStatus value)
	{
		mComponents[5] = value;
	}

	public boolean hasTransitStatus()
	{
		return componentIsPresent(5);
	}

	public void deleteTransitStatus()
	{
		setComponentAbsent(5);
	}

	/**
	 * After initComponents this returns the shared occupancyUnknown constant itself, not a copy.
	 */
	public TransitVehicleOccupancy getTransitOccupancy()
	{
		return (TransitVehicleOccupancy)mComponents[6];
	}

	public void setTransitOccupancy(TransitVehicleOccupancy value)
	{
		mComponents[6] = value;
	}

	public boolean hasTransitOccupancy()
	{
		return componentIsPresent(6);
	}

	public void deleteTransitOccupancy()
	{
		setComponentAbsent(6);
	}

	/**
	 * The metadata limits DeltaTime values to -122 through 121.
	 */
	public DeltaTime getTransitSchedule()
	{
		return (DeltaTime)mComponents[7];
	}

	public void setTransitSchedule(DeltaTime value)
	{
		mComponents[7] = value;
	}

	public boolean hasTransitSchedule()
	{
		return componentIsPresent(7);
	}

	public void deleteTransitSchedule()
	{
		setComponentAbsent(7);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[8];
	}

	public void setRegional(Regional value)
	{
		mComponents[8] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(8);
	}

	/**
	 * Acts on the whole regional list at position 8; to drop one entry, edit the Regional list
	 * instead.
	 */
	public void deleteRegional()
	{
		setComponentAbsent(8);
	}

	/**
	 * List type for the regional field. The metadata limits it to 1 to 4 Sequence_ elements, and
	 * createInstance() supplies each new element as an empty Sequence_.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		/**
		 * Starts with no elements, which is below the metadata's minimum size of one until an
		 * element is added.
		 */
		public Regional()
		{
		}

		/**
		 * Takes the given array as the initial elements; the size limit of 1 to 4 lives only in
		 * the metadata, not in this constructor.
		 */
		public Regional(Sequence_[] elements)
		{
			super(elements);
		}

		/**
		 * One regional entry: position 0 holds the region id and position 1 an open-type value
		 * that the metadata ties to that id.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Replaces both slots with a fresh RegionId and an empty OpenType.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Index 0 gives RegionId and 1 gives OpenType; any other index throws InternalError.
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
			 * Returns slot 0 as stored, which is null until it is set or initComponents runs.
			 */
			public RegionId getRegionId()
			{
				return (RegionId)mComponents[0];
			}

			public void setRegionId(RegionId regionId)
			{
				mComponents[0] = regionId;
			}

			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * Entry metadata: regionId is limited to 0 through 255 and carries a table constraint
			 * on REGION.reg_RequestorDescription with index 0. regExtValue refers to the same
			 * table with index 1, through a component relation naming field 0 of this entry, which
			 * ties its content to regionId. Each position has its own tag decoder with a single
			 * tag.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "RequestorDescription$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_RequestorDescription, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_RequestorDescription, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "RequestorDescription$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_RequestorDescription, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "RequestorDescription$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory for the list; each call returns a new, unset Sequence_.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * List metadata: SEQUENCE OF with size 1 to 4. The element type is named by QName rather
		 * than embedded, and the name matches Sequence_'s own metadata above.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "RequestorDescription$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "RequestorDescription$Regional$Sequence_")));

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
	 * Field metadata in slot order, each field with its own tag. DescriptiveName is 1 to 63 IA5
	 * characters, TransitVehicleStatus is an 8-bit string with six named bits,
	 * TransitVehicleOccupancy has members 0 to 7 with occupancyUnknown as default, DeltaTime is
	 * -122 to 121, and regional is referenced by QName. The decoder at position 0 lists only id's
	 * tag, and the one at position k lists the tags of fields k through 8; position 5, for
	 * example, lists fields 5 to 8. The name decoders for positions 1 to 3 list the names of
	 * fields from that position onward, alphabetically, and the other positions have null.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RequestorDescription", null)), new QName("syritra.dsrc", "RequestorDescription"), new QName("DSRC", "RequestorDescription"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleID", null)), new QName("syritra.dsrc", "VehicleID"), new QName("DSRC", "VehicleID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "VehicleID")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "id", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RequestorType", null)), new QName("syritra.dsrc", "RequestorType"), new QName("DSRC", "RequestorType"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RequestorType")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RequestorType")), 0, null, null)), "type", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "RequestorPositionVector", null)), new QName("syritra.dsrc", "RequestorPositionVector"), new QName("DSRC", "RequestorPositionVector"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RequestorPositionVector")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RequestorPositionVector")), 0, null, null)), "position", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "name", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "routeName", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "TransitVehicleStatus", null)), new QName("syritra.dsrc", "TransitVehicleStatus"), new QName("DSRC", "TransitVehicleStatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(8))), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("loading", 0L), new MemberListElement("anADAuse", 1L), new MemberListElement("aBikeLoad", 2L), new MemberListElement("doorOpen", 3L), new MemberListElement("charging", 4L), new MemberListElement("atStopLine", 5L)}))), "transitStatus", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "TransitVehicleOccupancy", null)), new QName("syritra.dsrc", "TransitVehicleOccupancy"), new QName("DSRC", "TransitVehicleOccupancy"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("occupancyUnknown", 0L), new MemberListElement("occupancyEmpty", 1L), new MemberListElement("occupancyVeryLow", 2L), new MemberListElement("occupancyLow", 3L), new MemberListElement("occupancyMed", 4L), new MemberListElement("occupancyHigh", 5L), new MemberListElement("occupancyNearlyFull", 6L), new MemberListElement("occupancyFull", 7L)}), 0, TransitVehicleOccupancy.occupancyUnknown)), "transitOccupancy", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "DeltaTime", null)), new QName("syritra.dsrc", "DeltaTime"), new QName("DSRC", "DeltaTime"), 786458, new ValueRangeConstraint(new AbstractBounds(new DeltaTime(-122), new DeltaTime(121), 0)), new Bounds(new Long(-122L), new Long(121L)), null)), "transitSchedule", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "RequestorDescription$Regional")), "regional", 8, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)})}), 0, null, new XTagDecoders(new XTagDecoder[] {null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("name", 3), new XTagDecoderElement("position", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("routeName", 4), new XTagDecoderElement("transitOccupancy", 6), new XTagDecoderElement("transitSchedule", 7), new XTagDecoderElement("transitStatus", 5), new XTagDecoderElement("type", 1)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("name", 3), new XTagDecoderElement("position", 2), new XTagDecoderElement("regional", 8), new XTagDecoderElement("routeName", 4), new XTagDecoderElement("transitOccupancy", 6), new XTagDecoderElement("transitSchedule", 7), new XTagDecoderElement("transitStatus", 5)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("name", 3), new XTagDecoderElement("regional", 8), new XTagDecoderElement("routeName", 4), new XTagDecoderElement("transitOccupancy", 6), new XTagDecoderElement("transitSchedule", 7), new XTagDecoderElement("transitStatus", 5)})}), null, null, null, null, null}));

	/**
	 * This method and getStaticTypeInfo return the same static metadata object.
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
