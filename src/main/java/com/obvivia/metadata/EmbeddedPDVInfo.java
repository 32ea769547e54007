/*
 * Sequence metadata carrying an optional predefined value. Both constructors pass 0 for
 * SequenceInfo's numeric arguments. The second also passes null for the two arguments before the
 * JSON decoder.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;

public class EmbeddedPDVInfo extends SequenceInfo {
    /**
     * Tests bit 0x8000 of the inherited mFlags. The result does not depend on whether
     * mPredefinedOption is null.
     */
    public boolean isPredefinedCase() {
        return (mFlags & 0x8000) != 0;
    }

    public AbstractData getPredefinedCase() {
        return mPredefinedOption;
    }

    public EmbeddedPDVInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs,
            Fields fields, TagDecoders decoders, AbstractData predefinedOption) {
        super(tagList, name, alias, normalizedEncIndex, cs, fields, 0, decoders, 0);
        mPredefinedOption = predefinedOption;
    }

    public EmbeddedPDVInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs,
            Fields fields, TagDecoders decoders, AbstractData predefinedOption, JTagDecoder jsonTagDecoder) {
        super(tagList, name, alias, normalizedEncIndex, cs, fields, 0, decoders, 0, null, null, jsonTagDecoder);
        mPredefinedOption = predefinedOption;
    }

    protected AbstractData mPredefinedOption;
}  // EmbeddedPDVInfo
