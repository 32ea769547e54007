/*
 * Holds a fixed-length 16-bit flag set for privileged-event state, naming bit positions 0 through
 * 5, together with the static type metadata handed to the encoding runtime.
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

public class PrivilegedEventFlags extends BitString
{
	public PrivilegedEventFlags()
	{
		super();
	}

	public PrivilegedEventFlags(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits states how many of the supplied bits count. The metadata fixes a valid value at
	 * exactly 16 bits, which is two bytes' worth.
	 */
	public PrivilegedEventFlags(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * These are bit positions, not masks: peEmergencySoundActive is bit 3, not the value 8. The
	 * metadata below reads these constants, so renumbering them here changes it too.
	 */
	public final static int peUnavailable = 0;
	public final static int peEmergencyResponse = 1;
	public final static int peEmergencyLightsActive = 2;
	public final static int peEmergencySoundActive = 3;
	public final static int peNonEmergencyLightsActive = 4;
	public final static int peNonEmergencySoundActive = 5;

	/**
	 * The size constraint and the bounds both pin the length to 16 bits. Positions 6 to 15 carry
	 * no name.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "PrivilegedEventFlags", null)), new QName("syritra.dsrc", "PrivilegedEventFlags"), new QName("DSRC", "PrivilegedEventFlags"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(16))), new Bounds(new Long(16L), new Long(16L)), new MemberList(new MemberListElement[] {new MemberListElement("peUnavailable", (long) peUnavailable), new MemberListElement("peEmergencyResponse", (long) peEmergencyResponse), new MemberListElement("peEmergencyLightsActive", (long) peEmergencyLightsActive), new MemberListElement("peEmergencySoundActive", (long) peEmergencySoundActive), new MemberListElement("peNonEmergencyLightsActive", (long) peNonEmergencyLightsActive), new MemberListElement("peNonEmergencySoundActive", (long) peNonEmergencySoundActive)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
