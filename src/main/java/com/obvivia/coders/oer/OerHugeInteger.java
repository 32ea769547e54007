/*
 * Encodes and decodes arbitrarily large integers in one of three forms chosen from the type. The
 * unconstrained whole-number form is used when the type is extensible or has no positive size.
 * Otherwise the value goes in a fixed-size field, read as non-negative or as two's complement.
 * Encode and decode derive the signedness by the same rule, so both sides agree on the form; the
 * bounds check runs before writing and after reading.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.HugeBounds;
import com.obvivia.metadata.HugeIntegerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Octet Encoding Rules for huge integer values.
 *
 */ 
class OerHugeInteger
	extends OerPrimitive
{
	OerHugeInteger()		{ }

	static OerHugeInteger c_primitive = new OerHugeInteger();
	/**
	 * Used to test whether the lower bound is negative.
	 */
	static BigInteger	ZERO = new BigInteger("0");


	int		encode(		OerCoder coder,
									AbstractData	data,
									TypeInfo		type,
						OutputStream	os)			throws EncoderException
	{
		HugeIntegerInfo				info = (HugeIntegerInfo) type;
		HugeInteger hugeInt = (HugeInteger) data;
		BigInteger				value = hugeInt.bigIntegerValue();
		boolean 				bounded = info.isBounded();
		boolean 				extensible = info.isExtensible();
		boolean 				unsigned = false;
		HugeBounds				hb = null;
		int len = info.getSize();
		int bits = 0;

		if (bounded)
			hb = info.getHugeBounds();
		// Bounds are enforced only for non-extensible types; an extensible type skips both the
		// range check and the unsigned form.
		if (! extensible && bounded)
		{
			if (! hb.contains (value, true))
				throw new EncoderException(
					ExceptionDescriptor._valueRange, null,
					value.toString());
			// A non-negative lower bound makes the value unsigned: bounds 0..1000 select the
			// non-negative form, while bounds -5..5 select two's complement.
			if (hb.hasLowerBound() && hb.getLowerBound().compareTo(ZERO) >= 0)
				unsigned = true;
		}
		try
		{
			// A size of zero or less means no fixed width is known, so the number is written in
			// unconstrained form.
			if (extensible || len <= 0)
			{
				bits += coder.encodeUnconstrainedHugeWholeNumber (
					value, unsigned, os);
				if (coder.tracingEnabled())
				{
					coder.trace(new OerTracePrimitive(coder.numberWidth(),
						0, false, false, true));
				}
			}
			else
			{
				if (coder.tracingEnabled())
				{
					coder.trace(new OerTracePrimitive(len,
						0, false, false, false));
				}
				if (unsigned)
					bits += coder.encodeNonNegativeBinaryInteger (value, len, os);
				else
					bits += coder.encode2sComplementBinaryInteger (value, len, os);
			}
			if (coder.tracingEnabled())
				coder.trace(new OerTraceContents (value.toString()));

			return bits;
		}
		catch (Exception ex)
		{
			throw EncoderException.wrapException (ex);
		}
	}


	AbstractData	decode(	OerCoder coder, InputStream is,
						AbstractData data, TypeInfo type)
															throws DecoderException
	{
		BigInteger				value;
		HugeIntegerInfo			info = (HugeIntegerInfo) type;
		HugeInteger hugeInt = (HugeInteger) data;
		boolean 				bounded = info.isBounded();
		boolean 				extensible = info.isExtensible();
		boolean 				unsigned = false;
		HugeBounds				hb = null;
		int len = info.getSize();
		int bits = 0;

		if (bounded)
			hb = info.getHugeBounds();
		// Same rule as encode, so a value written unsigned is read back unsigned.
		if (! extensible && bounded && hb.hasLowerBound() &&
					hb.getLowerBound().compareTo(ZERO) >= 0)
			unsigned = true;
		try
		{
			if (extensible || len <= 0)
			{
				value = coder.decodeUnconstrainedHugeWholeNumber (is, unsigned);
				if (coder.tracingEnabled())
				{
					coder.trace(new OerTracePrimitive(coder.numberWidth(),
						0, false, false, true));
				}
			}
			else
			{
				if (unsigned)
				{
					value = coder.decodeNonNegativeHugeBinaryInteger (is, len);
				}
				else
				{
					value = coder.decode2sComplementHugeBinaryInteger (is, len);
				}
				if (coder.tracingEnabled())
				{
					coder.trace(new OerTracePrimitive(len,
						0, false, false, false));
				}
			}
			// The range is checked only after the whole value has been read, so an out-of-range
			// value has already consumed its octets when the exception is thrown.
			if (! extensible && bounded && ! hb.contains (value, true))
				throw new DecoderException(
					ExceptionDescriptor._valueRange, null,
					value.toString());
			hugeInt.setValue (value);
			if (coder.tracingEnabled())
				coder.trace(new OerTraceContents(value.toString()));
			return hugeInt;
		}
		catch (Exception ex)
		{
			throw DecoderException.wrapException(ex);
		}
	}

}
