/*
 * Base for the JSON handlers of single ASN.1 types. Each handler writes a value through a
 * JsonWriter and reads one from a JsonReader, always with the JsonCoder for options and tracing.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public abstract class JsonPrimitive {

    protected JsonPrimitive() {
    }

    /**
     * Writes data to the writer according to typeInfo.
     */
    protected abstract void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException;

    /**
     * Reads into data and returns the result; the subclasses shown here fill data in place and
     * return it.
     */
    protected abstract AbstractData decode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException;
}
