/*
 * Holds a fixed-length ASN.1 BIT STRING of crosswalk feature flags for a lane. Each public int
 * constant gives the index of one named bit. The static metadata repeats the same names and
 * indexes in its member list and fixes the string at exactly 16 bits. Both type-info methods
 * return that one metadata object.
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

// ---------------------------------------------------------------------------
// BIT STRING class
//
// ---------------------------------------------------------------------------
public class LaneAttributes_Crosswalk extends BitString
{

    /**
     * Bit indexes 0 through 8 are named, and indexes 9 to 15 of the 16-bit string have no name
     * here. Each constant must match the number given for the same name in the metadata member
     * list. For example, hasPushToWalkButton is index 5 both here and there, so a change to one
     * needs the same change to the other.
     */
    public final static int crosswalkRevocableLane = 0;

    public final static int bicyleUseAllowed = 1;

    public final static int isXwalkFlyOverLane = 2;

    public final static int fixedCycleTime = 3;

    public final static int biDirectionalCycleTimes = 4;

    public final static int hasPushToWalkButton = 5;

    public final static int audioSupport = 6;

    public final static int rfSignalRequestPresent = 7;

    public final static int unsignalizedSegmentsPresent = 8;


    //
    // Constructors
    //

    public LaneAttributes_Crosswalk()
    {
    }

    /**
     * Passes the byte array to BitString as the bit data. The declared 16 bits fill exactly two
     * bytes.
     */
    public LaneAttributes_Crosswalk(byte[] v)
    {
        super(v);
    }

    /**
     * Forwards both the bytes and the int argument to BitString unchanged.
     */
    public LaneAttributes_Crosswalk(byte[] v, int b)
    {
        super(v, b);
    }


    // ---------------------------------------------------------------------------
    // Methods return the TypeInfo tag. These methods allow access to the ASN.1
    // meta-data associated with this class.
    // See the ASN.1 meta-data API: com.obvivia.metadata
    // ---------------------------------------------------------------------------
    private static final BitStringInfo c_typeinfo = new BitStringInfo(new Tags(new short[]
            {
                    0x0003 // UNIVERSAL 3
            }, new XTags(0, null, "LaneAttributes-Crosswalk", null)),
            new QName("syritra.dsrc", "LaneAttributes_Crosswalk"),
            new QName("DSRC", "LaneAttributes-Crosswalk"),
            0x000C001A,
            new SizeConstraint(new SingleValueConstraint(new INTEGER(16))),
            new Bounds(new Long(16), new Long(16)), // Size bounds
            new MemberList(new MemberListElement[]
                    {

                            new MemberListElement("crosswalkRevocableLane", 0),

                            new MemberListElement("bicyleUseAllowed", 1),

                            new MemberListElement("isXwalkFlyOverLane", 2),

                            new MemberListElement("fixedCycleTime", 3),

                            new MemberListElement("biDirectionalCycleTimes", 4),

                            new MemberListElement("hasPushToWalkButton", 5),

                            new MemberListElement("audioSupport", 6),

                            new MemberListElement("rfSignalRequestPresent", 7),

                            new MemberListElement("unsignalizedSegmentsPresent", 8),

                    }));

    /**
     * Returns metadata whose size constraint is the single value 16, so Bounds run from 16 to 16.
     * A string of 9 bits, just enough for the named flags, still falls outside them.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
} /* End BIT STRING LaneAttributes_Crosswalk */
