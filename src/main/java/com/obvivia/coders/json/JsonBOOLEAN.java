/*
 * Converts an ASN.1 BOOLEAN to and from a bare JSON true or false literal, through the single
 * shared instance in c_primitive. Encoding reads the boolean and writes it. Decoding reads one
 * token, accepts only TRUE or FALSE, stores the result in the destination object and returns that
 * same object. When the coder has tracing on, both directions record the value as TRUE or FALSE.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * The JSON
 * encoder/decoder for the {@linkplain com.obvivia.asn1.BOOLEAN ASN.1 BOOLEAN} type.
 * 
 * encoding into the JSON
 * format/decoding from the JSON
 * format.
 * 
 * @encodes com.obvivia.asn1.BOOLEAN
 * @decodes com.obvivia.asn1.BOOLEAN
 */
public class JsonBOOLEAN
        extends JsonPrimitive
{
    /**
     * The class holds no fields, so this one instance can serve every BOOLEAN value.
     */
    static JsonBOOLEAN c_primitive = new JsonBOOLEAN();

    protected JsonBOOLEAN()
    {}

    @Override
    public void encode(JsonCoder coder, AbstractData value, TypeInfo asnType, JsonWriter writer)
            throws EncoderException, IOException
    {
        BOOLEAN v = (BOOLEAN) value;
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(v.booleanValue() ? "TRUE" : "FALSE"));
        }
        writer.writeBoolean(v.booleanValue());
    }

    @Override
    public AbstractData decode(JsonCoder coder, AbstractData dest, TypeInfo asnType, JsonReader reader)
            throws DecoderException, IOException
    {
        BOOLEAN result = (BOOLEAN) dest;
        boolean data;
        Token token = reader.nextToken(true);
        if (token == Token.TRUE) {
            data = true;
        } else if (token == Token.FALSE) {
            data = false;
        } else {
            // Any other token, such as a quoted "true", a number or null, is rejected, and the
            // message names the token actually read.
            throw new DecoderException(ExceptionDescriptor._xml_invalid_bool, null, "got " + token);
        }
        // The value is stored before tracing, so the trace reports what dest now holds.
        result.setValue(data);
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(result.booleanValue() ? "TRUE" : "FALSE"));
        }
        return result;
    }

}
