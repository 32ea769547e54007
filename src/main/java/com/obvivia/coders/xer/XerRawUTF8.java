package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * XerRawUTF8 - Processes the UTF8String type, whose value holds the octets of its UTF-8 encoding,
 * one char per octet (as PER, BER and OER write them): XER writes them as the text they encode,
 * and stores the text it reads as its UTF-8 octets.
 */
class XerRawUTF8 extends XerString16 {

    public static XerRawUTF8 c_primitive = new XerRawUTF8();

    protected XerRawUTF8() {
    }

    @Override
    public void encode(XerCoder encoder,
                       AbstractData data,
                       TypeInfo typeInfo,
                       XerWriter outputStream)
    throws EncoderException, IOException {

        String text = new String(((AbstractString16) data).stringValue().getBytes(StandardCharsets.ISO_8859_1),
                                 StandardCharsets.UTF_8);
        if (encoder.tracingEnabled()) {
            encoder.trace(new XerTraceContents(Debug.debugChars(text, 0, text.length(), encoder.getTraceLimit())));
        }
        // One character at a time, by code point, so that a character beyond the BMP is written whole.
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            encoder.writeChar(text.codePointAt(i), outputStream);
        }
    }

    @Override
    public AbstractData decode(XerCoder decoder,
                               AbstractData data,
                               TypeInfo typeInfo,
                               XerReader inputStream)
            throws DecoderException, IOException {

        AbstractString16 value = (AbstractString16) super.decode(decoder, data, typeInfo, inputStream);
        value.setValue(new String(value.stringValue().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
        return value;
    }
}
