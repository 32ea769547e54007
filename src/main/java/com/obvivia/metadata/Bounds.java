/*
 * Numeric range with optional ends, stored as boxed Longs so that null means unbounded on that
 * side.
 */
package com.obvivia.metadata;

public class Bounds {

    public boolean hasLowerBound() {
        return mLower != null;
    }

    public boolean hasUpperBound() {
        return mUpper != null;
    }

    /**
     * Unboxes mLower, so callers must check hasLowerBound first or get a NullPointerException; the
     * same holds for the upper bound.
     */
    public long getLowerBound() {
        return mLower.longValue();
    }

    public long getUpperBound() {
        return mUpper.longValue();
    }

    public boolean isFixedSize() {
        return hasLowerBound() && hasUpperBound() && (getLowerBound() == getUpperBound());
    }

    /**
     * Both ends are inclusive: with bounds 0..5, 5 is inside and 7 is outside. A missing end never
     * excludes a value.
     */
    public boolean contains(long testValue, boolean requireIsFixedSize) {
        return ((hasLowerBound() && testValue < getLowerBound()) || (hasUpperBound() && testValue > getUpperBound())) ? false
                : true;
    }

    /**
     * Clamps the value into the range: with bounds 1..10, 15 gives 10, -3 gives 1 and 4 comes back
     * unchanged.
     */
    public long findClosestNumber(long type) {
        if (hasLowerBound()) {
            long lb = getLowerBound();
            if (type < lb) {
                return lb;
            }
        }
        if (hasUpperBound()) {
            long ub = getUpperBound();
            if (type > ub) {
                return ub;
            }
        }
        return type;
    }

    public Bounds(Long lower, Long upper) {
        mLower = lower;
        mUpper = upper;
    }

    protected Long mLower, mUpper;
}  // Bounds
