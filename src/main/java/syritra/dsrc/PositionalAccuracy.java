/*
 * Holds a three-part accuracy record, semi-major axis accuracy, semi-minor axis accuracy and
 * semi-major axis orientation, as an ASN.1 SEQUENCE stored in slots 0, 1 and 2 of the inherited
 * mComponents array. Typed getters and setters read and write those fixed slots, and
 * initComponents and createInstance construct new part objects for the same slots. c_typeinfo
 * records the field names, slots, tags and value ranges used in encoding, along with decoders that
 * map each tag back to its slot.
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

public class PositionalAccuracy extends Sequence
{
	/**
	 * Leaves all three slots null until initComponents or the setters fill them.
	 */
	public PositionalAccuracy()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Stores each argument reference as given; no range check happens here, and a null argument
	 * leaves that slot null.
	 */
	public PositionalAccuracy(SemiMajorAxisAccuracy semiMajor, SemiMinorAxisAccuracy semiMinor, SemiMajorAxisOrientation orientation)
	{
		mComponents = new AbstractData[3];
		setSemiMajor(semiMajor);
		setSemiMinor(semiMinor);
		setOrientation(orientation);
	}

	/**
	 * Each slot gets a newly built part from its no-argument constructor, so after this call the
	 * record shares no part objects with any other record.
	 */
	public void initComponents()
	{
		mComponents[0] = new SemiMajorAxisAccuracy();
		mComponents[1] = new SemiMinorAxisAccuracy();
		mComponents[2] = new SemiMajorAxisOrientation();
	}

	/**
	 * Slot indexes 0 to 2 match the getters; any other index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new SemiMajorAxisAccuracy();
		case 1:
			return new SemiMinorAxisAccuracy();
		case 2:
			return new SemiMajorAxisOrientation();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public SemiMajorAxisAccuracy getSemiMajor()
	{
		return (SemiMajorAxisAccuracy)mComponents[0];
	}

	public void setSemiMajor(SemiMajorAxisAccuracy value)
	{
		mComponents[0] = value;
	}

	public SemiMinorAxisAccuracy getSemiMinor()
	{
		return (SemiMinorAxisAccuracy)mComponents[1];
	}

	public void setSemiMinor(SemiMinorAxisAccuracy value)
	{
		mComponents[1] = value;
	}

	public SemiMajorAxisOrientation getOrientation()
	{
		return (SemiMajorAxisOrientation)mComponents[2];
	}

	public void setOrientation(SemiMajorAxisOrientation value)
	{
		mComponents[2] = value;
	}

	/**
	 * Tag 16 is the universal SEQUENCE tag. Both axis accuracies are limited to 0..255, which fits
	 * one unsigned byte (2^8 - 1 = 255), and the orientation to 0..65535, which fits two (2^16 - 1
	 * = 65535). The three TagDecoders pair each field tag with slot 0, 1 or 2 in getter order.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "PositionalAccuracy", null)), new QName("syritra.dsrc", "PositionalAccuracy"), new QName("DSRC", "PositionalAccuracy"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "SemiMajorAxisAccuracy", null)), new QName("syritra.dsrc", "SemiMajorAxisAccuracy"), new QName("DSRC", "SemiMajorAxisAccuracy"), 786458, new ValueRangeConstraint(new AbstractBounds(new SemiMajorAxisAccuracy(0), new SemiMajorAxisAccuracy(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "semiMajor", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "SemiMinorAxisAccuracy", null)), new QName("syritra.dsrc", "SemiMinorAxisAccuracy"), new QName("DSRC", "SemiMinorAxisAccuracy"), 786458, new ValueRangeConstraint(new AbstractBounds(new SemiMinorAxisAccuracy(0), new SemiMinorAxisAccuracy(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "semiMinor", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SemiMajorAxisOrientation", null)), new QName("syritra.dsrc", "SemiMajorAxisOrientation"), new QName("DSRC", "SemiMajorAxisOrientation"), 786458, new ValueRangeConstraint(new AbstractBounds(new SemiMajorAxisOrientation(0), new SemiMajorAxisOrientation(65535), 0)), new Bounds(new Long(0L), new Long(65535L)), null)), "orientation", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	/**
	 * Returns the shared static metadata, identical to what getStaticTypeInfo gives.
	 */
	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
