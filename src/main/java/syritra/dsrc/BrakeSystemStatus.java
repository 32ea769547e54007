/*
 * Groups six brake-related readings into a Sequence with six slots. Slot 0 holds a wheel-brake bit
 * string, and slots 1 to 5 hold enumerated statuses. Each getter casts one fixed slot and each
 * setter stores into it. initComponents and createInstance both give enumerated slots their shared
 * unavailable constant and slot 0 a new empty bit string. The metadata describes each field
 * inline, with its members and default, and expects the six fields in a fixed order.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoderElement;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.TypeInfoRef;
import com.obvivia.metadata.XTags;

public class BrakeSystemStatus extends Sequence
{
	public BrakeSystemStatus()
	{
		// All six slots start as null until the constructor's setters or initComponents run.
		mComponents = new AbstractData[6];
	}

	public BrakeSystemStatus(BrakeAppliedStatus wheelBrakes, TractionControlStatus traction, AntiLockBrakeStatus abs, StabilityControlStatus scs, BrakeBoostApplied brakeBoost, AuxiliaryBrakeStatus auxBrakes)
	{
		mComponents = new AbstractData[6];
		setWheelBrakes(wheelBrakes);
		setTraction(traction);
		setAbs(abs);
		setScs(scs);
		setBrakeBoost(brakeBoost);
		setAuxBrakes(auxBrakes);
	}

	/**
	 * Gives every slot a default, using the shared unavailable instance for each enumerated field,
	 * which matches the default declared in the metadata.
	 */
	public void initComponents()
	{
		mComponents[0] = new BrakeAppliedStatus();
		mComponents[1] = TractionControlStatus.unavailable;
		mComponents[2] = AntiLockBrakeStatus.unavailable;
		mComponents[3] = StabilityControlStatus.unavailable;
		mComponents[4] = BrakeBoostApplied.unavailable;
		mComponents[5] = AuxiliaryBrakeStatus.unavailable;
	}

	/**
	 * Returns a value for the decoder to fill at the given position. Only slot 0 is a new object,
	 * because slots 1 to 5 return shared enumerator constants. Any index outside 0..5 is treated
	 * as an internal fault.
	 */
	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new BrakeAppliedStatus();
		case 1:
			return TractionControlStatus.unavailable;
		case 2:
			return AntiLockBrakeStatus.unavailable;
		case 3:
			return StabilityControlStatus.unavailable;
		case 4:
			return BrakeBoostApplied.unavailable;
		case 5:
			return AuxiliaryBrakeStatus.unavailable;
		default:
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The bit string's metadata fixes it at five bits, named unavailable, leftFront, leftRear,
	 * rightFront and rightRear at positions 0 to 4.
	 */
	public BrakeAppliedStatus getWheelBrakes()
	{
		return (BrakeAppliedStatus)mComponents[0];
	}

	public void setWheelBrakes(BrakeAppliedStatus value)
	{
		mComponents[0] = value;
	}

	/**
	 * The traction, abs and scs fields share the same four members: unavailable, off, on and
	 * engaged, valued 0 to 3.
	 */
	public TractionControlStatus getTraction()
	{
		return (TractionControlStatus)mComponents[1];
	}

	public void setTraction(TractionControlStatus value)
	{
		mComponents[1] = value;
	}

	public AntiLockBrakeStatus getAbs()
	{
		return (AntiLockBrakeStatus)mComponents[2];
	}

	public void setAbs(AntiLockBrakeStatus value)
	{
		mComponents[2] = value;
	}

	public StabilityControlStatus getScs()
	{
		return (StabilityControlStatus)mComponents[3];
	}

	public void setScs(StabilityControlStatus value)
	{
		mComponents[3] = value;
	}

	/**
	 * This field has only three members, unavailable, off and on, valued 0 to 2.
	 */
	public BrakeBoostApplied getBrakeBoost()
	{
		return (BrakeBoostApplied)mComponents[4];
	}

	public void setBrakeBoost(BrakeBoostApplied value)
	{
		mComponents[4] = value;
	}

	/**
	 * The fourth member of this field, valued 3, is named reserved rather than engaged.
	 */
	public AuxiliaryBrakeStatus getAuxBrakes()
	{
		return (AuxiliaryBrakeStatus)mComponents[5];
	}

	public void setAuxBrakes(AuxiliaryBrakeStatus value)
	{
		mComponents[5] = value;
	}

	/**
	 * The nested types' metadata is repeated inline here rather than referenced by name. A change
	 * to one of those types therefore needs the matching change here too. Each of the six tag
	 * decoders accepts a single tag, so fields must arrive in slot order 0 to 5.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "BrakeSystemStatus", null)), new QName("syritra.dsrc", "BrakeSystemStatus"), new QName("DSRC", "BrakeSystemStatus"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "BrakeAppliedStatus", null)), new QName("syritra.dsrc", "BrakeAppliedStatus"), new QName("DSRC", "BrakeAppliedStatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(5))), new Bounds(new Long(5L), new Long(5L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("leftFront", 1L), new MemberListElement("leftRear", 2L), new MemberListElement("rightFront", 3L), new MemberListElement("rightRear", 4L)}))), "wheelBrakes", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "TractionControlStatus", null)), new QName("syritra.dsrc", "TractionControlStatus"), new QName("DSRC", "TractionControlStatus"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("on", 2L), new MemberListElement("engaged", 3L)}), 0, TractionControlStatus.unavailable)), "traction", 1, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32766}, new XTags(0, null, "AntiLockBrakeStatus", null)), new QName("syritra.dsrc", "AntiLockBrakeStatus"), new QName("DSRC", "AntiLockBrakeStatus"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("on", 2L), new MemberListElement("engaged", 3L)}), 0, AntiLockBrakeStatus.unavailable)), "abs", 2, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32765}, new XTags(0, null, "StabilityControlStatus", null)), new QName("syritra.dsrc", "StabilityControlStatus"), new QName("DSRC", "StabilityControlStatus"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("on", 2L), new MemberListElement("engaged", 3L)}), 0, StabilityControlStatus.unavailable)), "scs", 3, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32764}, new XTags(0, null, "BrakeBoostApplied", null)), new QName("syritra.dsrc", "BrakeBoostApplied"), new QName("DSRC", "BrakeBoostApplied"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("on", 2L)}), 0, BrakeBoostApplied.unavailable)), "brakeBoost", 4, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new EnumeratedInfo(new Tags(new short[] {(short)-32763}, new XTags(0, null, "AuxiliaryBrakeStatus", null)), new QName("syritra.dsrc", "AuxiliaryBrakeStatus"), new QName("DSRC", "AuxiliaryBrakeStatus"), 786458, null, new MemberList(new MemberListElement[] {new MemberListElement("unavailable", 0L), new MemberListElement("off", 1L), new MemberListElement("on", 2L), new MemberListElement("reserved", 3L)}), 0, AuxiliaryBrakeStatus.unavailable)), "auxBrakes", 5, 2, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32766, 2)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32765, 3)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32764, 4)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32763, 5)})}), 0, null, null);

	/**
	 * Returns the same shared metadata as getStaticTypeInfo.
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
