package com.obvivia.metadata;

/**
 * Metadata of a SEQUENCE type: the fields and what the BER and XER decoders need to tell which field
 * comes next.
 */
public class SequenceInfo extends CollectionInfo
{
    protected TagDecoders mTagDecoders;
    protected int mInsertionPoint;

    public SequenceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoders tagDecoders, int insertionPoint)
    {
        this(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, tagDecoders,
            insertionPoint, null, null);
    }

    /**
     * @param insertionPoint index of the field before which unknown extensions are inserted, 0 when
     *        they follow the last field
     * @param attributeTagDecoder E-XER names of the fields encoded as attributes, or null (not
     *        kept: no decoder reads it)
     * @param xTagDecoders E-XER element names per field position, or null (not kept either)
     */
    public SequenceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoders tagDecoders, int insertionPoint,
            XTagDecoder attributeTagDecoder, XTagDecoders xTagDecoders)
    {
        this(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, tagDecoders,
            insertionPoint, attributeTagDecoder, xTagDecoders, null);
    }

    /**
     * @param jsonTagDecoder JER names of the fields, or null
     */
    public SequenceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoders tagDecoders, int insertionPoint,
            XTagDecoder attributeTagDecoder, XTagDecoders xTagDecoders, JTagDecoder jsonTagDecoder)
    {
        super(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, jsonTagDecoder);
        mTagDecoders = tagDecoders;
        mInsertionPoint = insertionPoint;
    }

    public TagDecoders getTagDecoders()
    {
        return mTagDecoders;
    }

    public int insertionPoint()
    {
        return mInsertionPoint;
    }
}
