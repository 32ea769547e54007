/*
 * Integer metadata whose bounds need BigInteger. It keeps the inherited long-based Bounds and
 * member list and adds a separate HugeBounds.
 */
package com.obvivia.metadata;

public class HugeIntegerInfo extends IntegerInfo
{
    protected HugeBounds mHugeBounds;

    /**
     * Leaves the inherited size at 0.
     */
    public HugeIntegerInfo(Tags tags,
                           QName name,
                           QName jname,
                           int flags,
                           Constraints constraints,
                           Bounds bounds,
                           MemberList memberList,
                           HugeBounds hugeBounds)
    {
        super(tags, name, jname, flags, constraints, bounds, memberList);
        mHugeBounds = hugeBounds;
    }

    public HugeIntegerInfo(Tags tags,
                           QName name,
                           QName jname,
                           int flags,
                           Constraints constraints,
                           Bounds bounds,
                           MemberList memberList,
                           int size,
                           HugeBounds hugeBounds)
    {
        super(tags, name, jname, flags, constraints, bounds, memberList, size);
        mHugeBounds = hugeBounds;
    }

    /**
     * Overrides the inherited check: only mHugeBounds decides, so a non-null Bounds with null
     * HugeBounds still reports unbounded.
     */
    public boolean isBounded()
    {
        return mHugeBounds != null;
    }

    public HugeBounds getHugeBounds()
    {
        return mHugeBounds;
    }
}
