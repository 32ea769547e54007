/*
 * Encodes and decodes ASN.1 REAL values as octets, choosing the form from the type's size. A size
 * of 4 or 8 gives a bare IEEE 754 bit pattern with no length prefix. Any other size gives
 * length-prefixed contents: an empty contents is plus zero, and otherwise the first octet picks
 * binary (bit 0x80 set), decimal NR form (1 to 3) or a one-octet special value. `encode` and
 * `decode` cast the metadata and value, pick one of these paths and wrap any exception. Binary
 * decoding builds the mantissa as a double and scales it with `ldexp`, while decimal encoding
 * first rewrites the text to canonical NR3 through `NRxReal`.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * The class OerReal encodes/decodes the REAL value according to the X.696 standard supporting all three formats 
 * - binary mantissa and exponent, decimal mantissa and exponent, and single/double precision 
 * IEEE 754 floating point numbers
 */
public class OerReal extends OerPrimitive 
{
    /**
     * Shared instance; the class has no instance fields, so one object can serve every call.
     */
    static OerReal c_primitive = new OerReal();

    /**
     * Binary header base: bit 0x80 marks a binary encoding, and `cREAL_NEG` adds the sign bit
     * 0x40.
     */
    protected final static int cREAL_POS = 0x80;
    protected final static int cREAL_NEG = 0xc0;
    /**
     * Special-value markers 0x40 to 0x43 all lack bit 0x80 and lie outside 1..3, so `decodeReal`
     * can tell them apart from binary and decimal headers.
     */
    protected final static int cREAL_PLUS_INFINITY = 0x40;
    protected final static int cREAL_MINUS_INFINITY = 0x41;
    protected final static int cREAL_NOT_A_NUMBER = 0x42;
    protected final static int cREAL_MINUS_ZERO = 0x43;
    /**
     * Form octet for NR3 decimal text; it is also the upper bound of the decimal form range 1..3
     * that `decodeReal` accepts.
     */
    protected final static int cDECIMAL_NR3 = 0x03;


    /**
     * 2^54 and its reciprocal; `ldexp` uses them to lift subnormal inputs into the normal range
     * and to scale subnormal results back down.
     */
    protected final static double cTWO54 = 18014398509481984.0;    
    protected final static double cTWOM54 = 1.0 / cTWO54;

