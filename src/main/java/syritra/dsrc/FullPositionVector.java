/*
 * Wraps one ten-field ASN.1 SEQUENCE value for the runtime's encoders and decoders. Each field is
 * held as an AbstractData in the inherited mComponents array at a fixed index, from utcTime at 0
 * to speedConfidence at 9. Typed getters and setters read and write those slots by index, while
 * has/delete pairs pass presence checks and removal to the Sequence base class. Fresh field
 * objects come from initComponents or createInstance, and the static c_typeinfo supplies tags,
 * value ranges and the per-position tag lookup. The slot indices in the accessors, the factories
 * and the metadata must stay in step, or a field is cast to the wrong type.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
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
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

/**
 * Only longitude and latitude lack has/delete methods; they are the two fields flagged 2 rather
 * than 3 in c_typeinfo, and every other field can be tested for presence and removed.
 */
public class FullPositionVector extends Sequence
{
	/**
	 * Allocates the ten slots but leaves every one null, so something must fill them before a
	 * getter is used, for example initComponents or the setters.
	 */
	public FullPositionVector()
	{
		mComponents = new AbstractData[10];
	}

	/**
	 * Fills every slot through its setter in field order and stores each argument as given,
	 * including null. No range check runs here, because the limits live only in c_typeinfo.
	 */
	public FullPositionVector(DDateTime utcTime, Longitude long_, Latitude lat, Elevation elevation, Heading heading, TransmissionAndSpeed speed, PositionalAccuracy posAccuracy, TimeConfidence timeConfidence, PositionConfidenceSet posConfidence, SpeedandHeadingandThrottleConfidence speedConfidence)
	{
		mComponents = new AbstractData[10];
		setUtcTime(utcTime);
		set_long(long_);
		setLat(lat);
		setElevation(elevation);
		setHeading(heading);
		setSpeed(speed);
		setPosAccuracy(posAccuracy);
		setTimeConfidence(timeConfidence);
		setPosConfidence(posConfidence);
		setSpeedConfidence(speedConfidence);
	}

	/**
	 * Sets just the two fields without presence methods, longitude in slot 1 and latitude in slot
	 * 2, and leaves the other eight slots null.
	 */
	public FullPositionVector(Longitude long_, Latitude lat)
	{
		mComponents = new AbstractData[10];
		set_long(long_);
		setLat(lat);
	}

	/**
	 * Replaces every slot with a fresh default object and discards any values already set, so it
	 * has to run before the setters, not after them.
	 */
	public void initComponents()
	{
		mComponents[0] = new DDateTime();
		mComponents[1] = new Longitude();
		mComponents[2] = new Latitude();
		mComponents[3] = new Elevation();
		mComponents[4] = new Heading();
		mComponents[5] = new TransmissionAndSpeed();
		mComponents[6] = new PositionalAccuracy();
		// Slot 7 receives the shared TimeConfidence.unavailable constant rather than a new object,
		// and c_typeinfo lists the same constant as this field's default. Every instance
		// initialised here therefore holds the same reference in slot 7.
		mComponents[7] = TimeConfidence.unavailable;
		mComponents[8] = new PositionConfidenceSet();
		mComponents[9] = new SpeedandHeadingandThrottleConfidence();
	}

	/**
	 * Returns a new empty object of the type held at the given slot. The cases must match the slot
	 * order used by the accessors and the field indices in c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DDateTime();
		case 1:
			return new Longitude();
		case 2:
			return new Latitude();
		case 3:
			return new Elevation();
		case 4:
			return new Heading();
		case 5:
			return new TransmissionAndSpeed();
		case 6:
			return new PositionalAccuracy();
		// As in initComponents, index 7 yields the shared constant rather than a new instance.
		case 7:
			return TimeConfidence.unavailable;
		case 8:
			return new PositionConfidenceSet();
		case 9:
			return new SpeedandHeadingandThrottleConfidence();
		// An index outside 0 to 9 has no slot, so the call fails with an InternalError instead of
		// returning null.
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Casts slot 0 without a null check, so it returns null when nothing was ever stored;
	 * hasUtcTime asks the base class about presence instead.
	 */
	public DDateTime getUtcTime()
	{
		return (DDateTime)mComponents[0];
	}

	/**
	 * Stores the passed reference itself, so later changes to that object show through this
	 * sequence.
	 */
	public void setUtcTime(DDateTime value)
	{
		mComponents[0] = value;
	}

	public boolean hasUtcTime()
	{
		return componentIsPresent(0);
	}

	/**
	 * Marks slot 0 absent through the base class; the index must match the one used by getUtcTime
	 * and setUtcTime.
	 */
	public void deleteUtcTime()
	{
		setComponentAbsent(0);
	}

	/**
	 * long is a Java keyword, hence the underscore; c_typeinfo still names this field long and
	 * bounds it from -1799999999 to 1800000001.
	 */
	public Longitude get_long()
	{
		return (Longitude)mComponents[1];
	}

	public void set_long(Longitude value)
	{
		mComponents[1] = value;
	}

