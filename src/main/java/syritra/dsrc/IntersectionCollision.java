/*
 * Models a SEQUENCE of ten components in slots 0 to 9 of the inherited mComponents array. Five of
 * them, msgCnt, id, intersectionID, laneNumber and eventFlag, have only a getter and setter. The
 * other five also have has and delete methods backed by the base class's presence tracking. The
 * nested Regional type is a SEQUENCE OF one to four Sequence_ entries, each pairing a RegionId
 * with an OpenType that the descriptor ties to the REGION table. The constructors, initComponents,
 * createInstance and the descriptor share one slot numbering, so moving a slot means changing all
 * of them.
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class IntersectionCollision extends Sequence
{
	public IntersectionCollision()
	{
		// Ten slots, one per descriptor entry, all null until set.
		mComponents = new AbstractData[10];
	}

	/**
	 * Sets every slot 0 to 9 in argument order; passing null for a part such as path stores null
	 * in slot 4.
	 */
	public IntersectionCollision(MsgCount msgCnt, TemporaryID id, MinuteOfTheYear timeStamp, BSMcoreData partOne, PathHistory path, PathPrediction pathPrediction, IntersectionReferenceID intersectionID, ApproachOrLane laneNumber, VehicleEventFlags eventFlag, Regional regional)
	{
		mComponents = new AbstractData[10];
		setMsgCnt(msgCnt);
		setId(id);
		setTimeStamp(timeStamp);
		setPartOne(partOne);
		setPath(path);
		setPathPrediction(pathPrediction);
		setIntersectionID(intersectionID);
		setLaneNumber(laneNumber);
		setEventFlag(eventFlag);
		setRegional(regional);
	}

	/**
	 * Fills only the five components that lack has and delete methods, in slots 0, 1, 6, 7 and 8;
	 * slots 2 to 5 and 9 stay null.
	 */
	public IntersectionCollision(MsgCount msgCnt, TemporaryID id, IntersectionReferenceID intersectionID, ApproachOrLane laneNumber, VehicleEventFlags eventFlag)
	{
		mComponents = new AbstractData[10];
		setMsgCnt(msgCnt);
		setId(id);
		setIntersectionID(intersectionID);
		setLaneNumber(laneNumber);
		setEventFlag(eventFlag);
	}

	/**
	 * Replaces every slot with a new empty object, including the five that have delete methods.
	 */
	public void initComponents()
	{
		mComponents[0] = new MsgCount();
		mComponents[1] = new TemporaryID();
		mComponents[2] = new MinuteOfTheYear();
		mComponents[3] = new BSMcoreData();
		mComponents[4] = new PathHistory();
		mComponents[5] = new PathPrediction();
		mComponents[6] = new IntersectionReferenceID();
		mComponents[7] = new ApproachOrLane();
		mComponents[8] = new VehicleEventFlags();
		mComponents[9] = new Regional();
	}

	/**
	 * The index-to-type mapping mirrors initComponents; 10 or a negative index raises
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MsgCount();
		case 1:
			return new TemporaryID();
		case 2:
			return new MinuteOfTheYear();
		case 3:
			return new BSMcoreData();
		case 4:
			return new PathHistory();
		case 5:
			return new PathPrediction();
		case 6:
			return new IntersectionReferenceID();
		case 7:
			return new ApproachOrLane();
		case 8:
			return new VehicleEventFlags();
		case 9:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Slot 0; the cast returns null if the slot was never filled.
	 */
	public MsgCount getMsgCnt()
	{
		return (MsgCount)mComponents[0];
	}

	public void setMsgCnt(MsgCount value)
	{
		mComponents[0] = value;
	}

	/**
	 * Slot 1, with a size of exactly 4 in the descriptor.
	 */
	public TemporaryID getId()
	{
		return (TemporaryID)mComponents[1];
	}

	public void setId(TemporaryID value)
	{
		mComponents[1] = value;
	}

	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[2];
	}

	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[2] = value;
	}

	/**
	 * Presence of slot 2 is decided by the base class, not by whether getTimeStamp returns an
	 * object.
	 */
	public boolean hasTimeStamp()
	{
		return componentIsPresent(2);
	}

	public void deleteTimeStamp()
	{
		// Marks slot 2 absent; slots 3, 4, 5 and 9 use the same pattern below.
		setComponentAbsent(2);
	}

	/**
	 * Slot 3; its descriptor entry refers to the BSMcoreData fields by name rather than repeating
	 * them.
	 */
	public BSMcoreData getPartOne()
	{
		return (BSMcoreData)mComponents[3];
	}

	public void setPartOne(BSMcoreData value)
	{
		mComponents[3] = value;
	}

	public boolean hasPartOne()
	{
		return componentIsPresent(3);
	}

	public void deletePartOne()
	{
		setComponentAbsent(3);
	}

	/**
	 * Slot 4, the path history component.
	 */
	public PathHistory getPath()
	{
		return (PathHistory)mComponents[4];
	}

	public void setPath(PathHistory value)
	{
		mComponents[4] = value;
	}

	public boolean hasPath()
	{
		return componentIsPresent(4);
	}

	public void deletePath()
	{
		setComponentAbsent(4);
	}

	/**
	 * Slot 5, the path prediction component.
	 */
	public PathPrediction getPathPrediction()
	{
		return (PathPrediction)mComponents[5];
	}

	public void setPathPrediction(PathPrediction value)
	{
		mComponents[5] = value;
	}

	public boolean hasPathPrediction()
	{
		return componentIsPresent(5);
	}

	public void deletePathPrediction()
	{
		setComponentAbsent(5);
	}

	/**
	 * Slots 6 to 8 have no has or delete methods, only a getter and setter.
	 */
	public IntersectionReferenceID getIntersectionID()
	{
		return (IntersectionReferenceID)mComponents[6];
	}

	public void setIntersectionID(IntersectionReferenceID value)
	{
		mComponents[6] = value;
	}

	/**
	 * Slot 7 holds an ApproachOrLane choice whose own tag decoder accepts two alternative tags.
	 */
	public ApproachOrLane getLaneNumber()
	{
		return (ApproachOrLane)mComponents[7];
	}

	public void setLaneNumber(ApproachOrLane value)
	{
		mComponents[7] = value;
	}

	/**
	 * Slot 8, a 13-bit string whose named bits appear in the descriptor entry.
	 */
	public VehicleEventFlags getEventFlag()
	{
		return (VehicleEventFlags)mComponents[8];
	}

	public void setEventFlag(VehicleEventFlags value)
	{
		mComponents[8] = value;
	}

	/**
	 * Slot 9 is typed as the nested Regional list below rather than a shared type.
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
	 * A list of Sequence_ entries whose descriptor limits it to 1 to 4 elements.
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
		 * One regional entry with two slots: regionId at 0 and the open-type value at 1.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				mComponents = new AbstractData[2];
			}

			/**
			 * Stores both arguments as given, in slot order.
			 */
			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Fills both slots with empty objects, replacing any values that were set.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Index 0 gives a RegionId and 1 an empty OpenType; any other index raises
			 * InternalError.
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

			public OpenType getRegExtValue()
			{
				return (OpenType)mComponents[1];
			}

			public void setRegExtValue(OpenType regExtValue)
			{
				mComponents[1] = regExtValue;
			}

			/**
			 * RegionId is limited to 0 to 255 and tied to REGION.reg_IntersectionCollision with 0,
			 * and regExtValue to the same table with 1. The component relation points at field 0
			 * of this Sequence_, so under the ASN.1 table-constraint rules the open value's type
			 * follows the regionId in the same entry. The QName string must match the one used by
			 * the Regional descriptor and by this relation.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "IntersectionCollision$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_IntersectionCollision, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_IntersectionCollision, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "IntersectionCollision$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_IntersectionCollision, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "IntersectionCollision$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Each new list element comes from here, so it starts as an empty Sequence_ whose two
		 * slots stay null until filled.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The element type is named only by a QName reference to Sequence_, so renaming the nested
		 * class also means changing this string.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "IntersectionCollision$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "IntersectionCollision$Regional$Sequence_")));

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
	 * Entries give each slot's type and index: msgCnt 0 to 127, id a size of exactly 4, timeStamp
	 * 0 to 527040, and eventFlag a 13-bit string with named bits. The fourth argument is 3 for the
	 * five fields that have has and delete methods and 2 for the rest. The decoder for position 2
	 * accepts the tags of fields 2 through 6, the next one 3 through 6, and so on down to 6.
	 * Positions 0, 1, 7, 8 and 9 each accept only their own tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "IntersectionCollision", null)), new QName("syritra.dsrc", "IntersectionCollision"), new QName("DSRC", "IntersectionCollision"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "msgCnt", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TemporaryID", null)), new QName("syritra.dsrc", "TemporaryID"), new QName("DSRC", "TemporaryID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(4))), new Bounds(new Long(4L), new Long(4L)))), "id", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "BSMcoreData", null)), new QName("syritra.dsrc", "BSMcoreData"), new QName("DSRC", "BSMcoreData"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BSMcoreData")), 0, new TagDecodersRef(new QName("syritra.dsrc", "BSMcoreData")), 0, null, null)), "partOne", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "PathHistory", null)), new QName("syritra.dsrc", "PathHistory"), new QName("DSRC", "PathHistory"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PathHistory")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PathHistory")), 0, null, null)), "path", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "PathPrediction", null)), new QName("syritra.dsrc", "PathPrediction"), new QName("DSRC", "PathPrediction"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "PathPrediction")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PathPrediction")), 0, null, null)), "pathPrediction", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, null, null)), "intersectionID", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "ApproachOrLane", null)), new QName("syritra.dsrc", "ApproachOrLane"), new QName("DSRC", "ApproachOrLane"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "ApproachOrLane")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "laneNumber", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "VehicleEventFlags", null)), new QName("syritra.dsrc", "VehicleEventFlags"), new QName("DSRC", "VehicleEventFlags"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(13)), null)), new Bounds(new Long(13L), new Long(13L)), new MemberList(new MemberListElement[] {new MemberListElement("eventHazardLights", 0L), new MemberListElement("eventStopLineViolation", 1L), new MemberListElement("eventABSactivated", 2L), new MemberListElement("eventTractionControlLoss", 3L), new MemberListElement("eventStabilityControlactivated", 4L), new MemberListElement("eventHazardousMaterials", 5L), new MemberListElement("eventReserved1", 6L), new MemberListElement("eventHardBraking", 7L), new MemberListElement("eventLightsChanged", 8L), new MemberListElement("eventWipersChanged", 9L), new MemberListElement("eventFlatTire", 10L), new MemberListElement("eventDisabledVehicle", 11L), new MemberListElement("eventAirBagDeployment", 12L)}))), "eventFlag", 8, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "IntersectionCollision$Regional")), "regional", 9, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		// One descriptor is shared by every instance, and getStaticTypeInfo returns it without
		// needing an instance.
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
