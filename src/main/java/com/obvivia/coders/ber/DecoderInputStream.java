package com.obvivia.coders.ber;

import com.obvivia.coders.BitField;
import com.obvivia.coders.DecoderException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The base input class used by the BER decoder. It counts the
 * bytes read, can capture input bytes into a buffer, and
 * calculates the current bit position of the input.
 * A DecoderInputStream may be reused by calling
 * <code>open ()</code> with a new InputStream object.
 */
public class DecoderInputStream {
    /** The underlying input stream */
    protected InputStream  mIn;

    /** The number of bytes read */
    protected long      mBytesRead = 0;

    /** The last tag that was decoded */
    private short       mTag = 0x0;

    /** true if the type is constructed */
    private boolean     mConstructed = false;

    /** The capture buffer */
    private ByteArrayOutputStream mBuf = null;

    /**
     * Cannot be constructed until open is called 
     */
    protected DecoderInputStream() {
    }

    /**
     * The constructor takes an opened InputStream object.
     * @param in The InputStream object
     */
    public DecoderInputStream(InputStream in) {
        // Unlike open, this constructor accepts null. Subclasses pass null and send every read to
        // another DecoderInputStream.
        mIn = in;
        mBytesRead = 0;
    }

    /**
     * The open method takes an opened InputStream object.
     *
     * @param in The InputStream to open
     * @return The DecoderInputStream object
     */
    protected DecoderInputStream open(InputStream in) {
        // Reuse resets the byte count and drops any capture buffer, so a capture set up for the
        // previous stream never receives bytes from the new one.
        if (in == null) {
            throw new NullPointerException("The constructor requires " +
                    "non null InputStream parameter");
        } else {
            mIn = in;
            mBytesRead = 0;
            mBuf = null;
            return this;
        }
    }

    /**
     * This is the low level <code>read()</code> method for reading one
     * byte at a time.  It will add the byte read to the capture buffer
     * when a capture is requested (see <code>setCaptureBuffer()</code>.
     *
     * @exception DecoderException
     *                the encoding does not contain enough data to decode the
     *                requested field
     * @return the next byte read from the input stream
     */
    public int read()
            throws com.obvivia.coders.DecoderException, java.io.IOException {
        int b;
        // End of input inside a field is a decoding error. This method never returns -1.
        if ((b = mIn.read()) == -1) {
            throw new com.obvivia.coders.DecoderException(
                    com.obvivia.util.ExceptionDescriptor._more_input, null);
        }
        // The count grows only after a byte has arrived, so count() reflects bytes actually
        // consumed.
        mBytesRead++;
        if (mBuf != null)
            mBuf.write(b);
        return b;
    }

    /**
     * This is the low level <code>read()</code> method for reading 
     * multiple bytes to the byte[] 
     * It will add the byte[] read to the capture buffer
     * when a capture is requested (see <code>setCaptureBuffer()</code>.
     *
     * @param buf byte array to receive the data
     * @param offset the offset into the byte array to place data
     * @param length number of bytes to read
     *
     * @exception DecoderException
     *                the encoding does not contain enough data to decode the
     *                requested field
     * @return the number of bytes read
     */
    public int read(byte[] buf, int offset, int length)
            throws com.obvivia.coders.DecoderException, java.io.IOException {
        int sum = 0;
        int bytesRead;
        int origOffset = offset;
        // The underlying stream may return fewer bytes per call, so loop until exactly length
        // bytes arrive. A short stream throws instead of returning a partial count, so any return
        // value equals the requested length.
        while (length > 0) {
            bytesRead = mIn.read(buf, offset, length);
            if (bytesRead == -1) {
                throw new com.obvivia.coders.DecoderException(
                        com.obvivia.util.ExceptionDescriptor._more_input, null);
            } 
            mBytesRead += bytesRead;
            sum += bytesRead;
            // this speeds up the common case where only one read is necessary
            if (bytesRead != length)
                offset += bytesRead;
            length -= bytesRead;
        } 
        // add the buffer if a capture was requested
        if (mBuf != null) {
            // The bytes are captured once, after the loop. They sit together from origOffset and
            // are sum bytes long.
            mBuf.write(buf, origOffset, sum);
        }
        return sum;
    }

    /**
     * This is the low level <code>read(byte [] buf)</code> method for reading multiple bytes to the byte[] 
     * It will add the byte[] read to the capture buffer when a capture is requested (see <code>setCaptureBuffer()</code>.
     * 
     * @param buf byte array to receive the data
     * 
     * @exception DecoderException the encoding does not contain enough data to decode the requested field
     * 
     * @return the number of bytes read
     */
    public int read(byte[] buf)
            throws com.obvivia.coders.DecoderException, java.io.IOException {
        return read(buf, 0, buf.length);
    }

