/*
 * Holds one intersection's geometry record in a nine-slot component array. Each slot index ties
 * together a typed getter and setter, a case in createInstance and a field entry in the static
 * metadata. Callers fill slots through the constructors or setters. The optional slots also get
 * has/delete methods that pass presence questions to the Sequence base class. The nested Regional
 * list carries up to four region-keyed extension pairs, and the static c_typeinfo records names,
 * tags, bounds and tag lookup tables for every field; both getTypeInfo methods return it.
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
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.PermittedAlphabetConstraint;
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Slot indices run 0 name, 1 id, 2 revision, 3 refPoint, 4 laneWidth, 5 speedLimits, 6 laneSet, 7
 * preemptPriorityData, 8 regional. The same order must hold in the constructors, initComponents,
 * createInstance, the accessors and the field list of c_typeinfo, or a slot will be read back as
 * the wrong type.
 */
public class IntersectionGeometry extends Sequence
{
	/**
	 * Leaves all nine slots null until setters or initComponents fill them.
	 */
	public IntersectionGeometry()
	{
		mComponents = new AbstractData[9];
	}

	/**
	 * Stores each argument by reference in its own slot; a null argument simply leaves that slot
	 * null.
	 */
	public IntersectionGeometry(DescriptiveName name, IntersectionReferenceID id, MsgCount revision, Position3D refPoint, LaneWidth laneWidth, SpeedLimitList speedLimits, LaneList laneSet, PreemptPriorityList preemptPriorityData, Regional regional)
	{
		mComponents = new AbstractData[9];
		setName(name);
		setId(id);
		setRevision(revision);
		setRefPoint(refPoint);
		setLaneWidth(laneWidth);
		setSpeedLimits(speedLimits);
		setLaneSet(laneSet);
		setPreemptPriorityData(preemptPriorityData);
		setRegional(regional);
	}

	/**
	 * Fills only id, revision, refPoint and laneSet, which are exactly the four fields without
	 * has/delete methods; slots 0, 4, 5, 7 and 8 stay null.
	 */
	public IntersectionGeometry(IntersectionReferenceID id, MsgCount revision, Position3D refPoint, LaneList laneSet)
	{
		mComponents = new AbstractData[9];
		setId(id);
		setRevision(revision);
		setRefPoint(refPoint);
		setLaneSet(laneSet);
	}

	/**
	 * Overwrites every slot with a new default-constructed value and drops anything set earlier.
	 * For example, after the four-argument constructor the id passed in is replaced by a fresh
	 * IntersectionReferenceID.
	 */
	public void initComponents()
	{
		mComponents[0] = new DescriptiveName();
		mComponents[1] = new IntersectionReferenceID();
		mComponents[2] = new MsgCount();
		mComponents[3] = new Position3D();
		mComponents[4] = new LaneWidth();
		mComponents[5] = new SpeedLimitList();
		mComponents[6] = new LaneList();
		mComponents[7] = new PreemptPriorityList();
		mComponents[8] = new Regional();
	}

	/**
	 * Builds an empty value of the type that belongs at the given slot without touching
	 * mComponents. Any index outside 0 to 8 throws InternalError instead of returning null.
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
			return new Position3D();
		case 4:
			return new LaneWidth();
		case 5:
			return new SpeedLimitList();
		case 6:
			return new LaneList();
		case 7:
			return new PreemptPriorityList();
		case 8:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns slot 0 as stored, which is null when nothing was set.
	 */
	public DescriptiveName getName()
	{
		return (DescriptiveName)mComponents[0];
	}

