package com.obvivia.util;

/**
 * The stylesheet processing instruction that an XER document writes after the XML declaration,
 * for example &lt;?xml-stylesheet type="text/xsl" href="frame.xsl"?&gt;.
 */
public class XMLStylesheet {

    private final String mType;
    private final String mHref;

    /**
     * @param type The media type of the stylesheet, for example "text/xsl" or "text/css".
     * @param href The URI of the stylesheet.
     */
    public XMLStylesheet(String type, String href) {
        mType = type;
        mHref = href;
    }

    /**
     * Returns the processing instruction text.
     */
    public String toString() {
        return "<?xml-stylesheet type=\"" + mType + "\" href=\"" + mHref + "\"?>";
    }
}
