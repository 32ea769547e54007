/*
 * Models a set of two flag bits: bit 0 is ingressPath and bit 1 is egressPath, so either, both or
 * neither may be set. Beyond those index constants, the class adds only constructors and the
 * shared type description that the base bit-string code reads.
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

public class LaneDirection extends BitString
{
	public LaneDirection()
	{
		super();
	}

	public LaneDirection(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits gives how many bits of value are meaningful; the type description expects exactly 2.
	 */
	public LaneDirection(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	public final static int ingressPath = 0;
	public final static int egressPath = 1;

	/**
	 * The size constraint and the Bounds both fix the length at 2, and the member list ties each
	 * bit name to the index constants above.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "LaneDirection", null)), new QName("syritra.dsrc", "LaneDirection"), new QName("DSRC", "LaneDirection"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(2))), new Bounds(new Long(2L), new Long(2L)), new MemberList(new MemberListElement[] {new MemberListElement("ingressPath", (long) ingressPath), new MemberListElement("egressPath", (long) egressPath)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
