/*
 * Holds a fixed-length ASN.1 BIT STRING of barrier and marking flags for a lane. Each public int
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
public class LaneAttributes_Barrier extends BitString
{

    /**
     * Bit indexes 0 through 9 are named, and indexes 10 to 15 of the 16-bit string have no name
     * here. Each constant must match the number given for the same name in the metadata member
     * list. That list uses hyphens where the constants use underscores, for example
     * median-RevocableLane at index 0.
     */
    public final static int median_RevocableLane = 0;

    public final static int median = 1;

    public final static int whiteLineHashing = 2;

    public final static int stripedLines = 3;

    public final static int doubleStripedLines = 4;

    public final static int trafficCones = 5;

    public final static int constructionBarrier = 6;

    public final static int trafficChannels = 7;

    public final static int lowCurbs = 8;

    public final static int highCurbs = 9;


    //
    // Constructors
    //

    public LaneAttributes_Barrier()
    {
    }

    /**
     * Passes the byte array to BitString as the bit data. The declared 16 bits fill exactly two
     * bytes.
     */
    public LaneAttributes_Barrier(byte[] v)
    {
        super(v);
    }

    /**
     * Forwards both the bytes and the int argument to BitString unchanged.
     */
    public LaneAttributes_Barrier(byte[] v, int b)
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
            }, new XTags(0, null, "LaneAttributes-Barrier", null)),
            new QName("syritra.dsrc", "LaneAttributes_Barrier"),
            new QName("DSRC", "LaneAttributes-Barrier"),
            0x000C001A,
            new SizeConstraint(new SingleValueConstraint(new INTEGER(16))),
            new Bounds(new Long(16), new Long(16)), // Size bounds
            new MemberList(new MemberListElement[]
                    {

                            new MemberListElement("median-RevocableLane", 0),

                            new MemberListElement("median", 1),

                            new MemberListElement("whiteLineHashing", 2),

                            new MemberListElement("stripedLines", 3),

                            new MemberListElement("doubleStripedLines", 4),

                            new MemberListElement("trafficCones", 5),

                            new MemberListElement("constructionBarrier", 6),

                            new MemberListElement("trafficChannels", 7),

                            new MemberListElement("lowCurbs", 8),

                            new MemberListElement("highCurbs", 9),

                    }));

    /**
     * Returns metadata whose size constraint is the single value 16, so Bounds run from 16 to 16.
     * A string of 15 or 17 bits falls outside them.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
} /* End BIT STRING LaneAttributes_Barrier */