    /**
    * This is the method to encode a real value using a binary base.
    *
    * @param coder - an instance of the COER/OER Coder for which this method is called
    * @param anAsn1Real - an application data real value for encoding
    * @param pEncodingBuffer - the destination stream where to write the resulting octets
    * @return the number of bits encoded
    */
    public static int encodeBinaryReal( 
           OerCoder coder,
           AbstractReal anAsn1Real, 
           OutputStream pEncodingBuffer)
    throws EncoderException, IOException
    {
        // Counts octets only for the special-value paths; the finite path adds up the bit counts
        // returned by the coder instead.
        int vEncodedBytes = 0;
        
        double vRealValueAsDouble = anAsn1Real.doubleValue();
        
        // NaN is written as a length octet of 1 followed by the NaN marker, two octets in all.
        if (Double.isNaN(vRealValueAsDouble))
        {
            pEncodingBuffer.write(0x01);
            pEncodingBuffer.write(cREAL_NOT_A_NUMBER);
            vEncodedBytes += 2;
            // tracing
            if (coder.tracingEnabled())
            {
                coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                coder.trace(new OerTraceContents("NOT-A_NUMBER"));
            }
            return 8 * vEncodedBytes;
        }
        else
        {
            // Raw bits are compared because `0.0 == -0.0` is true in Java; only plus zero gets the
            // single zero length octet with no contents.
            if (Double.doubleToLongBits(vRealValueAsDouble) == Double.doubleToLongBits(0.0))
            {
                pEncodingBuffer.write(0);
                vEncodedBytes++;
                // tracing
                if (coder.tracingEnabled())
                {
                    coder.trace(new OerTracePrimitive(0x00,0,false,false,true));
                    coder.trace(new OerTraceContents("0.0"));
                }
                return 8 * vEncodedBytes;
            }
            else if (Double.doubleToLongBits(vRealValueAsDouble) == Double.doubleToLongBits(-0.0))
            {
                pEncodingBuffer.write(0x01);
                pEncodingBuffer.write(cREAL_MINUS_ZERO);
                vEncodedBytes += 2;
                // tracing
                if (coder.tracingEnabled())
                {
                    coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                    coder.trace(new OerTraceContents("-0.0"));
                }
                return 8 * vEncodedBytes;
            }
            else if (vRealValueAsDouble == Double.POSITIVE_INFINITY)
            {
                pEncodingBuffer.write(0x01);
                pEncodingBuffer.write(cREAL_PLUS_INFINITY);
                vEncodedBytes += 2;
                // tracing
                if (coder.tracingEnabled())
                {
                    coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                    coder.trace(new OerTraceContents("PLUS-INFINITY"));
                }
                return 8 * vEncodedBytes;
            }
            else if (vRealValueAsDouble == Double.NEGATIVE_INFINITY)
            {
                pEncodingBuffer.write(0x01);
                pEncodingBuffer.write(cREAL_MINUS_INFINITY);
                vEncodedBytes += 2;
                // tracing
                if (coder.tracingEnabled()){
                    coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                    coder.trace(new OerTraceContents("MINUS-INFINITY"));
                }
                return 8 * vEncodedBytes;
            }
            else
            {
                // Finite non-zero value: split the IEEE bits into exponent and mantissa and write
                // them as integers.
                long vLongRealValueAsDouble = Double.doubleToLongBits(vRealValueAsDouble);

                // The 11-bit biased exponent; masking out the sign bit first keeps the signed
                // shift from spreading it.
                long vExp = (vLongRealValueAsDouble & (long)0x7FF0000000000000L) >> 52;

                // The 52 stored fraction bits.
                long vHi22Bits = vLongRealValueAsDouble & (long)0x000FFFFFFFFFFFFFL;

                long vMantissa;
                // A normal number gains its implicit leading 1 and is unbiased by 1023+52, so the
                // value is the integer mantissa times 2^vExp; for 1.0, mantissa 2^52 and vExp -52.
                if (vExp > 0) 
                {
                    vMantissa = vHi22Bits | (long)0x0010000000000000L;
                    vExp = vExp - 1023L - 52;
                }
                else
                {
                    // A biased exponent of 0 with a zero fraction is a zero, which returned
                    // earlier, so reaching this is raised as an internal error.
                    if (vHi22Bits == 0)
                    {
                        throw new EncoderException(ExceptionDescriptor._internal_error,null);
                    }
                    vMantissa = vHi22Bits;
                    // Subnormals have no implicit bit, and their bias is 1022 rather than 1023.
                    vExp = vExp - 1022L - 52;
                }

                // Strip trailing zero octets and then trailing zero bits so the mantissa is odd,
                // raising the exponent per shift; 1.0 goes from 2^52 * 2^-52 to 16 * 2^-4, then to
                // 1 * 2^0. Both loops end because the mantissa is non-zero.
                while ((vMantissa&0xffL) == 0L){
                    vMantissa >>=8;
                    vExp += 8;
                }

                while ((vMantissa&1L) == 0L)
                {
                    vMantissa >>= 1;
                    vExp++;
                }

                // Minimal two's-complement octet count of the exponent. One octet holds -128..127,
                // and complementing a negative value lets the same shift test measure it. For
                // example, 0 and -4 need 1 octet, while 200 needs 2 because 200>>7 is non-zero.
                int vExpLen = 1;
                long temp = vExp;
                if(vExp < 0)
                {
                    temp = ~temp;
                }
                for(temp = temp>>7; temp != 0; temp = temp>>8)
                {
                    vExpLen++;
                }

                // Octet count of the positive mantissa, which is below 2^53 and so needs at most 7
                // octets.
                int vMantLen = 0;
                for(temp = vMantissa; temp != 0; temp = temp>>8)
                {
                    vMantLen++;
                }


                // Contents length is one header octet plus exponent and mantissa octets, so 1.0
                // gives 3: header 0x80, exponent 0x00, mantissa 0x01.
                int vEncodedBits = coder.encodeLength(vExpLen + vMantLen + 1, pEncodingBuffer);
                // The sign comes from the raw bits, which are positive for any non-negative finite
                // value here. Base 2 and scale factor 0 are left as zero bits, and the low bits
                // hold the exponent length minus one.
                pEncodingBuffer.write((vLongRealValueAsDouble> 0L?cREAL_POS:cREAL_NEG) + vExpLen -1);
                vEncodedBits += 8;

                // `writeInt` writes the given count of big-endian octets and returns the bits
                // written.
                vEncodedBits += coder.writeInt(pEncodingBuffer,vExpLen, vExp);
                vEncodedBits += coder.writeInt(pEncodingBuffer,vMantLen, vMantissa);
                
                // tracing
                if (coder.tracingEnabled())
                {
                    coder.trace(new OerTracePrimitive(vExpLen + vMantLen + 1,0,false,false,true));
                    coder.trace(new OerTraceContents((vLongRealValueAsDouble<0L?"-":"") + vMantissa + " * 2^" + vExp));
                }
                
                return vEncodedBits;
            }
        }
    }    

