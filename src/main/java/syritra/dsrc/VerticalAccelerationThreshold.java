/*
 * Holds a bit string that c_typeinfo fixes at exactly five bits, with the five int constants
 * naming bit positions 0 to 4. The same constants feed the named-bit list in c_typeinfo, so
 * changing one renumbers that bit for callers and for the encoding library alike. The constructors
 * hand the bytes and the bit count to BitString without checking the size.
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

public class VerticalAccelerationThreshold extends BitString
{
	public VerticalAccelerationThreshold()
	{
		super();
	}

	public VerticalAccelerationThreshold(byte[] value)
	{
		super(value);
	}

	public VerticalAccelerationThreshold(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are positions, not masks: rightRear is bit 4, not the value 16.
	 */
	public final static int notEquipped = 0;
	public final static int leftFront = 1;
	public final static int leftRear = 2;
	public final static int rightFront = 3;
	public final static int rightRear = 4;

	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "VerticalAccelerationThreshold", null)), new QName("syritra.dsrc", "VerticalAccelerationThreshold"), new QName("DSRC", "VerticalAccelerationThreshold"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(5))), new Bounds(new Long(5L), new Long(5L)), new MemberList(new MemberListElement[] {new MemberListElement("notEquipped", (long) notEquipped), new MemberListElement("leftFront", (long) leftFront), new MemberListElement("leftRear", (long) leftRear), new MemberListElement("rightFront", (long) rightFront), new MemberListElement("rightRear", (long) rightRear)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
