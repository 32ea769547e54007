package com.obvivia.metadata;

/**
 * An XML namespace of the E-XER encoding: its URI and the prefix used when writing it.
 */
public class XNamespace
{
    /**
     * The namespace of the ASN.1 control elements and attributes (X.693).
     */
    public static final XNamespace cASN1 = new XNamespace("urn:oid:2.1.5.2.0.1", "asn1");

    protected String mURI;
    protected String mPrefix;

    public XNamespace(String uri, String prefix)
    {
        mURI = uri;
        mPrefix = prefix;
    }

    public String getURI()
    {
        return mURI;
    }

    public String getPrefix()
    {
        return mPrefix;
    }
}
