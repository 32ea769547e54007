package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

/**
 * This class implements PER encoding for real values with base 10.
 * 
 * The encoder emits a finite non-zero value in NR3 canonical ISO 6093 form,
 * a zero value as an empty contents, and the special values (minus zero,
 * not-a-number and the infinities) as a single octet.
 * 
 */
final class PerDecimalReal extends PerReal {
    
    /**
     * Written as the first contents octet of a finite non-zero value; it marks the NR3 form of the
     * characters that follow.
     */
    protected static final int cDECIMAL_NR3 = 3;

    /**
     * Return a statically allocated instance of PerDecimalReal.
     * 
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }
    
    /**
     * This method encodes an arbitrary decimal real value.  A finite non-zero
     * value is encoded in NR3 canonical form; zero and the special values have
     * their own encodings.
     */
    int encode(PerCoder enc, AbstractData comp, TypeInfo info, OutputBitStream os)
        throws EncoderException {
        int len = 0;
        
        try {
            AbstractReal fComp = (AbstractReal)comp;

            // The special values are tested first, so decimalValue is only read for a finite
            // value.
            if (!fComp.isNegativeZero()) {
                if (!fComp.isNaN()) {
                    if (!fComp.isPositiveInfinity()) {
                        if (!fComp.isNegativeInfinity()) {
                            int count ;
                            
                            /* first canonicalize the string to NR3 form */
                            String encodeDecimalStr = fComp.decimalValue() ; 
                            
                            String canonicalNR3Str = toCanonicNR3(encodeDecimalStr) ;
                            
                            // toCanonicNR3 gives null for a string with no mantissa digits, or
                            // with an exponent marker but no exponent digits.
                            if (canonicalNR3Str == null) {
                                throw new EncoderException(
                                    ExceptionDescriptor._inval_dec_real, null, encodeDecimalStr);
                            }

                            /* the canonical 'decimal' zero is encoded as a length of zero only */
                            if (canonicalNR3Str.equals("0")) {
                                // No alignment is done and no contents octets follow, so only the
                                // length bits are counted.
                                len += enc.encodeLengthDeterminant(0, os);
                                if (enc.tracingEnabled()) {
                                    enc.trace(new PerTracePrimitive(0, 0, false, false, true));
                                    enc.trace(new PerTraceContents("0.0"));
                                }
                            } else {
                                int enclen = canonicalNR3Str.length();
                                    
                                // The length in octets counts the NR3 designator plus one octet
                                // per character; a 6-character canonical string gives a length of
                                // 7.
                                len += enc.encodeLengthDeterminant((enclen + 1), os);
                            
                                // All contents are written after this single length, so a length
                                // large enough to need fragments is rejected.
                                if (enc.moreFragments()) {
                                    throw new EncoderException(ExceptionDescriptor._real_too_large, null, "unexpected fragmentation");
                                }
                            
                                // the alignment bits are not added to the returned length
                                enc.align(os);
                            
                                // First write the NR form designator (NR3) and then the decimal string.
                                count = 0;  /* use as a sum of bits */
                                os.write(cDECIMAL_NR3);
                                if (enc.tracingEnabled()) {
                                    enc.trace(new PerTracePrimitive((8 * (enclen+1)), 0, false, false, true));
                                }
                                count += 8;
                            
                                for (int ii = 0; ii < enclen; ++ii) {
                                    // Each character of the canonical string becomes one octet,
                                    // and count grows by 8 bits for each.
                                    os.write((int) canonicalNR3Str.charAt(ii));
                                    count += 8;
                                }
                    
                                if (enc.tracingEnabled()) {
                                    enc.trace(new PerTraceContents(canonicalNR3Str));
                                }
                                // The returned length is in bits, not octets.
                                len += count;
                            }
                            
                        } else { /* minus-infinity */
                            // Each special value is a length of 1 followed by one aligned octet;
                            // the traces pair 0x41 with minus infinity, 0x40 with plus infinity,
                            // 0x42 with not-a-number and 0x43 with minus zero.
                            len += enc.encodeLengthDeterminant(1, os);
                            len += enc.align(os);
                            os.write(0x41);
                            if (enc.tracingEnabled()) {
                                enc.trace(new PerTracePrimitive(8, 0, false, false, true));
                                enc.trace(new PerTraceContents("MINUS-INFINITY"));
                            }
                            len += 8;
                        }
                    } else { /* plus-infinity */
                        len += enc.encodeLengthDeterminant(1, os);
                        len += enc.align(os);
                        os.write(0x40);
                        if (enc.tracingEnabled()) {
                            enc.trace(new PerTracePrimitive(8, 0, false, false, true));
                            enc.trace(new PerTraceContents("PLUS-INFINITY"));
                        }
                        len += 8;
                    }
                /* not-a-number */
                } else {
                    len += enc.encodeLengthDeterminant(1, os);
                    len += enc.align(os);
                    os.write(0x42);
                    if (enc.tracingEnabled()) {
                        enc.trace(new PerTracePrimitive(8, 0, false, false, true));
                        enc.trace(new PerTraceContents("NOT-A-NUMBER"));
                    }
                    len += 8;
                }
            /* negative zero */
            } else {
                len += enc.encodeLengthDeterminant(1, os);
                len += enc.align(os);
                os.write(0x43);
                if (enc.tracingEnabled()) {
                    enc.trace(new PerTracePrimitive(8, 0, false, false, true));
                    enc.trace(new PerTraceContents("-0.0"));
                }
                len += 8;
            }
        } catch (Exception e) {
            // Any failure, including a value that is not an AbstractReal, leaves as an
            // EncoderException.
            throw EncoderException.wrapException(e);
        }

        return len;
    }

    /**
     * Returns a canonical decimal real in NR3 form from arbitrary decimal forms of NR1, NR2, or NR3.
     * Returns "0" for a zero value and null if the string is not a valid decimal real.
     * 
     */
     String toCanonicNR3(String decStr) {

    NRxReal nrBuilder;
    
        try {
            
            nrBuilder = new NRxReal(decStr);
    
            if ( (! nrBuilder.hasDigits()) || (nrBuilder.hasExponent() && !nrBuilder.hasExpDigits()) ) { 
                // the decimal string does not have digits,
                // or it does have an exponent with no exponent digits.
                return null;
            }

            // Zero is caught before normalizing, so every spelling of zero gives the same result
            // "0".
            if (nrBuilder.isZero()){
                decStr = "0"; // zero is special-cased
                return decStr;
            }

            // Build a canonical NR3 normalized form
        nrBuilder.normalize();
                    
        // The result is the mantissa, ".E" and the signed exponent: mantissa "15" with exponent
        // "-1" gives "15.E-1", and a zero exponent gives "15.E+0".
        decStr = nrBuilder.getMantissa();
        decStr += "." + "E";
        String expStr = nrBuilder.getScaledExponent();
                    if (expStr.equals("0")) { // a zero exponent is written as +0
                        decStr += "+0";
                    } else {
                        decStr += expStr;
                    }
        }
    
        catch (Exception e) {
            // Any parse failure makes the method return null, which encode reports as an invalid
            // decimal real.
            decStr = null;
        }


        return decStr;

    }

    /**
     * The instance of this class.
     * 
     */
    static PerCoderPrimitive c_primitive = new PerDecimalReal();
}
