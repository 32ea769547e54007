package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.asn1.StorageException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encoder and decoder for BER extra large bit strings.
 */

public class BerHugeBitString extends BerPrimitive {

    /**
     * The default coder instance for HugeBitString.
     */

    public static BerHugeBitString c_primitive = new BerHugeBitString();

    /**
     * Protected constructor called only by derived classes in this package.
     */

    protected BerHugeBitString() {
    }

    /**
     * Encodes the given data as a BER huge bit string.
     * 
     * @param coder
     * @param data
     * @param tinfo
     * @param out
     * @return
     * @throws EncoderException
     * @throws IOException
     */

    @Override
    public long encode(BerCoder coder, AbstractData data,
            TypeInfo tinfo, OutputStream out)
            throws EncoderException, IOException {

        // false tells the writer that the stored bytes have not already been validated.
        return encode(coder, data, tinfo, out, false);
    }

    /**
     * Encode HugeBitString with no further validation. 
     */
    public long encode(BerCoder coder, AbstractData data,
            TypeInfo tinfo, OutputStream out, boolean validated)
            throws EncoderException, IOException {

        long total = 0;
        HugeBitString val = (HugeBitString) data;
        ByteStorage bs = val.byteStorageValue();
        long numBits = val.getSize();
        // A negative size marks a bit string of unknown length. Its storage is written as a series
        // of primitive segments.
        if (numBits < 0) {
            total = encodeIndefiniteBits(coder, bs, tinfo, out);
        } else {
            // The bit count is rounded up to whole octets, and unused is the padding in the last
            // octet. For example, 13 bits gives 2 bytes with 3 unused, 16 bits gives 2 with 0, and
            // 0 bits gives 0 with 0.
            int numBytes = (int) ((numBits + 7L) >> 3);
            int unused = (int) ((8 - numBits) & 0x07L);

            // In forward mode the order is length, unused-bits octet, then data. In
            // definite-length mode the same parts go out reversed: data first, then the
            // unused-bits octet, and no length is written here.
            if (!coder.usingDefiniteLength()) {
                total += coder.encodeLength(numBytes + 1, out);
                out.write(unused);
                total += 1;

                if (coder.tracingEnabled()) {
                    BerDebug.debugHugeBits(bs, 0, (int) numBits, numBytes, coder);
                }

                // For an empty string only the unused-bits octet, always 0, is written.
                if (numBytes > 0) {
                    total += coder.writeHugeBytes(bs, 0, numBytes, out, validated);
                }
            } else {
                if (coder.tracingEnabled()) {
                    BerDebug.debugHugeBits(bs, 0, (int) numBits, numBytes, coder);
                }

                if (numBytes > 0) {
                    total += coder.writeHugeBytes(bs, 0, numBytes, out, validated);
                }

                out.write(unused);
                total += 1;
            }
        }

        return total;
    }

    /**
     * This method supports the encoding of extra large BER bit strings of
     * indefinite size. It is called by the other encode method if a
     * <code>HugeBitString</code> to be encoded is of indefinite size (the
     * number of bits is < 0). In this case the contents of the bit string
     * actually consist of a sequence of primitive bit strings.
     * 
     * @param coder
     * @param bs
     * @param tinfo
     * @param out
     * @return indefinite length bits were encoded
     * @throws EncoderException
     * @throws IOException
     */

    public long encodeIndefiniteBits(BerCoder coder, ByteStorage bs,
            TypeInfo tinfo, OutputStream out)
            throws EncoderException, IOException {

        long total = 0;
        byte[] buf = null;

        // A segmented string of unknown size has no total length to write, so definite-length
        // coding cannot express it.
        if (coder.usingDefiniteLength()) {
            throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
        }

        InputStream in = null;

        try {
            in = bs.getReader();
            int len;

            // Each chunk the reader reports as available becomes one segment. The loop stops when
            // available() returns 0.
            while ((len = in.available()) != 0) {
                if (coder.tracingEnabled()) {
                    coder.trace(new BerTraceBeginConstructed());
                }

                // Universal tag 3 (BIT STRING) in primitive form for each segment.
                total += coder.encodeTag((short) 3, out, false);
                // The length counts the leading unused-bits octet plus the chunk. Every segment
                // holds whole bytes, so that octet is 0.
                total += coder.encodeLength(len+1, out);
                out.write(0);

                if (coder.tracingEnabled()) {
                    coder.trace(new BerTraceContents("<ValueInFile>"));
                }

                // One buffer is reused across segments and grows only when a larger chunk arrives.
                if (buf == null || buf.length < len) {
                    buf = new byte[len];
                }

                int rem = len;
                int off = 0;

                // A read may return fewer bytes than requested, so this loops until the whole
                // chunk is in. EOF before that point is an error.
                for (;;) {
                    int n = (rem > 0) ? in.read(buf, off, rem) : 0;

                    if (n == -1) {
                        throw new EOFException("ByteStorage: Unexpected EOF");
                    } else if (n == rem) {
                        break;
                    } else {
                        rem -= n;
                        off += n;
                    }
                }

                out.write(buf, 0, len);
                total += len + 1;
            }
        } catch (StorageException exc) {
            throw EncoderException.wrapException(exc);
        } finally {
            // The reader is closed on every path, including a StorageException.
            if (in != null) {
                in.close();
            }
        }

        return total;
    }

    /**
     * Decode bit string
     * 
     * @see com.obvivia.coders.ber.BerPrimitive#decode(com.obvivia.coders.ber.BerCoder,
     *      com.obvivia.asn1.AbstractData, com.obvivia.metadata.TypeInfo,
     *      com.obvivia.coders.ber.DecoderInputStream)
     */

    @Override
    public AbstractData decode(BerCoder coder, AbstractData data,
            TypeInfo tinfo, DecoderInputStream in)
            throws DecoderException, IOException {

        HugeBitString val = (HugeBitString) data;
        long numBits;
        ByteStorage bs = null;
        OutputStream writer = null;

        try {
            bs = (ByteStorage) coder.allocate(data, 0);
            writer = bs.getWriter(false);
            long byteCount = coder.decodeHugeBytes(in, true, true, writer);
            // Bits are byteCount*8 minus the unused count. For example, byteCount 2 and unused 3
            // give 13 bits.
            numBits = (byteCount * 8) - coder.getUnused();
        } catch (StorageException exc) {
            throw DecoderException.wrapException(exc);
        } finally {
            // The writer is closed even on failure, so the storage is finished before setValue
            // sees it.
            if (writer != null) {
                writer.close();
            }
        }

        val.setValue(bs, (int) numBits);

        return data;
    }

    @Override
    boolean isConstructed(AbstractData data) {
        // Only the negative-size, segmented form is encoded as constructed.
        return (((HugeBitString)data).getSize() < 0);
    }

}
