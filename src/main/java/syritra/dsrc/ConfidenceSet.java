/*
 * Holds a seven-field ASN.1 SEQUENCE of confidence values in the mComponents array inherited from
 * Sequence. Each field lives at a fixed index from 0 to 6 and has typed get, set, has and delete
 * methods that read or write that slot. The static c_typeinfo describes the same seven fields in
 * the same order, and initComponents and createInstance build defaults by the same indices. An
 * index changed in one place must be changed in all of them, or accessors, defaults and metadata
 * stop referring to the same field. Sequence-typed fields get fresh objects as defaults, while
 * enumerated fields get a shared unavailable constant.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

/**
 * All seven fields carry flag 3 in c_typeinfo and each has a has/delete pair, so none of the slots
 * is required to be filled.
 */
public class ConfidenceSet extends Sequence
{
	/**
	 * Java fills the new array with nulls, so every getter returns null until a setter or
	 * initComponents fills its slot.
	 */
	public ConfidenceSet()
	{
		mComponents = new AbstractData[7];
	}

	/**
	 * Stores each argument through its setter in field order 0 to 6; the reference is kept as
	 * given, and a null argument leaves that slot null.
	 */
	public ConfidenceSet(AccelSteerYawRateConfidence accelConfidence, SpeedandHeadingandThrottleConfidence speedConfidence, TimeConfidence timeConfidence, PositionConfidenceSet posConfidence, SteeringWheelAngleConfidence steerConfidence, HeadingConfidence headingConfidence, ThrottleConfidence throttleConfidence)
	{
		mComponents = new AbstractData[7];
		setAccelConfidence(accelConfidence);
		setSpeedConfidence(speedConfidence);
		setTimeConfidence(timeConfidence);
		setPosConfidence(posConfidence);
		setSteerConfidence(steerConfidence);
		setHeadingConfidence(headingConfidence);
		setThrottleConfidence(throttleConfidence);
	}

	/**
	 * Gives every slot a default: a new object for the three sequence types and the shared
	 * unavailable constant for the four enumerations. The choice matches createInstance case by
	 * case and the default named in each EnumeratedInfo of c_typeinfo.
	 */
	public void initComponents()
	{
		mComponents[0] = new AccelSteerYawRateConfidence();
		mComponents[1] = new SpeedandHeadingandThrottleConfidence();
		// The constant is a single shared object, so every instance defaulted this way holds the
		// same TimeConfidence object in slot 2.
		mComponents[2] = TimeConfidence.unavailable;
		mComponents[3] = new PositionConfidenceSet();
		mComponents[4] = SteeringWheelAngleConfidence.unavailable;
		mComponents[5] = HeadingConfidence.unavailable;
		mComponents[6] = ThrottleConfidence.unavailable;
	}

	/**
	 * Builds the default for one field from its index, following the same case-by-case choice as
	 * initComponents; for example, index 2 yields TimeConfidence.unavailable and index 3 a new
	 * PositionConfidenceSet.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new AccelSteerYawRateConfidence();
		case 1:
			return new SpeedandHeadingandThrottleConfidence();
		case 2:
			return TimeConfidence.unavailable;
		case 3:
			return new PositionConfidenceSet();
		case 4:
			return SteeringWheelAngleConfidence.unavailable;
		case 5:
			return HeadingConfidence.unavailable;
		case 6:
			return ThrottleConfidence.unavailable;
		// Any index outside 0 to 6, such as 7 or -1, names no field and raises InternalError.
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The cast is unchecked against presence; after the no-arg constructor this returns null until
	 * slot 0 is set.
	 */
	public AccelSteerYawRateConfidence getAccelConfidence()
	{
		return (AccelSteerYawRateConfidence)mComponents[0];
	}

