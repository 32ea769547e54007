/*
 * Wraps a choice between two node descriptions: an explicit NodeSetXY list under flag 1 or a
 * ComputedLane under flag 2. Each getter returns its value only when its own flag is current. Each
 * setter replaces whichever alternative was chosen before, and flags above 2 count as unknown
 * extensions.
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
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class NodeListXY extends Choice
{
	public static final int nodes_chosen = 1;
	public static final int computed_chosen = 2;

	public NodeListXY()
	{
	}

	/**
	 * Factory that returns a choice already set to nodes; createNodeListXYWithComputed below does
	 * the same for computed.
	 */
	public static NodeListXY createNodeListXYWithNodes(NodeSetXY nodes)
	{
		NodeListXY __object = new NodeListXY();
		__object.setNodes(nodes);
		return __object;
	}

	public boolean hasNodes()
	{
		return getChosenFlag() == nodes_chosen;
	}

	/**
	 * Returns null when computed is chosen, so test hasNodes or hasComputed before picking a
	 * getter.
	 */
	public NodeSetXY getNodes()
	{
		if (hasNodes())
			return (NodeSetXY)mChosenValue;
		return null;
	}

	/**
	 * Setting nodes discards any computed lane chosen earlier, since both alternatives share the
	 * one chosen value.
	 */
	public void setNodes(NodeSetXY nodes)
	{
		setChosenValue(nodes);
		setChosenFlag(nodes_chosen);
	}

	public static NodeListXY createNodeListXYWithComputed(ComputedLane computed)
	{
		NodeListXY __object = new NodeListXY();
		__object.setComputed(computed);
		return __object;
	}

	public boolean hasComputed()
	{
		return getChosenFlag() == computed_chosen;
	}

	public ComputedLane getComputed()
	{
		if (hasComputed())
			return (ComputedLane)mChosenValue;
		return null;
	}

	/**
	 * Same as setNodes, but records flag 2.
	 */
	public void setComputed(ComputedLane computed)
	{
		setChosenValue(computed);
		setChosenFlag(computed_chosen);
	}

	/**
	 * Flag 1 gives NodeSetXY and flag 2 gives ComputedLane; any other flag throws InternalError.
	 */
	public AbstractData createInstance(int chosen)
	{
		switch (chosen)
		{
		case 1:
			return new NodeSetXY();
		case 2:
			return new ComputedLane();
		default:
			throw new InternalError("Choice.createInstance()");
		}
	}

	/**
	 * The nodes list allows 2 to 63 NodeXY entries. ComputedLane's fields and tag decoders are
	 * referenced by name rather than repeated here. The single tag decoder maps the two
	 * alternatives' tags to field indexes 0 and 1, one below their chosen flags.
	 */
	private static final ChoiceInfo c_typeinfo = new ChoiceInfo(new Tags(null, new XTags(0, null, "NodeListXY", null)), new QName("syritra.dsrc", "NodeListXY"), new QName("DSRC", "NodeListXY"), 786462, null, new FieldsList(new FieldInfo[] {
		new FieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "NodeSetXY", null)), new QName("syritra.dsrc", "NodeSetXY"), new QName("DSRC", "NodeSetXY"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(2), new INTEGER(63), 0))), new Bounds(new Long(2L), new Long(63L)), new TypeInfoRef(new QName("syritra.dsrc", "NodeXY")))), "nodes", 0, 2),
		new FieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "ComputedLane", null)), new QName("syritra.dsrc", "ComputedLane"), new QName("DSRC", "ComputedLane"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "ComputedLane")), 0, new TagDecodersRef(new QName("syritra.dsrc", "ComputedLane")), 0, null, null)), "computed", 1, 2)}), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * True for any flag above 2, the highest known alternative.
	 */
	public final boolean hasUnknownExtension()
	{
		return getChosenFlag() > 2;
	}
}
