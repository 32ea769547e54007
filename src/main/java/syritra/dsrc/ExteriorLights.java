/*
 * Models a vehicle's exterior-light state as a BitString of nine named bit positions, from
 * low-beam headlights at bit 0 to parking lights at bit 8. Its type info fixes the size at 9 bits
 * through an extensible size constraint and names each bit for the metadata.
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

public class ExteriorLights extends BitString
{
	public ExteriorLights()
	{
		super();
	}

	public ExteriorLights(byte[] value)
	{
		super(value);
	}

	/**
	 * numbits lets a caller state how many bits of the byte array are meaningful, as opposed to
	 * the form that takes only bytes.
	 */
	public ExteriorLights(byte[] value, int numbits)
	{
		super(value, numbits);
	}

	/**
	 * Bit positions, not masks: each constant is the index of one bit in the string, and the same
	 * numbers fill the member list below.
	 */
	public final static int lowBeamHeadlightsOn = 0;
	public final static int highBeamHeadlightsOn = 1;
	public final static int leftTurnSignalOn = 2;
	public final static int rightTurnSignalOn = 3;
	public final static int hazardSignalOn = 4;
	public final static int automaticLightControlOn = 5;
	public final static int daytimeRunningLightsOn = 6;
	public final static int fogLightOn = 7;
	public final static int parkingLightsOn = 8;

	/**
	 * The size is fixed at 9 bits but wrapped in an ExtensibleConstraint, and each member list
	 * entry pairs a name with the bit index constant above.
	 */
	private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[] {3}, new XTags(0, null, "ExteriorLights", null)), new QName("syritra.dsrc", "ExteriorLights"), new QName("DSRC", "ExteriorLights"), 786462, new SizeConstraint(new ExtensibleConstraint(new SingleValueConstraint(new INTEGER(9)), null)), new Bounds(new Long(9L), new Long(9L)), new MemberList(new MemberListElement[] {new MemberListElement("lowBeamHeadlightsOn", (long) lowBeamHeadlightsOn), new MemberListElement("highBeamHeadlightsOn", (long) highBeamHeadlightsOn), new MemberListElement("leftTurnSignalOn", (long) leftTurnSignalOn), new MemberListElement("rightTurnSignalOn", (long) rightTurnSignalOn), new MemberListElement("hazardSignalOn", (long) hazardSignalOn), new MemberListElement("automaticLightControlOn", (long) automaticLightControlOn), new MemberListElement("daytimeRunningLightsOn", (long) daytimeRunningLightsOn), new MemberListElement("fogLightOn", (long) fogLightOn), new MemberListElement("parkingLightsOn", (long) parkingLightsOn)}));

	public TypeInfo getTypeInfo()
	{
		return c_typeinfo;
	}

	public static TypeInfo getStaticTypeInfo()
	{
		return c_typeinfo;
	}
}
