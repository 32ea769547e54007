/*
 * Models one movement's signal state as an ASN.1 SEQUENCE whose five components live in the
 * inherited mComponents array: slot 0 is the name, 1 the signal group, 2 the event list, 3 the
 * maneuver-assist list and 4 the regional list. Typed getters and setters read and write those
 * fixed slots. initComponents and createInstance build fresh component objects by the same index,
 * so all of them must agree on slot order. The static c_typeinfo describes the same five fields,
 * their size and value limits, and how tags map to slots. Every instance shares that metadata
 * through getTypeInfo.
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
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class MovementState extends Sequence
{
	/**
	 * Allocates the five slots but leaves every one null; callers fill them through the setters or
	 * initComponents.
	 */
	public MovementState()
	{
		mComponents = new AbstractData[5];
	}

	/**
	 * Stores all five arguments through the setters in slot order, so any argument passed as null
	 * is stored as null in its slot.
	 */
	public MovementState(DescriptiveName movementName, SignalGroupID signalGroup, MovementEventList state_time_speed, ManeuverAssistList maneuverAssistList, Regional regional)
	{
		mComponents = new AbstractData[5];
		setMovementName(movementName);
		setSignalGroup(signalGroup);
		setState_time_speed(state_time_speed);
		setManeuverAssistList(maneuverAssistList);
		setRegional(regional);
	}

	/**
	 * Fills only slots 1 and 2, the two components without has or delete methods, and leaves slots
	 * 0, 3 and 4 null.
	 */
	public MovementState(SignalGroupID signalGroup, MovementEventList state_time_speed)
	{
		mComponents = new AbstractData[5];
		setSignalGroup(signalGroup);
		setState_time_speed(state_time_speed);
	}

	/**
	 * Overwrites every slot with a new default object, replacing anything set earlier; each slot's
	 * type must match the cast its getter uses.
	 */
	public void initComponents()
	{
		mComponents[0] = new DescriptiveName();
		mComponents[1] = new SignalGroupID();
		mComponents[2] = new MovementEventList();
		mComponents[3] = new ManeuverAssistList();
		mComponents[4] = new Regional();
	}

	/**
	 * Returns a fresh object for one slot, in the same index order as initComponents; for example,
	 * index 2 yields a MovementEventList. Any index outside 0 to 4 throws InternalError, so adding
	 * a component means extending this switch, the array size and c_typeinfo together.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DescriptiveName();
		case 1:
			return new SignalGroupID();
		case 2:
			return new MovementEventList();
		case 3:
			return new ManeuverAssistList();
		case 4:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DescriptiveName getMovementName()
	{
		// Returns the slot as stored, so the result is null until a constructor, setter or
		// initComponents has filled slot 0.
		return (DescriptiveName)mComponents[0];
	}

	public void setMovementName(DescriptiveName value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence comes from the inherited componentIsPresent for slot 0; only slots 0, 3 and 4
	 * expose has and delete methods.
	 */
	public boolean hasMovementName()
	{
		return componentIsPresent(0);
	}

	public void deleteMovementName()
	{
		setComponentAbsent(0);
	}

	/**
	 * Slot 1 has no has or delete pair, and its metadata entry carries 2 rather than the 3 given
	 * to the optional fields.
	 */
	public SignalGroupID getSignalGroup()
	{
		return (SignalGroupID)mComponents[1];
	}

	public void setSignalGroup(SignalGroupID value)
	{
		mComponents[1] = value;
	}

	/**
	 * The underscored accessor name corresponds to the metadata field name "state-time-speed" in
	 * slot 2, whose list must hold 1 to 16 entries.
	 */
	public MovementEventList getState_time_speed()
	{
		return (MovementEventList)mComponents[2];
	}

	public void setState_time_speed(MovementEventList value)
	{
		mComponents[2] = value;
	}

	public ManeuverAssistList getManeuverAssistList()
	{
		return (ManeuverAssistList)mComponents[3];
	}

	public void setManeuverAssistList(ManeuverAssistList value)
	{
		mComponents[3] = value;
	}

	public boolean hasManeuverAssistList()
	{
		return componentIsPresent(3);
	}

	public void deleteManeuverAssistList()
	{
		setComponentAbsent(3);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[4];
	}

	public void setRegional(Regional value)
	{
		mComponents[4] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(4);
	}

	public void deleteRegional()
	{
		setComponentAbsent(4);
	}

	/**
	 * A list of one to four Sequence_ entries; createInstance supplies a new empty Sequence_
	 * whenever the list needs another element.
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
		 * One regional extension: a RegionId in slot 0 and an OpenType in slot 1. The metadata
		 * ties the OpenType's allowed content to the RegionId through the REGION.reg_MovementState
		 * table.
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
			 * Like the outer initComponents, replaces both slots with new defaults: a RegionId at
			 * index 0, then an OpenType at index 1.
			 */
			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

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
			 * regionId is limited to 0..255 and must also match column 0 of
			 * REGION.reg_MovementState. regExtValue is constrained by column 1 of that table,
			 * related to component 0 of the class named by the string
			 * "MovementState$Regional$Sequence_". That string must change if this class is renamed
			 * or moved. Each of the two TagDecoders accepts one tag, in field order.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "MovementState$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_MovementState, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_MovementState, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "MovementState$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_MovementState, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "MovementState$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Element factory for the list; each call returns a new Sequence_ whose two slots stay
		 * null until initComponents or the setters fill them.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Limits the list to 1..4 elements and names its element type by the string
		 * "MovementState$Regional$Sequence_". The tag value here is the same one the outer
		 * decoders map to slot 4, so the two must change together.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "MovementState$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "MovementState$Regional$Sequence_")));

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
	 * Field entries follow slot order: movementName is a 1 to 63 character string restricted to
	 * the IA5 alphabet, signalGroup is 0..255, state-time-speed and maneuverAssistList hold 1 to
	 * 16 elements each, and regional is referenced by class name. The decoder at each position
	 * lists the tags, paired with slot indices, that may come next. Decoder 0 accepts slot 0 or 1
	 * because movementName is optional, while decoder 1 accepts only slot 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "MovementState", null)), new QName("syritra.dsrc", "MovementState"), new QName("DSRC", "MovementState"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new KMCStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DescriptiveName", null)), new QName("syritra.dsrc", "DescriptiveName"), new QName("DSRC", "DescriptiveName"), 786458, new Intersection(new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(63), 0))), new PermittedAlphabetConstraint(IA5StringPAInfo.pa)), new Bounds(new Long(1L), new Long(63L)), IA5StringPAInfo.paInfo)), "movementName", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SignalGroupID", null)), new QName("syritra.dsrc", "SignalGroupID"), new QName("DSRC", "SignalGroupID"), 786458, new ValueRangeConstraint(new AbstractBounds(new SignalGroupID(0), new SignalGroupID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "signalGroup", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MovementEventList", null)), new QName("syritra.dsrc", "MovementEventList"), new QName("DSRC", "MovementEventList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "MovementEvent")))), "state-time-speed", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "ManeuverAssistList", null)), new QName("syritra.dsrc", "ManeuverAssistList"), new QName("DSRC", "ManeuverAssistList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(16), 0))), new Bounds(new Long(1L), new Long(16L)), new TypeInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist")))), "maneuverAssistList", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "MovementState$Regional")), "regional", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * Returns the shared static metadata, so every instance reports the same object as
	 * getStaticTypeInfo.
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
