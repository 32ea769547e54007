/*
 * Holds an intersection reference as a two-slot sequence: an optional region in slot 0 and an id
 * in slot 1. Each slot has typed accessors, a createInstance case and a field entry in the static
 * metadata. Only the region has has/delete methods, and the metadata records a 0 to 65535 range
 * for both values.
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

public class IntersectionReferenceID extends Sequence
{
	public IntersectionReferenceID()
	{
		// Both slots start null.
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores both arguments by reference; a null leaves the matching slot null.
	 */
	public IntersectionReferenceID(RoadRegulatorID region, IntersectionID id)
	{
		mComponents = new AbstractData[2];
		setRegion(region);
		setId(id);
	}

	/**
	 * Leaves the region slot null; id is the slot without has/delete methods.
	 */
	public IntersectionReferenceID(IntersectionID id)
	{
		mComponents = new AbstractData[2];
		setId(id);
	}

	/**
	 * Replaces both slots with fresh defaults and drops values set earlier.
	 */
	public void initComponents()
	{
		mComponents[0] = new RoadRegulatorID();
		mComponents[1] = new IntersectionID();
	}

	/**
	 * Returns an empty value for slot 0 or 1; any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new RoadRegulatorID();
		case 1:
			return new IntersectionID();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public RoadRegulatorID getRegion()
	{
		return (RoadRegulatorID)mComponents[0];
	}

	public void setRegion(RoadRegulatorID value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence of slot 0 is judged by the Sequence base class.
	 */
	public boolean hasRegion()
	{
		return componentIsPresent(0);
	}

	public void deleteRegion()
	{
		setComponentAbsent(0);
	}

	public IntersectionID getId()
	{
		return (IntersectionID)mComponents[1];
	}

	public void setId(IntersectionID value)
	{
		mComponents[1] = value;
	}

	/**
	 * The decoder at position 0 accepts the region or the id, and the decoder at position 1
	 * accepts only the id. This matches region being the slot with has/delete methods.
	 * IntersectionGeometry and IntersectionState reach this field list by name through FieldsRef
	 * and TagDecodersRef.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "IntersectionReferenceID", null)), new QName("syritra.dsrc", "IntersectionReferenceID"), new QName("DSRC", "IntersectionReferenceID"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "RoadRegulatorID", null)), new QName("syritra.dsrc", "RoadRegulatorID"), new QName("DSRC", "RoadRegulatorID"), 786458, new ValueRangeConstraint(new AbstractBounds(new RoadRegulatorID(0), new RoadRegulatorID(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "region", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "IntersectionID", null)), new QName("syritra.dsrc", "IntersectionID"), new QName("DSRC", "IntersectionID"), 786458, new ValueRangeConstraint(new AbstractBounds(new IntersectionID(0), new IntersectionID(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "id", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
