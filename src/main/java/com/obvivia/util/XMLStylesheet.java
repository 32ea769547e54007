package com.obvivia.util;

/**
 * The stylesheet processing instruction that an XER document writes after the XML declaration,
 * for example &lt;?xml-stylesheet type="text/xsl" href="frame.xsl"?&gt;.
 */
public class XMLStylesheet {
}
