/*
 * Models the lane-striping flags as a bit string fixed at 16 bits, with positions 0 to 5 named by
 * the int constants. The three constructors forward to BitString unchanged. c_typeinfo lists the
 * same constants as its named bits, so a renumbered constant moves its metadata entry with it.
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

public class LaneAttributes_Striping extends BitString
{
	public LaneAttributes_Striping()
	{
		super();
	}

	public LaneAttributes_Striping(byte[] value)
	{
		super(value);
	}

	/**
	 * Bytes plus an explicit bit count go straight to BitString; the type info expects exactly 16
	 * bits.
	 */
	public LaneAttributes_Striping(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit indices rather than masks: stripeToConnectingLanesAhead = 5 names the sixth bit, and the
	 * ten bits after it are unnamed.
	 */
	public final static int stripeToConnectingLanesRevocableLane = 0;
	public final static int stripeDrawOnLeft = 1;
	public final static int stripeDrawOnRight = 2;
	public final static int stripeToConnectingLanesLeft = 3;
	public final static int stripeToConnectingLanesRight = 4;
	public final static int stripeToConnectingLanesAhead = 5;

	/**
	 * Single size value 16, bounds 16 to 16, and six named members taken from the constants cast
	 * to long.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "LaneAttributes-Striping", null)), new QName("syritra.dsrc", "LaneAttributes_Striping"), new QName("DSRC", "LaneAttributes-Striping"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("stripeToConnectingLanesRevocableLane", (long) stripeToConnectingLanesRevocableLane), new MemberListElement("stripeDrawOnLeft", (long) stripeDrawOnLeft), new MemberListElement("stripeDrawOnRight", (long) stripeDrawOnRight), new MemberListElement("stripeToConnectingLanesLeft", (long) stripeToConnectingLanesLeft), new MemberListElement("stripeToConnectingLanesRight", (long) stripeToConnectingLanesRight), new MemberListElement("stripeToConnectingLanesAhead", (long) stripeToConnectingLanesAhead)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
