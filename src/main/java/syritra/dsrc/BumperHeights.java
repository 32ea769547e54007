/*
 * Holds an ASN.1 SEQUENCE of two BumperHeight integers, front in slot 0 and rear in slot 1 of the
 * inherited mComponents array. The accessors read and write those slots by fixed index. c_typeinfo
 * describes the same two fields in the same order, with their 0 to 127 bounds and one tag decoder
 * per position, for the com.obvivia runtime to use.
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

public class BumperHeights extends Sequence
{
	/**
	 * The array is sized for exactly two fields, and both slots stay null until initComponents or
	 * the setters fill them.
	 */
	public BumperHeights()
	{
		mComponents = new AbstractData[2];
	}

	public BumperHeights(BumperHeight front, BumperHeight rear)
	{
		mComponents = new AbstractData[2];
		setFront(front);
		setRear(rear);
	}

	/**
	 * Puts a fresh default BumperHeight in each slot and drops any values that were set earlier.
	 */
	public void initComponents()
	{
		mComponents[0] = new BumperHeight();
		mComponents[1] = new BumperHeight();
	}

	/**
	 * Returns a new, empty component for a field index, with cases 0 and 1 matching the front and
	 * rear slots. Any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new BumperHeight();
		case 1:
			return new BumperHeight();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public BumperHeight getFront()
	{
		return (BumperHeight)mComponents[0];
	}

	/**
	 * Stores the given reference itself rather than a copy, so later changes to that object show
	 * through this sequence.
	 */
	public void setFront(BumperHeight value)
	{
		mComponents[0] = value;
	}

	public BumperHeight getRear()
	{
		return (BumperHeight)mComponents[1];
	}

	public void setRear(BumperHeight value)
	{
		mComponents[1] = value;
	}

	/**
	 * Each field records 0 and 127 twice, once as BumperHeight values for the constraint and once
	 * as Long bounds. The two tag decoders map the first field tag to index 0 and the next to
	 * index 1, the same order that createInstance and the accessors use.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "BumperHeights", null)), new QName("syritra.dsrc", "BumperHeights"), new QName("DSRC", "BumperHeights"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "BumperHeight", null)), new QName("syritra.dsrc", "BumperHeight"), new QName("DSRC", "BumperHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new BumperHeight(0), new BumperHeight(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "front", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "BumperHeight", null)), new QName("syritra.dsrc", "BumperHeight"), new QName("DSRC", "BumperHeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new BumperHeight(0), new BumperHeight(127), 0)), new Bounds(new Long(0L), new Long(127L)), null)), "rear", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
