/*
 * Models a personal safety message as a 26-slot sequence. Eight required fields give the sender's
 * type, timing, identity, position, accuracy, speed and heading. Eighteen optional fields follow,
 * covering path, propulsion, device use, crossing, clusters, responder roles, assistance, sizing,
 * attachments, animals and regional extensions. Each slot has a getter that casts the array entry
 * and a setter that stores the reference; optional slots also have has and delete methods backed
 * by the base Sequence. initComponents and createInstance supply fresh defaults per slot, and the
 * static SequenceInfo ties every slot to its tag, constraints and decoders.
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
import com.obvivia.metadata.ExtensibleConstraint;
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
import com.obvivia.metadata.XTagsProperties;

import syritra.region.REGION;

public class PersonalSafetyMessage extends Sequence
{
	public PersonalSafetyMessage()
	{
		// Slots start null until initComponents or the setters fill them. The length must stay 26,
		// because setRegional writes slot 25 and a shorter array would throw
		// ArrayIndexOutOfBoundsException.
		mComponents = new AbstractData[26];
	}

	/**
	 * Sets every slot in field order; passing null for an optional argument stores null in its
	 * slot.
	 */
	public PersonalSafetyMessage(PersonalDeviceUserType basicType, DSecond secMark, MsgCount msgCnt, TemporaryID id, Position3D position, PositionalAccuracy accuracy, Velocity speed, Heading heading, AccelerationSet4Way accelSet, PathHistory pathHistory, PathPrediction pathPrediction, PropelledInformation propulsion, PersonalDeviceUsageState useState, PersonalCrossingRequest crossRequest, PersonalCrossingInProgress crossState, NumberOfParticipantsInCluster clusterSize, PersonalClusterRadius clusterRadius, PublicSafetyEventResponderWorkerType eventResponderType, PublicSafetyAndRoadWorkerActivity activityType, PublicSafetyDirectingTrafficSubType activitySubType, PersonalAssistive assistType, UserSizeAndBehaviour sizing, Attachment attachment, AttachmentRadius attachmentRadius, AnimalType animalType, Regional regional)
	{
		mComponents = new AbstractData[26];
		setBasicType(basicType);
		setSecMark(secMark);
		setMsgCnt(msgCnt);
		setId(id);
		setPosition(position);
		setAccuracy(accuracy);
		setSpeed(speed);
		setHeading(heading);
		setAccelSet(accelSet);
		setPathHistory(pathHistory);
		setPathPrediction(pathPrediction);
		setPropulsion(propulsion);
		setUseState(useState);
		setCrossRequest(crossRequest);
		setCrossState(crossState);
		setClusterSize(clusterSize);
		setClusterRadius(clusterRadius);
		setEventResponderType(eventResponderType);
		setActivityType(activityType);
		setActivitySubType(activitySubType);
		setAssistType(assistType);
		setSizing(sizing);
		setAttachment(attachment);
		setAttachmentRadius(attachmentRadius);
		setAnimalType(animalType);
		setRegional(regional);
	}

	/**
	 * Sets only slots 0 to 7, the required fields; the eighteen optional slots stay null.
	 */
	public PersonalSafetyMessage(PersonalDeviceUserType basicType, DSecond secMark, MsgCount msgCnt, TemporaryID id, Position3D position, PositionalAccuracy accuracy, Velocity speed, Heading heading)
	{
		mComponents = new AbstractData[26];
		setBasicType(basicType);
		setSecMark(secMark);
		setMsgCnt(msgCnt);
		setId(id);
		setPosition(position);
		setAccuracy(accuracy);
		setSpeed(speed);
		setHeading(heading);
	}

	/**
	 * Enumerated slots 0, 15, 17, 22 and 24 receive their type's static unavailable constant, the
	 * same value the type info passes as each enumeration's default. Every other slot gets a new
	 * object.
	 */
	public void initComponents()
	{
		mComponents[0] = PersonalDeviceUserType.unavailable;
		mComponents[1] = new DSecond();
		mComponents[2] = new MsgCount();
		mComponents[3] = new TemporaryID();
		mComponents[4] = new Position3D();
		mComponents[5] = new PositionalAccuracy();
		mComponents[6] = new Velocity();
		mComponents[7] = new Heading();
		mComponents[8] = new AccelerationSet4Way();
		mComponents[9] = new PathHistory();
		mComponents[10] = new PathPrediction();
		mComponents[11] = new PropelledInformation();
		mComponents[12] = new PersonalDeviceUsageState();
		mComponents[13] = new PersonalCrossingRequest();
		mComponents[14] = new PersonalCrossingInProgress();
		mComponents[15] = NumberOfParticipantsInCluster.unavailable;
		mComponents[16] = new PersonalClusterRadius();
		mComponents[17] = PublicSafetyEventResponderWorkerType.unavailable;
		mComponents[18] = new PublicSafetyAndRoadWorkerActivity();
		mComponents[19] = new PublicSafetyDirectingTrafficSubType();
		mComponents[20] = new PersonalAssistive();
		mComponents[21] = new UserSizeAndBehaviour();
		mComponents[22] = Attachment.unavailable;
		mComponents[23] = new AttachmentRadius();
		mComponents[24] = AnimalType.unavailable;
		mComponents[25] = new Regional();
	}

	/**
	 * Returns the same defaults as initComponents for the given index, so the two must be kept in
	 * step when a field changes type. Indexes outside 0 to 25 throw InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return PersonalDeviceUserType.unavailable;
		case 1:
			return new DSecond();
		case 2:
			return new MsgCount();
		case 3:
			return new TemporaryID();
		case 4:
			return new Position3D();
		case 5:
			return new PositionalAccuracy();
		case 6:
			return new Velocity();
		case 7:
			return new Heading();
		case 8:
			return new AccelerationSet4Way();
		case 9:
			return new PathHistory();
		case 10:
			return new PathPrediction();
		case 11:
			return new PropelledInformation();
		case 12:
			return new PersonalDeviceUsageState();
		case 13:
			return new PersonalCrossingRequest();
		case 14:
			return new PersonalCrossingInProgress();
		case 15:
			return NumberOfParticipantsInCluster.unavailable;
		case 16:
			return new PersonalClusterRadius();
		case 17:
			return PublicSafetyEventResponderWorkerType.unavailable;
		case 18:
			return new PublicSafetyAndRoadWorkerActivity();
		case 19:
			return new PublicSafetyDirectingTrafficSubType();
		case 20:
			return new PersonalAssistive();
		case 21:
			return new UserSizeAndBehaviour();
		case 22:
			return Attachment.unavailable;
		case 23:
			return new AttachmentRadius();
		case 24:
			return AnimalType.unavailable;
		case 25:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The basic user type is an enumeration that lists unavailable, aPEDESTRIAN, aPEDALCYCLIST,
	 * aPUBLICSAFETYWORKER and anANIMAL as 0 to 4.
	 */
	public PersonalDeviceUserType getBasicType()
	{
		return (PersonalDeviceUserType)mComponents[0];
	}

	/**
	 * Stores the reference as given; nothing here checks it against the member list.
	 */
	public void setBasicType(PersonalDeviceUserType value)
	{
		mComponents[0] = value;
	}

	/**
	 * The type info limits secMark to 0 through 65535.
	 */
	public DSecond getSecMark()
	{
		return (DSecond)mComponents[1];
	}

	public void setSecMark(DSecond value)
	{
		mComponents[1] = value;
	}

	/**
	 * The message count is limited to 0 through 127, the range of 7 bits, so a value of 128 falls
	 * outside it.
	 */
	public MsgCount getMsgCnt()
	{
		return (MsgCount)mComponents[2];
	}

	public void setMsgCnt(MsgCount value)
	{
		mComponents[2] = value;
	}

	/**
	 * Its size constraint fixes the length of TemporaryID at exactly 4.
	 */
	public TemporaryID getId()
	{
		return (TemporaryID)mComponents[3];
	}

	public void setId(TemporaryID value)
	{
		mComponents[3] = value;
	}

	/**
	 * Position3D is referenced by name in the type info, so its own class defines its fields and
	 * tags.
	 */
	public Position3D getPosition()
	{
		return (Position3D)mComponents[4];
	}

	public void setPosition(Position3D value)
	{
		mComponents[4] = value;
	}

	/**
	 * Uses the same PositionalAccuracy type as the posAccuracy field of a path-history point, but
	 * here it is required.
	 */
	public PositionalAccuracy getAccuracy()
	{
		return (PositionalAccuracy)mComponents[5];
	}

	public void setAccuracy(PositionalAccuracy value)
	{
		mComponents[5] = value;
	}

	/**
	 * Named getSpeed but typed Velocity, which is limited to 0 through 8191, the same bounds the
	 * Speed type has in a path-history point.
	 */
	public Velocity getSpeed()
	{
		return (Velocity)mComponents[6];
	}

	public void setSpeed(Velocity value)
	{
		mComponents[6] = value;
	}

	/**
	 * The heading is limited to 0 through 28800, a much finer range than CoarseHeading's 0 through
	 * 240.
	 */
	public Heading getHeading()
	{
		return (Heading)mComponents[7];
	}

	public void setHeading(Heading value)
	{
		mComponents[7] = value;
	}

	/**
	 * This is the first optional slot. From here to slot 25, every field has has and delete
	 * methods and flag 3 in the type info.
	 */
	public AccelerationSet4Way getAccelSet()
	{
		return (AccelerationSet4Way)mComponents[8];
	}

	public void setAccelSet(AccelerationSet4Way value)
	{
		mComponents[8] = value;
	}

	/**
	 * Asks the base Sequence whether slot 8 is present; the answer comes from the base class, not
	 * from a null check here.
	 */
	public boolean hasAccelSet()
	{
		return componentIsPresent(8);
	}

	public void deleteAccelSet()
	{
		// Marks slot 8 absent through the base class; the stored reference is not cleared by this
		// method.
		setComponentAbsent(8);
	}

	/**
	 * Holds a PathHistory value, whose own point list must have 1 to 23 points.
	 */
	public PathHistory getPathHistory()
	{
		return (PathHistory)mComponents[9];
	}

	public void setPathHistory(PathHistory value)
	{
		mComponents[9] = value;
	}

	public boolean hasPathHistory()
	{
		return componentIsPresent(9);
	}

	public void deletePathHistory()
	{
		setComponentAbsent(9);
	}

	/**
	 * Holds a PathPrediction with its required radius and confidence.
	 */
	public PathPrediction getPathPrediction()
	{
		return (PathPrediction)mComponents[10];
	}

	public void setPathPrediction(PathPrediction value)
	{
		mComponents[10] = value;
	}

	public boolean hasPathPrediction()
	{
		return componentIsPresent(10);
	}

	public void deletePathPrediction()
	{
		setComponentAbsent(10);
	}

	/**
	 * PropelledInformation is a choice; its inline type info accepts three alternative tags,
	 * -32768 to -32766, one per alternative.
	 */
	public PropelledInformation getPropulsion()
	{
		return (PropelledInformation)mComponents[11];
	}

	public void setPropulsion(PropelledInformation value)
	{
		mComponents[11] = value;
	}

	public boolean hasPropulsion()
	{
		return componentIsPresent(11);
	}

	public void deletePropulsion()
	{
		setComponentAbsent(11);
	}

	/**
	 * The device usage value is a bit string of 9 named bits, unavailable through viewing.
	 */
	public PersonalDeviceUsageState getUseState()
	{
		return (PersonalDeviceUsageState)mComponents[12];
	}

	public void setUseState(PersonalDeviceUsageState value)
	{
		mComponents[12] = value;
	}

	public boolean hasUseState()
	{
		return componentIsPresent(12);
	}

	public void deleteUseState()
	{
		setComponentAbsent(12);
	}

	/**
	 * The type info describes PersonalCrossingRequest, and PersonalCrossingInProgress in the next
	 * slot, as boolean values with false and true listed as 0 and 1.
	 */
	public PersonalCrossingRequest getCrossRequest()
	{
		return (PersonalCrossingRequest)mComponents[13];
	}

	public void setCrossRequest(PersonalCrossingRequest value)
	{
		mComponents[13] = value;
	}

	public boolean hasCrossRequest()
	{
		return componentIsPresent(13);
	}

	public void deleteCrossRequest()
	{
		setComponentAbsent(13);
	}

	public PersonalCrossingInProgress getCrossState()
	{
		return (PersonalCrossingInProgress)mComponents[14];
	}

	public void setCrossState(PersonalCrossingInProgress value)
	{
		mComponents[14] = value;
	}

	public boolean hasCrossState()
	{
		return componentIsPresent(14);
	}

	public void deleteCrossState()
	{
		setComponentAbsent(14);
	}

	/**
	 * The cluster size enumeration lists unavailable, small, medium and large as 0 to 3.
	 */
	public NumberOfParticipantsInCluster getClusterSize()
	{
		return (NumberOfParticipantsInCluster)mComponents[15];
	}

	public void setClusterSize(NumberOfParticipantsInCluster value)
	{
		mComponents[15] = value;
	}

	public boolean hasClusterSize()
	{
		return componentIsPresent(15);
	}

	public void deleteClusterSize()
	{
		setComponentAbsent(15);
	}

	/**
	 * The cluster radius is limited to 0 through 100.
	 */
	public PersonalClusterRadius getClusterRadius()
	{
		return (PersonalClusterRadius)mComponents[16];
	}

	public void setClusterRadius(PersonalClusterRadius value)
	{
		mComponents[16] = value;
	}

	public boolean hasClusterRadius()
	{
		return componentIsPresent(16);
	}

	public void deleteClusterRadius()
	{
		setComponentAbsent(16);
	}

	/**
	 * The responder enumeration has eight members, unavailable through otherPersonnel, numbered 0
	 * to 7.
	 */
	public PublicSafetyEventResponderWorkerType getEventResponderType()
	{
		return (PublicSafetyEventResponderWorkerType)mComponents[17];
	}

	public void setEventResponderType(PublicSafetyEventResponderWorkerType value)
	{
		mComponents[17] = value;
	}

	public boolean hasEventResponderType()
	{
		return componentIsPresent(17);
	}

	public void deleteEventResponderType()
	{
		setComponentAbsent(17);
	}

	/**
	 * The activity value is a 6-bit string in an extensible size constraint, with bits
	 * unavailable, workingOnRoad, settingUpClosures, respondingToEvents, directingTraffic and
	 * otherActivities.
	 */
	public PublicSafetyAndRoadWorkerActivity getActivityType()
	{
		return (PublicSafetyAndRoadWorkerActivity)mComponents[18];
	}

	public void setActivityType(PublicSafetyAndRoadWorkerActivity value)
	{
		mComponents[18] = value;
	}

	public boolean hasActivityType()
	{
		return componentIsPresent(18);
	}

	public void deleteActivityType()
	{
		setComponentAbsent(18);
	}

	/**
	 * The sub-type value is a 7-bit string: unavailable plus six kinds of traffic-directing
	 * personnel, at positions 0 to 6.
	 */
	public PublicSafetyDirectingTrafficSubType getActivitySubType()
	{
		return (PublicSafetyDirectingTrafficSubType)mComponents[19];
	}

	public void setActivitySubType(PublicSafetyDirectingTrafficSubType value)
	{
		mComponents[19] = value;
	}

	public boolean hasActivitySubType()
	{
		return componentIsPresent(19);
	}

	public void deleteActivitySubType()
	{
		setComponentAbsent(19);
	}

	/**
	 * A PersonalAssistive bit string of 6 bits, whose inline member list repeats the one that
	 * class builds from its constants.
	 */
	public PersonalAssistive getAssistType()
	{
		return (PersonalAssistive)mComponents[20];
	}

	public void setAssistType(PersonalAssistive value)
	{
		mComponents[20] = value;
	}

	public boolean hasAssistType()
	{
		return componentIsPresent(20);
	}

	public void deleteAssistType()
	{
		setComponentAbsent(20);
	}

	/**
	 * The sizing value is a 5-bit string with bits unavailable, smallStature, largeStature,
	 * erraticMoving and slowMoving.
	 */
	public UserSizeAndBehaviour getSizing()
	{
		return (UserSizeAndBehaviour)mComponents[21];
	}

	public void setSizing(UserSizeAndBehaviour value)
	{
		mComponents[21] = value;
	}

	public boolean hasSizing()
	{
		return componentIsPresent(21);
	}

	public void deleteSizing()
	{
		setComponentAbsent(21);
	}

	/**
	 * The attachment enumeration has seven members, unavailable through pet, numbered 0 to 6.
	 */
	public Attachment getAttachment()
	{
		return (Attachment)mComponents[22];
	}

	public void setAttachment(Attachment value)
	{
		mComponents[22] = value;
	}

	public boolean hasAttachment()
	{
		return componentIsPresent(22);
	}

	public void deleteAttachment()
	{
		setComponentAbsent(22);
	}

	/**
	 * The attachment radius is limited to 0 through 200.
	 */
	public AttachmentRadius getAttachmentRadius()
	{
		return (AttachmentRadius)mComponents[23];
	}

	public void setAttachmentRadius(AttachmentRadius value)
	{
		mComponents[23] = value;
	}

	public boolean hasAttachmentRadius()
	{
		return componentIsPresent(23);
	}

	public void deleteAttachmentRadius()
	{
		setComponentAbsent(23);
	}

	/**
	 * The animal type enumeration lists unavailable, serviceUse, pet and farm as 0 to 3.
	 */
	public AnimalType getAnimalType()
	{
		return (AnimalType)mComponents[24];
	}

	public void setAnimalType(AnimalType value)
	{
		mComponents[24] = value;
	}

	public boolean hasAnimalType()
	{
		return componentIsPresent(24);
	}

	public void deleteAnimalType()
	{
		setComponentAbsent(24);
	}

	/**
	 * Holds the regional extension list of 1 to 4 entries; each entry is a region id with a value
	 * whose type that id selects.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[25];
	}

	public void setRegional(Regional value)
	{
		mComponents[25] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(25);
	}

	public void deleteRegional()
	{
		setComponentAbsent(25);
	}

	/**
	 * A list of region-keyed extensions. Its own type info carries tag -32743, which is the tag
	 * the message's field list expects at slot 25, because that field refers to this class by name
	 * rather than inline.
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
		 * One extension entry: slot 0 holds the region id, and slot 1 holds an open type whose
		 * content the id governs.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			/**
			 * Stores both references as given, with no check that the value fits the region id.
			 */
			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Any index other than 0 or 1 throws InternalError.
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
			 * This class does not fix the concrete type inside the open type; the type info ties
			 * it to the region id through the REGION table.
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
			 * The regionId field is limited to 0 through 255 and further limited by column 0 of
			 * REGION.reg_PersonalSafetyMessage. The component relation on regExtValue points at
			 * field 0 of this same class. So the table row whose column 0 matches regionId gives,
			 * in column 1, the type carried in regExtValue. Both decoder steps accept one tag
			 * each, so both fields are required and regionId comes first.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "PersonalSafetyMessage$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_PersonalSafetyMessage, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_PersonalSafetyMessage, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "PersonalSafetyMessage$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_PersonalSafetyMessage, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "PersonalSafetyMessage$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Each new list element starts as an entry with both slots null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The size is limited to 1 through 4 entries, so an empty list falls outside it.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32743}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "PersonalSafetyMessage$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "PersonalSafetyMessage$Regional$Sequence_")));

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
	 * Tags run from -32768 at slot 0 to -32743 at slot 25, one step per slot. Decoder steps 0 to 7
	 * each accept one tag because those fields must appear. Step 8 accepts the tags of slots 8
	 * through 25, step 9 those of 9 through 25, and so on down to step 25, which accepts only its
	 * own. For example, a message with only the required fields and regional matches tag -32743 at
	 * step 8 and lands in slot 25. The name tables at steps 8 to 20 list, sorted by name, the
	 * optional fields still reachable from that step.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PersonalSafetyMessage", null)), new QName("syritra.dsrc", "PersonalSafetyMessage"), new QName("DSRC", "PersonalSafetyMessage"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "PersonalDeviceUserType", null)), new QName("syritra.dsrc", "PersonalDeviceUserType"), new QName("DSRC", "PersonalDeviceUserType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("aPEDESTRIAN", 1L), new MemberListElement("aPEDALCYCLIST", 2L), new MemberListElement("aPUBLICSAFETYWORKER", 3L), new MemberListElement("anANIMAL", 4L)}), 0, PersonalDeviceUserType.unavailable)), "basicType", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "secMark", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "msgCnt", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "TemporaryID", null)), new QName("syritra.dsrc", "TemporaryID"), new QName("DSRC", "TemporaryID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(4))), new Bounds(new Long(4L), new Long(4L)))), "id", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "position", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "PositionalAccuracy", null)), new QName("syritra.dsrc", "PositionalAccuracy"), new QName("DSRC", "PositionalAccuracy"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, null, null)), "accuracy", 5, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "Velocity", null)), new QName("syritra.dsrc", "Velocity"), new QName("DSRC", "Velocity"), 786458, new ValueRangeConstraint(new AbstractBounds(new Velocity(0), new Velocity(8191), 0)), new Bounds(new Long(0L), new Long(8191L)), null)), "speed", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "Heading", null)), new QName("syritra.dsrc", "Heading"), new QName("DSRC", "Heading"), 786458, new ValueRangeConstraint(new AbstractBounds(new Heading(0), new Heading(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "heading", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "AccelerationSet4Way", null)), new QName("syritra.dsrc", "AccelerationSet4Way"), new QName("DSRC", "AccelerationSet4Way"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "AccelerationSet4Way")), 0, new TagDecodersRef(new QName("syritra.dsrc", "AccelerationSet4Way")), 0, null, null)), "accelSet", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "PathHistory", null)), new QName("syritra.dsrc", "PathHistory"), new QName("DSRC", "PathHistory"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PathHistory")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PathHistory")), 0, null, null)), "pathHistory", 9, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32758}, new XTags(0, null, "PathPrediction", null)), new QName("syritra.dsrc", "PathPrediction"), new QName("DSRC", "PathPrediction"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PathPrediction")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PathPrediction")), 0, null, null)), "pathPrediction", 10, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32757}, new XTags(0, null, "PropelledInformation", null)), new QName("syritra.dsrc", "PropelledInformation"), new QName("DSRC", "PropelledInformation"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PropelledInformation")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), null)), "propulsion", 11, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32756}, new XTags(0, null, "PersonalDeviceUsageState", null)), new QName("syritra.dsrc", "PersonalDeviceUsageState"), new QName("DSRC", "PersonalDeviceUsageState"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(9)), null)), new Bounds(new Long(9L), new Long(9L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("other", 1L), new MemberListElement("idle", 2L), new MemberListElement("listeningToAudio", 3L), new MemberListElement("typing", 4L), new MemberListElement("calling", 5L), new MemberListElement("playingGames", 6L), new MemberListElement("reading", 7L), new MemberListElement("viewing", 8L)}))), "useState", 12, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32755}, new XTags(4194304, null, "PersonalCrossingRequest", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "PersonalCrossingRequest"), new QName("DSRC", "PersonalCrossingRequest"), 786458, null)), "crossRequest", 13, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32754}, new XTags(4194304, null, "PersonalCrossingInProgress", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "PersonalCrossingInProgress"), new QName("DSRC", "PersonalCrossingInProgress"), 786458, null)), "crossState", 14, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32753}, new XTags(0, null, "NumberOfParticipantsInCluster", null)), new QName("syritra.dsrc", "NumberOfParticipantsInCluster"), new QName("DSRC", "NumberOfParticipantsInCluster"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("small", 1L), new MemberListElement("medium", 2L), new MemberListElement("large", 3L)}), 0, NumberOfParticipantsInCluster.unavailable)), "clusterSize", 15, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32752}, new XTags(0, null, "PersonalClusterRadius", null)), new QName("syritra.dsrc", "PersonalClusterRadius"), new QName("DSRC", "PersonalClusterRadius"), 786458, new ValueRangeConstraint(new AbstractBounds(new PersonalClusterRadius(0), new PersonalClusterRadius(100), 0)), new Bounds(new Long(0L), new Long(100L)), null)), "clusterRadius", 16, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32751}, new XTags(0, null, "PublicSafetyEventResponderWorkerType", null)), new QName("syritra.dsrc", "PublicSafetyEventResponderWorkerType"), new QName("DSRC", "PublicSafetyEventResponderWorkerType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("towOperater", 1L), new MemberListElement("fireAndEMSWorker", 2L), new MemberListElement("aDOTWorker", 3L), new MemberListElement("lawEnforcement", 4L), new MemberListElement("hazmatResponder", 5L), new MemberListElement("animalControlWorker", 6L), new MemberListElement("otherPersonnel", 7L)}), 0, PublicSafetyEventResponderWorkerType.unavailable)), "eventResponderType", 17, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32750}, new XTags(0, null, "PublicSafetyAndRoadWorkerActivity", null)), new QName("syritra.dsrc", "PublicSafetyAndRoadWorkerActivity"), new QName("DSRC", "PublicSafetyAndRoadWorkerActivity"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(6)), null)), new Bounds(new Long(6L), new Long(6L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("workingOnRoad", 1L), new MemberListElement("settingUpClosures", 2L), new MemberListElement("respondingToEvents", 3L), new MemberListElement("directingTraffic", 4L), new MemberListElement("otherActivities", 5L)}))), "activityType", 18, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32749}, new XTags(0, null, "PublicSafetyDirectingTrafficSubType", null)), new QName("syritra.dsrc", "PublicSafetyDirectingTrafficSubType"), new QName("DSRC", "PublicSafetyDirectingTrafficSubType"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(7)), null)), new Bounds(new Long(7L), new Long(7L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("policeAndTrafficOfficers", 1L), new MemberListElement("trafficControlPersons", 2L), new MemberListElement("railroadCrossingGuards", 3L), new MemberListElement("civilDefenseNationalGuardMilitaryPolice", 4L), new MemberListElement("emergencyOrganizationPersonnel", 5L), new MemberListElement("highwayServiceVehiclePersonnel", 6L)}))), "activitySubType", 19, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32748}, new XTags(0, null, "PersonalAssistive", null)), new QName("syritra.dsrc", "PersonalAssistive"), new QName("DSRC", "PersonalAssistive"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(6)), null)), new Bounds(new Long(6L), new Long(6L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("otherType", 1L), new MemberListElement("vision", 2L), new MemberListElement("hearing", 3L), new MemberListElement("movement", 4L), new MemberListElement("cognition", 5L)}))), "assistType", 20, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32747}, new XTags(0, null, "UserSizeAndBehaviour", null)), new QName("syritra.dsrc", "UserSizeAndBehaviour"), new QName("DSRC", "UserSizeAndBehaviour"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(5)), null)), new Bounds(new Long(5L), new Long(5L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("smallStature", 1L), new MemberListElement("largeStature", 2L), new MemberListElement("erraticMoving", 3L), new MemberListElement("slowMoving", 4L)}))), "sizing", 21, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32746}, new XTags(0, null, "Attachment", null)), new QName("syritra.dsrc", "Attachment"), new QName("DSRC", "Attachment"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("stroller", 1L), new MemberListElement("bicycleTrailer", 2L), new MemberListElement("cart", 3L), new MemberListElement("wheelchair", 4L), new MemberListElement("otherWalkAssistAttachments", 5L), new MemberListElement("pet", 6L)}), 0, Attachment.unavailable)), "attachment", 22, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32745}, new XTags(0, null, "AttachmentRadius", null)), new QName("syritra.dsrc", "AttachmentRadius"), new QName("DSRC", "AttachmentRadius"), 786458, new ValueRangeConstraint(new AbstractBounds(new AttachmentRadius(0), new AttachmentRadius(200), 0)), new Bounds(new Long(0L), new Long(200L)), null)), "attachmentRadius", 23, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32744}, new XTags(0, null, "AnimalType", null)), new QName("syritra.dsrc", "AnimalType"), new QName("DSRC", "AnimalType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("serviceUse", 1L), new MemberListElement("pet", 2L), new MemberListElement("farm", 3L)}), 0, AnimalType.unavailable)), "animalType", 24, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "PersonalSafetyMessage$Regional")), "regional", 25, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9), new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32758, 10), new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32757, 11), new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32756, 12), new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32755, 13), new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32754, 14), new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32753, 15), new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32752, 16), new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32751, 17), new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32750, 18), new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32749, 19), new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32748, 20), new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32747, 21), new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32746, 22), new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32745, 23), new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32744, 24), new TagDecoderElement((short)-32743, 25)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32743, 25)})}), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, null, null, null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelSet", 8), new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossRequest", 13), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("pathHistory", 9), new XTagDecoderElement("pathPrediction", 10), new XTagDecoderElement("propulsion", 11), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21), new XTagDecoderElement("useState", 12)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossRequest", 13), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("pathHistory", 9), new XTagDecoderElement("pathPrediction", 10), new XTagDecoderElement("propulsion", 11), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21), new XTagDecoderElement("useState", 12)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossRequest", 13), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("pathPrediction", 10), new XTagDecoderElement("propulsion", 11), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21), new XTagDecoderElement("useState", 12)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossRequest", 13), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("propulsion", 11), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21), new XTagDecoderElement("useState", 12)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossRequest", 13), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21), new XTagDecoderElement("useState", 12)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossRequest", 13), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("crossState", 14), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("clusterSize", 15), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("clusterRadius", 16), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("eventResponderType", 17), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("activityType", 18), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("activitySubType", 19), new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("animalType", 24), new XTagDecoderElement("assistType", 20), new XTagDecoderElement("attachment", 22), new XTagDecoderElement("attachmentRadius", 23), new XTagDecoderElement("regional", 25), new XTagDecoderElement("sizing", 21)})}), null, null, null, null, null}));

	/**
	 * Returns the same static object that getStaticTypeInfo returns.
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
