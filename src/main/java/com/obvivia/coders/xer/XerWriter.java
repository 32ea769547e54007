package com.obvivia.coders.xer;

import com.obvivia.asn1.XERWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * The XerWriter class is a buffered XERWriter that writes UTF-8 encoded
 * XML text and tags to an OutputStream.
 *
 * @see XERWriter
 */

public class XerWriter extends OutputStream implements XERWriter
{
  protected OutputStream mSink = null;
  protected byte [] mBuffer = null;
  protected int mBufPos = 0;
  protected int mBufLen = 0;
  /**
   * A start tag is held here until content arrives. If endTag comes first, the element is written
   * in the empty form instead.
   */
  protected String mStartTag = null;

  /**
   *  Creates an instance of a XerWriter on an OutputStream
   *  with a local buffer size of 512.
   *  @param sink  the OutputStream target of the writes
   */  
  public XerWriter (OutputStream sink)
  {
    this (sink, 512);
  }
  
  /**
   *  Creates an instance of a XerWriter on an OutputStream
   *  with a local buffer of the specified size.
   *  @param sink the OutputStream target of the writes
   *  @param bufLen the size of local buffer to use.
   */  
  public XerWriter (OutputStream sink, int bufLen)
  {
    // The string and character writes reserve cMAX_WIDTH bytes before each character, so the
    // buffer must hold at least that many.
    if (bufLen < 6)
      throw new IllegalArgumentException 
                ("Buffer size must be > " + cMAX_WIDTH);
    mSink = sink;
    mBuffer = new byte [bufLen];
    mBufPos = 0;
    mBufLen = bufLen;
  }
  
  private void flushBuffer () 
          throws IOException {
            // Writes only the filled part of the buffer. The sink itself is flushed only by
            // flush().
            mSink.write (mBuffer, 0, mBufPos);
            mBufPos = 0; 
          }
  
  /**
   * Writes the specified byte to this output stream. 
   * The byte to be written is the eight low-order bits of the
   * argument b. The 24 high-order bits of b are ignored. 
   * @param b - the byte. 
   * @exception IOException - if an I/O error occurs.
   */
  public void write (int b) 
             throws IOException 
  {
    // The pending start tag goes out first so this byte lands inside its element.
    if (mStartTag != null) flushStartTag ();
    if (mBufPos >= mBufLen) flushBuffer ();
    mBuffer [mBufPos++] = (byte) b;
  }
  
  public void write (byte [] b, int off, int len) 
             throws IOException {
             // Returning before the start-tag check means an empty write leaves a pending tag
             // pending, so endTag can still produce an empty element.
             if (len == 0) return; // nothing to be done.
             if (mStartTag != null) flushStartTag ();
             // Buffered bytes are written first to keep output order. With bufLen 512, pos 500 and
             // len 20, the 500 bytes are flushed and the 20 are copied. A len of 600 is flushed
             // past and written straight to the sink.
             if (mBufPos + len > mBufLen) {
               flushBuffer ();
               if (len >= mBufLen) {
                 mSink.write (b, off, len);
                 return;      
               }
             }
             System.arraycopy (b, off, mBuffer, mBufPos, len);
             mBufPos += len;
  }
  
