/*
 * Holds two speed-and-time pairs in four slots of the inherited mComponents array, ordered speed1,
 * time1, speed2, time2 at indexes 0 to 3. Setters and getters address those slots by fixed index,
 * and initComponents and createInstance produce empty values per index. c_typeinfo lists the same
 * fields in the same order with their bounds and tag decoders. All of these must agree on slot
 * order; if one index were swapped, a speed would sit where a time is expected and the getter's
 * cast would throw.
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

public class SnapshotTime extends Sequence
{
	/**
	 * The slots start as null, so call initComponents or the setters before reading.
	 */
	public SnapshotTime()
	{
		mComponents = new AbstractData[4];
	}

	/**
	 * Keeps references to the arguments rather than copies, and accepts null in any slot.
	 */
	public SnapshotTime(GrossSpeed speed1, SecondOfTime time1, GrossSpeed speed2, SecondOfTime time2)
	{
		mComponents = new AbstractData[4];
		setSpeed1(speed1);
		setTime1(time1);
		setSpeed2(speed2);
		setTime2(time2);
	}

	/**
	 * Overwrites all four slots with new empty values, including any that were already set.
	 */
	public void initComponents()
	{
		mComponents[0] = new GrossSpeed();
		mComponents[1] = new SecondOfTime();
		mComponents[2] = new GrossSpeed();
		mComponents[3] = new SecondOfTime();
	}

	/**
	 * Even indexes build GrossSpeed and odd indexes build SecondOfTime, mirroring the slot layout;
	 * an index such as 4 or -1 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new GrossSpeed();
		case 1:
			return new SecondOfTime();
		case 2:
			return new GrossSpeed();
		case 3:
			return new SecondOfTime();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public GrossSpeed getSpeed1()
	{
		return (GrossSpeed)mComponents[0];
	}

	public void setSpeed1(GrossSpeed value)
	{
		mComponents[0] = value;
	}

	/**
	 * Null until set; the cast cannot fail through the setters, which accept only SecondOfTime.
	 */
	public SecondOfTime getTime1()
	{
		return (SecondOfTime)mComponents[1];
	}

	public void setTime1(SecondOfTime value)
	{
		mComponents[1] = value;
	}

	public GrossSpeed getSpeed2()
	{
		return (GrossSpeed)mComponents[2];
	}

	public void setSpeed2(GrossSpeed value)
	{
		mComponents[2] = value;
	}

	public SecondOfTime getTime2()
	{
		return (SecondOfTime)mComponents[3];
	}

	public void setTime2(SecondOfTime value)
	{
		mComponents[3] = value;
	}

	/**
	 * Speeds are bounded 0 to 31 and times 0 to 61, so a time1 of 61 lies inside its declared
	 * range and 62 does not. Each decoder position accepts only the tag of the field at that same
	 * index.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "SnapshotTime", null)), new QName("syritra.dsrc", "SnapshotTime"), new QName("DSRC", "SnapshotTime"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "GrossSpeed", null)), new QName("syritra.dsrc", "GrossSpeed"), new QName("DSRC", "GrossSpeed"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossSpeed(0), new GrossSpeed(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "speed1", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SecondOfTime", null)), new QName("syritra.dsrc", "SecondOfTime"), new QName("DSRC", "SecondOfTime"), 786458, new ValueRangeConstraint(new AbstractBounds(new SecondOfTime(0), new SecondOfTime(61), 0)), new Bounds(new Long(0L), new Long(61L)), null)), "time1", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "GrossSpeed", null)), new QName("syritra.dsrc", "GrossSpeed"), new QName("DSRC", "GrossSpeed"), 786458, new ValueRangeConstraint(new AbstractBounds(new GrossSpeed(0), new GrossSpeed(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "speed2", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "SecondOfTime", null)), new QName("syritra.dsrc", "SecondOfTime"), new QName("DSRC", "SecondOfTime"), 786458, new ValueRangeConstraint(new AbstractBounds(new SecondOfTime(0), new SecondOfTime(61), 0)), new Bounds(new Long(0L), new Long(61L)), null)), "time2", 3, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
