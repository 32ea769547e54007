/*
 * Receives UTF-8 bytes one at a time, collects each multi-byte sequence, and writes the decoded
 * character to the wrapped Writer once the sequence is complete.
 */
package com.obvivia.coders.exer;

import com.obvivia.util.UTF8Reader;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

// Collects UTF-8 bytes and writes each decoded character to a Writer
class UTF8CharsWriter extends OutputStream {

    private Writer mWriter;
    private byte mBuf[] = new byte[6];
    private int mSize = 0;
    private int mCount = 0;

    UTF8CharsWriter(Writer writer) {
	mWriter = writer;
    }

    public void write(int i) throws IOException {
        // A completed sequence means this byte is a lead byte; its width from charWidth sets how
        // many bytes to gather into mBuf.
        if (mSize == mCount) {
            mCount = 0;
            mSize = UTF8Reader.charWidth(i);
        }
        mBuf[mCount++] = (byte) (0xff & i);
        if (mSize == mCount) {
            mWriter.write(UTF8Reader.readChar(mBuf,0,mSize));
        }
            
    }
}
