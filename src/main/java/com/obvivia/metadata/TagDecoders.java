package com.obvivia.metadata;

/**
 * The tag decoders of a SEQUENCE: entry i tells which field a tag selects when the fields before
 * position i have been read.
 */
public class TagDecoders
{
    protected TagDecoder[] mDecoders;

    public TagDecoders(TagDecoder[] decoders)
    {
        mDecoders = decoders;
    }

    /**
     * Returns null for a position past the last decoder.
     */
    public TagDecoder getTagDecoder(int index) throws MetadataException
    {
        return (mDecoders == null || index < 0 || index >= mDecoders.length) ? null : mDecoders[index];
    }

    /**
     * The object is used only by subclasses that load a class, to pick its class loader.
     */
    public TagDecoder getTagDecoder(int index, Object object) throws MetadataException
    {
        return getTagDecoder(index);
    }
}
