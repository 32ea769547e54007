/*
 * Holds four ordered components, year, timeStamp, secMark and msgIssueRevision, in slots 0 to 3 of
 * the inherited mComponents array, for the ASN.1 runtime to treat as a SEQUENCE. Getters and
 * setters read and write those slots directly. The has and delete methods defer to the base
 * class's presence tracking. createInstance and initComponents supply empty component objects by
 * slot. The static descriptor fixes each field's type, range and index, and those indexes must
 * agree with the slot numbers the accessors use.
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

public class Header extends Sequence
{
	public Header()
	{
		// The array length must equal the four field entries in the descriptor, and every slot
		// starts null until it is set or filled by initComponents.
		mComponents = new AbstractData[4];
	}

	/**
	 * Arguments go into slots 0 to 3 in order, and the setters store each one as given, null
	 * included.
	 */
	public Header(DYear year, MinuteOfTheYear timeStamp, DSecond secMark, MsgCount msgIssueRevision)
	{
		mComponents = new AbstractData[4];
		setYear(year);
		setTimeStamp(timeStamp);
		setSecMark(secMark);
		setMsgIssueRevision(msgIssueRevision);
	}

	/**
	 * Puts a fresh default-constructed object in every slot, replacing whatever was set before.
	 */
	public void initComponents()
	{
		mComponents[0] = new DYear();
		mComponents[1] = new MinuteOfTheYear();
		mComponents[2] = new DSecond();
		mComponents[3] = new MsgCount();
	}

	/**
	 * Gives a new empty object of the type held at the slot, the same index-to-type mapping
	 * initComponents uses; an index outside 0 to 3, for example 4, raises InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DYear();
		case 1:
			return new MinuteOfTheYear();
		case 2:
			return new DSecond();
		case 3:
			return new MsgCount();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public DYear getYear()
	{
		// Returns null when slot 0 was never set, because the constructor leaves slots empty.
		return (DYear)mComponents[0];
	}

	public void setYear(DYear value)
	{
		mComponents[0] = value;
	}

	public boolean hasYear()
	{
		// Presence comes from the base class for slot 0, not from whether the getter returns an
		// object.
		return componentIsPresent(0);
	}

	public void deleteYear()
	{
		// Marks slot 0 absent through the base class; slots 1 to 3 below follow the same pattern.
		setComponentAbsent(0);
	}

	public MinuteOfTheYear getTimeStamp()
	{
		return (MinuteOfTheYear)mComponents[1];
	}

	public void setTimeStamp(MinuteOfTheYear value)
	{
		mComponents[1] = value;
	}

	public boolean hasTimeStamp()
	{
		return componentIsPresent(1);
	}

	public void deleteTimeStamp()
	{
		setComponentAbsent(1);
	}

	public DSecond getSecMark()
	{
		return (DSecond)mComponents[2];
	}

	public void setSecMark(DSecond value)
	{
		mComponents[2] = value;
	}

	public boolean hasSecMark()
	{
		return componentIsPresent(2);
	}

	public void deleteSecMark()
	{
		setComponentAbsent(2);
	}

	public MsgCount getMsgIssueRevision()
	{
		return (MsgCount)mComponents[3];
	}

	public void setMsgIssueRevision(MsgCount value)
	{
		mComponents[3] = value;
	}

	public boolean hasMsgIssueRevision()
	{
		return componentIsPresent(3);
	}

	public void deleteMsgIssueRevision()
	{
		setComponentAbsent(3);
	}

	/**
	 * Field entries give year 0 to 4095, timeStamp 0 to 527040, secMark 0 to 65535 and
	 * msgIssueRevision 0 to 127, at indexes 0 to 3 to match the slots. The tag decoders form a
	 * shrinking list: the first accepts the tags of fields 0 to 3, the next fields 1 to 3, and the
	 * last only field 3, so each position accepts its own field's tag or that of any later field.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Header", null)), new QName("syritra.dsrc", "Header"), new QName("DSRC", "Header"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DYear", null)), new QName("syritra.dsrc", "DYear"), new QName("DSRC", "DYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new DYear(0), new DYear(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "year", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "MinuteOfTheYear", null)), new QName("syritra.dsrc", "MinuteOfTheYear"), new QName("DSRC", "MinuteOfTheYear"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinuteOfTheYear(0), new MinuteOfTheYear(527040), 0)), new Bounds(new Long(0L), new Long(527040L)), null)), "timeStamp", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "DSecond", null)), new QName("syritra.dsrc", "DSecond"), new QName("DSRC", "DSecond"), 786458, new ValueRangeConstraint(new AbstractBounds(new DSecond(0), new DSecond(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "secMark", 2, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "MsgCount", null)), new QName("syritra.dsrc", "MsgCount"), new QName("DSRC", "MsgCount"), 786458, new ValueRangeConstraint(new AbstractBounds(new MsgCount(0), new MsgCount(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "msgIssueRevision", 3, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2), new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
