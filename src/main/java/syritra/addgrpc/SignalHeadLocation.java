/*
 * Pairs a node offset point with a signal group identifier as a two-slot sequence in the inherited
 * mComponents array, with the point at index 0 and the group at index 1. Neither field has a
 * has/delete pair. The constructor that takes both values allocates the array before setting them.
 * initComponents and createInstance produce new default objects for each slot when a caller fills
 * an instance. c_typeinfo describes the point as a choice of eight alternatives and limits the
 * group identifier to 0 through 255.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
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
import com.obvivia.metadata.XTags;

import syritra.dsrc.NodeOffsetPointXY;
import syritra.dsrc.SignalGroupID;

public class SignalHeadLocation extends Sequence
{
	public SignalHeadLocation()
	{
		// Leaves both slots null until they are set or initialized.
		mComponents = new AbstractData[2];
	}

	public SignalHeadLocation(NodeOffsetPointXY node, SignalGroupID signalGroupID)
	{
		// Allocation must precede the setters, since each one writes directly into the array.
		mComponents = new AbstractData[2];
		setNode(node);
		setSignalGroupID(signalGroupID);
	}

	public void initComponents()
	{
		// Each call builds fresh objects, so repeated calls discard the earlier contents.
		mComponents[0] = new NodeOffsetPointXY();
		mComponents[1] = new SignalGroupID();
	}

	/**
	 * Example: index 0 yields a new NodeOffsetPointXY, index 1 a new SignalGroupID, and index 2
	 * throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new NodeOffsetPointXY();
		case 1:
			return new SignalGroupID();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public NodeOffsetPointXY getNode()
	{
		// A plain cast of slot 0; it returns null on an instance that was constructed but never
		// set or initialized.
		return (NodeOffsetPointXY)mComponents[0];
	}

	public void setNode(NodeOffsetPointXY value)
	{
		mComponents[0] = value;
	}

	public SignalGroupID getSignalGroupID()
	{
		return (SignalGroupID)mComponents[1];
	}

	public void setSignalGroupID(SignalGroupID value)
	{
		mComponents[1] = value;
	}

	/**
	 * Alternatives are found two ways. The numeric TagDecoder maps eight tags to choice indexes 0
	 * to 7 in order. The name decoder maps text, so "node-XY3" gives 2 and "node-LatLon" gives 6.
	 * The outer TagDecoders then map the two field tags to slots 0 and 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SignalHeadLocation", null)), new QName("syritra.addgrpc", "SignalHeadLocation"), new QName("AddGrpC", "SignalHeadLocation"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "NodeOffsetPointXY", null)), new QName("syritra.dsrc", "NodeOffsetPointXY"), new QName("DSRC", "NodeOffsetPointXY"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "NodeOffsetPointXY")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("node-LatLon", 6), new XTagDecoderElement("node-XY1", 0), new XTagDecoderElement("node-XY2", 1), new XTagDecoderElement("node-XY3", 2), new XTagDecoderElement("node-XY4", 3), new XTagDecoderElement("node-XY5", 4), new XTagDecoderElement("node-XY6", 5), new XTagDecoderElement("regional", 7)})}))), "node", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SignalGroupID", null)), new QName("syritra.dsrc", "SignalGroupID"), new QName("DSRC", "SignalGroupID"), 786458, new ValueRangeConstraint(new AbstractBounds(new SignalGroupID(0), new SignalGroupID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "signalGroupID", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	/**
	 * Returns the shared static metadata, the same object for every instance.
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
