/*
 * Maps ENUMERATED values to and from JSON strings holding their names. Both directions choose the
 * name table the same way: the JER names when the type's JTags exist and carry a list, otherwise
 * the type's enumeration list. This keeps a written name readable by decode. Encoding refuses a
 * value marked as an unknown enumerator. Decoding falls back to the type's unknown enumerator for
 * a name missing from the table and fails only when there is none.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

class JsonEnumerated extends JsonPrimitive {
    //--------------------------------------
    // primitive instance
    //--------------------------------------
    
    static JsonEnumerated c_primitive      = new JsonEnumerated();

    
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonEnumerated() {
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
        Enumerated data = (Enumerated)p_data;
        EnumeratedInfo type = (EnumeratedInfo)p_type;       
        JTags jt = type.getTags().getJTags();
        // A missing JTags object and a JTags without a list both fall back to the plain
        // enumeration list.
        MemberList ml = (jt == null || !jt.hasList()) ?
                type.getEnumerationList() :
                jt.getProperties().getJERNames();
        
        // An unknown enumerator has no name in the table, so encoding stops with a relay error
        // instead of writing a name.
        if (data.isUnknownEnumerator()) {
            throw new EncoderException(ExceptionDescriptor._relay_error,
            null, "relay-safe encoding has not been enabled");
        }
        
        // The name is found by the enumerator's numeric value in whichever table was chosen above.
        String name = ml.getMemberName(data.longValue());
                
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(name));
        }
        
        // Written as a quoted JSON string, which is the form decode reads back with decodeString.
        p_writer.writeString(name);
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
        // The name string is read before the table is chosen.
        String name = coder.decodeString(p_reader);
        Enumerated data = (Enumerated)p_data;
        EnumeratedInfo type = (EnumeratedInfo)p_type;
        JTags jt = type.getTags().getJTags();
        MemberList ml = (jt == null || !jt.hasList()) ?
                type.getEnumerationList() :
                jt.getProperties().getJERNames();
        
        Long value = ml.getMemberValue(name);
        if (value == null) {
            // For a name outside the table, getUnknownEnumerator supplies the result. When it
            // returns null, the unmatched name is reported in the _not_enumerated error.
            if ((data = data.getUnknownEnumerator()) == null) {
                throw new DecoderException(
                        ExceptionDescriptor._not_enumerated, null, name);
            }
            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceContentInfo("unknown extension"));
            }
        }
        else {
            // lookupValue returns the enumerator object for the value, and that object is what
            // this method returns, not necessarily p_data.
            data = data.lookupValue(value);
        }
        
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents(name));
        }
        
        return data;
    }

}
