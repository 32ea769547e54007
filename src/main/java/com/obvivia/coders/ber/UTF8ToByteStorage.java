package com.obvivia.coders.ber;

import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.CharStorage;
import com.obvivia.asn1.Storage;
import com.obvivia.asn1.StorageException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UTFDataFormatException;

/**
 *
 * Class for mapping an existing CharStorage to ByteStorage as a UTF8 encoding.
 *
 ***/
public class UTF8ToByteStorage implements ByteStorage
{
   /**
    * Growth of BufferedByteReader's buffer is linear, not doubling: starting at 1024 bytes and
    * adding 1024 each time, it goes 1024, 2048, 3072 and so on.
    */
   static int cDEFAULT_CAPACITY = 1024;
   static int cDEFAULT_INCREMENT = 1024;

   // ***************************************************
   // Contstructors
   // ***************************************************

   public UTF8ToByteStorage(CharStorage chars, long length)
   {
      // The byte length is taken as given and returned by getSize; it is not worked out from the
      // characters. Reading always converts the whole Reader, whatever this value is.
      mChars = chars;
      mLength = length;
   }

   // ***************************************************
   // Methods which must be implemented by extenders
   // ***************************************************

   /**
    * Get the kind of type storage used for this class of Storage
    * @return 0
    */
   public int getKind() { return 0; }

   /**
    * Get the length (in bytes) of the underlying data
    * @return length (in bytes)
    */
   public long getSize() { return mLength; }

   /**
    * This is a no-op
    */
   public void reset(boolean all) {}

   /**
    * This is a no-op
    */
   public void deallocate() {}


   /**
    * This operation is not supported
    */
   public Storage copy()
   {
      return null;
   }

   // ***************************************************
   // Reading/writing methods that must be implemented by subclasses
   // ***************************************************

   /**
    * no-op
    * @return false
    */
   public boolean canWrite() { return false; }

   /**
    * no-op
    * @return true
    */
   public boolean canRead() { return true; }

   /**
    * no-op
    * @return null
    */
   public OutputStream getWriter( boolean append )
      throws StorageException
   {
      return null;
   }


   /**
    * no-op
    */
   public void load(InputStream stream, long count, boolean append) {}

   /**
    * This method gets a reader for the underlying Storage that can
    * be used to read byte-by-byte from the storage. If the underlying
    * element it unbounded, then this reader is buffered by default. If
    * not, then it is unbuffered.
    * @return InputStream
    */
   public InputStream getReader()
      throws StorageException
   {
      // Each call opens a new Reader on mChars. A negative character size picks the buffered
      // reader; any other size picks the one-character-at-a-time reader.
      Reader r = mChars.getReader();
      if( mChars.getSize() < 0 ) return new BufferedByteReader( r );
      else return new ByteReader( r );
   }

   // ***************************************************
   // Private methods 
   // ***************************************************

   protected CharStorage mChars = null;
   protected long mLength = 0;

   /**
    * Reads one character from r, joining a surrogate pair into a single code point.
    */
   private static int readCodePoint(Reader r)
      throws IOException
   {
      int c = r.read();
      if( c >= 0 && Character.isHighSurrogate( (char)c ) )
      {
         int d = r.read();
         if( d >= 0 && Character.isLowSurrogate( (char)d ) )
            return Character.toCodePoint( (char)c, (char)d );
      }
      return c;
   }

