/*
 * Metadata for a choice type: it adds a TagDecoder and an XTagDecoder to the collection info. A
 * JSON-side decoder lives in the inherited untyped mJERTagDecoder slot, set only by the two
 * longest constructors. Which object that slot holds depends on the constructor overload chosen.
 * So getJTagDecoder and getJUnwrappedDecoder only yield a decoder for objects built with the
 * matching overload.
 */
package com.obvivia.metadata;

public class ChoiceInfo extends CollectionInfo {

    public TagDecoder getTagDecoder() {
        return mTagDecoder;
    }

    public XTagDecoder getXTagDecoder() {
        return mXMLTagDecoder;
    }

    /**
     * Casts the inherited untyped slot. For objects built by the eight- or nine-argument
     * constructors, the slot and so the result are null.
     */
    public JUnwrappedDecoder getJUnwrappedDecoder() {
        return (JUnwrappedDecoder)mJERTagDecoder;
    }

    /**
     * Delegates with a null XML decoder. The inherited JSON-side slot also stays null because the
     * shorter superclass constructor is used.
     */
    public ChoiceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoder tagDecoder) {
        this(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, tagDecoder, null);
    }

    public ChoiceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoder tagDecoder, XTagDecoder xmlTagDecoder) {
        super(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions);
        mTagDecoder = tagDecoder;
        mXMLTagDecoder = xmlTagDecoder;
    }

    /**
     * Stores the JTagDecoder in the superclass's Object slot; read it back through the inherited
     * getJTagDecoder.
     */
    public ChoiceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoder tagDecoder, XTagDecoder xmlTagDecoder, JTagDecoder jsonTagDecoder) {
        super(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, jsonTagDecoder);
        mTagDecoder = tagDecoder;
        mXMLTagDecoder = xmlTagDecoder;
    }

    /**
     * Stores the JUnwrappedDecoder in the same inherited Object slot; read it back through
     * getJUnwrappedDecoder.
     */
    public ChoiceInfo(Tags tagList, QName name, QName alias, int normalizedEncIndex, Constraints cs, Fields fields,
            int numberOfKnownExtensions, TagDecoder tagDecoder, XTagDecoder xmlTagDecoder, JUnwrappedDecoder jer) {
        super(tagList, name, alias, normalizedEncIndex, cs, fields, numberOfKnownExtensions, jer);
        mTagDecoder = tagDecoder;
        mXMLTagDecoder = xmlTagDecoder;
    }

    protected TagDecoder mTagDecoder;
    protected XTagDecoder mXMLTagDecoder;

}
