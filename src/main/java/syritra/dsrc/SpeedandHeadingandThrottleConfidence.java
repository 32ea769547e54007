/*
 * Holds three confidence levels, for heading, speed and throttle, as a three-field ASN.1 SEQUENCE
 * in slots 0, 1 and 2 of the inherited component array. Other sequences build new default objects.
 * Here, initComponents and createInstance instead fill each slot with the shared unavailable
 * constant of the matching enumerated type. The static metadata lists each enumeration's named
 * members and default so the runtime can describe every field.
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

public class SpeedandHeadingandThrottleConfidence extends Sequence
{
	public SpeedandHeadingandThrottleConfidence()
	{
		// Slots stay null until initComponents or the setters fill them.
		mComponents = new AbstractData[3];
	}

	public SpeedandHeadingandThrottleConfidence(HeadingConfidence heading, SpeedConfidence speed, ThrottleConfidence throttle)
	{
		// The array is allocated first because each setter writes directly into it.
		mComponents = new AbstractData[3];
		setHeading(heading);
		setSpeed(speed);
		setThrottle(throttle);
	}

	public void initComponents()
	{
		// Every sequence initialised here points at the same unavailable instances. A setter puts
		// a different reference in the slot rather than altering the shared constant.
		mComponents[0] = HeadingConfidence.unavailable;
		mComponents[1] = SpeedConfidence.unavailable;
		mComponents[2] = ThrottleConfidence.unavailable;
	}

	/**
	 * Index 0 is heading, 1 speed and 2 throttle, matching the field order in c_typeinfo. Any
	 * other index raises InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return HeadingConfidence.unavailable;
		case 1:
			return SpeedConfidence.unavailable;
		case 2:
			return ThrottleConfidence.unavailable;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public HeadingConfidence getHeading()
	{
		return (HeadingConfidence)mComponents[0];
	}

	public void setHeading(HeadingConfidence value)
	{
		mComponents[0] = value;
	}

	public SpeedConfidence getSpeed()
	{
		return (SpeedConfidence)mComponents[1];
	}

	public void setSpeed(SpeedConfidence value)
	{
		mComponents[1] = value;
	}

	public ThrottleConfidence getThrottle()
	{
		return (ThrottleConfidence)mComponents[2];
	}

	public void setThrottle(ThrottleConfidence value)
	{
		mComponents[2] = value;
	}

	/**
	 * Each field carries its tag, its enumeration's named members and unavailable as the default.
	 * Heading and speed run 0 to 7 and throttle 0 to 3. The three tag decoders each map one
	 * field's tag to slot 0, 1 or 2; changing a field's position means changing both its index
	 * here and its decoder entry.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SpeedandHeadingandThrottleConfidence", null)), new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence"), new QName("DSRC", "SpeedandHeadingandThrottleConfidence"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "HeadingConfidence", null)), new QName("syritra.dsrc", "HeadingConfidence"), new QName("DSRC", "HeadingConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec10deg", 1L), new MemberListElement("prec05deg", 2L), new MemberListElement("prec01deg", 3L), new MemberListElement("prec0-1deg", 4L), new MemberListElement("prec0-05deg", 5L), new MemberListElement("prec0-01deg", 6L), new MemberListElement("prec0-0125deg", 7L)}), 0, HeadingConfidence.unavailable)), "heading", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SpeedConfidence", null)), new QName("syritra.dsrc", "SpeedConfidence"), new QName("DSRC", "SpeedConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec100ms", 1L), new MemberListElement("prec10ms", 2L), new MemberListElement("prec5ms", 3L), new MemberListElement("prec1ms", 4L), new MemberListElement("prec0-1ms", 5L), new MemberListElement("prec0-05ms", 6L), new MemberListElement("prec0-01ms", 7L)}), 0, SpeedConfidence.unavailable)), "speed", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "ThrottleConfidence", null)), new QName("syritra.dsrc", "ThrottleConfidence"), new QName("DSRC", "ThrottleConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("prec10percent", 1L), new MemberListElement("prec1percent", 2L), new MemberListElement("prec0-5percent", 3L)}), 0, ThrottleConfidence.unavailable)), "throttle", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Same metadata as getTypeInfo, reachable without an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
