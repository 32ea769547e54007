package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * PER encoding and decoding for a HugeBitString whose contents stay in a ByteStorage and are
 * streamed fragment by fragment.
 */
class PerHugeBitString extends PerBoundedVector {
    
    /**
     * Return a statically allocated instance of PerHugeBitString.
     * 
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }
    
    /**
     * This method encodes a HugeBitString.  The contents are copied from the
     * value's byte storage fragment by fragment, so that large values are not
     * held in memory.
     */
    int encode(PerCoder enc, AbstractData comp, TypeInfo info, OutputBitStream os) throws EncoderException {

        int             len = 0;
        InputStream     reader = null;
   
        try {
            BitStringInfo   cti = (BitStringInfo)info;
            HugeBitString   fComp = (HugeBitString)comp;
            int             size = fComp.getSize();
            int             lowerBound = 0;
            int             upperBound = 0;
            int             count = 0;
            boolean         doAlign = true;
            boolean         lengthEncoded = true; // false for a fixed size below 64K when tracing

            // A negative size is rejected before any bit is written.
            if (size < 0) {
                throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
            }

            ByteStorage store = fComp.byteStorageValue();
            
            int bits = size;
            
            // First, we check whether or not the HugeBitString is extensible. 
            // If so, we must set the extension bit.
            boolean isExtensible = typeIsExtensible(cti);
            // The extension check uses the unadjusted size; named-bit padding or trimming applies
            // only to values in the root.
            boolean isExt = isExtensible && !valueIsInExtensionRoot(bits, cti);
            
            if (isExtensible) {
                os.writeBit(isExt);
                len++;
            }

            if (isExt) {
                // a value outside the extension root has an unconstrained length
                len += enc.encodeLengthDeterminant(bits, os);
            } else {
                if (cti.hasNamedBits()) {
                    if (cti.isBounded()) {
                        // With named bits and bounds, bits can become larger than size; the extra
                        // bits are sent as zeros below.
                        bits = BitTool.padOrTruncate(store, size, cti); 
                    } else {
                        /* remove trailing zero bits for unbounded bit string */
                        bits = BitTool.countSignificantBits(store, size);
                    }
                }

                if (cti.isBounded()) {
                    Bounds bnds = cti.getBounds();
                    if (bnds.hasLowerBound()) {
                        lowerBound = (int) bnds.getLowerBound(); 
                        if (bits < lowerBound) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + bits);
                        }
                    }
    
                    if (bnds.hasUpperBound()) {
                        upperBound = (int) bnds.getUpperBound(); 
                        if (bits > upperBound) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + bits);
                        }
                    }