    /**
     * Chooses decimal only for base 10; every other base, not only 2, takes the binary path here,
     * while `encode` tests for base 2 instead.
     */
    public static int encodeMixedReal( 
            OerCoder coder,
           AbstractReal anAsn1Real, 
           OutputStream pEncodingBuffer)
    throws EncoderException, IOException
    {
        if (anAsn1Real.getBase() == 10)
        {
            return encodeDecimalReal(coder, anAsn1Real, pEncodingBuffer);
        }
        else 
        {
            return encodeBinaryReal(coder, anAsn1Real, pEncodingBuffer);
        }
    }    
    
    /**
    * This is the method to encode a real value using a decimal base. If the application string is not in a canonical
    * form, this will be reformatted into canonical form. In this case the encoding/decoding may not preserve the identity.
    *
    * @param coder - an instance of the COER/OER Coder for which this method is called
    * @param anAsn1Real - an application data real value for encoding
    * @param pEncodingBuffer - the destination stream where to write the resulting octets
    * @return the number of bits encoded
    */

    public static int encodeDecimalReal( 
           OerCoder coder,
           AbstractReal anAsn1Real, 
           OutputStream pEncodingBuffer)
    throws EncoderException, IOException
    {
        int vEncodedBytes = 0;
        // Special values are tested on flags of the value rather than on a double, because the
        // decimal path then works from the value's decimal string.
        if (anAsn1Real.isNaN())
        {
            pEncodingBuffer.write(0x01);
            pEncodingBuffer.write(cREAL_NOT_A_NUMBER);
            vEncodedBytes += 2;
            // tracing
            if (coder.tracingEnabled()){
                coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                coder.trace(new OerTraceContents("NOT-A_NUMBER"));
            }
            return 8 * vEncodedBytes;
        }
        else if (anAsn1Real.isNegativeZero())
        {
            pEncodingBuffer.write(0x01);
            pEncodingBuffer.write(cREAL_MINUS_ZERO);
            vEncodedBytes += 2;
            // tracing
            if (coder.tracingEnabled()){
                coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                coder.trace(new OerTraceContents("-0.0"));
            }
            return 8 * vEncodedBytes;
        }
        else if (anAsn1Real.isPositiveInfinity())
        {
            pEncodingBuffer.write(0x01);
            pEncodingBuffer.write(cREAL_PLUS_INFINITY);
            vEncodedBytes += 2;
            // tracing
            if (coder.tracingEnabled()){
                coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                coder.trace(new OerTraceContents("PLUS-INFINITY"));
            }
            return 8 * vEncodedBytes;
        }
        else if (anAsn1Real.isNegativeInfinity())
        {
            pEncodingBuffer.write(0x01);
            pEncodingBuffer.write(cREAL_MINUS_INFINITY);
            vEncodedBytes += 2;
            // tracing
            if (coder.tracingEnabled()){
                coder.trace(new OerTracePrimitive(0x01,0,false,false,true));
                coder.trace(new OerTraceContents("MINUS-INFINITY"));
            }
            return 8 * vEncodedBytes;
        }
        else
        {
            String aRealValueAsString = anAsn1Real.decimalValue();
            // `toCanonicNR3` returns null when the text cannot be parsed, which is reported as an
            // invalid decimal real.
            String canonicStr = toCanonicNR3(aRealValueAsString);
            if (canonicStr == null)
            {
                throw new EncoderException(ExceptionDescriptor._inval_dec_real,null,aRealValueAsString);
            }
            else if (canonicStr.equals("0"))
            {
                pEncodingBuffer.write(0);
                vEncodedBytes++;
                // tracing
                if (coder.tracingEnabled()){
                    coder.trace(new OerTracePrimitive(0x00,0,false,false,true));
                    coder.trace(new OerTraceContents("0.0"));
                }
                return 8 * vEncodedBytes;
            }
            else
            {
                // Contents are the NR3 form octet followed by the text, so a 6-character canonical
                // string gives a length of 7.
                int vStrLen = canonicStr.length();
                int vEncodedBits = coder.encodeLength(vStrLen + 1, pEncodingBuffer);
                pEncodingBuffer.write(cDECIMAL_NR3);
                vEncodedBits += 8;
                // tracing
                if (coder.tracingEnabled()){
                    coder.trace(new OerTracePrimitive(vStrLen + 1,0,false,false,true));                            	
                }
                for (int i = 0; i < vStrLen; i++)
                {
                    // Each char is written as one octet, its low 8 bits.
                    pEncodingBuffer.write(canonicStr.charAt(i));
                    vEncodedBits += 8;
                }
                // tracing
                if (coder.tracingEnabled()){
                    coder.trace(new OerTraceContents(canonicStr));                            	
                }
                return vEncodedBits;
            }
        }
    }    
    
