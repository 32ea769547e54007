/*
 * Metadata for an integer type: optional bounds, an optional member list of named values, and a
 * size. A null bounds or member list means the feature is absent, as isBounded and hasMemberList
 * report.
 */
package com.obvivia.metadata;

public class IntegerInfo extends TypeInfo
{
    protected Bounds mBounds;
    protected MemberList mMemberList;
    protected int mSize;

    /**
     * Without an explicit size argument the size is set to 0.
     */
    public IntegerInfo(Tags tags,
                       QName name,
                       QName jname,
                       int flags,
                       Constraints constraints,
                       Bounds bounds,
                       MemberList memberList)
    {
        super(tags, name, jname, flags, constraints);
        mBounds = bounds;
        mMemberList = memberList;
        mSize = 0;
    }

    public IntegerInfo(Tags tags,
                       QName name,
                       QName jname,
                       int flags,
                       Constraints constraints,
                       Bounds bounds,
                       MemberList memberList,
                       int size)
    {
        super(tags, name, jname, flags, constraints);
        mBounds = bounds;
        mMemberList = memberList;
        mSize = size;
    }

    /**
     * Subclasses may redefine this: HugeIntegerInfo tests its BigInteger bounds instead of
     * mBounds.
     */
    public boolean isBounded()
    {
        return mBounds != null;
    }

    public Bounds getBounds()
    {
        return mBounds;
    }

    public boolean hasMemberList()
    {
        return mMemberList != null;
    }

    public MemberList getMemberList()
    {
        return mMemberList;
    }

    public int getSize()
    {
        return mSize;
    }
}
