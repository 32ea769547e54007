package com.obvivia.coders.ber;

import java.io.OutputStream;
import java.io.Writer;

/**
 * A conversion stream used to convert huge BER encodings with 8-bit
 * characters to character strings. Each byte is written to the Writer
 * as one character.
 * <p>
 * 
 */
public class HugeCharWriterStream extends OutputStream {

    protected Writer mWriter;

    /**
     * Constructor - creates an instance of a
     * <code>HugeCharWriterStream</code> with Writer. 
     * 
     * @param w Writer to hold the arrays of chars
     */
    public HugeCharWriterStream(Writer w) {
        mWriter = w;
    }

    /**
     * Writes the specified byte of data into the character string converter.
     *
     * @param b a data unit to write into the converter
     * @exception java.io.IOException if an I/O error occurs.
     */
    public void write(int b) throws java.io.IOException {
        // Each byte value becomes the char with the same code, with no character-set decoding:
        // 0x41 writes 'A'.
        mWriter.write(b & 0xFF);
    }
}