    /**
    * This is the method to encode a single precision float number in IEEE 754 binary form.
    *
    * @param coder - an instance of the COER/OER Coder for which this method is called
    * @param anAsn1Real - an application data real value for encoding
    * @param pEncodingBuffer - the destination stream where to write the resulting octets
    * @return the number of bits encoded
    */
    public static int encodeSingleReal( 
            OerCoder coder,
           AbstractReal anAsn1Real, 
           OutputStream pEncodingBuffer
           )
    throws IOException
    {
        // Fixed four octets with no length prefix; infinities and NaN need no markers because the
        // IEEE pattern carries them, and `floatToIntBits` writes all NaNs with one bit pattern.
        float vFloatRealValue = anAsn1Real.floatValue();
        if (coder.tracingEnabled())
        {
            coder.trace(new OerTracePrimitive(4,0,false,false,false));
        }
        int vEncodedBits = coder.writeInt(pEncodingBuffer, 4, Float.floatToIntBits(vFloatRealValue));
        // tracing
        if (coder.tracingEnabled())
            coder.trace(new OerTraceContents("" + vFloatRealValue));                            	
        return vEncodedBits;
    }    
    
    /**
    * This is the method to encode a double precision float number in IEEE 754 binary form.
    *
    * @param coder - an instance of the COER/OER Coder for which this method is called
    * @param anAsn1Real - an application data real value for encoding
    * @param pEncodingBuffer - the destination stream where to write the resulting octets
    * @return the number of bits encoded
    */

    public static int encodeDoubleReal( 
            OerCoder coder,
           AbstractReal anAsn1Real, 
           OutputStream pEncodingBuffer)
    throws IOException
    {
        // Eight-octet counterpart of `encodeSingleReal`, using `doubleToLongBits`, which likewise
        // writes one NaN pattern.
        double vDoubleRealValue = anAsn1Real.doubleValue();
        if (coder.tracingEnabled())
            coder.trace(new OerTracePrimitive(8,0,false,false,false));
        int vEncodedBits = coder.writeInt(pEncodingBuffer, 8, Double.doubleToLongBits(vDoubleRealValue));
        if (coder.tracingEnabled())
            coder.trace(new OerTraceContents("" + vDoubleRealValue));
        return vEncodedBits;
    }    

