/*
 * Groups three confidence levels, for yaw rate, acceleration and steering wheel angle, as a
 * three-slot sequence in the inherited mComponents array in that order. Each slot holds an
 * enumeration value, so initComponents and createInstance hand out the unavailable constant of the
 * slot's type instead of constructing objects. There are no has/delete methods, and the
 * constructor that takes all three values allocates the array before calling the setters. The
 * static c_typeinfo lists each enumeration's allowed members: eight for yaw rate and acceleration
 * and four for steering wheel angle, each starting at unavailable with value 0.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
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
import com.obvivia.metadata.XTags;

public class AccelSteerYawRateConfidence extends Sequence
{
	public AccelSteerYawRateConfidence()
	{
		// All three slots stay null until they are set or initialized.
		mComponents = new AbstractData[3];
	}

	public AccelSteerYawRateConfidence(YawRateConfidence yawRate, AccelerationConfidence acceleration, SteeringWheelAngleConfidence steeringWheelAngle)
	{
		// Allocation must come before the setters, which write directly into the array.
		mComponents = new AbstractData[3];
		setYawRate(yawRate);
		setAcceleration(acceleration);
		setSteeringWheelAngle(steeringWheelAngle);
	}

	public void initComponents()
	{
		// Every slot takes its enumeration's unavailable constant, matching the default each
		// member list names.
		mComponents[0] = YawRateConfidence.unavailable;
		mComponents[1] = AccelerationConfidence.unavailable;
		mComponents[2] = SteeringWheelAngleConfidence.unavailable;
	}

	/**
	 * Example: createInstance(2) returns SteeringWheelAngleConfidence.unavailable; 3 or a negative
	 * index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return YawRateConfidence.unavailable;
		case 1:
			return AccelerationConfidence.unavailable;
		case 2:
			return SteeringWheelAngleConfidence.unavailable;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public YawRateConfidence getYawRate()
	{
		// An unchecked cast; null comes back if slot 0 was never filled.
		return (YawRateConfidence)mComponents[0];
	}

	public void setYawRate(YawRateConfidence value)
	{
		mComponents[0] = value;
	}

	public AccelerationConfidence getAcceleration()
	{
		return (AccelerationConfidence)mComponents[1];
	}

	public void setAcceleration(AccelerationConfidence value)
	{
		mComponents[1] = value;
	}

	public SteeringWheelAngleConfidence getSteeringWheelAngle()
	{
		return (SteeringWheelAngleConfidence)mComponents[2];
	}

	public void setSteeringWheelAngle(SteeringWheelAngleConfidence value)
	{
		mComponents[2] = value;
	}

	/**
	 * Member values are numbered consecutively from 0 in listed order, so prec1deg is 2 and
	 * prec0-02deg is 3 in the steering list. The three field tags map through the TagDecoders to
	 * slots 0, 1 and 2, matching the accessor indexes.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "AccelSteerYawRateConfidence", null)), new QName("syritra.dsrc", "AccelSteerYawRateConfidence"), new QName("DSRC", "AccelSteerYawRateConfidence"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "YawRateConfidence", null)), new QName("syritra.dsrc", "YawRateConfidence"), new QName("DSRC", "YawRateConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("degSec-100-00", 1L), new MemberListElement("degSec-010-00", 2L), new MemberListElement("degSec-005-00", 3L), new MemberListElement("degSec-001-00", 4L), new MemberListElement("degSec-000-10", 5L), new MemberListElement("degSec-000-05", 6L), new MemberListElement("degSec-000-01", 7L)}), 0, YawRateConfidence.unavailable)), "yawRate", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AccelerationConfidence", null)), new QName("syritra.dsrc", "AccelerationConfidence"), new QName("DSRC", "AccelerationConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("accl-100-00", 1L), new MemberListElement("accl-010-00", 2L), new MemberListElement("accl-005-00", 3L), new MemberListElement("accl-001-00", 4L), new MemberListElement("accl-000-10", 5L), new MemberListElement("accl-000-05", 6L), new MemberListElement("accl-000-01", 7L)}), 0, AccelerationConfidence.unavailable)), "acceleration", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SteeringWheelAngleConfidence", null)), new QName("syritra.dsrc", "SteeringWheelAngleConfidence"), new QName("DSRC", "SteeringWheelAngleConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec2deg", 1L), new MemberListElement("prec1deg", 2L), new MemberListElement("prec0-02deg", 3L)}), 0, SteeringWheelAngleConfidence.unavailable)), "steeringWheelAngle", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Both type-info methods return the one static object shared by all instances.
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
