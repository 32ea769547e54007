/*
 * Encodes and decodes an OCTET STRING kept in ByteStorage whose contents are the encoding of
 * another value; BerHugeOctetString writes and reads the bytes. Encoding first turns the decoded
 * value into bytes with the coder for its encoding rules when no bytes are stored and option 32 is
 * set. It places those bytes in the string for the parent's encode and clears them again
 * afterwards. Decoding lets the parent fill the storage and then, with option 32 and a known
 * contained type, decodes those bytes into the decoded value. Unlike the bit string variant, it
 * records no positions.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

/**
 * Encoder and decoder for BER containing huge arrays of bytes
 *
 */
public class BerHugeContainingOctetString extends BerHugeOctetString {
    /**
     * The default coder instance; the constructor is protected, so other code uses this instance
     * or a subclass.
     */
    public static BerHugeContainingOctetString c_primitive = new BerHugeContainingOctetString();
    
    /**
     * Construct the coder instance for HugeContainingOctetString.
     */ 
    protected BerHugeContainingOctetString() {
        super();
    }

    /**
     * Encodes the given data as a HugeContainingOctetString with BER encoding
     * rules. First encodes the contained value with the coder of its encoding
     * rules, puts it in the OctetString, then calls parent's encoding methods.
     *
     * @param coder
     * @param data
     * @param tinfo
     * @param out
     * @return encoded length
     * @throws EncoderException
     * @throws IOException
     */
    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo tinfo, OutputStream out)
        throws EncoderException, IOException {
        
        long total;
        GenericCoder coderi = null;
        ByteStorage bs = null;
        OutputStream writer = null;
        boolean decoded = false;
        StringWriter sw = null;
        
        HugeContainingOctetString fval = (HugeContainingOctetString) data;
        
        try {
            AbstractData adata = fval.getDecodedValue();
            
            // Stored bytes are written unchanged. The contained value is encoded only when no
            // bytes are stored, a decoded value exists and option 32 is set.
            if (fval.byteStorageValue() == null && adata != null &&
                coder.getOption(32)) {

                ContainingOctetStringInfo cinfo = (ContainingOctetStringInfo) tinfo;
                TypeInfo ctinfo;
                EncodedBy encodeBy;

                // When the type info names no contained type, the value's own type info is used,
                // and without an ENCODED BY the current coder's rules apply.
                ctinfo = cinfo.getContainedType();

                if (ctinfo == null)
                    ctinfo = adata.getTypeInfo();

                encodeBy = cinfo.getEncodedBy();

                if (encodeBy == null) {
                    encodeBy = (EncodedBy) coder.getEncodingRules();
                }

                // No coder for those rules means no inner encoding, and the parent then writes
                // what the octet string already holds.
                coderi = coder.getCoder(encodeBy);

                if (coderi != null) {
                    if (coder.tracingEnabled()) {
                        // sw keeps the StringWriter from configureChildTracer until the finally
                        // block. In forward mode the containing trace opens now; with definite
                        // lengths it closes only after the parent's write.
                        sw = coder.configureChildTracer(coderi, coder.usingDefiniteLength());
                        if (!coder.usingDefiniteLength())  coder.traceBeginContaining(null);
                    }

                    bs = (ByteStorage) coder.allocate(0);
                    writer = bs.getWriter(false);

                    // The BitOutput is closed before the storage writer. No bit count is taken,
                    // since setValue below receives only the storage.
                    BitOutput bitOut = new BitOutput(writer);
                    coderi.encode(adata, bitOut, ctinfo);
                    bitOut.close();

                    if (coder.tracingEnabled() && ! coder.usingDefiniteLength())
                        coder.traceEndContaining(coderi, false);

                    // The writer is closed before the parent reads the storage, and it is nulled
                    // even if close fails so the catch block skips it.
                    try {
                        writer.close();
                        writer = null;
                    } catch (Throwable e) {
                        writer = null;
                        throw e;
                    }

                    // decoded marks that the octet string now holds storage made here, which the
                    // finally block removes again.
                    decoded = true;
                    
                    fval.setValue(bs);

                    // Constraints apply to the octet string filled with the inner encoding, before
                    // it is written.
                    if (coder.constraintsEnabled()) {
                        coder.encValidate(fval, tinfo);
                    }                
                }
            }

            // true tells the parent the storage came from this method; false means the value's own
            // bytes are written.
            total = super.encode(coder, fval, tinfo, out, (bs != null));

            // With definite lengths the containing trace ends only after the parent has written
            // the bytes.
            if (coder.tracingEnabled() && decoded && coder.usingDefiniteLength()) {
                    coder.traceEndContaining(coderi, true);
            }
        } catch (Exception except) {
            // An open writer is closed, and if that close fails its exception is the one wrapped.
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ex) {
                    except = ex;
                }
            }

            // In forward mode finally frees the storage; with definite lengths the output stream
            // would free it once written, so a failure frees it here.
            if (bs != null && coder.usingDefiniteLength()) {
                bs.deallocate();
            }
            throw EncoderException.wrapException(except);
        } finally {
            // The StringWriter from configureChildTracer goes back to traceBeginContaining on
            // success and failure alike.
            if (sw != null) {
                coder.traceBeginContaining(sw);
            }

            // The temporary storage is taken out of the value again, so the value keeps only its
            // decoded value.
            if (decoded) {
                fval.setValue(null);
            }

            // Forward mode frees the storage here after success or failure; the catch block frees
            // it under definite lengths, and only on failure.
            if (bs != null && !coder.usingDefiniteLength()) {
                bs.deallocate();
            }
        }
        
        return total;
    }
    
    /**
     * Decodes the given data as a HugeContainingOctetString with BER encoding 
     * rules, then decodes the contained value with the coder of its
     * encoding rules.
     *
     * @param coder
     * @param data
     * @param tinfo
     * @param in
     * @return decoded data
     * @throws com.obvivia.coders.DecoderException
     * @throws java.io.IOException
     */
    @Override
    public AbstractData decode(BerCoder coder, AbstractData data, 
        TypeInfo tinfo, DecoderInputStream in) 
        throws DecoderException, IOException {
        
        HugeContainingOctetString fval = (HugeContainingOctetString) data;
        GenericCoder coderi;
        ByteStorage bs = null;
        InputStream is = null;
        boolean decoded = false;
        AbstractData decodedVal;
        
        try {
            // The parent decodes the octets into the value's storage first, and the inner decode
            // below reads them back from there.
            super.decode(coder, fval, tinfo, in);
            
            // Without option 32 the octets are left undecoded.
            if (coder.getOption(32)) {
                
                ContainingOctetStringInfo cinfo = (ContainingOctetStringInfo) tinfo;
                TypeInfo ctinfo = cinfo.getContainedType(coder.getProject());
                
                // Without a valid containedTypeInfo there is no way to
                // decode the inner dynamic.
                if (ctinfo != null) {
                    EncodedBy encodeBy;
                    
                    encodeBy = cinfo.getEncodedBy(); 
                    
                    if (encodeBy == null) {
                        encodeBy = (EncodedBy) coder.getEncodingRules();
                    }

                    // If no coder exists for the rules, the octets stay undecoded and are kept.
                    coderi = coder.getCoder(encodeBy);
                    
                    if (coderi != null) {

                        if (coder.tracingEnabled()) {
                            coder.configureChildTracer(coderi, false);
                            coder.traceBeginContaining(null);
                        }
                        
                        // Constraints are checked on the raw octets before their contents are
                        // decoded.
                        if (coder.constraintsEnabled()) {
                            coder.decValidate(fval, tinfo);
                        }
                                               
                        bs = fval.byteStorageValue();
                        is = bs.getReader();
                        BitInput bin = new BitInput(is, fval.getSize());
                        
                        decodedVal = coderi.decode(bin, ctinfo);
                        
                        if (coder.tracingEnabled()) {
                            coder.traceEndContaining(coderi, false);
                        }
                        
                        // The reader is set to null even if close throws, so the catch block does
                        // not close it twice.
                        try {
                            is.close();
                            is = null;
                        } catch (Throwable e) {
                            is = null;
                            throw e;
                        }
                        
                        // Option 4096 stores the result with pokeDecodedValue and keeps the
                        // octets; otherwise setDecodedValue is used and the octets are freed
                        // below.
                        if (coder.getOption(4096)) {
                            fval.pokeDecodedValue(decodedVal);
                        } else {
                            fval.setDecodedValue(decodedVal);
                        }
                      
                        decoded = true;
                    }
                }
            }
            
        } catch (Exception except) {
            if (is != null) {
                // Close reader on error
                try {
                    is.close();
                } catch (Exception ex) {
                    except = ex;
                }
            }
            
            throw DecoderException.wrapException(except);
        } finally {
            // Only a completed inner decode without option 4096 frees the storage; in every other
            // case the octet string keeps its bytes.
            if (decoded && !coder.getOption(4096)) {
                bs.deallocate();
            }
        }
        
        return fval;
    }
}
