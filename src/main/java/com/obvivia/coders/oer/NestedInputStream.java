package com.obvivia.coders.oer;

import com.obvivia.coders.DecoderException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides an <code>InputStream</code> interface that properly handles length
 * fields when decoding wrapped encodings. The read and skip methods decode
 * the length first if it has not been decoded yet.
 */
final class NestedInputStream extends InputStream
{
   // the number of octets remaining (must be zero if the length needs to be
   // decoded)
   private int mRemainingOctets;

   // the number of octets in the current value
   private int mLength;

   // true if the length has been decoded for the current value
   private boolean mLengthDecoded;

   // the stream from which data is read
   private InputStream in;
   
   // the coder providing the service method(s) for decoding
   private OerCoder mCoder;

   // the number of octets decoded from the stream before the end of the
   // current encoding is reached
   private int mOctetsRead;
   
   /**
    * Constructor.
    * @param coder the coder providing the service methods for decoding
    * @param source the source input stream
    */
   NestedInputStream(OerCoder coder, InputStream source)
   {
      super();
      
      mRemainingOctets = 0;
      // A length of -1 marks that no length prefix has been decoded for the current value.
      mLength = -1;
      mLengthDecoded = false;
      in = null;
      mCoder = null;
      mOctetsRead = 0;
      
      // Only the coder is checked; the source stream may be null here.
      if (coder == null)
      {
         throw new NullPointerException(
            "the constructor does not accept null argument");
      }
      
      in = source;
      mCoder = coder;
   }

   /**
    * Releases the coder and the wrapped stream and resets the state of this
    * object. The wrapped input stream is not closed.
    */
   public void close() throws IOException
   {
      mCoder = null;
      in = null;
      // Marking the length as decoded keeps advance() from reading another length prefix after the
      // stream is released.
      mLengthDecoded = true;
      mRemainingOctets = 0;
      mOctetsRead = 0;
      mLength = -1;
   }

   /**
    * Reads the next byte of data from the input stream.
    * <p>
    * This method calls the <code>read</code> method on the wrapped input 
    * stream, decrementing the count of remaining octets for the current value.
    */
   public int read() throws IOException
   {
      // The length prefix is decoded lazily on the first read, so nothing is taken from the
      // wrapped stream until data is requested.
      if (mRemainingOctets == 0)
      {
         advance(true);
      }

      int b = in.read();
      mOctetsRead += 1;
      mRemainingOctets -= 1;

      return b;
   }

   /**
    * Reads exactly <code>len</code> bytes from the input stream and stores
    * them into the buffer <code>b</code> starting at <code>off</code>. The
    * requested number of bytes is returned.
    * <p>This method calls the <code>read</code> method of the wrapped input 
    * stream, ensuring that no octets are read beyond the current encoding.
    * An <code>EOFException</code> is thrown if the wrapped stream ends early.
    * @param b the bytes are read into this array
    */
   public int read(byte[] b, int off, int len) throws IOException
   {
      int result = len;  // number of octets read

      // The count is raised by the full request before reading. It stays correct because this
      // method either delivers all len octets or throws.
      mOctetsRead += len;
      
      // don't try to read from the stream unless len is non-zero
      if (len > 0)
      {
         // loop needed to ensure length octets are read
         while (true)  
         {
            // advance to the next encoded value if current value is complete
            if (mRemainingOctets == 0)
            {
               advance(true);
            }

            // don't read past the current encoding
            int count = (len > mRemainingOctets) ? mRemainingOctets : len;

            // Reads are capped at the octets left in the value. Once the value is used up,
            // advance(true) throws EOFException instead of decoding a second length, so no request
            // can run past the wrapped encoding.
            count = in.read(b, off, count);

            if (count == -1)
            {
               // this really shouldn't ever happen
               throw new EOFException("wrapped encoding is unexpectedly short");
            }

            mRemainingOctets -= count;  // count of remaining octets
            
            // The wrapped stream may return fewer octets than asked, and the loop continues with
            // the shortened request. For example, a len of 10 may be served as 6 and then 4.
            if (count == len)  // read the number of octets requested?
            {
               // yes, so break out of the loop
               break;  
            }
            else // more octets need to be read
            {
               len -= count;  // compute count of remaining octets needed
               off += count;  // advance the offset by the octets read
            }
         }
      }

      return result;
   }
   