    /**
    * This is the method to decode a real value using a binary or decimal base.
    *
    * @param coder - an instance of the COER/OER Coder for which this method is called
    * @param anAsn1Buffer - the source stream from which the octets have to be read
    * @param aReferenceReal - the real value which receives the decoded value
    */
    public static AbstractData decodeReal(
    		  OerCoder coder,
	          InputStream anAsn1Buffer, 
	          AbstractReal aReferenceReal)
    throws DecoderException, IOException
    {
        int vBufferLength = coder.decodeLength(anAsn1Buffer);
        
        // tracing
        if (coder.tracingEnabled())
        {
            coder.trace(new OerTracePrimitive(vBufferLength,0,false,false,true));
        }

        if (vBufferLength > Integer.MAX_VALUE)
        {
            throw new DecoderException(ExceptionDescriptor._length_too_long,null,vBufferLength);
        }
        // An empty contents means plus zero, handled in the final branch.
        if (vBufferLength > 0)
        {
            // The first octet is the header and is not counted in the remaining length passed to
            // the body decoders.
            int head = coder.readOctet(anAsn1Buffer);
            vBufferLength--;
            // With octets after the header, only binary or decimal forms are valid. A
            // special-value marker followed by extra octets is an invalid encoding, and any other
            // header is undefined.
            if (vBufferLength > 0)
            {
                if ((head & cREAL_POS) != 0)
                {
                    double vRealValue = decodeBinaryReal(coder, anAsn1Buffer, vBufferLength, head);   
                    aReferenceReal.setValue(vRealValue);
                    if (coder.tracingEnabled())
                        coder.trace(new OerTraceContents("" + vRealValue));
                }
                else if (cDECIMAL_NR3 >= head && head > 0)
                {
                    String vRealValue = decodeDecimalReal(coder, anAsn1Buffer, vBufferLength, head);
                    aReferenceReal.setValue(vRealValue);
                    if (coder.tracingEnabled())
                        coder.trace(new OerTraceContents(vRealValue));
                }
                else if (head != cREAL_PLUS_INFINITY &&
                        head != cREAL_MINUS_INFINITY && 
                        head != cREAL_NOT_A_NUMBER && 
                        head != cREAL_MINUS_ZERO)
                {
                    throw new DecoderException(ExceptionDescriptor._undef_enc,null);
                }
                else
                    throw new DecoderException(ExceptionDescriptor._inval_enc,null);
            }
            else if (head == cREAL_PLUS_INFINITY)
            {
                aReferenceReal.setValue(Double.POSITIVE_INFINITY);
                if (coder.tracingEnabled())
                    coder.trace(new OerTraceContents("PLUS-INFINITY"));
            }
            else if (head == cREAL_MINUS_INFINITY)
            {
                aReferenceReal.setValue(Double.NEGATIVE_INFINITY);
                if (coder.tracingEnabled())
                    coder.trace(new OerTraceContents("MINUS-INFINITY"));
            }
            else if (head == cREAL_NOT_A_NUMBER)
            {
                aReferenceReal.setValue(Double.NaN);
                if (coder.tracingEnabled())
                    coder.trace(new OerTraceContents("NOT-A-NUMBER"));
            }
            else if(head == cREAL_MINUS_ZERO)
            {
                aReferenceReal.setValue(-0.0);
                if (coder.tracingEnabled())
                    coder.trace(new OerTraceContents("-0.0"));
            }
            else if (((head&cREAL_POS)) != 0)
            {
                throw new DecoderException(ExceptionDescriptor._inval_enc,null);
            } 
            else if(cDECIMAL_NR3 >= head && head > 0)
            {
                throw new DecoderException(ExceptionDescriptor._no_dec_dig,null);
            }
            else
            {
                throw new DecoderException(ExceptionDescriptor._undef_enc,null); 
            }
        }
        else
        {
            aReferenceReal.setValue(0.0);
            if (coder.tracingEnabled())
                coder.trace(new OerTraceContents("0.0"));
        }
        // The value passed in is updated in place and returned.
        return aReferenceReal;    
    }
    
    
    protected static double decodeBinaryReal(
            OerCoder coder,
            InputStream anAsn1Buffer, 
            int aRemainingBufferLength,
            int aHead)
    throws DecoderException, IOException
    {
        // Header layout: 0x40 is the sign, 0x30 the base (0 = 2, 1 = 8, 2 = 16, 3 reserved), 0x0C
        // the scale factor and 0x03 the exponent length code.
        double ret = 0.0;
        final int binaryExpLenBits = 0x03;
        int vExponentFactor = (aHead & 0x0C) >> 2;
        int vBase = (aHead & 0x30) >> 4; // bits 5-6
        int vExponentLength;
        int vExponent = 0;
        int value = aHead & binaryExpLenBits;

        // Codes 0..2 mean 1..3 exponent octets; code 3 means the next octet gives the length, and
        // that octet is taken from the remaining count.
        if (value < binaryExpLenBits)
        {
            vExponentLength = value + 1;
        }
        else
        {
            vExponentLength = coder.readOctet(anAsn1Buffer);
            aRemainingBufferLength--;
        }
        // The exponent must fit in what is left, and a zero exponent length is invalid.
        if (vExponentLength <= aRemainingBufferLength)
        {
            if (vExponentLength != 0)
            {
                boolean vNotMinimal = false;
                // The first exponent octet is sign-extended. The whole exponent length is
                // subtracted up front, so the count left afterwards is the mantissa's.
                int nextOctet = coder.readOctet(anAsn1Buffer);
                aRemainingBufferLength -= vExponentLength;
                vExponent = (nextOctet&0x80) != 0?nextOctet - 256:nextOctet;
                // After the first loop, vExponentLength minus 2 octets remain to read. For length
                // 3 with octets 0x00 0x05 0x10, the first two give 5, which fits one octet, so the
                // loop flags non-minimal, drops the length to 2 and reads 0x10, giving 0x510.
                if (vExponentLength > 1)
                {
                    // keep reading while the exponent read so far would fit in a single octet
                    for (vExponent = (vExponent<<8) + coder.readOctet(anAsn1Buffer);
                            vExponentLength - 1 > 0 && -128 <= vExponent && vExponent < 128;
                            vExponent = (vExponent<<8) + coder.readOctet(anAsn1Buffer))
                    {
                        vNotMinimal = true;
                        if (--vExponentLength == 1)
                        {
                            break;
                        }
                    }

                    // Redundant leading exponent octets are accepted only when relaxed decoding is
                    // on.
                    if (!coder.relaxedDecodingEnabled() && vNotMinimal)
                    {
                        throw new DecoderException(ExceptionDescriptor._exp_long_nec,null);
                    }

                    for (int i = 2; i < vExponentLength; i++)
                    {
                        vExponent = (vExponent<<8) + coder.readOctet(anAsn1Buffer);
                    }

                }
                // The case 1 and case 2 fall through into case 0, so base 8 or 16 turns the
                // exponent into a power of two by multiplying it by 3 or 4. Base 16 with exponent
                // 3 becomes 12. Dividing back detects int overflow.
                switch (vBase)
                {
                    case 0x01:
                    case 0x02:
                        // base 8 and base 16 become shifts by 3 and 4
                        vBase += 2;
                    case 0:
                        // Exponents longer than 4 octets, after any redundant leading octets are
                        // dropped, cannot be held in an int and are rejected.
                        if (vExponentLength <= 4)
                        {
                            int anExp = vExponent;
                            if (vBase != 0)
                            {
                                anExp *= vBase;
                                int shiftback = anExp / vBase;
                                if (shiftback != vExponent)
                                {
                                    throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                                }
                                vExponent = anExp;
                            }
                        }
                        else
                        {
                            throw new DecoderException(ExceptionDescriptor._exp_too_long,null);
                        }
                        break;
                    case 0x03:
                        throw new DecoderException(ExceptionDescriptor._undef_enc,null);
                }
                // The scale factor F gives value = mantissa * 2^F * base^E, so F adds directly to
                // the binary exponent.
                vExponent += vExponentFactor;
                // The mantissa is read as an unsigned big-endian number into a double; an empty
                // mantissa gives 0.0, which `ldexp` returns unchanged.
                while (aRemainingBufferLength > 0)
                {
                    ret = ret * 256 + coder.readOctet(anAsn1Buffer);
                    aRemainingBufferLength--;
                }
                // For example, header 0x80 with exponent 0xFC and mantissa 0x03 gives 3 * 2^-4 =
                // 0.1875; the sign from bit 0x40 is applied afterwards.
                ret = ldexp(ret, vExponent);
                if ((aHead & 0x40) != 0)
                {
                    ret = -ret;
                }
            }
            else
            {
                throw new DecoderException(ExceptionDescriptor._inval_enc,null);
            }
        }
        else
        {
            throw new DecoderException(ExceptionDescriptor._inval_enc,null);
        }
        return ret;
    }
    
