package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;

/**
 * Perform decoding operations for real data.
 */
public abstract class BerReal extends BerPrimitive {
    /*
     * real info octet bit masks
     */
    protected static final int cREAL_POS = 0x80;

    /**
     * 0xc0 is the binary-form bit (0x80) plus the sign bit (0x40), which marks a negative
     * mantissa.
     */
    protected static final int cREAL_NEG = 0xc0;

    /**
     * 0x40 to 0x43 are the X.690 special values. They are valid only as the sole contents octet.
     */
    protected static final int cREAL_PLUS_INFINITY = 0x40;

    protected static final int cREAL_MINUS_INFINITY = 0x41;

    protected static final int cREAL_NOT_A_NUMBER = 0x42;

    protected static final int cREAL_MINUS_ZERO = 0x43;


    /* 2 ^ 54 */
    protected static final double cTWO54 = 18014398509481984.0e0;

    /* 2 ^ -54 */
    protected static final double cTWOM54 = 5.5511151231257827021181584e-17;

    // Constructor.
    protected BerReal() {
    }

    /**
     * Decodes the contents octets of an ASN.1 real data type.
     * 
     * @param coder
     *            the coder invoking this method.
     * @param value
     *            the Java Object containing the value to be decoded.
     * @param typeInfo
     *            the typeInfo object containing data type information needed by the method.
     * @param is
     *            the JavaInputStream object from which decoded octets are read.
     * @return the decoded value.
     * @exception DecoderException
     *                a decoding error occurred.
     * @exception java.io.IOException
     *                an input/output error occurred.
     */
    public AbstractData decode(BerCoder coder, AbstractData value, TypeInfo typeInfo, DecoderInputStream is)
        throws DecoderException, IOException {
        double dVal = 0.0;
        AbstractReal theReal = (AbstractReal)value;

        // Obtain length. This is set by decodeTag().
        long xlen = coder.getLength();

        // The length was set while decoding the header. A negative value means indefinite length,
        // which a primitive REAL cannot use.
        if (xlen < 0) {
            // This length is indefinite, which is not allowed for a primitive.
            throw new DecoderException(ExceptionDescriptor._indef_len_prim, null);

        } else if (xlen > Integer.MAX_VALUE) {
            // The length is too long to deal with
            throw new DecoderException(ExceptionDescriptor._length_too_long, null, xlen);

        } else if (coder.isConstructed()) {

            // REAL is encoded only in primitive form.
            throw new DecoderException(ExceptionDescriptor._expec_prim_fnd_constr, null);
        }

        // Now begin reading the contents octets.
        if (xlen > 0) {
            // The first contents octet is the information octet. After it is read, xlen counts the
            // octets that follow it.
            int ch1 = is.read();
            xlen--;

            if (xlen > 0) {
                // Bit 8 set means binary form, and values 1 to 3 mean decimal form NR1 to NR3.
                // Both forms need further octets.
                if ((ch1 & 0x80) != 0) {
                    // value byte bit 8 = 1, so this is Binary Encoded Real. Decode
                    // using the function.
                    theReal.setValue(decodeBinaryReal(coder, is, (int)xlen, ch1));
                } else if (3 >= ch1 && ch1 > 0) {
                    // value byte bit 8 = 0, bit 7 = 0 so this is DECIMAL encoded
                    // real. Decode pass the data into function.
                    theReal.setValue(decodeDecimalReal(coder, is, (int)xlen, ch1));
                } else {
                    // A special-value octet followed by more contents is invalid.
                    switch (ch1) {
                    case cREAL_PLUS_INFINITY:
                    case cREAL_MINUS_INFINITY:
                    case cREAL_NOT_A_NUMBER:
                    case cREAL_MINUS_ZERO:
                        // value octet = 64,65,66,67
                        // not allowed when format has additional contents
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    default:
                        // value octet = other
                        throw new DecoderException(ExceptionDescriptor._undef_enc, null);
                    }
                }
            } else {
                // Only the information octet is present.
                switch (ch1) {
                case cREAL_PLUS_INFINITY:
                    dVal = Double.POSITIVE_INFINITY;
                    theReal.setValue(dVal);
                    if (coder.tracingEnabled())
                        coder.trace(new BerTraceContents ("PLUS-INFINITY"));
                    break;
                case cREAL_MINUS_INFINITY:
                    dVal = Double.NEGATIVE_INFINITY;
                    theReal.setValue(dVal);
                    if (coder.tracingEnabled())
                        coder.trace(new BerTraceContents ("MINUS-INFINITY"));
                    break;
                case cREAL_NOT_A_NUMBER:
                    dVal = Double.NaN;
                    theReal.setValue(dVal);
                    if (coder.tracingEnabled())
                        coder.trace(new BerTraceContents ("NOT-A-NUMBER"));
                    break;
                case cREAL_MINUS_ZERO:
                    // In Java, -0.0 is negative zero. It differs from 0.0 in its sign bit.
                    dVal = -0.0;
                    theReal.setValue(dVal);
                    if (coder.tracingEnabled())
                        coder.trace(new BerTraceContents ("-0.0"));
                    break;
                default:
                    // A binary or decimal information octet with nothing after it is incomplete.
                    if ((ch1 & 0x80) != 0) {
                        // value byte bit 8 = 1, so this is binary. Without further
                        // contents this is invalid.
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    } else if (3 >= ch1 && ch1 > 0) {
                        // value byte bit 8 = 0, bit 7 = 0 so this is DECIMAL
                        // encoded.
                        throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
                    } else {
                        // value octet = other
                        throw new DecoderException(ExceptionDescriptor._undef_enc, null);
                    }
                }
            } 
        } else {
            // length == 0, so return a decoded value of 0.0.
            dVal = 0.0;
            // Empty contents decode to positive zero. This is also the only valid encoding of
            // zero.
            theReal.setValue(dVal);
            if (coder.tracingEnabled())
                coder.trace(new BerTraceContents ("0.0"));
        }
        return value;
    }

