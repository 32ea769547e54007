/*
 * Gives a BOOLEAN the metadata for the DSRC PivotingAllowed type: universal tag 1, names under
 * syritra.dsrc and DSRC, and a member list of false as 0 and true as 1. All of it is held in one
 * static object that both accessors return.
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

public class PivotingAllowed extends BOOLEAN {
    
    public PivotingAllowed() {}
    
    
    
    public PivotingAllowed(boolean value) {
        super(value);
    }
    
    
    private static final TypeInfo c_typeinfo = new TypeInfo(
        /*Tag*/new Tags(new short[]{1},
            new XTags(4194304, null, "PivotingAllowed",
                new XTagsProperties(null, null, null, null, null,
                    new MemberList(new MemberListElement[]{new MemberListElement("false", 0), new MemberListElement("true", 1)}),
                null, null))),
        /*AbstractName*/new QName("syritra.dsrc", "PivotingAllowed"),
        /*ExportedName*/new QName("DSRC", "PivotingAllowed"),
        /*MOCValue*/786458,
        /*MetaInfo*/null
    );
    
    
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    /**
     * Needs no instance, yet returns the same object as getTypeInfo, so class-level and per-value
     * lookups see one descriptor.
     */
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
    
    
}
