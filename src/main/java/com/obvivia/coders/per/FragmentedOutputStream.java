package com.obvivia.coders.per;

import com.obvivia.coders.EncoderException;

import java.io.IOException;

/**
 * FragmentedOutputStream is a helper class that implements wrapped
 * output with support for fragmentation. Written data is buffered
 * and emitted as length-prefixed fragments.
 *
 */
final class FragmentedOutputStream extends OutputBitStream {
    /** Number of occupied bytes in the fragments' buffer. */
    private int used = 0;

    /** Total capacity of the buffer for fragments. */
    private int capacity = 0;

    /** Identifies if buffer is frozen for reallocation or not. */
    private boolean frozen = false;

    private byte[] buffer = null;

    private OutputBitStream out = null;

    private PerCoder mCoder = null;

    /**
     * Bit position of out at the previous complete(); complete() returns the distance from it.
     */
    private int mPos;

    /**
     * Construct FragmentedOutputStream with the specified coder and
     * destination OutputBitStream.
     */
    FragmentedOutputStream(PerCoder coder, OutputBitStream ostr) {
        if(coder == null)
            throw new NullPointerException("the constructor does not accept null argument(s)");

        this.mCoder = coder;
        this.out = ostr;
        // ostr is dereferenced here, so a null ostr also fails.
        this.mPos = ostr.bitsWritten();
    }

    /**
     * Close the output stream. Close any related re-usable structures.
     */
    public void close() throws IOException {
        mCoder = null;
        out = null;
        buffer = null;
        used = 0;
        capacity = 0;
        frozen = false;
    }

    /**
	 * Writes the specified byte to this output stream.
	 * @param b   the <code>byte</code>.
	 * @exception IOException
	 */
    protected void writeOctet(int b) throws IOException {
        // A frozen, full buffer is written out as a fragment by makeSpace before this octet is
        // stored.
        if (used >= capacity)
            makeSpace(1);

        buffer[used++] = (byte)b;
        ++mOctetsWritten;

    }

    protected void writeOctets(byte[] b, int off, int len) throws IOException {
        mOctetsWritten += len;
        while (len > 0) {
            // Once the buffer is frozen, makeSpace only empties a full buffer, so the loop stores
            // the data in pieces that fit.
            if (used + len > capacity)
                makeSpace(len);

            int spaceAvl = capacity - used;
            // When spaceAvl equals len, the else branch fills the buffer exactly and the next pass
            // ends with len 0.
            if (spaceAvl > len) {
                storeData(b, off, len);
                len = 0;
            }
            else {
                storeData(b, off, spaceAvl);
                off += spaceAvl;
                len -= spaceAvl;
            }
        }
    }

    /**
     * Writes the buffered data to the destination stream and
     * resets the buffer.
     * @return the number of bits written since the previous call
     * @exception IOException
     */
    public int complete() throws IOException {
        flush();
        try {
            // The octets still buffered form the final piece, written with their own length
            // determinant.
            PerByteArray.encodeByteArray(buffer, used, mCoder, out, false);
            int savePos = mPos;
            mPos = out.bitsWritten();
            return mPos - savePos;
        } catch(EncoderException e){
            throw new IOException(e.toString());
        } finally {
            // Reset in finally, so a failed encoding does not leave octets for the next
            // complete().
            mOctetsWritten = 0;
            used = 0;
        }
    }

    /**
     * Adjusts stream internals to provide space for
     * next the additional 'len' bytes of data.
     * @exception IOException
     */
    private void makeSpace(int len) throws IOException {
        // A frozen buffer holds exactly 65536 octets and is never reallocated; each time it fills
        // it is emitted as a full fragment.
        if (frozen) {
            // If buffer is full already then dump out the accumulated fragment
            if (used >= capacity) {
                mCoder.encodeLengthDeterminant(capacity, out);
                out.write(buffer, 0, capacity);
                used = 0;
            }
        }
        else {
            // Capacity doubles from 32 up to 65536. E.g. used 20 and len 50 give total 70, and
            // capacity grows 32→64→128.
            int total = used + len;
            if (capacity == 0)
                capacity = 32;
            while ((capacity < total) && (capacity < 65536))
                capacity *= 2;
            // Freezes at the cap even if total is larger; writeOctets then stores the excess
            // across several fragment flushes.
            frozen = (capacity == 65536);
            byte[] tmp = buffer;
            int tmp_used = used;
            buffer = new byte[capacity];
            used = 0;
            // On the first allocation tmp is null and storeData copies nothing.
            storeData(tmp, 0, tmp_used);
        }
    }

    /**
     * No bounds check: callers make room with makeSpace before storing.
     */
    private void storeData(byte[] b, int off, int len) {
        if (b != null) {
            for (int i = 0; i < len; i++)
                buffer[used+i] = b[off+i];
            used += len;
        }
    }
}
