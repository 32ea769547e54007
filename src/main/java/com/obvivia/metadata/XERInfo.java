package com.obvivia.metadata;

/**
 * E-XER metadata of a project: its namespaces, the control namespace and the decoder of the
 * top-level elements.
 */
public class XERInfo
{
    protected XNamespace mDefaultNamespace;
    protected XNamespace[] mNamespaces;
    protected XNamespace mControlNamespace;
    protected XPDUDecoder mPDUDecoder;

    /**
     * @param defaultNamespace namespace of elements that have no NAMESPACE instruction, or null
     * @param namespaces every namespace the project declares
     * @param controlNamespace namespace of the control attributes (type, nil)
     * @param pduDecoder maps top-level element names to PDU types
     */
    public XERInfo(XNamespace defaultNamespace, XNamespace[] namespaces, XNamespace controlNamespace,
            XPDUDecoder pduDecoder)
    {
        mDefaultNamespace = defaultNamespace;
        mNamespaces = namespaces;
        mControlNamespace = controlNamespace;
        mPDUDecoder = pduDecoder;
    }

    public XNamespace getDefaultNamespace()
    {
        return mDefaultNamespace;
    }

    public XNamespace[] getNamespaces()
    {
        return mNamespaces;
    }

    public XNamespace getControlNamespace()
    {
        return mControlNamespace;
    }

    public XPDUDecoder getPDUDecoder()
    {
        return mPDUDecoder;
    }
}
