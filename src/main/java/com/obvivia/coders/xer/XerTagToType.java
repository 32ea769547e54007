package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;

/**
 * Creates object instances based on input tag names.  It is used in conjunction
 * with open types.
 */
public interface XerTagToType {
    /**
     * Given a tag name read from XER, this returns the data object to decode the value into.
     */
    AbstractData createXerInstance(String tag);
}