  public void flush () 
             throws IOException {
             if (mBufPos > 0) flushBuffer ();
             mSink.flush ();      
  }
  /**
   *  writes a string to the OutputStream
   */
  public void write (String s) 
             throws IOException {
    // convert UCS-2 to UTF-8
    int len = s.length ();
    // As with empty byte writes, an empty string does not emit a pending start tag.
    if (len == 0) return;
    if (mStartTag != null) flushStartTag ();
    for (int i = 0; i < len; i++) {
      if (mBufPos + cMAX_WIDTH > mBufLen) 
        // make room for the widest encoded character
        flushBuffer ();
      char ch = s.charAt (i);
      if (Character.isHighSurrogate (ch) && i + 1 < len && Character.isLowSurrogate (s.charAt (i + 1))) {
        // A surrogate pair is one character above U+FFFF and is written as four bytes.
        writeChar (Character.toCodePoint (ch, s.charAt (++i)));
        continue;
      }
      // For example, U+00E9 becomes the two bytes 0xC3 0xA9.
      if (ch <= 0x007F) {
            // Emit one byte character: 0xdddddddd
            mBuffer [mBufPos++] = (byte) ch;
        } else if (ch <= 0x07FF) {
            // Emit two byte character: 110xxxxx 10xxxxxx
            mBuffer [mBufPos++] = (byte) (0xC0 | (ch >> 6));
            mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
        } else if ((ch < 0xD800) || (ch > 0xDFFF) && (ch < 0xFFFE)) {
            // Emit three byte character: 1110xxxx 10xxxxxx 10xxxxxx
            mBuffer [mBufPos++] = (byte) (0xE0 | (ch >> 12));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
        } else if (ch <= 0xFFFF) {
            // Pairs in the range d800-dfff do not represent characters.
            // ffff and fffe are also specifically excluded.
            throw new UTFDataFormatException("bad UCS-4 character");
        } else if (ch <= 0x1FFFFF) {
            // Emit four byte character: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
            mBuffer [mBufPos++] = (byte) (0xF0 | (ch >> 18));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
        } else if (ch <= 0x3FFFFFF) {
            // Emit five byte character: 111110xx 10xxxxxx - 10xxxxxx
            mBuffer [mBufPos++] = (byte) (0xF8 | (ch >> 24));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 18) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
        } else if (ch <= 0x7FFFFFFF) {
            // Emit six byte character: 111111xx 10xxxxxx - 10xxxxxx
            mBuffer [mBufPos++] = (byte) (0xFC | (ch >> 30));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 24) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 18) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
            mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
        } else {
            // Illegal UCS-4 values (0x80000000 and up) are not allowed
            throw new UTFDataFormatException("bad UCS-4 character");
        }
    }
  }

  /**
   * Writes a single UCS-4 character to the buffer
   */
  public void writeChar (int ch)
          throws IOException
  {
    if (mStartTag != null) flushStartTag ();
    if (mBufPos + cMAX_WIDTH > mBufLen) 
      // make room for the widest encoded character
      flushBuffer ();
    // Negative ints have the top bit set, which lies outside the UCS-4 range.
    if (ch < 0) {
      throw new UTFDataFormatException("bad UCS-4 character");
    }
    if (ch <= 0x007F) {
            // Emit one byte character: 0xdddddddd
      mBuffer [mBufPos++] = (byte) ch;
    } 
    else if (ch <= 0x07FF) {
            // Emit two byte character: 110xxxxx 10xxxxxx
      mBuffer [mBufPos++] = (byte) (0xC0 | (ch >> 6));
      mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
    } 
    else if ((ch < 0xD800) || (ch > 0xDFFF) && (ch < 0xFFFE)) {
      // Emit three byte character: 1110xxxx 10xxxxxx 10xxxxxx
      mBuffer [mBufPos++] = (byte) (0xE0 | (ch >> 12));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
    } 
    else if (ch <= 0xFFFF) {
    // Pairs in the range d800-dfff do not represent characters.
    // ffff and fffe are also specifically excluded.
      throw new UTFDataFormatException("bad UCS-4 character");
    } 
    else if (ch <= 0x1FFFFF) {
      // Emit four byte character: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
      mBuffer [mBufPos++] = (byte) (0xF0 | (ch >> 18));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
    } 
    else if (ch <= 0x3FFFFFF) {
       // Emit five byte character: 111110xx 10xxxxxx - 10xxxxxx
      mBuffer [mBufPos++] = (byte) (0xF8 | (ch >> 24));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 18) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
    } 
    else if (ch <= 0x7FFFFFFF) {
      // Emit six byte character: 111111xx 10xxxxxx - 10xxxxxx
      mBuffer [mBufPos++] = (byte) (0xFC | (ch >> 30));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 24) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 18) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
      mBuffer [mBufPos++] = (byte) (0x80 | (ch & 0x3F));
    } 
    else {
    // Illegal UCS-4 values (0x80000000 and up) are not allowed
      throw new UTFDataFormatException("bad UCS-4 character");
    }
  }

    /*
     * note on tags. Throughout these methods the 'tag' parameter will be null
     * if the tag is to be suppressed.
     */

    public void startTag (String tag)
           throws IOException
    {
      // A null tag means the tag is suppressed, so nothing is recorded.
      if (tag == null) return;
      // A new start tag means the pending element has content, so its opening tag is written
      // before the new one is held.
      if (mStartTag != null) flushStartTag ();
      mStartTag = tag;
    }

    public void flushStartTag () 
           throws IOException
    {
      String tag = mStartTag;
      // The tag is cleared before writing. Otherwise write(int) would see it still pending and
      // call this method again without end.
      mStartTag = null;
      write ('<');
      write (tag);
      write ('>');
    }

    public void endTag (String tag)
           throws IOException
    {
      if (tag == null) return;
      if (mStartTag != null) {
        // a pending start tag with no content becomes an empty element
        mStartTag = null;
	// The pending name is dropped, and the empty element uses the name passed to endTag.
	emptyElement (tag);
      }
      else {
        write ('<');
        write ('/');
        write (tag);
        write ('>');
      }
    }

    public void emptyElement (String tag)
           throws IOException
    {
      if (tag == null) return;
      write ('<');
      write (tag);
      write ('/');
      write ('>');
    }

  // Maximum UTF-8 coded character width
  final static int cMAX_WIDTH = 6;
}
