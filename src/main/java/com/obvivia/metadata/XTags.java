package com.obvivia.metadata;

/**
 * E-XER encoding instructions of a type (X.693): a bit mask of the instructions, the XML name of
 * the type, its namespace and the values some instructions carry (XTagsProperties).
 */
public class XTags
{
    public final static int cATTRIBUTE           = 0x00000001;
    public final static int cANY_ATTRIBUTES      = 0x00000002;
    public final static int cANY_ELEMENT         = 0x00000004;
    public final static int cBASE64              = 0x00000008;
    public final static int cDECIMAL             = 0x00000010;
    public final static int cLIST                = 0x00000080;
    public final static int cNAME                = 0x00000100;
    public final static int cNAMESPACE_ALL       = 0x00000200;
    public final static int cUNTAGGED            = 0x00000800;
    public final static int cUSE_NUMBER          = 0x00002000;
    public final static int cUSE_QNAME           = 0x00008000;
    public final static int cUSE_TYPE            = 0x00010000;
    public final static int cUSE_UNION           = 0x00020000;
    public final static int cWHITESPACE_COLLAPSE = 0x00040000;
    public final static int cWHITESPACE_REPLACE  = 0x00080000;
    public final static int cMODIFIED_ENCODINGS  = 0x00100000;
    /** a SEQUENCE or SET with components encoded as attributes */
    public final static int cHAS_ATTRIBUTES      = 0x00200000;
    public final static int cTEXT                = 0x00400000;
    /** a SEQUENCE or SET with an ANY-ATTRIBUTES component */
    public final static int cHAS_ANY_ATTRIBUTES  = 0x00800000;

    protected int mInstructions;
    protected String mNamespaceURI;
    protected String mName;
    protected XTagsProperties mProperties;
    protected XNamespace mNamespace;

    /**
     * @param instructions bit mask of the c* constants
     * @param namespaceURI URI of the NAMESPACE instruction, or null
     * @param name XML name of the type (as given by NAME, else the ASN.1 name)
     * @param properties values of the instructions, or null
     */
    public XTags(int instructions, String namespaceURI, String name, XTagsProperties properties)
    {
        mInstructions = instructions;
        mNamespaceURI = namespaceURI;
        mName = name;
        mProperties = properties;
    }

    public String getName()
    {
        return mName;
    }

    /**
     * The namespace that the properties give; else one made once from the URI; else null.
     */
    public XNamespace getNamespace()
    {
        if (mNamespace == null)
        {
            if (mProperties != null && mProperties.getNamespace() != null)
                mNamespace = mProperties.getNamespace();
            else if (mNamespaceURI != null)
                mNamespace = new XNamespace(mNamespaceURI, "");
        }
        return mNamespace;
    }

    public XTagsProperties getProperties()
    {
        return mProperties;
    }

    /**
     * True when a NAME instruction gives the XML name, which then replaces the identifier.
     */
    public boolean hasName()                { return (mInstructions & cNAME) != 0; }
    public boolean hasNamelist()            { return mProperties != null && mProperties.getXMLNames() != null; }
    public boolean hasAttributes()          { return (mInstructions & cHAS_ATTRIBUTES) != 0; }
    public boolean hasAnyAttributes()       { return (mInstructions & cHAS_ANY_ATTRIBUTES) != 0; }
    public boolean isAttribute()            { return (mInstructions & cATTRIBUTE) != 0; }
    public boolean isAnyAttributes()        { return (mInstructions & cANY_ATTRIBUTES) != 0; }
    public boolean isAnyElement()           { return (mInstructions & cANY_ELEMENT) != 0; }
    public boolean isBase64()               { return (mInstructions & cBASE64) != 0; }
    public boolean isDecimal()              { return (mInstructions & cDECIMAL) != 0; }
    public boolean isList()                 { return (mInstructions & cLIST) != 0; }
    public boolean isNamespaceAll()         { return (mInstructions & cNAMESPACE_ALL) != 0; }
    public boolean isText()                 { return (mInstructions & cTEXT) != 0; }
    public boolean isUntagged()             { return (mInstructions & cUNTAGGED) != 0; }
    public boolean isUseNumber()            { return (mInstructions & cUSE_NUMBER) != 0; }
    public boolean isUseQname()             { return (mInstructions & cUSE_QNAME) != 0; }
    public boolean isUseType()              { return (mInstructions & cUSE_TYPE) != 0; }
    public boolean isUseUnion()             { return (mInstructions & cUSE_UNION) != 0; }
    public boolean isWhitespaceCollapse()   { return (mInstructions & cWHITESPACE_COLLAPSE) != 0; }
    public boolean isWhitespaceReplace()    { return (mInstructions & cWHITESPACE_REPLACE) != 0; }
    public boolean isModifiedEncodings()    { return (mInstructions & cMODIFIED_ENCODINGS) != 0; }
}