    /**
     * Parses the binary-encoded value.
     * 
     * @param coder
     *            the coder invoking this method.
     * @param is
     *            the JavaInputStream object from which decoded octets are read.
     * @param len
     *            the length of the Real.
     * @param infoOctet
     *            the initial octet containing type information.
     * @exception DecoderException
     *                a decoding error occurred.
     * @exception java.io.IOException
     *                an input/output error occurred.
     * @return the decoded value.
     */
    protected double decodeBinaryReal(BerCoder coder, DecoderInputStream is, int len, int infoOctet)
        throws DecoderException, IOException {
        // Layout of the information octet: bit 7 is the sign, bits 6-5 the base, bits 4-3 the
        // scale factor F, and bits 2-1 the exponent-length format. For example, 0x81 means
        // positive, base 2, F 0 and a two-octet exponent.
        double mantissa = 0;
        int exponent = 0;

        /**
         * sign will be -1 for negative mantissas. Otherwise, it will be 1.
         */
        int sign = ((infoOctet & 0x40) != 0) ? -1 : 1;

        /**
         * The base of the encoding: 0 for base 2, 1 for base 8, 2 for base 16, 3 is undefined.
         */
        int base = (infoOctet & 0x30) >> 4;

        /**
         * The binary scaling factor
         */
        int F = (infoOctet & 0xC) >> 2;

        int exponentLength;

        /**
         * The exponent length
         */
        switch (infoOctet & 3) {
        case 0:
            exponentLength = 1;
            break;
        case 1:
            exponentLength = 2;
            break;
        case 2:
            exponentLength = 3;
            break;
        default:
            // the length is given in the next octet
            exponentLength = is.read();
            --len;
            break;
        }

        // Throw exception if we are past the end of buffer.
        if (exponentLength > len)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);

