/*
 * Holds one ASN.1 SEQUENCE value in six slots of the inherited mComponents array: a lane
 * connection ID at index 0 with no presence test, and five components at indexes 1 to 5 that each
 * have a presence test and a delete method. Typed getters cast from fixed slots and setters store
 * into them. createInstance and initComponents build empty values for the same slots, so every
 * index an accessor uses must match the field list in c_typeinfo. The nested Regional type is a
 * list of one to four region entries, and each entry's open-type payload is typed through the
 * REGION table by that entry's region ID. The static metadata exposed through getTypeInfo carries
 * the tags, value ranges and that table link.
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
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.OpenTypeInfo;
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
import com.obvivia.metadata.XTagsProperties;

import syritra.region.REGION;

public class ConnectionManeuverAssist extends Sequence
{
	public ConnectionManeuverAssist()
	{
		// Only sizes the slot array. Every slot stays null until a setter or initComponents fills
		// it, so getters on a fresh object return null.
		mComponents = new AbstractData[6];
	}

	/**
	 * Assigns each argument to its slot through the setters in field order. Passing null for an
	 * optional argument leaves that slot null.
	 */
	public ConnectionManeuverAssist(LaneConnectionID connectionID, ZoneLength queueLength, ZoneLength availableStorageLength, WaitOnStopline waitOnStop, PedestrianBicycleDetect pedBicycleDetect, Regional regional)
	{
		mComponents = new AbstractData[6];
		setConnectionID(connectionID);
		setQueueLength(queueLength);
		setAvailableStorageLength(availableStorageLength);
		setWaitOnStop(waitOnStop);
		setPedBicycleDetect(pedBicycleDetect);
		setRegional(regional);
	}

	/**
	 * Fills only slot 0 and leaves the five other slots null.
	 */
	public ConnectionManeuverAssist(LaneConnectionID connectionID)
	{
		mComponents = new AbstractData[6];
		setConnectionID(connectionID);
	}

	/**
	 * Replaces every slot with a new default instance and discards any values set earlier. The two
	 * length slots get separate ZoneLength objects, so changing one never changes the other.
	 */
	public void initComponents()
	{
		mComponents[0] = new LaneConnectionID();
		mComponents[1] = new ZoneLength();
		mComponents[2] = new ZoneLength();
		mComponents[3] = new WaitOnStopline();
		mComponents[4] = new PedestrianBicycleDetect();
		mComponents[5] = new Regional();
	}

	/**
	 * Returns a new empty value for the component at the given index, using the same type per
	 * index as initComponents, so indexes 1 and 2 both yield ZoneLength. Any index outside 0 to 5,
	 * such as 6 or -1, reaches the default branch and throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LaneConnectionID();
		case 1:
			return new ZoneLength();
		case 2:
			return new ZoneLength();
		case 3:
			return new WaitOnStopline();
		case 4:
			return new PedestrianBicycleDetect();
		case 5:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public LaneConnectionID getConnectionID()
	{
		// Returns null if slot 0 was never set. The cast can only fail if an object of another
		// type was put into slot 0 by some other route.
		return (LaneConnectionID)mComponents[0];
	}

	public void setConnectionID(LaneConnectionID value)
	{
		// Stores the passed reference itself, so later changes to that object show through this
		// sequence.
		mComponents[0] = value;
	}

	public ZoneLength getQueueLength()
	{
		return (ZoneLength)mComponents[1];
	}

	public void setQueueLength(ZoneLength value)
	{
		mComponents[1] = value;
	}

	public boolean hasQueueLength()
	{
		// Presence is answered by the inherited componentIsPresent for slot 1, not by a null check
		// here.
		return componentIsPresent(1);
	}

	public void deleteQueueLength()
	{
		// Only the optional slots 1 to 5 have delete methods; slot 0 has none.
		setComponentAbsent(1);
	}

	public ZoneLength getAvailableStorageLength()
	{
		// Slot 2 has the same ZoneLength type as slot 1, so only the index tells the two lengths
		// apart.
		return (ZoneLength)mComponents[2];
	}

	public void setAvailableStorageLength(ZoneLength value)
	{
		mComponents[2] = value;
	}

	public boolean hasAvailableStorageLength()
	{
		return componentIsPresent(2);
	}

	public void deleteAvailableStorageLength()
	{
		setComponentAbsent(2);
	}

	public WaitOnStopline getWaitOnStop()
	{
		// Returns null when the slot was never filled, because nothing here creates a default.
		return (WaitOnStopline)mComponents[3];
	}

	public void setWaitOnStop(WaitOnStopline value)
	{
		mComponents[3] = value;
	}

	public boolean hasWaitOnStop()
	{
		return componentIsPresent(3);
	}

	public void deleteWaitOnStop()
	{
		setComponentAbsent(3);
	}

	public PedestrianBicycleDetect getPedBicycleDetect()
	{
		return (PedestrianBicycleDetect)mComponents[4];
	}

	public void setPedBicycleDetect(PedestrianBicycleDetect value)
	{
		mComponents[4] = value;
	}

	public boolean hasPedBicycleDetect()
	{
		return componentIsPresent(4);
	}

	public void deletePedBicycleDetect()
	{
		setComponentAbsent(4);
	}

	public Regional getRegional()
	{
		return (Regional)mComponents[5];
	}

	public void setRegional(Regional value)
	{
		mComponents[5] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(5);
	}

	public void deleteRegional()
	{
		setComponentAbsent(5);
	}

	/**
	 * A SEQUENCE OF Sequence_ entries whose metadata limits the count to between 1 and 4.
	 * createInstance below returns a new empty Sequence_ for each element it is asked for.
	 */
	public static class Regional extends SequenceOf<Regional.Sequence_>
	{
		public Regional()
		{
		}

		public Regional(Sequence_[] elements)
		{
			// Hands the element array straight to the SequenceOf base.
			super(elements);
		}

		/**
		 * One regional entry: slot 0 holds the region ID, and slot 1 holds an open-type value
		 * whose actual type is picked by that ID.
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

			public void initComponents()
			{
				mComponents[0] = new RegionId();
				mComponents[1] = new OpenType();
			}

			public AbstractData createInstance(int index)
			{
				// Index 0 yields RegionId and index 1 yields OpenType. Any other index throws
				// InternalError.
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

			/**
			 * Changing the region ID changes which REGION table row the open-type value in slot 1
			 * is checked against, so the two should be set together.
			 */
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
			 * Region IDs are limited to 0 through 255 and are also tied to column 0 of
			 * REGION.reg_ConnectionManeuverAssist. regExtValue is tied to column 1 of the same
			 * table through a component relation that points back at field 0 of this class, so the
			 * row chosen by regionId decides how the payload is typed. The QName strings must stay
			 * in step with this nested class's binary name for that field reference to resolve.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "ConnectionManeuverAssist$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_ConnectionManeuverAssist, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_ConnectionManeuverAssist, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_ConnectionManeuverAssist, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

			/**
			 * Returns the shared static metadata, the same object getStaticTypeInfo gives, so all
			 * entries share one description.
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
		 * Each call returns a new entry whose two slots are null until they are set or
		 * initComponents runs.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * Sets the size bounds to 1 through 4 entries. The element type is named by a QName rather
		 * than embedded, so that string must match the Sequence_ class name.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "ConnectionManeuverAssist$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist$Regional$Sequence_")));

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
	 * Describes the six fields in slot order with names and indexes 0 to 5, which must line up
	 * with the accessor slots. connectionID takes 0 to 255 and both lengths take 0 to 10000. The
	 * two flag fields list the members false as 0 and true as 1, and regional refers to the nested
	 * Regional by name. The first TagDecoder holds only index 0, and each later decoder n lists
	 * tag and index pairs for indexes n through 5.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ConnectionManeuverAssist", null)), new QName("syritra.dsrc", "ConnectionManeuverAssist"), new QName("DSRC", "ConnectionManeuverAssist"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneConnectionID", null)), new QName("syritra.dsrc", "LaneConnectionID"), new QName("DSRC", "LaneConnectionID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneConnectionID(0), new LaneConnectionID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "connectionID", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ZoneLength", null)), new QName("syritra.dsrc", "ZoneLength"), new QName("DSRC", "ZoneLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new ZoneLength(0), new ZoneLength(10000), 0)), new Bounds(new Long(0L), new Long(10000L)), null)), "queueLength", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "ZoneLength", null)), new QName("syritra.dsrc", "ZoneLength"), new QName("DSRC", "ZoneLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new ZoneLength(0), new ZoneLength(10000), 0)), new Bounds(new Long(0L), new Long(10000L)), null)), "availableStorageLength", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32765}, new XTags(4194304, null, "WaitOnStopline", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "WaitOnStopline"), new QName("DSRC", "WaitOnStopline"), 786458, null)), "waitOnStop", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32764}, new XTags(4194304, null, "PedestrianBicycleDetect", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("syritra.dsrc", "PedestrianBicycleDetect"), new QName("DSRC", "PedestrianBicycleDetect"), 786458, null)), "pedBicycleDetect", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "ConnectionManeuverAssist$Regional")), "regional", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Gives instance access to the same static metadata for code that holds only an AbstractData
	 * reference.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives the metadata without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
