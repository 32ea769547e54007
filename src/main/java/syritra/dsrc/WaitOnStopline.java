/*
 * Wraps an ASN.1 BOOLEAN and attaches a static metadata record shared by all instances. Both
 * constructors forward to BOOLEAN, and the no-argument one leaves the value to the superclass.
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

public class WaitOnStopline extends BOOLEAN {

    public WaitOnStopline() {
        super();
    }

    public WaitOnStopline(boolean value) {
        super(value);
    }


    public TypeInfo getTypeInfo() {
        return (c_typeinfo);
    }

    public static TypeInfo getStaticTypeInfo() {
        return (c_typeinfo);
    }

    /**
     * Tag number 1 is the ASN.1 universal BOOLEAN tag. The member list pairs the names "false" and
     * "true" with 0 and 1. Unlike the integer types, this is a plain TypeInfo with no range
     * constraint or bounds.
     */
    private static final TypeInfo c_typeinfo
            = new TypeInfo(
            new Tags(new short[]{1}, new XTags(0x00400000, (String) null, "WaitOnStopline",
            new XTagsProperties(null, null, null, null, null,
            new MemberList(new MemberListElement[]{
                    new MemberListElement("false", 0L),
                    new MemberListElement("true", 1L)}),
            null, null))),
            new QName("syritra.dsrc", "WaitOnStopline"), // Java package and type name
            new QName("DSRC", "WaitOnStopline"), // ASN.1 module and type name
            0x000c001a,
            null);
}
