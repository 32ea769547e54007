package com.obvivia.coders.json;

import com.obvivia.util.UTF8Reader;
import com.obvivia.util.UTF8Writer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;

/**
 * A stream reader (reads JSON data from an input stream). Decoders use this object internally to read JSON data from an
 * input stream. Users do not typically construct or work with this class directly.
 * 
 */
public class JsonStreamReader extends JsonReader {
    /**
     * The input stream associated with the reader
     */
    protected InputStream _stream;

    /** used for capturing input bytes */
    protected InputStream _original;
    /**
     * When this buffer fills it is flushed to _captureStorage, so the captured data is the storage
     * followed by _captureBuf up to _pos.
     */
    protected byte[] _captureBuf;
    protected int _pos;
    protected int _capacity = 256; // initial capacity
    protected ByteArrayOutputStream _captureStorage;
    protected boolean _capturing;

    /**
     * A constructor that takes the input stream to read from. When this constructor completes, the stream reader is
     * ready to read JSON tokens from the input stream.
     * 
     * @param streamP
     *            The input stream.
     * 
     */
    JsonStreamReader(InputStream streamP) {
        open(streamP);
    }

    JsonReader open(InputStream streamP) {
        super.open();

        _stream = streamP;
        _captureBuf = null;
        _captureStorage = null;
        _capturing = false;
        _original = null;

        return this;
    }

    /**
     * Closes the document.
     */
    void close() {
        super.close();
        _stream = null;
        _captureStorage = null;
        _original = null;
    }

    /**
     * With mark support the stream remembers everything. Otherwise the bytes read from here on are
     * captured so reset can replay them.
     */
    public void mark() throws IOException {
        super.mark();
        if (_original == null && _stream.markSupported()) {
            _stream.mark(Integer.MAX_VALUE);
        } else {
            initCapture();
        }
    }

    public void reset() throws IOException {
        super.reset();
        if (_original == null && _stream.markSupported()) {
            _stream.reset();
        } else if (_original == null) {
            // Replays the captured bytes; readByte falls back to _original when they run out.
            _original = _stream;
            _stream = new ByteArrayInputStream(endCapture());
        } else {
            _stream = new SequenceInputStream(new ByteArrayInputStream(endCapture()), _stream);
        }
    }

    private int readByte() throws IOException {
        int b = _stream.read();

        // The end of a replay buffer is not the end of input, so reading continues from the
        // original stream.
        if (b == -1 && _original != null) {
            _stream = _original;
            _original = null;
            b = _stream.read();
        }

        if (_capturing && b != -1) {
            // Example: with capacity 256, the first flush creates storage of 512 bytes and writes
            // 256, then _pos restarts at 0.
            if (_pos == _capacity) {
                if (_captureStorage == null) {
                    _captureStorage = new ByteArrayOutputStream(2 * _capacity);
                }
                _captureStorage.write(_captureBuf, 0, _pos);
                _pos = 0;
            }

            _captureBuf[_pos++] = (byte) b;
        }

        return b;
    }

    private void initCapture() {
        // A capture already running, for instance one started by mark, is kept rather than
        // restarted.
        if (_capturing) {
            return;
        }

        _capturing = true;

        if (_captureBuf == null) {
            _captureBuf = new byte[_capacity];
        }
        _pos = 0;
        _captureStorage = null;
    }

