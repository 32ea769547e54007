/*
 * Wraps a choice with one alternative, a NodeSetLL node list, selected by chosen flag 1. The
 * static type description limits that list to 2 to 63 NodeLL entries. Any flag above 1 is reported
 * as an unknown extension.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class NodeListLL extends Choice
{
	public static final int nodes_chosen = 1;

	public NodeListLL()
	{
	}

	/**
	 * Factory that returns a choice already set to nodes.
	 */
	public static NodeListLL createNodeListLLWithNodes(NodeSetLL nodes)
	{
		NodeListLL __object = new NodeListLL();
		__object.setNodes(nodes);
		return __object;
	}

	public boolean hasNodes()
	{
		return getChosenFlag() == nodes_chosen;
	}

	/**
	 * Returns null whenever the chosen flag is not nodes_chosen, even if a value is stored.
	 */
	public NodeSetLL getNodes()
	{
		if (hasNodes())
			return (NodeSetLL)mChosenValue;
		return null;
	}

	/**
	 * The value is stored before the flag. The flag number is one above the field index 0 used for
	 * nodes in c_typeinfo.
	 */
	public void setNodes(NodeSetLL nodes)
	{
		setChosenValue(nodes);
		setChosenFlag(nodes_chosen);
	}

	/**
	 * Only flag 1 is known; any other flag throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new NodeSetLL();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "NodeListLL", null)), new QName("syritra.dsrc", "NodeListLL"), new QName("DSRC", "NodeListLL"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "NodeSetLL", null)), new QName("syritra.dsrc", "NodeSetLL"), new QName("DSRC", "NodeSetLL"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(2), new INTEGER(63), 0))), new Bounds(new Long(2L), new Long(63L)), new TypeInfoRef(new QName("syritra.dsrc", "NodeLL")))), "nodes", 0, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * True for any flag above the single known alternative.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 1;
	}
}
