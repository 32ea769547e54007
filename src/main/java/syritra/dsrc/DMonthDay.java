/*
 * Models a two-field record that holds a month and a day in the inherited mComponents array, with
 * the month at slot 0 and the day at slot 1. The constructors, initComponents, createInstance and
 * the typed accessors all rely on that fixed slot order. The static c_typeinfo describes the same
 * two fields in the same order, with their tags and value ranges, so a change to either the slots
 * or the descriptor must be made in both.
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

public class DMonthDay extends Sequence
{
	/**
	 * Allocates both slots but leaves them null, so the getters return null until initComponents
	 * or the setters fill them.
	 */
	public DMonthDay()
	{
		mComponents = new AbstractData[2];
	}

	public DMonthDay(DMonth month, DDay day)
	{
		mComponents = new AbstractData[2];
		setMonth(month);
		setDay(day);
	}

	/**
	 * Replaces whatever sits in both slots with fresh default-constructed values, discarding any
	 * earlier month or day.
	 */
	public void initComponents()
	{
		mComponents[0] = new DMonth();
		mComponents[1] = new DDay();
	}

	/**
	 * Builds an empty value of the type kept at the given slot. Any index other than 0 or 1 throws
	 * InternalError, so this switch must stay in step with the field list in c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DMonth();
		case 1:
			return new DDay();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DMonth getMonth()
	{
		return (DMonth)mComponents[0];
	}

	public void setMonth(DMonth value)
	{
		mComponents[0] = value;
	}

	public DDay getDay()
	{
		return (DDay)mComponents[1];
	}

	public void setDay(DDay value)
	{
		mComponents[1] = value;
	}

	/**
	 * Month is limited to 0..12 and day to 0..31. Each field has its own tag, and the decoder at
	 * each position maps only that position's tag to its index: the first maps the month tag to 0,
	 * the second maps the day tag to 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "DMonthDay", null)), new QName("syritra.dsrc", "DMonthDay"), new QName("DSRC", "DMonthDay"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DMonth", null)), new QName("syritra.dsrc", "DMonth"), new QName("DSRC", "DMonth"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMonth(0), new DMonth(12), 0)), new Bounds(new Long(0L), new Long(12L)), null)), "month", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DDay", null)), new QName("syritra.dsrc", "DDay"), new QName("DSRC", "DDay"), 786458, new ValueRangeConstraint(new AbstractBounds(new DDay(0), new DDay(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "day", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
