/*
 * Holds a pair of OffsetLL_B24 integers, lon and lat, and the static metadata that describes them
 * as the DSRC type Node-LL-48B. The values sit in the inherited mComponents array at index 0 for
 * lon and index 1 for lat. The getters, setters, initComponents, createInstance and c_typeinfo all
 * rely on that order.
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

public class Node_LL_48B extends Sequence
{
	/**
	 * Creates two null slots, so both getters return null until values are supplied.
	 */
	public Node_LL_48B()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * Keeps the given objects as they are, lon in slot 0 and lat in slot 1.
	 */
	public Node_LL_48B(OffsetLL_B24 lon, OffsetLL_B24 lat)
	{
		mComponents = new AbstractData[2];
		setLon(lon);
		setLat(lat);
	}

	/**
	 * Replaces both slots with fresh OffsetLL_B24 defaults and drops whatever was there before.
	 */
	public void initComponents()
	{
		mComponents[0] = new OffsetLL_B24();
		mComponents[1] = new OffsetLL_B24();
	}

	/**
	 * Builds an empty OffsetLL_B24 for field index 0 or 1; every other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new OffsetLL_B24();
		case 1:
			return new OffsetLL_B24();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public OffsetLL_B24 getLon()
	{
		return (OffsetLL_B24)mComponents[0];
	}

	public void setLon(OffsetLL_B24 value)
	{
		mComponents[0] = value;
	}

	public OffsetLL_B24 getLat()
	{
		return (OffsetLL_B24)mComponents[1];
	}

	public void setLat(OffsetLL_B24 value)
	{
		mComponents[1] = value;
	}

	/**
	 * Each field is limited to -8388608 through 8388607, which is -2^23 to 2^23-1 and fits a
	 * 24-bit signed value. Two such fields give the 48 bits in the type name. Tag decoding maps
	 * lon to index 0 and lat to index 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-LL-48B", null)), new QName("syritra.dsrc", "Node_LL_48B"), new QName("DSRC", "Node-LL-48B"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "OffsetLL-B24", null)), new QName("syritra.dsrc", "OffsetLL_B24"), new QName("DSRC", "OffsetLL-B24"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B24(-8388608), new OffsetLL_B24(8388607), 0)), new Bounds(new Long(-8388608L), new Long(8388607L)), null)), "lon", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OffsetLL-B24", null)), new QName("syritra.dsrc", "OffsetLL_B24"), new QName("DSRC", "OffsetLL-B24"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B24(-8388608), new OffsetLL_B24(8388607), 0)), new Bounds(new Long(-8388608L), new Long(8388607L)), null)), "lat", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
