/*
 * Holds a set of node attributes as an ASN.1 SEQUENCE of seven optional slots in mComponents: a
 * node attribute list, disabled and enabled segment attribute lists, a lane data attribute list,
 * width and elevation offsets, and a regional list. Every slot has get, set, has and delete
 * methods. The same index order runs through the constructor, initComponents, createInstance and
 * the static c_typeinfo. Slots 1 and 2 share a Java type, as do slots 4 and 5, so only the slot
 * index and its metadata tag tell each pair apart. The metadata also carries name-keyed decoders
 * alongside the tag decoders.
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

public class NodeAttributeSetLL extends Sequence
{
	/**
	 * Allocates seven slots, all null; there is no constructor for a subset because no component
	 * is required.
	 */
	public NodeAttributeSetLL()
	{
		mComponents = new AbstractData[7];
	}

	/**
	 * Stores the arguments in slots 0 to 6 in declaration order. Swapping disabled and enabled, or
	 * dWidth and dElevation, still compiles because each pair shares a type, so callers must keep
	 * the order.
	 */
	public NodeAttributeSetLL(NodeAttributeLLList localNode, SegmentAttributeLLList disabled, SegmentAttributeLLList enabled, LaneDataAttributeList data, Offset_B10 dWidth, Offset_B10 dElevation, Regional regional)
	{
		mComponents = new AbstractData[7];
		setLocalNode(localNode);
		setDisabled(disabled);
		setEnabled(enabled);
		setData(data);
		setDWidth(dWidth);
		setDElevation(dElevation);
		setRegional(regional);
	}

	/**
	 * Replaces every slot with a new default; slots 1 and 2, and slots 4 and 5, each get separate
	 * objects rather than one shared instance.
	 */
	public void initComponents()
	{
		mComponents[0] = new NodeAttributeLLList();
		mComponents[1] = new SegmentAttributeLLList();
		mComponents[2] = new SegmentAttributeLLList();
		mComponents[3] = new LaneDataAttributeList();
		mComponents[4] = new Offset_B10();
		mComponents[5] = new Offset_B10();
		mComponents[6] = new Regional();
	}

	/**
	 * Indices 1 and 2 both return a SegmentAttributeLLList, and indices 4 and 5 both return an
	 * Offset_B10, so the index alone decides which field a new object fills. Any index outside 0
	 * to 6 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new NodeAttributeLLList();
		case 1:
			return new SegmentAttributeLLList();
		case 2:
			return new SegmentAttributeLLList();
		case 3:
			return new LaneDataAttributeList();
		case 4:
			return new Offset_B10();
		case 5:
			return new Offset_B10();
		case 6:
			return new Regional();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public NodeAttributeLLList getLocalNode()
	{
		return (NodeAttributeLLList)mComponents[0];
	}

	public void setLocalNode(NodeAttributeLLList value)
	{
		mComponents[0] = value;
	}

	public boolean hasLocalNode()
	{
		return componentIsPresent(0);
	}

	public void deleteLocalNode()
	{
		setComponentAbsent(0);
	}

	/**
	 * Slot 1 holds the disabled list and slot 2 the enabled list; both are SegmentAttributeLLList
	 * values of 1 to 8 elements, told apart only by index.
	 */
	public SegmentAttributeLLList getDisabled()
	{
		return (SegmentAttributeLLList)mComponents[1];
	}

	public void setDisabled(SegmentAttributeLLList value)
	{
		mComponents[1] = value;
	}

	public boolean hasDisabled()
	{
		return componentIsPresent(1);
	}

	public void deleteDisabled()
	{
		setComponentAbsent(1);
	}

	public SegmentAttributeLLList getEnabled()
	{
		return (SegmentAttributeLLList)mComponents[2];
	}

	public void setEnabled(SegmentAttributeLLList value)
	{
		mComponents[2] = value;
	}

	public boolean hasEnabled()
	{
		return componentIsPresent(2);
	}

	public void deleteEnabled()
	{
		setComponentAbsent(2);
	}

	/**
	 * Slot 3 holds a LaneDataAttributeList, which the metadata limits to 1 to 8 entries.
	 */
	public LaneDataAttributeList getData()
	{
		return (LaneDataAttributeList)mComponents[3];
	}

	public void setData(LaneDataAttributeList value)
	{
		mComponents[3] = value;
	}

	public boolean hasData()
	{
		return componentIsPresent(3);
	}

	public void deleteData()
	{
		setComponentAbsent(3);
	}

	/**
	 * dWidth and dElevation both range over -512..511 in the metadata; this getter reads slot 4
	 * and getDElevation reads slot 5.
	 */
	public Offset_B10 getDWidth()
	{
		return (Offset_B10)mComponents[4];
	}

	public void setDWidth(Offset_B10 value)
	{
		mComponents[4] = value;
	}

	public boolean hasDWidth()
	{
		return componentIsPresent(4);
	}

	public void deleteDWidth()
	{
		setComponentAbsent(4);
	}

	public Offset_B10 getDElevation()
	{
		return (Offset_B10)mComponents[5];
	}

	public void setDElevation(Offset_B10 value)
	{
		mComponents[5] = value;
	}

	public boolean hasDElevation()
	{
		return componentIsPresent(5);
	}

	public void deleteDElevation()
	{
		setComponentAbsent(5);
	}

	/**
	 * Slot 6 is the last slot, so the regional tag is the only one every tag decoder accepts.
	 */
	public Regional getRegional()
	{
		return (Regional)mComponents[6];
	}

	public void setRegional(Regional value)
	{
		mComponents[6] = value;
	}

	public boolean hasRegional()
	{
		return componentIsPresent(6);
	}

	public void deleteRegional()
	{
		setComponentAbsent(6);
	}

	/**
	 * A list of one to four regional entries, each created empty by createInstance.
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
		 * Pairs a RegionId with an OpenType whose permitted content the metadata looks up in
		 * REGION.reg_NodeAttributeSetLL by that RegionId.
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
			 * RegionId is limited to 0..255 and to column 0 of REGION.reg_NodeAttributeSetLL.
			 * regExtValue is related to column 1 through component 0 of the class named
			 * "NodeAttributeSetLL$Regional$Sequence_", so that string must match this class's
			 * nested name.
			 */
			private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "NodeAttributeSetLL$Regional$Sequence_"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
				new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_NodeAttributeSetLL, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
				new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_NodeAttributeSetLL, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NodeAttributeSetLL$Regional$Sequence_"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_NodeAttributeSetLL, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NodeAttributeSetLL$Regional$Sequence_"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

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
		 * Each call returns a new Sequence_ with both slots null.
		 */
		public AbstractData createInstance()
		{
			return new Sequence_();
		}

		/**
		 * The tag value here matches the one the outer decoders assign to slot 6, so the two must
		 * change together.
		 */
		private static final ContainerInfo c_typeinfo = new ContainerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "SEQUENCE_OF", null)), new QName("syritra.dsrc", "NodeAttributeSetLL$Regional"), new QName("builtin", "SEQUENCE OF"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(4), 0))), new Bounds(new Long(1L), new Long(4L)), new TypeInfoRef(new QName("syritra.dsrc", "NodeAttributeSetLL$Regional$Sequence_")));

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
	 * The four list fields each allow 1 to 8 elements, the two offsets allow -512..511, and
	 * regional is referenced by class name. Because every component is optional, the tag decoder
	 * at position i lists all slots from i through 6, so decoder 0 holds seven entries and decoder
	 * 6 holds one. The name-keyed decoders pair each field name with its slot, in code-point order
	 * such as dElevation, dWidth, data. The first covers all seven names, the second drops
	 * localNode, and the remaining five positions are null.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "NodeAttributeSetLL", null)), new QName("syritra.dsrc", "NodeAttributeSetLL"), new QName("DSRC", "NodeAttributeSetLL"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "NodeAttributeLLList", null)), new QName("syritra.dsrc", "NodeAttributeLLList"), new QName("DSRC", "NodeAttributeLLList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.dsrc", "NodeAttributeLL")))), "localNode", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SegmentAttributeLLList", null)), new QName("syritra.dsrc", "SegmentAttributeLLList"), new QName("DSRC", "SegmentAttributeLLList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.dsrc", "SegmentAttributeLL")))), "disabled", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SegmentAttributeLLList", null)), new QName("syritra.dsrc", "SegmentAttributeLLList"), new QName("DSRC", "SegmentAttributeLLList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.dsrc", "SegmentAttributeLL")))), "enabled", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "LaneDataAttributeList", null)), new QName("syritra.dsrc", "LaneDataAttributeList"), new QName("DSRC", "LaneDataAttributeList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(8), 0))), new Bounds(new Long(1L), new Long(8L)), new TypeInfoRef(new QName("syritra.dsrc", "LaneDataAttribute")))), "data", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Offset-B10", null)), new QName("syritra.dsrc", "Offset_B10"), new QName("DSRC", "Offset-B10"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B10(-512), new Offset_B10(511), 0)), new Bounds(new Long(-512L), new Long(511L)), null)), "dWidth", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "Offset-B10", null)), new QName("syritra.dsrc", "Offset_B10"), new QName("DSRC", "Offset-B10"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B10(-512), new Offset_B10(511), 0)), new Bounds(new Long(-512L), new Long(511L)), null)), "dElevation", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "NodeAttributeSetLL$Regional")), "regional", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("dElevation", 5), new XTagDecoderElement("dWidth", 4), new XTagDecoderElement("data", 3), new XTagDecoderElement("disabled", 1), new XTagDecoderElement("enabled", 2), new XTagDecoderElement("localNode", 0), new XTagDecoderElement("regional", 6)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("dElevation", 5), new XTagDecoderElement("dWidth", 4), new XTagDecoderElement("data", 3), new XTagDecoderElement("disabled", 1), new XTagDecoderElement("enabled", 2), new XTagDecoderElement("regional", 6)})}), null, null, null, null, null}));

	/**
	 * Returns the single shared metadata object, the same one getStaticTypeInfo gives.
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
