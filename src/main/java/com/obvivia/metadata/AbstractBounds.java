/*
 * Holds an interval whose ends are AbstractData values rather than numbers. A null end means that
 * side is unbounded, and bit flags mark which ends are open.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

public class AbstractBounds {

    public AbstractBounds(AbstractData lower, AbstractData upper, int flags) {
        mLower = lower;
        mUpper = upper;
        mFlags = flags;
    }

    public boolean hasLowerBound() {
        return mLower != null;
    }

    public boolean hasUpperBound() {
        return mUpper != null;
    }

    public boolean isLowerOpen() {
        return (mFlags & cLEFT_IS_OPEN) != 0;
    }

    public boolean isUpperOpen() {
        return (mFlags & cRIGHT_IS_OPEN) != 0;
    }

    public AbstractData getLowerBound() {
        return mLower;
    }

    public AbstractData getUpperBound() {
        return mUpper;
    }

    protected AbstractData mLower, mUpper;

    /**
     * These are bits of mFlags: passing 3 (0x01 | 0x02) marks both ends open, and 0 leaves both
     * closed. The open tests do not check whether that end exists.
     */
    protected static final int cLEFT_IS_OPEN = 0x01;
    protected static final int cRIGHT_IS_OPEN = 0x02;

    protected int mFlags;

}  // AbstractBounds
