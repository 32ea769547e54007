package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This class specifies the encoding and decoding rules for 32-bit character strings.
 * According to the Basic Encoding Rules (BER), a 32-bit character string is encoded
 * as a sequence of four-octet groups.
 */

public class BerString32 extends BerPrimitive {
    /**
     * A "primitive" object used to call non-static methods.  This is
     * done to allow the object to be replaced with an extended version
     * at run time using a factory.
     */
    public static BerString32 c_primitive = new BerString32();


    protected BerString32() {
        super();
    }

    /**
     * Encodes a 32-bit character string value.  The method encodes the characters contained
     * in the input AbstractString32 data object to a CharacterString in definite or indefinite
     * encoding as determined by encoder rules.
     * <p/>
     * This method returns the number of bytes written to the output stream.
     */
    public long encode(BerCoder coder
            , AbstractData adata
            , TypeInfo atypeInfo
            , OutputStream osc)
            throws EncoderException
            , IOException {
        long ecount = 0;
        AbstractString32 data = (AbstractString32) adata;
        int length = data.getSize();

        if (!coder.usingDefiniteLength()) {
            // Four octets per character: 3 characters give length 12.
            ecount += coder.encodeLength(length * 4, osc);
            if (coder.tracingEnabled()) {
                BerDebug.debugWideChars(data.intArrayValue(), 0, length, coder);
            }
            for (int i = 0; i < length; ++i) {
                int value = data.getChar(i);
                // Big-endian: the most significant byte of each character goes first.
                osc.write((byte) (value >> 24));
                ++ecount;
                osc.write((byte) (value >> 16));
                ++ecount;
                osc.write((byte) (value >> 8));
                ++ecount;
                osc.write((byte) (value));
                ++ecount;
            }
        } else {
            if (coder.tracingEnabled()) {
                BerDebug.debugWideChars(data.intArrayValue(), 0, length, coder);
            }
            // Written back to front, with the low byte first, so the reversed output is
            // big-endian, matching the indefinite branch.
            for (int i = length - 1; i >= 0; --i) {
                int value = data.getChar(i);
                osc.write((byte) (value));
                ++ecount;
                osc.write((byte) (value >> 8));
                ++ecount;
                osc.write((byte) (value >> 16));
                ++ecount;
                osc.write((byte) (value >> 24));
                ++ecount;
            }
        }

        return ecount;
    }

    /**
     * Decodes a 32-bit character string value.  This method decodes 32-bit characters into
     * any of the following input classes in this release:  Strings, byte arrays, or
     * arrays of character codes.
     * <p/>
     * This method returns an instance of the class that it creates and populates.
     */

    public AbstractData decode(BerCoder coder
            , AbstractData adata
            , TypeInfo atypeInfo
            , DecoderInputStream dis)
            throws DecoderException
            , IOException {
        AbstractString32 data = (AbstractString32) adata;
        data.setValue(decode4ByteChars(coder, dis));
        return data;
    }

    public int[] decode4ByteChars(BerCoder dcder, DecoderInputStream sin)
            throws DecoderException, IOException {
        if (!dcder.isConstructed()) {
            long octLen = dcder.getLength();
            // The length becomes an array size, so it must fit in an int.
            if (octLen > Integer.MAX_VALUE) {
                throw new DecoderException(ExceptionDescriptor._length_too_long,
                                        null, octLen);
            }
            byte[] octets = readOctets(sin, (int) octLen);
            if (dcder.tracingEnabled()) {
                BerDebug.debugOctets(octets, 0, (int) octLen, dcder);
            }
            String32Converter out = new String32Converter((int) octLen / 4);
            out.write(octets);
            return out.toIntArray();
        } else { // constructed recursively
            // The constructed form is read as one octet array, which is then converted the same
            // way as the primitive form.
            byte[] octets = dcder.decodeBytes(sin, false, true);
            String32Converter out = new String32Converter(octets.length / 4);
            out.write(octets);
            return out.toIntArray();
        }
    }

    /**
     * Reads exactly len octets in chunks of at most 8192. Memory grows with the bytes actually
     * received, not the declared length. A len of 0 returns an empty array without reading.
     */
    private static byte[] readOctets(DecoderInputStream sin, int len) throws DecoderException, IOException {
        final int chunkSize = 8192;
        ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, chunkSize));
        byte[] chunk = new byte[Math.min(len, chunkSize)];
        int remaining = len;
        while (remaining > 0) {
            if (remaining < chunk.length) {
                // The last chunk is shrunk so no octets past the value are read. For len 20000,
                // the reads are 8192, 8192, then 3616.
                chunk = new byte[remaining];
            }
            int n = sin.read(chunk);
            // A short read just loops again; only end of stream or a zero-byte read ends decoding
            // with EOFException.
            if (n <= 0) {
                throw new EOFException();
            }
            buf.write(chunk, 0, n);
            remaining -= n;
        }
        return buf.toByteArray();
    }
}
