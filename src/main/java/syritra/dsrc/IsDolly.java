/*
 * Wraps an ASN.1 BOOLEAN dolly flag and attaches static metadata that gives its tag, its names and
 * a label for each truth value. Both type-info methods return the one shared metadata object.
 */
package syritra.dsrc;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

// ---------------------------------------------------------------------------
// BOOLEAN class
//
// ---------------------------------------------------------------------------
public class IsDolly extends BOOLEAN
{

    //
    // Constructors
    //

    public IsDolly()
    {
    }



    public IsDolly(boolean v)
    {
        super(v);
    }



    /**
     * The member list labels 0 as false and 1 as true, and UNIVERSAL 1 is the standard BOOLEAN
     * tag.
     */
    private static final TypeInfo c_typeinfo = new TypeInfo(new Tags(new short[]
            {
                    0x0001 // UNIVERSAL 1
            }, new XTags(0x400000, null, "IsDolly", new XTagsProperties(
                    null, null, null, null, null,
                    new MemberList(new MemberListElement[]{

                            new MemberListElement("false", 0),

                            new MemberListElement("true", 1),

                    }), null, null))),
            new QName("syritra.dsrc", "IsDolly"),
            new QName("DSRC", "IsDolly"),
            0x000C001A,
            null);

    /**
     * Returns the same object as getStaticTypeInfo, so lookups through an instance and through the
     * class see identical metadata.
     */
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
} /* End BOOLEAN IsDolly */
