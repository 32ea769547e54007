/*
 * Holds a date and time as a seven-slot ASN.1 SEQUENCE: year, month, day, hour, minute, second and
 * offset at indexes 0 to 6. Every slot has a get, set, has and delete method, with presence
 * answered and cleared by the inherited componentIsPresent and setComponentAbsent. createInstance
 * and initComponents build empty values for the same indexes. c_typeinfo supplies the ranges, the
 * tag decoders and the name-based decoders, all of which must agree with those indexes.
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
import com.obvivia.metadata.XSegmentedTagDecoder;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTagDecoderElement;
import com.obvivia.metadata.XTagDecoderSegment;
import com.obvivia.metadata.XTagDecoders;
import com.obvivia.metadata.XTags;

public class DDateTime extends Sequence
{
	public DDateTime()
	{
		// Slots start null, so every getter returns null until a value is set.
		mComponents = new AbstractData[7];
	}

	/**
	 * Sets all seven slots in index order. A null argument leaves its slot null.
	 */
	public DDateTime(DYear year, DMonth month, DDay day, DHour hour, DMinute minute, DSecond second, DOffset offset)
	{
		mComponents = new AbstractData[7];
		setYear(year);
		setMonth(month);
		setDay(day);
		setHour(hour);
		setMinute(minute);
		setSecond(second);
		setOffset(offset);
	}

	/**
	 * Fills every slot with a fresh default and overwrites any earlier values.
	 */
	public void initComponents()
	{
		mComponents[0] = new DYear();
		mComponents[1] = new DMonth();
		mComponents[2] = new DDay();
		mComponents[3] = new DHour();
		mComponents[4] = new DMinute();
		mComponents[5] = new DSecond();
		mComponents[6] = new DOffset();
	}

	public AbstractData createInstance(int index)
	{
		// Uses the same index-to-type mapping as initComponents. An index such as 7 throws
		// InternalError.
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
		case 5:
			return new DSecond();
		case 6:
			return new DOffset();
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

	public boolean hasYear()
	{
		// Every component here, year included, has a presence test and a delete method, while
		// DDate and DFullTime offer neither.
		return componentIsPresent(0);
	}

	public void deleteYear()
	{
		// Marks slot 0 absent through the inherited setComponentAbsent, in the same way as the
		// other delete methods do for their own slots.
		setComponentAbsent(0);
	}

	public DMonth getMonth()
	{
		return (DMonth)mComponents[1];
	}

	public void setMonth(DMonth value)
	{
		mComponents[1] = value;
	}

	public boolean hasMonth()
	{
		return componentIsPresent(1);
	}

	public void deleteMonth()
	{
		setComponentAbsent(1);
	}

	public DDay getDay()
	{
		return (DDay)mComponents[2];
	}

	public void setDay(DDay value)
	{
		mComponents[2] = value;
	}

	public boolean hasDay()
	{
		return componentIsPresent(2);
	}

	public void deleteDay()
	{
		setComponentAbsent(2);
	}

	public DHour getHour()
	{
		return (DHour)mComponents[3];
	}

	public void setHour(DHour value)
	{
		mComponents[3] = value;
	}

	public boolean hasHour()
	{
		return componentIsPresent(3);
	}

	public void deleteHour()
	{
		setComponentAbsent(3);
	}

	public DMinute getMinute()
	{
		return (DMinute)mComponents[4];
	}

	public void setMinute(DMinute value)
	{
		mComponents[4] = value;
	}

	public boolean hasMinute()
	{
		return componentIsPresent(4);
	}

	public void deleteMinute()
	{
		setComponentAbsent(4);
	}

	public DSecond getSecond()
	{
		return (DSecond)mComponents[5];
	}

	public void setSecond(DSecond value)
	{
		// The metadata bound for second is 0 to 65535, much wider than minute's 0 to 60, and
		// storing does no check against it.
		mComponents[5] = value;
	}

	public boolean hasSecond()
	{
		return componentIsPresent(5);
	}

	public void deleteSecond()
	{
		setComponentAbsent(5);
	}

	public DOffset getOffset()
	{
		return (DOffset)mComponents[6];
	}

	public void setOffset(DOffset value)
	{
		// Offset is the only component here whose range includes negative values, from -840 to
		// 840.
		mComponents[6] = value;
	}

	public boolean hasOffset()
	{
		return componentIsPresent(6);
	}

	public void deleteOffset()
	{
		setComponentAbsent(6);
	}

	/**
	 * Field ranges are year 0 to 4095, month 0 to 12, day and hour 0 to 31, minute 0 to 60, second
	 * 0 to 65535 and offset -840 to 840. Each TagDecoder n lists tag and index pairs for indexes n
	 * through 6. The XTagDecoders hold two name decoders: the first maps all seven element names
	 * to their indexes, and the second maps the six without year. Both list names in alphabetical
	 * order rather than index order, and the remaining five entries are null.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "DDateTime", null)), new QName("syritra.dsrc", "DDateTime"), new QName("DSRC", "DDateTime"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DYear", null)), new QName("syritra.dsrc", "DYear"), new QName("DSRC", "DYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new DYear(0), new DYear(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "year", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "DMonth", null)), new QName("syritra.dsrc", "DMonth"), new QName("DSRC", "DMonth"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMonth(0), new DMonth(12), 0)), new Bounds(new Long(0L), new Long(12L)), null)), "month", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DDay", null)), new QName("syritra.dsrc", "DDay"), new QName("DSRC", "DDay"), 786458, new ValueRangeConstraint(new AbstractBounds(new DDay(0), new DDay(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "day", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "DHour", null)), new QName("syritra.dsrc", "DHour"), new QName("DSRC", "DHour"), 786458, new ValueRangeConstraint(new AbstractBounds(new DHour(0), new DHour(31), 0)), new Bounds(new Long(0L), new Long(31L)), null)), "hour", 3, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "DMinute", null)), new QName("syritra.dsrc", "DMinute"), new QName("DSRC", "DMinute"), 786458, new ValueRangeConstraint(new AbstractBounds(new DMinute(0), new DMinute(60), 0)), new Bounds(new Long(0L), new Long(60L)), null)), "minute", 4, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "second", 5, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "DOffset", null)), new QName("syritra.dsrc", "DOffset"), new QName("DSRC", "DOffset"), 786458, new ValueRangeConstraint(new AbstractBounds(new DOffset(-840), new DOffset(840), 0)), new Bounds(new Long(-840L), new Long(840L)), null)), "offset", 6, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3), new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4), new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5), new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)})}), 0, null, new XTagDecoders(new XTagDecoder[] {new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5), new XTagDecoderElement("year", 0)})}), new XSegmentedTagDecoder(new XTagDecoder[] {new XTagDecoderSegment(null, new XTagDecoderElement[] {new XTagDecoderElement("day", 2), new XTagDecoderElement("hour", 3), new XTagDecoderElement("minute", 4), new XTagDecoderElement("month", 1), new XTagDecoderElement("offset", 6), new XTagDecoderElement("second", 5)})}), null, null, null, null, null}));

	/**
	 * Returns the single static description shared by all instances.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	/**
	 * Gives the same metadata without needing an instance.
	 */
	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
