/*
 * Holds a two-field ASN.1 SEQUENCE, width then length, in the inherited mComponents slots 0 and 1,
 * with typed getters and setters, a per-slot factory and static field metadata; both fields carry
 * the flag 2, and neither has a has or delete method.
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

public class VehicleSize extends Sequence
{
	public VehicleSize()
	{
		// Two slots matching the two fields in c_typeinfo; both stay null until set or until
		// initComponents runs.
		mComponents = new AbstractData[2];
	}

	public VehicleSize(VehicleWidth width, VehicleLength length)
	{
		mComponents = new AbstractData[2];
		setWidth(width);
		setLength(length);
	}

	public void initComponents()
	{
		mComponents[0] = new VehicleWidth();
		mComponents[1] = new VehicleLength();
	}

	/**
	 * Gives a fresh VehicleWidth for slot 0 and a fresh VehicleLength for slot 1; any other index
	 * throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new VehicleWidth();
		case 1:
			return new VehicleLength();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public VehicleWidth getWidth()
	{
		return (VehicleWidth)mComponents[0];
	}

	public void setWidth(VehicleWidth value)
	{
		mComponents[0] = value;
	}

	public VehicleLength getLength()
	{
		return (VehicleLength)mComponents[1];
	}

	public void setLength(VehicleLength value)
	{
		mComponents[1] = value;
	}

	/**
	 * Tag 16 is the ASN.1 universal SEQUENCE tag. Width is limited to 0..1023 and length to
	 * 0..4095, with the bounds built from instances of the field classes themselves. Each of the
	 * two TagDecoders lists a single tag: -32768 for slot 0 and -32767 for slot 1.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "VehicleSize", null)), new QName("syritra.dsrc", "VehicleSize"), new QName("DSRC", "VehicleSize"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "VehicleWidth", null)), new QName("syritra.dsrc", "VehicleWidth"), new QName("DSRC", "VehicleWidth"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleWidth(0), new VehicleWidth(1023), 0)), new Bounds(new Long(0L), new Long(1023L)), null)), "width", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "VehicleLength", null)), new QName("syritra.dsrc", "VehicleLength"), new QName("DSRC", "VehicleLength"), 786458, new ValueRangeConstraint(new AbstractBounds(new VehicleLength(0), new VehicleLength(4095), 0)), new Bounds(new Long(0L), new Long(4095L)), null)), "length", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
