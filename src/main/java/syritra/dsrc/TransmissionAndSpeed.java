/*
 * Holds an ASN.1 SEQUENCE of two mandatory fields, a transmission state and a speed, kept in the
 * base class's mComponents array at fixed positions 0 and 1. Accessors cast and store by position,
 * initComponents fills default values, and createInstance supplies an empty object for a given
 * position. c_typeinfo describes both fields inline with their names, positions and ranges, and
 * its tag decoders map each field tag to its position.
 */
package syritra.dsrc;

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

public class TransmissionAndSpeed extends Sequence
{
	/**
	 * Leaves both slots null until they are set or initComponents runs.
	 */
	public TransmissionAndSpeed()
	{
		mComponents = new AbstractData[2];
	}

	public TransmissionAndSpeed(TransmissionState transmisson, Velocity speed)
	{
		mComponents = new AbstractData[2];
		setTransmisson(transmisson);
		setSpeed(speed);
	}

	/**
	 * Defaults are neutral, which is a shared constant rather than a copy, and a fresh Velocity.
	 */
	public void initComponents()
	{
		mComponents[0] = TransmissionState.neutral;
		mComponents[1] = new Velocity();
	}

	/**
	 * Index must be 0 or 1, matching the field positions in c_typeinfo; any other index throws
	 * InternalError.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return TransmissionState.neutral;
		case 1:
			return new Velocity();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public TransmissionState getTransmisson()
	{
		return (TransmissionState)mComponents[0];
	}

	/**
	 * Stores the reference as given with no range or null check; the name keeps its spelling
	 * because it matches the field name transmisson in c_typeinfo.
	 */
	public void setTransmisson(TransmissionState value)
	{
		mComponents[0] = value;
	}

	public Velocity getSpeed()
	{
		return (Velocity)mComponents[1];
	}

	public void setSpeed(Velocity value)
	{
		mComponents[1] = value;
	}

	/**
	 * speed is bounded 0 to 8191; the second tag decoder maps the speed field's tag to position 1,
	 * so positions here must match the mComponents indexes used by the accessors.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "TransmissionAndSpeed", null)), new QName("syritra.dsrc", "TransmissionAndSpeed"), new QName("DSRC", "TransmissionAndSpeed"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "TransmissionState", null)), new QName("syritra.dsrc", "TransmissionState"), new QName("DSRC", "TransmissionState"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("neutral", 0L), new MemberListElement("park", 1L), new MemberListElement("forwardGears", 2L), new MemberListElement("reverseGears", 3L), new MemberListElement("reserved1", 4L), new MemberListElement("reserved2", 5L), new MemberListElement("reserved3", 6L), new MemberListElement("unavailable", 7L)}), 0, TransmissionState.neutral)), "transmisson", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Velocity", null)), new QName("syritra.dsrc", "Velocity"), new QName("DSRC", "Velocity"), 786458, new ValueRangeConstraint(new AbstractBounds(new Velocity(0), new Velocity(8191), 0)), new Bounds(new Long(0L), new Long(8191L)), null)), "speed", 1, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
