package com.obvivia.metadata;

import java.math.BigInteger;

public class HugeRangeList
    extends HugeBounds
{
    final public static BigInteger MIN_VALUE =
        new BigInteger("-18446744073709551615"); //-(2^64 - 1)
    final public static BigInteger MAX_VALUE =
        new BigInteger("18446744073709551615"); //(2^64 - 1)
    /**
     * Layout: [rootCount, rootCount sorted root values, then (low, high) pairs of sorted extension
     * ranges]. For example, [2, 5, 9, 20, 30, 40, 50] has root values 5 and 9 and ranges 20..30
     * and 40..50.
     */
    protected BigInteger [] mRanges;

    /**
     * Sorted array of range to minimize searches
     */
    public HugeRangeList(BigInteger lower, BigInteger upper,
                         BigInteger [] ranges)
    {
        super(lower, upper);
        mRanges = ranges;
    }

    /**
     * Sorted array means we can use a fast search
     */
    public boolean contains(BigInteger value, boolean extensible)
    {
        // Values inside the bounds also have to hit a listed member, but only when extensible is
        // true and ranges exist.
        boolean inHugeBounds = super.contains(value, extensible);

        if (inHugeBounds && extensible && mRanges != null)
        {
            // With closest false the result is only ever -1 (member found) or 0 (no member).
            int result = findClosestMember(value, false);
            inHugeBounds = (result == -1);
        }
        return inHugeBounds;
    }

    /**
     * Maps a value to the nearest allowed value at or above it. Out-of-bound values are clamped.
     * In-bound values become themselves, the next larger member, or the upper bound.
     */
    public BigInteger findClosestNumber(BigInteger value)
    {
        BigInteger resultingNumber = value;
        BigInteger lowerBounds;
        int result;

        boolean inHugeBounds = super.contains(value, false);

        // Range members are not searched for a clamped value.
        if (!inHugeBounds)
        {
            lowerBounds = super.findClosestNumber(value);
            resultingNumber = lowerBounds;
        }

        if (mRanges != null && inHugeBounds)
        {
            result = findClosestMember(value, true);
            if (result == -1)
            {
                //in a range , the value is part of the range
                resultingNumber = value;
            }
            else if (result == 0)
            {
                //closer to upperBounds, so upperbounds
                resultingNumber = getUpperBound();
            }
            else
            {
                resultingNumber = mRanges[result];
            }
        }
        return resultingNumber;
    }

    /**
     * Returns -1 when low equals a root value or lies inside an extension range. Otherwise, when
     * closest is true, it returns the index of the smallest member above low, and 0 if there is
     * none.
     */
    private int findClosestMember(BigInteger low, boolean closest)
    {
        // This algorithm will perform a "binary search" sort of like logic to
        // find a member in the member list.
        int lowArraySize = mRanges.length;
        int rootSize;
        int extensionSize;
        int firstExtensionIndex;

        // The root count and the pair layout come from the array itself. With the example,
        // rootSize = 2, extensionSize = (7 - 2 - 1) / 2 = 2, and the first range starts at index
        // 3.
        rootSize = mRanges[0].intValue();
        extensionSize = (lowArraySize - rootSize - 1) / 2;
        firstExtensionIndex = rootSize + 1;

//        if (closest) then this mean the search will be performed with the
//        aim of finding a member closest to (not equal to) the number in
//        argument from those that are not part of extension
        int smallest = 0;
        if (rootSize > 0)
        {
            int i = 1;
            int k = rootSize;

            // make the search span to at least 2 elements in the list.
            if (low.compareTo(mRanges[i]) == 0
                || low.compareTo(mRanges[k]) == 0)
            {
                return -1;
            }
            else if (low.compareTo(mRanges[i]) == 1
                        && low.compareTo(mRanges[k]) == -1)
            {
                // search for the low value starting at index "i" and ending
                // at index "k" using a binary search technique
                while (k - i > 1)
                {
                    int j = (i + k) / 2;
                    int test = low.compareTo(mRanges[j]);
                    if (test == 0)
                    {
                        return -1;
                    }
                    else if (test == -1)
                    {
                        k = j;
                    }
                    else
                    {
                        i = j;
                    }
                }
                //The smallest is set to the last element i.e k
                if (closest)
                {
                    smallest = k;
                }
            }
            else if (closest && low.compareTo(mRanges[i]) == -1)
            {
                smallest = i;
            }
        }

        if (extensionSize > 0)
        {
            int i = firstExtensionIndex;
            // k is the start of the last pair. With the example it is 3 + 2 * 1 = 5.
            int k = i + (2 * (extensionSize - 1));

            // make the search span to at least 2 ranges in the list.
            if (((!hasLowerBound()
                    || low.compareTo(mRanges[i]) >= 0)
                && low.compareTo(mRanges[i + 1]) <= 0)
                || (low.compareTo(mRanges[k]) >= 0
                    && (!hasUpperBound()
                        || low.compareTo(mRanges[k + 1]) <= 0)))
            {
                return -1;
            }
            else if (i < k && low.compareTo(mRanges[i + 1]) == 1
                            && low.compareTo(mRanges[k]) == -1)
            {
                // search for the low value starting at index "i" and ending
                // at index "k" using a binary search technique
                while (k - i > 3)
                {
                    //to make sure that divide step is even
                    int j = i + ((k - i) >> 2) * 2;
                    if (low.compareTo(mRanges[j]) >= 0
                        && low.compareTo(mRanges[j + 1]) <= 0)
                    {
                        return -1;
                    }
                    else if (low.compareTo(mRanges[j]) == -1)
                    {
                        k = j;
                    }
                    else
                    {
                        i = j;
                    }
                }

                // Keeps whichever candidate, root or extension, has the smaller value.
                if (closest
                    && (smallest == 0
                        || (mRanges[smallest].compareTo(mRanges[k])
                            == 1)))
                {
                    smallest = k;
                }
            }
            else if (closest
                    && low.compareTo(mRanges[i]) == -1
                    && (smallest == 0
                        || (mRanges[smallest].compareTo(mRanges[i])
                            == 1)))
            {
                smallest = i;
            }
        }
        return smallest;
    }
}
