/*
 * Represents a fixed-length set of 13 vehicle event flags on top of the library's BitString. The
 * int constants name bit positions 0 to 12. The static descriptor pairs each name with its
 * position and constrains the string size to exactly 13 bits.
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

public class VehicleEventFlags extends BitString
{
	public VehicleEventFlags()
	{
		super();
	}

	public VehicleEventFlags(byte[] value)
	{
		// Wraps the given bytes; the bit length comes from the base class, unlike the two-argument
		// form.
		super(value);
	}

	/**
	 * numbits gives the length in bits separately from the byte array, while the descriptor's size
	 * constraint expects 13.
	 */
	public VehicleEventFlags(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Positions run contiguously from 0 to 12. A new flag needs a constant here and a member list
	 * entry, and the descriptor's size bound of 13 must grow with it.
	 */
	public final static int eventHazardLights = 0;
	public final static int eventStopLineViolation = 1;
	public final static int eventABSactivated = 2;
	public final static int eventTractionControlLoss = 3;
	public final static int eventStabilityControlactivated = 4;
	public final static int eventHazardousMaterials = 5;
	public final static int eventReserved1 = 6;
	public final static int eventHardBraking = 7;
	public final static int eventLightsChanged = 8;
	public final static int eventWipersChanged = 9;
	public final static int eventFlatTire = 10;
	public final static int eventDisabledVehicle = 11;
	public final static int eventAirBagDeployment = 12;

	/**
	 * The size is bounded at 13 to 13, so only a 13-bit value meets the constraint. The member
	 * list reuses the constants above, which keeps names and positions in one place.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "VehicleEventFlags", null)), new QName("syritra.dsrc", "VehicleEventFlags"), new QName("DSRC", "VehicleEventFlags"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(13)), null)), new Bounds(new Long(13L), new Long(13L)), new MemberList(new MemberListElement[] {new MemberListElement("eventHazardLights", (long) eventHazardLights), new MemberListElement("eventStopLineViolation", (long) eventStopLineViolation), new MemberListElement("eventABSactivated", (long) eventABSactivated), new MemberListElement("eventTractionControlLoss", (long) eventTractionControlLoss), new MemberListElement("eventStabilityControlactivated", (long) eventStabilityControlactivated), new MemberListElement("eventHazardousMaterials", (long) eventHazardousMaterials), new MemberListElement("eventReserved1", (long) eventReserved1), new MemberListElement("eventHardBraking", (long) eventHardBraking), new MemberListElement("eventLightsChanged", (long) eventLightsChanged), new MemberListElement("eventWipersChanged", (long) eventWipersChanged), new MemberListElement("eventFlatTire", (long) eventFlatTire), new MemberListElement("eventDisabledVehicle", (long) eventDisabledVehicle), new MemberListElement("eventAirBagDeployment", (long) eventAirBagDeployment)}));

	/**
	 * Returns the shared descriptor, identical to getStaticTypeInfo.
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
