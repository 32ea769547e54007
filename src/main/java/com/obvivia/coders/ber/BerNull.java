/*
 * Encodes and decodes the ASN.1 NULL type, whose BER contents are empty. Encoding writes only a
 * zero length, and only when the coder is not in definite-length mode. Decoding reads no bytes and
 * just checks the header the coder has already parsed.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

final class BerNull extends BerPrimitive {

    static BerNull c_primitive = new BerNull();

    protected BerNull() {
    }

    public long encode(BerCoder t, AbstractData dat, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {
        long length = 0;

        if (!t.usingDefiniteLength()) {
            length += t.encodeLength(0L, os);
        }

        if (t.tracingEnabled()) {
            t.trace(new BerTraceContents("NULL"));
        }

        return length;
    }

    public AbstractData decode(BerCoder t, AbstractData dat, TypeInfo info,
            DecoderInputStream is) throws DecoderException, IOException {
        // Only a positive content length is rejected here; zero is the only valid NULL length.
        if (t.getLength() > 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        }

        if (t.isConstructed()) {
            throw new DecoderException(ExceptionDescriptor._expec_prim_fnd_constr,null);
        }

        if (t.tracingEnabled()) {
            t.trace(new BerTraceContents("NULL"));
        }

        // NULL carries no value, so the passed object is returned unchanged.
        return dat;
    }
}
