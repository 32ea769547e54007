package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * Abstract superclass for the Primitive gateway classes.
 * 
 */
abstract class EXerPrimitive {
    /**
     * Subclasses are used as shared static instances without per-call fields, so all state travels
     * in the arguments. By default checkDefaultForEmpty ignores typeinfo and calls value.equals,
     * so value must not be null.
     */
    protected EXerPrimitive() {}

    /*
     * Encode the supplied primitive data.
     */
    protected abstract void encode(EXerCoder coder, 
                                   AbstractData data, 
                                   TypeInfo typeinfo, 
                                   EXerWriter writer) throws EncoderException;

    /*
     * Decode the supplied primitive data.
     */
    protected abstract AbstractData decode(EXerCoder coder, 
                                           AbstractData data, 
                                           TypeInfo typeinfo, 
                                           EXerReader reader) throws DecoderException, IOException;

    /**
     * Tells whether values of this primitive can be items of an XML
     * value list.
     *
     * @return True if usable as an XML value list item.
     */
    protected boolean  isXMLValueList() { return false; }

    /**
     * If there are no required attributes to be emitted or subelements
     * to be emitted, this primitive's encoding would be considered
     * empty.
     *
     * @return True if the encoded output is empty.
     */
    protected boolean  encodingIsEmpty() { return false; }

    /**
     * Tells whether the value equals the default value.
     */
    protected boolean checkDefaultForEmpty(AbstractData value, 
                                           TypeInfo typeinfo, 
                                           AbstractData defData) { return value.equals(defData); }

    /**
     * Tells whether to add a newline prior to adding another object.
     */
    boolean doesNewline() { return false; }

    /**
     * Determines if this is an OpenType coder
     */
    boolean isOpenType() { return false; }
}
