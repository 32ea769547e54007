/*
 * Wraps an ASN.1 BOOLEAN as the named type TaperLeft, adding only constructors and type metadata.
 * The metadata names the two values false as 0 and true as 1, and both getTypeInfo methods return
 * that single shared object.
 */
package syritra.rsm;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.MemberListElement;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;

public class TaperLeft extends BOOLEAN
{
    public TaperLeft()
    {
    }
    
    public TaperLeft(boolean value)
    {
        super(value);
    }
    
    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Built with the same tag and settings as TaperRight; only the name in XTags and the two
     * QNames tell the types apart.
     */
    private static final TypeInfo c_typeinfo = new TypeInfo(
        new Tags(
            new short[] {1},
            new XTags(4194304, null, "TaperLeft", new XTagsProperties(null, null, null, null, null, new MemberList(new MemberListElement[] {new MemberListElement("false", 0L), new MemberListElement("true", 1L)}), null, null))
        ),
        new QName("syritra.rsm", "TaperLeft"),
        new QName("RSM", "TaperLeft"),
        786458,
        null
    );
}
