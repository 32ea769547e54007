package com.obvivia.metadata;

/**
 * Combines the decoders of several namespaces; the first that knows the name gives the index.
 */
public class XSegmentedTagDecoder extends XTagDecoder
{
    protected XTagDecoder[] mSegments;

    public XSegmentedTagDecoder(XTagDecoder[] segments)
    {
        mSegments = segments;
    }

    public int getFieldIndex(XNamespace namespace, String localName)
    {
        for (int i = 0; mSegments != null && i < mSegments.length; i++)
        {
            int index = (mSegments[i] == null) ? -1 : mSegments[i].getFieldIndex(namespace, localName);
            if (index >= 0)
                return index;
        }
        return -1;
    }
}
