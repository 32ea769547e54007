/*
 * Declares the two operations every PER type handler supplies: encode writes a value to a bit
 * stream and returns an int, decode reads into a value.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

abstract class PerCoderPrimitive
{
    abstract int encode(PerCoder coder, AbstractData cval,
        TypeInfo pti, OutputBitStream os)
        throws EncoderException;

    abstract AbstractData decode(PerCoder coder, InputBitStream is,
        AbstractData ival, TypeInfo pti)
        throws DecoderException;
}
