package com.obvivia.coders.ber;

import com.obvivia.coders.DecoderException;

/**
 * The DecoderInputStream for capturing the bytes read such that
 * later they can be used for forwarding or re-encoding of
 * opentype fields.
 */
public class HugeOpenTypeDecoderStream extends DecoderInputStream
{
    /**
     * The DecoderInputStream being captured.
     */
    protected DecoderInputStream mStream;

    /**
     * The stream into which the input is copied.
     */
    protected java.io.OutputStream mBuf;

    /**
     * Construct the HugeOpenTypeDecoderStream for capturing data
     * being decoded by the DecoderInputStream.
     * @param in The InputStream object being captured.
     * @param out The <code>java.io.OutputStream</code>
     * into which the input is copied.
     */
    public HugeOpenTypeDecoderStream(DecoderInputStream in, 
                                     java.io.OutputStream out)
    {
        // No InputStream is passed to the base class. Every read, skip and count goes through
        // mStream, so the inherited stream fields stay unused.
        super (null);
        mStream = in;
        mBuf = out;
    }

    /**
     * Read the next byte from the stream and record it.
     * 
     * @exception DecoderException
     *                the encoding does not contain enough data to decode the
     *                requested field
     */
    public int read() throws DecoderException, java.io.IOException
    {
        int b = mStream.read();
        // A byte is copied only after mStream returned it, so a failed read records nothing.
        mBuf.write(b);
        return b;
    }

    /**
     * Read the next n bytes from the stream and record them.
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
        // mStream.read either fills all len bytes or throws, so sum equals len here.
        mBuf.write(b, offset, sum);
        return sum;
    }

    /**
     * Skip the next n bytes from the stream and record them.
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
        // Bytes are read instead of skipped so they can be copied too. Chunks are at most 8192
        // bytes, and a non-positive n reads nothing.
        byte[] b = new byte[(int) Math.max(0L, Math.min(n, 8192L))];
        long sum = 0;
        while (sum < n) {
            int chunk = mStream.read(b, 0, (int) Math.min(n - sum, (long) b.length));
            mBuf.write(b, 0, chunk);
            sum += chunk;
        }
        return sum;
    }

    /**
     * Return the number of bytes read
     * 
     * @return the number of bytes read on the stream.
     */
    public long count()
    {
        // The count comes from the wrapped stream, so positions stay continuous before, during and
        // after capture.
        return mStream.count();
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
