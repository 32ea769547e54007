/*
 * Links a station identifier to a lane identifier as a two-slot sequence in the inherited
 * mComponents array, with the station at index 0 and the lane at index 1. The constructors
 * allocate the slots, and the setters store values as given. initComponents and createInstance
 * build new defaults of each slot's type. The static c_typeinfo bounds station identifiers to
 * 0..4294967295 and lanes to 0..255. This type is the element named by the list type, which holds
 * 1 to 5 of these.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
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
import com.obvivia.metadata.XTags;

import syritra.dsrc.LaneID;
import syritra.dsrc.StationID;

public class VehicleToLanePosition extends Sequence
{
	public VehicleToLanePosition()
	{
		// Both slots stay null until set or initialized.
		mComponents = new AbstractData[2];
	}

	public VehicleToLanePosition(StationID stationID, LaneID laneID)
	{
		// The array comes first because both setters index into it.
		mComponents = new AbstractData[2];
		setStationID(stationID);
		setLaneID(laneID);
	}

	public void initComponents()
	{
		mComponents[0] = new StationID();
		mComponents[1] = new LaneID();
	}

	/**
	 * createInstance(1) returns a new LaneID; any index past 1 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new StationID();
		case 1:
			return new LaneID();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public StationID getStationID()
	{
		return (StationID)mComponents[0];
	}

	public void setStationID(StationID value)
	{
		mComponents[0] = value;
	}

	public LaneID getLaneID()
	{
		// An unchecked cast, so an unset lane slot returns null.
		return (LaneID)mComponents[1];
	}

	public void setLaneID(LaneID value)
	{
		mComponents[1] = value;
	}

	/**
	 * Field order fixes the slot mapping: stationID is field 0 and laneID field 1, and the
	 * TagDecoders map each field's tag back to those indexes.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleToLanePosition", null)), new QName("syritra.addgrpc", "VehicleToLanePosition"), new QName("AddGrpC", "VehicleToLanePosition"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "StationID", null)), new QName("syritra.dsrc", "StationID"), new QName("DSRC", "StationID"), 786458, new ValueRangeConstraint(new AbstractBounds(new StationID(0), new StationID(4294967295L), 0)), new Bounds(new Long(0L), new Long(4294967295L)), null)), "stationID", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LaneID", null)), new QName("syritra.dsrc", "LaneID"), new QName("DSRC", "LaneID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneID(0), new LaneID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "laneID", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
