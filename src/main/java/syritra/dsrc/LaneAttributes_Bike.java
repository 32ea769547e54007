/*
 * Models the bike-lane attribute flags as a bit string fixed at 16 bits, of which positions 0 to 6
 * are named by the int constants. The constructors only pass their arguments on to BitString.
 * c_typeinfo builds its named-bit list from the same constants, so the names and positions in the
 * metadata follow any change to them.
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

public class LaneAttributes_Bike extends BitString
{
	public LaneAttributes_Bike()
	{
		super();
	}

	public LaneAttributes_Bike(byte[] value)
	{
		super(value);
	}

	/**
	 * Passes the byte array and an explicit bit count to BitString; the type info allows only a
	 * 16-bit size, which fits in two bytes.
	 */
	public LaneAttributes_Bike(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Each constant is a bit position, not a mask; for example, isolatedByBarrier = 5 refers to
	 * the sixth bit, and positions 7 to 15 have no name here.
	 */
	public final static int bikeRevocableLane = 0;
	public final static int pedestrianUseAllowed = 1;
	public final static int isBikeFlyOverLane = 2;
	public final static int fixedCycleTime = 3;
	public final static int biDirectionalCycleTimes = 4;
	public final static int isolatedByBarrier = 5;
	public final static int unsignalizedSegmentsPresent = 6;

	/**
	 * Declares the size as the single value 16 with bounds 16 to 16, and casts each constant to
	 * long for the member list, so renumbering a constant also renumbers its metadata entry.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "LaneAttributes-Bike", null)), new QName("syritra.dsrc", "LaneAttributes_Bike"), new QName("DSRC", "LaneAttributes-Bike"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("bikeRevocableLane", (long) bikeRevocableLane), new MemberListElement("pedestrianUseAllowed", (long) pedestrianUseAllowed), new MemberListElement("isBikeFlyOverLane", (long) isBikeFlyOverLane), new MemberListElement("fixedCycleTime", (long) fixedCycleTime), new MemberListElement("biDirectionalCycleTimes", (long) biDirectionalCycleTimes), new MemberListElement("isolatedByBarrier", (long) isolatedByBarrier), new MemberListElement("unsignalizedSegmentsPresent", (long) unsignalizedSegmentsPresent)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
