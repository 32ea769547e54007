package com.obvivia.coders.ber;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A conversion stream used to convert every 2 bytes retrieved from InputStream
 * to a character. Step through the bytes until all the bytes are retrieved from
 * stream and therefore all the chars are obtained from the input stream.
 * <p>
 * 
 */
public class String16Converter extends OutputStream {

    protected char[] mChars;

    protected int mBytes = 0;

    protected int mCount = 0;
    protected int mNextChar = 0;

    /**
     * Constructor - creates an instance of a
     * <code>String16Converter</code> with required number of chars to hold. 
     * 
     * @param count
     *            the number of chars to hold in the array,
     */
    public String16Converter(int count) {
        this.mChars = new char[count];
        mBytes = 0;
        mCount = 0;
    }

    /**
     * Writes the specified byte of data into the character string converter. A
     * new char gets to the converter only when two 8-bit bytes are accumulated.
     * 
     * @param b
     *            a data unit to write into the converter
     * @exception java.io.IOException
     *                if an I/O error occurs.
     */
    public void write(int b) throws java.io.IOException {
        // The array holds the expected number of characters. A byte arriving after it is full
        // means the content did not divide into that many 2-byte units.
        if (mCount == mChars.length) {
            throw new IOException(
                    "Invalid encoding of the BMPString: number of contents octets is not multiple of 2");
        }
        // An even byte count starts a character and an odd one completes it, big-endian: 0x00 then
        // 0x41 stores 'A'.
        if ((mBytes & 1) == 0) {
            // Nth byte
            mNextChar = b;
            mBytes++;
        } else {
            // N+1st byte
            mNextChar <<= 8;
            mNextChar |= b & 0xff; // remove the sign
            mChars[mCount++] = (char) mNextChar;
            mBytes++;
        }
    } // write

    /**
     * @return the new String
     */
    public String toString() {
        return new String(mChars);
    }

}// class
