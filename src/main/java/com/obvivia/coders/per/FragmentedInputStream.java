package com.obvivia.coders.per;

import com.obvivia.coders.BitField;
import com.obvivia.coders.DecoderException;

import java.io.EOFException;
import java.io.IOException;

/**
 * FragmentedInputStream is a helper class that implements wrapped
 * input with support for fragmentation. As soon as a fragment is
 * exhausted the decoder reads the next length determinant from
 * the underlying stream.
 *
 */
final class FragmentedInputStream extends InputBitStream {
    /** Number of octets left in current fragment. */
    private int mRemainingOctets = 0;

    /** Length of current fragment. */
    private int mFragmentLength = -1;

    /**
     * Set once a length determinant reports no further fragments; after that advanceToNextFragment
     * reads no more determinants.
     */
    private boolean mLastFragment = false;

    private InputBitStream in = null;

    private PerCoder mCoder = null;

    /**
     * Only coder is checked here; istr is used as given.
     */
    FragmentedInputStream(PerCoder coder, InputBitStream istr) {
        super();
        if(coder == null)
            throw new NullPointerException("the constructor does not accept null argument");
        this.in = istr;
        this.mCoder = coder;
    }
    
    /**
     * Close the input stream. Close any related re-usable structures.
     */
    public void close() throws IOException {
        mCoder = null;
        in = null;
        mLastFragment = true;
        mRemainingOctets = 0;
        mFragmentLength = -1;
    }

    /**
	 * Reads the next byte of data from the input stream.
	 * @exception IOException
	 */
    protected int readOctet() throws IOException {
        // An exhausted fragment pulls the next length determinant first. An empty next fragment,
        // or the end of the last fragment, raises EOFException.
        if (mRemainingOctets == 0)
            advanceToNextFragment(true);

        // Reads through the wrapped stream at its own bit position, so the octet need not be
        // aligned in the outer encoding.
        int v = in.read();
        ++mOctetsRead;
        --mRemainingOctets;
        return v;
    }

    protected void readOctets(byte[] buff, int offset, int len)
    throws IOException {
        // Counted once for the whole request, because the loop below may span several fragments.
        mOctetsRead += len;
        while (len > 0) {
            if (mRemainingOctets == 0)
                advanceToNextFragment(true);

            // The request crosses a fragment boundary, so only what this fragment holds is read
            // and the loop fetches the next one. E.g. len 10 with 4 remaining reads 4, then 6 from
            // the next fragment.
            if (len > mRemainingOctets) {
                in.read(buff, offset, mRemainingOctets);
                offset += mRemainingOctets;
                len -= mRemainingOctets;
                mRemainingOctets = 0;
            }
            else {
                in.read(buff, offset, len);
                mRemainingOctets -= len;
                len = 0;
            }
        }
    }

    protected void skipOctets(long count) throws IOException {
        mOctetsRead += count;
        while (count > 0) {
            if (mRemainingOctets == 0)
                advanceToNextFragment(true);
            // Same split as in readOctets: a skip never runs past the end of the current fragment.
            if (count > mRemainingOctets) {
                in.skip(mRemainingOctets);
                count -= mRemainingOctets;
                mRemainingOctets = 0;
            }
            else {
                in.skip(count);
                mRemainingOctets -= count;
                count = 0;
            }
        }
    }

    /**
     * Skips the padding bits and the unread remainder of all
     * fragments up to and including the last one, then resets
     * the fragment state.
     * @return the number of skipped bits
     * @exception IOException
     */
    public int complete() throws IOException {
        // Padding bits of the partly read octet count toward the returned total.
        int bitsRead = skipPaddingBits();
        for (;;) {
            // consume remainder of current fragment
            if (mRemainingOctets > 0) {
                in.skip(mRemainingOctets);
                // Octets are reported as bits, so 3 unread octets add 24.
                bitsRead += (mRemainingOctets << 3);
            }
            if (mLastFragment) {
                mRemainingOctets = 0;
                mFragmentLength = -1;
                mLastFragment = false;
                // -1 matches the state after open(), so bitsRead() is 0 before the next octet is
                // read.
                mOctetsRead = -1;
                break;
            }
            // false: an empty trailing fragment is valid while draining to the end.
            advanceToNextFragment(false);
        }
        return bitsRead;
    }

    /**
     * Reads the next fragment length determinant unless the last
     * fragment has already been reached.
     * @param eofExpected if true, EOFException is raised when
     * no octets remain in the fragment
     * @exception IOException
     */
    private void advanceToNextFragment(boolean eofExpected) throws IOException {
        if (!mLastFragment) {
            try {
                // The previous fragment length is passed to the coder; it is -1 before the first
                // determinant.
                mFragmentLength = mCoder.decodeLengthDeterminant(in, mFragmentLength);
                mRemainingOctets = mFragmentLength;
                // Must follow decodeLengthDeterminant, since moreFragments reflects the
                // determinant just read.
                mLastFragment = ! mCoder.moreFragments();
            }
            catch (DecoderException exp) {
                // Rethrown as IOException because the InputStream-style callers declare only
                // IOException.
                throw new IOException("bad format of wrapped encoding: " + exp.getMessage());
            }
        }

        if (eofExpected && mRemainingOctets == 0)
            throw new EOFException("unexpected end of wrapped encoding");
    }


    /**
     * Positions are mapped by this stream first and then by the wrapped stream, so the result is
     * relative to the outer encoding.
     */
    PerBitField mapBitfield(PerBitField field) {
        field = super.mapBitfield(field);
        return in.mapBitfield(field);
    }

    public void enablePositions(BitField contentBits) throws IOException {
        super.enablePositions(contentBits);

        // the first length determinant is read once position tracking is set up
        advanceToNextFragment(false);
    }
}
