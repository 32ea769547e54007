/*
 * Represents a fixed twelve-bit ASN.1 BIT STRING, where each of positions 0 to 11 has a named
 * constant. The constructors pass raw bytes, and optionally a bit count, straight to BitString.
 * The named constants serve both as bit indexes for callers and as the member values listed in
 * c_typeinfo.
 */
package syritra.dsrc;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public class AllowedManeuvers extends BitString
{
	public AllowedManeuvers()
	{
		super();
	}

	public AllowedManeuvers(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits states how many bits of value count, and c_typeinfo expects exactly 12.
	 */
	public AllowedManeuvers(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are bit positions, not masks: maneuverLeftAllowed is bit index 1, not the value 2. The
	 * member list below is built from these constants, so changing one also changes that list.
	 */
	public final static int maneuverStraightAllowed = 0;
	public final static int maneuverLeftAllowed = 1;
	public final static int maneuverRightAllowed = 2;
	public final static int maneuverUTurnAllowed = 3;
	public final static int maneuverLeftTurnOnRedAllowed = 4;
	public final static int maneuverRightTurnOnRedAllowed = 5;
	public final static int maneuverLaneChangeAllowed = 6;
	public final static int maneuverNoStoppingAllowed = 7;
	public final static int yieldAllwaysRequired = 8;
	public final static int goWithHalt = 9;
	public final static int caution = 10;
	public final static int reserved1 = 11;

	/**
	 * The size constraint is the single value 12, so both bounds are 12. The member list reuses
	 * the constants above, cast to long, which keeps names and positions in step.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "AllowedManeuvers", null)), new QName("syritra.dsrc", "AllowedManeuvers"), new QName("DSRC", "AllowedManeuvers"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(12))), new Bounds(new Long(12L), new Long(12L)), new MemberList(new MemberListElement[] {new MemberListElement("maneuverStraightAllowed", (long) maneuverStraightAllowed), new MemberListElement("maneuverLeftAllowed", (long) maneuverLeftAllowed), new MemberListElement("maneuverRightAllowed", (long) maneuverRightAllowed), new MemberListElement("maneuverUTurnAllowed", (long) maneuverUTurnAllowed), new MemberListElement("maneuverLeftTurnOnRedAllowed", (long) maneuverLeftTurnOnRedAllowed), new MemberListElement("maneuverRightTurnOnRedAllowed", (long) maneuverRightTurnOnRedAllowed), new MemberListElement("maneuverLaneChangeAllowed", (long) maneuverLaneChangeAllowed), new MemberListElement("maneuverNoStoppingAllowed", (long) maneuverNoStoppingAllowed), new MemberListElement("yieldAllwaysRequired", (long) yieldAllwaysRequired), new MemberListElement("goWithHalt", (long) goWithHalt), new MemberListElement("caution", (long) caution), new MemberListElement("reserved1", (long) reserved1)}));

	public TypeInfo getTypeInfo()
	{
		// Returns the same shared static BitStringInfo as getStaticTypeInfo.
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
