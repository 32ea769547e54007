/*
 * Encodes a decimal REAL value as BER contents octets. The four special values each take one
 * octet, zero takes none, and any other value becomes a canonical NR3 string preceded by a single
 * NR3 marker octet. Outside definite-length mode each branch writes the length first and then the
 * contents in order. In definite-length mode no length is written here and the contents go out
 * last octet first. The returned size counts every octet written, length octets included.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Specialized primitive to handle DecimalReal datatype
 */
public class BerDecimalReal extends BerReal
{
    public static BerDecimalReal c_primitive = new BerDecimalReal();

	/**
	 * NR3 canonical decimal encoding 
	 */
	protected static final int cDECIMAL_NR3 = 0x03;

    protected BerDecimalReal()
    {
        // do nothing.
    }

    /**
     * Generic Encode method.
     * @exception EncoderException
     * @exception IOException
     */
    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo info, OutputStream out)
        throws EncoderException, IOException
    {
        long size = 0;
        AbstractReal object = (AbstractReal)data;

        // Each special value writes length 1 (outside definite-length mode), an optional trace
        // line and its single marker octet.
        if (object.isNaN())
        {
			if (!coder.usingDefiniteLength())
				size += coder.encodeLength(1,out);
            if (coder.tracingEnabled())
			    coder.trace(new BerTraceContents("NOT-A-NUMBER"));
			out.write(0x42);
			size += 1;
        }
		else if (object.isNegativeZero())
		{
			if (!coder.usingDefiniteLength())
				size += coder.encodeLength(1,out);
            if (coder.tracingEnabled())
			    coder.trace(new BerTraceContents("-0.0"));
			out.write(0x43);
			size += 1;
		}
        else if (object.isPositiveInfinity())
        {
			if (!coder.usingDefiniteLength())
				size += coder.encodeLength(1,out);
            if (coder.tracingEnabled())
			    coder.trace(new BerTraceContents("PLUS-INFINITY"));
			out.write(0x40);
			size++;
        }
        else if (object.isNegativeInfinity())
        {
			if (!coder.usingDefiniteLength())
				size += coder.encodeLength(1,out);
            if (coder.tracingEnabled())
			    coder.trace(new BerTraceContents("MINUS-INFINITY"));
			out.write(0x41);
			size++;
        }
        else
        {
            String decval = object.decimalValue();
            String canonic = toCanonicNR3(decval);
            // A null canonical form means the decimal string could not be parsed or normalized.
            if (canonic == null)
                throw new EncoderException(ExceptionDescriptor._inval_dec_real, null, decval);

            // Zero has empty contents, so only a zero length is written, and nothing at all in
            // definite-length mode.
            if (canonic.equals("0"))
            {
				if (!coder.usingDefiniteLength())
					size += coder.encodeLength(0,out);
                if (coder.tracingEnabled())
                    coder.trace(new BerTraceContents("0.0"));
            }
            else
            {
                final int len = canonic.length();

				// the NR3 indicator precedes the characters
				if (!coder.usingDefiniteLength())
				{
					// The length counts the marker octet plus one octet per character, e.g.
					// "123.E-2" gives 8.
					size += coder.encodeLength(len + 1,out);
                    if (coder.tracingEnabled())
					    coder.trace(new BerTraceContents(canonic));
					out.write(cDECIMAL_NR3);
					size += 1;
					for (int i = 0; i < len; ++i)
					{
						out.write(canonic.charAt(i));
						size += 1;
					}
				}
				else
				{
                    // Output is built backwards here, so characters are written from last to first
                    // and the marker, which must precede them, is written after them.
                    if (coder.tracingEnabled())
					    coder.trace(new BerTraceContents(canonic));
					// we need to output the string into the stream backwards
					for (int i = 0; i < len; ++i)
					{
						out.write(canonic.charAt(len - i -1));
						size += 1;
					}
					// and write out the preceding NR3 byte
					out.write(cDECIMAL_NR3);
					size += 1;
				}
            }
        }

        return (size);
    }

    /**
     * Builds the mantissa, a dot, "E" and the exponent reduced by the scale, e.g. mantissa 123,
     * scale 2 and exponent 5 give "123.E3". Any exception from parsing or arithmetic yields null
     * instead of propagating.
     */
    String toCanonicNR3(String decval)
    {
        String answer;
        try
        {
            NRxReal nrx = new NRxReal(decval);
            if (nrx.isZero())
                answer = "0";
            else
            {
                nrx.normalize();
                StringBuilder sb = new StringBuilder();
                sb.append(nrx.getMantissa());

                sb.append(".");

                sb.append("E");

                int scale = nrx.getScale();
                String exponent = nrx.getExponent();

                if (scale != 0)
                {
                    // A string of fewer than 9 characters, sign included, always fits a long;
                    // longer exponents are adjusted with BigInteger.
                    if (exponent.length() < 9)
                    {
                        // fits in a long
                        long lexponent = Long.parseLong(exponent);

                        lexponent -= scale;
                        exponent = Long.toString(lexponent);
                    }
                    else
                    {
                        // must use BigInteger arithmetic
                        BigInteger bigexponent = new BigInteger(exponent);
					    bigexponent = bigexponent.add(new BigInteger(Integer.toString(-1*scale)));
                        exponent = bigexponent.toString();
                    }
                }

                // A zero exponent gets an explicit plus sign, e.g. exponent 2 with scale 2 gives
                // "123.E+0".
                if (exponent.equals("0"))
                    sb.append("+0");
                else
                    sb.append(exponent);

                answer = sb.toString();
            }
        }
        catch (Exception e)
        {
            answer = null;
        }
        return answer;
    }
}
