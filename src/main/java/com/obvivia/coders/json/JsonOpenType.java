/*
 * Handles open-type values, whose JSON is either kept as raw captured bytes or, with coder option
 * 8, decoded into a resolved inner value. Encode prefers the raw bytes and falls back to encoding
 * the decoded value. Decode tries the resolver first and otherwise captures the next JSON value
 * verbatim. Decode clears the raw bytes when it fills the decoded value, so a later encode takes
 * the decoded path.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

class JsonOpenType extends JsonPrimitive {

    static JsonOpenType c_primitive = new JsonOpenType();

    protected JsonOpenType() {
    }

    @Override
    public void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException {
        OpenType openType = (OpenType) data;

        byte[] encoding = openType.getEncodedValue();
        AbstractData decodedValue = openType.getDecodedValue();

        // Raw bytes are written verbatim without checks, so they must already be one well-formed
        // JSON value.
        if (encoding != null && encoding.length != 0) {
            if (coder.tracingEnabled())
                coder.traceJsonTokens(encoding);
            writer.writeRaw(encoding);
        } else {
            // option 8: automatic open type resolution
            if (decodedValue != null && coder.getOption(8)) {
                TypeInfo decodedValueTypeInfo;
                try {
                    decodedValueTypeInfo = decodedValue.getTypeInfo();
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }

                coder.encodeValue(decodedValue, writer, decodedValueTypeInfo, null, -1);

            } else
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
        }
    }

    @Override
    public AbstractData decode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException {
        OpenType openType = (OpenType) data;

        // Resolution is tried only with option 8 and open-type metadata.
        if (coder.getOption(8) && typeInfo instanceof OpenTypeInfo) {
            try {
                TypeInfo resolvedTypeInfo = coder.getResolver().resolve(openType, (OpenTypeInfo) typeInfo);

                if (resolvedTypeInfo != null) {
                    // A fresh instance of the resolved type is decoded and attached, and the raw
                    // bytes are cleared.
                    AbstractData decodedOpenValue = coder.decodeValue(reader, resolvedTypeInfo.createInstance(coder.getProject()), resolvedTypeInfo, null, -1);
                    openType.setDecodedValue(decodedOpenValue);
                    openType.setEncodedValue(null);

                    return openType;
                }
            } catch (Exception e) {
                // Any failure during resolution or the inner decode is wrapped rather than falling
                // back to capture.
                throw DecoderException.wrapException(e);
            }
        }

        // The reader moves to the next token first so capture starts at the value, not at
        // whitespace. skipValue then walks the whole value between beginCapture and endCapture, so
        // the bytes cover exactly one JSON value, e.g. a full nested object.
        reader.advanceToNextToken(true);
        reader.beginCapture();
        coder.skipValue(reader);
        byte[] encodedOpenType = reader.endCapture();

        if (coder.tracingEnabled()) {
            coder.traceJsonTokens(encodedOpenType);
        }

        openType.setEncodedValue(encodedOpenType);

        return openType;
    }
}
