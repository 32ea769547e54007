package com.obvivia.metadata;

/**
 * Pairs a tag (in the packed short form used by Tags) with the index of the field it selects.
 */
public class TagDecoderElement
{
    protected short mTag;
    protected int mFieldIndex;

    public TagDecoderElement(short tag, int fieldIndex)
    {
        mTag = tag;
        mFieldIndex = fieldIndex;
    }

    public short getTag()
    {
        return mTag;
    }

    public int getFieldIndex()
    {
        return mFieldIndex;
    }
}
