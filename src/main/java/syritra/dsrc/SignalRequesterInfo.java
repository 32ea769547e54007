/*
 * Holds a five-slot record identifying a requester: vehicle id, request number, message sequence
 * number, an optional role and optional requestor type data, at indices 0 to 4 of the inherited
 * mComponents array. The accessors, initComponents, createInstance and the c_typeinfo metadata
 * agree on that order. Only role and typeData have has/delete methods, and these rely on the
 * inherited presence tracking.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class SignalRequesterInfo extends Sequence
{
	/**
	 * Every slot starts null until a setter or initComponents fills it.
	 */
	public SignalRequesterInfo()
	{
		mComponents = new AbstractData[5];
	}

	/**
	 * Sets all five slots in index order.
	 */
	public SignalRequesterInfo(VehicleID id, RequestID request, MsgCount sequenceNumber, BasicVehicleRole role, RequestorType typeData)
	{
		mComponents = new AbstractData[5];
		setId(id);
		setRequest(request);
		setSequenceNumber(sequenceNumber);
		setRole(role);
		setTypeData(typeData);
	}

	/**
	 * Sets the three leading slots, so role and typeData stay null.
	 */
	public SignalRequesterInfo(VehicleID id, RequestID request, MsgCount sequenceNumber)
	{
		mComponents = new AbstractData[5];
		setId(id);
		setRequest(request);
		setSequenceNumber(sequenceNumber);
	}

	/**
	 * Gives each slot a default, including the two with delete methods. The role is the shared
	 * basicVehicle constant rather than a new object.
	 */
	public void initComponents()
	{
		mComponents[0] = new VehicleID();
		mComponents[1] = new RequestID();
		mComponents[2] = new MsgCount();
		mComponents[3] = BasicVehicleRole.basicVehicle;
		mComponents[4] = new RequestorType();
	}

	/**
	 * Builds the same default as initComponents for each index, and any index outside 0 to 4
	 * throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new VehicleID();
		case 1:
			return new RequestID();
		case 2:
			return new MsgCount();
		case 3:
			return BasicVehicleRole.basicVehicle;
		case 4:
			return new RequestorType();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * An unset slot returns null, and a slot of another type makes the cast throw
	 * ClassCastException.
	 */
	public VehicleID getId()
	{
		return (VehicleID)mComponents[0];
	}

	public void setId(VehicleID value)
	{
		mComponents[0] = value;
	}

	public RequestID getRequest()
	{
		return (RequestID)mComponents[1];
	}

	public void setRequest(RequestID value)
	{
		mComponents[1] = value;
	}

	/**
	 * The setter stores the object as given, and the range 0 to 127 lives in the metadata below.
	 */
	public MsgCount getSequenceNumber()
	{
		return (MsgCount)mComponents[2];
	}

	public void setSequenceNumber(MsgCount value)
	{
		mComponents[2] = value;
	}

	public BasicVehicleRole getRole()
	{
		return (BasicVehicleRole)mComponents[3];
	}

	public void setRole(BasicVehicleRole value)
	{
		mComponents[3] = value;
	}

	/**
	 * Reads the inherited presence state for slot 3, which deleteRole clears.
	 */
	public boolean hasRole()
	{
		return componentIsPresent(3);
	}

	public void deleteRole()
	{
		setComponentAbsent(3);
	}

	public RequestorType getTypeData()
	{
		return (RequestorType)mComponents[4];
	}

	public void setTypeData(RequestorType value)
	{
		mComponents[4] = value;
	}

	public boolean hasTypeData()
	{
		return componentIsPresent(4);
	}

	public void deleteTypeData()
	{
		setComponentAbsent(4);
	}

	/**
	 * request ranges 0 to 255 and sequenceNumber 0 to 127. role lists 23 members numbered 0 to 22
	 * (for example police is 12 and cyclist 19), with basicVehicle as the default. Positions 0 to
	 * 2 each accept only their own field. Position 3 accepts role or typeData, and position 4
	 * accepts only typeData. A record with typeData but no role is therefore matched at position 3
	 * by index 4.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SignalRequesterInfo", null)), new QName("syritra.dsrc", "SignalRequesterInfo"), new QName("DSRC", "SignalRequesterInfo"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new ChoiceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleID", null)), new QName("syritra.dsrc", "VehicleID"), new QName("DSRC", "VehicleID"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "VehicleID")), 0, new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), null)), "id", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "RequestID", null)), new QName("syritra.dsrc", "RequestID"), new QName("DSRC", "RequestID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RequestID(0), new RequestID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "request", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "sequenceNumber", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "BasicVehicleRole", null)), new QName("syritra.dsrc", "BasicVehicleRole"), new QName("DSRC", "BasicVehicleRole"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("basicVehicle", 0L), new MemberListElement("publicTransport", 1L), new MemberListElement("specialTransport", 2L), new MemberListElement("dangerousGoods", 3L), new MemberListElement("roadWork", 4L), new MemberListElement("roadRescue", 5L), new MemberListElement("emergency", 6L), new MemberListElement("safetyCar", 7L), new MemberListElement("none-unknown", 8L), new MemberListElement("truck", 9L), new MemberListElement("motorcycle", 10L), new MemberListElement("roadSideSource", 11L), new MemberListElement("police", 12L), new MemberListElement("fire", 13L), new MemberListElement("ambulance", 14L), new MemberListElement("dot", 15L), new MemberListElement("transit", 16L), new MemberListElement("slowMoving", 17L), new MemberListElement("stopNgo", 18L), new MemberListElement("cyclist", 19L), new MemberListElement("pedestrian", 20L), new MemberListElement("nonMotorized", 21L), new MemberListElement("military", 22L)}), 0, BasicVehicleRole.basicVehicle)), "role", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "RequestorType", null)), new QName("syritra.dsrc", "RequestorType"), new QName("DSRC", "RequestorType"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "RequestorType")), 0, new TagDecodersRef(new QName("syritra.dsrc", "RequestorType")), 0, null, null)), "typeData", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * Returns the same static object as getStaticTypeInfo.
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
