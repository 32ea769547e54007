package com.obvivia.metadata;

/**
 * Maps the XML name (namespace and local name) of an element to the index of the field it
 * encodes, for E-XER decoding.
 */
public abstract class XTagDecoder
{
    /**
     * Returns the field index, or -1 when no field has that name.
     */
    public abstract int getFieldIndex(XNamespace namespace, String localName);
}
