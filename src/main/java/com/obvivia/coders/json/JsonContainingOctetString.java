/*
 * Encodes and decodes an octet string that carries another ASN.1 value, running a second coder
 * beneath the JSON octet string handling it extends. When coder option 32 is set and the string
 * holds a decoded value but no bytes, encode serializes that value into a byte stream. Those bytes
 * are stored in the string for the inherited encoder to write and are cleared afterwards. Decode
 * lets the inherited decoder read the bytes, then decodes the contained type from them and
 * attaches the result. Every exception in either direction is wrapped in the coder's own exception
 * type.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class JsonContainingOctetString extends JsonOctetString {
    //--------------------------------------
    // primitive instance
    //--------------------------------------
    
    static JsonContainingOctetString c_primitive      = new JsonContainingOctetString();
    
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonContainingOctetString() {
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
        // Set only once this call has stored generated bytes, so the finally block never clears
        // bytes that the caller supplied.
        boolean replaceValue            = false;
        ContainingOctetString  data     = (ContainingOctetString)p_data;
        
        try {
            AbstractData decodedValue = data.getDecodedValue();
            // Bytes already present take precedence. They are written as they are, and the decoded
            // value is encoded only when the byte value is null.
            if (data.byteArrayValue() == null && decodedValue != null) {
                if (coder.getOption(32)) {
                
                    ContainingOctetStringInfo costiType 
                                        = (ContainingOctetStringInfo) p_type;
                    // The contained type from the metadata is preferred, with the decoded value's
                    // own type info as the fallback.
                    TypeInfo ttype = costiType.getContainedType();       
                    if (ttype == null) {		    
                        ttype = decodedValue.getTypeInfo();				
                    }
		    
                    // The metadata's rules choose the inner coder, or the outer coder's rules when
                    // none are given. If no coder exists for them, data reaches the inherited
                    // encoder unchanged.
                    EncodedBy tencRules = costiType.getEncodedBy();	
                    if (tencRules == null) {		    
                            tencRules = (EncodedBy)coder.getEncodingRules();
                    }
                    GenericCoder tcoder = coder.getCoder(tencRules); 
                    if (tcoder != null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceBeginContaining(tcoder, false));
                        }
                        
                        // Unlike the bit string case, the inner coder writes whole bytes straight
                        // to the stream, so no bit count is kept.
                        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                        tcoder.encode(decodedValue, byteOut, ttype);
                        
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceEndContaining(tcoder, false));
                        }
                        
                        replaceValue = true;
                        // Storing the bytes lets the inherited encoder write them. Validation then
                        // checks the outer octet string's constraints against this generated
                        // content.
                        data.setValue(byteOut.toByteArray());
                        if (coder.constraintsEnabled()) {
                            coder.encValidate(data, p_type);
                        }
                    }   
                }
            }
            
            // Runs on every path through the try block and writes whatever bytes data holds now.
            super.encode(coder, data, p_type, p_writer);
        }
        catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        finally {
            // Setting the value back to null restores the caller's decoded-value-only state, so
            // each encode regenerates the bytes.
            if (replaceValue) {
                data.setValue(null);
            }
        }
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
        ContainingOctetString      data = (ContainingOctetString)p_data;
        ContainingOctetStringInfo  type = (ContainingOctetStringInfo)p_type;
        // A null here is replaced by the outer coder's rules before the inner coder is looked up.
        EncodedBy            encRules = type.getEncodedBy();	
        
        try {
            // The raw bytes must be read first, because the contained value is decoded from them.
            super.decode(coder, p_data, p_type, p_reader);
            if (coder.getOption(32)) {
                // A null contained type leaves data holding only its bytes.
                TypeInfo ttype = type.getContainedType(coder.getProject());
                if (ttype != null) {
                    if (encRules == null) {
                        encRules = (EncodedBy)coder.getEncodingRules();
                    }
                    GenericCoder tcoder = coder.getCoder(encRules);
                    if (tcoder != null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceBeginContaining(tcoder, false));
                        }
                        
                        // The outer constraints are checked before the inner decode runs, so bytes
                        // that fail them are not decoded further.
                        if (coder.constraintsEnabled()) {
                            coder.decValidate(data, p_type);
                        }
                        
                        // The whole byte array is handed to the inner coder as one stream.
                        ByteArrayInputStream in = new ByteArrayInputStream(data.byteArrayValue());
                        AbstractData decdata = tcoder.decode(in, ttype);
                        
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceEndContaining(tcoder, false));
                        }
                        
                        // Option 4096 chooses pokeDecodedValue over setDecodedValue for storing
                        // the inner result. Data keeps its bytes either way.
                        if (coder.getOption(4096)) {                          
                            data.pokeDecodedValue(decdata);                         
                        }
                        else {
                            data.setDecodedValue(decdata);
                        }
                    }
                }
            }
            
            return data;
        }
        catch (Exception e) {
            // Any exception, from either decoder, is rethrown through
            // DecoderException.wrapException.
            throw DecoderException.wrapException(e);
        }
    }

}
