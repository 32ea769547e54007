/*
 * Serializes JSON text as UTF-8 bytes into a fixed-size byte buffer, which is flushed to an
 * OutputStream whenever the next write might not fit. Callers drive it token by token through
 * beginObject/beginArray, encodeKey, the value writers, writeSeparator and endObject/endArray; the
 * class inserts no commas itself and does not check nesting. Each value writer first calls
 * clearEmptyObjectFlag, so the line break and indent after an opening bracket are emitted lazily,
 * and an empty container comes out as {} or []. Line breaks and indentation are skipped when the
 * JsonCoder reports compact mode. Call flush at the end, because buffered bytes reach the sink
 * only on flush or when space runs out.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractString16;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

public class JsonWriter {
	protected OutputStream mSink = null;
	/**
	 * Staging buffer; bytes [0, mBufPos) are pending and not yet written to mSink, and mBufPos
	 * never exceeds mBufLen.
	 */
	protected byte[]        mBuffer = null;
	protected int           mBufPos = 0;
	protected int           mBufLen = 0;
	
	// Indicates that an object or array was just opened and is still empty
	private static final int NONE = 0;
	private static final int OBJECT = 1;
	private static final int ARRAY = 2;
	/**
	 * Set by beginObject/beginArray and reset by the first element or by the matching end call,
	 * which tells endObject/endArray whether anything was written inside.
	 */
	protected int mEmptyObjectFlag = NONE;
	
	// Maximum number of bytes needed to encode a character.
	final static int cMAX_WIDTH = 6;

	// Indentation level
	protected int mIndentLevel = 0;
	/**
	 * Spaces per indent level; zero or a negative value keeps line breaks but writes no leading
	 * spaces.
	 */
	protected int mIndentWidth = 2;
	
	// The JsonCoder
	protected JsonCoder mCoder = null;
	
	// The line separator
	protected byte[] mLineSeparator = initLineSeparator();
	
	public JsonWriter(JsonCoder coder, OutputStream output) 
	{
		this(coder, output, 512);
	}
	
	public JsonWriter(JsonCoder coder, OutputStream output, int bufLen) 
	{
		// The buffer must hold at least one fully encoded character, because the character writers
		// flush only once and then write up to cMAX_WIDTH bytes unchecked.
		if (bufLen < cMAX_WIDTH)
			throw new IllegalArgumentException("Buffer size must be > " + cMAX_WIDTH);
		mSink = output;
		mBuffer = new byte[bufLen];
		mBufPos = 0;
		mBufLen = bufLen;
		mCoder = coder;
	}
	
	/**
	 * Called before the first child of a container is written: it moves one level deeper and
	 * starts a new line, so the opening bracket stays alone on its line.
	 */
	private void clearEmptyObjectFlag() throws IOException
	{
		if (mEmptyObjectFlag != NONE) {
			// The flag is cleared before newline() runs, because newline() calls back into this
			// method; with the flag already NONE, that inner call does nothing instead of raising
			// the indent twice.
			mEmptyObjectFlag = NONE;
			mIndentLevel++;
			newline();
		}
	}
	
	private void flushBuffer() throws IOException
	{
		// Writes pending bytes without flushing the sink itself, so the data may still sit in the
		// stream's own buffers.
		mSink.write(mBuffer, 0, mBufPos);		
		mBufPos = 0;
	}
	
	/**
	 * Pushes both this buffer and the underlying stream, and should end every document.
	 */
	public void flush() throws IOException
	{
		if (mBufPos > 0) {
			flushBuffer();
		}
		mSink.flush();
	}
	
	/**
	 * Writes one raw byte with no escaping, which the structural characters such as braces, quotes
	 * and commas rely on; only the low 8 bits of b are kept.
	 */
	public void write(int b) throws IOException
	{
		if (mBufPos >= mBufLen) {
			flushBuffer();				
		}
		mBuffer[mBufPos++] = (byte)b;
	}
	
	public void write(byte[] b, int offset, int len) throws IOException
	{
		if (len == 0)
			return;
		// Example with a 512-byte buffer holding 500 bytes: a 20-byte write flushes and is then
		// copied in at position 0, and a 600-byte write flushes and goes straight to the sink.
		if (mBufPos + len > mBufLen) {
			flushBuffer();
			if (len >= mBufLen) {
				// Write the data directly to the sink
				mSink.write(b, offset, len);
				return;
			}
		}
		System.arraycopy(b, offset, mBuffer, mBufPos, len);
		mBufPos += len;
	}
	
	/**
	 * Escapes and UTF-8-encodes the text for use inside a JSON string literal; it writes no
	 * surrounding quotes, which the callers add.
	 */
	public void write(String s) throws IOException
	{
		int slen = s.length();
		if (slen == 0)
			return;
		
		for (int i = 0 ; i < slen; i++) {
			// Reserving cMAX_WIDTH bytes before each character lets the branches below store bytes
			// without any further bounds checks.
			if (mBufPos + cMAX_WIDTH > mBufLen) {
				flushBuffer();				
			}
			char ch = s.charAt(i);
			// Control characters use the 2- or 6-byte escapes from escapeCodes, indexed directly
			// by the character value.
			if (ch <= 0x001f) { // Control characters
				System.arraycopy(escapeCodes[ch], 0, mBuffer, mBufPos, escapeCodes[ch].length);
				mBufPos += escapeCodes[ch].length;
			}
			else if (ch <= 0x007f) { // Normal 7 bit ASCII
				switch (ch) {
				case '"':
					mBuffer[mBufPos++] = '\\';
					mBuffer[mBufPos++] = '"';
					break;
					
				case '\\':
					mBuffer[mBufPos++] = '\\';						
					mBuffer[mBufPos++] = '\\';						
					break;
					
				default:
					mBuffer[mBufPos++] = (byte)ch;
					break;
				}						
			}
			else if (ch <= 0x7ff) { /* 11 bits or less */
				// Two-byte form, for example U+00E9: 0xC0|(0xE9>>6)=0xC3 and
				// 0x80|(0xE9&0x3F)=0xA9.
				mBuffer[mBufPos++] = (byte)(0xc0 | (ch >> 6));
				mBuffer[mBufPos++] = (byte)(0x80 | (ch & 0x3f));
			}
			else if (ch < 0xd800 || 
					(ch > 0xdfff && ch < 0xfffe))
			{
				// Three-byte form, for example U+20AC gives E2 82 AC; a surrogate half, and so any
				// supplementary character held in a String as a pair, reaches the throw below.
				mBuffer[mBufPos++] = (byte)(0xe0 |  (ch >> 12));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >>  6) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | (ch & 0x3f));
			}
			else if (ch <= 0xffff) {
				// Surrogates and U+FFFE/U+FFFF cannot be encoded
				throw new UTFDataFormatException("bad UCS-4 character");
			}
			else if (ch <= 0x1FFFFF) {
				mBuffer[mBufPos++] = (byte)(0xf0 | (ch >> 18));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 12) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch>>6) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | (ch & 0x3f));
			}
			else if (ch <= 0x03FFFFFF) {
				mBuffer[mBufPos++] = (byte)(0xf8 | (ch >> 24));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 18) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 12) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >>   6) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | (ch         & 0x3f));
			}
			else if (ch <= 0x7FFFFFFF) {
				mBuffer[mBufPos++] = (byte)(0xfc | (ch >> 30));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 24) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 18) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 12) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | ((ch >>   6) & 0x3f));
				mBuffer[mBufPos++] = (byte)(0x80 | (ch         & 0x3f));
			}		
			else {
				throw new UTFDataFormatException("bad UCS-4 character");			
			}
		}
	}
	
	/**
	 * Same encoding as write(String), but for a single int code point, so characters above U+FFFF
	 * can be written in their 4-byte form; negative values are rejected.
	 */
	public void writeChar(int ch) throws IOException 
	{
		if (mBufPos + cMAX_WIDTH > mBufLen) {
			flushBuffer();				
		}
		if (ch < 0) {
			throw new UTFDataFormatException("bad UCS-4 character");			
		}
		else if (ch <= 0x001f) { // Control characters
			System.arraycopy(escapeCodes[ch], 0, mBuffer, mBufPos, escapeCodes[ch].length);
			mBufPos += escapeCodes[ch].length;
		}
		else if (ch <= 0x007f) { // Normal 7 bit ASCII
			switch (ch) {
			case '"':
				mBuffer[mBufPos++] = '\\';
				mBuffer[mBufPos++] = '"';
				break;
				
			case '\\':
				mBuffer[mBufPos++] = '\\';						
				mBuffer[mBufPos++] = '\\';						
				break;
				
			default:
				mBuffer[mBufPos++] = (byte)ch;
				break;
			}						
		}
		else if (ch <= 0x7ff) { /* 11 bits or less */
			mBuffer[mBufPos++] = (byte)(0xc0 | (ch >> 6));
			mBuffer[mBufPos++] = (byte)(0x80 | (ch & 0x3f));
		}
		else if (ch < 0xd800 || 
				(ch > 0xdfff && ch < 0xfffe))
		{
			mBuffer[mBufPos++] = (byte)(0xe0 |  (ch >> 12));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >>  6) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | (ch & 0x3f));
		}
		else if (ch <= 0xffff) {
			// Surrogates and U+FFFE/U+FFFF cannot be encoded
			throw new UTFDataFormatException("bad UCS-4 character");			
		}
		else if (ch <= 0x1FFFFF) {
			// Four-byte form, for example U+1F600: F0, 0x80|0x1F=9F, 0x80|0x18=98 and
			// 0x80|0x00=80.
			mBuffer[mBufPos++] = (byte)(0xf0 | (ch >> 18));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 12) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch>>6) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | (ch & 0x3f));
		}
		else if (ch <= 0x03FFFFFF) {
			mBuffer[mBufPos++] = (byte)(0xf8 | (ch >> 24));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 18) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 12) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >>   6) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | (ch         & 0x3f));
		}
		else if (ch <= 0x7FFFFFFF) {
			mBuffer[mBufPos++] = (byte)(0xfc | (ch >> 30));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 24) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 18) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >> 12) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | ((ch >>   6) & 0x3f));
			mBuffer[mBufPos++] = (byte)(0x80 | (ch         & 0x3f));
		}		
		else {
			throw new UTFDataFormatException("bad UCS-4 character");			
		}		
	}
	
	private byte[] initLineSeparator()
	{
		// Each char is narrowed to a byte, which keeps ASCII separators such as LF or CR LF
		// intact.
		char[] ca = System.getProperty("line.separator").toCharArray();
		byte[] ba = new byte[ca.length];
		for (int i = 0; i < ca.length; i++) {
			ba[i] = (byte)ca[i];
		}
		return ba;
	}
	
	/**
	 * Starts a new line and indents it to mIndentLevel * mIndentWidth spaces; in compact mode it
	 * writes nothing, yet the indent level is still tracked by the callers.
	 */
	public void newline() throws IOException
	{
		if (mCoder.isCompact()) {
			// Don't write a newline - keep everything in one line
			return;
		}
		clearEmptyObjectFlag();
		// The whole separator is written after a single space check, so this assumes the separator
		// is no longer than the buffer.
		if (mBufPos + mLineSeparator.length > mBufLen) {
			flushBuffer();				
		}
		for (int i = 0 ; i < mLineSeparator.length; i++) {
			mBuffer[mBufPos++] = mLineSeparator[i];
		}
		// Indent at the current indentation level
		if (mIndentWidth > 0) {
			// Spaces are checked one at a time, because a deep indent can exceed the space left in
			// the buffer.
			for (int i = 0; i < mIndentLevel * mIndentWidth; i++) {
				if (mBufPos >= mBufLen) {
					flushBuffer();				
				}
				mBuffer[mBufPos++] = (byte)' ';					
			}
		}
	}

    /**
     * Writes the given separator escaped as string content and then breaks the line; null writes
     * nothing at all.
     */
    public void writeSeparator(String separator) throws IOException
    {
        if (separator != null) {
            write(separator);
            newline();
        }
    }

    /**
     * ',' is written as a raw byte through write(int), followed by a line break.
     */
    public void writeSeparator() throws IOException
	{
		write(',');		
		newline();
	}
	
	/**
	 * Clearing the flag first handles an object nested as the first element of another container,
	 * for example {{ becomes { followed by a new line and then {.
	 */
	public void beginObject() throws IOException
	{
		clearEmptyObjectFlag();
		write('{');
		mEmptyObjectFlag = OBJECT;
	}
	
	/**
	 * A container that got children leaves the indent one level deep, so this steps back out and
	 * puts the closing brace on its own line; example: beginObject, encodeKey("a"),
	 * writeNumber(1), endObject gives {, a new line, two spaces, "a":1, a new line, }.
	 */
	public void endObject() throws IOException
	{
		if (mEmptyObjectFlag != OBJECT) {
			mIndentLevel -= 1;
			newline();
		}
		else {
			mEmptyObjectFlag = NONE;				
		}
		write('}');		
	}
	
	public void beginArray() throws IOException
	{
		clearEmptyObjectFlag();
		write('[');
		mEmptyObjectFlag = ARRAY;
	}
	
	/**
	 * Mirrors endObject: an array left empty closes as [] with no line break.
	 */
	public void endArray() throws IOException
	{
		if (mEmptyObjectFlag != ARRAY) {
			mIndentLevel -= 1;
			newline();
		}
		else {
			mEmptyObjectFlag = NONE;				
		}
		write(']');		
	}
	
	/**
	 * The key is escaped by write(String); no space is written after the colon.
	 */
	public void encodeKey(String key) throws IOException
	{
		clearEmptyObjectFlag();
		write('"');
		write(key);
		write('"');
		write(':');
	}
	
	/**
	 * The empty flag is cleared inside writeString(int[]), which also escapes each code point.
	 */
	public void encodeKey(int[] key) throws IOException
	{
		writeString(key);
		write(':');
	}
	
	/**
	 * The digits go through the escaping writer, which leaves ASCII digits and '-' unchanged.
	 */
	void writeNumber(long val) throws IOException
	{
		clearEmptyObjectFlag();
		write(Long.toString(val));
	}
	
	/**
	 * The text is written unquoted, so the caller must pass valid JSON number syntax.
	 */
	void writeNumber(String val) throws IOException 
	{
		clearEmptyObjectFlag();
		write(val);
	}
	
	public void writeString(String val) throws IOException
	{
		clearEmptyObjectFlag();
		write('"');
		write(val);
		write('"');
	}

    /**
     * Code points pass one by one through writeChar, so supplementary characters are encoded
     * directly as 4-byte UTF-8.
     */
    public void writeString(int[] val) throws IOException 
    {
        clearEmptyObjectFlag();
        write('"');
        for (int i = 0; i < val.length; i++) {
            writeChar(val[i]);
        }
        write('"');
    }

    public void writeNull() throws IOException
    {
        clearEmptyObjectFlag();
        write("null");
    }
	
	public void writeBoolean(boolean val) throws IOException
	{
		clearEmptyObjectFlag();
        if (val) {
            write("true");
        }
        else {
            write("false");
        }
	}
	
	public void encodeOctetString(byte[] val) throws IOException
	{
	    encodeOctetString(val, val.length);
	}
	
	/**
	 * Each char is cut to its low byte and written as two uppercase hex digits, for example 'A'
	 * (0x41) becomes 41.
	 */
	public void encodeOctetString(String val) throws IOException
	{
		clearEmptyObjectFlag();
		write('"');
		for (int i = 0; i < val.length(); i++) {
			byte b = (byte)val.charAt(i);
			write(hexDigits[(b >> 4) & 0x0f]);
			write(hexDigits[(b     ) & 0x0f]);
		}
		write('"');
	}

	/**
	 * Writes the first size bytes as hex, padding with 00 when the array is shorter; for {0x0A,
	 * 0xFF} with size 3 the result is "0AFF00". The & 0x0f masks remove the sign extension of
	 * negative bytes.
	 */
	public void encodeOctetString(byte[] val, int size) throws IOException
	{
	    int vlen = (val.length <= size ? val.length : size);
	    clearEmptyObjectFlag();
        write('"');
        for (int i = 0; i < vlen; i++) {
            byte b = val[i];
            write(hexDigits[(b >> 4) & 0x0f]);
            write(hexDigits[(b     ) & 0x0f]);
        }
        // Fill rest of octet string with zeros
        if (size > vlen) {
            for (int i = vlen; i < size; i++) {
                write('0');
                write('0');
            }
        }
        write('"');
	}
	
	/**
	 * The 64 Base64 digit characters, indexed by a 6-bit value.
	 */
	final static private byte cB64ARRAY [] = {
	  /*  0 */     (byte)'A', (byte)'B', (byte)'C', (byte)'D', (byte)'E',   (byte)'F', (byte)'G', (byte)'H', (byte)'I', (byte)'J', 
	  /* 10 */     (byte)'K', (byte)'L', (byte)'M', (byte)'N', (byte)'O',   (byte)'P', (byte)'Q', (byte)'R', (byte)'S', (byte)'T',
	  /* 20 */     (byte)'U', (byte)'V', (byte)'W', (byte)'X', (byte)'Y',   (byte)'Z', (byte)'a', (byte)'b', (byte)'c', (byte)'d',
	  /* 30 */     (byte)'e', (byte)'f', (byte)'g', (byte)'h', (byte)'i',   (byte)'j', (byte)'k', (byte)'l', (byte)'m', (byte)'n',
	  /* 40 */     (byte)'o', (byte)'p', (byte)'q', (byte)'r', (byte)'s',   (byte)'t', (byte)'u', (byte)'v', (byte)'w', (byte)'x',
	  /* 50 */     (byte)'y', (byte)'z', (byte)'0', (byte)'1', (byte)'2',   (byte)'3', (byte)'4', (byte)'5', (byte)'6', (byte)'7',
	  /* 60 */     (byte)'8', (byte)'9', (byte)'+', (byte)'/'};
	
	/**
	 * Standard Base64 with '=' padding, quoted; each group of three bytes yields four characters.
	 */
	public void encodeOctetStringBase64(byte[] val) throws IOException
	{
		int len = val.length;
		// Base64 encode the bits
		int rem = len;
		int base = 0;
		int b1, b2, b3;
		clearEmptyObjectFlag();
		write('"');
		while (rem > 2) {
			b1 =  val[base++] & 0xFF;
			b2 =  val[base++] & 0xFF;
			b3 =  val[base++] & 0xFF;
			// The four 6-bit indexes split the 24 bits b1:b2:b3, and & 0x3f drops the bits carried
			// over from the neighbouring byte.
			write(cB64ARRAY[b1 >> 2]);
			write(cB64ARRAY[(b1 << 4 | b2 >> 4) & 0x3f]);
			write(cB64ARRAY[(b2 << 2 | b3 >> 6) & 0x3f]);
			write(cB64ARRAY[b3 & 0x3f]);
			rem -= 3;							
		}
		// Tail handling: two leftover bytes 0x4D 0x61 give TWE=, and one leftover byte 0x4D gives
		// TQ==.
		if (rem > 0) {
			b1 = val[base++] & 0xFF;
			write(cB64ARRAY[b1 >> 2]);
			if (rem > 1) {
				b2 = val[base++] & 0xFF;
				write(cB64ARRAY[(b1 << 4 | b2 >> 4) & 0x3f]);
				write(cB64ARRAY[(b2 << 2 & 0x3f)]);
			}
			else {
				write(cB64ARRAY[(b1 << 4 & 0x3f)]);
				write('=');
			}
			write('=');
		}
		write('"');		
	}

	/**
	 * Each 16-bit char contributes two hex digits taken from its low eight bits only.
	 */
	public void encodeNonUnicodeString(AbstractString16 val) throws IOException
	{
		int len = val.getSize();
		clearEmptyObjectFlag();
		write('"');
		for (int i = 0; i < len; i++) {
			int c16 = val.getChar(i);
			write(hexDigits[(c16 >> 4) & 0x0F]);
			write(hexDigits[(c16     ) & 0x0F]);
		}
		write('"');		
	}

	/**
	 * Bytes are written as given, without escaping or quoting.
	 */
	void writeRaw(byte[] val) throws IOException
	{
		clearEmptyObjectFlag();
		write(val, 0, val.length);
	}
	
	private final static byte hexDigits[] = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
	
	/**
	 * Rows are indexed by control character value 0x00–0x1F and are at most cMAX_WIDTH bytes long.
	 */
	final static byte escapeCodes[][] = {{'\\','u','0','0','0','0'},  // Escape for null			
			{'\\','u','0','0','0','1'},                                // Escape for ^A
			{'\\','u','0','0','0','2'},                                // Escape for ^B
			{'\\','u','0','0','0','3'},                                // Escape for ^C
			{'\\','u','0','0','0','4'},                                // Escape for ^D
			{'\\','u','0','0','0','5'},                                // Escape for ^E
			{'\\','u','0','0','0','6'},                                // Escape for ^F
			{'\\','u','0','0','0','7'},                                // Escape for ^G
			{'\\','b'},                                                // Escape for backspace
			{'\\','t'},                                                // Escape for tab
			{'\\','n'},                                                // Escape for newline
			{'\\','u','0','0','0','B'},                                // Escape for ^K
			{'\\','f'},                                                // Escape for formfeed
			{'\\','r'},                                                // Escape for cr
			{'\\','u','0','0','0','E'},                                // Escape for ^N
			{'\\','u','0','0','0','F'},                                // Escape for ^O
			{'\\','u','0','0','1','0'},                                // Escape for ^P
			{'\\','u','0','0','1','1'},                                // Escape for ^Q
			{'\\','u','0','0','1','2'},                                // Escape for ^R
			{'\\','u','0','0','1','3'},                                // Escape for ^S
			{'\\','u','0','0','1','4'},                                // Escape for ^T
			{'\\','u','0','0','1','5'},                                // Escape for ^U
			{'\\','u','0','0','1','6'},                                // Escape for ^V
			{'\\','u','0','0','1','7'},                                // Escape for ^W
			{'\\','u','0','0','1','8'},                                // Escape for ^X
			{'\\','u','0','0','1','9'},                                // Escape for ^Y
			{'\\','u','0','0','1','A'},                                // Escape for ^Z
			{'\\','u','0','0','1','B'},                                // Escape for ^[
			{'\\','u','0','0','1','C'},                                // Escape for ^\
			{'\\','u','0','0','1','D'},                                // Escape for ^]
			{'\\','u','0','0','1','E'},                                // Escape for ^^
			{'\\','u','0','0','1','F'}};                               // Escape for ^_	    

	void setIndentWidth(int indentWidth)
	{
		mIndentWidth = indentWidth;
	}

	/**
	 * Bytes still in mBuffer have not reached this stream until flush is called.
	 */
	OutputStream getSink()
	{
		return mSink;
	}

}
