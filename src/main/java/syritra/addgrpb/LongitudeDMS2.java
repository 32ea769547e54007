/*
 * Sequence of three integer components, d, m and s, at indexes 0, 1 and 2. Here d is a
 * DegreesLong, while m and s use the same minute and second types as the latitude sequence. Slots
 * start null after the default constructor and get values from the setters, from initComponents
 * (which puts in new default objects) or one at a time from createInstance. The shared static type
 * info holds the ranges and the tag each field is known by.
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

public class LongitudeDMS2 extends Sequence
{
	public LongitudeDMS2()
	{
		mComponents = new AbstractData[3];
	}

	/**
	 * Allocating the three-slot array comes first because each setter writes into it. Values are
	 * kept as passed, null included, and their ranges are not checked here.
	 */
	public LongitudeDMS2(DegreesLong d, MinutesAngle m, SecondsAngle s)
	{
		mComponents = new AbstractData[3];
		setD(d);
		setM(m);
		setS(s);
	}

	public void initComponents()
	{
		mComponents[0] = new DegreesLong();
		mComponents[1] = new MinutesAngle();
		mComponents[2] = new SecondsAngle();
	}

	/**
	 * Mirrors initComponents index for index, so index 0 gives a DegreesLong, and index 3 or any
	 * negative index throws InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new DegreesLong();
		case 1:
			return new MinutesAngle();
		case 2:
			return new SecondsAngle();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * A slot that was never set returns null, and the -180..180 range of the value is not checked
	 * here.
	 */
	public DegreesLong getD()
	{
		return (DegreesLong)mComponents[0];
	}

	public void setD(DegreesLong value)
	{
		mComponents[0] = value;
	}

	public MinutesAngle getM()
	{
		return (MinutesAngle)mComponents[1];
	}

	public void setM(MinutesAngle value)
	{
		mComponents[1] = value;
	}

	public SecondsAngle getS()
	{
		return (SecondsAngle)mComponents[2];
	}

	public void setS(SecondsAngle value)
	{
		mComponents[2] = value;
	}

	/**
	 * d spans -180..180, m 0..59 and s 0..5999. Tags -32768, -32767 and -32766 go with indexes 0,
	 * 1 and 2, and each of the three tag decoders pairs one tag with its index, so each position
	 * accepts only its own field's tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "LongitudeDMS2", null)), new QName("syritra.addgrpb", "LongitudeDMS2"), new QName("AddGrpB", "LongitudeDMS2"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "DegreesLong", null)), new QName("syritra.addgrpb", "DegreesLong"), new QName("AddGrpB", "DegreesLong"), 786458, new ValueRangeConstraint(new AbstractBounds(new DegreesLong(-180), new DegreesLong(180), 0)), new Bounds(new Long(-180L), new Long(180L)), null)), "d", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "MinutesAngle", null)), new QName("syritra.addgrpb", "MinutesAngle"), new QName("AddGrpB", "MinutesAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new MinutesAngle(0), new MinutesAngle(59), 0)), new Bounds(new Long(0L), new Long(59L)), null)), "m", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "SecondsAngle", null)), new QName("syritra.addgrpb", "SecondsAngle"), new QName("AddGrpB", "SecondsAngle"), 786458, new ValueRangeConstraint(new AbstractBounds(new SecondsAngle(0), new SecondsAngle(5999), 0)), new Bounds(new Long(0L), new Long(5999L)), null)), "s", 2, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