   /**
    * Writes one code point to out in UTF-8, one writeOctet call per byte, using 1 to 6 bytes. The
    * 5- and 6-byte forms go past 0x1FFFFF up to 0x7FFFFFFF. Any negative value is rejected with
    * UTFDataFormatException, and that includes the -1 a Reader returns at end of stream.
    */
   private void convertChar(int ucs, Writer out)
      throws IOException
   {
 
      if (ucs < 0)
      {
         throw new UTFDataFormatException( "bad UCS-4 character" );
      }
      // ASCII character?
      if( ucs <= 0x7F ) 
      {
         out.writeOctet( ucs );
      }
      // 2-byte sequence?
      else if( ucs <= 0x7FF ) 
      {
         // Two-byte form with 5 + 6 payload bits; for example 0xE9 becomes 0xC3 0xA9.
         out.writeOctet( 0xC0 | (ucs >> 6) );
         out.writeOctet( 0x80 | (ucs & 0x3F) );
      }
      // 3-byte sequence? (2^16)
      // note that values 0xD800-0xDFFF are used for 
      //  surrogate pairs and 0xFFFE-0xFFFF are not characters ... disallow these as invalid!
      else if( ucs <= 0xD7FF || (ucs >= 0xE000 && ucs <= 0xFFFD)) 
      {
         // Three-byte form with 4 + 6 + 6 payload bits; for example 0x20AC becomes 0xE2 0x82 0xAC.
         out.writeOctet( 0xE0 | (ucs >> 12) );
         out.writeOctet( 0x80 | ((ucs >> 6) & 0x3F) );
         out.writeOctet( 0x80 | (ucs & 0x3F) );
      }
      else if( ucs <= 0xFFFF )
      {
         // This branch is reached only by the surrogate range 0xD800-0xDFFF and by 0xFFFE-0xFFFF,
         // so those values are never encoded.
         throw new UTFDataFormatException( "bad UCS-4 character" );
      }
      // 4-byte sequence? (2^21)
      else if( ucs <= 0x1FFFFF ) 
      {
         // Four-byte form with 3 + 6 + 6 + 6 payload bits; for example 0x1F600 becomes 0xF0 0x9F
         // 0x98 0x80.
         out.writeOctet( 0xF0 | (ucs >> 18) );
         out.writeOctet( 0x80 | (ucs >> 12 & 0x3F) );
         out.writeOctet( 0x80 | (ucs >> 6 & 0x3F) );
         out.writeOctet( 0x80 | (ucs & 0x3F) );
      }
      else if( ucs <= 0x3FFFFFF ) 
      {
         out.writeOctet( 0xF8 | (ucs >> 24) );
         out.writeOctet( 0x80 | (ucs >> 18 & 0x3F) );
         out.writeOctet( 0x80 | (ucs >> 12 & 0x3F) );
         out.writeOctet( 0x80 | (ucs >> 6 & 0x3F) );
         out.writeOctet( 0x80 | (ucs & 0x3F) );
      }
      else if( ucs <= 0x7FFFFFFF) 
      {
         // Here ucs >> 30 can only be 0 or 1, so the lead byte is 0xFC or 0xFD.
         out.writeOctet( 0xFC | (ucs >> 30) );
         out.writeOctet( 0x80 | (ucs >> 24 & 0x3F) );
         out.writeOctet( 0x80 | (ucs >> 18 & 0x3F) );
         out.writeOctet( 0x80 | (ucs >> 12 & 0x3F) );
         out.writeOctet( 0x80 | (ucs >> 6 & 0x3F) );
         out.writeOctet( 0x80 | (ucs & 0x3F) );
      }
      else 
      {
         throw new UTFDataFormatException( "bad UCS-4 character" );
      }
   }

   // ***************************************************
   // The ByteReader class
   // ***************************************************

   public class ByteReader
      extends InputStream
      implements Writer
   {
      /**
       * Holds the bytes of exactly one converted character. Six is the longest sequence
       * convertChar writes, so mBuf never overflows.
       */
      ByteReader(Reader r)
      {
         mReader = r;
         mBuf = new int[6];
         mLength = 0;
         mPos = 0;
         mEmpty = true;
      }
      /**
       * A new character is read and converted only after every byte of the previous one has been
       * returned. Each call therefore yields one byte of the current sequence.
       */
      public int read()
         throws IOException
      {
         if( mEmpty ) 
         {
            // This must be cleared before converting, because writeOctet appends at mLength.
            mLength = 0;
            int c = readCodePoint( mReader );
            if( c < 0 ) return -1;
            convertChar( c, this );
            mEmpty = false;
            mPos = 0;
         }
         int result = mBuf[mPos];
         mPos++;
         // Once the last byte of the sequence has been handed out, the next call converts the next
         // character.
         if( mPos == mLength ) mEmpty = true;
         return result;
      }
      public void close()
         throws IOException
      {
         mReader.close();
      }
      /**
       * There is no bounds check here; the code relies on convertChar writing at most 6 bytes per
       * call.
       */
      public void writeOctet(int b)
      {
         mBuf[mLength] = b;
         mLength++;
      }
      private Reader mReader;
      private int[] mBuf;
      private int mLength = 0;
      private int mPos = 0;
      private boolean mEmpty;
   }