	/**
	 * Setters keep the reference they are given, so later changes to the passed object show
	 * through this record.
	 */
	public void setName(DescriptiveName value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence of slot 0 is decided by the Sequence base class, not by a null check here.
	 */
	public boolean hasName()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent through the base class. Only slots 0, 4, 5, 7 and 8 have has/delete
	 * methods; id, revision, refPoint and laneSet have none.
	 */
	public void deleteName()
	{
		setComponentAbsent(0);
	}

	/**
	 * Holds the nested IntersectionReferenceID; its own field list is reached from c_typeinfo by
	 * name.
	 */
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

	public Position3D getRefPoint()
	{
		return (Position3D)mComponents[3];
	}

	public void setRefPoint(Position3D value)
	{
		mComponents[3] = value;
	}

	public LaneWidth getLaneWidth()
	{
		return (LaneWidth)mComponents[4];
	}

	public void setLaneWidth(LaneWidth value)
	{
		mComponents[4] = value;
	}

	/**
	 * Slot 4, like the other optional slots, is checked by the base class rather than here.
	 */
	public boolean hasLaneWidth()
	{
		return componentIsPresent(4);
	}

	public void deleteLaneWidth()
	{
		setComponentAbsent(4);
	}

	public SpeedLimitList getSpeedLimits()
	{
		return (SpeedLimitList)mComponents[5];
	}

	public void setSpeedLimits(SpeedLimitList value)
	{
		mComponents[5] = value;
	}

	public boolean hasSpeedLimits()
	{
		return componentIsPresent(5);
	}

	public void deleteSpeedLimits()
	{
		setComponentAbsent(5);
	}

	/**
	 * laneSet is one of the four slots set by the short constructor; its metadata allows 1 to 255
	 * elements.
	 */
	public LaneList getLaneSet()
	{
		return (LaneList)mComponents[6];
	}

	public void setLaneSet(LaneList value)
	{
		mComponents[6] = value;
	}

	public PreemptPriorityList getPreemptPriorityData()
	{
		return (PreemptPriorityList)mComponents[7];
	}

	public void setPreemptPriorityData(PreemptPriorityList value)
	{
		mComponents[7] = value;
	}

	public boolean hasPreemptPriorityData()
	{
		return componentIsPresent(7);
	}

	public void deletePreemptPriorityData()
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

	public void deleteRegional()
	{
		setComponentAbsent(8);
	}

	/**
	 * A list of region-keyed extension pairs; its c_typeinfo bounds the list size to between 1 and
	 * 4 elements.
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
		 * Two-slot pair: slot 0 holds the regionId and slot 1 an OpenType whose metadata links it
		 * back to slot 0.
		 */
		public static class Sequence_ extends Sequence
		{
			public Sequence_()
			{
				// Both slots start null until set or filled by initComponents.
				mComponents = new AbstractData[2];
			}

			public Sequence_(RegionId regionId, OpenType regExtValue)
			{
				mComponents = new AbstractData[2];
				setRegionId(regionId);
				setRegExtValue(regExtValue);
			}

			/**
			 * Replaces both slots with fresh defaults, an empty RegionId and an empty OpenType.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			/**
			 * Only indices 0 and 1 exist here; anything else throws InternalError.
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
			 * The regionId entry records a 0 to 255 range together with entry 0 of
			 * REGION.reg_IntersectionGeometry. The regExtValue entry records entry 1 of the same
			 * table with a relation pointing at field 0 of this class, tying the open value's
			 * table lookup to the regionId. The QName strings spell this nested class's binary
			 * name and need to change with it.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "IntersectionGeometry$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_IntersectionGeometry, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_IntersectionGeometry, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "IntersectionGeometry$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_IntersectionGeometry, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "IntersectionGeometry$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

			/**
			 * Instance access to the shared metadata, for callers holding only a base-class
			 * reference.
			 */
			public TypeInfo getTypeInfo()
			{
				return c_typeinfo;
			}

			/**
			 * Same object as getTypeInfo, reachable without an instance.
			 */
			public static TypeInfo getStaticTypeInfo()
			{
				return c_typeinfo;
			}
		}

		/**
		 * Each new list element starts as an empty Sequence_ with both slots null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Records a size range of 1 to 4 and names the element type by the binary name of
		 * Sequence_. Its tag, -32760, is the one the outer TagDecoders map to field index 8.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "IntersectionGeometry$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "IntersectionGeometry$Regional$Sequence_")));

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
	 * Each field entry carries its name and an index equal to its mComponents slot, plus recorded
	 * bounds. For example, revision is 0 to 127, laneWidth 0 to 32767, speedLimits 1 to 9
	 * elements, preemptPriorityData 1 to 32, and name 1 to 63 characters over the IA5 alphabet.
	 * The TagDecoders array has one entry per position, listing tag-to-field pairs. Position 0
	 * accepts field 0 or 1. Position 4 accepts fields 4, 5 or 6 and stops at laneSet, the first
	 * later slot without has/delete methods.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "IntersectionGeometry", null)), new QName("syritra.dsrc", "IntersectionGeometry"), new QName("DSRC", "IntersectionGeometry"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "name", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, new TagDecodersRef(new QName("syritra.dsrc", "IntersectionReferenceID")), 0, null, null)), "id", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "revision", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "refPoint", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "LaneWidth", null)), new QName("syritra.dsrc", "LaneWidth"), new QName("DSRC", "LaneWidth"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneWidth(0), new LaneWidth(32767), 0)), new Bounds(new Long(0L), new Long(32767L)), null)), "laneWidth", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SpeedLimitList", null)), new QName("syritra.dsrc", "SpeedLimitList"), new QName("DSRC", "SpeedLimitList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(9), 0))), new Bounds(new Long(1L), new Long(9L)), new TypeInfoRef(new QName("syritra.dsrc", "RegulatorySpeedLimit")))), "speedLimits", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "LaneList", null)), new QName("syritra.dsrc", "LaneList"), new QName("DSRC", "LaneList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(255), 0))), new Bounds(new Long(1L), new Long(255L)), new TypeInfoRef(new QName("syritra.dsrc", "GenericLane")))), "laneSet", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "PreemptPriorityList", null)), new QName("syritra.dsrc", "PreemptPriorityList"), new QName("DSRC", "PreemptPriorityList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(32), 0))), new Bounds(new Long(1L), new Long(32L)), new TypeInfoRef(new QName("syritra.dsrc", "SignalControlZone")))), "preemptPriorityData", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "IntersectionGeometry$Regional")), "regional", 8, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)})}), 0, null, null);

	/**
	 * Returns the static metadata shared by every instance.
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
