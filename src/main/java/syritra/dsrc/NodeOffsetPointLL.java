/*
 * Models a choice of one point value out of eight alternatives: six Node_LL sequence types, a
 * Node_LLmD_64b, or a nested Regional sequence. A has/get/set group and a static factory serve
 * each alternative, and all of them share the chosen value and chosen flag kept by the Choice base
 * class. A setter stores the value and then records its flag. A getter returns that value only
 * when the flag matches. createInstance turns a flag back into an empty object of the right type,
 * and the static ChoiceInfo describes the alternatives, their tags and their text names.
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
 * Each instance holds at most one alternative at a time, because every setter overwrites the
 * single value and flag held by the base class.
 */
public class NodeOffsetPointLL extends Choice
{
	/**
	 * The flag values run 1 to 8 in the same order as the FieldInfo entries in c_typeinfo, whose
	 * indices run 0 to 7. The flag for an alternative is therefore one more than its metadata
	 * index, and createInstance uses these same literals.
	 */
	public static final int node_LL1_chosen = 1;
	public static final int node_LL2_chosen = 2;
	public static final int node_LL3_chosen = 3;
	public static final int node_LL4_chosen = 4;
	public static final int node_LL5_chosen = 5;
	public static final int node_LL6_chosen = 6;
	/**
	 * This alternative holds a Node_LLmD_64b, the same type that NodeOffsetPointXY uses for its
	 * node-LatLon alternative.
	 */
	public static final int node_LatLon_chosen = 7;
	public static final int regional_chosen = 8;

	/**
	 * The constructor selects no alternative itself. Call a setter or use a static factory before
	 * relying on any has or get method.
	 */
	public NodeOffsetPointLL()
	{
	}