   // ***************************************************
   // The BufferedByteReader class
   // ***************************************************

   public class BufferedByteReader
      extends InputStream
      implements Writer
   {
      protected int mIncrement;

      /**
       * Uses the class defaults: a 1024-byte start and growth of 1024.
       */
      BufferedByteReader(Reader r) 
      {
      	this( r, cDEFAULT_CAPACITY, cDEFAULT_INCREMENT );
      }

      BufferedByteReader(Reader r, int capacity, int increment)
      {
         mReader = r;
         mBuffer = new byte[capacity];
         mCapacity = capacity;
         mPos = 0;
         mCount = 0;
         mIncrement = increment;
      }

      public int available() throws IOException
      {
         // Bytes already buffered are reported without touching the Reader. A refill happens only
         // when the buffer is drained.
         if( mPos < mCount ) return mCount - mPos;
         fillBuffer();
         return mCount - mPos;
      }

      /**
       * Resets mPos and mCount, so any unread bytes would be lost; every caller calls it only once
       * the buffer is drained. Only characters the Reader reports as ready() are converted, so a
       * Reader that is not ready leaves the buffer empty.
       */
      void fillBuffer() throws IOException
      {
         mPos = 0;
         mCount = 0;
         while( mReader.ready() )
         {
            convertChar( readCodePoint( mReader ), this );
         }
      }

      public void writeOctet(int b)
      {
         // When full, the buffer grows by mIncrement and the bytes written so far are kept; for
         // example 1024 bytes full grows to 2048.
         if( mCount == mCapacity ) resizeBuffer();
         // The cast keeps the low 8 bits; read masks with 0xFF to turn them back into 0..255.
         mBuffer[mCount++] = (byte)b;
      }

      void resizeBuffer()
      {
         mCapacity += mIncrement;
         byte[] tmp = new byte[mCapacity];
         System.arraycopy( mBuffer, 0, tmp, 0, mCount );
         mBuffer = tmp;
      }

      public int read()
         throws IOException
      {
         // make sure the buffer has data in it.
         if( mPos < mCount ) return mBuffer[mPos++] & 0xFF;
         fillBuffer();
         // Returns -1 whenever a refill produced no bytes, that is, whenever the Reader was not
         // ready.
         if( mCount == 0 ) return -1;
         return mBuffer[mPos++] & 0xFF;
      }

      /**
       * Copies across as many refills as needed until len bytes are copied or a refill comes back
       * empty. It returns the number copied, or -1 if none could be copied for a non-zero len.
       */
      public int read(byte[] b, int off, int len)
         throws IOException
      {        
         int total = 0;
         while( len > 0 ) {
            // This is the number of buffered bytes still unread, capped at the bytes still wanted.
            int avail = Math.min( mCount - mPos, len );
            if( avail > 0 )
            {
               // we have data to copy
               System.arraycopy( mBuffer, mPos, b, off, avail );
               mPos += avail;
               off += avail;
               len -= avail;
               total += avail;
            } 
            else
            {
               fillBuffer();
               // An empty refill ends the loop; without this check it would spin forever on a
               // Reader that is not ready.
               if( mCount == 0 ) break;
            }
         }
         if( total == 0 && len > 0 ) return -1;
         return total;
      }

      public void close()
         throws IOException
      {
         mReader.close();
      }
      private Reader mReader;
      private byte[] mBuffer;
      private int mPos;
      private int mCount;
      private int mCapacity;
   }

   /**
    * This interface provides a hook to the "writeOctet" method.
    */
   public interface Writer
   {
      public void writeOctet(int value);
   }
}
