package com.obvivia.metadata;

/**
 * Pairs the XML local name of a field with the field index.
 */
public class XTagDecoderElement
{
    protected String mName;
    protected int mFieldIndex;

    public XTagDecoderElement(String name, int fieldIndex)
    {
        mName = name;
        mFieldIndex = fieldIndex;
    }

    public String getName()
    {
        return mName;
    }

    public int getFieldIndex()
    {
        return mFieldIndex;
    }
}
