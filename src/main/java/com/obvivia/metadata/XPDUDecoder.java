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
     * Returns the element with that namespace and local name, or null.
     */
    public XPDUDecoderElement getElement(String namespaceURI, String name)
    {
        for (int i = 0; i < mElements.length; i++)
        {
            if (mElements[i].matches(namespaceURI, name))
                return mElements[i];
        }
        return null;
    }

    /**
     * Returns null for an unknown element.
     */
    public String getClassName(String namespaceURI, String name)
    {
        XPDUDecoderElement element = getElement(namespaceURI, name);
        return (element != null) ? element.getClassName() : null;
    }

    public Class getJavaClass(String namespaceURI, String name, Object object) throws ClassNotFoundException
    {
        XPDUDecoderElement element = getElement(namespaceURI, name);
        return (element != null) ? element.getJavaClass(object) : null;
    }

    /**
     * Creates a value of the type of the element, or returns null for an unknown element.
     */
    public AbstractData createInstance(String namespaceURI, String name, Object object)
        throws MetadataException, ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        String className = getClassName(namespaceURI, name);
        return (className != null) ? TypeInfo.forName(className, object).createInstance(object) : null;
    }
}
