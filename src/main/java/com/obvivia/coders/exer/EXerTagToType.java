/*
 * Creates the data value that an XML tag name in a namespace maps to.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.XNamespace;

public interface EXerTagToType {
    AbstractData createEXerInstance(String tag, XNamespace ns);
}