	/**
	 * Stores the reference itself with no copy, so later changes to the passed object show through
	 * this getter.
	 */
	public void setAccelConfidence(AccelSteerYawRateConfidence value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is decided by the base class for index 0, the same index every accelConfidence
	 * accessor uses.
	 */
	public boolean hasAccelConfidence()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent through the base class rather than writing to mComponents directly.
	 */
	public void deleteAccelConfidence()
	{
		setComponentAbsent(0);
	}

	public SpeedandHeadingandThrottleConfidence getSpeedConfidence()
	{
		return (SpeedandHeadingandThrottleConfidence)mComponents[1];
	}

	public void setSpeedConfidence(SpeedandHeadingandThrottleConfidence value)
	{
		mComponents[1] = value;
	}

	public boolean hasSpeedConfidence()
	{
		return componentIsPresent(1);
	}

	public void deleteSpeedConfidence()
	{
		setComponentAbsent(1);
	}

	/**
	 * TimeConfidence has 40 members in c_typeinfo, numbered 0 to 39 with unavailable at 0, each
	 * member one higher than the one before it.
	 */
	public TimeConfidence getTimeConfidence()
	{
		return (TimeConfidence)mComponents[2];
	}

	public void setTimeConfidence(TimeConfidence value)
	{
		mComponents[2] = value;
	}

	public boolean hasTimeConfidence()
	{
		return componentIsPresent(2);
	}

	public void deleteTimeConfidence()
	{
		setComponentAbsent(2);
	}

	/**
	 * Slot 3 is a nested sequence type, so its default is a fresh PositionConfidenceSet rather
	 * than a shared constant.
	 */
	public PositionConfidenceSet getPosConfidence()
	{
		return (PositionConfidenceSet)mComponents[3];
	}

	public void setPosConfidence(PositionConfidenceSet value)
	{
		mComponents[3] = value;
	}

	public boolean hasPosConfidence()
	{
		return componentIsPresent(3);
	}

	public void deletePosConfidence()
	{
		setComponentAbsent(3);
	}

	/**
	 * SteeringWheelAngleConfidence has four members, numbered 0 to 3, and its default is
	 * unavailable at 0.
	 */
	public SteeringWheelAngleConfidence getSteerConfidence()
	{
		return (SteeringWheelAngleConfidence)mComponents[4];
	}

	public void setSteerConfidence(SteeringWheelAngleConfidence value)
	{
		mComponents[4] = value;
	}

	public boolean hasSteerConfidence()
	{
		return componentIsPresent(4);
	}

	public void deleteSteerConfidence()
	{
		setComponentAbsent(4);
	}

	/**
	 * HeadingConfidence has eight members, numbered 0 to 7, and its default is unavailable at 0.
	 */
	public HeadingConfidence getHeadingConfidence()
	{
		return (HeadingConfidence)mComponents[5];
	}

	public void setHeadingConfidence(HeadingConfidence value)
	{
		mComponents[5] = value;
	}

	public boolean hasHeadingConfidence()
	{
		return componentIsPresent(5);
	}

	public void deleteHeadingConfidence()
	{
		setComponentAbsent(5);
	}

	/**
	 * ThrottleConfidence has four members, numbered 0 to 3, and its default is unavailable at 0.
	 */
	public ThrottleConfidence getThrottleConfidence()
	{
		return (ThrottleConfidence)mComponents[6];
	}

	public void setThrottleConfidence(ThrottleConfidence value)
	{
		mComponents[6] = value;
	}

	public boolean hasThrottleConfidence()
	{
		return componentIsPresent(6);
	}

	public void deleteThrottleConfidence()
	{
		setComponentAbsent(6);
	}

	/**
	 * Static metadata for the whole sequence, with tag number 16 for SEQUENCE and one FieldsList
	 * entry per slot in slot order. Field tags rise by one from field 0 to field 6. Nested
	 * sequence types refer to their own field and tag tables by name. TagDecoders table i maps the
	 * tags of fields i through 6 to their indices; for example, table 4 covers fields 4, 5 and 6.
	 * In XTagDecoders, only the first two entries are filled. They map alphabetically sorted field
	 * names to indices, and the second entry leaves out accelConfidence.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ConfidenceSet", null)), new QName("syritra.dsrc", "ConfidenceSet"), new QName("DSRC", "ConfidenceSet"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "AccelSteerYawRateConfidence", null)), new QName("syritra.dsrc", "AccelSteerYawRateConfidence"), new QName("DSRC", "AccelSteerYawRateConfidence"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "AccelSteerYawRateConfidence")), 0, new TagDecodersRef(new QName("syritra.dsrc", "AccelSteerYawRateConfidence")), 0, null, null)), "accelConfidence", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SpeedandHeadingandThrottleConfidence", null)), new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence"), new QName("DSRC", "SpeedandHeadingandThrottleConfidence"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence")), 0, null, null)), "speedConfidence", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TimeConfidence", null)), new QName("syritra.dsrc", "TimeConfidence"), new QName("DSRC", "TimeConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("time-100-000", 1L), new MemberListElement("time-050-000", 2L), new MemberListElement("time-020-000", 3L), new MemberListElement("time-010-000", 4L), new MemberListElement("time-002-000", 5L), new MemberListElement("time-001-000", 6L), new MemberListElement("time-000-500", 7L), new MemberListElement("time-000-200", 8L), new MemberListElement("time-000-100", 9L), new MemberListElement("time-000-050", 10L), new MemberListElement("time-000-020", 11L), new MemberListElement("time-000-010", 12L), new MemberListElement("time-000-005", 13L), new MemberListElement("time-000-002", 14L), new MemberListElement("time-000-001", 15L), new MemberListElement("time-000-000-5", 16L), new MemberListElement("time-000-000-2", 17L), new MemberListElement("time-000-000-1", 18L), new MemberListElement("time-000-000-05", 19L), new MemberListElement("time-000-000-02", 20L), new MemberListElement("time-000-000-01", 21L), new MemberListElement("time-000-000-005", 22L), new MemberListElement("time-000-000-002", 23L), new MemberListElement("time-000-000-001", 24L), new MemberListElement("time-000-000-000-5", 25L), new MemberListElement("time-000-000-000-2", 26L), new MemberListElement("time-000-000-000-1", 27L), new MemberListElement("time-000-000-000-05", 28L), new MemberListElement("time-000-000-000-02", 29L), new MemberListElement("time-000-000-000-01", 30L), new MemberListElement("time-000-000-000-005", 31L), new MemberListElement("time-000-000-000-002", 32L), new MemberListElement("time-000-000-000-001", 33L), new MemberListElement("time-000-000-000-000-5", 34L), new MemberListElement("time-000-000-000-000-2", 35L), new MemberListElement("time-000-000-000-000-1", 36L), new MemberListElement("time-000-000-000-000-05", 37L), new MemberListElement("time-000-000-000-000-02", 38L), new MemberListElement("time-000-000-000-000-01", 39L)}), 0, TimeConfidence.unavailable)), "timeConfidence", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "PositionConfidenceSet", null)), new QName("syritra.dsrc", "PositionConfidenceSet"), new QName("DSRC", "PositionConfidenceSet"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "PositionConfidenceSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PositionConfidenceSet")), 0, null, null)), "posConfidence", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "SteeringWheelAngleConfidence", null)), new QName("syritra.dsrc", "SteeringWheelAngleConfidence"), new QName("DSRC", "SteeringWheelAngleConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec2deg", 1L), new MemberListElement("prec1deg", 2L), new MemberListElement("prec0-02deg", 3L)}), 0, SteeringWheelAngleConfidence.unavailable)), "steerConfidence", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "HeadingConfidence", null)), new QName("syritra.dsrc", "HeadingConfidence"), new QName("DSRC", "HeadingConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec10deg", 1L), new MemberListElement("prec05deg", 2L), new MemberListElement("prec01deg", 3L), new MemberListElement("prec0-1deg", 4L), new MemberListElement("prec0-05deg", 5L), new MemberListElement("prec0-01deg", 6L), new MemberListElement("prec0-0125deg", 7L)}), 0, HeadingConfidence.unavailable)), "headingConfidence", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "ThrottleConfidence", null)), new QName("syritra.dsrc", "ThrottleConfidence"), new QName("DSRC", "ThrottleConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec10percent", 1L), new MemberListElement("prec1percent", 2L), new MemberListElement("prec0-5percent", 3L)}), 0, ThrottleConfidence.unavailable)), "throttleConfidence", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("accelConfidence", 0), new XTagDecoderElement("headingConfidence", 5), new XTagDecoderElement("posConfidence", 3), new XTagDecoderElement("speedConfidence", 1), new XTagDecoderElement("steerConfidence", 4), new XTagDecoderElement("throttleConfidence", 6), new XTagDecoderElement("timeConfidence", 2)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("headingConfidence", 5), new XTagDecoderElement("posConfidence", 3), new XTagDecoderElement("speedConfidence", 1), new XTagDecoderElement("steerConfidence", 4), new XTagDecoderElement("throttleConfidence", 6), new XTagDecoderElement("timeConfidence", 2)})}), null, null, null, null, null}));

	/**
	 * Every instance returns the one shared c_typeinfo, and getStaticTypeInfo gives the same
	 * object without needing an instance.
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
