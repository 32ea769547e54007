/*
 * Holds the core fields of a vehicle status record as a Sequence with fourteen slots. Slot 0 holds
 * the message count and slot 13 the vehicle size, and the slots follow the order of the fields in
 * c_typeinfo. Each getter casts its slot to the expected type, and each setter stores into it
 * without checks. createInstance and initComponents supply fresh or default values per slot. The
 * metadata holds the value ranges, and its tag decoders expect every field in that fixed order.
 * Adding, removing or reordering a field means changing the array size, both switches, the
 * accessors and the metadata together.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.metadata.XTags;

public class BSMcoreData extends Sequence
{
	public BSMcoreData()
	{
		// All fourteen slots start as null, so a getter returns null until a setter or
		// initComponents has run.
		mComponents = new AbstractData[14];
	}

	/**
	 * The setters run in slot order, and no argument is checked or copied, so a null argument
	 * leaves its slot null.
	 */
	public BSMcoreData(MsgCount msgCnt, TemporaryID id, DSecond secMark, Latitude lat, Longitude long_, Elevation elev, PositionalAccuracy accuracy, TransmissionState transmission, Speed speed, Heading heading, SteeringWheelAngle angle, AccelerationSet4Way accelSet, BrakeSystemStatus brakes, VehicleSize size)
	{
		mComponents = new AbstractData[14];
		setMsgCnt(msgCnt);
		setId(id);
		setSecMark(secMark);
		setLat(lat);
		set_long(long_);
		setElev(elev);
		setAccuracy(accuracy);
		setTransmission(transmission);
		setSpeed(speed);
		setHeading(heading);
		setAngle(angle);
		setAccelSet(accelSet);
		setBrakes(brakes);
		setSize(size);
	}

	/**
	 * Fills every slot with a default-constructed value so the record can be populated field by
	 * field without null slots.
	 */
	public void initComponents()
	{
		mComponents[0] = new MsgCount();
		mComponents[1] = new TemporaryID();
		mComponents[2] = new DSecond();
		mComponents[3] = new Latitude();
		mComponents[4] = new Longitude();
		mComponents[5] = new Elevation();
		mComponents[6] = new PositionalAccuracy();
		// Enumerated slots receive a shared constant instance rather than a new object, because
		// each enumerator is a predefined instance.
		mComponents[7] = TransmissionState.neutral;
		mComponents[8] = new Speed();
		mComponents[9] = new Heading();
		mComponents[10] = new SteeringWheelAngle();
		mComponents[11] = new AccelerationSet4Way();
		mComponents[12] = new BrakeSystemStatus();
		mComponents[13] = new VehicleSize();
	}

	/**
	 * The index is the component position the decoder is filling. Index 7 returns the shared
	 * neutral constant, like initComponents. Any index outside 0..13 is treated as an internal
	 * fault.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new MsgCount();
		case 1:
			return new TemporaryID();
		case 2:
			return new DSecond();
		case 3:
			return new Latitude();
		case 4:
			return new Longitude();
		case 5:
			return new Elevation();
		case 6:
			return new PositionalAccuracy();
		case 7:
			return TransmissionState.neutral;
		case 8:
			return new Speed();
		case 9:
			return new Heading();
		case 10:
			return new SteeringWheelAngle();
		case 11:
			return new AccelerationSet4Way();
		case 12:
			return new BrakeSystemStatus();
		case 13:
			return new VehicleSize();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The count's metadata bounds it to 0..127.
	 */
	public MsgCount getMsgCnt()
	{
		return (MsgCount)mComponents[0];
	}

	public void setMsgCnt(MsgCount value)
	{
		mComponents[0] = value;
	}

	/**
	 * The identifier's metadata fixes its size at exactly 4.
	 */
	public TemporaryID getId()
	{
		return (TemporaryID)mComponents[1];
	}

	public void setId(TemporaryID value)
	{
		mComponents[1] = value;
	}

	/**
	 * The metadata bounds this value to 0..65535.
	 */
	public DSecond getSecMark()
	{
		return (DSecond)mComponents[2];
	}

	public void setSecMark(DSecond value)
	{
		mComponents[2] = value;
	}

	/**
	 * Latitude is bounded to -900000000..900000001.
	 */
	public Latitude getLat()
	{
		return (Latitude)mComponents[3];
	}

	public void setLat(Latitude value)
	{
		mComponents[3] = value;
	}

	/**
	 * The metadata field is named "long", but since long is a reserved word in Java the accessors
	 * carry an underscore. Longitude is bounded to -1799999999..1800000001.
	 */
	public Longitude get_long()
	{
		return (Longitude)mComponents[4];
	}

	public void set_long(Longitude value)
	{
		mComponents[4] = value;
	}

	/**
	 * Elevation is bounded to -4096..61439, so negative values are valid.
	 */
	public Elevation getElev()
	{
		return (Elevation)mComponents[5];
	}

	public void setElev(Elevation value)
	{
		mComponents[5] = value;
	}

	public PositionalAccuracy getAccuracy()
	{
		return (PositionalAccuracy)mComponents[6];
	}

	public void setAccuracy(PositionalAccuracy value)
	{
		mComponents[6] = value;
	}

	/**
	 * The cast fails if slot 7 holds anything other than a TransmissionState. The metadata lists
	 * eight members, valued 0 through 7, with neutral as the default.
	 */
	public TransmissionState getTransmission()
	{
		return (TransmissionState)mComponents[7];
	}

	public void setTransmission(TransmissionState value)
	{
		mComponents[7] = value;
	}

	/**
	 * Speed is bounded to 0..8191.
	 */
	public Speed getSpeed()
	{
		return (Speed)mComponents[8];
	}

	public void setSpeed(Speed value)
	{
		mComponents[8] = value;
	}

	/**
	 * Heading is bounded to 0..28800.
	 */
	public Heading getHeading()
	{
		return (Heading)mComponents[9];
	}

	public void setHeading(Heading value)
	{
		mComponents[9] = value;
	}

	/**
	 * The angle is bounded to -126..127. It is signed and its range is not symmetric.
	 */
	public SteeringWheelAngle getAngle()
	{
		return (SteeringWheelAngle)mComponents[10];
	}

	public void setAngle(SteeringWheelAngle value)
	{
		mComponents[10] = value;
	}

	public AccelerationSet4Way getAccelSet()
	{
		return (AccelerationSet4Way)mComponents[11];
	}

	public void setAccelSet(AccelerationSet4Way value)
	{
		mComponents[11] = value;
	}

	public BrakeSystemStatus getBrakes()
	{
		return (BrakeSystemStatus)mComponents[12];
	}

	public void setBrakes(BrakeSystemStatus value)
	{
		mComponents[12] = value;
	}

	public VehicleSize getSize()
	{
		return (VehicleSize)mComponents[13];
	}

	public void setSize(VehicleSize value)
	{
		mComponents[13] = value;
	}

	/**
	 * Fourteen field entries, indexed 0..13, mirror the slots. Integer fields carry their bounds
	 * inline. The nested sequence fields do not repeat their own fields or tag decoders here. They
	 * use FieldsRef and TagDecodersRef, which point by name to the metadata of PositionalAccuracy,
	 * AccelerationSet4Way, BrakeSystemStatus and VehicleSize. Each of the fourteen tag decoders
	 * accepts exactly one tag, so decoding requires every field in order.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "BSMcoreData", null)), new QName("syritra.dsrc", "BSMcoreData"), new QName("DSRC", "BSMcoreData"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "msgCnt", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new VectorInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TemporaryID", null)), new QName("syritra.dsrc", "TemporaryID"), new QName("DSRC", "TemporaryID"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(4))), new Bounds(new Long(4L), new Long(4L)))), "id", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "secMark", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Latitude", null)), new QName("syritra.dsrc", "Latitude"), new QName("DSRC", "Latitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Latitude(-900000000), new Latitude(900000001), 0)), new Bounds(new Long(-900000000L), new Long(900000001L)), null)), "lat", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Longitude", null)), new QName("syritra.dsrc", "Longitude"), new QName("DSRC", "Longitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Longitude(-1799999999), new Longitude(1800000001), 0)), new Bounds(new Long(-1799999999L), new Long(1800000001L)), null)), "long", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "Elevation", null)), new QName("syritra.dsrc", "Elevation"), new QName("DSRC", "Elevation"), 786458, new ValueRangeConstraint(new AbstractBounds(new Elevation(-4096), new Elevation(61439), 0)), new Bounds(new Long(-4096L), new Long(61439L)), null)), "elev", 5, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "PositionalAccuracy", null)), new QName("syritra.dsrc", "PositionalAccuracy"), new QName("DSRC", "PositionalAccuracy"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, null, null)), "accuracy", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "TransmissionState", null)), new QName("syritra.dsrc", "TransmissionState"), new QName("DSRC", "TransmissionState"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("neutral", 0L), new MemberListElement("park", 1L), new MemberListElement("forwardGears", 2L), new MemberListElement("reverseGears", 3L), new MemberListElement("reserved1", 4L), new MemberListElement("reserved2", 5L), new MemberListElement("reserved3", 6L), new MemberListElement("unavailable", 7L)}), 0, TransmissionState.neutral)), "transmission", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "Speed", null)), new QName("syritra.dsrc", "Speed"), new QName("DSRC", "Speed"), 786458, new ValueRangeConstraint(new AbstractBounds(new Speed(0), new Speed(8191), 0)), new Bounds(new Long(0L), new Long(8191L)), null)), "speed", 8, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "Heading", null)), new QName("syritra.dsrc", "Heading"), new QName("DSRC", "Heading"), 786458, new ValueRangeConstraint(new AbstractBounds(new Heading(0), new Heading(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "heading", 9, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32758}, new XTags(0, null, "SteeringWheelAngle", null)), new QName("syritra.dsrc", "SteeringWheelAngle"), new QName("DSRC", "SteeringWheelAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new SteeringWheelAngle(-126), new SteeringWheelAngle(127), 0)), new Bounds(new Long(-126L), new Long(127L)), null)), "angle", 10, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32757}, new XTags(0, null, "AccelerationSet4Way", null)), new QName("syritra.dsrc", "AccelerationSet4Way"), new QName("DSRC", "AccelerationSet4Way"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "AccelerationSet4Way")), 0, new TagDecodersRef(new QName("syritra.dsrc", "AccelerationSet4Way")), 0, null, null)), "accelSet", 11, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32756}, new XTags(0, null, "BrakeSystemStatus", null)), new QName("syritra.dsrc", "BrakeSystemStatus"), new QName("DSRC", "BrakeSystemStatus"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "BrakeSystemStatus")), 0, new TagDecodersRef(new QName("syritra.dsrc", "BrakeSystemStatus")), 0, null, null)), "brakes", 12, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32755}, new XTags(0, null, "VehicleSize", null)), new QName("syritra.dsrc", "VehicleSize"), new QName("DSRC", "VehicleSize"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "VehicleSize")), 0, new TagDecodersRef(new QName("syritra.dsrc", "VehicleSize")), 0, null, null)), "size", 13, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32758, 10)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32757, 11)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32756, 12)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32755, 13)})}), 0, null, null);

	/**
	 * Returns the same shared metadata as getStaticTypeInfo, so instance and class lookups agree.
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
