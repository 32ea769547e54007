package com.obvivia.util;

/**
 * The document type declaration that an XER document writes after the XML declaration,
 * for example &lt;!DOCTYPE MessageFrame SYSTEM "MessageFrame.dtd"&gt;.
 */
public class XMLDoctype {

    private final String mRootName;
    private final String mPublicId;
    private final String mSystemId;

    /**
     * @param rootName The name of the root element.
     * @param publicId The public identifier of the DTD, or null for a SYSTEM declaration.
     * @param systemId The system identifier (URI) of the DTD.
     */
    public XMLDoctype(String rootName, String publicId, String systemId) {
        mRootName = rootName;
        mPublicId = publicId;
        mSystemId = systemId;
    }

    /**
     * Returns the declaration text.
     */
    public String toString() {
        if (mPublicId != null)
            return "<!DOCTYPE " + mRootName + " PUBLIC \"" + mPublicId + "\" \"" + mSystemId + "\">";
        return "<!DOCTYPE " + mRootName + " SYSTEM \"" + mSystemId + "\">";
    }
}