	/**
	 * c_typeinfo bounds latitude from -900000000 to 900000001; this getter only casts slot 2 and
	 * checks nothing.
	 */
	public Latitude getLat()
	{
		return (Latitude)mComponents[2];
	}

	public void setLat(Latitude value)
	{
		mComponents[2] = value;
	}

	/**
	 * Elevation is bounded from -4096 to 61439 in c_typeinfo; the getter returns slot 3 as stored.
	 */
	public Elevation getElevation()
	{
		return (Elevation)mComponents[3];
	}

	public void setElevation(Elevation value)
	{
		mComponents[3] = value;
	}

	public boolean hasElevation()
	{
		return componentIsPresent(3);
	}

	public void deleteElevation()
	{
		setComponentAbsent(3);
	}

	/**
	 * Heading is limited to 0 through 28800 by the value range constraint in c_typeinfo, not by
	 * this class, so setHeading accepts any Heading.
	 */
	public Heading getHeading()
	{
		return (Heading)mComponents[4];
	}

	public void setHeading(Heading value)
	{
		mComponents[4] = value;
	}

	public boolean hasHeading()
	{
		return componentIsPresent(4);
	}

	public void deleteHeading()
	{
		setComponentAbsent(4);
	}

	/**
	 * Slot 5 holds a nested TransmissionAndSpeed sequence. c_typeinfo reaches its fields only
	 * through a FieldsRef naming that class, so its layout is described by that class's own
	 * metadata.
	 */
	public TransmissionAndSpeed getSpeed()
	{
		return (TransmissionAndSpeed)mComponents[5];
	}

	public void setSpeed(TransmissionAndSpeed value)
	{
		mComponents[5] = value;
	}

	public boolean hasSpeed()
	{
		return componentIsPresent(5);
	}

	public void deleteSpeed()
	{
		setComponentAbsent(5);
	}

	/**
	 * PositionalAccuracy, like the nested sequences in slots 5, 8 and 9, is described in
	 * c_typeinfo only by reference to its own class's metadata.
	 */
	public PositionalAccuracy getPosAccuracy()
	{
		return (PositionalAccuracy)mComponents[6];
	}

	public void setPosAccuracy(PositionalAccuracy value)
	{
		mComponents[6] = value;
	}

	public boolean hasPosAccuracy()
	{
		return componentIsPresent(6);
	}

	public void deletePosAccuracy()
	{
		setComponentAbsent(6);
	}

	/**
	 * c_typeinfo declares this enumeration with 40 named values numbered 0 to 39, the first of
	 * which is unavailable.
	 */
	public TimeConfidence getTimeConfidence()
	{
		return (TimeConfidence)mComponents[7];
	}

	public void setTimeConfidence(TimeConfidence value)
	{
		mComponents[7] = value;
	}

	public boolean hasTimeConfidence()
	{
		return componentIsPresent(7);
	}

	public void deleteTimeConfidence()
	{
		setComponentAbsent(7);
	}

	public PositionConfidenceSet getPosConfidence()
	{
		return (PositionConfidenceSet)mComponents[8];
	}

	public void setPosConfidence(PositionConfidenceSet value)
	{
		mComponents[8] = value;
	}

	public boolean hasPosConfidence()
	{
		return componentIsPresent(8);
	}

	public void deletePosConfidence()
	{
		setComponentAbsent(8);
	}

	/**
	 * Last slot, index 9; at position 9 the tag lookup in c_typeinfo accepts only this field's
	 * tag.
	 */
	public SpeedandHeadingandThrottleConfidence getSpeedConfidence()
	{
		return (SpeedandHeadingandThrottleConfidence)mComponents[9];
	}

	public void setSpeedConfidence(SpeedandHeadingandThrottleConfidence value)
	{
		mComponents[9] = value;
	}

	public boolean hasSpeedConfidence()
	{
		return componentIsPresent(9);
	}

	public void deleteSpeedConfidence()
	{
		setComponentAbsent(9);
	}

