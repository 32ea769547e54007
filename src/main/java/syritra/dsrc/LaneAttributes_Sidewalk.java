/*
 * Models the sidewalk attribute flags as a bit string fixed at 16 bits, with only positions 0 to 3
 * named. The constructors defer entirely to BitString, and c_typeinfo builds its member list from
 * the same constants.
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

public class LaneAttributes_Sidewalk extends BitString
{
	public LaneAttributes_Sidewalk()
	{
		super();
	}

	public LaneAttributes_Sidewalk(byte[] value)
	{
		super(value);
	}

	public LaneAttributes_Sidewalk(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit positions, not masks; the Java name sidewalk_RevocableLane corresponds to the member
	 * name sidewalk-RevocableLane in the type info, because a hyphen cannot appear in a Java
	 * identifier.
	 */
	public final static int sidewalk_RevocableLane = 0;
	public final static int bicyleUseAllowed = 1;
	public final static int isSidewalkFlyOverLane = 2;
	public final static int walkBikes = 3;

	/**
	 * Declares a single allowed size of 16 bits, so positions 4 to 15 exist in every value but
	 * carry no name.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "LaneAttributes-Sidewalk", null)), new QName("syritra.dsrc", "LaneAttributes_Sidewalk"), new QName("DSRC", "LaneAttributes-Sidewalk"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("sidewalk-RevocableLane", (long) sidewalk_RevocableLane), new MemberListElement("bicyleUseAllowed", (long) bicyleUseAllowed), new MemberListElement("isSidewalkFlyOverLane", (long) isSidewalkFlyOverLane), new MemberListElement("walkBikes", (long) walkBikes)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
