/*
 * Holds a requestor's position together with a heading and a speed as a three-slot ASN.1 SEQUENCE
 * value built on the obvivia runtime. The constructors, setters and getters all read and write the
 * inherited mComponents array at fixed indexes 0, 1 and 2. The static c_typeinfo metadata
 * describes the same three fields in the same order, so slot indexes, createInstance cases and
 * metadata entries must stay aligned. Only heading and speed expose has and delete methods.
 */
package syritra.dsrc;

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

public class RequestorPositionVector extends Sequence
{
	public RequestorPositionVector()
	{
		// Allocates the three slots but fills none of them; initComponents or the setters do that.
		mComponents = new AbstractData[3];
	}

	public RequestorPositionVector(Position3D position, Angle heading, TransmissionAndSpeed speed)
	{
		mComponents = new AbstractData[3];
		setPosition(position);
		setHeading(heading);
		setSpeed(speed);
	}

	/**
	 * Sets only the position slot; heading and speed stay null until set.
	 */
	public RequestorPositionVector(Position3D position)
	{
		mComponents = new AbstractData[3];
		setPosition(position);
	}

	/**
	 * Puts a fresh default object in every slot, replacing whatever was held before.
	 */
	public void initComponents()
	{
		mComponents[0] = new Position3D();
		mComponents[1] = new Angle();
		mComponents[2] = new TransmissionAndSpeed();
	}

	/**
	 * Builds an empty object of the type for the given field index, in the same order as
	 * c_typeinfo; any index outside 0 to 2 raises InternalError instead of returning null.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new Position3D();
		case 1:
			return new Angle();
		case 2:
			return new TransmissionAndSpeed();
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	public Position3D getPosition()
	{
		return (Position3D)mComponents[0];
	}

	public void setPosition(Position3D value)
	{
		// Stores the caller's object itself, not a copy, so later changes to it show through this
		// sequence.
		mComponents[0] = value;
	}

	public Angle getHeading()
	{
		return (Angle)mComponents[1];
	}

	public void setHeading(Angle value)
	{
		mComponents[1] = value;
	}

	public boolean hasHeading()
	{
		// Defers to the inherited Sequence presence check for slot 1; position has no such check.
		return componentIsPresent(1);
	}

	public void deleteHeading()
	{
		setComponentAbsent(1);
	}

	public TransmissionAndSpeed getSpeed()
	{
		return (TransmissionAndSpeed)mComponents[2];
	}

	public void setSpeed(TransmissionAndSpeed value)
	{
		mComponents[2] = value;
	}

	public boolean hasSpeed()
	{
		return componentIsPresent(2);
	}

	public void deleteSpeed()
	{
		setComponentAbsent(2);
	}

	/**
	 * Field metadata for position, heading and speed at indexes 0 to 2, with heading bounded 0
	 * through 28800, so 28800 is the largest heading the constraint admits and 28801 falls outside
	 * it. Decoder entry 0 accepts only position's tag, while entry 1 maps both -32767 and -32766
	 * and entry 2 only -32766, so after position either heading or speed may come next.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "RequestorPositionVector", null)), new QName("syritra.dsrc", "RequestorPositionVector"), new QName("DSRC", "RequestorPositionVector"), 786462, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "Position3D", null)), new QName("syritra.dsrc", "Position3D"), new QName("DSRC", "Position3D"), 786462, null, new FieldsRef(new QName("syritra.dsrc", "Position3D")), 0, new TagDecodersRef(new QName("syritra.dsrc", "Position3D")), 0, null, null)), "position", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "Angle", null)), new QName("syritra.dsrc", "Angle"), new QName("DSRC", "Angle"), 786458, new ValueRangeConstraint(new AbstractBounds(new Angle(0), new Angle(28800), 0)), new Bounds(new Long(0L), new Long(28800L)), null)), "heading", 1, 3, null),
		new SequenceFieldInfo(new TypeInfoRef(new SequenceInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "TransmissionAndSpeed", null)), new QName("syritra.dsrc", "TransmissionAndSpeed"), new QName("DSRC", "TransmissionAndSpeed"), 786458, null, new FieldsRef(new QName("syritra.dsrc", "TransmissionAndSpeed")), 0, new TagDecodersRef(new QName("syritra.dsrc", "TransmissionAndSpeed")), 0, null, null)), "speed", 2, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1), new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
