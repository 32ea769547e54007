package com.obvivia.asn1;

/**
 * A value that can be ordered against another value of the same type, as value range and time
 * point range constraints need.
 */
public interface Comparable
{
    /**
     * Compares this value with the given one.
     *
     * @return -1, 0 or 1 when this value is less than, equal to or greater than the other.
     */
    public int abstractCompareTo(AbstractData other);
}
