/*
 * Holds one request record in five slots of mComponents: a device-type tag, a subtype, a lower and
 * an upper threshold, and a send-all flag. Each typed getter casts its slot and each setter stores
 * a wrapper object into it, so one field keeps one fixed index throughout the class.
 * initComponents and createInstance fill those same indices with the same types, and c_typeinfo
 * describes each field by that index together with its range and tag. Slots 1 to 4 can be tested
 * and cleared through has and delete methods; slot 0 has neither.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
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
import com.obvivia.metadata.XTagsProperties;

public class VehicleStatusRequest extends Sequence
{
	/**
	 * Every slot starts null, so a getter that unwraps a value, such as getSubType or getSendAll,
	 * throws NullPointerException until its slot is set or initComponents runs.
	 */
	public VehicleStatusRequest()
	{
		mComponents = new AbstractData[5];
	}

	/**
	 * Fills all five slots in field order through the setters, which store the given objects
	 * themselves in the array.
	 */
	public VehicleStatusRequest(VehicleStatusDeviceTypeTag dataType, INTEGER subType, INTEGER sendOnLessThenValue, INTEGER sendOnMoreThenValue, BOOLEAN sendAll)
	{
		mComponents = new AbstractData[5];
		setDataType(dataType);
		setSubType(subType);
		setSendOnLessThenValue(sendOnLessThenValue);
		setSendOnMoreThenValue(sendOnMoreThenValue);
		setSendAll(sendAll);
	}

	/**
	 * Sets only slot 0; slots 1 to 4 stay null, so getSendAll() on this object throws
	 * NullPointerException until setSendAll is called.
	 */
	public VehicleStatusRequest(VehicleStatusDeviceTypeTag dataType)
	{
		mComponents = new AbstractData[5];
		setDataType(dataType);
	}

	/**
	 * Overwrites all five slots with fresh default values and drops anything set before; slot 0
	 * gets the shared constant VehicleStatusDeviceTypeTag.unknown, not a new object.
	 */
	public void initComponents()
	{
		mComponents[0] = VehicleStatusDeviceTypeTag.unknown;
		mComponents[1] = new INTEGER();
		mComponents[2] = new INTEGER();
		mComponents[3] = new INTEGER();
		mComponents[4] = new BOOLEAN();
	}

	/**
	 * Returns an empty value matching the type of the slot, as initComponents does: 0 gives the
	 * shared unknown tag, 1 to 3 a new INTEGER and 4 a new BOOLEAN, while an index such as 5 or -1
	 * throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return VehicleStatusDeviceTypeTag.unknown;
		case 1:
			return new INTEGER();
		case 2:
			return new INTEGER();
		case 3:
			return new INTEGER();
		case 4:
			return new BOOLEAN();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Returns null when slot 0 was never set, since the cast passes null through.
	 */
	public VehicleStatusDeviceTypeTag getDataType()
	{
		return (VehicleStatusDeviceTypeTag)mComponents[0];
	}

	public void setDataType(VehicleStatusDeviceTypeTag value)
	{
		mComponents[0] = value;
	}

	/**
	 * Unwraps slot 1 with longValue, so a null slot throws NullPointerException.
	 */
	public long getSubType()
	{
		return ((INTEGER)mComponents[1]).longValue();
	}

	/**
	 * Wraps the number in a new INTEGER without a check; the range 1 to 15 for this field is
	 * recorded only in c_typeinfo, so setSubType(20) is stored as given.
	 */
	public void setSubType(long value)
	{
		setSubType(new INTEGER(value));
	}

	public void setSubType(INTEGER value)
	{
		mComponents[1] = value;
	}

	/**
	 * Presence comes from the base class helper for index 1, not from reading the array entry
	 * here.
	 */
	public boolean hasSubType()
	{
		return componentIsPresent(1);
	}

	public void deleteSubType()
	{
		setComponentAbsent(1);
	}

	public long getSendOnLessThenValue()
	{
		return ((INTEGER)mComponents[2]).longValue();
	}

	/**
	 * Stores the value without a range check, so 40000 is kept even though c_typeinfo bounds this
	 * field to -32767 through 32767.
	 */
	public void setSendOnLessThenValue(long value)
	{
		setSendOnLessThenValue(new INTEGER(value));
	}

	public void setSendOnLessThenValue(INTEGER value)
	{
		mComponents[2] = value;
	}

	public boolean hasSendOnLessThenValue()
	{
		return componentIsPresent(2);
	}

	public void deleteSendOnLessThenValue()
	{
		setComponentAbsent(2);
	}

	/**
	 * Reads slot 3, which c_typeinfo bounds like slot 2 to -32767 through 32767.
	 */
	public long getSendOnMoreThenValue()
	{
		return ((INTEGER)mComponents[3]).longValue();
	}

	public void setSendOnMoreThenValue(long value)
	{
		setSendOnMoreThenValue(new INTEGER(value));
	}

	public void setSendOnMoreThenValue(INTEGER value)
	{
		mComponents[3] = value;
	}

	public boolean hasSendOnMoreThenValue()
	{
		return componentIsPresent(3);
	}

	public void deleteSendOnMoreThenValue()
	{
		setComponentAbsent(3);
	}

	/**
	 * Unwraps slot 4 with booleanValue; a null slot throws NullPointerException.
	 */
	public boolean getSendAll()
	{
		return ((BOOLEAN)mComponents[4]).booleanValue();
	}

	public void setSendAll(boolean value)
	{
		setSendAll(new BOOLEAN(value));
	}

	public void setSendAll(BOOLEAN value)
	{
		mComponents[4] = value;
	}

	public boolean hasSendAll()
	{
		return componentIsPresent(4);
	}

	public void deleteSendAll()
	{
		setComponentAbsent(4);
	}

	/**
	 * Describes the record for the encoding library: field 0 is an enumeration of 29 named device
	 * types valued 0 to 28 with unknown as its default, field 1 an integer in 1 to 15, fields 2
	 * and 3 integers in -32767 to 32767, and field 4 a boolean. The tag decoders hold, in turn,
	 * field 0 alone, then fields 1 to 4, 2 to 4, 3 and 4, and 4 alone, each entry pairing a tag
	 * with a field index; those indices must stay in step with the slots of mComponents.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleStatusRequest", null)), new QName("syritra.dsrc", "VehicleStatusRequest"), new QName("DSRC", "VehicleStatusRequest"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleStatusDeviceTypeTag", null)), new QName("syritra.dsrc", "VehicleStatusDeviceTypeTag"), new QName("DSRC", "VehicleStatusDeviceTypeTag"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("lights", 1L), new MemberListElement("wipers", 2L), new MemberListElement("brakes", 3L), new MemberListElement("stab", 4L), new MemberListElement("trac", 5L), new MemberListElement("abs", 6L), new MemberListElement("sunS", 7L), new MemberListElement("rainS", 8L), new MemberListElement("airTemp", 9L), new MemberListElement("steering", 10L), new MemberListElement("vertAccelThres", 11L), new MemberListElement("vertAccel", 12L), new MemberListElement("hozAccelLong", 13L), new MemberListElement("hozAccelLat", 14L), new MemberListElement("hozAccelCon", 15L), new MemberListElement("accel4way", 16L), new MemberListElement("confidenceSet", 17L), new MemberListElement("obDist", 18L), new MemberListElement("obDirect", 19L), new MemberListElement("yaw", 20L), new MemberListElement("yawRateCon", 21L), new MemberListElement("dateTime", 22L), new MemberListElement("fullPos", 23L), new MemberListElement("position2D", 24L), new MemberListElement("position3D", 25L), new MemberListElement("vehicle", 26L), new MemberListElement("speedHeadC", 27L), new MemberListElement("speedC", 28L)}), 0, VehicleStatusDeviceTypeTag.unknown)), "dataType", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "INTEGER", null)), new QName("com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 786458, new ValueRangeConstraint(new AbstractBounds(new INTEGER(1), new INTEGER(15), 0)), new Bounds(new Long(1L), new Long(15L)), null)), "subType", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "INTEGER", null)), new QName("com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 786458, new ValueRangeConstraint(new AbstractBounds(new INTEGER(-32767), new INTEGER(32767), 0)), new Bounds(new Long(-32767L), new Long(32767L)), null)), "sendOnLessThenValue", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "INTEGER", null)), new QName("com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 786458, new ValueRangeConstraint(new AbstractBounds(new INTEGER(-32767), new INTEGER(32767), 0)), new Bounds(new Long(-32767L), new Long(32767L)), null)), "sendOnMoreThenValue", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new TypeInfo(new Tags(new short[] {(short)-32764}, new XTags(4194304, null, "BOOLEAN", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))), new QName("com.obvivia.asn1", "BOOLEAN"), new QName("builtin", "BOOLEAN"), 786458, null)), "sendAll", 4, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * Returns the same shared object as getStaticTypeInfo, so instance and static lookups give one
	 * description.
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
