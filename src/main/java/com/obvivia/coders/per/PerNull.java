/*
 * Encodes and decodes PER NULL values, which take no bits: both directions touch no stream and
 * only send a zero-width trace event when tracing is on.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

/**
 * PER codec for NULL, which has no bits (X.691 clause 18).
 */
final class PerNull extends PerCoderPrimitive
{
    int encode(PerCoder coder, AbstractData data, TypeInfo ti, OutputBitStream os)
        throws EncoderException {
        if (coder.tracingEnabled())
            coder.trace(new PerTracePrimitive(0, 0, false, false, false));
        // Nothing is written to the stream, so the result is 0.
        return 0;
    }

    AbstractData decode(PerCoder coder, InputBitStream is, AbstractData data, TypeInfo ti)
        throws DecoderException {
        if (coder.tracingEnabled())
            coder.trace(new PerTracePrimitive(0, 0, false, false, false));
        // No bits are read to fill the value, so the caller's instance comes back unchanged.
        return data;
    }

    static PerCoderPrimitive c_primitive = new PerNull();
}
