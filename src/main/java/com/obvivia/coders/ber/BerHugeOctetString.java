package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeOctetString;
import com.obvivia.asn1.StorageException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encoder and decoder for BER extra large octet strings, whose contents are held in a
 * ByteStorage.
 */
public class BerHugeOctetString extends BerPrimitive {

    /**
     * The default coder instance for HugeOctetString.
     */
    public static BerHugeOctetString c_primitive = new BerHugeOctetString();

    /**
     * Protected constructor called only by derived classes.
     */
    protected BerHugeOctetString() {
    }

    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo tinfo, OutputStream out)
            throws EncoderException, IOException {
        // false: the storage belongs to the value and is not freed after writing.
        return encode(coder, data, tinfo, out, false);
    }

    /**
     * Encodes the octets of the storage in the primitive form. With free set, the storage is a
     * temporary one that the output deletes once written.
     */
    public long encode(BerCoder coder, AbstractData data, TypeInfo tinfo, OutputStream out, boolean free)
            throws EncoderException, IOException {
        long total = 0;
        HugeOctetString val = (HugeOctetString) data;
        ByteStorage bs = val.byteStorageValue();
        long numBytes = (bs == null) ? 0 : val.getSize();

        // Forward mode writes the length, then the octets; definite-length mode writes only the
        // octets and the coder puts the length in front.
        if (!coder.usingDefiniteLength())
            total += coder.encodeLength(numBytes, out);

        if (coder.tracingEnabled())
            BerDebug.debugHugeOctets(bs, 0, (int) numBytes, coder);

        if (numBytes > 0)
            total += coder.writeHugeBytes(bs, 0, numBytes, out, free);

        return total;
    }

    @Override
    public AbstractData decode(BerCoder coder, AbstractData data, TypeInfo tinfo, DecoderInputStream in)
            throws DecoderException, IOException {
        HugeOctetString val = (HugeOctetString) data;
        ByteStorage bs = null;
        OutputStream writer = null;

        try {
            bs = (ByteStorage) coder.allocate(data, 0);
            writer = bs.getWriter(false);
            coder.decodeHugeBytes(in, false, true, writer);
        } catch (StorageException exc) {
            throw DecoderException.wrapException(exc);
        } finally {
            if (writer != null)
                writer.close();
        }

        val.setValue(bs);
        return data;
    }
}
