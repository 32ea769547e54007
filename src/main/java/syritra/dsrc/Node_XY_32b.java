/*
 * Holds x and y offsets as two Offset_B16 integers, plus the static metadata that describes them
 * as the DSRC type Node-XY-32b. The inherited mComponents array keeps x at index 0 and y at index
 * 1. The getters, setters, initComponents, createInstance and c_typeinfo all share that numbering.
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

public class Node_XY_32b extends Sequence
{
	/**
	 * Allocates two slots that stay null until they are set.
	 */
	public Node_XY_32b()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * Places the given objects, unchanged, in slots 0 and 1.
	 */
	public Node_XY_32b(Offset_B16 x, Offset_B16 y)
	{
		mComponents = new AbstractData[2];
		setX(x);
		setY(y);
	}

	/**
	 * Overwrites both slots with fresh Offset_B16 defaults.
	 */
	public void initComponents()
	{
		mComponents[0] = new Offset_B16();
		mComponents[1] = new Offset_B16();
	}

	/**
	 * Supplies an empty Offset_B16 for index 0 or 1; any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Offset_B16();
		case 1:
			return new Offset_B16();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Offset_B16 getX()
	{
		return (Offset_B16)mComponents[0];
	}

	public void setX(Offset_B16 value)
	{
		mComponents[0] = value;
	}

	public Offset_B16 getY()
	{
		return (Offset_B16)mComponents[1];
	}

	public void setY(Offset_B16 value)
	{
		mComponents[1] = value;
	}

	/**
	 * Both coordinates range from -32768 to 32767, the full 16-bit signed span, so the two
	 * together take 32 bits. The tag decoders send x to index 0 and y to index 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-XY-32b", null)), new QName("syritra.dsrc", "Node_XY_32b"), new QName("DSRC", "Node-XY-32b"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Offset-B16", null)), new QName("syritra.dsrc", "Offset_B16"), new QName("DSRC", "Offset-B16"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B16(-32768), new Offset_B16(32767), 0)), new Bounds(new Long(-32768L), new Long(32767L)), null)), "x", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Offset-B16", null)), new QName("syritra.dsrc", "Offset_B16"), new QName("DSRC", "Offset-B16"), 786458, new ValueRangeConstraint(new AbstractBounds(new Offset_B16(-32768), new Offset_B16(32767), 0)), new Bounds(new Long(-32768L), new Long(32767L)), null)), "y", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
