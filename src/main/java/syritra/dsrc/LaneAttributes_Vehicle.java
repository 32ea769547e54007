/*
 * Models the vehicle-lane attribute flags as a bit string of 8 bits, with all eight positions 0 to
 * 7 named by the int constants. The constructors forward to BitString. Unlike the 16-bit lane
 * attribute types, the size constraint here is wrapped in an extensible constraint, so 8 is the
 * root size but the type info marks the size as open to extension.
 */
package syritra.dsrc;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.INTEGER;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ExtensibleConstraint;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SingleValueConstraint;
import com.obvivia.metadata.SizeConstraint;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;

public class LaneAttributes_Vehicle extends BitString
{
	public LaneAttributes_Vehicle()
	{
		super();
	}

	public LaneAttributes_Vehicle(byte[] value)
	{
		super(value);
	}

	/**
	 * Passes bytes and an explicit bit count to BitString; the root size in the type info is 8
	 * bits, which is one byte.
	 */
	public LaneAttributes_Vehicle(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit positions, not masks; permissionOnRequest = 7 is the last of the eight root bits, so
	 * every root position has a name.
	 */
	public final static int isVehicleRevocableLane = 0;
	public final static int isVehicleFlyOverLane = 1;
	public final static int hovLaneUseOnly = 2;
	public final static int restrictedToBusUse = 3;
	public final static int restrictedToTaxiUse = 4;
	public final static int restrictedFromPublicUse = 5;
	public final static int hasIRbeaconCoverage = 6;
	public final static int permissionOnRequest = 7;

	/**
	 * Wraps the single-value size 8 in an ExtensibleConstraint with no extension part; the bounds
	 * still read 8 to 8.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "LaneAttributes-Vehicle", null)), new QName("syritra.dsrc", "LaneAttributes_Vehicle"), new QName("DSRC", "LaneAttributes-Vehicle"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(8)), null)), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("isVehicleRevocableLane", (long) isVehicleRevocableLane), new MemberListElement("isVehicleFlyOverLane", (long) isVehicleFlyOverLane), new MemberListElement("hovLaneUseOnly", (long) hovLaneUseOnly), new MemberListElement("restrictedToBusUse", (long) restrictedToBusUse), new MemberListElement("restrictedToTaxiUse", (long) restrictedToTaxiUse), new MemberListElement("restrictedFromPublicUse", (long) restrictedFromPublicUse), new MemberListElement("hasIRbeaconCoverage", (long) hasIRbeaconCoverage), new MemberListElement("permissionOnRequest", (long) permissionOnRequest)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