    protected static String decodeDecimalReal(
            OerCoder coder,
            InputStream anAsn1Buffer, 
            int aRemainingBufferLength,
            int aHead)
    throws DecoderException, IOException
    {
        // Each content octet becomes one char of the decimal text.
        StringBuilder buf = new StringBuilder(aRemainingBufferLength);
        for(int i = 0; i < aRemainingBufferLength; i++)
        {
            buf.append((char)coder.readOctet(anAsn1Buffer));
        }
        NRxReal nrx = new NRxReal(buf.toString());
        // Zero must be sent as empty contents, so decimal text that is zero is rejected, as are
        // text with no digits and NR3 text with no exponent digits.
        if(!nrx.hasDigits())
        {
            throw new DecoderException(ExceptionDescriptor._no_dec_dig,null);
        }

        if(nrx.isZero())
        {
            throw new DecoderException(ExceptionDescriptor._real_long_zero,null);
        }

        int nrxformat = nrx.getFormat();
        if((nrxformat == 3) && !nrx.hasExpDigits())
        {
            throw new DecoderException(ExceptionDescriptor._no_exp_dig,null);
        }

        // `decodeReal` passes only headers 1..3, so any mismatch with the form `NRxReal` detects
        // ends in one of these exceptions.
        if(aHead != nrxformat)
        {
            switch(aHead)
            {
                case 1: throw new DecoderException(ExceptionDescriptor._inval_nr1,null);
                case 2: throw new DecoderException(ExceptionDescriptor._inval_nr2,null);
                case 3: throw new DecoderException(ExceptionDescriptor._inval_nr3,null);
            }
        }
        // A comma decimal mark is replaced by a period in the returned text; the position indexes
        // the same string that was parsed.
        if (nrx.hasDecimalMark())
        {
            int pos = nrx.getDecimalMarkPosition();
            if (buf.charAt(pos) == ',')
                buf.setCharAt(pos, '.');
        }
        return buf.toString();
    }
    
