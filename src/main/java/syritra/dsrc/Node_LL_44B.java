/*
 * Holds a pair of OffsetLL_B22 integers, lon and lat, together with the static metadata that
 * describes the pair as the DSRC type Node-LL-44B. Both values live in the inherited mComponents
 * array, lon at index 0 and lat at index 1. The accessors, initComponents, createInstance and the
 * field list in c_typeinfo all use that same numbering, so they must change together.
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

public class Node_LL_44B extends Sequence
{
	/**
	 * Allocates two slots and leaves both null, so getLon and getLat return null until a setter or
	 * initComponents fills them.
	 */
	public Node_LL_44B()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores the given objects themselves, lon before lat, with no range check at this point.
	 */
	public Node_LL_44B(OffsetLL_B22 lon, OffsetLL_B22 lat)
	{
		mComponents = new AbstractData[2];
		setLon(lon);
		setLat(lat);
	}

	/**
	 * Overwrites both slots with new default OffsetLL_B22 objects and discards any values already
	 * set.
	 */
	public void initComponents()
	{
		mComponents[0] = new OffsetLL_B22();
		mComponents[1] = new OffsetLL_B22();
	}

	/**
	 * Returns a new OffsetLL_B22 for index 0 or 1; any other index throws InternalError, because
	 * the type has exactly two fields.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new OffsetLL_B22();
		case 1:
			return new OffsetLL_B22();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public OffsetLL_B22 getLon()
	{
		return (OffsetLL_B22)mComponents[0];
	}

	public void setLon(OffsetLL_B22 value)
	{
		mComponents[0] = value;
	}

	public OffsetLL_B22 getLat()
	{
		return (OffsetLL_B22)mComponents[1];
	}

	public void setLat(OffsetLL_B22 value)
	{
		mComponents[1] = value;
	}

	/**
	 * Both fields allow -2097152 to 2097151, that is -2^21 to 2^21-1, the span of a 22-bit signed
	 * value. The decoder entries map each field's tag to index 0 for lon and index 1 for lat.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-LL-44B", null)), new QName("syritra.dsrc", "Node_LL_44B"), new QName("DSRC", "Node-LL-44B"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "OffsetLL-B22", null)), new QName("syritra.dsrc", "OffsetLL_B22"), new QName("DSRC", "OffsetLL-B22"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B22(-2097152), new OffsetLL_B22(2097151), 0)), new Bounds(new Long(-2097152L), new Long(2097151L)), null)), "lon", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "OffsetLL-B22", null)), new QName("syritra.dsrc", "OffsetLL_B22"), new QName("DSRC", "OffsetLL-B22"), 786458, new ValueRangeConstraint(new AbstractBounds(new OffsetLL_B22(-2097152), new OffsetLL_B22(2097151), 0)), new Bounds(new Long(-2097152L), new Long(2097151L)), null)), "lat", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
