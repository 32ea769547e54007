package com.obvivia.coders.ber;

import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.io.Writer;

/**
 * A conversion stream used to convert huge UTF-8 encoded BER data
 * to characters. Each decoded character is written to the Writer.
 */
public class HugeUTF8WriterStream extends OutputStream {

    protected Writer  mWriter;

    protected int     mChar;

    protected boolean mEmpty;

    protected int     mLength;

    /**
     * Constructor - creates an instance of a
     * <code>HugeUTF8WriterStream</code> with the character writer. 
     * 
     * @param w Writer to hold the arrays of chars
     */
    public HugeUTF8WriterStream(Writer w) {
        mWriter = w;
        mChar = 0;
        mEmpty = true;
        mLength = 0;
    }

    /**
     * Writes the specified byte of data into the character string converter.
     *
     * @exception java.io.IOException if an I/O error occurs.
     */
    public void write(int c) throws java.io.IOException {
        if (mEmpty) {
            // Count the leading 1 bits of a first octet. 0 means a single-byte character, and 2 to
            // 6 give the total number of octets. 1 marks a continuation octet with no lead, which
            // is rejected.
            for (int b = c; (b & 0x80) != 0; b <<= 1)
                mLength++;
            if (mLength == 1 || mLength > 6)
                throw new UTFDataFormatException("bad leading octet");
            if (mLength > 0) {
                // Keep the payload bits below the length marker: 0xC3 has length 2 and keeps 0x03.
                // mLength then counts the continuation octets still due.
                mChar = c & (0xff >> mLength);
                mEmpty = false;
                mLength--;
            } else {
                mChar = c;
            }
        } else {
            // Each continuation octet adds 6 bits. After 0xC3, the octet 0xA9 gives (0x03 << 6) |
            // 0x29 = 0xE9.
            mChar <<= 6;
            if ((c & 0xC0) != 0x80) {
                throw new UTFDataFormatException(
                        "octet does not start with '10'B");
            }
            mChar |= c & 0x3F;
            mLength--;
        }
        if (mLength == 0) {
            if (Character.isSupplementaryCodePoint(mChar))
                mWriter.write(Character.toChars(mChar));
            else
                mWriter.write(mChar);
            mEmpty = true;
        }
    }
}