    public static void decodeSingleReal( 
    		  OerCoder coder,
	          InputStream anAsn1Buffer, 
	          AbstractReal aReferenceReal
	          ) throws DecoderException, IOException
    {
        if (coder.tracingEnabled())
            coder.trace(new OerTracePrimitive(4,0,false,false,false));
         // Reads exactly four octets with no length prefix and reinterprets their bits as a float,
         // reversing `encodeSingleReal`.
         float vSingleRealValue = Float.intBitsToFloat((int)coder.decodeNonNegativeBinaryInteger(anAsn1Buffer, 4,false));
         aReferenceReal.setValue(vSingleRealValue);
         
         if (coder.tracingEnabled())
             coder.trace(new OerTraceContents("" + vSingleRealValue));
        
    }
    
    public static void decodeDoubleReal( 
    		  OerCoder coder,
	          InputStream anAsn1Buffer, 
	          AbstractReal aReferenceReal
	          ) throws DecoderException, IOException
    {
        if (coder.tracingEnabled())
            coder.trace(new OerTracePrimitive(8,0,false,false,false));
         // Reads eight octets and reinterprets the long bit pattern as a double, reversing
         // `encodeDoubleReal`.
         double vDoubleRealValue = Double.longBitsToDouble(coder.decodeNonNegativeBinaryInteger(anAsn1Buffer, 8,false));
         aReferenceReal.setValue(vDoubleRealValue);
         
         if (coder.tracingEnabled())
             coder.trace(new OerTraceContents("" + vDoubleRealValue));

    }
    
