/*
 * Stores the decoders that map an incoming BER tag or XML name to one of the SET's fields; every
 * getter returns exactly the reference the constructor received, with no lookup or copying.
 */
package com.obvivia.metadata;

/**
 * Metadata of a SET type: one tag decoder for all fields, since they come in any order.
 */
public class SetInfo extends CollectionInfo
{
    protected TagDecoder mTagDecoder;
    protected XTagDecoder mXTagDecoder;
    protected XTagDecoder mAttributeTagDecoder;

    public SetInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoder tagDecoder)
    {
        // Without XML metadata both XML decoders stay null, so callers of getXTagDecoder and
        // getAttributeTagDecoder must handle null.
        this(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, tagDecoder, null, null);
    }

    public SetInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoder tagDecoder, XTagDecoder xTagDecoder,
            XTagDecoder attributeTagDecoder)
    {
        // Unlike SequenceInfo, this constructor passes no JER field names to CollectionInfo.
        super(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions);
        mTagDecoder = tagDecoder;
        mXTagDecoder = xTagDecoder;
        mAttributeTagDecoder = attributeTagDecoder;
    }

    public TagDecoder getTagDecoder()
    {
        return mTagDecoder;
    }

    public XTagDecoder getXTagDecoder()
    {
        return mXTagDecoder;
    }

    public XTagDecoder getAttributeTagDecoder()
    {
        return mAttributeTagDecoder;
    }
}
