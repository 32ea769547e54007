package com.obvivia.coders.ber;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A conversion stream used to convert every 4 bytes retrieved from InputStream
 * to a character. Step through the bytes until all the bytes are retrieved from
 * stream and therefore all the chars are obtained from the input stream.
 * <p>
 * 
 */
public class String32Converter extends OutputStream {

    protected int[] mChars;

    protected int mBytes = 0;

    protected int mCount = 0;
    protected int mNextChar = 0;

    /**
     * Constructor - creates an instance of a
     * <code>String32Converter</code> with required number of chars to hold.
     * 
     * @param count
     *            the number of chars to hold in the array,
     */
    public String32Converter(int count) {
        mChars = new int[count];
        mBytes = 0;
        mCount = 0;
        mNextChar = 0;
    }

    /**
     * Writes the specified byte of data into the character string converter. A
     * new character gets to the converter only when four 8-bit
     * bytes are accumulated.
     *
     * @param b
     *            a data unit to write into the converter
     * @exception java.io.IOException
     *                if an I/O error occurs.
     */
    public void write(int b) throws java.io.IOException {
        // The array holds the expected number of characters. A byte arriving after it is full
        // means the content did not divide into that many 4-byte units.
        if (mCount == mChars.length) {
            throw new IOException(
                    "Invalid encoding of the UniversalString: number " +
                     "of contents octets is not multiple of 4");
        }
        // Bytes accumulate big-endian, and every fourth byte completes a character: 00 01 F6 00
        // stores 0x1F600.
        mNextChar <<= 8;
        mNextChar |= b & 0xff; // remove the sign
        if ((mBytes & 3) != 3) {
            mBytes++;
        } else {
            mChars[mCount++] = mNextChar;
            mNextChar = 0;
            mBytes++;
        }
    } // write

    /**
     * Convert to an int[]
     * @return The int[]
     */
    public int[] toIntArray() {
        // The internal array is returned directly. Unfilled slots remain 0.
        return mChars;
    }
}// class
