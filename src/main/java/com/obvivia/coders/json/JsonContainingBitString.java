/*
 * Encodes and decodes a bit string that carries another ASN.1 value, running a second coder
 * beneath the JSON bit string handling it extends. On encode, when coder option 32 is set and the
 * string holds a decoded value but no bits, that value is encoded with the inner coder. The
 * resulting bits are stored in the string for the inherited encoder to write and are cleared again
 * afterwards. On decode, the inherited decoder reads the bits first. Then, under the same option,
 * the contained type is decoded from those bits and attached to the string.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Holds no per-call state; the single shared instance sits in c_primitive, and everything an
 * encode or decode needs arrives in its arguments or the data object.
 */
public class JsonContainingBitString extends JsonBitString {
    //--------------------------------------
    // primitive instance
    //--------------------------------------
    
    static JsonContainingBitString c_primitive      = new JsonContainingBitString();
    
    //--------------------------------------
    // constructor
    //--------------------------------------
    
    protected JsonContainingBitString() {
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
        // Becomes true only after this call has stored generated bits in data. The finally block
        // therefore clears only bits it created and leaves caller-supplied bits alone.
        boolean replaceValue         = false;
        ContainingBitString  data    = (ContainingBitString)p_data;
        
        try {
            AbstractData decodedValue = data.getDecodedValue();
            // The inner encoding runs only when no bits exist yet and a decoded value does. If
            // bits are already present, they are written as they stand and the decoded value is
            // not consulted.
            if (data.byteArrayValue() == null && decodedValue != null) {
                if (coder.getOption(32)) {
                
                    ContainingBitStringInfo cbsiType = (ContainingBitStringInfo)p_type;
                    // The contained type from the metadata is preferred. When it is null, the
                    // decoded value's own type info is used instead.
                    TypeInfo ttype = cbsiType.getContainedType();       
                    if (ttype == null) {		    
                        ttype = decodedValue.getTypeInfo();				
                    }
		    
                    // Rules named in the metadata choose the inner coder, falling back to the
                    // outer coder's rules. If getCoder returns null for them, no bits are produced
                    // and the inherited encoder runs on data unchanged.
                    EncodedBy tencRules = cbsiType.getEncodedBy();	
                    if (tencRules == null) {		    
                            tencRules = (EncodedBy)coder.getEncodingRules();
                    }
                    GenericCoder tcoder = coder.getCoder(tencRules); 
                    if (tcoder != null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceBeginContaining(tcoder, true));
                        }
                        
                        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                        BitOutput bitOut = new BitOutput(byteOut);
                        tcoder.encode(decodedValue, bitOut, ttype);
                        // The bit count is kept next to the bytes, so a 13-bit result stored in
                        // two bytes is recorded as 13 bits, not 16.
                        int nbits = bitOut.bitsWritten();
                        bitOut.close();
                        
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceEndContaining(tcoder, true));
                        }
                        
                        replaceValue = true;
                        data.setValue(byteOut.toByteArray(), nbits);
                        // Constraints on the outer bit string are checked against the freshly
                        // generated bits before anything is written.
                        if (coder.constraintsEnabled()) {
                            coder.encValidate(data, p_type);
                        }
                    }   
                }
            }
            
            // Reached on every path through the try block; it writes whatever bits data holds at
            // this moment.
            super.encode(coder, data, p_type, p_writer);
        }
        catch (Exception e) {
            // Any exception, including IOException from either coder, is rethrown through
            // EncoderException.wrapException.
            throw EncoderException.wrapException(e);
        }
        finally {
            // Resetting to null bits of length 0 returns data to the state the caller passed in. A
            // later encode therefore regenerates the bits from the decoded value.
            if (replaceValue) {
                data.setValue(null, 0);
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
        ContainingBitString      data = (ContainingBitString)p_data;
        ContainingBitStringInfo  type = (ContainingBitStringInfo)p_type;
        // A null here means the outer coder's own rules are used further down.
        EncodedBy            encRules = type.getEncodedBy();	
        
        try {
            // The inherited decoder fills data with the raw bits first; the contained value can
            // only be decoded from them afterwards.
            super.decode(coder, p_data, p_type, p_reader);
            if (coder.getOption(32)) {
                // When no contained type is found, data is returned holding only its bits.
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
                        
                        // Outer constraints are checked before the inner decode, so bits that fail
                        // them never reach the inner coder.
                        if (coder.constraintsEnabled()) {
                            coder.decValidate(data, p_type);
                        }
                        
                        // The input is bounded by data.getSize() as well as by the byte array.
                        BitInput in = new BitInput(
                            data.byteArrayValue(),
                            data.getSize());
                        AbstractData decdata = tcoder.decode(in, ttype);
                        
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceEndContaining(tcoder, false));
                        }
                        
                        // With option 4096 the inner result is stored through pokeDecodedValue,
                        // otherwise through setDecodedValue. In both cases data keeps its bits as
                        // well.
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
            // Any exception, including one from the inner coder, is rethrown through
            // DecoderException.wrapException.
            throw DecoderException.wrapException(e);
        }
    }

}