    /**
     * Computes x * 2^exp by editing the exponent field directly, throwing instead of returning
     * infinity when the result leaves the double range; for example, 3.0 has biased exponent 1024,
     * and exp -4 makes it 1020, giving 0.1875.
     */
    protected static double ldexp(double x, int exp)
    throws DecoderException
    {
    	if(Double.isInfinite(x) || (x == 0.0))
        {
            return x;
        }

        long bits = Double.doubleToLongBits(x);
        // Extract biased exponent (bits 52 - 62)
        long vExp = (bits & (long)0x7FF0000000000000L) >> 52;

        // Get bits for the mantissa (bits 0 - 51);
        long vHi22Bits = bits & (long)0x000FFFFFFFFFFFFFL;

        // A subnormal input is multiplied by 2^54 so that it has a usable exponent field, and the
        // exponent is lowered by 54 to match.
        if (vExp == 0)
        {
            if (vHi22Bits == 0)
            {
                return x;
            }
            bits = Double.doubleToLongBits(x * cTWO54);
            vExp = ((bits & (long)0x7FF0000000000000L) >> 52) - 54;
        }

        // A biased exponent of 2047 marks infinity or NaN, which cannot be scaled.
        if (vExp == 2047)
        {
            throw new DecoderException(ExceptionDescriptor._real_too_large,null);
        }

        vExp += exp;

        if( vExp > 2046)
        {
            throw new DecoderException(ExceptionDescriptor._real_too_large,null);
        }

        // A normal result keeps the sign and fraction bits and swaps in the new exponent.
        if( vExp > 0 )
        {
            bits = (vExp << 52) | (bits & (long)0x800FFFFFFFFFFFFFL);
            x = Double.longBitsToDouble(bits);
        }
        else if( vExp > -54 )
        {
            vExp += 54;
            bits = (vExp<<52) | (bits & (long)0x800FFFFFFFFFFFFFL);
            x = Double.longBitsToDouble(bits);
            x *= cTWOM54;
        }
        else
        {
            throw new DecoderException(ExceptionDescriptor._real_too_large,null);
        }
        return x;    
    }
    
    /**
     * Returns null when any exception occurs during parsing or rewriting.
     */
    static String toCanonicNR3(String origReal){
        try{
            NRxReal nrx = new NRxReal(origReal);

            if(nrx.isZero())
            {
                return "0";
            }

            // After normalizing, the scale is subtracted from the exponent text. Strings shorter
            // than 9 characters use long arithmetic, and longer ones go through `BigInteger`, so
            // large exponents cannot overflow.
            nrx.normalize();
                
            String mant = nrx.getMantissa() + "." + "E";
            int expAdjust = nrx.getScale();
            String expStr = nrx.getExponent();
            if(expAdjust != 0)
            {
                if(expStr.length() < 9)
                {
                    long exp = Long.parseLong(expStr);
                    exp -= expAdjust;
                    expStr = Long.toString(exp);
                }
                else
                {
                    BigInteger exp = new BigInteger(expStr);
                    exp = exp.add(new BigInteger(Integer.toString(-expAdjust)));
                    expStr = exp.toString();
                }
            }

            // A zero exponent is written as "+0"; any other exponent text is appended as it stands
            // after the "E".
            if(expStr.equals("0"))
            {
                return mant + "+0";
            }
            else
            {
                return (mant + expStr);
            }
        }
        catch(Exception e){
            return null;
        }
    }

	/**
	 * Size 4 or 8 selects fixed IEEE octets; otherwise base 2 selects binary and every other base
	 * selects decimal. Any exception, a failed cast included, is wrapped as an `EncoderException`.
	 */
	@Override
	int encode(OerCoder coder, AbstractData data, TypeInfo info, OutputStream os)
			throws EncoderException {
		int rc;
		try{
			RealInfo rinfo = (RealInfo)info;
			AbstractReal rd = (AbstractReal)data;
			int size = rinfo.getSize();
			if(size == 4){
				rc = encodeSingleReal(coder, rd, os);
			}
			else if(size == 8){
				rc = encodeDoubleReal(coder, rd, os);
			}
			else{
				if(rd.getBase() == 2){
					rc = encodeBinaryReal(coder, rd, os);
				}
				else{
					rc = encodeDecimalReal(coder, rd, os);
				}
			}
		}
		catch(Exception ce){
			throw EncoderException.wrapException(ce);
		}
		return rc;
	}

	/**
	 * Mirrors `encode`'s size test; all other sizes go to `decodeReal`, which reads a length
	 * prefix and handles binary, decimal and special forms. The value is updated in place and
	 * returned.
	 */
	@Override
	AbstractData decode(OerCoder coder, InputStream is, AbstractData data, TypeInfo info) throws DecoderException {
		try{
			RealInfo rinfo = (RealInfo)info;
			AbstractReal rd = (AbstractReal)data;
			int size = rinfo.getSize();
			if(size == 4){
				decodeSingleReal(coder, is, rd);
			}
			else if(size == 8){
				decodeDoubleReal(coder, is, rd);
			}
			else{
				decodeReal(coder, is, rd);
			}
		}
		catch(Exception ce){
			throw DecoderException.wrapException(ce);
		}
		return data;
	}

}
