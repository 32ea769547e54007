/*
 * Combines latitude, longitude and elevation into one three-field ASN.1 sequence held in the
 * inherited mComponents array, at slots 0, 1 and 2. Each getter casts one slot and each setter
 * assigns one. initComponents fills every slot with a new object, and createInstance builds one
 * for a given slot index. c_typeinfo lists the fields in the same order, with elevation's range
 * inline and the other two types referenced by name.
 */
package syritra.addgrpb;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.FieldsRef;
import com.obvivia.metadata.IntegerInfo;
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
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class Position3D_addGrpB extends Sequence
{
	/**
	 * All three slots start as null until initComponents or the setters fill them.
	 */
	public Position3D_addGrpB()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * The arguments go in slot order: latitude, longitude, elevation. This latitude-first order
	 * differs from Node_LLdms_48b and Node_LLdms_80b, which store longitude first, so values
	 * copied between these types must be swapped by name and not by index.
	 */
	public Position3D_addGrpB(LatitudeDMS2 latitude, LongitudeDMS2 longitude, Elevation elevation)
	{
		mComponents = new AbstractData[3];
		setLatitude(latitude);
		setLongitude(longitude);
		setElevation(elevation);
	}

	public void initComponents()
	{
		mComponents[0] = new LatitudeDMS2();
		mComponents[1] = new LongitudeDMS2();
		mComponents[2] = new Elevation();
	}

	/**
	 * Index 0 gives LatitudeDMS2, 1 gives LongitudeDMS2, 2 gives Elevation, and anything else
	 * throws InternalError. This matches the order of the getters and c_typeinfo.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LatitudeDMS2();
		case 1:
			return new LongitudeDMS2();
		case 2:
			return new Elevation();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public LatitudeDMS2 getLatitude()
	{
		return (LatitudeDMS2)mComponents[0];
	}

	public void setLatitude(LatitudeDMS2 value)
	{
		mComponents[0] = value;
	}

	public LongitudeDMS2 getLongitude()
	{
		return (LongitudeDMS2)mComponents[1];
	}

	public void setLongitude(LongitudeDMS2 value)
	{
		mComponents[1] = value;
	}

	public Elevation getElevation()
	{
		return (Elevation)mComponents[2];
	}

	public void setElevation(Elevation value)
	{
		mComponents[2] = value;
	}

	/**
	 * Latitude and longitude point to their types' own metadata by name. Elevation carries an
	 * inline range of -32768 to 32767, the span of a signed 16-bit value. The three tag decoders
	 * map each field tag to slot 0, 1 or 2.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Position3D-addGrpB", null)), new QName("syritra.addgrpb", "Position3D_addGrpB"), new QName("AddGrpB", "Position3D-addGrpB"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LatitudeDMS2", null)), new QName("syritra.addgrpb", "LatitudeDMS2"), new QName("AddGrpB", "LatitudeDMS2"), 786458, null, new FieldsRef(new QName("syritra.addgrpb", "LatitudeDMS2")), 0, new TagDecodersRef(new QName("syritra.addgrpb", "LatitudeDMS2")), 0, null, null)), "latitude", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "LongitudeDMS2", null)), new QName("syritra.addgrpb", "LongitudeDMS2"), new QName("AddGrpB", "LongitudeDMS2"), 786458, null, new FieldsRef(new QName("syritra.addgrpb", "LongitudeDMS2")), 0, new TagDecodersRef(new QName("syritra.addgrpb", "LongitudeDMS2")), 0, null, null)), "longitude", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "Elevation", null)), new QName("syritra.addgrpb", "Elevation"), new QName("AddGrpB", "Elevation"), 786458, new ValueRangeConstraint(new AbstractBounds(new Elevation(-32768), new Elevation(32767), 0)), new Bounds(new Long(-32768L), new Long(32767L)), null)), "elevation", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
