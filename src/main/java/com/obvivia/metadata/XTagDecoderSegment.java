package com.obvivia.metadata;

/**
 * The field names of one namespace (null for names without a namespace).
 */
public class XTagDecoderSegment extends XTagDecoder
{
    protected XNamespace mNamespace;
    protected XTagDecoderElement[] mElements;

    public XTagDecoderSegment(XNamespace namespace, XTagDecoderElement[] elements)
    {
        mNamespace = namespace;
        mElements = elements;
    }

    /**
     * Namespaces match when they are the same object, both are null or their URIs are equal.
     */
    public int getFieldIndex(XNamespace namespace, String localName)
    {
        if (namespace != mNamespace)
        {
            if (namespace == null || mNamespace == null || !namespace.getURI().equals(mNamespace.getURI()))
                return -1;
        }
        for (int i = 0; mElements != null && i < mElements.length; i++)
        {
            if (mElements[i].getName().equals(localName))
                return mElements[i].getFieldIndex();
        }
        return -1;
    }
}
