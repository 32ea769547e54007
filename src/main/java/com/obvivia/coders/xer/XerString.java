package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * abstract class XerString
 */

abstract class XerString extends XerPrimitive {
    /**
     * Create a prim for XER strings.
     */

    protected XerString() {
    }

    /**
     * Encode the contents of an XER string type, one character at a time.
     *
     * @param encoder      The XerCoder instance to be used.
     * @param data         The AbstractData object to be encoded.
     * @param typeInfo     The TypeInfo instance for the type to be encoded.
     * @param outputStream The output stream for the XER octets.
     **/
    @Override
    public void encode(XerCoder encoder,
                       AbstractData data,
                       TypeInfo typeInfo,
                       XerWriter outputStream)
    throws EncoderException, IOException {

        // Data must be an AbstractString16. length counts 16-bit chars, so a supplementary
        // character goes out as two surrogate chars.
        AbstractString16 value = (AbstractString16) data;

        int length = value.getSize();

        if (encoder.tracingEnabled()) {
            int traceLimit = encoder.getTraceLimit();
            encoder.trace(
                    new XerTraceContents(
                            Debug.debugChars(value.stringValue(), 0, length, traceLimit)));
        }

        // Each char goes through the coder's writeChar rather than straight to the stream. The
        // trace above is cut to the trace limit.
        for (int i = 0; i < length; i++) {
            int c = value.getChar(i);
            // A surrogate pair is one character above U+FFFF.
            if (Character.isHighSurrogate((char) c) && i + 1 < length
                    && Character.isLowSurrogate((char) value.getChar(i + 1)))
                c = Character.toCodePoint((char) c, (char) value.getChar(++i));

            encoder.writeChar(c, outputStream);
        }
    }
}
