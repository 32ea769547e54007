package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * INTEGER contents octets: the value in two's complement with the fewest octets (X.690 8.3).
 */
final class BerINTEGER extends BerPrimitive {

    static BerINTEGER c_primitive = new BerINTEGER();

    protected BerINTEGER() {
    }

    public long encode(BerCoder coder, AbstractData data, TypeInfo info,
            OutputStream out) throws EncoderException, IOException {
        long size = 0;
        long lval = ((INTEGER) data).longValue();

        // Negative values are complemented so that sign bits count like magnitude bits: 127 needs
        // 1 octet and 128 needs 2, -128 needs 1 and -129 needs 2.
        long rest = ((lval < 0) ? ~lval : lval) >> 7;
        int isize = 1;
        while (rest != 0) {
            isize++;
            rest >>= 8;
        }

        if (!coder.usingDefiniteLength())
            size += coder.encodeLength(isize, out);

        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(lval));

        size += coder.writeInt(out, isize, lval);
        return size;
    }

    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo info,
            DecoderInputStream in) throws DecoderException, IOException {
        INTEGER value = (INTEGER) data;
        value.setValue(coder.decodeInt(in));
        if (coder.tracingEnabled())
            coder.trace(new BerTraceContents(value.longValue()));
        return value;
    }
}
