/*
 * Groups ten calendar and clock fields into one ASN.1 sequence held in the inherited mComponents
 * array, from year at slot 0 to tenthSecond at slot 9. Each getter casts one fixed slot, each
 * setter assigns one, and the full constructor calls every setter in slot order. initComponents
 * and createInstance give the integer fields fresh objects and the three enumerated fields shared
 * named constants. c_typeinfo lists the fields in the same order with their ranges, enumeration
 * members and tags.
 */
package syritra.addgrpb;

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

public class TimeMark extends Sequence
{
	/**
	 * All ten slots start as null until initComponents or the setters fill them.
	 */
	public TimeMark()
	{
		mComponents = new AbstractData[10];
	}

	/**
	 * Each argument maps onto one slot, in order from 0 to 9. The setters store each argument as
	 * given, so a null argument leaves its slot null.
	 */
	public TimeMark(Year year, Month month, Day day, SummerTime summerTime, Holiday holiday, DayOfWeek dayofWeek, Hour hour, Minute minute, Second second, TenthSecond tenthSecond)
	{
		mComponents = new AbstractData[10];
		setYear(year);
		setMonth(month);
		setDay(day);
		setSummerTime(summerTime);
		setHoliday(holiday);
		setDayofWeek(dayofWeek);
		setHour(hour);
		setMinute(minute);
		setSecond(second);
		setTenthSecond(tenthSecond);
	}

	/**
	 * Slots 3, 4 and 5 receive the shared constants notInSummerTime, weekday and unknown rather
	 * than new objects. As a result, two TimeMark instances initialized this way hold the same
	 * object in those slots. The other seven slots get new instances each time.
	 */
	public void initComponents()
	{
		mComponents[0] = new Year();
		mComponents[1] = new Month();
		mComponents[2] = new Day();
		mComponents[3] = SummerTime.notInSummerTime;
		mComponents[4] = Holiday.weekday;
		mComponents[5] = DayOfWeek.unknown;
		mComponents[6] = new Hour();
		mComponents[7] = new Minute();
		mComponents[8] = new Second();
		mComponents[9] = new TenthSecond();
	}

	/**
	 * Must stay in step with initComponents and c_typeinfo. For example, index 5 returns
	 * DayOfWeek.unknown, index 9 returns a new TenthSecond, and index 10 or higher throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Year();
		case 1:
			return new Month();
		case 2:
			return new Day();
		case 3:
			return SummerTime.notInSummerTime;
		case 4:
			return Holiday.weekday;
		case 5:
			return DayOfWeek.unknown;
		case 6:
			return new Hour();
		case 7:
			return new Minute();
		case 8:
			return new Second();
		case 9:
			return new TenthSecond();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Year getYear()
	{
		return (Year)mComponents[0];
	}

	/**
	 * Stores the reference as given. The 1 to 65535 range for this field is recorded only in the
	 * metadata below, not checked here.
	 */
	public void setYear(Year value)
	{
		mComponents[0] = value;
	}

	public Month getMonth()
	{
		return (Month)mComponents[1];
	}

	public void setMonth(Month value)
	{
		mComponents[1] = value;
	}

	public Day getDay()
	{
		return (Day)mComponents[2];
	}

	public void setDay(Day value)
	{
		mComponents[2] = value;
	}

	public SummerTime getSummerTime()
	{
		return (SummerTime)mComponents[3];
	}

	public void setSummerTime(SummerTime value)
	{
		mComponents[3] = value;
	}

	public Holiday getHoliday()
	{
		return (Holiday)mComponents[4];
	}

	public void setHoliday(Holiday value)
	{
		mComponents[4] = value;
	}

	public DayOfWeek getDayofWeek()
	{
		return (DayOfWeek)mComponents[5];
	}

	/**
	 * Writes slot 5, the eight-member enumeration whose default after initComponents is the shared
	 * DayOfWeek.unknown.
	 */
	public void setDayofWeek(DayOfWeek value)
	{
		mComponents[5] = value;
	}

	public Hour getHour()
	{
		return (Hour)mComponents[6];
	}

	public void setHour(Hour value)
	{
		mComponents[6] = value;
	}

	public Minute getMinute()
	{
		return (Minute)mComponents[7];
	}