   /**
    * Skips the requested number of bytes by calling the protected
    * skipOctets() method.
    * @return   the number of bytes skipped, or zero if the argument is not
    *           positive.
    */
   public long skip(long l) throws IOException
   {
      skipOctets(l);
      // The full count is reported because skipOctets() either skips every octet or throws.
      return (l > 0) ? l : 0;
   }
   
   /**
    * Skips the specified number of octets from the input stream. 
    * <p>
    * This method calls the <code>skip</code> method on the wrapped input
    * stream, decrementing the count of remaining octets for the current value.
    */
   protected void skipOctets(long length) throws IOException
   {
      long count;

      // don't skip on the stream unless len is non-zero
      if (length > 0)
      {
         // loop needed to ensure length octets are skipped
         while (true)  
         {
            // advance to the next encoded value if current value is complete
            if (mRemainingOctets == 0)
            {
               advance(true);
            }

            // don't skip past the current encoding
            count = (length > mRemainingOctets) ? mRemainingOctets : length;

            count = in.skip(count);

            // A zero return from skip is taken as the end of the wrapped encoding.
            if (count == 0)
            {
               // this really shouldn't ever happen
               throw new EOFException("wrapped encoding is unexpectedly short");
            }

            mRemainingOctets -= (int)count;  // count of remaining octets
            
            if (count == length)  // read the number of octets requested?
            {
               // yes, so break out of the loop
               break;  
            }
            else // more octets need to be read
            {
               length -= count;  // compute count of remaining octets needed
            }
         }
      }
   }

   /**
    * Completes the decoding of this NestedInputStream. This method must be 
    * called before attempting to create the next NestedInputStream.
    * <p>This method returns the number of bits skipped, which may have 
    * resulted from skipping the padding bits and/or from skipping the
    * remaining octet(s).
    */
   public int complete() throws IOException
   {
      // Padding is skipped through this stream, so it counts against the octets remaining in the
      // current value.
      int bitsSkipped = mCoder.skipPaddingBits(this);
      
      // loop here just in case a wrapped encoding is also wrapped and already
      // skipped
      while (true)
      {
         if (mRemainingOctets > 0)
         {
            // Each unread octet counts as 8 skipped bits; for example, 3 leftover octets add 24.
            bitsSkipped += (mRemainingOctets << 3);
            skipOctets(mRemainingOctets);
         }

         // If nothing was read, the length is not decoded yet. advance(false) then decodes it,
         // allowing a length of zero, and the next pass skips the whole value.
         if (mLengthDecoded)
         {
            // Resetting here lets the same object wrap the next length-prefixed value.
            mRemainingOctets = 0;
            mLength = -1;
            mLengthDecoded = false;
            mOctetsRead = 0;
            break;
         }
         else 
         {
             // total length not decoded, so attempt to advance
            advance(false);
         }
      }

      return bitsSkipped;
   }
   
   /**
    * Decodes the length prefix once per value. When requireValue is set, a value with no octets
    * left raises EOFException, which is also what stops reads past the end.
    */
   private void advance(boolean requireValue) throws IOException
   {
      // decode the length if needed
      if (!mLengthDecoded)
      {
         // Any DecoderException from the length is reported as an IOException to keep to the
         // InputStream contract.
         try
         {
            mLength = mCoder.decodeLength(in);
            mRemainingOctets = mLength;  // count of remaining octets
            mLengthDecoded = true;
         }
         catch (DecoderException decodeError)
         {
             // handle all decoder exceptions the same
             throw new IOException("bad format of wrapped encoding: " +
                decodeError.getMessage());
         }
      }
      
      if (requireValue)
      {
         if (mRemainingOctets == 0)
         {
            // no octets remain in the wrapped encoding
            throw new EOFException("unexpected end of wrapped encoding");
         }
      }

   }
   
   int bitsRead()
   {
      // Only octets passed through read() are counted; octets skipped by skipOctets() are not.
      return mOctetsRead << 3;
   }
}
