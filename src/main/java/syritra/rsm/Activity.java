/*
 * Wraps a boolean as an ASN.1 BOOLEAN subclass whose only addition is one shared type descriptor.
 * Both the instance accessor and the static accessor return that descriptor, so a value and its
 * class report the same metadata.
 */
package syritra.rsm;

public class Activity
extends com.obvivia.asn1.BOOLEAN
{
    public Activity()
    {
    }

    public Activity(boolean aValue)
    {
        super(aValue);
    }

    /**
     * The descriptor's member list pairs the names false and true with the numbers 0 and 1.
     */
    private static final com.obvivia.metadata.TypeInfo c_typeinfo = new com.obvivia.metadata.TypeInfo(new com.obvivia.metadata.Tags(new short[] {1}, new com.obvivia.metadata.XTags(4194304, null, "Activity", new com.obvivia.metadata.XTagsProperties(null, null, null, null, null, new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[] {new com.obvivia.metadata.MemberListElement("false", 0L), new com.obvivia.metadata.MemberListElement("true", 1L)}), null, null))), new com.obvivia.metadata.QName("syritra.rsm", "Activity"), new com.obvivia.metadata.QName("RSM", "Activity"), 786458, null);

    public com.obvivia.metadata.TypeInfo getTypeInfo()
    {
        return Activity.c_typeinfo;
    }

    public static com.obvivia.metadata.TypeInfo getStaticTypeInfo()
    {
        return Activity.c_typeinfo;
    }

}