        // Here len covers the exponent and mantissa octets together.
        if (exponentLength != 0) {

            boolean redundantLeadingOctets = false;

            int byt = is.read();
            // This uses the exponent length as encoded. For example, len 5 with a 1-octet exponent
            // leaves a 4-octet mantissa.
            int mantissaLength = len - exponentLength;

            // The first exponent octet is sign-extended. For example, 0xFF becomes -1.
            exponent = ((boolean)((byt & 0x80) != 0)) ? (byt - 256) : byt;

            if (exponentLength > 1) {
                // Each further octet is appended big-endian. For example, 0x01 0x00 gives 256.
                exponent = (exponent << 8) + is.read();

                // If the length of the exponent is sufficient to uniquely
                // determine the exponent, more octets shall not be added
                // (check for redundant leading EXP octets).
                while ((exponentLength - 1 > 0) && (-128 <= exponent) && (exponent < 128)) {

                    // Set or leading octets are redundant!
                    redundantLeadingOctets = true;

                    // Decrement the lead octet counter
                    if (--exponentLength == 1) {
                        // Each pass drops one counted octet and reads one more, so the total read
                        // always equals the encoded exponent length. exponentLength ends up
                        // counting only the significant octets. Example: 0xFF 0x80 gives -128,
                        // which already fits in one octet, so the leading octet is redundant.
                        break;
                    }

                    // Read the next exponent octet.
                    exponent = (exponent << 8) + is.read();
                }

                // Relaxed decoding accepts redundant leading exponent octets.
                if (!coder.relaxedDecodingEnabled() && redundantLeadingOctets) {
                    // Exponent has redundant leading octets.
                    throw new DecoderException(ExceptionDescriptor._exp_long_nec, null);
                }

                // These reads consume the rest of the encoded exponent octets.
                for (int n = 2; n < exponentLength; n++) {
                    // Read the remaining exponent octets.
                    exponent = (exponent << 8) + is.read();
                }
            }

            // The 4-octet limit applies to significant octets, because redundant leading octets
            // were already subtracted.
            switch (base) {
            case 0:
                // Do not make adjustment.
                // Check final exponent size.
                if (exponentLength > 4) {
                    // The exponent cannot be longer than four octets.
                    throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                }
                break;
            case 1:
            // The base is converted to a power-of-two shift: base 8 gives 3 and base 16 gives 4.
            // For example, exponent 5 in base 8 becomes 15.
            case 2:
                // shift of 3 for base 8, 4 for base 16
                base += 2;

                // Scale the exponent.
                if (exponentLength > 4) {
                    // Exponent value cannot have greater than 4 bytes.
                    throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                }

                // base is 3 or 4 at this point.
                if (base != 0) {
                    // Scale up the exponent.
                    int tmpExp = exponent * base;

                    // Check for exponent too long error.
                    if ((tmpExp / base) != exponent) {
                        // Throw size to big exception.
                        throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                    }

                    // The shift is kept only if shifting back restores the original value.
                    // Otherwise bits were lost and the exponent was rejected above.
                    exponent = tmpExp;
                }
                break;
            case 3:
                // Raise unrecognized encoding exception.
                // Contents octet 1, bits 6 and 5 not in [0x00, 0x10, 0x20].
                throw new DecoderException(ExceptionDescriptor._undef_enc, null);
            }

            // F scales the mantissa by 2^F, which is applied by adding to the exponent. For
            // example, F 2 with exponent 15 gives 17.
            exponent += F;

            while ((mantissaLength--) > 0) {
                // The mantissa is unsigned and big-endian. Beyond 53 significant bits, the double
                // rounds.
                mantissa = mantissa * 256.0 + is.read();
            }

            if (coder.tracingEnabled()) {
                // The trace shows the mantissa truncated to a long, together with the final base-2
                // exponent.
                String trcObj = (sign == -1 ? "-" : "") + (long)mantissa + " * 2^" + exponent;

                coder.trace(new BerTraceContents (trcObj));
            }

            // Generate the real 754/854 value.
            double realValue = ldexp(mantissa, exponent); 

            // The sign is applied last, because the magnitude was built from unsigned octets.
            return (sign == -1) ? -realValue : realValue;
        } else {
            // The length of the exponent is zero.
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        }
    }

    /**
     * Parses the Decimal encoding of Real.
     * 
     * @param coder
     *            the coder invoking this method.
     * @param is
     *            the JavaInputStream object from which decoded octets are read.
     * @param len
     *            the length of the Real.
     * @param infoOctet
     *            the initial octet containing type information.
     * @return the string representation of the value.
     * @exception DecoderException
     *                a decoding error occurred.
     * @exception java.io.IOException
     *                an input/output error occurred.
     */
    protected String decodeDecimalReal(BerCoder coder, DecoderInputStream is, int len, int infoOctet)
        throws DecoderException, IOException {

        // Obtain string the encoded real will fit into by
        // using length of contents octets.
        StringBuilder buf = new StringBuilder(len);

        // Read the contents octets into the string.
        for (int i = 0; i < len; i++) {
            // Each octet becomes one char directly, so ASCII digits, signs, marks and 'E' keep
            // their meaning.
            buf.append((char)is.read());
        }

        String dec = buf.toString();

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents (dec));

        NRxReal rl;
        rl = new NRxReal(dec);

        // Error if the string does not contain decimal digits.
        if (!rl.hasDigits()) {
            throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
        }

        // Error if the the string is of the Real rep of zero.
        if (rl.isZero()) {
            // A decimal encoding must not represent zero, because zero is encoded as empty
            // contents.
            throw new DecoderException(ExceptionDescriptor._real_long_zero, null);
        }

        int fmt = rl.getFormat();

        // NR3 form needs exponent digits
        if (fmt == 3 && !rl.hasExpDigits()) {
            throw new DecoderException(ExceptionDescriptor._no_exp_dig, null);
        }

        // Check for invalid format encoding.
        if (infoOctet != fmt) {
            switch (infoOctet) {
            case 1:
                // The string is not in NR1 form.
                throw new DecoderException(ExceptionDescriptor._inval_nr1, null);
            case 2:
                // The string is not in NR2 form.
                throw new DecoderException(ExceptionDescriptor._inval_nr2, null);
            case 3:
                // The string is not in NR3 form.
                throw new DecoderException(ExceptionDescriptor._inval_nr3, null);
            }
        }

        if (rl.hasDecimalMark()) {
            int pos = rl.getDecimalMarkPosition();
            // A comma decimal mark is replaced by '.' so the caller can parse the string. For
            // example, "1,5" becomes "1.5".
            if (buf.charAt(pos) == ',') {
                // Set the ',' to '.' for easy parsing
                buf.setCharAt(pos, '.');
            }
        }
        // Return the string with a '.' decimal mark.
        return buf.toString();
    }

    /**
     * Multiplies the mantissa by 2**exponent.
     * 
     * @param mantissa
     *            the mantissa.
     * @param exp
     *            the exponent.
     * @exception DecoderException
     *                a decoding error occurred.
     * @return the Real value.
     */

    protected double ldexp(double mantissa, int exp) throws DecoderException {

        // Zero and infinity are returned unchanged, because scaling does not change them.
        if (Double.isInfinite(mantissa) || (mantissa == 0.0)) {
            return mantissa;
        }

        long dval = Double.doubleToLongBits(mantissa);
        // This extracts the biased exponent field (bits 52-62). For example, 1.0 gives 1023.
        long exponent = (dval & 0x7ff0000000000000L) >> 52;
        long significand = dval & 0x000fffffffffffffL;

        // A zero exponent field means a subnormal value. Multiplying by 2^54 normalises it, and
        // subtracting 54 keeps the true exponent, so the biased exponent may become negative.
        if (exponent == 0) {
            if (significand == 0) {
                // This is a zero value, which is
                // intercepted before this point.
                return mantissa;

            }

            dval = Double.doubleToLongBits(mantissa * cTWO54); // mantissa * (2 ^
                                                               // 54)

            exponent = ((dval & 0x7ff0000000000000L) >> 52) - 54;
        }

        // Check for max exponent.
        if (exponent == 2047)
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);

        // 2046 is the largest biased exponent for a finite value; 2047 is reserved for infinity
        // and NaN.
        if ((exponent + exp) > 2046)
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);

        exponent += exp;

        // For a normal result, only the exponent field is replaced; the sign and significand are
        // kept. For example, 3.0 (biased 1024) with exp 4 gives biased 1028, which is 48.0.
        if (exponent > 0L) {
            dval &= 0x800fffffffffffffL;

            dval = dval | (exponent << 52);

            mantissa = Double.longBitsToDouble(dval);

            return mantissa;
        }

        // Biased exponents of -54 or lower are rejected.
        if (exponent <= -54)
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);

        dval &= 0x800fffffffffffffL;
        // The value is built with the exponent raised by 54 and then scaled down by 2^-54. The
        // multiplication produces the subnormal result. For example, biased -10 is stored as 44.
        dval = dval | ((exponent + 54) << 52);

        mantissa = Double.longBitsToDouble(dval) * cTWOM54;
        return mantissa;
    }
}
