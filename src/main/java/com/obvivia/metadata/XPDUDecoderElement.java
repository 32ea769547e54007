package com.obvivia.metadata;

/**
 * Pairs the XML name of a top-level element with the class of the PDU type it holds.
 */
public class XPDUDecoderElement
{
    protected String mName;
    protected String mNamespaceURI;
    protected QName mClassName;
    protected Class mClass;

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

    public String getName()
    {
        return mName;
    }

    public String getNamespaceURI()
    {
        return mNamespaceURI;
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

    /**
     * The class is loaded once, by the thread context loader when TypeInfo asks for it, else by the
     * loader of the object's class.
     */
    public Class getJavaClass(Object object) throws ClassNotFoundException
    {
        if (mClass == null)
        {
            if (TypeInfo.isUseThreadContextClassLoader())
                mClass = Class.forName(getClassName(), true, Thread.currentThread().getContextClassLoader());
            else
                mClass = Class.forName(getClassName(), true, object.getClass().getClassLoader());
        }
        return mClass;
    }
}
