/*
 * Pairs a longitude and a latitude value as a two-field ASN.1 sequence held in the inherited
 * mComponents array, with longitude at slot 0 and latitude at slot 1. Getters cast a slot and
 * setters assign one directly. initComponents fills both slots with fresh default objects, and
 * createInstance builds an empty object for one slot index. c_typeinfo repeats the slot order and
 * records each field's allowed integer range.
 */
package syritra.addgrpb;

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

public class Node_LLdms_48b extends Sequence
{
	/**
	 * Both slots start as null. Fill them with initComponents or the setters before reading,
	 * because the getters return whatever a slot holds.
	 */
	public Node_LLdms_48b()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * The arguments are stored in slot order, longitude into slot 0 and then latitude into slot 1.
	 */
	public Node_LLdms_48b(LongitudeDMS lon, LatitudeDMS lat)
	{
		mComponents = new AbstractData[2];
		setLon(lon);
		setLat(lat);
	}

	public void initComponents()
	{
		mComponents[0] = new LongitudeDMS();
		mComponents[1] = new LatitudeDMS();
	}

	/**
	 * The index must follow the slot order used by the getters and by c_typeinfo. Any index other
	 * than 0 or 1 throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LongitudeDMS();
		case 1:
			return new LatitudeDMS();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public LongitudeDMS getLon()
	{
		return (LongitudeDMS)mComponents[0];
	}

	public void setLon(LongitudeDMS value)
	{
		mComponents[0] = value;
	}

	public LatitudeDMS getLat()
	{
		return (LatitudeDMS)mComponents[1];
	}

	public void setLat(LatitudeDMS value)
	{
		mComponents[1] = value;
	}

	/**
	 * Longitude may run from -64800000 to 64800000. Latitude may run from -32400000 to 32400000,
	 * half the longitude span. Each tag decoder maps one field tag to its slot index, 0 for lon
	 * and 1 for lat.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-LLdms-48b", null)), new QName("syritra.addgrpb", "Node_LLdms_48b"), new QName("AddGrpB", "Node-LLdms-48b"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LongitudeDMS", null)), new QName("syritra.addgrpb", "LongitudeDMS"), new QName("AddGrpB", "LongitudeDMS"), 786458, new ValueRangeConstraint(new AbstractBounds(new LongitudeDMS(-64800000), new LongitudeDMS(64800000), 0)), new Bounds(new Long(-64800000L), new Long(64800000L)), null)), "lon", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LatitudeDMS", null)), new QName("syritra.addgrpb", "LatitudeDMS"), new QName("AddGrpB", "LatitudeDMS"), 786458, new ValueRangeConstraint(new AbstractBounds(new LatitudeDMS(-32400000), new LatitudeDMS(32400000), 0)), new Bounds(new Long(-32400000L), new Long(32400000L)), null)), "lat", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
