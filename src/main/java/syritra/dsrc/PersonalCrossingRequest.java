/*
 * Describes a BOOLEAN type with one static type info object, returned by both getTypeInfo and
 * getStaticTypeInfo. That object carries universal tag 1, the syritra.dsrc and DSRC names, and the
 * member list mapping false to 0 and true to 1.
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

public class PersonalCrossingRequest extends BOOLEAN {
    
    public PersonalCrossingRequest() {}
    
    
    
    public PersonalCrossingRequest(boolean value) {
        super(value);
    }
    
    
    private static final TypeInfo c_typeinfo = new TypeInfo(
        /*Tag*/new Tags(new short[]{1},
            new XTags(4194304, null, "PersonalCrossingRequest",
                new XTagsProperties(null, null, null, null, null,
                    new MemberList(new MemberListElement[]{new MemberListElement("false", 0), new MemberListElement("true", 1)}),
                null, null))),
        /*AbstractName*/new QName("syritra.dsrc", "PersonalCrossingRequest"),
        /*ExportedName*/new QName("DSRC", "PersonalCrossingRequest"),
        /*MOCValue*/786458,
        /*MetaInfo*/null
    );
    
    
    /**
     * Returns the class-wide c_typeinfo rather than building one per call, so every instance
     * reports an identical descriptor.
     */
    public TypeInfo getTypeInfo() {
        return c_typeinfo;
    }
    
    public static TypeInfo getStaticTypeInfo() {
        return c_typeinfo;
    }
    
    
}
