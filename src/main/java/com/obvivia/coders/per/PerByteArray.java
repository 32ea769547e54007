package com.obvivia.coders.per;

import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;

import java.io.IOException;

/**
 * Octets preceded by an unconstrained length determinant (X.691 11.9), fragmented in pieces of
 * 16K, 32K, 48K or 64K octets when there are 16K octets or more. This is the form of an open type
 * and of the contents of OBJECT IDENTIFIER and UTF8String. In the ALIGNED variant the length and
 * the octets are octet-aligned. With 'traced' set, the octets are traced as the contents of the
 * value (open types have no other trace).
 */
final class PerByteArray
{
    private PerByteArray() {
    }

    static int encodeByteArray(byte[] value, PerCoder coder, OutputBitStream os, boolean traced)
        throws EncoderException {
        return encodeByteArray(value, (value == null) ? 0 : value.length, coder, os, traced);
    }

    /**
     * Encodes the first len octets of value.
     * @return the number of bits written
     */
    static int encodeByteArray(byte[] value, int len, PerCoder coder, OutputBitStream os,
                               boolean traced) throws EncoderException {
        int bits = 0;
        int offset = 0;
        int fragment = 0;
        try {
            bits += coder.encodeLengthDeterminant(len, os);
            boolean more = coder.moreFragments();
            int size = more ? coder.fragmentLength() : len;
            while (true) {
                if (traced && coder.tracingEnabled()) {
                    if (more || fragment > 0)
                        ++fragment;
                    coder.trace(new PerTracePrimitive(8 * size, fragment, false, false, true));
                    coder.trace(new PerTraceContents(
                        Debug.debugOctets(value, offset, size, coder.traceLimit())));
                }
                if (size > 0) {
                    bits += coder.align(os);
                    os.write(value, offset, size);
                    bits += 8 * size;
                }
                if (!more)
                    break;
                offset += size;
                len -= size;
                // after a fragment, the length of what remains follows, even when it is 0
                bits += coder.encodeLengthDeterminant(len, os);
                more = coder.moreFragments();
                size = more ? coder.fragmentLength() : len;
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return bits;
    }

    /**
     * Decodes a length-prefixed (possibly fragmented) array of octets.
     */
    static byte[] decodeByteArray(InputBitStream is, PerCoder coder, boolean traced)
        throws DecoderException {
        return readOrSkipByteArray(is, coder, traced, true);
    }

    /**
     * Skips a length-prefixed (possibly fragmented) array of octets.
     */
    static void skipByteArray(InputBitStream is, PerCoder coder, boolean traced)
        throws DecoderException {
        readOrSkipByteArray(is, coder, traced, false);
    }

    /**
     * Reads (keep) or skips the octets; only octets read are traced as contents.
     * @return the octets read, or null when they are skipped
     */
    private static byte[] readOrSkipByteArray(InputBitStream is, PerCoder coder, boolean traced,
                                              boolean keep) throws DecoderException {
        byte[] bytes = null;
        int length = 0;
        int fragment = 0;
        try {
            int len = coder.decodeLengthDeterminant(is, -1);
            boolean more = coder.moreFragments();
            while (true) {
                if (traced && coder.tracingEnabled()) {
                    if (more || fragment > 0)
                        ++fragment;
                    coder.trace(new PerTracePrimitive(8 * len, fragment, false, false, true));
                }
                if (len > 0) {
                    coder.align(is);
                    if (keep)
                        bytes = readByteArray(is, bytes, length, len, coder);
                    else
                        is.skip(len);
                }
                if (keep && traced && coder.tracingEnabled()) {
                    coder.trace(new PerTraceContents(
                        Debug.debugOctets(bytes, length, len, coder.traceLimit())));
                }
                length += len;
                if (!more)
                    break;
                len = coder.decodeLengthDeterminant(is, len);
                more = coder.moreFragments();
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
        if (!keep)
            return null;
        if (bytes == null)
            return new byte[0];
        if (bytes.length != length) {
            byte[] result = new byte[length];
            System.arraycopy(bytes, 0, result, 0, length);
            bytes = result;
        }
        return bytes;
    }

    /**
     * Reads len octets into bytes at offset, growing the array as the coder's input increment
     * asks (a negative increment is a percentage of the current size).
     * @return the array holding the octets
     */
    static byte[] readByteArray(InputBitStream is, byte[] bytes, int offset, int len,
                                PerCoder coder) throws IOException {
        int top = offset + len;
        int size = (bytes == null) ? 0 : bytes.length;
        if (top > size) {
            int b = coder.getInputIncrement();
            if (b >= 0)
                b += size;
            else
                b = (int)(((long)size * (-b)) / 100) + size;
            if (top > b)
                b = top;
            byte[] grown = new byte[b];
            if (bytes != null && offset > 0)
                System.arraycopy(bytes, 0, grown, 0, offset);
            bytes = grown;
        }
        is.read(bytes, offset, len);
        return bytes;
    }
}
