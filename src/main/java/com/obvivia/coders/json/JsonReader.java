package com.obvivia.coders.json;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Abstract reader for a JSON encoding.
 */

abstract public class JsonReader {

    /** Pushback the indicated Token. Make the indicated token to be the next
      * one in the token stream. 
      * <p>
      * @param token The token to be pushed back.
      */
    void pushback(final Token token) { _pushedBack = token; }

    /** Advance to the next token.
      * The token is pushed back and returned by the next nextToken() call.
      * @param moreInputExpected This parameter is 'true' when more tokens
      *          are expected to be decoded.
      */
    void advanceToNextToken(final boolean moreInputExpected)
                                throws DecoderException, IOException {
        // Reading a token consumes its first character, so the token is pushed back to peek
        // without losing it. End of input is reported here under the given flag, not when the
        // token is later taken.
        pushback(nextToken(moreInputExpected));
    }

    /** Read the next JSON token from the input stream.
      * The decoder method can use the _text variable to make a copy of the token
      * if necessary.
      * @param moreInputExpected This parameter is 'true' when more tokens
      *          are expected to be decoded. If end of input is reached
      *          the DecoderException is thrown with the _more_input error
      *          code.
      */
    Token nextToken(final boolean moreInputExpected)
    throws DecoderException, IOException {
        /* was there a pushback ?
         */
        if (_pushedBack != Token.NONE) {
            // A pushed-back token takes precedence over any unread character. Only one token is
            // held, so a second pushback replaces the first.
            final Token token = _pushedBack;
            _pushedBack = Token.NONE;
            return token;
        }
        int ch;
        /* did the previous token parser unget?
         */
        if (_hasUnreadChar) {
            // The unread character is the one that ended a number. Clearing the flag first makes
            // sure it is consumed only once.
            _hasUnreadChar = false;
            ch = _unreadChar;
        }
        else {
            ch = readChar();
        }
        /* skip any whitespace characters 
         */
        while (  (ch == 0x20) || (ch == 0xA)
              || (ch == 0xD) || (ch == 0x9) ) {

            // Only the four JSON whitespace characters are skipped; any other character, Unicode
            // spaces included, falls through to UNKNOWN.
            ch = readChar();
        }

        // Keeps the token's first character because readJsonNumber starts the number text with it.
        _lastChar = ch;

        switch (ch) {

        case -1:
            if (moreInputExpected)
                 throw new DecoderException(ExceptionDescriptor._more_input,
                                            null);
            return Token.END;

        case '{':
            return Token.BEGIN_OBJECT;
            /* break unreachable */

        case '}':
            return Token.END_OBJECT;
            /* break unreachable */

        case ':':
            return Token.COLON;
            /* break unreachable */

        case '[':
            return Token.BEGIN_ARRAY;
            /* break unreachable */

        case ']':
            return Token.END_ARRAY;
            /* break unreachable */

        case ',':
            return Token.COMMA;
            /* break unreachable */

        case '-': case '0': case '1': case '2': case '3':
        case '4': case '5': case '6': case '7': case '8': case '9':
            // Only the first character of the number is consumed; readJsonNumber or skipJsonNumber
            // reads the rest.
            return Token.NUMBER;
            /* break unreachable */

        case '"':
            // Only the opening quote is consumed; readJsonString, readJsonString32 or
            // skipJsonString reads the body up to the closing quote.
            return Token.STRING;
            /* break unreachable */

        case 'f': 
            // The literal is matched one character at a time. A mismatch stops at the first wrong
            // character, which is already consumed, and the token becomes UNKNOWN. The character
            // after the literal is not read.
            if (   (readChar() != 'a')
                || (readChar() != 'l')
                || (readChar() != 's')
                || (readChar() != 'e') )
                break;  // error
            return Token.FALSE;
            /* break unreachable */

        case 'n': 
            if (   (readChar() != 'u')
                || (readChar() != 'l')
                || (readChar() != 'l'))
                break;  // error
            return Token.NULL;
            /* break unreachable */

        case 't':
            if (   (readChar() != 'r')
                || (readChar() != 'u')
                || (readChar() != 'e') )
                break;  // error
            return Token.TRUE;
            /* break unreachable */

        }   // end of switch

        // Any other character, including a partly matched literal, yields UNKNOWN rather than an
        // exception, leaving the report to the caller.
        return Token.UNKNOWN;
    }

