/*
 * Reads a mixed real value through JsonReal's shared decodeReal but refuses to write one; every
 * encode attempt fails.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class JsonMixedReal extends JsonReal {

    static JsonMixedReal c_primitive = new JsonMixedReal();
    
    protected JsonMixedReal() {
    }
    
    @Override
    public void encode(JsonCoder coder, AbstractData data, TypeInfo typeInfo, JsonWriter writer) throws EncoderException, IOException {
        // Always throws with the invalid-mixed-real descriptor, so nothing reaches the writer.
        throw new EncoderException(ExceptionDescriptor._inval_mixed_real, null);  
        
    }
    
    protected @Override
    AbstractData decode(JsonCoder coder, AbstractData value, TypeInfo typeInfo, JsonReader reader) throws DecoderException, IOException {        
        // Passes 0 as the last argument to the inherited decodeReal and returns whatever it
        // yields.
        return decodeReal(coder, value, typeInfo, reader, 0); 
    }
    
}
