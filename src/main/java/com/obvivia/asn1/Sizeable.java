package com.obvivia.asn1;

/**
 * A value with a size: the number of characters, octets, bits or components that a size
 * constraint applies to.
 */
public interface Sizeable
{
    /**
     * Returns the size of the value.
     */
    public int getSize();
}
