/*
 * Pairs an altitude value with a confidence level as a two-field ASN.1 sequence in the inherited
 * mComponents array, with the value at slot 0 and the confidence at slot 1. Getters and setters
 * read and write those slots directly. initComponents and createInstance supply a new
 * AltitudeValue and the shared alt_000_01 constant. c_typeinfo records the value range and the
 * sixteen confidence members in slot order.
 */
package syritra.addgrpc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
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

public class Altitude extends Sequence
{
	/**
	 * Both slots start as null until initComponents or the setters fill them.
	 */
	public Altitude()
	{
		mComponents = new AbstractData[2];
	}

	/**
	 * The arguments are stored in slot order, the value into slot 0 and then the confidence into
	 * slot 1.
	 */
	public Altitude(AltitudeValue value, AltitudeConfidence confidence)
	{
		mComponents = new AbstractData[2];
		setValue(value);
		setConfidence(confidence);
	}

	/**
	 * The confidence defaults to the shared alt_000_01 constant, member 0, which c_typeinfo also
	 * names as the default. The value slot gets a fresh AltitudeValue.
	 */
	public void initComponents()
	{
		mComponents[0] = new AltitudeValue();
		mComponents[1] = AltitudeConfidence.alt_000_01;
	}

	/**
	 * Index 0 gives a new AltitudeValue, 1 gives the shared alt_000_01, and any other index throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new AltitudeValue();
		case 1:
			return AltitudeConfidence.alt_000_01;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public AltitudeValue getValue()
	{
		return (AltitudeValue)mComponents[0];
	}

	public void setValue(AltitudeValue value)
	{
		mComponents[0] = value;
	}

	public AltitudeConfidence getConfidence()
	{
		return (AltitudeConfidence)mComponents[1];
	}

	public void setConfidence(AltitudeConfidence value)
	{
		mComponents[1] = value;
	}

	/**
	 * The value may run from -100000 to 800001. The confidence member list, numbered 0 to 15,
	 * repeats the one in AltitudeConfidence's own metadata, so the two lists must change together.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "Altitude", null)), new QName("syritra.addgrpc", "Altitude"), new QName("AddGrpC", "Altitude"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "AltitudeValue", null)), new QName("syritra.addgrpc", "AltitudeValue"), new QName("AddGrpC", "AltitudeValue"), 786458, new ValueRangeConstraint(new AbstractBounds(new AltitudeValue(-100000), new AltitudeValue(800001), 0)), new Bounds(new Long(-100000L), new Long(800001L)), null)), "value", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AltitudeConfidence", null)), new QName("syritra.addgrpc", "AltitudeConfidence"), new QName("AddGrpC", "AltitudeConfidence"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("alt-000-01", 0L), new MemberListElement("alt-000-02", 1L), new MemberListElement("alt-000-05", 2L), new MemberListElement("alt-000-10", 3L), new MemberListElement("alt-000-20", 4L), new MemberListElement("alt-000-50", 5L), new MemberListElement("alt-001-00", 6L), new MemberListElement("alt-002-00", 7L), new MemberListElement("alt-005-00", 8L), new MemberListElement("alt-010-00", 9L), new MemberListElement("alt-020-00", 10L), new MemberListElement("alt-050-00", 11L), new MemberListElement("alt-100-00", 12L), new MemberListElement("alt-200-00", 13L), new MemberListElement("outOfRange", 14L), new MemberListElement("unavailable", 15L)}), 0, AltitudeConfidence.alt_000_01)), "confidence", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
