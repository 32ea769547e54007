/*
 * Encodes an enumerated value as a minimal two's-complement integer, and decodes one by looking up
 * the matching enumerator, falling back to the type's unknown enumerator.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Specialized primitive specifically to handle primitive Enumerated objects.
 */
class BerEnumerated extends BerPrimitive
{
    static BerEnumerated c_primitive = new BerEnumerated();

    protected BerEnumerated()
    {
    }

    /**
     * Generic Encode method.
     */
    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo info, OutputStream out)
        throws EncoderException, IOException
    {
        long size      = 0;

        long lval = ((Enumerated)data).longValue();

		// A value holding an unknown enumerator is rejected rather than encoded.
		if (((Enumerated)data).isUnknownEnumerator())
			throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");

        // Counts octets: the first holds 7 value bits plus the sign, each further one 8, e.g. 127
        // and -128 take 1, while 128 and -129 take 2.
        long original = (lval < 0) ? ~lval : lval;

        original >>= 7;

        byte isize  = 1;
		while (original != 0)
		{
			isize++;
            original >>= 8;
		}

        if (!coder.usingDefiniteLength())
            size += coder.encodeLength(isize, out);

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(lval));

		size += coder.writeInt(out, isize, lval);

        return (size);
    }

    /**
     * Generic Decode method.
     */
    @Override
    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo info, DecoderInputStream in)
        throws DecoderException, IOException
    {
        long lval = coder.decodeInt(in);
		Enumerated mine = (Enumerated)data;

		// The found enumerator instance is returned, not the passed-in object. With no match and
		// no unknown enumerator, decoding fails.
		Enumerated decoded = mine.lookupValue(lval);
		if (decoded == null)
			decoded = mine.getUnknownEnumerator();

		if (decoded == null)
		    throw new DecoderException(ExceptionDescriptor._not_enumerated, null);

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(decoded.longValue()));

        return (decoded);
    }
}
