/*
 * Inclusive lower and upper limits held as BigInteger. A null limit means unbounded on that side.
 */
package com.obvivia.metadata;

import java.math.BigInteger;

public class HugeBounds
{
    protected BigInteger mLower;
    protected BigInteger mUpper;

    public HugeBounds(BigInteger lower, BigInteger upper)
    {
        mLower = lower;
        mUpper = upper;
    }

    public boolean hasLowerBound()
    {
        return mLower != null;
    }

    public boolean hasUpperBound()
    {
        return mUpper != null;
    }

    public BigInteger getLowerBound()
    {
        return mLower;
    }

    public BigInteger getUpperBound()
    {
        return mUpper;
    }

    public boolean contains(BigInteger value, boolean extensible)
    {
        // compareTo != -1 means value >= lower, and != 1 means value <= upper. The extensible
        // argument has no effect here.
        return ((!hasLowerBound()
                || value.compareTo(getLowerBound()) != -1)
            && (!hasUpperBound()
                || value.compareTo(getUpperBound()) != 1));
    }

    public BigInteger findClosestNumber(BigInteger value)
    {
		// Clamps into range. With lower 0 and upper 10, -5 gives 0, 15 gives 10 and 7 stays 7.
		if(hasLowerBound())
		{
			BigInteger lBound = getLowerBound();
			if(value.compareTo(getLowerBound()) == -1)
			{
			    return lBound;
			}
		}
		if(hasUpperBound())
		{
		    BigInteger uBound = getUpperBound();
		    if(value.compareTo(uBound) == 1)
		    {
		        return uBound;
		    }
		}
		return value;
    }

    /**
     * True only when both limits exist and are equal, e.g. 5..5.
     */
    public boolean isFixedSize()
    {
        return
            hasLowerBound()
                && hasUpperBound()
                && getLowerBound().compareTo(getUpperBound()) == 0;
    }

}
