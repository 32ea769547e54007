package com.obvivia.metadata;

/**
 * Pairs the XML name of a top-level element with the class of the PDU type it holds.
 */
public class XPDUDecoderElement
{
    protected String mName;
    protected String mNamespaceURI;
    protected QName mClassName;

    /**
     * @param name XML local name of the element
     * @param namespaceURI namespace of the element, or null for none
     * @param className Java class of the type
     */
    public XPDUDecoderElement(String name, String namespaceURI, QName className)
    {
        mName = name;
        mNamespaceURI = namespaceURI;
        mClassName = className;
    }

    public String getClassName()
    {
        return mClassName.getName();
    }

    /**
     * True when the element has this local name and namespace (null URIs match each other).
     */
    public boolean matches(String namespaceURI, String name)
    {
        return mName.equals(name)
            && ((mNamespaceURI == null) ? namespaceURI == null : mNamespaceURI.equals(namespaceURI));
    }
}
