/*
 * Holds two integer fields, sampleStart and sampleEnd, each limited to 0 through 255 in c_typeinfo
 * and stored as INTEGER objects in mComponents slots 0 and 1. The long getters and setters convert
 * to and from INTEGER, and createInstance and initComponents supply empty values for the same two
 * slots.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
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

public class Sample extends Sequence
{
	/**
	 * Both slots start null, so the long getters throw NullPointerException until a value is set.
	 */
	public Sample()
	{
		mComponents = new AbstractData[2];
	}

	public Sample(INTEGER sampleStart, INTEGER sampleEnd)
	{
		mComponents = new AbstractData[2];
		setSampleStart(sampleStart);
		setSampleEnd(sampleEnd);
	}

	/**
	 * Puts a new INTEGER in each slot so the getters can be called straight away.
	 */
	public void initComponents()
	{
		mComponents[0] = new INTEGER();
		mComponents[1] = new INTEGER();
	}

	/**
	 * Indexes 0 and 1 each yield a new INTEGER; any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new INTEGER();
		case 1:
			return new INTEGER();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Unwraps slot 0 with longValue; if the slot is null this throws NullPointerException.
	 */
	public long getSampleStart()
	{
		return ((INTEGER)mComponents[0]).longValue();
	}

	/**
	 * Wraps the long in a new INTEGER on each call; no range check happens here, and the 0 to 255
	 * bound is held in c_typeinfo.
	 */
	public void setSampleStart(long value)
	{
		setSampleStart(new INTEGER(value));
	}

	public void setSampleStart(INTEGER value)
	{
		mComponents[0] = value;
	}

	public long getSampleEnd()
	{
		return ((INTEGER)mComponents[1]).longValue();
	}

	public void setSampleEnd(long value)
	{
		setSampleEnd(new INTEGER(value));
	}

	public void setSampleEnd(INTEGER value)
	{
		mComponents[1] = value;
	}

	/**
	 * Both fields share the same integer metadata bounded to 0 through 255 and differ only in tag,
	 * name and slot index; each tag decoder maps one tag to one slot.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Sample", null)), new QName("syritra.dsrc", "Sample"), new QName("DSRC", "Sample"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "INTEGER", null)), new QName("com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 786458, new ValueRangeConstraint(new AbstractBounds(new INTEGER(0), new INTEGER(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "sampleStart", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "INTEGER", null)), new QName("com.obvivia.asn1", "INTEGER"), new QName("builtin", "INTEGER"), 786458, new ValueRangeConstraint(new AbstractBounds(new INTEGER(0), new INTEGER(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "sampleEnd", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
