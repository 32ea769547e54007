/*
 * Decodes a PER-encoded ASN.1 REAL into an AbstractReal, handling the three forms a non-empty
 * encoding can take: a binary mantissa-and-exponent form, a decimal character form, and one-octet
 * special values. decode reads the length and the first content octet, then dispatches on that
 * octet to decodeBinaryReal or decodeDecimalReal, or sets a special value itself. The binary path
 * builds an unsigned integer mantissa and a base-2 exponent and passes them to ldexp, which scales
 * by rewriting the IEEE 754 exponent field directly. Failures inside decode are rethrown through
 * DecoderException.wrapException.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;

abstract class PerReal extends PerCoderPrimitive {
	protected static final int cREAL_POS = 0x80;
	protected static final int cREAL_NEG = 0xc0;

	/**
	 * First-octet values that encode a special real on their own; if further content octets
	 * follow, decode rejects them as an invalid encoding.
	 */
	protected static final int cREAL_PLUS_INFINITY = 0x40;
	protected static final int cREAL_MINUS_INFINITY = 0x41;
	protected static final int cREAL_NOT_A_NUMBER = 0x42;
	protected static final int cREAL_MINUS_ZERO = 0x43;

	/**
	 * 2^54 and 2^-54, used by ldexp to normalize subnormal inputs and to produce subnormal
	 * results.
	 */
	protected static final double cTWO54 = 18014398509481984.0;
	protected static final double cTWOM54 = 5.55111512312578270212e-17;

	@Override
	AbstractData decode(PerCoder coder, InputBitStream ibs, AbstractData data, TypeInfo exti) throws DecoderException {
		try {
			AbstractReal abstractReal = (AbstractReal) data;

			// The length is read as unconstrained, and a fragmented length is rejected outright
			// rather than reassembled.
			int realLen = coder.decodeLengthDeterminant(ibs, -1);
			if (coder.moreFragments()) {
				throw new DecoderException(ExceptionDescriptor._inval_enc, null, "unexpected fragmentation");
			}
			if (coder.tracingEnabled()) {
				coder.trace(new PerTracePrimitive(8 * realLen, 0, false, false, true));
			}
			// A zero-length encoding is the value 0.0 (else branch below); otherwise the contents
			// start on an octet boundary and the first octet selects the form.
			if (0 < realLen) {
				coder.align(ibs);
				int preamble = ibs.read();
				realLen--;

				if (0 < realLen) {
					// Bit 0x80 marks binary form and values 1 to 3 name the decimal NR1, NR2 or
					// NR3 form. Any other first octet followed by more octets is an error: invalid
					// if it is a special-value octet, undefined otherwise.
					if ((preamble & 0x80) != 0) {
						double value = this.decodeBinaryReal(coder, ibs, realLen, preamble);
						abstractReal.setValue(value);
					} else if ((3 < preamble) || (preamble <= 0)) {
						if ((preamble == cREAL_PLUS_INFINITY) || (preamble == cREAL_MINUS_INFINITY)
								|| (preamble == cREAL_NOT_A_NUMBER) || (preamble == cREAL_MINUS_ZERO)) {
							throw new DecoderException(ExceptionDescriptor._inval_enc, null);
						}
						throw new DecoderException(ExceptionDescriptor._undef_enc, null);
					} else {
						String decimalString = this.decodeDecimalReal(coder, ibs, realLen, preamble);
						abstractReal.setValue(decimalString);
						if (coder.tracingEnabled()) {
							coder.trace(new PerTraceContents(decimalString));
						}
					}
				} else {
					// Only the first octet was present, so it must be one of the four special
					// values; a binary header or a decimal form with no octets after it gets its
					// own error.
					if (preamble == cREAL_PLUS_INFINITY) {
						abstractReal.setValue(Double.POSITIVE_INFINITY);
						if (coder.tracingEnabled()) {
							coder.trace(new PerTraceContents("PLUS-INFINITY"));
						}
					} else if (preamble == cREAL_MINUS_INFINITY) {
						abstractReal.setValue(Double.NEGATIVE_INFINITY);
						if (coder.tracingEnabled()) {
							coder.trace(new PerTraceContents("MINUS-INFINITY"));
						}
					} else if (preamble == cREAL_NOT_A_NUMBER) {
						abstractReal.setValue(Double.NaN);
						if (coder.tracingEnabled()) {
							coder.trace(new PerTraceContents("NOT-A_NUMBER"));
						}
					} else if (preamble == cREAL_MINUS_ZERO) {
						abstractReal.setValue(-0.0);
						if (coder.tracingEnabled()) {
							coder.trace(new PerTraceContents("-0.0"));
						}
					} else if ((preamble & 0x80) != 0) {
						throw new DecoderException(ExceptionDescriptor._inval_enc, null);
					} else if ((3 >= preamble) && (preamble > 0)) {
						throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
					} else {
						throw new DecoderException(ExceptionDescriptor._undef_enc, null);
					}
				}
			} else {
				abstractReal.setValue(0.0);
				if (coder.tracingEnabled()) {
					coder.trace(new PerTraceContents("0.0"));
				}
			}
		} catch (Exception e) {
			throw DecoderException.wrapException(e);
		}
		return data;
	}

	/**
	 * Parses the binary form from the realLen octets after the first one. Bits 0x03 give the
	 * exponent length, 0x30 the base, 0x0c the scaling factor and 0x40 the sign. Worked case:
	 * octets 0x80 0x01 0x03 give realLen 2, a one-octet exponent of 1 and a mantissa of 3, so the
	 * result is ldexp(3, 1) = 6.0.
	 */
	protected double decodeBinaryReal(PerCoder coder, InputBitStream ibs, int realLen, int preamble)
			throws DecoderException, IOException {
		int ef = preamble & 0x03;
		int scale = (preamble & 0x30) >> 4;
		double mantissa = 0.0d;
		int exp = 0;

		// Codes 0 to 2 mean an exponent of one to three octets. Code 3 means the next octet holds
		// the exponent length, and that octet is also taken out of realLen.
		if (ef < 3) {
			ef = ef + 1;
		} else {
			ef = ibs.read();
			realLen--;
		}
		if (ef > realLen) {
			throw new DecoderException(ExceptionDescriptor._inval_enc, null);
		}

		if (ef != 0) {
			int b = ibs.read();
			int llen = realLen - ef;

			// The exponent is a big-endian two's-complement integer, so the first octet is
			// sign-extended before later octets are shifted in; llen, fixed before this, is what
			// remains for the mantissa.
			boolean sign = ((b & 0x80) != 0);
			if (sign) {
				exp = b - 256;
			} else {
				exp = b;
			}

			// Leading octets that only repeat the sign are counted off from ef while reading
			// continues, so exactly the declared number of exponent octets is consumed either way;
			// relaxed decoding accepts such padding.
			if (ef > 1) {
				exp = (exp << 8) + ibs.read();
				// An exponent that still fits in fewer octets was encoded longer than necessary
				boolean longExp = false;
				while (((ef - 1) > 0) && ((-128 <= exp) && (exp < 128))) {
					longExp = true;
					ef--;
					if (ef == 1) {
						break;
					}
					exp = (exp << 8) + ibs.read();
				}
				if (longExp && !coder.relaxedDecodingEnabled()) {
					throw new DecoderException(ExceptionDescriptor._exp_long_nec, null);
				}

				for (int i = 2; i < ef; i++) {
					exp = (exp << 8) + ibs.read();
				}
			}

			// Base 8 and base 16 exponents become base-2 exponents by multiplying by 3 or 4 (cases
			// 1 and 2 add 2 and fall into case 0); for example base 8 with exponent 5 becomes
			// 2^15. An exponent longer than four octets does not fit an int.
			switch (scale) {
			case 1:
			case 2:
				scale += 2;
			case 0:
				if (ef > 4) {
					throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
				}

				if (scale != 0) {
					int x = exp * scale;
					// The product must divide back exactly; otherwise the exponent overflowed an int.
					if ((x / scale) != exp) {
						throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
					}
					exp = x;
				}
				break;
			case 3:
				throw new DecoderException(ExceptionDescriptor._undef_enc, null);
			}

			// The scaling factor F adds 0 to 3 to the binary exponent, matching a mantissa
			// multiplied by 2^F.
			exp += (preamble & 0xc) >> 2;

			// The mantissa is an unsigned big-endian integer accumulated in a double.
			while (llen > 0) {
				mantissa = (mantissa * 256) + ibs.read();
				llen--;
			}

			if (coder.tracingEnabled()) {
				String sign2 = ((preamble & 0x40) != 0) ? "-" : "";
				coder.trace(new PerTraceContents(sign2 + (long) mantissa + " * 2^" + exp));
			}
		} else {
			throw new DecoderException(ExceptionDescriptor._inval_enc, null);
		}

		// The mantissa is built non-negative, so the sign bit is applied only after scaling.
		double dr = ldexp(mantissa, exp);
		if ((preamble & 0x40) != 0) {
			dr = -dr;
		}

		return dr;
	}

	/**
	 * Reads realLen octets as characters and checks them with NRxReal. There must be digits, the
	 * value must not be zero, NR3 needs exponent digits, and the parsed form must equal the form
	 * named in the first octet (a mismatch quotes the text). A comma decimal mark comes back as a
	 * period.
	 */
	protected String decodeDecimalReal(PerCoder coder, InputBitStream ibs, int realLen, int nrForm)
			throws DecoderException, IOException {
		StringBuilder sb = new StringBuilder(realLen);
		for (int i = 0; i < realLen; i++) {
			sb.append((char) ibs.read());
		}

		String intString = sb.toString();
		NRxReal nrxr = new NRxReal(intString);
		if (!nrxr.hasDigits()) {
			throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
		}

		if (nrxr.isZero()) {
			throw new DecoderException(ExceptionDescriptor._real_long_zero, null);
		}

		int numberForm = nrxr.getFormat();
		if (numberForm == 3) {
			if (!nrxr.hasExpDigits()) {
				throw new DecoderException(ExceptionDescriptor._no_exp_dig, null);
			}
		}

		if (nrForm != numberForm) {
			switch (nrForm) {
			case 1:
				throw new DecoderException(ExceptionDescriptor._inval_nr1, null, '"' + intString + '"');
			case 2:
				throw new DecoderException(ExceptionDescriptor._inval_nr2, null, '"' + intString + '"');
			case 3:
				throw new DecoderException(ExceptionDescriptor._inval_nr3, null, '"' + intString + '"');
			}
		}

		if (nrxr.hasDecimalMark()) {
			int decimalMarkPosition = nrxr.getDecimalMarkPosition();
			if (sb.charAt(decimalMarkPosition) == ',') {
				sb.setCharAt(decimalMarkPosition, '.');
			}
		}

		return sb.toString();
	}

	/**
	 * Returns x * 2^pexp by rewriting the 11-bit biased exponent field of x; zero and infinite
	 * inputs come back unchanged. For x = 3.0 the field is 1024, so pexp = 1 gives 1025, which is
	 * 6.0.
	 */
	protected double ldexp(double x, int pexp) throws DecoderException {
		double two54 = cTWO54;
		double twom54 = cTWOM54;
		double result = x;

		if (!Double.isInfinite(x) && (x != 0)) {
			long bits = Double.doubleToLongBits(x);
			long expBits = (bits & 0x7ff0000000000000L) >> 52;
			long manBits = bits & 0x000fffffffffffffL;

			// A zero field with a nonzero fraction is subnormal; scaling by 2^54 normalizes it,
			// and the 54 is taken back off the field value.
			if (expBits == 0) {
				if (manBits == 0) {
					return x;
				}
				bits = Double.doubleToLongBits(x * two54);
				expBits = ((bits & 0x7ff0000000000000L) >> 52) - 54;
			}

			// A field of 2047 (infinity or NaN) cannot be scaled.
			if (expBits == 2047) {
				throw new DecoderException(ExceptionDescriptor._real_too_large, null);
			}

			long exp = expBits + pexp;
			if (exp > 2046) {
				throw new DecoderException(ExceptionDescriptor._real_too_large, null);
			}

			// A positive field is written directly. A field from -53 to 0 is written 54 higher and
			// the result multiplied by 2^-54, giving a subnormal. Fields above 2046 or at -54 and
			// below raise _real_too_large.
			if (exp > 0) {
				long resultBits = (bits & 0x800fffffffffffffL) | (exp << 52);
				result = Double.longBitsToDouble(resultBits);
			} else if (exp > -54) {
				long resultBits = (bits & 0x800fffffffffffffL) | ((exp + 54) << 52);
				result = Double.longBitsToDouble(resultBits) * twom54;
			} else {
				throw new DecoderException(ExceptionDescriptor._real_too_large, null);
			}
		}

		return result;
	}
}
