/*
 * Holds a Longitude and a Latitude, plus the static metadata that describes them as the DSRC type
 * Node-LLmD-64b. Unlike the other node pairs, the two slots hold different classes: Longitude at
 * index 0 and Latitude at index 1 of mComponents. Swapping the order in initComponents or
 * createInstance would make the typed getters fail their casts.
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

public class Node_LLmD_64b extends Sequence
{
	/**
	 * Leaves both slots null until they are set.
	 */
	public Node_LLmD_64b()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * Stores the given Longitude and Latitude directly in slots 0 and 1.
	 */
	public Node_LLmD_64b(Longitude lon, Latitude lat)
	{
		mComponents = new AbstractData[2];
		setLon(lon);
		setLat(lat);
	}

	/**
	 * Puts a new Longitude in slot 0 and a new Latitude in slot 1, overwriting earlier values.
	 */
	public void initComponents()
	{
		mComponents[0] = new Longitude();
		mComponents[1] = new Latitude();
	}

	/**
	 * Index 0 yields a Longitude and index 1 a Latitude, matching the getter casts; any other
	 * index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Longitude();
		case 1:
			return new Latitude();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Longitude getLon()
	{
		return (Longitude)mComponents[0];
	}

	public void setLon(Longitude value)
	{
		mComponents[0] = value;
	}

	public Latitude getLat()
	{
		return (Latitude)mComponents[1];
	}

	public void setLat(Latitude value)
	{
		mComponents[1] = value;
	}

	/**
	 * Longitude is limited to -1799999999 through 1800000001 and Latitude to -900000000 through
	 * 900000001. With these ranges the longitude span holds 3,600,000,001 values and the latitude
	 * span 1,800,000,002 values.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Node-LLmD-64b", null)), new QName("syritra.dsrc", "Node_LLmD_64b"), new QName("DSRC", "Node-LLmD-64b"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Longitude", null)), new QName("syritra.dsrc", "Longitude"), new QName("DSRC", "Longitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Longitude(-1799999999), new Longitude(1800000001), 0)), new Bounds(new Long(-1799999999L), new Long(1800000001L)), null)), "lon", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Latitude", null)), new QName("syritra.dsrc", "Latitude"), new QName("DSRC", "Latitude"), 786458, new ValueRangeConstraint(new AbstractBounds(new Latitude(-900000000), new Latitude(900000001), 0)), new Bounds(new Long(-900000000L), new Long(900000001L)), null)), "lat", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
