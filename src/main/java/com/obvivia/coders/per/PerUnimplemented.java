package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Handles the values that this coder does not support (deferred decoding, values kept in
 * files for relay-safe and containing types): both encode and decode throw.
 */
final class PerUnimplemented extends PerCoderPrimitive
{
    int encode(PerCoder coder, AbstractData data, TypeInfo ti, OutputBitStream os)
        throws EncoderException {
        throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null,
                                   "PER: " + data.getClass().getName());
    }

    AbstractData decode(PerCoder coder, InputBitStream is, AbstractData data, TypeInfo ti)
        throws DecoderException {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null,
                                   "PER: " + data.getClass().getName());
    }

    static PerCoderPrimitive c_primitive = new PerUnimplemented();
}
