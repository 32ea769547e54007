package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

/**
 * The values that some E-XER encoding instructions carry: the XML names of the values (TEXT),
 * the order of the fields (USE-ORDER), the namespaces an ANY-ELEMENT or ANY-ATTRIBUTES allows,
 * the DEFAULT-FOR-EMPTY value and the PI-OR-COMMENT text. Only what the coders read is kept:
 * DEFAULT-FOR-EMPTY, PI-OR-COMMENT and the USE-UNION types are not.
 */
public class XTagsProperties
{
    protected XNamespaceRestriction mNamespaceRestriction;
    protected XNamespace mNamespace;
    protected MemberList mXMLNames;
    protected int[] mFieldOrder;

    public XTagsProperties(AbstractData defaultForEmpty, String piOrComment, String piOrCommentPosition,
            XNamespaceRestriction namespaceRestriction, XNamespace namespace, MemberList xmlNames,
            int[] fieldOrder, String useUnionTypes)
    {
        mNamespaceRestriction = namespaceRestriction;
        mNamespace = namespace;
        mXMLNames = xmlNames;
        mFieldOrder = fieldOrder;
    }

    /**
     * The XML names of the values, e.g. "false" and "true" for a BOOLEAN with TEXT; null if none.
     */
    public MemberList getXMLNames()
    {
        return mXMLNames;
    }

    /**
     * Field indexes in the order of the XML elements, or null for the declared order.
     */
    public int[] getFieldOrder()
    {
        return mFieldOrder;
    }

    public XNamespaceRestriction getNamespaceRestriction()
    {
        return mNamespaceRestriction;
    }

    public XNamespace getNamespace()
    {
        return mNamespace;
    }
}
