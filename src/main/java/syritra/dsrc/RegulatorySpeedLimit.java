/*
 * Pairs a speed limit type with a speed value in a two-field ASN.1 sequence, kept in slots 0 and 1
 * of the inherited component array. Accessors work by slot index. createInstance and
 * initComponents give the default for each slot, and c_typeinfo supplies names, ranges and tags
 * for encoding.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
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

public class RegulatorySpeedLimit extends Sequence
{
	public RegulatorySpeedLimit()
	{
		// Two slots, matching the two field entries in c_typeinfo; neither field has has or delete
		// methods.
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores both references unchecked in slots 0 and 1.
	 */
	public RegulatorySpeedLimit(SpeedLimitType type, Velocity speed)
	{
		mComponents = new AbstractData[2];
		setType(type);
		setSpeed(speed);
	}

	/**
	 * Slot 0 receives the shared SpeedLimitType.unknown constant rather than a new object, while
	 * slot 1 gets a fresh Velocity.
	 */
	public void initComponents()
	{
		mComponents[0] = SpeedLimitType.unknown;
		mComponents[1] = new Velocity();
	}

	/**
	 * Mirrors initComponents: index 0 returns the shared unknown constant and 1 a new Velocity,
	 * while any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return SpeedLimitType.unknown;
		case 1:
			return new Velocity();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public SpeedLimitType getType()
	{
		return (SpeedLimitType)mComponents[0];
	}

	public void setType(SpeedLimitType value)
	{
		mComponents[0] = value;
	}

	public Velocity getSpeed()
	{
		return (Velocity)mComponents[1];
	}

	public void setSpeed(Velocity value)
	{
		mComponents[1] = value;
	}

	/**
	 * type is an enumeration numbered 0 to 12, running from unknown to
	 * vehiclesWithTrailersNightMaxSpeed, with unknown as the default; speed is limited to 0 to
	 * 8191. Neither field can be skipped, so each tag decoder position accepts only its own
	 * field's tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RegulatorySpeedLimit", null)), new QName("syritra.dsrc", "RegulatorySpeedLimit"), new QName("DSRC", "RegulatorySpeedLimit"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SpeedLimitType", null)), new QName("syritra.dsrc", "SpeedLimitType"), new QName("DSRC", "SpeedLimitType"), 786462, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("maxSpeedInSchoolZone", 1L), new MemberListElement("maxSpeedInSchoolZoneWhenChildrenArePresent", 2L), new MemberListElement("maxSpeedInConstructionZone", 3L), new MemberListElement("vehicleMinSpeed", 4L), new MemberListElement("vehicleMaxSpeed", 5L), new MemberListElement("vehicleNightMaxSpeed", 6L), new MemberListElement("truckMinSpeed", 7L), new MemberListElement("truckMaxSpeed", 8L), new MemberListElement("truckNightMaxSpeed", 9L), new MemberListElement("vehiclesWithTrailersMinSpeed", 10L), new MemberListElement("vehiclesWithTrailersMaxSpeed", 11L), new MemberListElement("vehiclesWithTrailersNightMaxSpeed", 12L)}), 0, SpeedLimitType.unknown)), "type", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Velocity", null)), new QName("syritra.dsrc", "Velocity"), new QName("DSRC", "Velocity"), 786458, new ValueRangeConstraint(new AbstractBounds(new Velocity(0), new Velocity(8191), 0)), new Bounds(new Long(0L), new Long(8191L)), null)), "speed", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	/**
	 * Every instance reports the same static metadata; getStaticTypeInfo returns it without an
	 * instance.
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
