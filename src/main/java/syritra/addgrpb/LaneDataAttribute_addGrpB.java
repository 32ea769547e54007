/*
 * Sequence type with no components. Its component array, its field list and its tag decoders are
 * all empty, so initComponents has nothing to fill.
 */
package syritra.addgrpb;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public class LaneDataAttribute_addGrpB extends Sequence
{
	public LaneDataAttribute_addGrpB()
	{
		mComponents = new AbstractData[0];
	}

	public void initComponents()
	{
	}

	/**
	 * No index is valid, so every call reaches the default branch and throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * Tag 16 (the SEQUENCE tag) with an empty field list and no tag decoders. This one object is
	 * shared by getTypeInfo and getStaticTypeInfo.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "LaneDataAttribute-addGrpB", null)), new QName("syritra.addgrpb", "LaneDataAttribute_addGrpB"), new QName("AddGrpB", "LaneDataAttribute-addGrpB"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		}), 0, new TagDecoders(new TagDecoder[] {}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
