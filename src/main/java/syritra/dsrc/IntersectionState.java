/*
 * Holds one intersection's signal-state record in a ten-slot component array. Each slot index
 * links a typed getter and setter, a createInstance case and a field entry in the static metadata.
 * Slots with has/delete methods pass presence questions to the Sequence base class. The other four
 * slots, id, revision, status and states, are the ones the short constructor fills. A nested
 * Regional list carries up to four region-keyed extension pairs tied to
 * REGION.reg_IntersectionState. The static c_typeinfo holds every field's name, tag, bounds and
 * tag lookup table, shared by all instances.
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
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.ContainerInfo;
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot indices run 0 name, 1 id, 2 revision, 3 status, 4 moy, 5 timeStamp, 6 enabledLanes, 7
 * states, 8 maneuverAssistList, 9 regional. Constructors, initComponents, createInstance,
 * accessors and the c_typeinfo field list must all keep this order.
 */
public class IntersectionState extends Sequence
{
	/**
	 * All ten slots stay null until set.
	 */
	public IntersectionState()
	{
		mComponents = new AbstractData[10];
	}

	/**
	 * Stores each argument by reference in its slot; nulls leave slots empty.
	 */
	public IntersectionState(DescriptiveName name, IntersectionReferenceID id, MsgCount revision, IntersectionStatusObject status, MinuteOfTheYear moy, DSecond timeStamp, EnabledLaneList enabledLanes, MovementList states, ManeuverAssistList maneuverAssistList, Regional regional)
	{
		mComponents = new AbstractData[10];
		setName(name);
		setId(id);
		setRevision(revision);
		setStatus(status);
		setMoy(moy);
		setTimeStamp(timeStamp);
		setEnabledLanes(enabledLanes);
		setStates(states);
		setManeuverAssistList(maneuverAssistList);
		setRegional(regional);
	}

	/**
	 * Fills only slots 1, 2, 3 and 7, the fields without has/delete methods. Slots 0, 4, 5, 6, 8
	 * and 9 stay null.
	 */
	public IntersectionState(IntersectionReferenceID id, MsgCount revision, IntersectionStatusObject status, MovementList states)
	{
		mComponents = new AbstractData[10];
		setId(id);
		setRevision(revision);
		setStatus(status);
		setStates(states);
	}

	/**
	 * Overwrites all ten slots with fresh defaults. Anything passed to a constructor is discarded,
	 * so call it before setting values, not after.
	 */
	public void initComponents()
	{
		mComponents[0] = new DescriptiveName();
		mComponents[1] = new IntersectionReferenceID();
		mComponents[2] = new MsgCount();
		mComponents[3] = new IntersectionStatusObject();
		mComponents[4] = new MinuteOfTheYear();
		mComponents[5] = new DSecond();
		mComponents[6] = new EnabledLaneList();
		mComponents[7] = new MovementList();
		mComponents[8] = new ManeuverAssistList();
		mComponents[9] = new Regional();
	}

	/**
	 * Builds an empty value for the given slot and leaves mComponents untouched. An index outside
	 * 0 to 9 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DescriptiveName();
		case 1:
			return new IntersectionReferenceID();
		case 2:
			return new MsgCount();
		case 3:
			return new IntersectionStatusObject();
		case 4:
			return new MinuteOfTheYear();
		case 5:
			return new DSecond();
		case 6:
			return new EnabledLaneList();
		case 7:
			return new MovementList();
		case 8:
			return new ManeuverAssistList();
		case 9:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns slot 0 as stored, or null when never set.
	 */
	public DescriptiveName getName()
	{
		return (DescriptiveName)mComponents[0];
	}

	/**
	 * Keeps the caller's object, so later edits to it show through here.
	 */
	public void setName(DescriptiveName value)
	{
		mComponents[0] = value;
	}

	/**
	 * Whether slot 0 counts as present is decided by the base class.
	 */
	public boolean hasName()
	{
		return componentIsPresent(0);
	}

	public void deleteName()
	{
		setComponentAbsent(0);
	}

	public IntersectionReferenceID getId()
	{
		return (IntersectionReferenceID)mComponents[1];
	}

	public void setId(IntersectionReferenceID value)
	{
		mComponents[1] = value;
	}

	public MsgCount getRevision()
	{
		return (MsgCount)mComponents[2];
	}

	public void setRevision(MsgCount value)
	{
		mComponents[2] = value;
	}

	/**
	 * The status slot holds a bit string that the metadata fixes at exactly 16 bits.
	 */
	public IntersectionStatusObject getStatus()
	{
		return (IntersectionStatusObject)mComponents[3];
	}

	public void setStatus(IntersectionStatusObject value)
	{
		mComponents[3] = value;
	}

	/**
	 * The metadata bounds this value to 0 through 527040.
	 */
	public MinuteOfTheYear getMoy()
	{
		return (MinuteOfTheYear)mComponents[4];
	}

	public void setMoy(MinuteOfTheYear value)
	{
		mComponents[4] = value;
	}

	public boolean hasMoy()
	{
		return componentIsPresent(4);
	}

