/*
 * Encodes and decodes INTEGER contents octets of unbounded size through BigInteger. The encoder
 * turns the value into minimal two's complement octets, writes a length in front of them only when
 * the coder is not in definite-length mode, and returns the number of bytes written. The decoder
 * accepts only the primitive form with at least one contents octet and stores the BigInteger read
 * from those octets into the given value.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * INTEGER contents octets of any size, in two's complement with the fewest octets (X.690 8.3).
 */
final class BerHugeInteger extends BerPrimitive {

    static BerHugeInteger c_primitive = new BerHugeInteger();

    protected BerHugeInteger() {
    }

    public long encode(BerCoder coder, AbstractData data, TypeInfo info,
            OutputStream out) throws EncoderException, IOException {
        long size = 0;
        BigInteger value = ((HugeInteger) data).bigIntegerValue();
        if (value == null)
            throw new EncoderException(ExceptionDescriptor._bad_argument, null);
        // toByteArray gives the minimal two's complement form, most significant octet first.
        byte[] octets = value.toByteArray();

        if (!coder.usingDefiniteLength())
            size += coder.encodeLength(octets.length, out);

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(value.toString()));

        // For example, 128 gives the two octets 00 80, because a lone 80 would read back as -128.
        size += coder.writeBytes(octets, octets.length, out);
        return size;
    }

    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo info,
            DecoderInputStream in) throws DecoderException, IOException {
        HugeInteger value = (HugeInteger) data;
        if (coder.isConstructed())
            throw new DecoderException(ExceptionDescriptor._expec_prim_fnd_constr, null);
        byte[] octets = coder.decodeBytes(in, false, false);
        // X.690 requires at least one contents octet for an INTEGER, so empty contents are
        // rejected instead of being read as zero.
        if (octets.length == 0)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        // The octets are read as big-endian two's complement, so FF decodes to -1 and 00 FF to
        // 255.
        value.setValue(new BigInteger(octets));
        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(value.bigIntegerValue().toString()));
        return value;
    }
}
