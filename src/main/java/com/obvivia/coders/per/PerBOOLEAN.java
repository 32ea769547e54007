/*
 * Encodes and decodes BOOLEAN as exactly one bit, written with writeBit and read with readBit,
 * never aligned to an octet. Both directions emit the same two trace records when tracing is on
 * and wrap any failure, including a cast of the wrong data type, in the coder's exception type.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

/**
 * PER codec for BOOLEAN: a single bit, 1 for TRUE (X.691 clause 12).
 */
final class PerBOOLEAN extends PerCoderPrimitive
{
    int encode(PerCoder coder, AbstractData data, TypeInfo ti, OutputBitStream os)
        throws EncoderException {
        try {
            boolean value = ((BOOLEAN) data).booleanValue();
            os.writeBit(value);
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(1, 0, false, false, false));
                coder.trace(new PerTraceContents(value ? "TRUE" : "FALSE"));
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        // The result is a bit count, always 1 here because no length or padding precedes the bit.
        return 1;
    }

    AbstractData decode(PerCoder coder, InputBitStream is, AbstractData data, TypeInfo ti)
        throws DecoderException {
        try {
            boolean value = is.readBit();
            ((BOOLEAN) data).setValue(value);
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(1, 0, false, false, false));
                coder.trace(new PerTraceContents(value ? "TRUE" : "FALSE"));
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
        return data;
    }

    /**
     * One stateless instance is shared for all BOOLEAN values.
     */
    static PerCoderPrimitive c_primitive = new PerBOOLEAN();
}
