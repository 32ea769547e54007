package com.obvivia.coders.ber;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;

/**
 * The DecoderInputStream for capturing the bytes read such that
 * later they can be used for forwarding or re-encoding of
 * opentype fields.
 */
public class OpenTypeDecoderStream extends DecoderInputStream
{
    /**
     * The DecoderInputStream being captured.
     */
    protected DecoderInputStream mStream;

    /**
     * The stream into which the input is copied.
     */
    protected ByteArrayOutputStream mBuf;

    boolean markNotSupported;

    long mCountAtMark;

    /**
     * Construct the OpenTypeDecoderStream for capturing data
     * being decoded by the DecoderInputStream.
     * @param in The InputStream object being captured.
     */
    public OpenTypeDecoderStream(DecoderInputStream in)
    {
        super (null);
        mStream = in;
        // There are two capture modes. If the underlying InputStream supports mark, the position
        // is marked and the bytes are re-read later. Otherwise every byte is copied into mBuf as
        // it is read.
        markNotSupported =
            mStream.mIn == null || !mStream.mIn.markSupported();
        if (markNotSupported) {
            mBuf = new java.io.ByteArrayOutputStream();
        } else {
            // A limit of Integer.MAX_VALUE keeps the mark valid for any amount read before
            // getSavedBytes.
            mStream.mIn.mark(Integer.MAX_VALUE);
            mCountAtMark = count();
        }
    }

    /**
     * Read the next byte from the wrapped stream and record it when
     * the input stream does not support mark.
     * 
     * @exception DecoderException
     *                the encoding does not contain enough data to decode the
     *                requested field
     */
    public int read() throws DecoderException, java.io.IOException
    {
        int b = mStream.read();
        if (markNotSupported) 
            mBuf.write(b);
        return b;
    }

    /**
     * Read the next n bytes from the wrapped stream and record them when
     * the input stream does not support mark.
     * 
     * @exception DecoderException
     *                the encoding does not contain enough data to decode the
     *                requested field
     * 
     * @return the number of bytes read
     */
    public int read(byte b[], int offset, int len) throws DecoderException,
            java.io.IOException
    {
        int sum = mStream.read(b, offset, len);
        if (markNotSupported) 
            mBuf.write(b, offset, sum);
        return sum;
    }

    /**
     * Skip the next n bytes from the stream and record them when
     * the input stream does not support mark. Otherwise skip them on
     * the wrapped stream.
     * 
     * @param n number of bytes to skip
     * 
     * @exception DecoderException
     *                the encoding does not contain enough data to decode the
     *                requested field
     * 
     * @return the number of bytes skipped
     */
    public long skip(long n) throws DecoderException, java.io.IOException
    {
        if (markNotSupported) {
            // In copy mode, the skipped bytes must fit in mBuf's single byte array, so longer
            // skips are refused.
            if (n > Integer.MAX_VALUE)
                throw new DecoderException(
                        ExceptionDescriptor._length_too_long,
                        null, n); 
            byte[] b = new byte[(int) Math.max(0L, Math.min(n, 8192L))];
            long sum = 0;
            while (sum < n) {
                int chunk = mStream.read(b, 0, (int) Math.min(n - sum, (long) b.length));
                mBuf.write(b, 0, chunk);
                sum += chunk;
            }
            return sum;
        } else {
            // With mark support the bytes need not be copied, because getSavedBytes re-reads them
            // from the mark.
            return mStream.skip(n);
        }
    }

    /**
     * Return the number of bytes read
     * 
     * @return the number of bytes read on the stream.
     */
    public long count()
    {
        return mStream.count();
    }

    /**
     * Return the captured bytes, or re-read the bytes since the mark
     * from the input stream.
     * @return The byte array containing the bytes read since the mark or reset
     * @exception DecoderException the encoding does not contain enough data to decode the requested field 
     * 
     * @exception IOException Bad data
     */
    public byte[] getSavedBytes()  throws com.obvivia.coders.DecoderException, java.io.IOException
    {
        if (markNotSupported)
            return mBuf.toByteArray();

        // These are the bytes consumed since the mark: a count of 150 against a mark at 100 gives
        // 50 bytes.
        long savedLength = count() - mCountAtMark;
        if (savedLength > Integer.MAX_VALUE) 
            throw new com.obvivia.coders.DecoderException(
                    com.obvivia.util.ExceptionDescriptor._length_too_long,
                    null, savedLength); 
        byte[] savedBytes = new byte[(int)savedLength];
        // Re-reading from the mark returns the input to the same place but counts those bytes a
        // second time. Subtracting savedLength keeps count() where the decoder left it.
        mStream.mIn.reset();
        mStream.read(savedBytes);
        mStream.mBytesRead -= savedLength;
        return savedBytes;
    }

    /**
     * Reset the capture buffer, or re-mark the input stream, depending
     * on whether mark is supported.
     */
    public void reset()
    {
        if (markNotSupported)
            mBuf.reset();
        else {
            // Moving the mark starts a new saved region at the current position.
            mStream.mIn.mark(Integer.MAX_VALUE);
            mCountAtMark = count();
        }
    }

    /**
     * Return the wrapped DecoderInputStream
     * @return The internal DecoderInputStream object
     */
    public DecoderInputStream getStream()
    {
        return mStream;
    }

}
