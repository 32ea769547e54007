/*
 * Models a time of day as four fields in mComponents: hour, minute, second and offset at slots 0
 * to 3. The offset is the only field with presence methods, hasOffset and deleteOffset. It is also
 * the only field whose descriptor in c_typeinfo carries 3 rather than 2 in its flag argument. The
 * three-argument constructor fills only the first three slots and leaves the offset slot null.
 * c_typeinfo lists the four fields in slot order with their ranges and tags, and createInstance
 * must agree with it.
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

public class DTime extends Sequence
{
	/**
	 * All four slots start null until initComponents or the setters fill them.
	 */
	public DTime()
	{
		mComponents = new AbstractData[4];
	}

	public DTime(DHour hour, DMinute minute, DSecond second, DOffset offset)
	{
		mComponents = new AbstractData[4];
		setHour(hour);
		setMinute(minute);
		setSecond(second);
		setOffset(offset);
	}

	/**
	 * Slot 3 stays null here; call setOffset afterwards if an offset is wanted.
	 */
	public DTime(DHour hour, DMinute minute, DSecond second)
	{
		mComponents = new AbstractData[4];
		setHour(hour);
		setMinute(minute);
		setSecond(second);
	}

	/**
	 * Overwrites all four slots, the offset included, with fresh default-constructed values.
	 */
	public void initComponents()
	{
		mComponents[0] = new DHour();
		mComponents[1] = new DMinute();
		mComponents[2] = new DSecond();
		mComponents[3] = new DOffset();
	}

	/**
	 * Index 0 to 3 yields an empty value of the matching field type; any other index throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DHour();
		case 1:
			return new DMinute();
		case 2:
			return new DSecond();
		case 3:
			return new DOffset();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DHour getHour()
	{
		return (DHour)mComponents[0];
	}

	public void setHour(DHour value)
	{
		mComponents[0] = value;
	}

	public DMinute getMinute()
	{
		return (DMinute)mComponents[1];
	}

	public void setMinute(DMinute value)
	{
		mComponents[1] = value;
	}

	public DSecond getSecond()
	{
		return (DSecond)mComponents[2];
	}

	public void setSecond(DSecond value)
	{
		mComponents[2] = value;
	}

	public DOffset getOffset()
	{
		return (DOffset)mComponents[3];
	}

	public void setOffset(DOffset value)
	{
		mComponents[3] = value;
	}

	/**
	 * Presence is decided by the inherited componentIsPresent for slot 3, not by a null test in
	 * this class.
	 */
	public boolean hasOffset()
	{
		return componentIsPresent(3);
	}

	/**
	 * Marks slot 3 absent through the inherited helper; hour, minute and second have no such
	 * method.
	 */
	public void deleteOffset()
	{
		setComponentAbsent(3);
	}

	/**
	 * The ranges are hour 0..31, minute 0..60, second 0..65535 and offset -840..840; the offset is
	 * the only field that allows negatives. Each tag decoder holds a single tag mapped to its own
	 * field index, so the decoder at position 3 accepts only the offset's tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "DTime", null)), new QName("syritra.dsrc", "DTime"), new QName("DSRC", "DTime"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DHour", null)), new QName("syritra.dsrc", "DHour"), new QName("DSRC", "DHour"), 786458, new ValueRangeConstraint(new AbstractBounds(new DHour(0), new DHour(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "hour", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DMinute", null)), new QName("syritra.dsrc", "DMinute"), new QName("DSRC", "DMinute"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMinute(0), new DMinute(60), 0)), new Bounds(new Long(0L), new Long(60L)), null)), "minute", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "second", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "DOffset", null)), new QName("syritra.dsrc", "DOffset"), new QName("DSRC", "DOffset"), 786458, new ValueRangeConstraint(new AbstractBounds(new DOffset(-840), new DOffset(840), 0)), new Bounds(new Long(-840L), new Long(840L)), null)), "offset", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
