/*
 * Encodes and decodes a BIT STRING kept in ByteStorage whose bits hold the encoding of another
 * value. On encode, when the bit string stores no bits but has a decoded value and coder option 32
 * is set, that value is first encoded into temporary storage with the coder for its encoding
 * rules. The result is placed in the bit string and written by BerHugeBitString, then removed from
 * the value again. On decode, BerHugeBitString reads the bits; with option 32 set and a known
 * contained type, those bits are decoded by the inner coder into the decoded value. Tracing,
 * constraint checks and position tracking are bridged between the outer BerCoder and the inner
 * coder.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

/**
 * Encoder and decoder for BER extra large containing bit strings.
 */

public class BerHugeContainingBitString extends BerHugeBitString {

    /**
     * The default coder instance for HugeContainingBitString.
     */

    public static BerHugeContainingBitString c_primitive = new BerHugeContainingBitString();

    /**
     * Protected constructor called only by derived classes in this package.
     */

    protected BerHugeContainingBitString() {
    }

    /**
     * Encodes the given data as a HugeContainingBitString with BER encoding
     * rules. First encodes the contained value with the coder of its encoding
     * rules, puts it in the BitString, then calls parent's encoding methods.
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
    public long encode(BerCoder coder, AbstractData data,
            TypeInfo tinfo, OutputStream out)
            throws EncoderException, IOException {

        long total;
        GenericCoder coderi = null;
        ByteStorage bs = null;
        OutputStream writer = null;
        boolean decoded = false;
        StringWriter sw = null;

        HugeContainingBitString bval = (HugeContainingBitString) data;

        try {
            AbstractData adata = bval.getDecodedValue();

            // Stored bits are written as they are. The inner value is encoded only when no bits
            // are stored, a decoded value exists and option 32 is set.
            if (bval.byteStorageValue() == null && adata != null &&
                    coder.getOption(32)) {

                ContainingBitStringInfo cinfo = (ContainingBitStringInfo) tinfo;
                TypeInfo ctinfo;
                EncodedBy encodeBy;
                int numBits;

                // The contained type falls back to the value's own type info, and the encoding
                // rules fall back to those of this coder.
                ctinfo = cinfo.getContainedType();

                if (ctinfo == null) {
                    ctinfo = adata.getTypeInfo();
                }

                encodeBy = cinfo.getEncodedBy();

                if (encodeBy == null) {
                    encodeBy = (EncodedBy) coder.getEncodingRules();
                }

                // If no coder exists for the rules, nothing is encoded here and the parent writes
                // whatever the bit string holds.
                coderi = coder.getCoder(encodeBy);

                if (coderi != null) {
                    if (coder.tracingEnabled()) {
                        // sw keeps the StringWriter from configureChildTracer until the finally
                        // block. In forward mode the containing trace wraps the inner encoding;
                        // with definite lengths it ends only after the parent has written the
                        // bits.
                        sw = coder.configureChildTracer(coderi, coder.usingDefiniteLength());

                        if (!coder.usingDefiniteLength()) {
                            coder.traceBeginContaining(null);
                        }
                    }

                    bs = (ByteStorage) coder.allocate(0);
                    writer = bs.getWriter(false);

                    BitOutput bitOut = new BitOutput(writer);
                    coderi.encode(adata, bitOut, ctinfo);
                    // The bit count is read before the BitOutput is closed and becomes the bit
                    // string's size. Example: 13 bits give (13 + 7) >> 3 = 2 bytes and (8 - 13) &
                    // 7 = 3 unused bits in the parent's output.
                    numBits = bitOut.bitsWritten();
                    bitOut.close();

                    if (coder.tracingEnabled() && !coder.usingDefiniteLength()) {
                        coder.traceEndContaining(coderi, false);
                    }

                    // The writer is closed before the parent reads the storage, and it is nulled
                    // even if close fails so the catch block does not close it twice.
                    try {
                        writer.close();
                        writer = null;
                    } catch (Throwable e) {
                        writer = null;
                        throw e;
                    }

                    // From here on the bit string holds storage created by this method, which the
                    // finally block clears again.
                    decoded = true;

                    bval.setValue(bs, numBits);

                    // Constraints are checked on the bit string as filled with the inner encoding,
                    // before anything is written.
                    if (coder.constraintsEnabled()) {
                        coder.encValidate(bval, tinfo);
                    }
                }
            }

            // The last argument is true only when the storage was produced here; the parent passes
            // it on to writeHugeBytes.
            total = super.encode(coder, bval, tinfo, out, (bs != null));

            // With definite lengths the containing trace is closed only after the parent has
            // written the bits.
            if (coder.tracingEnabled() && decoded && coder.usingDefiniteLength()) {
                coder.traceEndContaining(coderi, true);
            }
        } catch (Exception except) {
            // A writer still open is closed, and a failure there replaces the original exception.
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
            // The child trace captured by configureChildTracer is handed back to
            // traceBeginContaining on success and failure alike.
            if (sw != null) {
                coder.traceBeginContaining(sw);
            }

            // Clearing the bits means the caller's value does not keep the temporary storage and
            // holds only its decoded value.
            if (decoded) {
                bval.setValue(null, 0);
            }

            // In forward mode the storage is freed here after writing, whether encoding succeeded
            // or not.
            if (bs != null && !coder.usingDefiniteLength()) {
                bs.deallocate();
            }
        }

        return total;
    }

    /**
     * Decodes the given data as a HugeContainingBitString type.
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

        HugeContainingBitString bval = (HugeContainingBitString) data;
        GenericCoder coderi;
        ByteStorage bs = null;
        InputStream is = null;
        boolean decoded = false;
        AbstractData decodedVal;
        BerBitField bf = null;

        try {
            // Containing positions are enabled before the outer bit string is decoded, and the bit
            // field saved by that decode is fetched afterwards for the inner BitInput.
            if (coder.positionsEnabled()) {
                coder.enableContainingPositions();
            }

            // Decode the bit string itself.
            super.decode(coder, bval, tinfo, in);

            if (coder.positionsEnabled()) {
                bf = coder.getSavedBitField();
            }

            // Only with option 32 is the content decoded as the contained type; without it the
            // bits stay as they are.
            if (coder.getOption(32)) {
                ContainingBitStringInfo cinfo = (ContainingBitStringInfo) tinfo;
                TypeInfo ctinfo = cinfo.getContainedType(coder.getProject());

                // Without a valid containedTypeInfo there is no way to
                // decode the inner dynamic.
                if (ctinfo != null) {
                    EncodedBy encodeBy;

                    encodeBy = cinfo.getEncodedBy();

                    if (encodeBy == null) {
                        encodeBy = (EncodedBy) coder.getEncodingRules();
                    }
                    
                    // A missing coder for the rules leaves the bit string undecoded, the same as a
                    // missing contained type.
                    coderi = coder.getCoder(encodeBy);
                    
                    if (coderi != null) {
                        if (coder.tracingEnabled()) {
                            coder.configureChildTracer(coderi, false);
                            coder.traceBeginContaining(null);
                        }
                        
                        // Constraints are checked on the raw bit string before its contents are
                        // decoded.
                        if (coder.constraintsEnabled()) {
                            coder.decValidate(bval, tinfo);
                        }
                        
                        bs = bval.byteStorageValue();
                        is = bs.getReader();
                        // The BitInput is given the bit string's size in bits, not its byte count.
                        BitInput bin = new BitInput(is, bval.getSize());

                        if (coder.positionsEnabled()) {
                            bin.enablePositions(bf);
                        }

                        decodedVal = coderi.decode(bin, ctinfo);

                        if (coder.tracingEnabled()) {
                            coder.traceEndContaining(coderi, false);
                        }

                        // The reader is nulled even if close fails, so the catch block does not
                        // close it again.
                        try {
                            is.close();
                            is = null;
                        } catch (Throwable e) {
                            is = null;
                            throw e;
                        }

                        // With option 4096 the result is stored by pokeDecodedValue and the bits
                        // are kept; otherwise setDecodedValue is used and the finally block frees
                        // the storage.
                        if (coder.getOption(4096)) {
                            bval.pokeDecodedValue(decodedVal);
                        } else {
                            bval.setDecodedValue(decodedVal);
                        }

                        decoded = true;
                    }
                }
            }

            // When the content was not decoded, the bit string's own storage is recorded as a BLOB
            // position instead.
            if (!decoded && coder.positionsEnabled()) {
                coder.putBLOBPosition(bval.byteStorageValue(), bf);
            }
        } catch (Exception except) {
            // An open reader is closed, and a failure there replaces the original exception.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                    except = ex;
                }
            }

            throw DecoderException.wrapException(except);
        } finally {
            // The storage is freed only after a completed inner decode without option 4096, so an
            // undecoded bit string keeps its bits.
            if (decoded && !coder.getOption(4096)) {
                bs.deallocate();
            }
        }

        return bval;
    }

}
