package com.obvivia.coders.xer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A XerReader that keeps a copy of every byte read through it since it was created or last
 * reset, so the XML of an element that is not decoded (an open type value, an unknown
 * extension) can be stored as it was read.
 */
public class OpenTypeDecoderStream extends XerReader {

    protected ByteArrayOutputStream mBuf = new ByteArrayOutputStream();

    public OpenTypeDecoderStream(XerReader in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = mIn.read();
        if (b >= 0)
            mBuf.write(b);
        return b;
    }

    /**
     * The bytes read since the stream was created or reset.
     */
    public byte[] getSavedBytes() {
        return mBuf.toByteArray();
    }

    /**
     * Starts a new saved region at the current position.
     */
    @Override
    public void reset() {
        mBuf.reset();
    }
}
