/*
 * Represents transit vehicle status as an ASN.1 BIT STRING of exactly six bits. Int constants name
 * the bit positions 0 to 5, and a static descriptor records both the size and the names.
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

public class TransitStatus extends BitString
{
	public TransitStatus()
	{
		super();
	}

	public TransitStatus(byte[] value)
	{
		super(value);
	}

	/**
	 * Takes the bit count explicitly; for this type only 6 fits the size rule in c_typeinfo, whose
	 * bounds are 6 to 6.
	 */
	public TransitStatus(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are bit positions, not masks: doorOpen is bit 3. The member list in c_typeinfo is
	 * built from these same constants, so the names and positions stay in step.
	 */
	public final static int none = 0;
	public final static int anADAuse = 1;
	public final static int aBikeLoad = 2;
	public final static int doorOpen = 3;
	public final static int occM = 4;
	public final static int occL = 5;

	/**
	 * The SingleValueConstraint of 6 and the Bounds of 6 to 6 state the same fixed size and must
	 * be changed together.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "TransitStatus", null)), new QName("syritra.dsrc", "TransitStatus"), new QName("DSRC", "TransitStatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(6))), new Bounds(new Long(6L), new Long(6L)), new MemberList(new MemberListElement[] {new MemberListElement("none", (long) none), new MemberListElement("anADAuse", (long) anADAuse), new MemberListElement("aBikeLoad", (long) aBikeLoad), new MemberListElement("doorOpen", (long) doorOpen), new MemberListElement("occM", (long) occM), new MemberListElement("occL", (long) occL)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
