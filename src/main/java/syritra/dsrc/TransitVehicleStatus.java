/*
 * Represents an ASN.1 BIT STRING of exactly eight bits whose first six positions carry named
 * vehicle status flags. The named int constants give bit positions, and c_typeinfo records the
 * fixed size and the same names for the encoding library.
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

public class TransitVehicleStatus extends BitString
{
	public TransitVehicleStatus()
	{
		super();
	}

	public TransitVehicleStatus(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits gives how many bits of value are in use; the type info requires exactly 8.
	 */
	public TransitVehicleStatus(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit positions, not masks: a status with loading and doorOpen set has positions 0 and 3 on,
	 * and positions 6 and 7 have no name.
	 */
	public final static int loading = 0;
	public final static int anADAuse = 1;
	public final static int aBikeLoad = 2;
	public final static int doorOpen = 3;
	public final static int charging = 4;
	public final static int atStopLine = 5;

	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "TransitVehicleStatus", null)), new QName("syritra.dsrc", "TransitVehicleStatus"), new QName("DSRC", "TransitVehicleStatus"), 786458, new SizeConstraint(new SingleValueConstraint(new INTEGER(8))), new Bounds(new Long(8L), new Long(8L)), new MemberList(new MemberListElement[] {new MemberListElement("loading", (long) loading), new MemberListElement("anADAuse", (long) anADAuse), new MemberListElement("aBikeLoad", (long) aBikeLoad), new MemberListElement("doorOpen", (long) doorOpen), new MemberListElement("charging", (long) charging), new MemberListElement("atStopLine", (long) atStopLine)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
