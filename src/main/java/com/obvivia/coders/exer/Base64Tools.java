package com.obvivia.coders.exer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * Base64 support for the E-XER BASE64 encoding instruction (X.693, RFC 2045 alphabet).
 */
final class Base64Tools
{
    private Base64Tools()
    {
    }

    /**
     * Decodes base64 text. White space (line breaks and indentation of the encoder) is ignored;
     * any other character outside the alphabet makes the value invalid.
     *
     * @throws IllegalArgumentException for text that is not base64
     */
    static byte[] decode(byte[] text)
    {
        byte[] clean = new byte[text.length];
        int n = 0;
        for (int i = 0; i < text.length; i++) {
            if (!EXerChars.isWhitespace(text[i] & 0xFF))
                clean[n++] = text[i];
        }
        return Base64.getDecoder().decode(Arrays.copyOf(clean, n));
    }

    /**
     * Decodes base64 text holding the UTF-8 octets of a character string.
     */
    static String decodeString(byte[] text)
    {
        return new String(decode(text), StandardCharsets.UTF_8);
    }

    /**
     * An output stream that base64-encodes the octets written to it into its sink. Lines hold 76
     * characters; each line after the first starts on a new line indented by the given number of
     * spaces. close() writes the last group with its padding; it does not close the sink.
     */
    static class Base64EncoderOutputStream extends OutputStream
    {
        private static final byte[] cALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
                .getBytes(StandardCharsets.US_ASCII);
        private static final int cLINE_LENGTH = 76;

        private final OutputStream mSink;
        private final int mIndent;
        private final int[] mGroup = new int[3];
        private int mGroupLen = 0;
        private int mLinePos = 0;
        private boolean mClosed = false;

        Base64EncoderOutputStream(OutputStream sink, int indent)
        {
            mSink = sink;
            mIndent = indent;
        }

        OutputStream getSink()
        {
            return mSink;
        }

        @Override
        public void write(int b) throws IOException
        {
            mGroup[mGroupLen++] = b & 0xFF;
            if (mGroupLen == 3)
                writeGroup();
        }

        private void writeGroup() throws IOException
        {
            if (mLinePos >= cLINE_LENGTH) {
                mSink.write('\n');
                for (int i = 0; i < mIndent; i++)
                    mSink.write(' ');
                mLinePos = 0;
            }
            int b0 = mGroup[0];
            int b1 = (mGroupLen > 1) ? mGroup[1] : 0;
            int b2 = (mGroupLen > 2) ? mGroup[2] : 0;
            mSink.write(cALPHABET[b0 >> 2]);
            mSink.write(cALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)]);
            mSink.write((mGroupLen > 1) ? cALPHABET[((b1 & 0x0F) << 2) | (b2 >> 6)] : '=');
            mSink.write((mGroupLen > 2) ? cALPHABET[b2 & 0x3F] : '=');
            mLinePos += 4;
            mGroupLen = 0;
        }

        @Override
        public void flush() throws IOException
        {
            mSink.flush();
        }

        @Override
        public void close() throws IOException
        {
            if (mClosed)
                return;
            mClosed = true;
            if (mGroupLen > 0)
                writeGroup();
        }
    }
}
