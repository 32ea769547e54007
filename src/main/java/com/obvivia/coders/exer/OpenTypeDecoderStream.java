/*
 * Wraps an EXerReader, counting the bytes read through it and keeping them so the span read since
 * the last reset can be returned as one array. If the wrapped reader supports mark, it is marked
 * at construction, and getSavedBytes rewinds and rereads mCount bytes; otherwise each byte read is
 * also copied into an in-memory buffer. reset starts a new span. Between savePos and restorePos,
 * reads are not copied to the buffer, and restorePos puts back the count taken at savePos.
 */
package com.obvivia.coders.exer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * OpenTypeDecoderStream is a stream that counts all bytes read on the underlying stream.
 * It can save the data it reads and return the bytes when requested.
 */
public class OpenTypeDecoderStream extends EXerReader {
    
    protected EXerReader     mStream;
    protected ByteArrayOutputStream  mBuf;
    boolean            markNotSupported;
    int                mCount;
    protected int                    mSavedCount;

    boolean             isSavePosMode;

    public OpenTypeDecoderStream(EXerReader in) {
        super(null);
        mStream = in;
        // Chooses the saving strategy once: buffer copies when mark is unsupported, or mark with
        // an unlimited read limit so the whole span can be replayed.
        markNotSupported = !mStream.markSupported();
        if (markNotSupported)
            mBuf = new ByteArrayOutputStream();
        else
            in.mark(Integer.MAX_VALUE);
        mCount = 0;
        isSavePosMode = false;
    }

    public int read() throws IOException {
        int val;

        val = mStream.read();
        // End of stream is returned at once, without counting or saving anything.
        if (val < 0)
            return val;
        if (markNotSupported && !isSavePosMode) {
            mBuf.write(val);
        }
        mCount += 1;
        return val;
    }

    public int read(byte[] buf, int offset, int count) throws IOException {
        int val;

        val = mStream.read(buf, offset, count);
        if (val < 0)
            return val;
        if (markNotSupported && !isSavePosMode) {
            mBuf.write(buf, offset, val);
        }
        mCount += val;
        return val;
    }

    public long skip(long num) throws IOException {
        // In buffering mode the skipped bytes are read and kept, so they still appear in the saved
        // bytes.
        if (markNotSupported && !isSavePosMode) {
            byte [] buf = new byte[(int)num];
            int val = mStream.read(buf);
            if (val < 0)
                return 0;
            mBuf.write(buf, 0, val);
            return val;
        } else {
            long skipped = mStream.skip(num);
            mCount += skipped;
            return skipped;
        }
    }

    public byte[] getSavedBytes() throws IOException {
        if (markNotSupported)
            return mBuf.toByteArray();
        else {
            // Rewinds to the mark and rereads exactly mCount bytes; read may return fewer than
            // asked, so it loops: with mCount 10 and a first read of 6, the next read asks for 4
            // at offset 6.
            byte [] buf = new byte[mCount];
            mStream.reset();
            int sz = mCount;
            int offset = 0;
            if (sz > 0) {
                while (true) {
                    int len = mStream.read(buf, offset, sz);
                    if (len == -1)
                        throw new EOFException("Unexpected EOF when getting saved bytes");
                    if (len == sz)
                        break;
                    sz = sz - len;
                    offset = offset + len;
                }
            }
            return buf;
        }
    }

    public void reset() throws IOException {
        if (markNotSupported)
            mBuf.reset();
        else {
            // Re-marks at the current position and zeroes the count, so the next saved span begins
            // here.
            mStream.mark(Integer.MAX_VALUE);
            mCount = 0;
        }
    }

    public InputStream getStream() { return mStream; }

    public void setMark() {
    }

    public void savePos() {
        mStream.savePos();
        // Keeps the count so restorePos can rewind it together with the wrapped reader's position.
        mSavedCount = mCount;
        isSavePosMode = true;
    }
    
    public void restorePos() throws IOException {
        mStream.restorePos();
        mCount = mSavedCount;
        isSavePosMode = false;
    }
}