    /**
     * This is the low level skip method. It will add the bytes to the capture buffer 
     * when a capture is requested (see <code>setCaptureBuffer()</code>.
     *
     * @return the number of bytes skipped
     * @param n number of bytes to skip
     * 
     * @exception DecoderException The encoding does not contain enough data to decode 
     * the requested field
     */
    public long skip(long n)
            throws com.obvivia.coders.DecoderException, java.io.IOException {
        // With capture active, skipped bytes must be recorded too. They are read through read(),
        // which also updates the count, in chunks of at most 8192 bytes. A non-positive n reads
        // nothing.
        if (mBuf != null) {
            byte buffer[] = new byte[(int) Math.max(0L, Math.min(n, 8192L))];
            long remaining = n;
            while (remaining > 0) {
                remaining -= read(buffer, 0,
                        (int) Math.min(remaining, (long) buffer.length));
            }
            return n;
        } else {
            long b = 0;
            long count;
            // InputStream.skip may skip fewer bytes than asked. Keep skipping until n is reached;
            // a call that skips nothing is treated as end of input.
            if ((b = mIn.skip(n)) < n) {
                count = b;
                while (count > 0 && b < n) {
                    count = mIn.skip(n - b);
                    b += count;
                }
                if (b < n) {
                    throw new com.obvivia.coders.DecoderException(
                            com.obvivia.util.ExceptionDescriptor._more_input, null);
                }
            }
            // The count is updated here because mIn.skip bypasses read().
            mBytesRead += n;
            return n;
        }
    } // end skip

    /**
     * Returns the number of bytes read
     * 
     * @return the number of bytes read.
     */
    public long count() {
        return mBytesRead;
    } 

    /**
     * This is a general tag decoding method used by all BER decoders except for
     * the tagged set.
     *
     * @param coder The BerCoder
     * 
     * @return the tag that was decoded
     * 
     * @exception DecoderException The encoding does not contain enough data to 
     * decode the requested field
     * 
     * @exception IOException Bad data encoding
     */
    public short decodeTag(com.obvivia.coders.ber.BerCoder coder)
            throws com.obvivia.coders.DecoderException, java.io.IOException {
        int b = read();
        // decode the class. This is simple, just need to mask off the top
        // two bits
        int tclass = ((b & 0xC0));
        // decode the primitive/constructed bit this is simple also, just
        // mask off the 5th bit
        mConstructed = (b & 0x20) != 0;

        // The tag number is stored in the last five bits. If the value is
        // 0x1F, the tag is encoded in the following octets.
        int dec_tag = b & 0x1F;
        if (dec_tag == 0x1F) {
            // decode the long tag
            b = read();

            // the first subsequent octet must not have zero value bits
            if (!coder.relaxedDecodingEnabled() && (b & 0x7F) == 0) {
                throw new com.obvivia.coders.DecoderException(
                        com.obvivia.util.ExceptionDescriptor._tag_long_nec, null);
            }

            dec_tag = b & 0x7F; // store in our tag holder
            // if the high bit is set, there are more bytes to be
            // decoded, but if not then it's the end of the tag
            while ((b & 0x80) != 0) {
                // decode yet another byte and append its bits to the tag
                b = read();

                // reject tags longer than two 7-bit segments
                if ((dec_tag & ~0x7F) != 0) {
                    throw new com.obvivia.coders.DecoderException(
                            com.obvivia.util.ExceptionDescriptor._tag_too_long, null);
                }

                // Example: the octets 0x9F 0x81 0x48 give 1 and then (1 << 7) + 0x48 = 200. At
                // most two groups are accepted, so the tag number fits in 14 bits.
                dec_tag = (dec_tag << 7) + (b & 0x7F);

            } // end while - got all tag

            // a tag below 31 must use the short form
            if (!coder.relaxedDecodingEnabled() && dec_tag < 31) {
                throw new com.obvivia.coders.DecoderException(
                        com.obvivia.util.ExceptionDescriptor._tag_long_nec, null);
            }

        } // end if - multi-byte tag

        // The class bits go into bits 14-15 and the tag number into the low 14 bits, so they never
        // overlap. Context-specific [200] gives 0x8000 | 200 = 0x80C8. The constructed bit is not
        // part of the result.
        mTag = (short) ((tclass << 8) | dec_tag);

        return mTag;
    } // end decodeTag

    /**
     * This is used internally to capture raw input stream bytes.
     * 
     * @param buf output buffer
     */
    public void setCaptureBuffer(ByteArrayOutputStream buf) {
        // Passing null stops capturing. Otherwise every byte consumed by read or skip is appended.
        mBuf = buf;
    }

    /** This is used internally to track bit field segments */
    BitField mContentBits = null;

    /**
     * This is used internally to track bit field segments
     * 
     * @param bits the bit field
     */
    void setContentBitField(BitField bits) {
        mContentBits = bits;
    }

    /**
     * Get the current position in bits from the start 
     * of the decoder input stream
     * 
     * @return the current position in bits
     */
    int offset() {
        // The bit position is derived from the bytes consumed. When a content bit field is set,
        // the position is passed through BerBitField.mapOffset.
        int offset = (int) count() * 8;
        if (mContentBits != null) {
            offset = BerBitField.mapOffset(offset, mContentBits);
        }
        return offset;
    }

} // end DecoderInputStream
