package com.obvivia.coders.exer;

import com.obvivia.asn1.XERWriter;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.HexTool;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * Base class of the buffered XML output streams used by the XML encoders.
 */
abstract class XmlOutputStream
    extends OutputStream
    implements XERWriter
{
    
    /*
    ** The stream that receives the flushed contents of the encoding buffer.
    */
    protected OutputStream mSink = null;

    /* The byte array of the encode buffer, where intermediate results
    ** from the encoding routines are stored.  This buffer is also 
    ** referred to as the encoding buffer.
    */
    protected byte[] mBuffer = null;

    /* The current position within the encoding buffer.
    */
    protected int mBufPos = 0;

    /* The number of bytes of storage in the encoding buffer.
    */
    protected int mBufLen = 0;

    /* The number of bytes flushed to the output stream so far.
    */
    protected long mBytesFlushed = 0;

    /* Specify whether the destination of data goes through a Base64 
    ** Translation Sink. This indicates if the data is in Base64 encoded 
    ** format.
    */
    protected boolean mIsBase64Translation = false;

    /* The longest UTF-8 encoding of a Unicode character.
    */
    static final int cMAX_WIDTH = 6;

    /* The current nesting level within the document.  Used for 
    ** controlling indentation when in non-compact mode.
    */
    protected int mNestingLevel = 0;

    /*
    ** Set when a newline has been requested.
    */
    protected boolean mAddNewline = false;

    /* The number of characters per line of hstring */
    private static final int cHSTRING_LINE_LENGTH = 32;

    /* Escape the ampersand character as &amp; */
    static final int cREPLACE_AMP        = 0x0001;
    /* Escape the less than character as &lt; */
    static final int cREPLACE_LT         = 0x0002;
    /* Escape the greater than character as &gt; */
    static final int cREPLACE_GT         = 0x0004;
    /* Escape the apostrophe character as &apos; */  
    static final int cREPLACE_APOS       = 0x0008;
    /* Escape the quotation mark character as &quot; */
    static final int cREPLACE_QUOT       = 0x0010;
    /* When encoding element content, whitespace is not allowed unless the 
    ** product of elements (a SEQUENCE-OF, etc.) is being encoded.  Setting 
    ** this bit enables checking for space, tab, newline and return, and 
    ** throwing an exception if any are encountered outside of Base64
    ** translation.
    */
    static final int cCOMPLAIN_WHITESPACE = 0x0020;
    /* Replace tab, newline and return with the corresponding numeric 
    ** character references (space is written unchanged).
    */
    static final int cREPLACE_WHITESPACE = 0x0040;

    /* Replacement rules for element content, as per XML 1.0 spec.
    */
    static final int cREPLACE_ELEMENT_CONTENT
	= (cREPLACE_AMP | cREPLACE_LT | cREPLACE_GT);

    /* Replacement rules for attribute values surrounded by quotation marks
    ** (the default) as per XML 1.0 spec.
    */
    static final int cREPLACE_ATTRIBUTE_QUOT
	= (cREPLACE_AMP | cREPLACE_LT | cREPLACE_GT | cREPLACE_QUOT
	   | cREPLACE_WHITESPACE);

    /* Replacement rules for attribute values surrounded by apostrophes as 
    ** per XML 1.0 spec.
    */
    static final int cREPLACE_ATTRIBUTE_APOS
	= (cREPLACE_AMP | cREPLACE_LT | cREPLACE_GT | cREPLACE_APOS
	   | cREPLACE_WHITESPACE);

    /* Numeric character references indexed by (character - 9): index 0 is
    ** for tab, index 1 for newline and 4 for return (index 2 and 3 are
    ** unused).
    */
    static final String[] hex_seq = { "&#x9;", "&#xA;", "", "", "&#xD;" };

    /*
    ** Specifies if the string being written needs to be converted 
    ** to UTF-8.
    */
    protected boolean mConvertToUTF8 = false;

    /**
     * Spaces per nesting level, used by newLineIndent and by the Base64 column.
     */
    protected int mIndentWidth = 2;

    /*
    ** Bit set of the cREPLACE_* and cCOMPLAIN_* flags.
    */
    protected int mReplacementFilter = 0;

    public XmlOutputStream(OutputStream sink) {
	// Uses a 512-byte encoding buffer.
	this(sink, 512);
    }

    /*
    ** Whether output is written without indentation.
    */
    boolean isCompact() {
	// Returning false here makes newLineIndent always indent.
	return false;
    }

    /*
    ** Enable or disable UTF-8 conversion; returns the previous setting.
    */
    public boolean setUTF8Conversion(boolean doConvert) {
	// Returning the previous setting lets a caller restore it after a nested write.
	boolean prev = mConvertToUTF8;
	mConvertToUTF8 = doConvert;
	return prev;
    }

    /*
    ** Create a new byte stream translator with a buffer size. 
    */
    public XmlOutputStream(OutputStream sink, int buf_len)
    {
	// Every multi-byte character and every entity needs up to cMAX_WIDTH bytes in an empty buffer,
	// and the longest replacement ("&apos;" or "&quot;") is also 6 characters, so a buffer of
	// exactly 6 is the smallest that works.
	if (buf_len < cMAX_WIDTH)
	    throw new IllegalArgumentException("Buffer size must be > " 
					       + cMAX_WIDTH);

	mSink = sink;
	mBuffer = new byte[buf_len];
        mBufPos = 0;
	mBytesFlushed = 0;
	mBufLen = buf_len;
    }

    /**
     * Sets the escape sequence replacement filter.
     */
    public void setReplacementFilter(int filter) {
	// Replaces all flags at once; save getReplacementFilter() first to restore it later.
	mReplacementFilter = filter;
    }

    /*
    ** Return this output stream's escape sequence replacement filter.  
    ** If the characters < and > should be escaped to &lt; and &gt;, then
    ** bits cREPLACE_LT and cREPLACE_GT would be set. 
    */
    public int getReplacementFilter() {
	return mReplacementFilter;
    }

    /*
    ** Copy the buffer contents to the sink.  This method does
    ** not do any encoding tasks on the bytes in the encoding buffer.
    */
    protected void flushBuffer() throws IOException
    {
	// mBytesFlushed is updated after the write, so a failing sink leaves both the counter and the
	// position unchanged.
	mSink.write(mBuffer, 0, mBufPos);
	mBytesFlushed += mBufPos;

	// Reset the position pointer
	mBufPos = 0;
    }

    /* 
    ** Store the ASCII string repl_string in the buffer, one byte per character.
    */
    protected void writeReplacement(String repl_string) throws IOException
    {
	int len = repl_string.length();
	// Guarantee room in the buffer for the replacement string.
	if (mBufPos + len >= mBufLen) {
	    flushBuffer();
	}
	// Store the ASCII string, character by character.
	for (int i = 0; i < len; i++) {
	    char c = repl_string.charAt(i);
	    mBuffer[mBufPos++] = (byte) c;
	}
    }

    /*
    ** Implements OutputStream.
    */
    public void write(int b) throws IOException
    {
	// Flushing only when full lets the buffer be filled up to its last byte.
	if (mBufPos >= mBufLen) {
	    flushBuffer();
	}
	// Only the low 8 bits of b are stored.
	mBuffer[mBufPos++] = (byte) b;
    }

    /*
    ** In Base64 translation mode the character is not escaped.  Otherwise
    ** it may be replaced by an entity reference or rejected with an
    ** exception, depending on the replacement filter.
    */
    public void writeChar(int c) throws IOException, EncoderException
    {
	// In Base64 mode every character skips escaping and whitespace checks.
	if (!mIsBase64Translation) {
	    switch (c) {
	    case 0x0026: // '&'
		// Check if we want to escape this character
		if ((mReplacementFilter & cREPLACE_AMP) != 0) {
		    writeReplacement("&amp;");
		    return;
		}
		break;
	    case 0x003C: // '<'
		// Check if we want to escape this character
		if ((mReplacementFilter & cREPLACE_LT) != 0) {
		    writeReplacement("&lt;");
		    return;
		}
		break;
	    case 0x003E: // '>'
		// Check if we want to escape this character
		if ((mReplacementFilter & cREPLACE_GT) != 0) {
		    writeReplacement("&gt;");
		    return;
		}
		break;
	    case 0x0027: // '''
		// Check if we want to escape this character
		if ((mReplacementFilter & cREPLACE_APOS) != 0) {
		    writeReplacement("&apos;");
		    return;
		}
		break;
	    case 0x0022: // '"'
		// Check if we want to escape this character
		if ((mReplacementFilter & cREPLACE_QUOT) != 0) {
		    writeReplacement("&quot;");
		    return;
		}
		break;
	    case 0x0009: // Horizontal Tab
	    case 0x0020: // Space
	    case 0x000A: // Linefeed
	    case 0x000D: // Carriage return
		// Check if whitespace is prohibited.
		if ((mReplacementFilter & cCOMPLAIN_WHITESPACE) != 0 
		    && !mIsBase64Translation) {
		    throw new EncoderException
			(ExceptionDescriptor._xml_list_ws, null);
		}
		// Check if replacement of whitespace is required.
		if ((mReplacementFilter & cREPLACE_WHITESPACE) != 0
		    && c != ' ') {
		    // Index is c - 9, so tab maps to 0 and return to 4; the check for space above keeps '
		    // ' (index 23) from reaching the array.
		    writeReplacement(hex_seq[c - 9]);
		    return;
		}
		break;
	    }
	} 

	// If not set to convert to UTF8, adding directly to the buffer.
	if (!mConvertToUTF8) {
	    if (mBufPos >= mBufLen) {
		flushBuffer();
	    }
	    // Without conversion only the low 8 bits of c are stored.
	    mBuffer[mBufPos++] = (byte) c;
	} else {
	    // Based on the number of bytes of storage required to hold
	    // the character, we add it to the current buffer or flush
	    // the buffer and add to the new buffer.

	    if (c < 0) {
		throw new UTFDataFormatException("bad UCS-4 character");
	    }
	    // Flushing before choosing a branch leaves room for the longest form (cMAX_WIDTH = 6
	    // bytes), so no branch below needs its own capacity check.
	    if (mBufPos + cMAX_WIDTH > mBufLen) {
		flushBuffer();
	    }
	    // 7 bits of UTF-8
	    if (c <= 0x7F) {
		mBuffer[mBufPos++] = (byte)c;
	    }
	    // 11 bits of UTF-8
	    else if (c <= 0x07FF) {
		// Example: U+00E9 becomes 0xC3 0xA9.
		mBuffer[mBufPos++] = (byte)(0xC0 | ((c >>  6) & 0x1F));
		mBuffer[mBufPos++] = (byte)(0x80 | (c        & 0x3F));
	    }
	    // 16 bits of UTF-8
	    else if (c < 0xD800 || c > 0xDFFF && c < 0xFFFE) { 
		// Example: U+20AC becomes 0xE2 0x82 0xAC.
		mBuffer[mBufPos++] = (byte)(0xE0 | ((c >> 12) & 0x0F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >>  6) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | (c         & 0x3F));
	    }
	    // Surrogates and non-characters are rejected.
	    else if (c <= 0xFFFF) {
		throw new UTFDataFormatException("bad UCS-4 character");
	    }
	    // 21 bits of UTF-8
	    else if (c <= 0x001FFFFF) {
		mBuffer[mBufPos++] = (byte)(0xF0 | ((c >> 18) & 0x07));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >> 12) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >>  6) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | (c         & 0x3F));
	    }
	    // 26 bits of UTF-8
	    else if (c <= 0x03FFFFFF) {
		// Values above 0x1FFFFF get 5- or 6-byte sequences with lead bytes 0xF8 and 0xFC.
		mBuffer[mBufPos++] = (byte)(0xF8 | ((c >> 24) & 0x03));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >> 18) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >> 12) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >>  6) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | (c         & 0x3F));
	    }
	    // 31 bits of UTF-8
	    else if (c <= 0x7FFFFFFF) {
		mBuffer[mBufPos++] = (byte)(0xFC | ((c >> 30) & 0x01));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >> 24) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >> 18) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >> 12) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | ((c >>  6) & 0x3F));
		mBuffer[mBufPos++] = (byte)(0x80 | (c         & 0x3F));
	    }
	    // Unicode character sets only encodable in 32 bits.
	    else if (c <= 0xFFFFFFFF) {
		throw new UTFDataFormatException("bad UCS-4 character");
	    }
	}
    }

    /*
    ** Each of the characters in the string are evaluated and either 
    ** stored in the buffer (converted to UTF-8 if requested), replaced 
    ** by an entity reference, or rejected with an exception, depending 
    ** on the replacement filter.
    */
    public void write(String str) throws IOException, EncoderException
    {
	// Only the UTF-8 path returns early for a null or empty string; the raw path reads
	// str.length() directly.
	if (!mConvertToUTF8) {
	    writeRawString(str);	
	} else {
	    writeStringConvUTF8(str);
	}
    }

    /*
    ** Each of the characters in the string are evaluated and
    ** either stored in the buffer as UTF-8 format without any 
    ** change, converted into a series of numeric character entities, or 
    ** throw an exception.
    */
    private void writeStringConvUTF8(String str) 
	throws IOException, EncoderException
    {
	// Do not proceed if the string is either null or empty.
	if ((str == null) || (str.length() == 0)) return;

	// Serialize the string one character at at time.
	int strLen = str.length();
	for (int i = 0; i < strLen; i++) {
	    int ordinal = str.charAt(i);
	    // A surrogate pair is combined into one supplementary code point.
	    if (Character.isHighSurrogate((char) ordinal) && i + 1 < strLen
		&& Character.isLowSurrogate(str.charAt(i + 1))) {
		ordinal = Character.toCodePoint((char) ordinal, str.charAt(++i));
	    }

	    // Check if we want to escape this character.
	    switch (ordinal) {
	    case 0x0026: // '&'
		if ((mReplacementFilter & cREPLACE_AMP) != 0) {
		    writeReplacement("&amp;");
		    continue; // FOR
		}
		break;
	    case 0x003C: // '<'
		if ((mReplacementFilter & cREPLACE_LT) != 0) {
		    writeReplacement("&lt;");
		    continue; // FOR
		}
		break;
	    case 0x003E: // '>'
		if ((mReplacementFilter & cREPLACE_GT) != 0) {
		    writeReplacement("&gt;");
		    continue; // FOR
		}
		break;
	    case 0x0027: // '''
		if ((mReplacementFilter & cREPLACE_APOS) != 0) {
		    writeReplacement("&apos;");
		    continue; // FOR
		}
		break;
	    case 0x0022: // '"'
		if ((mReplacementFilter & cREPLACE_QUOT) != 0) {
		    writeReplacement("&quot;");
		    continue; // FOR
		}
		break;
	    case 0x0009: // Horizontal Tab
	    case 0x0020: // Space
	    case 0x000A: // Linefeed
	    case 0x000D: // Carriage return
		// Check if whitespace is prohibited
		if ((mReplacementFilter & cCOMPLAIN_WHITESPACE) != 0 
		    && !mIsBase64Translation) {
		    throw new EncoderException
			(ExceptionDescriptor._xml_list_ws, null);
		}
		// Check if replacement of whitespace is required.
		if ((mReplacementFilter & cREPLACE_WHITESPACE) != 0
		    && ordinal != ' ') {
		    writeReplacement(hex_seq[ordinal - 9]);
		    continue; // FOR
		}
		break;
	    }

	    // Based on the number of bytes of storage required to hold
	    // the character, we add it to the current buffer or flush
	    // the buffer and add to the new buffer.
	    if (mBufPos + cMAX_WIDTH > mBufLen) {
		flushBuffer();
	    }
	    // 7 bits of UTF-8
	    if (ordinal <= 0x007F) {
		mBuffer[mBufPos++] = (byte)ordinal;
	    }
	    // 11 bits of UTF-8
	    else if (ordinal <= 0x07FF) {
		mBuffer[mBufPos++] = (byte)(0xC0 | ((ordinal >>  6) & 0x1F));
		mBuffer[mBufPos++] = (byte)(0x80 | (ordinal        & 0x3F));
	    }
	    // 16 bits of UTF-8
	    else if (ordinal < 0xD800 || ordinal > 0xDFFF && ordinal < 0xFFFE) { 
		mBuffer[mBufPos++] = 
		    (byte)(0xE0 | ((ordinal >> 12) & 0x0F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >>  6) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | (ordinal         & 0x3F));
	    }
	    // Surrogates and non-characters are rejected.
	    else if (ordinal <= 0xFFFF) {
		throw new UTFDataFormatException("bad UCS-4 character");
	    }
	    // 21 bits of UTF-8
	    else if (ordinal <= 0x001FFFFF) {
		mBuffer[mBufPos++] =
		    (byte)(0xF0 | ((ordinal >> 18) & 0x07));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >> 12) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >>  6) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | (ordinal         & 0x3F));
	    }
	    // 26 bits of UTF-8
	    else if (ordinal <= 0x03FFFFFF) {
		mBuffer[mBufPos++] = 
		    (byte)(0xF8 | ((ordinal >> 24) & 0x03));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >> 18) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >> 12) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >>  6) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | (ordinal         & 0x3F));
	    }
	    // 31 bits of UTF-8
	    else if (ordinal <= Integer.MAX_VALUE) {
		mBuffer[mBufPos++] = 
		    (byte)(0xFC | ((ordinal >> 30) & 0x01));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >> 24) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >> 18) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >> 12) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | ((ordinal >>  6) & 0x3F));
		mBuffer[mBufPos++] = 
		    (byte)(0x80 | (ordinal         & 0x3F));
	    }
	    // Unicode character sets only encodable in 32 bits.
	    else  {
		throw new UTFDataFormatException("bad UCS-4 character");
	    }
	}
    }

    /*
    ** Total number of bytes flushed plus those still in the buffer.
    */
    long getBytesWritten() {
	// Bytes passed to the sink are counted before any Base64 encoding, so in Base64 mode this is
	// not the size of the final output.
	return mBytesFlushed + mBufPos;
    }

    /* Add a Base64Encoder to the output sink.
    */
    public void addBase64Translation() throws IOException
    {
	// Flushing first sends already buffered text to the underlying sink without Base64 encoding.
	flushBuffer();
	// The wrapper receives the current indentation column; for example nesting level 3 and width 2
	// give 6.
	mSink = new Base64Tools.Base64EncoderOutputStream
	    (mSink, mNestingLevel * mIndentWidth);
	// Set only after the sink is swapped, so no buffered byte is escaped under one mode and
	// written under the other.
	mIsBase64Translation = true;
    }

    /* Remove a Base64Encoder from the output sink.
    */
    public void removeBase64Translation() throws IOException
    {
	// Buffered bytes must reach the Base64 sink before it is closed, or they would be lost instead
	// of encoded.
	flushBuffer();
	mSink.close(); // Flush Base64 sink.
	// The cast holds only after addBase64Translation; calls must be paired, or this throws
	// ClassCastException.
	mSink = ((Base64Tools.Base64EncoderOutputStream)mSink).getSink();
	mIsBase64Translation = false;
    }

    /**
     * Each of the characters in the string are evaluated and
     * either stored in the buffer without any 
     * change, converted into a series of numeric character entities, or 
     * throw an exception.
     */
    private void writeRawString(String str) 
	throws IOException, EncoderException
    {
	// Serialize the string one character at at time.
	int strLen = str.length();
	// Only the low 8 bits decide escaping and output; for example U+0126 is treated as '&'.
	for (int i = 0; i < strLen; i++) {
	    // Each character is truncated to its low byte.
	    byte ordinal = (byte) (str.charAt(i));

	    // Check if we want to escape this character.
	    switch (ordinal) {
	    case 0x0026: // '&'
		if ((mReplacementFilter & cREPLACE_AMP) != 0) {
		    writeReplacement("&amp;");
		    continue; // FOR
		}
		break;
	    case 0x003C: // '<'
		if ((mReplacementFilter & cREPLACE_LT) != 0) {
		    writeReplacement("&lt;");
		    continue; // FOR
		}
		break;
	    case 0x003E: // '>'
		if ((mReplacementFilter & cREPLACE_GT) != 0) {
		    writeReplacement("&gt;");
		    continue; // FOR
		}
		break;
	    case 0x0027: // '''
		if ((mReplacementFilter & cREPLACE_APOS) != 0) {
		    writeReplacement("&apos;");
		    continue; // FOR
		}
		break;
	    case 0x0022: // '"'
		if ((mReplacementFilter & cREPLACE_QUOT) != 0) {
		    writeReplacement("&quot;");
		    continue; // FOR
		}
		break;
	    case 0x0009: // Tab
	    case 0x0020: // Space
	    case 0x000A: // Newline
	    case 0x000D: // Return
		// Check if whitespace is prohibited.
		if ((mReplacementFilter & cCOMPLAIN_WHITESPACE) != 0 
		    && !mIsBase64Translation) {
		    throw new EncoderException
			(ExceptionDescriptor._xml_list_ws, null);
		}
		// Check if replacement of whitespace is required.
		if ((mReplacementFilter & cREPLACE_WHITESPACE) != 0
		    && ordinal != 0x0020) {
		    writeReplacement(hex_seq[ordinal - 9]);
		    continue; // FOR
		}
		break;
	    }

	    if (mBufPos >= mBufLen) {
		flushBuffer();
	    }
	    mBuffer[mBufPos++] = ordinal;
	}
    }

    /*
     * Requests a newline by setting mAddNewline.
     */
    public void addNewline() {
	mAddNewline = true;
    }

    /*
     * Writes a newline followed by the indentation for the current
     * nesting level, unless in compact mode.
     */
    public void newLineIndent() throws IOException {
	// Compact mode writes neither the newline nor the indentation.
	if (isCompact()) {
	    return;
	}
	write((int)'\n');
	// Example: nesting level 3 with width 2 writes 6 spaces.
	int ind_len = mNestingLevel * mIndentWidth;
	for (int i = 0; i < ind_len; i++) {
	    write((int)' ');
	}
    }

    /*
    ** Writes len bytes of buffer starting at offset.  If indentNewlines
    ** is set, each embedded newline is written as a newline followed by
    ** the current indentation.
    */
    public void writeEncoding(byte[] buffer, int offset, int len,
			      boolean indentNewlines) 
	throws IOException
    {
	// offset + len must not exceed buffer.length.
	for (int i = offset; i < (len + offset); i++) {
	    // Only the byte '\n' triggers indentation; all other bytes go through write(int) with no
	    // escaping or UTF-8 conversion.
	    if (indentNewlines && ((char)buffer[i]) == '\n') {
		newLineIndent();
	    }
	    else {
		write(buffer[i]);
	    }
	}
    }

    /*
     * Writes len bytes of buffer starting at offset as hex digits.
     */
    void writeHstring(byte[] buffer, int offset, int len) throws IOException {
	int bytesWritten = 0;
	for (int i = 0; i < len; i++) {
	    // Each byte yields two digits, high nibble first; 0x3C gives the digit for 3, then the
	    // digit for C.
	    byte b = buffer[offset + i];
	    // The mask removes sign extension: byte 0xF0 is -16, -16 >> 4 is -1, and -1 & 0x0F is 15.
	    write(HexTool.hexDigit((b >> 4) & 0x0F));
	    write(HexTool.hexDigit(b & 0x0F));
	}
    }

    /**
     * sets the number of spaces to indent per nesting level
     */
    public void setIndentWidth(int width) {
	// Affects only indentation written after this call; a Base64 sink already added keeps its
	// column.
	mIndentWidth = width;
    }

    abstract boolean whitespacesNotSignificant();
}
