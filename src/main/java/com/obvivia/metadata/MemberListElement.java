package com.obvivia.metadata;

/**
 * One named value of a member list (an ENUMERATED item, a named number or a named bit).
 */
public class MemberListElement
{
    protected String mName;
    protected long mValue;

    public MemberListElement(String name, long value)
    {
        mName = name;
        mValue = value;
    }

    public String getName()
    {
        return mName;
    }

    public long getValue()
    {
        return mValue;
    }
}
