/*
 * A BIT STRING fixed by its type descriptor at exactly 16 bits, with each bit position 0 to 15
 * given a named constant. The class adds only those constants and the shared descriptor to
 * BitString, and the constructors pass their arguments to the base class unchanged. The
 * descriptor's member list pairs each position with its hyphenated ASN.1 name, so the constants
 * and the metadata describe the same positions.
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

public class HeadingSlice extends BitString
{
	public HeadingSlice()
	{
		super();
	}

	/**
	 * Passes the byte array to BitString as given, without a bit count.
	 */
	public HeadingSlice(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits says how many bits of the array count; the descriptor expects 16, which two bytes
	 * hold.
	 */
	public HeadingSlice(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are bit positions, not masks: from090_0to112_5degrees is position 4, the fifth bit,
	 * not the value 16.
	 */
	public final static int from000_0to022_5degrees = 0;
	public final static int from022_5to045_0degrees = 1;
	public final static int from045_0to067_5degrees = 2;
	public final static int from067_5to090_0degrees = 3;
	public final static int from090_0to112_5degrees = 4;
	public final static int from112_5to135_0degrees = 5;
	public final static int from135_0to157_5degrees = 6;
	public final static int from157_5to180_0degrees = 7;
	public final static int from180_0to202_5degrees = 8;
	public final static int from202_5to225_0degrees = 9;
	public final static int from225_0to247_5degrees = 10;
	public final static int from247_5to270_0degrees = 11;
	public final static int from270_0to292_5degrees = 12;
	public final static int from292_5to315_0degrees = 13;
	public final static int from315_0to337_5degrees = 14;
	public final static int from337_5to360_0degrees = 15;

	/**
	 * The size constraint with the single value 16 and the bounds of 16 to 16 both pin the length.
	 * Each member entry casts its position constant to long, so changing a constant's number
	 * changes the metadata as well.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "HeadingSlice", null)), new QName("syritra.dsrc", "HeadingSlice"), new QName("DSRC", "HeadingSlice"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("from000-0to022-5degrees", (long) from000_0to022_5degrees), new MemberListElement("from022-5to045-0degrees", (long) from022_5to045_0degrees), new MemberListElement("from045-0to067-5degrees", (long) from045_0to067_5degrees), new MemberListElement("from067-5to090-0degrees", (long) from067_5to090_0degrees), new MemberListElement("from090-0to112-5degrees", (long) from090_0to112_5degrees), new MemberListElement("from112-5to135-0degrees", (long) from112_5to135_0degrees), new MemberListElement("from135-0to157-5degrees", (long) from135_0to157_5degrees), new MemberListElement("from157-5to180-0degrees", (long) from157_5to180_0degrees), new MemberListElement("from180-0to202-5degrees", (long) from180_0to202_5degrees), new MemberListElement("from202-5to225-0degrees", (long) from202_5to225_0degrees), new MemberListElement("from225-0to247-5degrees", (long) from225_0to247_5degrees), new MemberListElement("from247-5to270-0degrees", (long) from247_5to270_0degrees), new MemberListElement("from270-0to292-5degrees", (long) from270_0to292_5degrees), new MemberListElement("from292-5to315-0degrees", (long) from292_5to315_0degrees), new MemberListElement("from315-0to337-5degrees", (long) from315_0to337_5degrees), new MemberListElement("from337-5to360-0degrees", (long) from337_5to360_0degrees)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
