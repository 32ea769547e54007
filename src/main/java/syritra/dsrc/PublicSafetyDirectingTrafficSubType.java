/*
 * Represents a fixed-length bit string of seven named bits, one for each kind of person directing
 * traffic, and several can be set together. The int constants give bit positions from 0 to 6, and
 * the static type metadata fixes the length at exactly seven bits and pairs each position with its
 * name for the ASN.1 runtime.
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

public class PublicSafetyDirectingTrafficSubType extends BitString
{
	public PublicSafetyDirectingTrafficSubType()
	{
		super();
	}

	public PublicSafetyDirectingTrafficSubType(byte[] value)
	{
		super(value);
	}

	/**
	 * The numbits argument sets how many bits of value count. Anything other than 7 falls outside
	 * the size the metadata declares.
	 */
	public PublicSafetyDirectingTrafficSubType(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Positions run from 0 to 6 and are not masks. For example, railroadCrossingGuards is bit 3,
	 * and a value marking it together with trafficControlPersons sets bits 2 and 3.
	 */
	public final static int unavailable = 0;
	public final static int policeAndTrafficOfficers = 1;
	public final static int trafficControlPersons = 2;
	public final static int railroadCrossingGuards = 3;
	public final static int civilDefenseNationalGuardMilitaryPolice = 4;
	public final static int emergencyOrganizationPersonnel = 5;
	public final static int highwayServiceVehiclePersonnel = 6;

	/**
	 * Both the size constraint and Bounds pin the length at 7. The member list is built from the
	 * constants above, so adding a bit means adding a constant, adding an entry here and raising
	 * both 7s.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "PublicSafetyDirectingTrafficSubType", null)), new QName("syritra.dsrc", "PublicSafetyDirectingTrafficSubType"), new QName("DSRC", "PublicSafetyDirectingTrafficSubType"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(7)), null)), new Bounds(new Long(7L), new Long(7L)), new MemberList(new MemberListElement[] {new MemberListElement("unavailable", (long) unavailable), new MemberListElement("policeAndTrafficOfficers", (long) policeAndTrafficOfficers), new MemberListElement("trafficControlPersons", (long) trafficControlPersons), new MemberListElement("railroadCrossingGuards", (long) railroadCrossingGuards), new MemberListElement("civilDefenseNationalGuardMilitaryPolice", (long) civilDefenseNationalGuardMilitaryPolice), new MemberListElement("emergencyOrganizationPersonnel", (long) emergencyOrganizationPersonnel), new MemberListElement("highwayServiceVehiclePersonnel", (long) highwayServiceVehiclePersonnel)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
