/*
 * Adds an optional list of named bits to the vector metadata. A null list means the type names no
 * bits, which is what hasNamedBits reports.
 */
package com.obvivia.metadata;

public class BitStringInfo extends VectorInfo {

    public boolean hasNamedBits() {
        return mBitList != null;
    }

    public MemberList getNamedBits() {
        return mBitList;
    }

    public BitStringInfo(Tags TagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Bounds bs, MemberList ml) {
        super(TagList, name, alias, normalizedEncIndex, cs, bs);
        mBitList = ml;
    }

    protected MemberList mBitList;
}  // BitStringInfo
