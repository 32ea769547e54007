/*
 * Writes a REAL's double value as an unconstrained length followed by octet-aligned contents
 * octets. Special values go first: negative zero, NaN and the two infinities each get one contents
 * octet. Positive zero gets a length of 0 and no contents. Every other value is split into sign,
 * exponent and odd mantissa from its IEEE 754 bits.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

/**
 * PER codec for REAL values held as binary doubles (X.691 clause 15): the contents octets of the
 * canonical binary form of X.690 11.3 (base 2, scale 0, odd mantissa, shortest exponent),
 * preceded by an unconstrained length. Zero has no contents and the special values take one
 * octet. Decoding (binary or decimal forms) is PerReal's.
 */
final class PerBinaryReal extends PerReal {

    int encode(PerCoder coder, AbstractData data, TypeInfo info, OutputBitStream os)
        throws EncoderException {
        int len = 0;
        try {
            AbstractReal real = (AbstractReal) data;
            double d = real.doubleValue();
            // -1 marks an ordinary value, so the special codes must be non-negative to be written.
            int special = -1;
            String text = null;
            // Negative zero is tested before the zero branch because -0.0 == 0.0 would otherwise
            // send it there.
            if (real.isNegativeZero()) {
                special = cREAL_MINUS_ZERO;
                text = "-0.0";
            } else if (Double.isNaN(d)) {
                special = cREAL_NOT_A_NUMBER;
                text = "NOT-A-NUMBER";
            } else if (d == Double.POSITIVE_INFINITY) {
                special = cREAL_PLUS_INFINITY;
                text = "PLUS-INFINITY";
            } else if (d == Double.NEGATIVE_INFINITY) {
                special = cREAL_MINUS_INFINITY;
                text = "MINUS-INFINITY";
            }

            if (special >= 0) {
                // The length comes before the alignment padding; the contents octet is then
                // written on an octet boundary.
                len += coder.encodeLengthDeterminant(1, os);
                len += coder.align(os);
                os.write(special);
                len += 8;
                if (coder.tracingEnabled()) {
                    coder.trace(new PerTracePrimitive(8, 0, false, false, true));
                    coder.trace(new PerTraceContents(text));
                }
            } else if (d == 0.0) {
                len += coder.encodeLengthDeterminant(0, os);
                if (coder.tracingEnabled()) {
                    coder.trace(new PerTracePrimitive(0, 0, false, false, true));
                    coder.trace(new PerTraceContents("0.0"));
                }
            } else {
                long bits = Double.doubleToLongBits(d);
                boolean negative = bits < 0;
                // The 11-bit biased exponent and the 52-bit fraction are taken straight from the
                // double's bits.
                int e = (int) ((bits >> 52) & 0x7ff);
                long mantissa = bits & 0x000FFFFFFFFFFFFFL;
                // Subnormals use exponent 1 and lack the hidden leading bit.
                if (e == 0)
                    e = 1; // subnormal
                else
                    mantissa |= 0x0010000000000000L;
                // 1075 is the bias 1023 plus the 52 fraction bits, so value = mantissa * 2^exp.
                // For 1.0, e = 1023 and mantissa = 2^52, giving exp = -52; the loop then shifts 52
                // times to mantissa 1, exp 0.
                int exp = e - 1075;
                // the canonical mantissa is odd
                while ((mantissa & 1) == 0) {
                    mantissa >>= 1;
                    exp++;
                }
                // The exponent fits one octet if it is in the signed byte range; otherwise two
                // octets hold it.
                int expLen = (exp >= -128 && exp <= 127) ? 1 : 2;
                // Octets needed for the mantissa's significant bits, at most 7 since it has no
                // more than 53 bits.
                int mantLen = (64 - Long.numberOfLeadingZeros(mantissa) + 7) / 8;
                int realLen = 1 + expLen + mantLen;

                len += coder.encodeLengthDeterminant(realLen, os);
                len += coder.align(os);
                // The first octet carries the sign form, and its low bits hold the exponent length
                // minus one.
                os.write((negative ? cREAL_NEG : cREAL_POS) | (expLen - 1));
                // Exponent, big-endian two's complement; for 1.0 the contents are this header,
                // 0x00 and 0x01, so realLen is 3.
                for (int i = expLen - 1; i >= 0; i--)
                    os.write((exp >> (8 * i)) & 0xff);
                for (int i = mantLen - 1; i >= 0; i--)
                    os.write((int) (mantissa >>> (8 * i)) & 0xff);
                // len counts bits, so octets are multiplied by 8.
                len += 8 * realLen;
                if (coder.tracingEnabled()) {
                    coder.trace(new PerTracePrimitive(8 * realLen, 0, false, false, true));
                    coder.trace(new PerTraceContents((negative ? "-" : "") + mantissa + " * 2^" + exp));
                }
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return len;
    }

    static PerCoderPrimitive c_primitive = new PerBinaryReal();
}
