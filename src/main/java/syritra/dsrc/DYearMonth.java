/*
 * Models a year and month pair in two mComponents slots, with the year at slot 0 and the month at
 * slot 1. The constructors, accessors, createInstance and c_typeinfo all depend on that order. The
 * month field reuses the DMonth type and its 0..12 range, as the month-and-day record does.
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

public class DYearMonth extends Sequence
{
	/**
	 * Both slots start null, so the getters return null until initComponents or the setters fill
	 * them.
	 */
	public DYearMonth()
	{
		mComponents = new AbstractData[2];
	}

	public DYearMonth(DYear year, DMonth month)
	{
		mComponents = new AbstractData[2];
		setYear(year);
		setMonth(month);
	}

	/**
	 * Replaces both slots with fresh default-constructed values.
	 */
	public void initComponents()
	{
		mComponents[0] = new DYear();
		mComponents[1] = new DMonth();
	}

	/**
	 * Index 0 gives a DYear and 1 a DMonth; any other index throws InternalError, so this switch
	 * must match the field order in c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DYear();
		case 1:
			return new DMonth();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DYear getYear()
	{
		return (DYear)mComponents[0];
	}

	public void setYear(DYear value)
	{
		mComponents[0] = value;
	}

	public DMonth getMonth()
	{
		return (DMonth)mComponents[1];
	}

	public void setMonth(DMonth value)
	{
		mComponents[1] = value;
	}

	/**
	 * Year is limited to 0..4095 and month to 0..12. Both descriptors carry flag 2, and neither
	 * field has has or delete methods. The decoder at each position maps only that position's tag
	 * to its index.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "DYearMonth", null)), new QName("syritra.dsrc", "DYearMonth"), new QName("DSRC", "DYearMonth"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DYear", null)), new QName("syritra.dsrc", "DYear"), new QName("DSRC", "DYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new DYear(0), new DYear(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "year", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DMonth", null)), new QName("syritra.dsrc", "DMonth"), new QName("DSRC", "DMonth"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMonth(0), new DMonth(12), 0)), new Bounds(new Long(0L), new Long(12L)), null)), "month", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