    /** Convert character returned as ch to its integer value.
      * Return -1 if not a digit or -1.
      */
    static int hexDigit(final char ch) {
        int n;
        // Letters map from 10, so 'c' and 'C' both give 12 and '7' gives 7. Values outside 0..15
        // are rejected by the mask below, e.g. 'g' gives 16 and ' ' gives -16.
        if (ch >= 'a') {
            n = 10 + ch - 'a';
        }
        else
        if (ch >= 'A') {
            n = 10 + ch - 'A';
        }
        else {
            n = (ch <= '9') ? (int) ch - (int) '0' : -1;
        }
        /* if any bit other than the lower 4 are set it isn't a digit */
        return ((n & ~0xf) == 0) ? n : -1;
    }

    /* read the next four hex characters and create an integer value
     */
    private int readUCode()
    throws DecoderException, IOException {
        // All four characters are read before any is checked so that the error message can show
        // the whole escape. A missing character is reported as more_input.
        final int ch0 = readChar();
        if (ch0 == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
        final int d0 = hexDigit((char)ch0);
        final int ch1 = readChar();
        if (ch1 == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
        final int d1 = hexDigit((char)ch1);
        final int ch2 = readChar();
        if (ch2 == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
        final int d2 = hexDigit((char)ch2);
        final int ch3 = readChar();
        if (ch3 == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
        final int d3 = hexDigit((char)ch3);

        if (d0 == -1 || d1 == -1 || d2 == -1 || d3 == -1)
            throw new DecoderException(ExceptionDescriptor._json_unrecognized_escape,
                                 ": '\\u" + (char) ch0 + (char) ch1 + (char) ch2 + (char) ch3 + "'");
        // For "1A2f": ((1<<4|10)<<4|2)<<4|15 = 0x1A2F. The result never exceeds 0xFFFF.
        return ((((d0 << 4 | d1) << 4 | d2) << 4 | d3));
    }


    private char handleEscape()
    throws DecoderException, IOException {
        final int ch0 = readChar();
        char ch;
        if (ch0 == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
        else {
            switch (ch0) {
            case '\\': case '/': case '\"':
                ch = (char)ch0;
                break;
            case 'b':
                ch = (char)'\b';
                break;
            case 'f':
                ch = (char)'\f';
                break;
            case 'n':
                ch = (char)'\n';
                break;
            case 'r':
                ch = (char)'\r';
                break;
            case 't':
                ch = (char)'\t';
                break;
            case 'u':
                ch = (char) readUCode();
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._json_unrecognized_escape, ": '\\" + (char) ch0 + "'");
            }
        }
        return ch;
    }

    /**
     * Escapes are decoded only so that an escaped quote does not end the string. An unread
     * character left by a previous token is taken first.
     */
    void skipJsonString() throws DecoderException, IOException {
        while (true) {
            /* skip the string while converting escape sequences into UTF16 characters */
            int ch;
            if (_hasUnreadChar) {
                _hasUnreadChar = false;
                ch = _unreadChar;
            }
            else ch = readChar();
            if (ch == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
            if (ch == '"') break;
            if (ch == '\\') handleEscape();
        }
    }

    /**
     * Reads up to the first character outside the number set and keeps it as unread for the next
     * nextToken, e.g. ',' or '}'. The characters are not checked to form a valid number. An end of
     * input (-1) is kept as unread too, so nextToken then reports END or more_input.
     */
    void skipJsonNumber() throws IOException {
        while (true) {
            int ch = readChar();
            if (    (ch >= '0' && ch <= '9')
                 || ch == '.'
                 || ch == 'e'
                 || ch == 'E'
                 || ch == '+'
                 || ch == '-'
               );
            else {
                _hasUnreadChar = true;
                _unreadChar = ch;
                break;
            }
        }
    }

    /** Read the whole JSON token as a JSON string and return it.
      */
    String readJsonString() throws DecoderException, IOException {
        // Fills _text in chunks of _text_capacity. A StringBuilder is created only when a string
        // fills the whole buffer, so a short string costs one String allocation.
        StringBuilder strb = null;
        while (true) {
            /* read the string while converting escape sequences into UTF16 characters */
            int ch;
            int i = 0;
            while (i < _text_capacity) {
                if (_hasUnreadChar) {
                    _hasUnreadChar = false;
                    ch = _unreadChar;
                }
                else ch = readChar();
                if (ch == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
                if (ch == '"') break;
                if (ch == '\\') ch = handleEscape();  // TODO: in 32-bit mode we have to join surrogate pairs
                    // and check for possible errors
                _text[i++] = (char) ch;
            }
            /* we're done when _text len is < than our string array */
            if (i < _text_capacity) {
                // A string of exactly 256 characters fills the buffer and goes to strb. The next
                // pass then reads the closing quote with i = 0 and appends nothing.
                if (strb == null) return new String(_text, 0, i);
                else {
                    strb.append(_text, 0, i);
                    return strb.toString();
                }
            }
            else {
                if (strb == null) strb = new StringBuilder(2 * _text_capacity);
                strb.append(_text, 0, i);
            }
        }
    }

    /** Read the whole JSON token as a JSON string and return it.
      * Store UTF32 characters.
      */
    int[] readJsonString32() throws DecoderException, IOException {
        // The local buffer grows by doubling, 256 to 512 to 1024, and i is not reset, so the whole
        // string stays in one array. An escape still yields a single UTF-16 unit.
        int[] _text32 = new int[256];
        int i = 0, capacity = 256;
        while (true) {
            /* read the string while converting escape sequences into UTF16 characters */
            int ch;
            while (i < capacity) {
                if (_hasUnreadChar) {
                    _hasUnreadChar = false;
                    ch = _unreadChar;
                }
                else ch = readChar();
                if (ch == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
                if (ch == '"') break;
                if (ch == '\\') ch = handleEscape();  // TODO: in 32-bit mode we have to join surrogate pairs
                    // and check for possible errors
                _text32[i++] = ch;
            }
            /* we're done when _text len is < than our string array */
            if (i < capacity) {
                int[] retVal = new int[i];
                System.arraycopy(_text32, 0, retVal, 0, i);
                return retVal;
            }
            else {
                capacity *= 2;
                int[] text32 = new int[capacity];
                System.arraycopy(_text32, 0, text32, 0, i);
                _text32 = text32;
            }
        }
    }


    String readJsonNumber() throws IOException {
        StringBuilder strb = null;
        int i = 0;
        // The first character was consumed by nextToken and is taken from _lastChar. This must be
        // called right after nextToken returned NUMBER, with no read in between.
        _text[i++] = (char) _lastChar;
        int ch = 0;
        while (true) {
            while (i < _text_capacity) {
                ch = readChar();
                if (    (ch >= '0' && ch <= '9')
                     || ch == '.'
                     || ch == 'e'
                     || ch == 'E'
                     || ch == '+'
                     || ch == '-' ) {

                    _text[i++] = (char) ch;
                }
                else break;
            }
            if (i < _text_capacity) {
                // The terminating character is kept as unread for the next nextToken. Here it is
                // -1 when input ended, which nextToken then reports as END or more_input.
                _hasUnreadChar = true;
                _unreadChar = ch;
                if (strb == null) return new String(_text, 0, i);
                strb.append(_text, 0, i);
                return strb.toString();
            }

            if (strb == null) strb = new StringBuilder(2 * _text_capacity);
            strb.append(_text, 0, i);
            // After a full buffer has been flushed to strb, the same buffer is reused from index
            // 0.
            i = 0;
        }
    }

    /** Reads an HSTRING -- a variable or fixed sized hex-encoded
        octet string, and returns it as a byte-array.
    */
    byte[] readHstring() throws DecoderException, IOException {
        // Escapes are decoded before the hex parse. The length must be even, so "0aFF" gives the
        // bytes 0x0A, 0xFF, and an empty string gives an empty array.
        final String val = readJsonString();
        final int len = val.length();
        if ((len % 2) != 0)
            throw new DecoderException(ExceptionDescriptor._json_odd_hstring, null);
        final int size = len >> 1;
        final byte[] bytes = new byte[size];
        int i = 0;
        int pos = 0;
        while (i < size) {
            int ch = hexDigit(val.charAt(pos));
            if (ch == -1) {
                throw new DecoderException(ExceptionDescriptor._json_bad_hstring, "" + val.charAt(pos));
            }
            int ch1 = hexDigit(val.charAt(pos + 1));
            if (ch1 == -1) {
                throw new DecoderException(ExceptionDescriptor._json_bad_hstring, "" + val.charAt(pos + 1));
            }
            // For "FF": 15<<4|15 = 255, stored as the byte -1.
            bytes[i] = (byte)(ch << 4 | ch1);
            ++i;
            pos += 2;
        }
        return bytes;
    }

    /**
     * Indexed by character minus '+', covering '+' through 'z'. Entries with bit 0x80 set are
     * rejected as invalid, an entry with bit 0x40 set marks padding, and the rest are 6-bit digit
     * values.
     */
    private static final byte[] cB64CODE = {
        /* 43, 44, 45, 46, 47, 48, 49, 50, 51, 52 */
           62,  -128,  -128,  -128,  63,  52,  53,  54,  55,  56,
        /* 53, 54, 55, 56, 57, 58, 59, 60, 61, 62 */
           57,  58,  59,  60,  61,  -128,  -128,  -128,  64,  -128,
        /* 63, 64, 65, 66, 67, 68, 69, 70, 71, 72 */
           -128,  -128,  0,  1,  2,  3,  4,  5,  6,  7,
        /* 73, 74, 75, 76, 77, 78, 79, 80, 81, 82 */
           8,  9,  10,  11,  12,  13,  14,  15,  16,  17,
        /* 83, 84, 85, 86, 87, 88, 89, 90, 91, 92 */
           18,  19,  20,  21,  22,  23,  24,  25,  -128,  -128,
        /* 93, 94, 95, 96, 97, 98, 99, 100, 101, 102 */
           -128,  -128,  -128,  -128,  26,  27,  28,  29,  30,  31,
        /* 103, 104, 105, 106, 107, 108, 109, 110, 111, 112 */
           32,  33,  34,  35,  36,  37,  38,  39,  40,  41,
        /* 113, 114, 115, 116, 117, 118, 119, 120, 121, 122 */
           42,  43,  44,  45,  46,  47,  48,  49,  50,  51
       };

    /** Reads a VALSTRING -- a base-64 encoded octet string and returns
        it as a byte-array.
    */
    byte[] readBase64string() throws DecoderException, IOException {
        // Whitespace inside the string is dropped. Each chunk of up to _text_capacity digits must
        // hold a multiple of 4 digits. Because 256 is a multiple of 4, a full chunk always ends on
        // a group boundary.
        ByteArrayOutputStream bas = null;
        byte[] bytes = null;
        int bytesLen = 0;
        int padChRun = 0;
        int i;
        do {
            i = 0;
            int ch;
            while (i < _text_capacity) {
                if (_hasUnreadChar) {
                    _hasUnreadChar = false;
                    ch = _unreadChar;
                }
                else ch = readChar();
                if (ch == -1) throw new DecoderException(ExceptionDescriptor._more_input, null);
                if (ch == '"') break;
                if (ch == '\\') ch = handleEscape();
                if (!Character.isWhitespace(ch)) {
                    // Padding may only stand at the third or fourth position of a group of four,
                    // so at most two in a row. Once padding has been seen, any further digit is an
                    // error.
                    if (ch == '=') {
                        /* special situation with padding characters '=' */
                        if ((i & 3) < 2)  // syntax error
                            throw new IOException("Unexpected padding character");
                        padChRun++;
                    }
                    else {
                        /* we have seen a number of trailing padding chars - syntax error */
                        if (padChRun > 0)
                            throw new IOException(
                                        "Unexpected digit after a padding character: " + (char) ch);
                    }
                    _text[i++] = (char) ch;
                }
            }

            // An empty chunk happens for an empty string, or when the previous chunk ended exactly
            // at capacity; nothing is converted then.
            if (i > 0) {
                /* check if the number characers is a multiple of 4
                 */
                if ((i & 3) != 0) throw new IOException("Invalid number of digits in the BASE64 encoding");
                /* get the max length of the output byte array, it may be less
                   if there are padding characters at the end
                 */
                int len = (3 * (i >> 2)) - padChRun; /*  (i >> 2) is the number of 4-byte sequences */
                // The length is 3 bytes per group minus the padding, so 8 digits ending in two '='
                // give 3*2-2 = 4 bytes. The array is sized by the first chunk and reused: its
                // earlier contents are flushed to bas before a later chunk overwrites them. A
                // later chunk never decodes to more than a full first chunk, which is 256 digits
                // giving 192 bytes.
                if (bytes == null) {
                    bytes = new byte[len];
                    bytesLen = bytes.length; 
                }
                else {
                    if (bas == null) bas = new ByteArrayOutputStream(2 * bytesLen);
                    bas.write(bytes, 0, bytesLen);
                }
                
                /* convert base64 text chunk into binary (byte[]) and return the len of it
                 */
                bytesLen = convertFromBase64(_text, i, padChRun, bytes, 0);
            }
        } while (i >= _text_capacity);

        // A string with no digits at all gives an empty array.
        if (bytes == null) return new byte[0];
            
        // With a single chunk the array is returned directly. Its length already equals the
        // decoded count because len subtracted the padding.
        if (bas == null) return bytes;
        bas.write(bytes, 0, bytesLen);
        return bas.toByteArray();
    }

    /** Convert a sequence of bytes representing BASE64 characters into a byte[].
      */
    private int convertFromBase64(final char[] text, final int len, final int padChRun,
                                  final byte[] bytes, int bytesLen)
    throws IOException {
        /* we know that 'len' is greater than zero
         */
        int value = 0;
        int i = 0;
        do {
            final char code = text[i];
            // Characters outside '+'..'z' would index outside cB64CODE, so they are rejected
            // before the lookup.
            if ((code < '+') || (code > 'z'))  // syntax error
                throw new IOException("Invalid BASE64 digit: " + (char) code);
            int b64 = cB64CODE[code - '+'];
            if ((b64 & 0x80) != 0) throw new IOException("Invalid BASE64 digit: " + (char) code);
            // Padding ends the conversion, and value then holds the digits of the last partial
            // group. With one '=', three digits give 18 bits: the low 2 bits must be zero and the
            // remaining 16 bits form two bytes. With two '=', two digits give 12 bits: the low 4
            // bits must be zero and the remaining 8 bits form one byte.
            if ((b64 & 0x40) != 0) {
                /* padding character
                 */
                bytesLen += (3 - padChRun);
                int r = padChRun * 2;
                if ((value & ~((-1) << r)) != 0) throw new IOException("Misplaced padding character");
                int b = value >> r;
                bytes[bytesLen - 1] = (byte)(b & 0xFF);
                if (padChRun == 1) {
                    b >>= 8;
                    bytes[bytesLen - 2] = (byte)(b & 0xFF);
                }
                break;
            }
            else {
                /* non-padding character 
                 */
                switch (i & 0x3) {
                // Digits accumulate 6 bits at a time, and the fourth digit of a group emits three
                // bytes, most significant first. Digits 1,2,3,4 give 0x0420C4, which yields the
                // bytes 0x04, 0x20, 0xC4.
                case 0:
                    value = b64;
                    break;
                case 1: case 2:
                    value = (value << 6) | b64;
                    break;
                case 3:
                    value = (value << 6) | b64;
                    bytesLen += 3;
                    int b = value;
                    bytes[bytesLen - 1] = (byte)(b & 0xFF);
                    b >>= 8;
                    bytes[bytesLen - 2] = (byte)(b & 0xFF);
                    b >>= 8;
                    bytes[bytesLen - 3] = (byte)(b & 0xFF);
                }
            }
        } while (++i < len);
        return bytesLen;
    }

    /* the size of the _text buffer
     */
    protected final int _text_capacity = 256;

    /* buffer for the text unpacked into UTF-16
     */
    protected char [] _text = new char[_text_capacity];

    /* facilities to push back the last character
     */
    protected boolean _hasUnreadChar;
    protected int     _unreadChar;

    protected int _lastChar;

    /* pushed back JSON token
     */
    protected Token _pushedBack = Token.NONE;
        
    /**
     * Saves only the lookahead fields declared here (unread character, last character, pushed-back
     * token); no input position is recorded here. Only one mark may be active at a time.
     */
    public void mark() throws IOException {
        if (_marked) throw new
            UnsupportedOperationException("nested mark() is not supported");
        _marked = true;
        _hasUnreadChar_saved = _hasUnreadChar;
        _unreadChar_saved = _unreadChar;
        _lastChar_saved = _lastChar;
        _pushedBack_saved = _pushedBack;
    }

    /**
     * Restores the saved lookahead and clears the mark, so a new mark() can follow. Without a mark
     * it throws IOException.
     */
    public void reset() throws IOException {
        if (!_marked) throw new IOException("no mark was set");
        _marked = false;
        _hasUnreadChar = _hasUnreadChar_saved;
        _unreadChar = _unreadChar_saved;
        _lastChar = _lastChar_saved;
        _pushedBack = _pushedBack_saved;
    }

    /**
     * Returns -1 at end of input; every reader method here treats -1 as the end.
     */
    protected abstract int readChar() throws IOException;

    /*  Capture raw input in a JSON encoding.
     */
    abstract void beginCapture() throws IOException;

    /*  Convert the captured JSON text into bytes according to the JSON char set.
     */
    abstract byte[] endCapture() throws IOException;

    /*  Stop capturing.
      */
    abstract void cancelCapture();

    protected boolean _marked;

    protected boolean _hasUnreadChar_saved;
    protected int     _unreadChar_saved;

    protected int _lastChar_saved;

    /* pushed back JSON token
     */
    protected Token _pushedBack_saved;
        
     /* Callback when the decoding process starts.
      */
    void open() {
        // Clears the lookahead and the mark so that no state carries over from an earlier decode.
        _hasUnreadChar = false;
        _pushedBack = Token.NONE;

        _marked = false;
    }

    void close() {
    }
}
