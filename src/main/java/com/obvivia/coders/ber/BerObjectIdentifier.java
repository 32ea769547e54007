/*
 * Encodes and decodes object identifiers and relative object identifiers, whose BER contents are
 * the subidentifier bytes the data object already holds. Encoding copies those bytes out, preceded
 * by a length only outside definite-length mode. Decoding checks the header's length and form,
 * reads the bytes and stores them as they are, with no decoding of individual arcs.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BerObjectIdentifier extends BerPrimitive {

    public static BerObjectIdentifier c_primitive = new BerObjectIdentifier();

    protected BerObjectIdentifier() {
    }

    public long encode(BerCoder t, AbstractData dat, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {
        long length = 0;

        AbstractObjectIdentifier objid = (AbstractObjectIdentifier)dat;

        int len = objid.byteArrayValue().length;

        if (!t.usingDefiniteLength()) {
            length += t.encodeLength(len, os);
        }

        if (t.tracingEnabled()) {
            BerDebug.debugObjid(objid.byteArrayValue(), objid instanceof RelativeObjectIdentifier, t);
        }

        // An empty value writes no contents, and the result then counts only any length octets.
        if (len > 0) length += t.writeBytes(objid.byteArrayValue(),len, os);

        return length;
    }

    public AbstractData decode(BerCoder t, AbstractData dat, TypeInfo info,
            DecoderInputStream is) throws DecoderException, IOException {
        long length = t.getLength();
        AbstractObjectIdentifier asnobjid = (AbstractObjectIdentifier)dat;

        // A negative length signals the indefinite form, which BER does not allow for primitive
        // encodings.
        if (length < 0) {
            throw new DecoderException(ExceptionDescriptor._indef_len_prim,null);
        }

        // The cast to int for readContents below requires that the length fit in an int.
        if (length > Integer.MAX_VALUE) {
            throw new DecoderException(ExceptionDescriptor._length_too_long,null,length);
        }

        //valid BER encoding of an object identifier will never have zero length
        if (!t.relaxedDecodingEnabled() && length == 0)
        {
            throw new DecoderException( ExceptionDescriptor._inval_enc, null);
        }

        if (t.isConstructed()) {
            throw new DecoderException( ExceptionDescriptor._expec_prim_fnd_constr, null);
        }

        byte[] b = readContents(is, (int)length);

        //the final byte in a valid encoding has a highbit set to zero
        if (b.length > 0 && (b[b.length-1] & 0x80) != 0)
        {
            throw new DecoderException( ExceptionDescriptor._inval_enc, null);
        }


        asnobjid.setValue(b);

        if (t.tracingEnabled()) {
             BerDebug.debugObjid(asnobjid.byteArrayValue(), asnobjid instanceof RelativeObjectIdentifier,t);
        }

        return asnobjid;
    }

    /**
     * Lengths up to 4096 are read into one exact-size array with a single read. Larger lengths are
     * read in chunks of at most 4096 into a growing buffer, so memory grows with the bytes
     * actually received rather than with the declared length. For 10000 bytes, full reads take
     * 4096, 4096 and then 1808.
     */
    static byte[] readContents(DecoderInputStream is, int length)
            throws DecoderException, IOException {
        if (length <= 4096) {
            byte[] b = new byte[length];
            is.read(b);
            return b;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
        byte[] chunk = new byte[4096];
        int remaining = length;
        while (remaining > 0) {
            int n = is.read(chunk, 0, Math.min(chunk.length, remaining));
            // End of stream before the declared length is reached means the encoding is truncated.
            if (n < 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

}
