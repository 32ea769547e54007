/*
 * Defines a fixed-length ASN.1 BIT STRING of ten bits, each of which flags a kind of traffic or a
 * lane-description property. The constructors pass raw bytes and an optional bit count to the base
 * class, and the constants give the bit positions used to address individual flags. A single
 * static descriptor, returned by both type-info methods, tells the runtime the tag, the ten-bit
 * size and the name of each position.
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
 * A bit string that indicates whether a lane may be shared with other traffic.
 */

public class LaneSharing extends BitString
{



    public LaneSharing()
    {
        super();
    }


    public LaneSharing( byte[] value )
    {
        super(value);
    }


    /**
     * numbits matters here because ten bits do not fill whole bytes. A conforming value needs two
     * bytes with numbits 10, which leaves six bits of the second byte outside the value.
     */
    public LaneSharing( byte[] value, int numbits )
    {
        super(value, numbits);
    }

    /**
     * Positions 0 through 9 each have a name, so every bit of the ten-bit string is named. The
     * values are indexes, not masks.
     */
    public final static int overlappingLaneDescriptionProvided = 0;
    public final static int multipleLanesTreatedAsOneLane = 1;
    public final static int otherNonMotorizedTrafficTypes = 2;
    public final static int individualMotorizedVehicleTraffic = 3;
    public final static int busVehicleTraffic = 4;
    public final static int taxiVehicleTraffic = 5;
    public final static int pedestriansTraffic = 6;
    public final static int cyclistVehicleTraffic = 7;
    public final static int trackedVehicleTraffic = 8;
    public final static int pedestrianTraffic = 9;


    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }


    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }


    /**
     * The single-value size constraint and Bounds of 10 to 10 make the length exact. The member
     * list pairs each schema name with the same index as the matching constant above.
     */
    private static final BitStringInfo c_typeinfo =
                    new BitStringInfo(new Tags(new short[] {3},new XTags(0,null,"LaneSharing",null)),
                        new QName("syritra.dsrc","LaneSharing"),
                        new QName("DSRC","LaneSharing"),
                        786458,
                        new SizeConstraint( new SingleValueConstraint (new INTEGER(10))),new Bounds(new Long((long) 10),new Long((long) 10)),new MemberList( new MemberListElement[] {new MemberListElement("overlappingLaneDescriptionProvided",(long) overlappingLaneDescriptionProvided),new MemberListElement("multipleLanesTreatedAsOneLane",(long) multipleLanesTreatedAsOneLane),new MemberListElement("otherNonMotorizedTrafficTypes",(long) otherNonMotorizedTrafficTypes),new MemberListElement("individualMotorizedVehicleTraffic",(long) individualMotorizedVehicleTraffic),new MemberListElement("busVehicleTraffic",(long) busVehicleTraffic),new MemberListElement("taxiVehicleTraffic",(long) taxiVehicleTraffic),new MemberListElement("pedestriansTraffic",(long) pedestriansTraffic),new MemberListElement("cyclistVehicleTraffic",(long) cyclistVehicleTraffic),new MemberListElement("trackedVehicleTraffic",(long) trackedVehicleTraffic),new MemberListElement("pedestrianTraffic",(long) pedestrianTraffic)}));

}
