/*
 * Encodes and decodes BIT STRING values with PER rules through one shared instance returned by
 * getInstance. Both directions follow the same path: an extension bit when the type is extensible,
 * then a length determinant that is constrained only for a root value with both bounds, then
 * alignment unless the size is fixed at 16 bits or less, then the content bits. After each length
 * determinant, the coder's moreFragments and fragmentLength state decides whether the content is
 * split, and each further fragment is preceded by its own length determinant. Decoding collects
 * fragments into a growing byte array and checks the size bounds before storing the result in the
 * value.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * PerBitString implements PER encoding and decoding of the BIT STRING type.
 *
 */

class PerBitString extends PerBoundedVector {
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * Returns the number of bits written: the extension bit, every length determinant, the
     * alignment bits reported by coder.align, and all content and padding bits.
     */
    int encode(PerCoder coder,
               AbstractData data,
               TypeInfo typeinfo,
               OutputBitStream ostr) throws EncoderException {
        int encoded = 0, bitLength;
        boolean fullLength = true;
        int count = 0;
        int fragmentLength = 0;
        byte[] contents = null;
        int ofs = 0; /* offset to the next byte in fragment being processed */
        int totalLength;
        boolean isExtensionValue = false;

        try {
            // INIT -----------------------------------------------------------
            BitStringInfo type = (BitStringInfo)typeinfo;
            BitString value = (BitString)data;
            // totalLength keeps the number of real bits in the value. bitLength may later become
            // the padded or truncated length that is actually encoded.
            bitLength = totalLength = value.getSize();
            contents = value.byteArrayValue();

            boolean isExtensible = typeIsExtensible(type);
            // An extension value is sent with an unconstrained length determinant, and it skips
            // named-bit trimming and bound checks.
            isExtensionValue = isExtensible && !valueIsInExtensionRoot(bitLength, type);
            boolean toAlign = true;

            // CALCULATE ---------------------------------------------------------
            if( isExtensible ){
                ostr.writeBit( isExtensionValue );
                ++encoded;
            }

            if( isExtensionValue ){
                encoded += coder.encodeLengthDeterminant( bitLength, ostr );
            }
            else {
                // With named bits, a bounded type uses the length chosen by BitTool.padOrTruncate,
                // which may exceed totalLength and so trigger zero padding below. An unbounded
                // type drops its trailing zero bits instead.
                if( type.hasNamedBits() ){
                    if( type.isBounded() ){
                        bitLength = BitTool.padOrTruncate( value, type );
                    }
                    else {
                        bitLength = BitTool.truncateTrailingZeroes( value );
                    }
                }

                if( type.isBounded() ){
                    // Bounds are checked against the length after any named-bit adjustment, not
                    // against the raw value size.
                    Bounds bounds = type.getBounds();
                    int lower = 0, upper = 0;

                    if( bounds.hasLowerBound() ){
                        lower = (int)bounds.getLowerBound();
                        if( bitLength < lower )
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + bitLength);
                    }
                    if( bounds.hasUpperBound() ){
                        upper = (int)bounds.getUpperBound();
                        if( bitLength > upper )
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + bitLength);
                    }
                    if( bounds.hasLowerBound() && bounds.hasUpperBound() ){
                        // BOUNDED LENGTH case:
                        // 'alignment' is selected unless a fixed length is
                        // at most 16 bits.
                        if ( lower == upper ){
                            // fullLength only affects the trace record; it is cleared for a fixed
                            // size below 65536 when tracing is on.
                            if (coder.tracingEnabled() && upper < 65536)
                                fullLength = false;
                            if (lower <= 16)
                                toAlign = false;
                        }
                        encoded += coder.encodeLengthDeterminant( bitLength, lower, upper, ostr );
                    }
                    else {
                        encoded += coder.encodeLengthDeterminant( bitLength, ostr );
                    }
                }
                else {
                    encoded += coder.encodeLengthDeterminant( bitLength, ostr );
                }
            }

