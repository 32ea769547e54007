package com.obvivia.util;

/**
 * The document type declaration that an XER document writes after the XML declaration,
 * for example &lt;!DOCTYPE MessageFrame SYSTEM "MessageFrame.dtd"&gt;.
 */
public class XMLDoctype {
}