	/**
	 * Static description read by the runtime: the outer tag and names, then one SequenceFieldInfo
	 * per slot giving type, schema name, index and a flag, which is 2 for long and lat and 3
	 * elsewhere. TagDecoders holds one entry per position listing the tags allowed there: the
	 * field's own tag, then later tags, stopping after the first flag-2 field. So position 0
	 * accepts utcTime or long, position 1 only long, and position 3 any of slots 3 to 9.
	 * XTagDecoders maps schema names, sorted alphabetically, to slot indices at positions 3 and 4
	 * only.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "FullPositionVector", null)), new QName("syritra.dsrc", "FullPositionVector"), new QName("DSRC", "FullPositionVector"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DDateTime", null)), new QName("syritra.dsrc", "DDateTime"), new QName("DSRC", "DDateTime"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "DDateTime")), 0, new TagDecodersRef(new QName("syritra.dsrc", "DDateTime")), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5), new XTagDecoderElement("year", 0)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5)})}), null, null, null, null, null}))), "utcTime", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Longitude", null)), new QName("syritra.dsrc", "Longitude"), new QName("DSRC", "Longitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Longitude(-1799999999), new Longitude(1800000001), 0)), new Bounds(new Long(-1799999999L), new Long(1800000001L)), null)), "long", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Latitude", null)), new QName("syritra.dsrc", "Latitude"), new QName("DSRC", "Latitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Latitude(-900000000), new Latitude(900000001), 0)), new Bounds(new Long(-900000000L), new Long(900000001L)), null)), "lat", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "Elevation", null)), new QName("syritra.dsrc", "Elevation"), new QName("DSRC", "Elevation"), 786458, new ValueRangeConstraint(new AbstractBounds(new Elevation(-4096), new Elevation(61439), 0)), new Bounds(new Long(-4096L), new Long(61439L)), null)), "elevation", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Heading", null)), new QName("syritra.dsrc", "Heading"), new QName("DSRC", "Heading"), 786458, new ValueRangeConstraint(new AbstractBounds(new Heading(0), new Heading(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "heading", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "TransmissionAndSpeed", null)), new QName("syritra.dsrc", "TransmissionAndSpeed"), new QName("DSRC", "TransmissionAndSpeed"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "TransmissionAndSpeed")), 0, new TagDecodersRef(new QName("syritra.dsrc", "TransmissionAndSpeed")), 0, null, null)), "speed", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "PositionalAccuracy", null)), new QName("syritra.dsrc", "PositionalAccuracy"), new QName("DSRC", "PositionalAccuracy"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PositionalAccuracy")), 0, null, null)), "posAccuracy", 6, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "TimeConfidence", null)), new QName("syritra.dsrc", "TimeConfidence"), new QName("DSRC", "TimeConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("time-100-000", 1L), new MemberListElement("time-050-000", 2L), new MemberListElement("time-020-000", 3L), new MemberListElement("time-010-000", 4L), new MemberListElement("time-002-000", 5L), new MemberListElement("time-001-000", 6L), new MemberListElement("time-000-500", 7L), new MemberListElement("time-000-200", 8L), new MemberListElement("time-000-100", 9L), new MemberListElement("time-000-050", 10L), new MemberListElement("time-000-020", 11L), new MemberListElement("time-000-010", 12L), new MemberListElement("time-000-005", 13L), new MemberListElement("time-000-002", 14L), new MemberListElement("time-000-001", 15L), new MemberListElement("time-000-000-5", 16L), new MemberListElement("time-000-000-2", 17L), new MemberListElement("time-000-000-1", 18L), new MemberListElement("time-000-000-05", 19L), new MemberListElement("time-000-000-02", 20L), new MemberListElement("time-000-000-01", 21L), new MemberListElement("time-000-000-005", 22L), new MemberListElement("time-000-000-002", 23L), new MemberListElement("time-000-000-001", 24L), new MemberListElement("time-000-000-000-5", 25L), new MemberListElement("time-000-000-000-2", 26L), new MemberListElement("time-000-000-000-1", 27L), new MemberListElement("time-000-000-000-05", 28L), new MemberListElement("time-000-000-000-02", 29L), new MemberListElement("time-000-000-000-01", 30L), new MemberListElement("time-000-000-000-005", 31L), new MemberListElement("time-000-000-000-002", 32L), new MemberListElement("time-000-000-000-001", 33L), new MemberListElement("time-000-000-000-000-5", 34L), new MemberListElement("time-000-000-000-000-2", 35L), new MemberListElement("time-000-000-000-000-1", 36L), new MemberListElement("time-000-000-000-000-05", 37L), new MemberListElement("time-000-000-000-000-02", 38L), new MemberListElement("time-000-000-000-000-01", 39L)}), 0, TimeConfidence.unavailable)), "timeConfidence", 7, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "PositionConfidenceSet", null)), new QName("syritra.dsrc", "PositionConfidenceSet"), new QName("DSRC", "PositionConfidenceSet"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "PositionConfidenceSet")), 0, new TagDecodersRef(new QName("syritra.dsrc", "PositionConfidenceSet")), 0, null, null)), "posConfidence", 8, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "SpeedandHeadingandThrottleConfidence", null)), new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence"), new QName("DSRC", "SpeedandHeadingandThrottleConfidence"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence")), 0, new TagDecodersRef(new QName("syritra.dsrc", "SpeedandHeadingandThrottleConfidence")), 0, null, null)), "speedConfidence", 9, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6), new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7), new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8), new TagDecoderElement((short)-32759, 9)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, new XTagDecoders(new XTagDecoder[] {null, null, null, new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("elevation", 3), new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("heading", 4), new XTagDecoderElement("posAccuracy", 6), new XTagDecoderElement("posConfidence", 8), new XTagDecoderElement("speed", 5), new XTagDecoderElement("speedConfidence", 9), new XTagDecoderElement("timeConfidence", 7)})}), null, null, null, null, null}));

	/**
	 * Every instance answers with the same shared object that getStaticTypeInfo returns.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Static access to the same c_typeinfo, usable when no instance exists.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
