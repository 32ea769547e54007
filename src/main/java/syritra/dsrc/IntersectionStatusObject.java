/*
 * Models a fixed-size set of flags as a bit string. Each public constant is the bit position of
 * one named flag, and the static descriptor ties those positions to their names for the ASN.1
 * library. Instances hold only the bits inherited from BitString. Every instance shares one
 * descriptor, which both the instance accessor and the static accessor return.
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

public class IntersectionStatusObject extends BitString
{
	/**
	 * Builds an empty bit string; no flag is set until bits are changed through the inherited
	 * BitString methods.
	 */
	public IntersectionStatusObject()
	{
		super();
	}

	/**
	 * Wraps the given bytes as the bit contents and leaves the bit count to the BitString
	 * constructor.
	 */
	public IntersectionStatusObject(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits gives how many bits of value count. The descriptor's size constraint names exactly
	 * 16 bits, so numbits 16 with a two-byte array matches it.
	 */
	public IntersectionStatusObject(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Positions run from 0 through 13 with no gaps. Of the 16 bits the descriptor fixes, positions
	 * 14 and 15 have no name.
	 */
	public final static int manualControlIsEnabled = 0;
	public final static int stopTimeIsActivated = 1;
	public final static int failureFlash = 2;
	public final static int preemptIsActive = 3;
	public final static int signalPriorityIsActive = 4;
	public final static int fixedTimeOperation = 5;
	public final static int trafficDependentOperation = 6;
	public final static int standbyOperation = 7;
	public final static int failureMode = 8;
	public final static int off = 9;
	public final static int recentMAPmessageUpdate = 10;
	public final static int recentChangeInMAPassignedLanesIDsUsed = 11;
	public final static int noValidMAPisAvailableAtThisTime = 12;
	public final static int noValidSPATisAvailableAtThisTime = 13;

	/**
	 * The size is pinned to 16 twice: by the single-value size constraint and by the 16..16
	 * bounds. The member list pairs each flag name with its position constant, so renumbering a
	 * constant moves that name to a different bit.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "IntersectionStatusObject", null)), new QName("syritra.dsrc", "IntersectionStatusObject"), new QName("DSRC", "IntersectionStatusObject"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("manualControlIsEnabled", (long) manualControlIsEnabled), new MemberListElement("stopTimeIsActivated", (long) stopTimeIsActivated), new MemberListElement("failureFlash", (long) failureFlash), new MemberListElement("preemptIsActive", (long) preemptIsActive), new MemberListElement("signalPriorityIsActive", (long) signalPriorityIsActive), new MemberListElement("fixedTimeOperation", (long) fixedTimeOperation), new MemberListElement("trafficDependentOperation", (long) trafficDependentOperation), new MemberListElement("standbyOperation", (long) standbyOperation), new MemberListElement("failureMode", (long) failureMode), new MemberListElement("off", (long) off), new MemberListElement("recentMAPmessageUpdate", (long) recentMAPmessageUpdate), new MemberListElement("recentChangeInMAPassignedLanesIDsUsed", (long) recentChangeInMAPassignedLanesIDsUsed), new MemberListElement("noValidMAPisAvailableAtThisTime", (long) noValidMAPisAvailableAtThisTime), new MemberListElement("noValidSPATisAvailableAtThisTime", (long) noValidSPATisAvailableAtThisTime)}));

	/**
	 * Returns the shared static descriptor, the same object getStaticTypeInfo returns.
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
