/*
 * A bit string whose named bits mark kinds of personal assistance, one bit per kind at positions 0
 * through 5. The public int constants give those positions, and the static BitStringInfo reuses
 * them in its member list, so renumbering a constant changes both. The size is fixed at 6 bits
 * inside an extensible constraint. The constructors pass byte data, with or without an explicit
 * bit count, straight to BitString.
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

public class PersonalAssistive extends BitString
{
	public PersonalAssistive()
	{
		super();
	}

	public PersonalAssistive(byte[] value)
	{
		super(value);
	}

	public PersonalAssistive(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are bit positions, not values to compare against. A string with vision and hearing set
	 * has bits 2 and 3 set.
	 */
	public final static int unavailable = 0;
	public final static int otherType = 1;
	public final static int vision = 2;
	public final static int hearing = 3;
	public final static int movement = 4;
	public final static int cognition = 5;

	/**
	 * The member list casts each constant to long, so the names in the type info always follow the
	 * constants above.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "PersonalAssistive", null)), new QName("syritra.dsrc", "PersonalAssistive"), new QName("DSRC", "PersonalAssistive"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(6)), null)), new Bounds(new Long(6L), new Long(6L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", (long) unavailable), new MemberListElement("otherType", (long) otherType), new MemberListElement("vision", (long) vision), new MemberListElement("hearing", (long) hearing), new MemberListElement("movement", (long) movement), new MemberListElement("cognition", (long) cognition)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
