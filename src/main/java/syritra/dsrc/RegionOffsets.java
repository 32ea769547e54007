/*
 * Holds an x offset, a y offset and an optional z offset, each an OffsetLL_B16, in slots 0 to 2 of
 * the inherited component array. The two constructors differ only in whether slot 2 is filled.
 * Accessors read and write slots by index, and only zOffset has has/delete methods, which are
 * backed by the base class's presence tracking. c_typeinfo gives all three fields the range -32768
 * to 32767.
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

public class RegionOffsets extends Sequence
{
	public RegionOffsets()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Fills all three slots in x, y, z order through the setters.
	 */
	public RegionOffsets(OffsetLL_B16 xOffset, OffsetLL_B16 yOffset, OffsetLL_B16 zOffset)
	{
		mComponents = new AbstractData[3];
		setXOffset(xOffset);
		setYOffset(yOffset);
		setZOffset(zOffset);
	}

	/**
	 * Leaves slot 2 null, so the z offset starts out unset.
	 */
	public RegionOffsets(OffsetLL_B16 xOffset, OffsetLL_B16 yOffset)
	{
		mComponents = new AbstractData[3];
		setXOffset(xOffset);
		setYOffset(yOffset);
	}

	public void initComponents()
	{
		mComponents[0] = new OffsetLL_B16();
		mComponents[1] = new OffsetLL_B16();
		mComponents[2] = new OffsetLL_B16();
	}

	/**
	 * All three indices produce the same type, but the index must still fall within 0 to 2; any
	 * other value throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new OffsetLL_B16();
		case 1:
			return new OffsetLL_B16();
		case 2:
			return new OffsetLL_B16();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public OffsetLL_B16 getXOffset()
	{
		return (OffsetLL_B16)mComponents[0];
	}

	public void setXOffset(OffsetLL_B16 value)
	{
		mComponents[0] = value;
	}

	public OffsetLL_B16 getYOffset()
	{
		return (OffsetLL_B16)mComponents[1];
	}

	public void setYOffset(OffsetLL_B16 value)
	{
		mComponents[1] = value;
	}

	public OffsetLL_B16 getZOffset()
	{
		return (OffsetLL_B16)mComponents[2];
	}

	public void setZOffset(OffsetLL_B16 value)
	{
		mComponents[2] = value;
	}

	/**
	 * Asks the base class whether slot 2 is present; x and y have no such method.
	 */
	public boolean hasZOffset()
	{
		return componentIsPresent(2);
	}

	/**
	 * Marks slot 2 absent through the base class; this method does not assign to the array.
	 */
	public void deleteZOffset()
	{
		setComponentAbsent(2);
	}

	/**
	 * The three entries differ only in name, slot index and tag. Each tag decoder position accepts
	 * exactly one tag, including position 2 for zOffset, since no later field exists to skip to.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RegionOffsets", null)), new QName("syritra.dsrc", "RegionOffsets"), new QName("DSRC", "RegionOffsets"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "OffsetLL-B16", null)), new QName("syritra.dsrc", "OffsetLL_B16"), new QName("DSRC", "OffsetLL-B16"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B16(-32768), new OffsetLL_B16(32767), 0)), new Bounds(new Long(-32768L), new Long(32767L)), null)), "xOffset", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OffsetLL-B16", null)), new QName("syritra.dsrc", "OffsetLL_B16"), new QName("DSRC", "OffsetLL-B16"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B16(-32768), new OffsetLL_B16(32767), 0)), new Bounds(new Long(-32768L), new Long(32767L)), null)), "yOffset", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "OffsetLL-B16", null)), new QName("syritra.dsrc", "OffsetLL_B16"), new QName("DSRC", "OffsetLL-B16"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B16(-32768), new OffsetLL_B16(32767), 0)), new Bounds(new Long(-32768L), new Long(32767L)), null)), "zOffset", 2, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
