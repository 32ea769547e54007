package com.obvivia.util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

/**
 * Reads characters encoded in UTF-8 (sequences of one to six octets, as X.690 and ISO/IEC 10646
 * allow for 31-bit characters). A subclass supplies the octets through read(); the static methods
 * decode from a stream, an octet array or a string that holds one octet per char.
 */
public abstract class UTF8Reader extends InputStream {

    /**
     * Reads the next character from this stream.
     *
     * @return The character, or -1 at the end of the stream.
     */
    public int readChar() throws IOException {
        return readChar(this);
    }

    /**
     * Reads the next character from the stream.
     *
     * @return The character, or -1 at the end of the stream.
     * @throws UTFDataFormatException if the octets are not UTF-8.
     * @throws EOFException if the stream ends inside a character.
     */
    public static int readChar(InputStream in) throws IOException {
        int first = in.read();
        if (first == -1)
            return -1;
        int width = charWidth(first);
        int value = first & (0xff >> (width + 1));
        if (width == 1)
            return first;
        for (int i = 1; i < width; i++) {
            int b = in.read();
            if (b == -1)
                throw new EOFException("end of input inside a UTF-8 character");
            value = (value << 6) | continuation(b);
        }
        return value;
    }

    /**
     * Decodes the character of the given width at the given position of the array.
     *
     * @throws UTFDataFormatException if the octets are not UTF-8 or the array ends too early.
     */
    public static int readChar(byte[] buf, int pos, int width) throws UTFDataFormatException {
        if (pos + width > buf.length)
            throw new UTFDataFormatException("truncated UTF-8 character");
        int value = buf[pos] & (0xff >> (width + 1));
        if (width == 1)
            return buf[pos] & 0xff;
        for (int i = 1; i < width; i++)
            value = (value << 6) | continuation(buf[pos + i] & 0xff);
        return value;
    }

    /**
     * Decodes the character of the given width at the given index of a string that holds one
     * octet in each char.
     *
     * @throws UTFDataFormatException if the octets are not UTF-8 or the string ends too early.
     */
    public static int readChar(String s, int index, int width) throws UTFDataFormatException {
        if (index + width > s.length())
            throw new UTFDataFormatException("truncated UTF-8 character");
        int value = s.charAt(index) & (0xff >> (width + 1));
        if (width == 1)
            return s.charAt(index) & 0xff;
        for (int i = 1; i < width; i++)
            value = (value << 6) | continuation(s.charAt(index + i) & 0xff);
        return value;
    }

    /**
     * Returns the number of octets (1 to 6) of the character that starts with the given octet.
     *
     * @throws UTFDataFormatException if the octet cannot start a character.
     */
    public static int charWidth(int first) throws UTFDataFormatException {
        int b = first & 0xff;
        if (b < 0x80)
            return 1;
        if (b < 0xc0)
            throw new UTFDataFormatException("UTF-8 continuation octet 0x" + Integer.toHexString(b)
                + " where a character starts");
        if (b < 0xe0)
            return 2;
        if (b < 0xf0)
            return 3;
        if (b < 0xf8)
            return 4;
        if (b < 0xfc)
            return 5;
        if (b < 0xfe)
            return 6;
        throw new UTFDataFormatException("invalid UTF-8 octet 0x" + Integer.toHexString(b));
    }

    private static int continuation(int b) throws UTFDataFormatException {
        if ((b & 0xc0) != 0x80)
            throw new UTFDataFormatException("invalid UTF-8 continuation octet 0x" + Integer.toHexString(b));
        return b & 0x3f;
    }
}
