/*
 * Encodes and decodes a string held in an AbstractString16 by handing it to the coder's
 * encodeChars and decodeChars with size -1. No size or bounds are read from the TypeInfo. When
 * tracing is on, both sides report the length and the characters.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

class OerNKMCString8 extends OerPrimitive {
    @Override
    int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException {
        int totLen = 0;

        try {
            AbstractString16 str = (AbstractString16) data;
            String Str = str.stringValue();
            final int nCharsRead = str.getSize();
            // As in the octet-string coder, -1 stands for no fixed size, so the length is left to
            // encodeChars.
            final int size = -1;

            // The traced length comes from getSize on the value before encoding.
            if (coder.tracingEnabled())
                coder.trace(new OerTracePrimitive(nCharsRead, 0, false, false, true));
            totLen += coder.encodeChars(Str, size, out);

            if (coder.tracingEnabled())
                coder.trace(new OerTraceContents(Debug.debugChars(Str, 0, nCharsRead, coder.traceLimit())));

            return totLen;
        }
        catch (final Exception ex) {
            throw EncoderException.wrapException(ex);
        } // catch
    } // encode

    @Override
    AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info)
            throws DecoderException {
        try {
            final AbstractString16 str = (AbstractString16) data;
            final int size = -1;
            final int nCharsRead = str.getSize();
            String Str = coder.decodeChars(in, size);

            // The decoded string replaces the existing value. The trace then uses the decoded
            // length, not the earlier getSize.
            str.setValue(Str);

            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive(Str.length(), 0, false, false, true));
                coder.trace(new OerTraceContents(Debug.debugChars(Str, 0, Str.length(), coder.traceLimit())));
            } // if

            // The caller's object is returned, now holding the decoded string.
            return data;
        }
        catch (final Exception ex) {
            throw DecoderException.wrapException(ex);
        } // catch
    } // decode

    static OerNKMCString8 c_primitive = new OerNKMCString8();
} // END CLASS OerNKMCString8
