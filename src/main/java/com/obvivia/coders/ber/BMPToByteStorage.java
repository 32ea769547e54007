/*
 * Presents a character storage as a read-only byte source in which each 16-bit char becomes two
 * bytes, high byte first. getReader opens the wrapped storage's Reader and returns a ByteReader
 * when the size is known, which pulls one char for every two bytes. When the size is negative it
 * returns a BufferedByteReader, which copies whatever the Reader reports ready into a growable
 * byte array. Methods tied to writing, copying or loading report false, return null or do nothing.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.Storage;
import com.obvivia.asn1.StorageException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/**
 *   An implementation of <code>ByteStorage</code> that wraps an existing
 *   <code>CharStorage</code>, to allow for reading each character as two
 *   bytes, high byte first.
 */
public class BMPToByteStorage implements ByteStorage {
    /**
     * Default starting capacity and growth step, in bytes, of a BufferedByteReader.
     */
    static int cDEFAULT_CAPACITY = 1024;
    static int cDEFAULT_INCREMENT = 1024;
    protected CharStorage mChars = null;

    public BMPToByteStorage(CharStorage chars) { mChars = chars; }

    /** Currently unsupported usage (writing)
     */
    public int getKind() { return 0; }
    /**
     * Two bytes per char, so 10 chars report 20; an unknown negative size stays negative.
     */
    public long getSize() { return mChars.getSize() << 1; }
    public void reset(boolean disposition) {}
    public void deallocate() { }
    public Storage copy() { return null; }
    public boolean canWrite() { return false; }
    public boolean canRead() { return true; }
    public OutputStream getWriter(boolean disposition) throws StorageException { return null; }
    public void load(InputStream buf, long numberOfBytes, boolean sync) { }
    public InputStream getReader() throws StorageException {
        Reader r = mChars.getReader();
        /* If the storage size is unknown (negative), construct a
         * BufferedByteReader; otherwise, construct a ByteReader.
         */
        if (mChars.getSize() < 0)
            return new BufferedByteReader(r);
        else
            return new ByteReader(r);
    }

    public class ByteReader extends InputStream {
        private Reader mReader;
        private int mChar;
        /**
         * mEmpty is true once both bytes of mChar have been returned, so the next read pulls a new
         * char.
         */
        private boolean mEmpty;
        ByteReader(Reader r) { mReader = r; mChar = 0; mEmpty = true; }
        public int read() throws IOException {
            if (mEmpty) {
                mChar = mReader.read();
                // At end of input mEmpty stays true, so each later call asks the Reader again.
                if (mChar < 0)
                    return -1;
                mEmpty = false;
                // For char 0x20AC this returns 0x20 now and 0xAC on the next call.
                return ((mChar >> 8) & 0xff);
            } else {
                mEmpty = true;
                return (mChar & 0xff);
            }
        }
        public void close() throws IOException { mReader.close(); }
    }

    public class BufferedByteReader extends InputStream {
        private Reader mReader;
        private byte[] mBuffer;
        private int mCount;
        private int mPos;
        private int mCapacity;
        protected int mIncrement;

        BufferedByteReader(Reader r) {
            this(r, BMPToByteStorage.cDEFAULT_CAPACITY, BMPToByteStorage.cDEFAULT_INCREMENT);
        }
        BufferedByteReader(Reader r, int capacity, int increment) {
            mReader = r;
            mBuffer = new byte[capacity];
            mCapacity = capacity;
            mPos = 0;
            mCount = 0;
            mIncrement = increment;
        }

        public int available() throws IOException {
            if (mPos < mCount) {
                return mCount - mPos;
            } else {
                fillBuffer();
                return mCount - mPos;
            }
        }
        void fillBuffer() throws IOException {
            mPos = 0;
            mCount = 0;
            // Only chars the Reader reports ready are taken, so a refill can end with nothing, and
            // the read methods treat an empty refill as end of stream.
            while (mReader.ready()) {
                addToBuffer(mReader.read());
            }
        }
        void addToBuffer(int block) {
            // The check runs only when the buffer is exactly full, and two bytes follow it, so
            // capacity and increment must be even, as both defaults are.
            if (mCount == mCapacity)
                resizeBuffer();
            mBuffer[mCount++] = (byte)((block >> 8) & 0xff);
            mBuffer[mCount++] = (byte)(block & 0xff);
        }
        void resizeBuffer() {
            // With the defaults, a full 1024-byte buffer grows to 2048 and keeps its mCount bytes.
            mCapacity += mIncrement;
            byte[] new_array = new byte[mCapacity];
            System.arraycopy(mBuffer, 0, new_array, 0, mCount);
            mBuffer = new_array;
        }

        public int read() throws IOException {
            if (mPos < mCount) {
                return mBuffer[mPos++] & 0xff;
            } else {
                fillBuffer();
                if (mCount == 0)
                    return -1;
                else
                    return mBuffer[mPos++] & 0xff;
            }
        }
        public int read(byte[] buf, int start, int count) throws IOException {
            int total = 0;
            while (count > 0) {
                int avail = mCount-mPos;
                if (avail > count)
                    avail = count;
                if (avail > 0) {
                    System.arraycopy (mBuffer, mPos, buf, start, avail);
                    mPos += avail;
                    start += avail;
                    count -= avail;
                    total += avail;
                } else { 
                    fillBuffer();
                    if (mCount == 0)
                        break;
                }
            } // while
            // Returns -1 only when nothing was copied and bytes were wanted: asking for 10 with 6
            // buffered and an empty refill returns 6, and a count of 0 returns 0.
            return (total == 0 && count > 0) ? -1 : total;
        }
        public void close() throws IOException { mReader.close(); }
    } // BMPToByteStorage.BufferedByteReader class
} // BMPToByteStorage class
