/*
 * Holds a date with hour and minute as a five-slot ASN.1 SEQUENCE, with year, month, day, hour and
 * minute at indexes 0 to 4. There are only get and set methods, with no presence tests or delete
 * methods, and unlike DDateTime there is no second or offset slot. The accessors, createInstance,
 * initComponents and the field list in c_typeinfo must all use the same indexes.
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

public class DFullTime extends Sequence
{
	public DFullTime()
	{
		// Slots start null until the constructor with arguments, the setters or initComponents
		// fill them.
		mComponents = new AbstractData[5];
	}

	/**
	 * Each argument goes to its slot through its setter. A null argument leaves a null slot, which
	 * the getters return unchanged.
	 */
	public DFullTime(DYear year, DMonth month, DDay day, DHour hour, DMinute minute)
	{
		mComponents = new AbstractData[5];
		setYear(year);
		setMonth(month);
		setDay(day);
		setHour(hour);
		setMinute(minute);
	}

	/**
	 * Overwrites all five slots with new default values.
	 */
	public void initComponents()
	{
		mComponents[0] = new DYear();
		mComponents[1] = new DMonth();
		mComponents[2] = new DDay();
		mComponents[3] = new DHour();
		mComponents[4] = new DMinute();
	}

	public AbstractData createInstance(int index)
	{
		// Indexes 0 to 4 give the same types as initComponents. An index of 5 or higher, or a
		// negative one, throws InternalError.
		switch (index)
		{
		case 0:
			return new DYear();
		case 1:
			return new DMonth();
		case 2:
			return new DDay();
		case 3:
			return new DHour();
		case 4:
			return new DMinute();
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

	public DDay getDay()
	{
		return (DDay)mComponents[2];
	}

	public void setDay(DDay value)
	{
		mComponents[2] = value;
	}

	public DHour getHour()
	{
		return (DHour)mComponents[3];
	}

	public void setHour(DHour value)
	{
		// The metadata bound for hour is 0 to 31, and storing does no check against it.
		mComponents[3] = value;
	}

	public DMinute getMinute()
	{
		return (DMinute)mComponents[4];
	}

	public void setMinute(DMinute value)
	{
		mComponents[4] = value;
	}

	/**
	 * Ranges match the same types in DDate and DDateTime: year 0 to 4095, month 0 to 12, day and
	 * hour 0 to 31, minute 0 to 60. Each of the five TagDecoders names only the component at its
	 * own index, whereas in DDateTime each decoder also lists every later index.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "DFullTime", null)), new QName("syritra.dsrc", "DFullTime"), new QName("DSRC", "DFullTime"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DYear", null)), new QName("syritra.dsrc", "DYear"), new QName("DSRC", "DYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new DYear(0), new DYear(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "year", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DMonth", null)), new QName("syritra.dsrc", "DMonth"), new QName("DSRC", "DMonth"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMonth(0), new DMonth(12), 0)), new Bounds(new Long(0L), new Long(12L)), null)), "month", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DDay", null)), new QName("syritra.dsrc", "DDay"), new QName("DSRC", "DDay"), 786458, new ValueRangeConstraint(new AbstractBounds(new DDay(0), new DDay(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "day", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "DHour", null)), new QName("syritra.dsrc", "DHour"), new QName("DSRC", "DHour"), 786458, new ValueRangeConstraint(new AbstractBounds(new DHour(0), new DHour(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "hour", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "DMinute", null)), new QName("syritra.dsrc", "DMinute"), new QName("DSRC", "DMinute"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMinute(0), new DMinute(60), 0)), new Bounds(new Long(0L), new Long(60L)), null)), "minute", 4, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)})}), 0, null, null);

	/**
	 * Returns the shared static description.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives the metadata without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
