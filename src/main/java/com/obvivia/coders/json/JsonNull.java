/*
 * Maps the ASN.1 NULL value to the JSON null literal in both directions, with a "NULL" trace entry
 * when tracing is on.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

class JsonNull extends JsonPrimitive { 
    
    protected JsonNull() {
    }

    static JsonNull c_primitive = new JsonNull();

    @Override
    protected void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException {
        if (coder.tracingEnabled())
            coder.trace(new JsonTraceContents("NULL"));

        // Only the literal is written; the data object carries no content to write.
        writer.writeNull();
    }

    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData value, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException {
        // decodeNull consumes the null token; the given value is returned unchanged because NULL
        // has nothing to fill.
        coder.decodeNull(reader);

        if (coder.tracingEnabled())
            coder.trace(new JsonTraceContents("NULL"));

        return value;
    }    
}
