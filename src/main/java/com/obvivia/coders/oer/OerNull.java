/*
 * Handles NULL, which carries no content. Encode writes nothing and returns 0, and decode reads
 * nothing and returns the given object unchanged. Both only emit trace entries.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

class OerNull extends OerPrimitive {
    @Override
    int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException {
        if (coder.tracingEnabled()) {
            coder.trace(new OerTracePrimitive(0, 0, false, false, false));
            coder.trace(new OerTraceContents("NULL"));
        } // if

        // Returning 0 adds nothing to the byte count of any enclosing encoding.
        return 0;
    } // encode

    @Override
    AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info)
            throws DecoderException {
        if (coder.tracingEnabled()) {
            coder.trace(new OerTracePrimitive(0, 0, false, false, false));
            coder.trace(new OerTraceContents("NULL"));
        } // if

        return data;
    } // decode

    static OerNull c_primitive = new OerNull();
}
