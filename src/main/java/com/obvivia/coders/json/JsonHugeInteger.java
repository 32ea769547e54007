/*
 * Writes an INTEGER of any size as a bare JSON number using its BigInteger decimal text. Reading
 * passes the number text from coder.jsonNumber to the BigInteger constructor.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.math.BigInteger;

class JsonHugeInteger extends JsonPrimitive {
    //--------------------------------------
    // primitive instance
    //--------------------------------------
    
    static JsonHugeInteger c_primitive = new JsonHugeInteger();
    
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonHugeInteger() {
    }
    
    //--------------------------------------
    // encode
    //--------------------------------------
    
    /* override */public void encode(
            JsonCoder       coder,
            AbstractData    p_data,
            TypeInfo        p_type,
            JsonWriter      p_writer)
    throws EncoderException, IOException {
        HugeInteger data = (HugeInteger) p_data;
        String text = data.bigIntegerValue().toString();
        
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(text));
        }
        // The text is written unquoted, so values far beyond the range of long, such as
        // 123456789012345678901234567890, still appear as plain digits.
        p_writer.write(text);
    }

    //--------------------------------------
    // decode
    //--------------------------------------
    
    /* override */public AbstractData decode(
            JsonCoder    coder,
            AbstractData p_data,
            TypeInfo     p_type,
            JsonReader   p_reader)
    throws DecoderException, IOException {
        HugeInteger data = (HugeInteger) p_data;
        // The number stays as text until BigInteger parses it, so no floating-point step can round
        // it.
        String text = coder.jsonNumber(p_reader);
        
        try {
            data.setValue(new BigInteger(text));
        }
        catch (NumberFormatException e) {
            throw new DecoderException(ExceptionDescriptor._json_invalid_integer, 
                    null, text);
        }
        
        // Tracing comes after a successful parse, so a rejected number is never traced.
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(text));
        }
        
        return p_data;
    }

}
