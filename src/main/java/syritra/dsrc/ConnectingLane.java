/*
 * Holds a two-field ASN.1 SEQUENCE: a required LaneID in slot 0 and an optional AllowedManeuvers
 * bit string in slot 1. Only slot 1 has has/delete methods, matching flag 3 in c_typeinfo, while
 * slot 0 carries flag 2. Accessors, initComponents, createInstance and the metadata all use these
 * two indices and must stay aligned.
 */
package syritra.dsrc;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.FieldsList;
import com.obvivia.metadata.IntegerInfo;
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
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.metadata.XTags;

public class ConnectingLane extends Sequence
{
	public ConnectingLane()
	{
		mComponents = new AbstractData[2];
	}

	public ConnectingLane(LaneID lane, AllowedManeuvers maneuver)
	{
		mComponents = new AbstractData[2];
		setLane(lane);
		setManeuver(maneuver);
	}

	/**
	 * Fills only the lane, so slot 1 stays null from the zero-filled array until setManeuver or
	 * initComponents runs.
	 */
	public ConnectingLane(LaneID lane)
	{
		mComponents = new AbstractData[2];
		setLane(lane);
	}

	/**
	 * Puts fresh default objects in both slots, the same types that createInstance returns.
	 */
	public void initComponents()
	{
		mComponents[0] = new LaneID();
		mComponents[1] = new AllowedManeuvers();
	}

	public AbstractData createInstance(int index)
	{
		switch (index)
		{
		case 0:
			return new LaneID();
		case 1:
			return new AllowedManeuvers();
		default:
			// Any index other than 0 or 1 names no field and raises InternalError.
			throw new InternalError("AbstractCollection.createInstance()");
		}
	}

	/**
	 * The lane has no has/delete pair, matching its required flag 2 in c_typeinfo.
	 */
	public LaneID getLane()
	{
		return (LaneID)mComponents[0];
	}

	public void setLane(LaneID value)
	{
		mComponents[0] = value;
	}

	public AllowedManeuvers getManeuver()
	{
		return (AllowedManeuvers)mComponents[1];
	}

	public void setManeuver(AllowedManeuvers value)
	{
		mComponents[1] = value;
	}

	public boolean hasManeuver()
	{
		return componentIsPresent(1);
	}

	public void deleteManeuver()
	{
		setComponentAbsent(1);
	}

	/**
	 * LaneID is bounded to 0..255 both as a value-range constraint and as Bounds, so a value of
	 * 256 falls outside. AllowedManeuvers is a bit string of exactly 12 bits, with named bits
	 * numbered 0 to 11. Each TagDecoders table maps only its own field's tag.
	 */
	private static final SequenceInfo c_typeinfo = new SequenceInfo(new Tags(new short[] {16}, new XTags(0, null, "ConnectingLane", null)), new QName("syritra.dsrc", "ConnectingLane"), new QName("DSRC", "ConnectingLane"), 786458, null, new FieldsList(new SequenceFieldInfo[] {
		new SequenceFieldInfo(new TypeInfoRef(new IntegerInfo(new Tags(new short[] {(short)-32768}, new XTags(0, null, "LaneID", null)), new QName("syritra.dsrc", "LaneID"), new QName("DSRC", "LaneID"), 786458, new ValueRangeConstraint(new AbstractBounds(new LaneID(0), new LaneID(255), 0)), new Bounds(new Long(0L), new Long(255L)), null)), "lane", 0, 2, null),
		new SequenceFieldInfo(new TypeInfoRef(new BitStringInfo(new Tags(new short[] {(short)-32767}, new XTags(0, null, "AllowedManeuvers", null)), new QName("syritra.dsrc", "AllowedManeuvers"), new QName("DSRC", "AllowedManeuvers"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(12))), new Bounds(new Long(12L), new Long(12L)), new MemberList(new MemberListElement[] {new MemberListElement("maneuverStraightAllowed", 0L), new MemberListElement("maneuverLeftAllowed", 1L), new MemberListElement("maneuverRightAllowed", 2L), new MemberListElement("maneuverUTurnAllowed", 3L), new MemberListElement("maneuverLeftTurnOnRedAllowed", 4L), new MemberListElement("maneuverRightTurnOnRedAllowed", 5L), new MemberListElement("maneuverLaneChangeAllowed", 6L), new MemberListElement("maneuverNoStoppingAllowed", 7L), new MemberListElement("yieldAllwaysRequired", 8L), new MemberListElement("goWithHalt", 9L), new MemberListElement("caution", 10L), new MemberListElement("reserved1", 11L)}))), "maneuver", 1, 3, null)}), 0, new TagDecoders(new TagDecoder[] {new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32768, 0)}), new TagDecoder(new TagDecoderElement[] {new TagDecoderElement((short)-32767, 1)})}), 0, null, null);

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