                    if (bnds.hasLowerBound() && bnds.hasUpperBound()) {
                        if (lowerBound == upperBound) {
                            // lengthEncoded only affects the trace: a fixed size below 64K is
                            // traced as having no length field.
                            if (enc.tracingEnabled() && upperBound < 65536) {
                                lengthEncoded = false;
                            }
                            if (lowerBound <= 16) { // fixed size of at most 16 bits is not aligned
                                doAlign = false;
                            }
                        }
                        len += enc.encodeLengthDeterminant(bits, lowerBound, upperBound, os);
                    } else {
                        len += enc.encodeLengthDeterminant(bits, os);
                    }
                } else { // no bound present
                    len += enc.encodeLengthDeterminant(bits, os);
                }
            }

            /*
             * If we are encoding in fragments save the fragment size.
             * Otherwise the fragment size is the length.
             */
            boolean moreFragments = enc.moreFragments();
            int fragmentSize = moreFragments ? enc.fragmentLength() : bits;

            /* the value must be padded with zero bits when the encoded length exceeds its size */
            boolean needsPadding = bits > size;
    
            /* byte align only if fragment size is > 0 */
            if (fragmentSize > 0 && doAlign) {
                // Alignment bits are counted in len; an empty value, or a fixed size of at most 16
                // bits, is not aligned.
                len += enc.align(os);
            }
            
            if (enc.tracingEnabled()) {
                if (moreFragments) {
                    count++;
                }
                enc.trace(new PerTracePrimitive(fragmentSize, count, isExtensible, isExt, lengthEncoded));
            }

            // The reader is only opened when there are bits to copy.
            if (bits > 0) {
                reader = store.getReader();
            }
    
            while (fragmentSize > 0) {
                if (enc.tracingEnabled()) {
                    enc.trace(new PerTraceContents("<ValueInFile>"));
                }

                // Once the stored bits run out, the rest of the fragment is zeros and size drops
                // to 0, so any later fragment is all padding; size 5 with 8 bits to send gives 5
                // stored bits and 3 zero bits.
                if (needsPadding && (fragmentSize > size)) {
                    // the value (size) is not long enough, so it is padded with zero bits
                    writeBits (reader, os, size) ;

                    /* pad remaining bits */
                    writePaddingBits(fragmentSize - size, os);
                    size = 0;
                } else {
                    writeBits (reader, os, fragmentSize);
                    size -= fragmentSize;
                }

                len += fragmentSize;
                bits -= fragmentSize;
                
                // After each fragment a length for the remainder follows; when nothing remains,
                // bits is 0 and the loop ends after that length.
                if (moreFragments) {
                    /* encode the length of the next fragment */
                    len += enc.encodeLengthDeterminant(bits, os);

                    // Get the next fragment length. If we have reached the last fragment
                    // the fragment length will be the remaining length.
                    moreFragments = enc.moreFragments();
                    if (moreFragments) {
                        fragmentSize = enc.fragmentLength();
                    } else {
                        fragmentSize = bits;
                    }
                    if (enc.tracingEnabled()) {
                        enc.trace(new PerTracePrimitive(fragmentSize, ++count, isExtensible, isExt, true));
                    }
                } else {
                    break;
                }
            }
            
            // An empty value, or one ending with a zero-length fragment, still gets a contents
            // trace entry.
            if (enc.tracingEnabled() && (fragmentSize == 0)) {
                enc.trace(new PerTraceContents( "<ValueInFile>" ));
            }

            if (reader != null) {
                try {
                    reader.close();
                } finally {
                    reader = null;
                }
            }
        } catch (Exception e) {
            // If closing the reader also fails, the close failure is the one wrapped and thrown.
            Exception failure = e;
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception closeFailure) {
                    failure = closeFailure;
                }
            }
            throw EncoderException.wrapException(failure);
        }
            
        return len;
    }

    private void writePaddingBits(int numBits, OutputBitStream os) throws IOException {
        // Zeros first fill the current byte, then whole zero octets follow, then the leftover
        // bits: 13 bits with 3 bits left in the byte give 3 bits, one octet, then 2 bits.
        int bitsToWrite = os.unusedBits() & 7;
        if (bitsToWrite > 0) {
            if (bitsToWrite > numBits) 
                bitsToWrite = numBits;
            os.writeBits(0, bitsToWrite);
            numBits -= bitsToWrite;
        }
        int bytes = numBits >> 3;
        bitsToWrite = numBits & 7;
        for (int i=0;i<bytes;i++) {
            os.write((int)0);
        }
        if (bitsToWrite > 0) {
            os.writeBits(0, bitsToWrite);
        }
    }
    
    private void writeBits(InputStream bais, OutputBitStream os, int numBits) throws IOException {
        int bytesToWrite = numBits / 8;
        int bitsToWrite = numBits % 8;
        PerByteStorage.writeBytes(bais,os,bytesToWrite);
        if (bitsToWrite > 0) {
            int v = bais.read(); // the remaining bits are the high-order bits of the byte read; move them to the right
            // Subtraction binds tighter than the shift, so the shift is 8 - bitsToWrite; with 3
            // bits and the byte 0b10100000 the bits 0b101 are written.
            os.writeBits(v >> 8 - bitsToWrite, bitsToWrite);
        }
    }

    AbstractData decode(PerCoder dec, InputBitStream is, AbstractData comp, 
    					TypeInfo info) throws DecoderException {

        HugeBitString   fComp = (HugeBitString)comp;
        int             len = 0;

        OutputStream    writer = null;
        ByteStorage     store = null;

        try {
            BitStringInfo cti = (BitStringInfo)info;
            int count = 0;
            int bits;
            boolean isExtensible = typeIsExtensible(cti);
            boolean isExt = false;
            boolean doAlign = true;
            boolean lengthEncoded = true;
            boolean hasLowerBound = false;
            boolean hasUpperBound = false;
            int lowerBound = 0, upperBound = 0; 

            /* extension bit 1 means an unconstrained length */
            if (isExtensible) {
                isExt = is.readBit();
            }
            
            if (isExt) { /* unbounded length */
                // An extension bit of 1 means the length was sent without bounds.
                bits = dec.decodeLengthDeterminant(is,-1);
            } else if (cti.isBounded()) {
                Bounds bnds = cti.getBounds();
                if (bnds.hasLowerBound()) {
                    hasLowerBound = true;
                    lowerBound = (int) bnds.getLowerBound();
                }
                
                if (bnds.hasUpperBound()) {
                    hasUpperBound = true;
                    upperBound = (int) bnds.getUpperBound();
                }
                
                if (hasLowerBound && hasUpperBound) {
                    if (lowerBound == upperBound) {
                        if (dec.tracingEnabled() && upperBound < 65536) {
                            lengthEncoded = false;
                        }
                        if (lowerBound <= 16) { // fixed size of at most 16 bits is not aligned
                            doAlign = false;
                        }
                    }
                    bits = dec.decodeLengthDeterminant(is,lowerBound, upperBound);
                } else {
                    bits = dec.decodeLengthDeterminant(is,-1);
                }
            } else {
                bits = dec.decodeLengthDeterminant(is,-1);
            }

            boolean hasMoreFragments = dec.moreFragments();

            // Neither an empty value nor a fixed size of at most 16 bits is aligned, matching
            // encode.
            if (doAlign && bits > 0) {
                dec.align(is);
            }
            
            if (dec.tracingEnabled()) {
                if (hasMoreFragments) {
                    count++;
                }
                dec.trace(new PerTracePrimitive(bits, count, isExtensible, isExt, lengthEncoded));
            }
            
            store = (ByteStorage)dec.allocate(comp,0);
            
            writer = store.getWriter(false);
            
            while (bits > 0) {
                // The upper bound is checked on the running total before a fragment's contents are
                // read, so oversized input is rejected before it is stored.
                if (hasUpperBound && ((len + bits) > upperBound)) {
                    throw new DecoderException(ExceptionDescriptor._sizeConstraint,null,"length = " + (len + bits));
                }

                // Read the current fragment bits into the writer
                readBits(is, writer, bits);

                if (dec.tracingEnabled()) {
                    dec.trace(new PerTraceContents("<ValueInFile>"));
                }

                len += bits;
                
                 // decode the length of the next fragment and check for more fragments again
                if (hasMoreFragments) {
                    bits = dec.decodeLengthDeterminant(is, bits);
                    hasMoreFragments = dec.moreFragments();
                    if (dec.tracingEnabled()) {
                        dec.trace(new PerTracePrimitive(bits, ++count, isExtensible, isExt, true));
                    }
                } else {
                    break;
                }
            }
            
            // Checking lower bound
            if (hasLowerBound && (len < lowerBound)) {
                // The lower bound can only be checked after all fragments are added up.
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,null,"length = " + len);
            }
            
            if (dec.tracingEnabled() && (bits == 0)) {
                dec.trace(new PerTraceContents( "<ValueInFile>" ));
            }

            try {
                writer.close();
            } finally {
                writer = null;
            }
        } catch (Exception e) {
            Exception failure = e;
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception closeFailure) {
                    failure = closeFailure;
                }
            }
            throw DecoderException.wrapException(failure);
        }
        
        // len is the total bit count over all fragments, and the writer is already closed here.
        fComp.setValue(store, len);
        return comp;
    }
    
    /**
     * Reads the given number of bits into the output stream; a trailing
     * partial byte is written with its bits left-aligned.
     */
    private void readBits(InputBitStream bais, OutputStream os, int numBits) throws IOException {
        int bytesToRead = numBits / 8;
        int bitsToRead = numBits % 8;
        PerByteStorage.readBytes(bais,os,bytesToRead);
        if (bitsToRead > 0) {
            int v = bais.readBits(bitsToRead); // val returned from readbits has all of it's meaningful bits in the right part. We want them on the left
            // This is the inverse of writeBits: 3 bits 0b101 are stored as the octet 0b10100000.
            os.write(  v << 8 - bitsToRead );
        }
        
    }
    
    /**
     * The instance of this class.
     * 
     */
    static PerCoderPrimitive c_primitive = new PerHugeBitString();
}
