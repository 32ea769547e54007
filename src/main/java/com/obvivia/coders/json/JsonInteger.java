/*
 * Writes an ASN.1 INTEGER as an unquoted JSON number and reads one back into the given INTEGER
 * object, tracing the value when tracing is on.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public class JsonInteger extends JsonPrimitive {

    protected JsonInteger() {
    }

    protected @Override
    void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException {
        try {
            // Any failure, including a wrong data type in the cast, is caught below and wrapped as
            // an EncoderException.
            long value = ((INTEGER) data).longValue();

            if (coder.tracingEnabled())
                coder.trace(new JsonTraceContents(value));

            // Written as decimal digits, e.g. -42 becomes -42.
            writer.writeNumber(Long.toString(value));
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }
    
   static JsonInteger c_primitive = new JsonInteger();

    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData value, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException {
        INTEGER integer = (INTEGER) value;
        // The long from the coder is stored in place, and that same object is returned.
        long l = coder.decodeInteger(reader);
        integer.setValue(l);
        
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(l));
        }
        
        return value;
    }
    
}
