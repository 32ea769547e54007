package com.obvivia.metadata;

/**
 * The E-XER tag decoders of a SEQUENCE: entry i maps the names that may come when the fields before
 * position i have been read. SequenceInfo takes them but does not keep them: no decoder reads them.
 */
public class XTagDecoders
{
    public XTagDecoders(XTagDecoder[] decoders)
    {
    }
}