	public void setMinute(Minute value)
	{
		mComponents[7] = value;
	}

	public Second getSecond()
	{
		return (Second)mComponents[8];
	}

	public void setSecond(Second value)
	{
		mComponents[8] = value;
	}

	public TenthSecond getTenthSecond()
	{
		return (TenthSecond)mComponents[9];
	}

	/**
	 * Slot 9 is the last slot. Its range in c_typeinfo is 0 to 9, so a TenthSecond of 15 would be
	 * stored here but fall outside the recorded range.
	 */
	public void setTenthSecond(TenthSecond value)
	{
		mComponents[9] = value;
	}

	/**
	 * The recorded ranges are: year 1 to 65535, month 1 to 255, day, hour and minute 0 to 255,
	 * second 0 to 60, and tenthSecond 0 to 9. SummerTime and Holiday each have members numbered 0
	 * and 1. DayOfWeek has unknown as 0 and monday to sunday as 1 to 7. Each enumerated entry
	 * names the same default constant that initComponents uses. The year bounds repeat those in
	 * Year's own metadata, so a change to one must be made in the other too.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TimeMark", null)), new QName("syritra.addgrpb", "TimeMark"), new QName("AddGrpB", "TimeMark"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Year", null)), new QName("syritra.addgrpb", "Year"), new QName("AddGrpB", "Year"), 786458, new ValueRangeConstraint(new AbstractBounds(new Year(1), new Year(65535), 0)), new Bounds(new Long(1L), new Long(65535L)), null)), "year", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Month", null)), new QName("syritra.addgrpb", "Month"), new QName("AddGrpB", "Month"), 786458, new ValueRangeConstraint(new AbstractBounds(new Month(1), new Month(255), 0)), new Bounds(new Long(1L), new Long(255L)), null)), "month", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Day", null)), new QName("syritra.addgrpb", "Day"), new QName("AddGrpB", "Day"), 786458, new ValueRangeConstraint(new AbstractBounds(new Day(0), new Day(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "day", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "SummerTime", null)), new QName("syritra.addgrpb", "SummerTime"), new QName("AddGrpB", "SummerTime"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("notInSummerTime", 0L), new MemberListElement("inSummerTime", 1L)}), 0, SummerTime.notInSummerTime)), "summerTime", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "Holiday", null)), new QName("syritra.addgrpb", "Holiday"), new QName("AddGrpB", "Holiday"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("weekday", 0L), new MemberListElement("holiday", 1L)}), 0, Holiday.weekday)), "holiday", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "DayOfWeek", null)), new QName("syritra.addgrpb", "DayOfWeek"), new QName("AddGrpB", "DayOfWeek"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unknown", 0L), new MemberListElement("monday", 1L), new MemberListElement("tuesday", 2L), new MemberListElement("wednesday", 3L), new MemberListElement("thursday", 4L), new MemberListElement("friday", 5L), new MemberListElement("saturday", 6L), new MemberListElement("sunday", 7L)}), 0, DayOfWeek.unknown)), "dayofWeek", 5, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32762}, new XTags(0, null, "Hour", null)), new QName("syritra.addgrpb", "Hour"), new QName("AddGrpB", "Hour"), 786458, new ValueRangeConstraint(new AbstractBounds(new Hour(0), new Hour(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "hour", 6, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32761}, new XTags(0, null, "Minute", null)), new QName("syritra.addgrpb", "Minute"), new QName("AddGrpB", "Minute"), 786458, new ValueRangeConstraint(new AbstractBounds(new Minute(0), new Minute(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "minute", 7, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32760}, new XTags(0, null, "Second", null)), new QName("syritra.addgrpb", "Second"), new QName("AddGrpB", "Second"), 786458, new ValueRangeConstraint(new AbstractBounds(new Second(0), new Second(60), 0)), new Bounds(new Long(0L), new Long(60L)), null)), "second", 8, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32759}, new XTags(0, null, "TenthSecond", null)), new QName("syritra.addgrpb", "TenthSecond"), new QName("AddGrpB", "TenthSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new TenthSecond(0), new TenthSecond(9), 0)), new Bounds(new Long(0L), new Long(9L)), null)), "tenthSecond", 9, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32762, 6)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32761, 7)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32760, 8)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32759, 9)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
