package com.obvivia.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * Writes characters encoded in UTF-8 (one to six octets, so any 31-bit character value). A
 * subclass receives the octets through write(int); the static methods encode to a stream or into
 * an octet array.
 */
public abstract class UTF8Writer extends OutputStream {

    /**
     * Writes the character to this stream.
     *
     * @return The number of octets written.
     * @throws UTFDataFormatException if the value is negative.
     */
    public int writeChar(int ch) throws IOException {
        return writeChar(ch, this);
    }

    /**
     * Writes the character to the stream.
     *
     * @return The number of octets written.
     * @throws UTFDataFormatException if the value is negative.
     */
    public static int writeChar(int ch, OutputStream out) throws IOException {
        int width = checkedWidth(ch);
        if (width == 1) {
            out.write(ch);
            return 1;
        }
        out.write(lead(ch, width));
        for (int i = width - 2; i >= 0; i--)
            out.write(0x80 | ((ch >>> (6 * i)) & 0x3f));
        return width;
    }

    /**
     * Stores the character in the array at the given position.
     *
     * @return The number of octets stored.
     * @throws UTFDataFormatException if the value is negative.
     * @throws ArrayIndexOutOfBoundsException if the array is too short.
     */
    public static int writeChar(int ch, int pos, byte[] buf) throws UTFDataFormatException {
        int width = checkedWidth(ch);
        if (width == 1) {
            buf[pos] = (byte) ch;
            return 1;
        }
        buf[pos] = (byte) lead(ch, width);
        for (int i = 1; i < width; i++)
            buf[pos + i] = (byte) (0x80 | ((ch >>> (6 * (width - 1 - i))) & 0x3f));
        return width;
    }

    /**
     * Returns the number of octets (1 to 6) that the character takes, or -1 if the value is
     * negative (no UTF-8 form).
     */
    public static int charWidth(int ch) {
        if (ch < 0)
            return -1;
        if (ch < 0x80)
            return 1;
        if (ch < 0x800)
            return 2;
        if (ch < 0x10000)
            return 3;
        if (ch < 0x200000)
            return 4;
        if (ch < 0x4000000)
            return 5;
        return 6;
    }

    private static int checkedWidth(int ch) throws UTFDataFormatException {
        int width = charWidth(ch);
        if (width < 0)
            throw new UTFDataFormatException("character 0x" + Integer.toHexString(ch) + " has no UTF-8 form");
        return width;
    }

    /** The first octet: width one-bits, a zero bit, then the high bits of the character. */
    private static int lead(int ch, int width) {
        return ((0xff00 >> width) & 0xff) | (ch >>> (6 * (width - 1)));
    }
}
