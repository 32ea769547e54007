package com.obvivia.coders.ber;

import java.io.OutputStream;
import java.io.Writer;

/**
 * A conversion stream used to convert huge BER encodings with 16-bit
 * characters to character strings. This class accumulates 2 bytes of
 * data and then writes them down to the Writer as one character.
 * <p>
 * 
 */
public class HugeChar16WriterStream extends OutputStream {

    protected Writer  mWriter;

    protected int     mChar;

    protected boolean mFlush; 

    /**
     * Constructor - creates an instance of a
     * <code>HugeChar16WriterStream</code> with the Writer. 
     * 
     * @param w java.io.Writer to hold the arrays of chars
     */
    public HugeChar16WriterStream(Writer w) {
        mWriter = w;
        mChar = 0;
        mFlush = false;
    }

    /**
     * Writes the specified byte of data into the character string converter.
     * A new character gets to the Writer only when two 8-bit bytes
     * are accumulated.
     *
     * @param b a data unit to write into the converter
     * @exception java.io.IOException if an I/O error occurs.
     */
    public void write(int b) throws java.io.IOException {
        // Bytes arrive high-order first. The first byte of a pair is held in mChar, and the
        // character is written when the second arrives: 0x00 then 0x41 writes 'A'.
        mChar = (mChar << 8) + (b & 0xFF);
        if (mFlush) {
            mWriter.write(mChar);
            mChar = 0;
        }
        // mFlush flips with every byte. A trailing odd byte stays in mChar and is never written.
        mFlush = !mFlush;
    }
}
