/*
 * Holds a type's short tag array with optional XTags and JTags; each constructor leaves whichever
 * of those it does not take as null.
 */
package com.obvivia.metadata;

public class Tags {
    protected short[] mTags;
    protected XTags mXTags;
    protected JTags mJTags;
    
    public Tags(short[] tags) {
        mTags = tags;
    }

    public Tags(short[] tags, XTags xtags) {
        mTags = tags;
        mXTags = xtags;
    }
    
    public Tags(short[] tags, JTags jtags) {
        mTags = tags;
        mJTags = jtags;
    }    

    public Tags(short[] tags, XTags xtags, JTags jtags) {
        mTags = tags;
        mXTags = xtags;
        mJTags = jtags;
    }

    /**
     * count returns 0 for a null array, but getTag indexes mTags directly.
     */
    public int count()                  { return (mTags == null) ? 0 : mTags.length; }
    public short getTag(int i)          { return mTags[i]; }
    public XTags getXTags()             { return mXTags; }    
    public JTags getJTags()             { return mJTags; }
    
}
