package com.obvivia.metadata;

/**
 * The E-XER tag decoders of a SEQUENCE: entry i maps the names that may come when the fields before
 * position i have been read. A null entry (or none) means the field at that position comes next.
 */
public class XTagDecoders
{
    protected XTagDecoder[] mDecoders;

    public XTagDecoders(XTagDecoder[] decoders)
    {
        mDecoders = decoders;
    }

    public XTagDecoder getXTagDecoder(int index)
    {
        return (mDecoders == null || index < 0 || index >= mDecoders.length) ? null : mDecoders[index];
    }
}
