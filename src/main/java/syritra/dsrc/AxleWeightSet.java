/*
 * Holds one axle's location and weight in the two-slot component array inherited from Sequence:
 * slot 0 is the location and slot 1 the weight. Each getter, setter and presence method reads or
 * writes one fixed slot. createInstance and initComponents build empty values for those same
 * slots. The static metadata ties each slot to a field name, value range and tag, so slot numbers,
 * metadata indices and switch cases must stay in step.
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

public class AxleWeightSet extends Sequence
{
	public AxleWeightSet()
	{
		// Both slots start as null until initComponents or the setters fill them.
		mComponents = new AbstractData[2];
	}

	public AxleWeightSet(AxleLocation location, AxleWeight weight)
	{
		mComponents = new AbstractData[2];
		setLocation(location);
		setWeight(weight);
	}

	public void initComponents()
	{
		mComponents[0] = new AxleLocation();
		mComponents[1] = new AxleWeight();
	}

	/**
	 * Index 0 yields a location and 1 a weight, matching the field indices in c_typeinfo; any
	 * other index is treated as an internal fault.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new AxleLocation();
		case 1:
			return new AxleWeight();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public AxleLocation getLocation()
	{
		return (AxleLocation)mComponents[0];
	}

	public void setLocation(AxleLocation value)
	{
		mComponents[0] = value;
	}

	/**
	 * Presence is answered by the base class for slot 0, and deleteLocation marks that same slot
	 * absent through it.
	 */
	public boolean hasLocation()
	{
		return componentIsPresent(0);
	}

	public void deleteLocation()
	{
		setComponentAbsent(0);
	}

	public AxleWeight getWeight()
	{
		return (AxleWeight)mComponents[1];
	}

	public void setWeight(AxleWeight value)
	{
		mComponents[1] = value;
	}

	public boolean hasWeight()
	{
		return componentIsPresent(1);
	}

	public void deleteWeight()
	{
		setComponentAbsent(1);
	}

	/**
	 * Location is bounded to 0..255 and weight to 0..64255. The first tag decoder accepts either
	 * field's tag, mapping it to index 0 or 1. The second accepts only the weight tag. So a weight
	 * may be decoded in the first position.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "AxleWeightSet", null)), new QName("syritra.dsrc", "AxleWeightSet"), new QName("DSRC", "AxleWeightSet"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "AxleLocation", null)), new QName("syritra.dsrc", "AxleLocation"), new QName("DSRC", "AxleLocation"), 786458, new ValueRangeConstraint(new AbstractBounds(new AxleLocation(0), new AxleLocation(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "location", 0, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AxleWeight", null)), new QName("syritra.dsrc", "AxleWeight"), new QName("DSRC", "AxleWeight"), 786458, new ValueRangeConstraint(new AbstractBounds(new AxleWeight(0), new AxleWeight(64255), 0)), new Bounds(new Long(0L), new Long(64255L)), null)), "weight", 1, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0), new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