	/**
	 * Builds a fresh choice and selects node-LL1 through the setter. A null argument still sets
	 * flag 1, so hasNode_LL1 returns true while getNode_LL1 returns null.
	 */
	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LL1(Node_LL_24B node_LL1)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setNode_LL1(node_LL1);
		return __object;
	}

	/**
	 * Compares only the flag and not the stored value, so the result is true even when node-LL1
	 * was set to null.
	 */
	public boolean hasNode_LL1()
	{
		return getChosenFlag() == node_LL1_chosen;
	}

	/**
	 * The has check comes before the cast so that a value stored for another alternative is never
	 * cast. For example, a Node_LL_28B stored by setNode_LL2 would otherwise throw
	 * ClassCastException here. A null result means either that another alternative is chosen or
	 * that node-LL1 was set to null.
	 */
	public Node_LL_24B getNode_LL1()
	{
		if (hasNode_LL1())
			return (Node_LL_24B)mChosenValue;
		return null;
	}

	/**
	 * Replaces whatever alternative was held before. The value is stored first and the flag
	 * second, both on the base class.
	 */
	public void setNode_LL1(Node_LL_24B node_LL1)
	{
		setChosenValue(node_LL1);
		setChosenFlag(node_LL1_chosen);
	}

	/**
	 * Follows the node-LL1 pattern with Node_LL_28B and flag 2, and the factories below repeat it
	 * with flags 3 to 6.
	 */
	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LL2(Node_LL_28B node_LL2)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setNode_LL2(node_LL2);
		return __object;
	}

	public boolean hasNode_LL2()
	{
		return getChosenFlag() == node_LL2_chosen;
	}

	public Node_LL_28B getNode_LL2()
	{
		if (hasNode_LL2())
			return (Node_LL_28B)mChosenValue;
		return null;
	}

	public void setNode_LL2(Node_LL_28B node_LL2)
	{
		setChosenValue(node_LL2);
		setChosenFlag(node_LL2_chosen);
	}

	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LL3(Node_LL_32B node_LL3)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setNode_LL3(node_LL3);
		return __object;
	}

	public boolean hasNode_LL3()
	{
		return getChosenFlag() == node_LL3_chosen;
	}

	public Node_LL_32B getNode_LL3()
	{
		if (hasNode_LL3())
			return (Node_LL_32B)mChosenValue;
		return null;
	}

	public void setNode_LL3(Node_LL_32B node_LL3)
	{
		setChosenValue(node_LL3);
		setChosenFlag(node_LL3_chosen);
	}

	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LL4(Node_LL_36B node_LL4)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setNode_LL4(node_LL4);
		return __object;
	}

	public boolean hasNode_LL4()
	{
		return getChosenFlag() == node_LL4_chosen;
	}

	public Node_LL_36B getNode_LL4()
	{
		if (hasNode_LL4())
			return (Node_LL_36B)mChosenValue;
		return null;
	}

	public void setNode_LL4(Node_LL_36B node_LL4)
	{
		setChosenValue(node_LL4);
		setChosenFlag(node_LL4_chosen);
	}

	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LL5(Node_LL_44B node_LL5)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setNode_LL5(node_LL5);
		return __object;
	}

	public boolean hasNode_LL5()
	{
		return getChosenFlag() == node_LL5_chosen;
	}

	public Node_LL_44B getNode_LL5()
	{
		if (hasNode_LL5())
			return (Node_LL_44B)mChosenValue;
		return null;
	}

	public void setNode_LL5(Node_LL_44B node_LL5)
	{
		setChosenValue(node_LL5);
		setChosenFlag(node_LL5_chosen);
	}

	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LL6(Node_LL_48B node_LL6)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setNode_LL6(node_LL6);
		return __object;
	}

	public boolean hasNode_LL6()
	{
		return getChosenFlag() == node_LL6_chosen;
	}

	public Node_LL_48B getNode_LL6()
	{
		if (hasNode_LL6())
			return (Node_LL_48B)mChosenValue;
		return null;
	}

	public void setNode_LL6(Node_LL_48B node_LL6)
	{
		setChosenValue(node_LL6);
		setChosenFlag(node_LL6_chosen);
	}

	/**
	 * Selects the Node_LLmD_64b alternative under flag 7 through setNode_LatLon.
	 */
	public static NodeOffsetPointLL createNodeOffsetPointLLWithNode_LatLon(Node_LLmD_64b node_LatLon)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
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
	 * Selects the nested Regional alternative under flag 8, which is the only alternative whose
	 * type is defined inside this class.
	 */
	public static NodeOffsetPointLL createNodeOffsetPointLLWithRegional(Regional regional)
	{
		NodeOffsetPointLL __object = new NodeOffsetPointLL();
		__object.setRegional(regional);
		return __object;
	}

	public boolean hasRegional()
	{
		return getChosenFlag() == regional_chosen;
	}

	/**
	 * Returns NodeOffsetPointLL.Regional, which is a different class from
	 * NodeOffsetPointXY.Regional even though both have the same shape.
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
	 * A two-field sequence that pairs a RegionId in slot 0 with an OpenType in slot 1. The
	 * metadata ties the content of the open value to the region id.
	 */
	public static class Regional extends Sequence
	{
		/**
		 * Allocates both slots and leaves them null. Until initComponents, the setters or a
		 * decoder fill them, both getters return null.
		 */
		public Regional()
		{
			mComponents = new AbstractData[2];
		}

		/**
		 * Places regionId in slot 0 and regExtValue in slot 1, the positions that the getters and
		 * createInstance expect.
		 */
		public Regional(RegionId regionId, OpenType regExtValue)
		{
			mComponents = new AbstractData[2];
			setRegionId(regionId);
			setRegExtValue(regExtValue);
		}

		/**
		 * Overwrites both slots with fresh empty values and discards any values that were set
		 * before.
		 */
		public void initComponents()
		{
			mComponents[0] = new RegionId();
			mComponents[1] = new OpenType();
		}

		/**
		 * The index is the component position. 0 yields a RegionId, 1 yields an OpenType, and any
		 * other index throws InternalError. These cases must stay in step with the slots that the
		 * getters read.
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
			// An unchecked cast of slot 0, which returns null if nothing has been stored there.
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
		 * The regionId field is an integer limited to 0..255 and intersected with a table
		 * constraint on column 0 of REGION.reg_NodeOffsetPointLL. The regExtValue constraint
		 * refers to field 0 of this class, regionId, through column 1 of the same table, so the
		 * kind of open value depends on the region id. The tag decoders map each component's tag
		 * to its index, 0 or 1.
		 */
		private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "SEQUENCE", null)), new QName("syritra.dsrc", "NodeOffsetPointLL$Regional"), new QName("builtin", "SEQUENCE"), 786970, null, new FieldsList(new SequenceFieldInfo[] {
			new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RegionId", null)), new QName("syritra.dsrc", "RegionId"), new QName("DSRC", "RegionId"), 786458, new Intersection(new ValueRangeConstraint(new AbstractBounds(new RegionId(0), new RegionId(255), 0)), new TableConstraint(REGION.reg_NodeOffsetPointLL, 0)), new Bounds(new Long(0L), new Long(255L)), null)), "regionId", 0, 274, null),
			new SequenceFieldInfo(new TypeInfoRef(new OpenTypeInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OPEN_TYPE", null)), new QName("com.obvivia.asn1", "OpenType"), new QName("builtin", "OpenType"), 1835034, new ComponentRelationConstraint(new TableConstraint(REGION.reg_NodeOffsetPointLL, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NodeOffsetPointLL$Regional"), 0), 0)})), new ComponentRelationConstraint(new TableConstraint(REGION.reg_NodeOffsetPointLL, 1), new ComponentRelations(new ComponentRelation[] {new ComponentRelation(0, new FieldInfoRef(new QName("syritra.dsrc", "NodeOffsetPointLL$Regional"), 0), 0)})))), "regExtValue", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

		/**
		 * Returns the same static metadata object that getStaticTypeInfo returns.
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
	 * Takes a flag value and not the 0-based metadata index. For example, chosen 5 returns an
	 * empty Node_LL_44B, the type that setNode_LL5 stores. A value of 0 or 9 throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new Node_LL_24B();
		case 2:
			return new Node_LL_28B();
		case 3:
			return new Node_LL_32B();
		case 4:
			return new Node_LL_36B();
		case 5:
			return new Node_LL_44B();
		case 6:
			return new Node_LL_48B();
		case 7:
			return new Node_LLmD_64b();
		case 8:
			return new Regional();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * Lists the eight FieldInfo entries in flag order with indices 0 to 7. The first seven
	 * describe their sequence types inline and take fields and tag decoders from the named classes
	 * through QName references. The regional entry refers to the nested class by the name
	 * "NodeOffsetPointLL$Regional". The TagDecoder pairs each tag with its index, and the segment
	 * maps the text names, listed in ascending name order, to the same indices.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "NodeOffsetPointLL", null)), new QName("syritra.dsrc", "NodeOffsetPointLL"), new QName("DSRC", "NodeOffsetPointLL"), 786458, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Node-LL-24B", null)), new QName("syritra.dsrc", "Node_LL_24B"), new QName("DSRC", "Node-LL-24B"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LL_24B")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LL_24B")), 0, null, null)), "node-LL1", 0, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Node-LL-28B", null)), new QName("syritra.dsrc", "Node_LL_28B"), new QName("DSRC", "Node-LL-28B"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LL_28B")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LL_28B")), 0, null, null)), "node-LL2", 1, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Node-LL-32B", null)), new QName("syritra.dsrc", "Node_LL_32B"), new QName("DSRC", "Node-LL-32B"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LL_32B")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LL_32B")), 0, null, null)), "node-LL3", 2, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Node-LL-36B", null)), new QName("syritra.dsrc", "Node_LL_36B"), new QName("DSRC", "Node-LL-36B"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LL_36B")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LL_36B")), 0, null, null)), "node-LL4", 3, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Node-LL-44B", null)), new QName("syritra.dsrc", "Node_LL_44B"), new QName("DSRC", "Node-LL-44B"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LL_44B")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LL_44B")), 0, null, null)), "node-LL5", 4, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "Node-LL-48B", null)), new QName("syritra.dsrc", "Node_LL_48B"), new QName("DSRC", "Node-LL-48B"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LL_48B")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LL_48B")), 0, null, null)), "node-LL6", 5, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "Node-LLmD-64b", null)), new QName("syritra.dsrc", "Node_LLmD_64b"), new QName("DSRC", "Node-LLmD-64b"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "Node_LLmD_64b")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Node_LLmD_64b")), 0, null, null)), "node-LatLon", 6, 2),
		new FieldInfo(new TypeInfoRef(new QName("syritra.dsrc", "NodeOffsetPointLL$Regional")), "regional", 7, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("node-LL1", 0), new XTagDecoderElement("node-LL2", 1), new XTagDecoderElement("node-LL3", 2), new XTagDecoderElement("node-LL4", 3), new XTagDecoderElement("node-LL5", 4), new XTagDecoderElement("node-LL6", 5), new XTagDecoderElement("node-LatLon", 6), new XTagDecoderElement("regional", 7)})}));

	/**
	 * Returns the static metadata, so every instance shares one ChoiceInfo.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives access to the same metadata without an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
