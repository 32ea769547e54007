/*
 * Carries the member list of JSON names for JSON tagging.
 */
package com.obvivia.metadata;

/**
 * Metadata for JSON tagging properties.
 *
 */
public class JTagsProperties
{
    HashMapMemberList mJERNames = null;

    public JTagsProperties(HashMapMemberList memberList)
    {
        mJERNames = memberList;
    }

    /**
     * Returned as the MemberList supertype, so callers see only MemberList methods.
     */
    public MemberList getJERNames()
    {
        return mJERNames;
    }
}
