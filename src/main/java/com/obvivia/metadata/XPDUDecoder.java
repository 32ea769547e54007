package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

/**
 * Finds the PDU type of an XML document from the name of its root element.
 */
public class XPDUDecoder
{
    protected XPDUDecoderElement[] mElements;

    public XPDUDecoder(XPDUDecoderElement[] elements)
    {
        mElements = elements;
    }

    /**
     * Creates a value of the type of the first element with that namespace and local name, or
     * returns null for an unknown element. The object's class loader loads the type unless
     * TypeInfo uses the thread context loader.
     */
    public AbstractData createInstance(String namespaceURI, String name, Object object)
        throws MetadataException, ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        for (int i = 0; i < mElements.length; i++)
        {
            if (mElements[i].matches(namespaceURI, name))
                return TypeInfo.forName(mElements[i].getClassName(), object).createInstance(object);
        }
        return null;
    }
}