	/**
	 * Marks slot 4 absent through the base class rather than nulling it here.
	 */
	public void deleteMoy()
	{
		setComponentAbsent(4);
	}

	/**
	 * The metadata bounds this value to 0 through 65535.
	 */
	public DSecond getTimeStamp()
	{
		return (DSecond)mComponents[5];
	}

	public void setTimeStamp(DSecond value)
	{
		mComponents[5] = value;
	}

	public boolean hasTimeStamp()
	{
		return componentIsPresent(5);
	}

	public void deleteTimeStamp()
	{
		setComponentAbsent(5);
	}

	/**
	 * The list may hold 1 to 16 lane entries according to the metadata.
	 */
	public EnabledLaneList getEnabledLanes()
	{
		return (EnabledLaneList)mComponents[6];
	}

	public void setEnabledLanes(EnabledLaneList value)
	{
		mComponents[6] = value;
	}

	public boolean hasEnabledLanes()
	{
		return componentIsPresent(6);
	}

	public void deleteEnabledLanes()
	{
		setComponentAbsent(6);
	}

	/**
	 * states has no has/delete methods; its metadata allows 1 to 255 elements.
	 */
	public MovementList getStates()
	{
		return (MovementList)mComponents[7];
	}

	public void setStates(MovementList value)
	{
		mComponents[7] = value;
	}

	/**
	 * The metadata allows 1 to 16 elements.
	 */
	public ManeuverAssistList getManeuverAssistList()
	{
		return (ManeuverAssistList)mComponents[8];
	}

	public void setManeuverAssistList(ManeuverAssistList value)
	{
		mComponents[8] = value;
	}

	public boolean hasManeuverAssistList()
	{
		return componentIsPresent(8);
	}

	public void deleteManeuverAssistList()
	{
		setComponentAbsent(8);
	}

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
	 * Same shape as IntersectionGeometry.Regional, but its metadata uses
	 * REGION.reg_IntersectionState and tag -32759, so the two are kept as separate classes.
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
		 * Slot 0 holds the regionId and slot 1 the OpenType extension value linked to it.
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
			 * Replaces both slots with an empty RegionId and an empty OpenType.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Only indices 0 and 1 are valid; others throw InternalError.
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
			 * regionId records a 0 to 255 range and entry 0 of REGION.reg_IntersectionState.
			 * regExtValue records entry 1 of that table plus a relation pointing at field 0 of
			 * this class, so its table lookup is keyed by the regionId. The QName strings spell
			 * this class's binary name.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "IntersectionState$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_IntersectionState, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_IntersectionState, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "IntersectionState$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_IntersectionState, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "IntersectionState$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * New list elements start as empty pairs with both slots null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Records a list size of 1 to 4. The tag -32759 is the one the outer TagDecoders map to
		 * field index 9.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "IntersectionState$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "IntersectionState$Regional$Sequence_")));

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
	 * Field indices in this list equal the mComponents slots. status is a fixed 16-bit string that
	 * names bits 0 through 13; bits 14 and 15 carry no name. Each TagDecoders entry lists the
	 * tag-to-field pairs accepted at one position. Position 4 accepts fields 4, 5, 6 or 7 and
	 * stops at states, the first later slot without has/delete methods. Position 8 accepts field 8
	 * or 9.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "IntersectionState", null)), new QName("syritra.dsrc", "IntersectionState"), new QName("DSRC", "IntersectionState"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "name", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, null, null)), "id", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "revision", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "IntersectionStatusObject", null)), new QName("syritra.dsrc", "IntersectionStatusObject"), new QName("DSRC", "IntersectionStatusObject"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("manualControlIsEnabled", 0L), new MemberListElement("stopTimeIsActivated", 1L), new MemberListElement("failureFlash", 2L), new MemberListElement("preemptIsActive", 3L), new MemberListElement("signalPriorityIsActive", 4L), new MemberListElement("fixedTimeOperation", 5L), new MemberListElement("trafficDependentOperation", 6L), new MemberListElement("standbyOperation", 7L), new MemberListElement("failureMode", 8L), new MemberListElement("off", 9L), new MemberListElement("recentMAPmessageUpdate", 10L), new MemberListElement("recentChangeInMAPassignedLanesIDsUsed", 11L), new MemberListElement("noValidMAPisAvailableAtThisTime", 12L), new MemberListElement("noValidSPATisAvailableAtThisTime", 13L)}))), "status", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "moy", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "timeStamp", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "EnabledLaneList", null)), new QName("syritra.dsrc", "EnabledLaneList"), new QName("DSRC", "EnabledLaneList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "LaneID")))), "enabledLanes", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "MovementList", null)), new QName("syritra.dsrc", "MovementList"), new QName("DSRC", "MovementList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new Bounds(new Long(1L), new Long(255L)), new TypeInfoRef(new QName("syritra.dsrc", "MovementState")))), "states", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "ManeuverAssistList", null)), new QName("syritra.dsrc", "ManeuverAssistList"), new QName("DSRC", "ManeuverAssistList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist")))), "maneuverAssistList", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "IntersectionState$Regional")), "regional", 9, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, null);

	/**
	 * Returns the shared static metadata for base-class callers.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Lets callers read the metadata without creating an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
