package com.obvivia.coders.exer;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class EXerReader is a helper class which attaches to the InputStream,
 * reads UTF8 characters from it, saves read data for position restoring
 * and implements mark/reset.
 * 
 * <b>This class is not part of the public API.</b>
 */
public class EXerReader extends InputStream {

    protected InputStream mIn;

    /**
     * Bytes read from mIn while a position is saved, stored one per char. mOutPos is the next byte
     * to replay and mInPos the end of the stored data.
     */
    protected char mChars[];

    protected int mInPos;

    protected int mOutPos;

    protected boolean mMark;

    protected boolean mMarkSupported;

    protected boolean mMarked;

    protected boolean mPosSaved;

    protected boolean mEmpty;

    protected int mSavedPos;

    protected int mMarkedInPos;

    protected int mMarkedOutPos;

    /**
     * Starting capacity; read() doubles the buffer whenever it is full, so 32, then 64, then 128.
     */
    protected static final int cMAX_SAVED_CHARS = 32;

    /**
     * Constructor. Attaches to underlaying stream.
     */
    public EXerReader(InputStream in) {
        super();

        mInPos = 0;
        mOutPos = 0;
        mMark = false;
        mMarked = false;
        mPosSaved = false;
        mEmpty = true;
        mSavedPos = 0;

        mMarkSupported = false;

        mIn = in;
        mChars = new char[cMAX_SAVED_CHARS];

        mOutPos = 0;
        mInPos = 0;

        // savePos delegates to the wrapped stream only when that stream supports mark.
        mMarkSupported = (mIn != null) && ((InputStream) mIn).markSupported();
    }

    @Override
    public int read() throws IOException {
        char result;

        // Buffered bytes are replayed before mIn is read again. Once the buffer is drained with
        // neither a saved position nor a mark, both indexes return to 0 and the buffer is reused
        // from the start.
        if (!mEmpty) {
            result = mChars[mOutPos++];
            mEmpty = (mOutPos == mInPos);

            if (mEmpty && (!mMark) && (!mMarked)) {
                mInPos = 0;
                mOutPos = 0;
            }

            return (result == (char) -1) ? -1 : result;
        } else {
            int next = mIn.read();

            // While a position is saved, every byte taken from mIn is recorded so that restorePos
            // can replay it.
            if (mMark) {
                if (mInPos == mChars.length) {
                    char[] tmp = new char[mChars.length << 1];
                    System.arraycopy(mChars, 0, tmp, 0, mChars.length);
                    mChars = tmp;
                }
                mChars[mInPos] = (char) next;
                mInPos++;
            }
            return next;
        }

    }

    /**
     * Reads single UTF8 character.
     * 
     * @return character code.
     * @throws DecoderException if no characters are left.
     */
    public int getChar() throws DecoderException, IOException {
        // Reads through this reader rather than mIn, so buffered bytes take part in decoding the
        // character.
        int code = UTF8Reader.readChar(this);
        if (code == -1) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }

        return code;
    }

    /**
     * Does nothing.
     */
    public void setMark() {
    }

    /**
     * Memorizes the current position. Restore is supported using
     * <code>restorePos</code> function.
     */
    public void savePos() {
        // The wrapped stream keeps only one mark, so its own mark is used only when mark() is not
        // active; otherwise the local buffer records from mOutPos onward.
        if (mMarkSupported && (!mMarked)) {
            mIn.mark(Integer.MAX_VALUE);
            mPosSaved = true;
        } else {
            mMark = true;
            mSavedPos = mOutPos;
            mEmpty = (mOutPos == mInPos);
        }
    }

    /**
     * Restores position and saved characters.
     */
    public void restorePos() throws IOException {
        // Undoes whichever mechanism the preceding savePos chose, so calls must come in pairs.
        if (mPosSaved) {
            mIn.reset();
            mPosSaved = false;
        } else {
            mMark = false;
            mOutPos = mSavedPos;
            mEmpty = (mOutPos == mInPos);
        }
    }

    /**
     * Returns whether the underlying stream supports marks.
     */
    @Override
    public boolean markSupported() {
        return mMarkSupported;
    }

    @Override
    public void mark(int readAheadLimit) {
        mMarkedOutPos = mOutPos;
        mMarkedInPos = mInPos;
        mIn.mark(readAheadLimit);
        mMarked = true;
        mEmpty = (mOutPos == mInPos);
    }

    @Override
    public void reset() throws IOException {
        mIn.reset();
        mOutPos = mMarkedOutPos;
        mInPos = mMarkedInPos;
        mMarked = false;
        mEmpty = (mOutPos == mInPos);
    }

}
