/*
 * Holds a six-field ASN.1 SEQUENCE of time marks and an interval confidence in a fixed-size
 * component array, one slot per field: startTime 0, minEndTime 1, maxEndTime 2, likelyTime 3,
 * confidence 4, nextTime 5. Getters and setters read and write those slots directly, while
 * presence checks and deletion are handed to inherited Sequence methods by slot index. The static
 * metadata describes the same slots in the same order, with value bounds and per-position tag
 * lists, so a slot number must agree across the accessors, createInstance, initComponents and the
 * metadata.
 */
package syritra.dsrc;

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

public class TimeChangeDetails extends Sequence
{
	public TimeChangeDetails()
	{
		// Every slot starts null; fields are filled only by setters or by initComponents.
		mComponents = new AbstractData[6];
	}

	/**
	 * Each argument is stored by reference through its setter, so later changes to a passed
	 * TimeMark show up in this object.
	 */
	public TimeChangeDetails(TimeMark startTime, TimeMark minEndTime, TimeMark maxEndTime, TimeMark likelyTime, TimeIntervalConfidence confidence, TimeMark nextTime)
	{
		mComponents = new AbstractData[6];
		setStartTime(startTime);
		setMinEndTime(minEndTime);
		setMaxEndTime(maxEndTime);
		setLikelyTime(likelyTime);
		setConfidence(confidence);
		setNextTime(nextTime);
	}

	/**
	 * Sets only minEndTime and leaves the other five slots null; minEndTime is the one field with
	 * no has or delete accessor.
	 */
	public TimeChangeDetails(TimeMark minEndTime)
	{
		mComponents = new AbstractData[6];
		setMinEndTime(minEndTime);
	}

	/**
	 * Overwrites every slot, including any already set, with a freshly constructed default value.
	 */
	public void initComponents()
	{
		mComponents[0] = new TimeMark();
		mComponents[1] = new TimeMark();
		mComponents[2] = new TimeMark();
		mComponents[3] = new TimeMark();
		mComponents[4] = new TimeIntervalConfidence();
		mComponents[5] = new TimeMark();
	}

	/**
	 * Returns a new, unattached instance of the type held at the given slot; any index outside 0
	 * to 5, such as 6, ends in InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new TimeMark();
		case 1:
			return new TimeMark();
		case 2:
			return new TimeMark();
		case 3:
			return new TimeMark();
		case 4:
			return new TimeIntervalConfidence();
		case 5:
			return new TimeMark();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public TimeMark getStartTime()
	{
		// Returns null if slot 0 was never filled; values stored through the setters always pass
		// this cast.
		return (TimeMark)mComponents[0];
	}

	public void setStartTime(TimeMark value)
	{
		mComponents[0] = value;
	}

	public boolean hasStartTime()
	{
		return componentIsPresent(0);
	}

	public void deleteStartTime()
	{
		setComponentAbsent(0);
	}

	public TimeMark getMinEndTime()
	{
		return (TimeMark)mComponents[1];
	}

	/**
	 * No range check happens here; the 0 to 36001 bound for TimeMark appears only in the metadata
	 * below.
	 */
	public void setMinEndTime(TimeMark value)
	{
		mComponents[1] = value;
	}

	public TimeMark getMaxEndTime()
	{
		return (TimeMark)mComponents[2];
	}

	public void setMaxEndTime(TimeMark value)
	{
		mComponents[2] = value;
	}

	public boolean hasMaxEndTime()
	{
		return componentIsPresent(2);
	}

	public void deleteMaxEndTime()
	{
		setComponentAbsent(2);
	}

	public TimeMark getLikelyTime()
	{
		return (TimeMark)mComponents[3];
	}

	public void setLikelyTime(TimeMark value)
	{
		mComponents[3] = value;
	}

	public boolean hasLikelyTime()
	{
		return componentIsPresent(3);
	}

	public void deleteLikelyTime()
	{
		setComponentAbsent(3);
	}

	/**
	 * Slot 4 is the only field that is not a TimeMark.
	 */
	public TimeIntervalConfidence getConfidence()
	{
		return (TimeIntervalConfidence)mComponents[4];
	}

	public void setConfidence(TimeIntervalConfidence value)
	{
		mComponents[4] = value;
	}

	public boolean hasConfidence()
	{
		return componentIsPresent(4);
	}

	public void deleteConfidence()
	{
		setComponentAbsent(4);
	}

	public TimeMark getNextTime()
	{
		return (TimeMark)mComponents[5];
	}

	public void setNextTime(TimeMark value)
	{
		mComponents[5] = value;
	}

	public boolean hasNextTime()
	{
		return componentIsPresent(5);
	}

	public void deleteNextTime()
	{
		setComponentAbsent(5);
	}

	/**
	 * TimeMark fields are bounded to 0 through 36001 and confidence to 0 through 15, and the field
	 * tags rise by one per slot from -32768. The decoder list at position i names the tags that
	 * may be met there: position 0 accepts slot 0 or 1, position 1 only slot 1, and from position
	 * 2 on each list runs from slot i through slot 5.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TimeChangeDetails", null)), new QName("syritra.dsrc", "TimeChangeDetails"), new QName("DSRC", "TimeChangeDetails"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "TimeMark", null)), new QName("syritra.dsrc", "TimeMark"), new QName("DSRC", "TimeMark"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeMark(0), new TimeMark(36001), 0)), new Bounds(new Long(0L), new Long(36001L)), null)), "startTime", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TimeMark", null)), new QName("syritra.dsrc", "TimeMark"), new QName("DSRC", "TimeMark"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeMark(0), new TimeMark(36001), 0)), new Bounds(new Long(0L), new Long(36001L)), null)), "minEndTime", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TimeMark", null)), new QName("syritra.dsrc", "TimeMark"), new QName("DSRC", "TimeMark"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeMark(0), new TimeMark(36001), 0)), new Bounds(new Long(0L), new Long(36001L)), null)), "maxEndTime", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "TimeMark", null)), new QName("syritra.dsrc", "TimeMark"), new QName("DSRC", "TimeMark"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeMark(0), new TimeMark(36001), 0)), new Bounds(new Long(0L), new Long(36001L)), null)), "likelyTime", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "TimeIntervalConfidence", null)), new QName("syritra.dsrc", "TimeIntervalConfidence"), new QName("DSRC", "TimeIntervalConfidence"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeIntervalConfidence(0), new TimeIntervalConfidence(15), 0)), new Bounds(new Long(0L), new Long(15L)), null)), "confidence", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "TimeMark", null)), new QName("syritra.dsrc", "TimeMark"), new QName("DSRC", "TimeMark"), 786458, new ValueRangeConstraint(new AbstractBounds(new TimeMark(0), new TimeMark(36001), 0)), new Bounds(new Long(0L), new Long(36001L)), null)), "nextTime", 5, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Returns the same metadata object as getTypeInfo, without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
