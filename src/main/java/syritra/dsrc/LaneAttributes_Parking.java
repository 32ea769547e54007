/*
 * Models the parking-lane attribute flags as a bit string fixed at 16 bits, with positions 0 to 6
 * named by the int constants. The constructors hand their arguments straight to BitString.
 * c_typeinfo reuses the constants for its named-bit list, so the Java names and the metadata
 * positions stay in step.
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

public class LaneAttributes_Parking extends BitString
{
	public LaneAttributes_Parking()
	{
		super();
	}

	public LaneAttributes_Parking(byte[] value)
	{
		super(value);
	}

	/**
	 * Supplies the bytes together with an explicit bit count; since the declared size is exactly
	 * 16 bits, a complete value takes two bytes.
	 */
	public LaneAttributes_Parking(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit positions rather than masks: doNotParkZone = 3 is the fourth bit, and bits 7 to 15 are
	 * unnamed.
	 */
	public final static int parkingRevocableLane = 0;
	public final static int parallelParkingInUse = 1;
	public final static int headInParkingInUse = 2;
	public final static int doNotParkZone = 3;
	public final static int parkingForBusUse = 4;
	public final static int parkingForTaxiUse = 5;
	public final static int noPublicParkingUse = 6;

	/**
	 * Size is a single value of 16 with matching bounds, and the member list is built from the
	 * constants above cast to long.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "LaneAttributes-Parking", null)), new QName("syritra.dsrc", "LaneAttributes_Parking"), new QName("DSRC", "LaneAttributes-Parking"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("parkingRevocableLane", (long) parkingRevocableLane), new MemberListElement("parallelParkingInUse", (long) parallelParkingInUse), new MemberListElement("headInParkingInUse", (long) headInParkingInUse), new MemberListElement("doNotParkZone", (long) doNotParkZone), new MemberListElement("parkingForBusUse", (long) parkingForBusUse), new MemberListElement("parkingForTaxiUse", (long) parkingForTaxiUse), new MemberListElement("noPublicParkingUse", (long) noPublicParkingUse)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
