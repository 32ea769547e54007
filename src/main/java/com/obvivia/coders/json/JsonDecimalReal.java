/*
 * Writes REAL values as decimal text in JSON and reads them back through the inherited decodeReal
 * with base 10. The four special values (positive and negative infinity, NaN, negative zero) are
 * written as JSON strings. A finite value is written as the unquoted text from decimalValue,
 * either bare or, when the type's format is 0, inside an object under the key base10Value.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public class JsonDecimalReal extends JsonReal {
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonDecimalReal() {
    }

    
    //--------------------------------------
    // primitive instance
    //--------------------------------------
    
    static JsonDecimalReal c_primitive = new JsonDecimalReal();
    
    //--------------------------------------
    // encode
    //--------------------------------------
    
    /* override */protected void encode(
            JsonCoder        coder,
            AbstractData     p_data,
            TypeInfo         p_type,
            JsonWriter       p_writer)
    throws EncoderException, IOException {  
        int format = ((RealInfo) p_type).getFormat();
        String value = null;
        
        AbstractReal data        = (AbstractReal) p_data;        
        
        // The special cases are tested in order and the first match supplies the text; negative
        // zero, for example, becomes the string -0 rather than a number.
        if (data.isPositiveInfinity()) {
            value = "INF";
        }
        else if (data.isNegativeInfinity()) {
            value = "-INF";
        }
        else if (data.isNaN()) {
            value = "NaN";
        }
        else if (data.isNegativeZero()) {
            value = "-0";
        }
        
        // value is non-null only for a special case. These go through writeString and so appear
        // quoted, unlike finite values.
        if (value != null) {
            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceContents(value));
            }
            p_writer.writeString(value);
        }
        else {
            // finite value
            value = data.decimalValue();
            
            // format 0: value is wrapped in an object
            if (format == 0) {
                p_writer.beginObject();
                p_writer.encodeKey("base10Value");
            }
            
            if (coder.tracingEnabled()) {
                // The base shown in the trace is 10 for formats 0 and 6 and 2 for any other
                // format. It changes only the trace text, never the output.
                int base = (format == 0
                        || format == 6) ? 10 : 2;
                coder.trace(new JsonTraceContentInfo(
                        String.format("%s, base = %d%s",
                                (format == 0) ?  "object" : "number",
                                base, 
                                (format != 0) ? " (not encoded)" : "")));
                coder.trace(new JsonTraceContents(value));
            }
            // Written without quotes, so a finite value appears as a JSON number, for example
            // {"base10Value":1.5} under format 0.
            p_writer.write(value);
            
            if (format == 0) {
                p_writer.endObject();
            }
        }
    }

    
    //--------------------------------------
    // decode
    //--------------------------------------
    
    /* override */protected AbstractData decode(
            JsonCoder    coder,
            AbstractData p_data,
            TypeInfo     p_type,
            JsonReader   p_reader)
    throws DecoderException, IOException {
        // Decoding passes base 10 and the same type info to JsonReal.decodeReal.
        return decodeReal(coder, p_data, p_type, p_reader, 10);
    }

}