    /**
     * Starts input capture at the beginning of the next token
     */
    void beginCapture() throws IOException {
        initCapture();

        // A pushed-back token was read before capture began, so its text is restored: the literal
        // for true, false or null, otherwise the single character in _lastChar.
        if (_pushedBack != Token.NONE) {
            if (_pushedBack == Token.TRUE) {
                _captureBuf[_pos++] = 't';
                _captureBuf[_pos++] = 'r';
                _captureBuf[_pos++] = 'u';
                _captureBuf[_pos++] = 'e';
            } else if (_pushedBack == Token.FALSE) {
                _captureBuf[_pos++] = 'f';
                _captureBuf[_pos++] = 'a';
                _captureBuf[_pos++] = 'l';
                _captureBuf[_pos++] = 's';
                _captureBuf[_pos++] = 'e';
            } else if (_pushedBack == Token.NULL) {
                _captureBuf[_pos++] = 'n';
                _captureBuf[_pos++] = 'u';
                _captureBuf[_pos++] = 'l';
                _captureBuf[_pos++] = 'l';
            } else {
                _captureBuf[_pos++] = (byte) _lastChar;
            }

            // The lookahead character was also read before capture began, so it is re-encoded in
            // UTF-8 after the token.
            if (_hasUnreadChar && _unreadChar != -1) {
                try {
                    _pos += UTF8Writer.writeChar(_unreadChar, _pos, _captureBuf);
                } catch (Exception e) {
                    throw new UTFDataFormatException("bad UCS-4 character");
                }
            }
        }
    }

    /**
     * Cancels input capture
     */
    void cancelCapture() {
        if (_capturing) {
            _capturing = false;
            _captureStorage = null;
        }
    }

    /**
     * Ends the input capture and returns the captured data
     * 
     * @return the captured sequence of bytes or null if capture was not started
     * @exception IOException
     */
    byte[] endCapture() throws IOException {
        if (!_capturing) {
            return null;
        }
        _capturing = false;

        int charLen = -1;
        // The last character read is lookahead past the captured value, so its UTF-8 width is
        // trimmed from the end.
        boolean unreadLastChar = _hasUnreadChar && _unreadChar != -1;
        if (unreadLastChar) {
            charLen = UTF8Writer.charWidth(_unreadChar);
            if (charLen == -1) {
                throw new UTFDataFormatException("bad UCS-4 character");
            }
        }

        byte[] ret = null;
        if (_captureStorage != null) {
            // Example: a 3-byte lookahead with only 1 byte in _captureBuf. That byte is dropped,
            // and 2 more are cut from the stored bytes, so ret is the storage length minus 2.
            if (unreadLastChar && charLen > _pos) {
                byte[] arr = _captureStorage.toByteArray();
                ret = new byte[arr.length - (charLen - _pos)];
                System.arraycopy(arr, 0, ret, 0, ret.length);
            } else {
                if (unreadLastChar) {
                    _pos -= charLen;
                }
                _captureStorage.write(_captureBuf, 0, _pos);
                ret = _captureStorage.toByteArray();
            }
            _captureStorage = null;
        } else {
            if (unreadLastChar) {
                _pos -= charLen;
            }
            ret = new byte[_pos];
            System.arraycopy(_captureBuf, 0, ret, 0, _pos);
        }

        return ret;
    }

    /**
     * @exclude
     * <p>
     * This method should not be called directly. It is an internal method.
     */

    protected int readChar() throws IOException {
        int ch;

        try {
            ch = readByte();
            if (ch == -1) {
                return -1;
            }
        } catch (EOFException e) {
            // An EOFException on the lead byte ends input like -1, but inside a multibyte sequence
            // EOF is an error.
            return -1; // don't throw exception on EOF
        }

        int len = UTF8Reader.charWidth(ch);
        if (len == 1) {
            return ch;
        }

        // 0xff >> len keeps the lead byte's payload bits. Example: C3 A9 has len 2; 0xC3 & 0x3F =
        // 0x03, shifted by 6 gives 0xC0, and OR 0x29 gives 0xE9.
        int ret = ch & (0xff >> len);
        for (int i = 1; i < len; i++) {
            ret = ret << 6;
            ch = readByte();
            if (ch == -1) {
                throw new EOFException();
            }
            if ((ch & 0xC0) != 0x80) {
                throw new UTFDataFormatException("octet does not start with '10'B");
            }
            ret |= ch & 0x3f;
        }

        return ret;
    }
}
