/*
 * Pairs a LongitudeDMS2 and a LatitudeDMS2 value as a two-field ASN.1 sequence in the inherited
 * mComponents array, with longitude at slot 0 and latitude at slot 1. Getters and setters read and
 * write those slots directly. initComponents fills both slots with new objects, and createInstance
 * builds an empty object for one slot index. c_typeinfo repeats that order and refers to each
 * field type's own metadata by name.
 */
package syritra.addgrpb;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TagDecodersRef;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class Node_LLdms_80b extends Sequence
{
	/**
	 * Both slots start as null until initComponents or the setters fill them.
	 */
	public Node_LLdms_80b()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * The arguments are stored in slot order, lon into slot 0 and lat into slot 1.
	 */
	public Node_LLdms_80b(LongitudeDMS2 lon, LatitudeDMS2 lat)
	{
		mComponents = new AbstractData[2];
		setLon(lon);
		setLat(lat);
	}

	public void initComponents()
	{
		mComponents[0] = new LongitudeDMS2();
		mComponents[1] = new LatitudeDMS2();
	}

	/**
	 * Index 0 gives a new LongitudeDMS2, 1 gives a new LatitudeDMS2, and any other index throws
	 * InternalError. The numbering must stay in step with the getters and c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LongitudeDMS2();
		case 1:
			return new LatitudeDMS2();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public LongitudeDMS2 getLon()
	{
		return (LongitudeDMS2)mComponents[0];
	}

	public void setLon(LongitudeDMS2 value)
	{
		mComponents[0] = value;
	}

	public LatitudeDMS2 getLat()
	{
		return (LatitudeDMS2)mComponents[1];
	}

	public void setLat(LatitudeDMS2 value)
	{
		mComponents[1] = value;
	}

	/**
	 * Unlike Node_LLdms_48b, these field entries carry no value range. They point to the
	 * LongitudeDMS2 and LatitudeDMS2 metadata by qualified name, so any limits come from those
	 * types.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-LLdms-80b", null)), new QName("syritra.addgrpb", "Node_LLdms_80b"), new QName("AddGrpB", "Node-LLdms-80b"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LongitudeDMS2", null)), new QName("syritra.addgrpb", "LongitudeDMS2"), new QName("AddGrpB", "LongitudeDMS2"), 786458, null, new FieldsRef(new QName("syritra.addgrpb", "LongitudeDMS2")), 0, new TagDecodersRef(new QName("syritra.addgrpb", "LongitudeDMS2")), 0, null, null)), "lon", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LatitudeDMS2", null)), new QName("syritra.addgrpb", "LatitudeDMS2"), new QName("AddGrpB", "LatitudeDMS2"), 786458, null, new FieldsRef(new QName("syritra.addgrpb", "LatitudeDMS2")), 0, new TagDecodersRef(new QName("syritra.addgrpb", "LatitudeDMS2")), 0, null, null)), "lat", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
