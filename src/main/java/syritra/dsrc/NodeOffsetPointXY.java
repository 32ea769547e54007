/*
 * Models a choice of one node offset out of eight alternatives: six Node_XY sequence types, a
 * Node_LLmD_64b, or a nested Regional sequence. Every alternative is stored in the one chosen
 * value and chosen flag of the Choice base class. A setter writes the value and then the flag, and
 * a getter returns the value only when the flag matches its alternative. createInstance maps a
 * flag back to an empty object, and the static ChoiceInfo lists the alternatives, their tags and
 * their names for decoding.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ComponentRelation;
import com.obvivia.metadata.ComponentRelationConstraint;
import com.obvivia.metadata.ComponentRelations;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldInfoRef;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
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
import com.obvivia.metadata.XTags;

import syritra.region.REGION;

/**
 * Selecting any alternative replaces the one held before, since only one value and one flag exist.
 */
public class NodeOffsetPointXY extends Choice
{
	/**
	 * The flags run 1 to 8 in the order of the FieldInfo entries below, whose indices run 0 to 7,
	 * so each flag is its index plus one.
	 */
	public static final int node_XY1_chosen = 1;
	public static final int node_XY2_chosen = 2;
	public static final int node_XY3_chosen = 3;
	public static final int node_XY4_chosen = 4;
	public static final int node_XY5_chosen = 5;
	public static final int node_XY6_chosen = 6;
	/**
	 * The node-LatLon alternative uses Node_LLmD_64b, the same type that NodeOffsetPointLL uses
	 * under the same flag 7.
	 */
	public static final int node_LatLon_chosen = 7;
	public static final int regional_chosen = 8;

	/**
	 * The constructor does not choose an alternative. Set one before reading.
	 */
	public NodeOffsetPointXY()
	{
	}

