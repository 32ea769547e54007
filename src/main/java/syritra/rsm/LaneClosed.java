/*
 * Wraps a boolean as an encodable type, with one static metadata object that lists its members as
 * false = 0 and true = 1 and that is returned by both the instance and the static accessor.
 */
package syritra.rsm;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.metadata.TypeInfo;

/**
 * Transcoder class for the LaneClosed boolean type.
 */
public class LaneClosed extends BOOLEAN
{
    /**
     * Constructs an uninitialized LaneClosed.
     */
    public LaneClosed()
    {
    }

    /**
     * Constructs an initialized LaneClosed.
     * @param b Initialization value.
     */
    public LaneClosed(boolean b)
    {
        super(b);
    }

    /**
     * LaneInfo builds its own inline copy of this metadata, tagged 0x8001, for its laneClosed
     * field, so edits here do not reach that copy.
     */
    private static final com.obvivia.metadata.TypeInfo c_typeinfo = new com.obvivia.metadata.TypeInfo(new com.obvivia.metadata.Tags(new short[]{1},new com.obvivia.metadata.XTags(4194304,null,"LaneClosed",new com.obvivia.metadata.XTagsProperties(null,null,null,null,null,new com.obvivia.metadata.MemberList(new com.obvivia.metadata.MemberListElement[]{new com.obvivia.metadata.MemberListElement("false",0L),new com.obvivia.metadata.MemberListElement("true",1L)}),null,null))),new com.obvivia.metadata.QName("syritra.rsm","LaneClosed"),new com.obvivia.metadata.QName("RSM","LaneClosed"),786458,null);

    public TypeInfo getTypeInfo()
    {
        return c_typeinfo;
    }

    /**
     * Gives the same object as getTypeInfo without needing an instance.
     */
    public static TypeInfo getStaticTypeInfo()
    {
        return c_typeinfo;
    }
}