            // ENCODE ---------------------------------------------------------
            boolean needMoreFragments = coder.moreFragments();
            // moreFragments is read after the length determinant so that it reflects the length
            // just encoded. Without fragmentation, the single fragment is the whole bitLength.
            fragmentLength = needMoreFragments? coder.fragmentLength(): bitLength;
            boolean isPadded = bitLength > totalLength;
            // An empty value writes no alignment, so a zero-length string occupies only its length
            // determinant.
            if (fragmentLength > 0 && toAlign)
                encoded += coder.align(ostr);

            if( coder.tracingEnabled()){
                if(needMoreFragments)
                    ++ count;
                coder.trace(
						new PerTracePrimitive( fragmentLength, count,
						                       isExtensible,
						                       isExtensionValue,
						                       fullLength ));
            }

            while( fragmentLength > 0 ){
                if( coder.tracingEnabled() ){
                    coder.trace(
                    	new PerTraceContents(
    					    Debug.debugBits(
                           	    contents, ofs, totalLength, fragmentLength,
                           	    coder.traceLimit(), false/*octetAligned*/)));
                }

                // When padded, the remaining real bits are written and zeros fill the rest of the
                // fragment; for example, totalLength 5 and a fragment of 8 writes 5 content bits
                // and 3 padding bits.
                if( isPadded && fragmentLength > totalLength ){
                    writeBits( contents, ofs, totalLength, ostr );
                    writePaddingBits( fragmentLength - totalLength, ostr );
                    totalLength = 0;
                }
                else {
                    writeBits( contents, ofs, fragmentLength, ostr );
                    totalLength -= fragmentLength;
                }
                encoded += fragmentLength;
                bitLength -= fragmentLength;

                if( needMoreFragments == false )
                    break;

                // Advances the byte offset into contents by the octets of the fragment just
                // written.
                ofs += fragmentLength/8;

                // Each following fragment is introduced by a length determinant for the bits still
                // left, and the coder then reports whether that fragment is itself followed by
                // more.
                encoded += coder.encodeLengthDeterminant( bitLength, ostr );
                needMoreFragments = coder.moreFragments();
                fragmentLength = needMoreFragments? coder.fragmentLength(): bitLength;
                if( coder.tracingEnabled()){
                    coder.trace(
    						new PerTracePrimitive( fragmentLength, ++ count,
    						                       isExtensible,
    						                       isExtensionValue,
    						                       true ));
                }
            }
            // The loop traces nothing for an empty value, so its contents are traced here once.
            if( coder.tracingEnabled() && fragmentLength == 0){
                coder.trace(
                	new PerTraceContents(
					    Debug.debugBits(
                   	    contents, ofs, totalLength, fragmentLength,
                   	    coder.traceLimit(), false/*octetAligned*/)));
            }
        }
        catch(Exception e) {
            // Any failure, including an IOException from the stream or a ClassCastException from a
            // mismatched type or value, is rethrown as an EncoderException.
            throw EncoderException.wrapException(e);
        }

        return encoded;
    }

    private void writePaddingBits( int nbits, OutputBitStream ostr ) throws IOException
    {
        // Fills the partly used current octet first, then writes whole zero octets, then the
        // leftover bits; with trim 3 and nbits 13, that is 3 bits, one zero octet and 2 bits.
        int trim = ostr.unusedBits()&7;

        if( trim > 0 ){
            if( trim > nbits )
                trim = nbits;

            ostr.writeBits(0, trim);
            nbits -= trim;
        }
        for(trim = nbits>>3; trim > 0; --trim ){
            ostr.write(0);
        }
        if( 0 < (nbits &= 7) ){
            ostr.writeBits(0, nbits);
        }
    }

    private void writeBits( byte[] contents, int ofs, int nbits, OutputBitStream ostr ) throws IOException
    {
        // Writes nbits>>3 whole octets from contents starting at ofs, then the top nbits&7 bits of
        // the next octet; for 13 bits, that is one octet and the high 5 bits of contents[ofs+1].
        int trim = nbits&7;

        if( 0 < (nbits >>= 3) )
            ostr.write(contents,ofs,nbits);

        if( trim > 0 )
            ostr.writeBits( contents[nbits + ofs]>>(8 - trim), trim);
    }

    /**
     * Fills the given data object through setValue and returns that same object.
     */
    AbstractData decode(PerCoder coder,
                        InputBitStream istr,
                        AbstractData data, TypeInfo typeinfo) throws DecoderException {
        try {
            boolean fullLength = true;
            int count = 0;
            // -----------------------------------------------------------------
            BitStringInfo type = (BitStringInfo)typeinfo;
            BitString value = (BitString)data;
            boolean isExtensible = typeIsExtensible(type);
            boolean isExtensionValue = false;
            boolean toAlign = true;

            byte[] contents = null;
            byte[] defaultContents = null;
            int decoded = 0;
            // hasBounds is a bit mask, so the loop can check the upper bound and the final check
            // can test the lower bound independently.
            int hasBounds = 0; /* 1: lower bound present, 2: upper bound present */
            int bitLength = 0;

            int lower_bound = 0;
            int upper_bound = 0;

            if( isExtensible ){
                isExtensionValue = istr.readBit();
            }

            // --------------------------------- DECODE 1
            if( isExtensionValue == false ){
                if( type.isBounded() ){
                    Bounds bounds = type.getBounds();
                    if( bounds.hasLowerBound() ){
                        hasBounds |= 1;
                        lower_bound = (int)bounds.getLowerBound();
                    }
                    if( bounds.hasUpperBound() ){
                        hasBounds |= 2;
                        upper_bound = (int)bounds.getUpperBound();
                    }
                    if( (hasBounds == 3) ){
                        // BIT STRING is BOUNDED LENGTH case:
                        // 'alignment' is selected unless a fixed length is
                        // at most 16 bits.
                        if ( lower_bound ==  upper_bound ){
                            // Mirrors the encoder: fixed sizes are traced without full length, and
                            // sizes up to 16 bits are read without alignment.
                            if (coder.tracingEnabled() && upper_bound <= 65535)
                                fullLength = false;
                            if (lower_bound <= 16)
                                toAlign = false;
                        }
                        bitLength = coder.decodeLengthDeterminant( istr,
                                                                   lower_bound,
                                                                    upper_bound );

                    }
                    else
                        bitLength = coder.decodeLengthDeterminant( istr, -1 );
                }
                else {
                    // The second argument is the previous fragment length, as in the fragment loop
                    // below; -1 is passed before the first fragment.
                    bitLength = coder.decodeLengthDeterminant( istr, -1 );
                }
            }
            else {
                bitLength = coder.decodeLengthDeterminant( istr, -1 );
            }

            // --------------------------------- DECODE it alignment & initialization
            boolean needMoreFragments = coder.moreFragments();

            if( toAlign && (bitLength > 0) ){
                coder.align( istr );
            }

            if( coder.tracingEnabled()){
                if(needMoreFragments)
                    ++ count;
                coder.trace(
						new PerTracePrimitive( bitLength, count,
						                       isExtensible,
						                       isExtensionValue,
						                       fullLength ));
            }

            // For a first length of exactly 65536 bits, the coder's input buffer is used as the
            // starting array. defaultContents records it so the result is copied into a separate
            // array at the end.
            if (bitLength == 65536)
                defaultContents = contents = coder.getInputBuffer();

            // --------------------------------- DECODE 2
            for( ; bitLength > 0; ){

                // The upper bound is checked against the running total before each fragment is
                // read, so an oversized value fails before its bits are stored.
                if( ((hasBounds & 2) != 0) && (decoded + bitLength) > upper_bound ){
                    throw new DecoderException( ExceptionDescriptor._sizeConstraint, null, "length = " + (decoded + bitLength) );
                }
                contents = resizeContents( contents, decoded, bitLength, coder );

                // Each fragment is stored starting at octet decoded>>3 of contents.
                readBits( istr, contents, decoded>>3, bitLength );

                if (coder.tracingEnabled()){
                    coder.trace(
                        new PerTraceContents(
                            Debug.debugBits(
                                contents, decoded>>3, decoded+bitLength, bitLength,
                                coder.traceLimit(), false/*octetAligned*/)));
                }

                decoded += bitLength;

                if( needMoreFragments == false )
                    break;

                // The length of the fragment just read is passed to the coder when it reads the
                // next determinant.
                bitLength = coder.decodeLengthDeterminant( istr, bitLength );
                needMoreFragments = coder.moreFragments();

                if( coder.tracingEnabled()){
                    coder.trace(
    						new PerTracePrimitive( bitLength, ++ count,
    						                       isExtensible,
    						                       isExtensionValue,
    						                       true ));
                }
            }

            // The lower bound applies only to the total of all fragments.
            if( ((hasBounds & 1) != 0) && (decoded < lower_bound ))
                throw new DecoderException( ExceptionDescriptor._sizeConstraint, null, "length = " + decoded );

            if( coder.tracingEnabled() && bitLength == 0){
                coder.trace(
                    new PerTraceContents(
                        Debug.debugBits(
                            contents, decoded>>3, decoded, bitLength,
                            coder.traceLimit(), false/*octetAligned*/)));
            }

            // -----------------------------------------------------------------
            if( contents == null )
                contents = new byte[0];

            // copy out of the shared input buffer or trim unused trailing octets
            if( contents == defaultContents ||
                (decoded > 0 && contents.length > ((decoded - 1)>>3) + 1) ){
                // The array is cut to ceil(decoded/8) octets; for example, 13 bits need
                // ((13-1)>>3)+1 = 2 octets.
                byte[] a_contents = new byte[((decoded - 1)>>3) + 1];
                System.arraycopy( contents, 0, a_contents, 0, ((decoded - 1)>>3) + 1 );
                contents = a_contents;
            }

            value.setValue(contents, decoded);
        }
        catch( Exception e ){
            // Any exception, including I/O and cast failures, is rethrown as a DecoderException.
            throw DecoderException.wrapException(e);
        }

        return data;
    }

    private void readBits( InputBitStream istr, byte[] contents, int ofs, int nbits )
            throws IOException
    {
        // Reads nbits>>3 whole octets through the bit-aligned istr.read, then reads the remaining
        // bits and shifts them into the high end of the next octet; for 13 bits, one octet is read
        // and the 5 leftover bits are shifted left by 3.
        int n = nbits&7;
        if( 0 < (nbits >>= 3) )
            istr.read(contents,ofs,nbits);

        if( n > 0 ){
            contents[ofs + nbits] = (byte)(istr.readBits(n)<<(8 - n));
        }
    }

    private byte[] resizeContents( byte[] contents, int decoded, int index, PerCoder coder )
    {
        // top is the number of bits the array must hold after this fragment; the array grows only
        // when top exceeds its size in bits.
        final int top = decoded + index;
        final int size = (contents == null)? 0: contents.length;

        if( top > (size<<3) ){
            // a negative increment is a percentage of the current size
            int b = coder.getInputIncrement();
            // The new size is the current size plus the increment in octets, or plus a percentage
            // when the increment is negative; with size 100 and increment -50, that gives 150
            // octets.
            if( b >= 0 )
                b += size;
            else
                b = (int)(((long)size*(-b))/100) + size;
            if( top > (b << 3) )
                b = ((top - 1)>>3) + 1; // just enough octets for all bits

            byte[] namebuff = new byte[b];
            // Only the ceil(decoded/8) octets already decoded are copied into the larger array.
            if( contents != null && decoded > 0 )
                System.arraycopy( contents, 0, namebuff, 0, ((decoded - 1)>>3) + 1 );

            contents = namebuff;
        }
        return contents;
    }

    /**
     * The single instance returned by getInstance; encode and decode keep their working state in
     * local variables.
     */
    static PerCoderPrimitive c_primitive = new PerBitString();
}
