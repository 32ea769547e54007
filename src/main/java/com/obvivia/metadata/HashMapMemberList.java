/*
 * Keeps the inherited member list and adds a name-keyed map so member values can be found without
 * scanning.
 */
package com.obvivia.metadata;

import java.util.HashMap;

public class HashMapMemberList extends MemberList
{
    protected HashMap<String, MemberListElement> mMap;

    public HashMapMemberList(MemberListElement[] memberList)
    {
        super(memberList);
        mMap = new HashMap<String, MemberListElement>();
        for (MemberListElement element : memberList)
        {
            // With duplicate names the last element wins.
            mMap.put(element.getName(), element);
        }
    }

    public Long getMemberValue(String name)
    {
        MemberListElement element = mMap.get(name);
        // An unknown name yields null rather than an exception. Known values are boxed as Long.
        return element != null ? Long.valueOf(element.getValue()) : null;
    }
}
