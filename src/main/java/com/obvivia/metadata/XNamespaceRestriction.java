package com.obvivia.metadata;

/**
 * The namespaces that an ANY-ELEMENT or ANY-ATTRIBUTES instruction allows (FROM) or excludes
 * (EXCEPT). A null URI stands for the absence of a namespace.
 */
public class XNamespaceRestriction
{
    protected String[] mURIs;
    protected boolean mExcept;

    public XNamespaceRestriction(String[] uris, boolean except)
    {
        mURIs = uris;
        mExcept = except;
    }

    public boolean isValidNamespace(XNamespace namespace)
    {
        String uri = (namespace == null) ? null : namespace.getURI();
        boolean listed = false;
        for (int i = 0; mURIs != null && i < mURIs.length && !listed; i++)
            listed = (uri == null) ? mURIs[i] == null : uri.equals(mURIs[i]);
        return listed != mExcept;
    }
}
