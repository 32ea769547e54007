package com.obvivia.coders.exer;

import com.obvivia.metadata.XNamespace;

import java.util.ArrayList;

/**
 * The attributes of one decoded start tag or empty element tag, in document order. Namespace
 * declarations (xmlns, xmlns:p) are kept out of the list; they only change the prefix scope.
 */
class Attributes
{
    private final ArrayList<String>     mQNames = new ArrayList<String>();
    private final ArrayList<String>     mLocalNames = new ArrayList<String>();
    private final ArrayList<XNamespace> mNamespaces = new ArrayList<XNamespace>();
    private final ArrayList<String>     mValues = new ArrayList<String>();

    Attributes()
    {
    }

    /**
     * Adds an attribute with its prefixed name, resolved namespace (null when unprefixed) and
     * value with the entity references already replaced.
     */
    void add(String qname, String localName, XNamespace ns, String value)
    {
        mQNames.add(qname);
        mLocalNames.add(localName);
        mNamespaces.add(ns);
        mValues.add(value);
    }

    int getLength()
    {
        return mValues.size();
    }

    String getQName(int i)
    {
        return mQNames.get(i);
    }

    String getLocalName(int i)
    {
        return mLocalNames.get(i);
    }

    XNamespace getNamespace(int i)
    {
        return mNamespaces.get(i);
    }

    void setNamespace(int i, XNamespace ns)
    {
        mNamespaces.set(i, ns);
    }

    String getValue(int i)
    {
        return mValues.get(i);
    }

    /**
     * Index of the attribute with this namespace and local name, or -1. Namespaces match by URI,
     * so a namespace declared in the document matches the project's namespace object.
     */
    int indexOf(XNamespace ns, String localName)
    {
        for (int i = 0; i < mValues.size(); i++) {
            if (mLocalNames.get(i).equals(localName) && EXerCoder.sameNamespace(mNamespaces.get(i), ns))
                return i;
        }
        return -1;
    }
}
