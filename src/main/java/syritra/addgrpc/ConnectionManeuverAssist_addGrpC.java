/*
 * Models a two-field ASN.1 sequence that holds a list of vehicle-to-lane positions and an offset
 * point. Both values live in the inherited mComponents array: slot 0 is the list and slot 1 the
 * point. The constructors size that array to two before any setter writes into it. initComponents
 * and createInstance supply fresh default objects for each slot when a caller needs a populated
 * instance or one built by index. Only slot 1 has a has/delete pair, and both work through the
 * inherited presence calls. One static metadata object, c_typeinfo, records names, tags and the
 * list's size bound, and both getTypeInfo methods return it.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SizeConstraint;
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

public class ConnectionManeuverAssist_addGrpC extends Sequence
{
	public ConnectionManeuverAssist_addGrpC()
	{
		// Only allocates the two slots; both stay null until a setter or initComponents fills
		// them.
		mComponents = new AbstractData[2];
	}

	public ConnectionManeuverAssist_addGrpC(VehicleToLanePositionList vehicleToLanePositions, NodeOffsetPointXY rsuDistanceFromAnchor)
	{
		// The array must exist before the setters below run, because each setter writes straight
		// into a slot.
		mComponents = new AbstractData[2];
		setVehicleToLanePositions(vehicleToLanePositions);
		setRsuDistanceFromAnchor(rsuDistanceFromAnchor);
	}

	public ConnectionManeuverAssist_addGrpC(VehicleToLanePositionList vehicleToLanePositions)
	{
		// Slot 1 is left null here, so this form builds the value without the offset point.
		mComponents = new AbstractData[2];
		setVehicleToLanePositions(vehicleToLanePositions);
	}

	/**
	 * Replaces both slots with newly constructed default objects and discards whatever the setters
	 * stored.
	 */
	public void initComponents()
	{
		mComponents[0] = new VehicleToLanePositionList();
		mComponents[1] = new NodeOffsetPointXY();
	}

	/**
	 * Maps a slot index to a fresh object of that slot's type. For example, createInstance(1)
	 * yields a new NodeOffsetPointXY, while 2 or any negative index falls to the default branch
	 * and throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new VehicleToLanePositionList();
		case 1:
			return new NodeOffsetPointXY();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public VehicleToLanePositionList getVehicleToLanePositions()
	{
		// The cast is unchecked, so a slot that still holds null returns null.
		return (VehicleToLanePositionList)mComponents[0];
	}

	public void setVehicleToLanePositions(VehicleToLanePositionList value)
	{
		mComponents[0] = value;
	}

	public NodeOffsetPointXY getRsuDistanceFromAnchor()
	{
		return (NodeOffsetPointXY)mComponents[1];
	}

	public void setRsuDistanceFromAnchor(NodeOffsetPointXY value)
	{
		mComponents[1] = value;
	}

	public boolean hasRsuDistanceFromAnchor()
	{
		// Presence is asked of the inherited sequence state for index 1 rather than found by
		// testing the slot for null here.
		return componentIsPresent(1);
	}

	public void deleteRsuDistanceFromAnchor()
	{
		setComponentAbsent(1);
	}

	/**
	 * Field order matches slot order: vehicleToLanePositions is field 0 and rsuDistanceFromAnchor
	 * field 1, each with its own tag, and the TagDecoders at the end map each tag back to that
	 * index. The list type carries a size bound of 1 to 5 elements. For the point, the tag decoder
	 * maps eight tags to alternatives 0 to 7, and the name decoder maps by text, so "node-LatLon"
	 * resolves to 6 although it is listed first.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ConnectionManeuverAssist-addGrpC", null)), new QName("syritra.addgrpc", "ConnectionManeuverAssist_addGrpC"), new QName("AddGrpC", "ConnectionManeuverAssist-addGrpC"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ContainerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleToLanePositionList", null)), new QName("syritra.addgrpc", "VehicleToLanePositionList"), new QName("AddGrpC", "VehicleToLanePositionList"), 786458, new SizeConstraint(new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(5), 0))), new Bounds(new Long(1L), new Long(5L)), new TypeInfoRef(new QName("syritra.addgrpc", "VehicleToLanePosition")))), "vehicleToLanePositions", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "NodeOffsetPointXY", null)), new QName("syritra.dsrc", "NodeOffsetPointXY"), new QName("DSRC", "NodeOffsetPointXY"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "NodeOffsetPointXY")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7)}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("node-LatLon", 6), new XTagDecoderElement("node-XY1", 0), new XTagDecoderElement("node-XY2", 1), new XTagDecoderElement("node-XY3", 2), new XTagDecoderElement("node-XY4", 3), new XTagDecoderElement("node-XY5", 4), new XTagDecoderElement("node-XY6", 5), new XTagDecoderElement("regional", 7)})}))), "rsuDistanceFromAnchor", 1, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	/**
	 * Returns the same shared static object for every instance.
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