	/**
	 * Creates a choice and selects node-XY1 through setNode_XY1. Passing null still sets flag 1,
	 * so hasNode_XY1 returns true while getNode_XY1 returns null.
	 */
	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_XY1(Node_XY_20b node_XY1)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_XY1(node_XY1);
		return __object;
	}

	/**
	 * Checks the flag only, so the result stays true after setNode_XY1(null).
	 */
	public boolean hasNode_XY1()
	{
		return getChosenFlag() == node_XY1_chosen;
	}

	/**
	 * The flag test guards the cast, so an object stored for another alternative, such as a
	 * Node_XY_22b under flag 2, never reaches it and cannot throw ClassCastException. A null
	 * result does not distinguish another chosen alternative from a null value under this one.
	 */
	public Node_XY_20b getNode_XY1()
	{
		if (hasNode_XY1())
			return (Node_XY_20b)mChosenValue;
		return null;
	}

	/**
	 * The value is written before the flag, and both overwrite the previous alternative.
	 */
	public void setNode_XY1(Node_XY_20b node_XY1)
	{
		setChosenValue(node_XY1);
		setChosenFlag(node_XY1_chosen);
	}

	/**
	 * Follows the node-XY1 pattern with Node_XY_22b and flag 2. The groups that follow use flags 3
	 * to 6 with the types named in their signatures.
	 */
	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_XY2(Node_XY_22b node_XY2)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_XY2(node_XY2);
		return __object;
	}

	public boolean hasNode_XY2()
	{
		return getChosenFlag() == node_XY2_chosen;
	}

	public Node_XY_22b getNode_XY2()
	{
		if (hasNode_XY2())
			return (Node_XY_22b)mChosenValue;
		return null;
	}

	public void setNode_XY2(Node_XY_22b node_XY2)
	{
		setChosenValue(node_XY2);
		setChosenFlag(node_XY2_chosen);
	}

	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_XY3(Node_XY_24b node_XY3)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_XY3(node_XY3);
		return __object;
	}

	public boolean hasNode_XY3()
	{
		return getChosenFlag() == node_XY3_chosen;
	}

	public Node_XY_24b getNode_XY3()
	{
		if (hasNode_XY3())
			return (Node_XY_24b)mChosenValue;
		return null;
	}

	public void setNode_XY3(Node_XY_24b node_XY3)
	{
		setChosenValue(node_XY3);
		setChosenFlag(node_XY3_chosen);
	}

	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_XY4(Node_XY_26b node_XY4)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_XY4(node_XY4);
		return __object;
	}

	public boolean hasNode_XY4()
	{
		return getChosenFlag() == node_XY4_chosen;
	}

	public Node_XY_26b getNode_XY4()
	{
		if (hasNode_XY4())
			return (Node_XY_26b)mChosenValue;
		return null;
	}

	public void setNode_XY4(Node_XY_26b node_XY4)
	{
		setChosenValue(node_XY4);
		setChosenFlag(node_XY4_chosen);
	}

	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_XY5(Node_XY_28b node_XY5)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_XY5(node_XY5);
		return __object;
	}

	public boolean hasNode_XY5()
	{
		return getChosenFlag() == node_XY5_chosen;
	}

	public Node_XY_28b getNode_XY5()
	{
		if (hasNode_XY5())
			return (Node_XY_28b)mChosenValue;
		return null;
	}

	public void setNode_XY5(Node_XY_28b node_XY5)
	{
		setChosenValue(node_XY5);
		setChosenFlag(node_XY5_chosen);
	}

	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_XY6(Node_XY_32b node_XY6)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_XY6(node_XY6);
		return __object;
	}

	public boolean hasNode_XY6()
	{
		return getChosenFlag() == node_XY6_chosen;
	}

	public Node_XY_32b getNode_XY6()
	{
		if (hasNode_XY6())
			return (Node_XY_32b)mChosenValue;
		return null;
	}

	public void setNode_XY6(Node_XY_32b node_XY6)
	{
		setChosenValue(node_XY6);
		setChosenFlag(node_XY6_chosen);
	}

	/**
	 * Selects the Node_LLmD_64b alternative under flag 7.
	 */
	public static NodeOffsetPointXY createNodeOffsetPointXYWithNode_LatLon(Node_LLmD_64b node_LatLon)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setNode_LatLon(node_LatLon);
		return __object;
	}

	public boolean hasNode_LatLon()
	{
		return getChosenFlag() == node_LatLon_chosen;
	}

	public Node_LLmD_64b getNode_LatLon()
	{
		if (hasNode_LatLon())
			return (Node_LLmD_64b)mChosenValue;
		return null;
	}

	public void setNode_LatLon(Node_LLmD_64b node_LatLon)
	{
		setChosenValue(node_LatLon);
		setChosenFlag(node_LatLon_chosen);
	}

	/**
	 * Selects the nested Regional under flag 8.
	 */
	public static NodeOffsetPointXY createNodeOffsetPointXYWithRegional(Regional regional)
	{
		NodeOffsetPointXY __object = new NodeOffsetPointXY();
		__object.setRegional(regional);
		return __object;
	}

	public boolean hasRegional()
	{
		return getChosenFlag() == regional_chosen;
	}

	/**
	 * Returns NodeOffsetPointXY.Regional, which is not interchangeable with the Regional nested in
	 * NodeOffsetPointLL.
	 */
	public Regional getRegional()
	{
		if (hasRegional())
			return (Regional)mChosenValue;
		return null;
	}

	public void setRegional(Regional regional)
	{
		setChosenValue(regional);
		setChosenFlag(regional_chosen);
	}

	/**
	 * A two-field sequence whose RegionId in slot 0 governs the open value in slot 1 through the
	 * constraints in c_typeinfo.
	 */
	public static class Regional extends Sequence
	{
		/**
		 * Both slots start as null, and they stay null until initComponents, the setters or a
		 * decoder fill them.
		 */
		public Regional()
		{
			mComponents = new AbstractData[2];
		}

		/**
		 * Writes regionId to slot 0 and regExtValue to slot 1, the positions that the getters
		 * read.
		 */
		public Regional(RegionId regionId, OpenType regExtValue)
		{
			mComponents = new AbstractData[2];
			setRegionId(regionId);
			setRegExtValue(regExtValue);
		}

		/**
		 * Replaces both slots with new empty values and drops any earlier content.
		 */
		public void initComponents()
		{
			mComponents[0] = new RegionId();
			mComponents[1] = new OpenType();
		}

		/**
		 * Maps a component position to a new empty value: 0 to RegionId and 1 to OpenType. Any
		 * other index throws InternalError.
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
			// An unchecked cast that yields null when slot 0 is empty.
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
		 * regionId is limited to 0..255 and to column 0 of the REGION.reg_NodeOffsetPointXY table.
		 * The component relation on regExtValue points to field 0 of this class, regionId, in
		 * column 1 of that table, so the region id selects the open value's type. The tag decoders
		 * map each component tag to index 0 or 1.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "NodeOffsetPointXY$Regional"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_NodeOffsetPointXY, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
			new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_NodeOffsetPointXY, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NodeOffsetPointXY$Regional"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_NodeOffsetPointXY, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NodeOffsetPointXY$Regional"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

		/**
		 * Shares one static SequenceInfo across all instances.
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
	 * The argument is a flag in 1..8 and not a metadata index. For example, chosen 3 returns an
	 * empty Node_XY_24b, the type that setNode_XY3 stores. Any value outside 1..8 throws
	 * InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new Node_XY_20b();
		case 2:
			return new Node_XY_22b();
		case 3:
			return new Node_XY_24b();
		case 4:
			return new Node_XY_26b();
		case 5:
			return new Node_XY_28b();
		case 6:
			return new Node_XY_32b();
		case 7:
			return new Node_LLmD_64b();
		case 8:
			return new Regional();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * The eight FieldInfo entries follow flag order with indices 0 to 7. The regional entry names
	 * the nested class as "NodeOffsetPointXY$Regional", and the other seven take their fields and
	 * decoders from the named classes. The text-name segment lists the names in ascending string
	 * order, which places node-LatLon first, and pairs each name with its own index.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "NodeOffsetPointXY", null)), new QName("syritra.dsrc", "NodeOffsetPointXY"), new QName("DSRC", "NodeOffsetPointXY"), 786458, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Node-XY-20b", null)), new QName("syritra.dsrc", "Node_XY_20b"), new QName("DSRC", "Node-XY-20b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_20b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_20b")), 0, null, null)), "node-XY1", 0, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Node-XY-22b", null)), new QName("syritra.dsrc", "Node_XY_22b"), new QName("DSRC", "Node-XY-22b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_22b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_22b")), 0, null, null)), "node-XY2", 1, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Node-XY-24b", null)), new QName("syritra.dsrc", "Node_XY_24b"), new QName("DSRC", "Node-XY-24b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_24b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_24b")), 0, null, null)), "node-XY3", 2, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Node-XY-26b", null)), new QName("syritra.dsrc", "Node_XY_26b"), new QName("DSRC", "Node-XY-26b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_26b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_26b")), 0, null, null)), "node-XY4", 3, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Node-XY-28b", null)), new QName("syritra.dsrc", "Node_XY_28b"), new QName("DSRC", "Node-XY-28b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_28b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_28b")), 0, null, null)), "node-XY5", 4, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "Node-XY-32b", null)), new QName("syritra.dsrc", "Node_XY_32b"), new QName("DSRC", "Node-XY-32b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_XY_32b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_XY_32b")), 0, null, null)), "node-XY6", 5, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "Node-LLmD-64b", null)), new QName("syritra.dsrc", "Node_LLmD_64b"), new QName("DSRC", "Node-LLmD-64b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LLmD_64b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LLmD_64b")), 0, null, null)), "node-LatLon", 6, 2),
		new FieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "NodeOffsetPointXY$Regional")), "regional", 7, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("node-LatLon", 6), new XTagDecoderElement("node-XY1", 0), new XTagDecoderElement("node-XY2", 1), new XTagDecoderElement("node-XY3", 2), new XTagDecoderElement("node-XY4", 3), new XTagDecoderElement("node-XY5", 4), new XTagDecoderElement("node-XY6", 5), new XTagDecoderElement("regional", 7)})}));

	/**
	 * Returns the shared static ChoiceInfo.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Exposes the same metadata without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
