/*
 * Models a bit string of exactly five named bits. The int constants give the bit numbers, and the
 * same numbers are registered under their names in the type descriptor that both accessors return.
 * The constructors hand a byte array, and optionally a bit count, straight to the BitString base.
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

public class UserSizeAndBehaviour extends BitString
{
	public UserSizeAndBehaviour()
	{
		super();
	}

	public UserSizeAndBehaviour(byte[] value)
	{
		super(value);
	}

	public UserSizeAndBehaviour(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit numbers 0 to 4 follow the order of the member list in the descriptor. With the size
	 * fixed at 5, slowMoving (4) is the last bit position.
	 */
	public final static int unavailable = 0;
	public final static int smallStature = 1;
	public final static int largeStature = 2;
	public final static int erraticMoving = 3;
	public final static int slowMoving = 4;

	/**
	 * Universal tag 3 marks a BIT STRING. The size constraint is the single value 5 wrapped as
	 * extensible, matching Bounds 5..5, and the member list ties each name to its bit number.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "UserSizeAndBehaviour", null)), new QName("syritra.dsrc", "UserSizeAndBehaviour"), new QName("DSRC", "UserSizeAndBehaviour"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(5)), null)), new Bounds(new Long(5L), new Long(5L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", (long) unavailable), new MemberListElement("smallStature", (long) smallStature), new MemberListElement("largeStature", (long) largeStature), new MemberListElement("erraticMoving", (long) erraticMoving), new MemberListElement("slowMoving", (long) slowMoving)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
