/*
 * Defines a fixed-length ASN.1 BIT STRING whose bits flag kinds of rail track use for a lane. The
 * constructors pass raw bytes to the base class, and the int constants name bit positions. Both
 * type-info methods return one shared static descriptor that carries the tag, the names, the size
 * and the named-bit metadata.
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

/*
 * Lane attributes for traffic types on railroad tracks (16-bit bit string).
 */

public class LaneAttributes_TrackedVehicle extends BitString
{



    public LaneAttributes_TrackedVehicle()
    {
        super();
    }


    public LaneAttributes_TrackedVehicle( byte[] value )
    {
        super(value);
    }


    /**
     * numbits gives the count of meaningful bits in value. The descriptor below declares exactly
     * 16 bits, so a conforming value is two full bytes with numbits 16.
     */
    public LaneAttributes_TrackedVehicle( byte[] value, int numbits )
    {
        super(value, numbits);
    }

    /**
     * These are bit positions, not masks. Only positions 0 to 4 of the 16 have names, which leaves
     * positions 5 to 15 without a member entry.
     */
    public final static int spec_RevocableLane = 0;
    public final static int spec_commuterRailRoadTrack = 1;
    public final static int spec_lightRailRoadTrack = 2;
    public final static int spec_heavyRailRoadTrack = 3;
    public final static int spec_otherRailType = 4;


    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }


    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }


    /**
     * Tag 3 is the universal BIT STRING tag. The size constraint and Bounds both pin the length to
     * 16, and the member list maps each hyphenated schema name to its bit position.
     */
    private static final BitStringInfo c_typeinfo =
                    new BitStringInfo(new Tags(new short[] {3},new XTags(0,null,"LaneAttributes-TrackedVehicle",null)),
                        new QName("syritra.dsrc","LaneAttributes_TrackedVehicle"),
                        new QName("DSRC","LaneAttributes-TrackedVehicle"),
                        786458,
                        new SizeConstraint( new SingleValueConstraint (new INTEGER(16))),new Bounds(new Long((long) 16),new Long((long) 16)),new MemberList( new MemberListElement[] {new MemberListElement("spec-RevocableLane",(long) spec_RevocableLane),new MemberListElement("spec-commuterRailRoadTrack",(long) spec_commuterRailRoadTrack),new MemberListElement("spec-lightRailRoadTrack",(long) spec_lightRailRoadTrack),new MemberListElement("spec-heavyRailRoadTrack",(long) spec_heavyRailRoadTrack),new MemberListElement("spec-otherRailType",(long) spec_otherRailType)}));

}
