/*
 * Models a longitude and latitude offset pair stored in a two-slot component array, with lon in
 * slot 0 and lat in slot 1. Both slots hold OffsetLL_B14 values whose metadata range is
 * -8192..8191, which gives 16384 values. The getters, setters, initComponents and createInstance
 * all rely on this fixed slot order, and the static SequenceInfo describes it for encoding and
 * decoding.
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

public class Node_LL_28B extends Sequence
{
	/**
	 * Both slots start as null, so both getters return null until a setter, initComponents or a
	 * decoder fills them.
	 */
	public Node_LL_28B()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * The first argument is lon and the second is lat. Both have the same type, so swapping them
	 * compiles and silently transposes the offsets.
	 */
	public Node_LL_28B(OffsetLL_B14 lon, OffsetLL_B14 lat)
	{
		mComponents = new AbstractData[2];
		setLon(lon);
		setLat(lat);
	}

	/**
	 * Overwrites both slots with new empty OffsetLL_B14 values.
	 */
	public void initComponents()
	{
		mComponents[0] = new OffsetLL_B14();
		mComponents[1] = new OffsetLL_B14();
	}

	/**
	 * Both valid indices yield an OffsetLL_B14. Any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new OffsetLL_B14();
		case 1:
			return new OffsetLL_B14();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public OffsetLL_B14 getLon()
	{
		return (OffsetLL_B14)mComponents[0];
	}

	public void setLon(OffsetLL_B14 value)
	{
		mComponents[0] = value;
	}

	public OffsetLL_B14 getLat()
	{
		return (OffsetLL_B14)mComponents[1];
	}

	public void setLat(OffsetLL_B14 value)
	{
		mComponents[1] = value;
	}

	/**
	 * The lon entry is field 0 and the lat entry is field 1, each limited to -8192..8191. The tag
	 * decoders map each field's tag to its index, in the same order as the slots.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-LL-28B", null)), new QName("syritra.dsrc", "Node_LL_28B"), new QName("DSRC", "Node-LL-28B"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "OffsetLL-B14", null)), new QName("syritra.dsrc", "OffsetLL_B14"), new QName("DSRC", "OffsetLL-B14"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B14(-8192), new OffsetLL_B14(8191), 0)), new Bounds(new Long(-8192L), new Long(8191L)), null)), "lon", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OffsetLL-B14", null)), new QName("syritra.dsrc", "OffsetLL_B14"), new QName("DSRC", "OffsetLL-B14"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B14(-8192), new OffsetLL_B14(8191), 0)), new Bounds(new Long(-8192L), new Long(8191L)), null)), "lat", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
