package com.obvivia.coders.oer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Provides an <code>OutputStream</code> interface that properly handles
 * length fields when encoding individual notations. Methods do nothing 
 * except record the stream contents. The contents are preserved until
 * the {@link #complete} method is called, prompting the framework to 
 * add any length octets and flush the data to the parent stream. After
 * the method returns, the stream is empty and ready to receive data.
 */
final class NestedOutputStream extends OutputStream
{
   // the number of octets consumed from the buffer
   private int used;

   // the work buffer capacity
   private int capacity;

   // the work buffer
   private byte[] buffer;

   // the stream to which the completed encoding is written
   private OutputStream out;
   
   // the coder providing the service method(s) for encoding
   private OerCoder mCoder;
   
   /**
    * Holds bits written straight to the parent stream, accumulated by recordDirectWrite().
    */
   private int bypassed;

   /**
    * Constructor.
    * @param subject the coder providing the service methods for encoding
    * @param out the output stream to which the wrapped encoding is written
    */
   NestedOutputStream(OerCoder subject, OutputStream out)
   {
      used = 0;
      capacity = 0;
      buffer = null;
      this.out = null;
      mCoder = null;
      bypassed = 0;

      // Only the coder is checked; the parent stream may be null here.
      if (subject == null)
      {
         throw new NullPointerException("the constructor does not accept " +
            "null argument(s)");
      }

      mCoder = subject;

      this.out = out;
   }

   /**
    * Releases the coder, the parent stream and the work buffer. Does not
    * close the <code>OutputStream</code> on which the
    * <code>NestedOutputStream</code> was constructed. No data is flushed to
    * the parent stream.
    */
   public void close() throws IOException
   {
      out = null;
      mCoder = null;
      buffer = null;
      used = 0;
      capacity = 0;
      bypassed = 0;
   }

   /**
    * Buffers the data in an internal buffer.
    */
   public void write(int b) throws IOException
   {
      // makeSpace(1) guarantees room for at least one more octet.
      if (used >= capacity)
      {
         makeSpace(1);
      }

      // store the value as a byte
      buffer[used++] = (byte)b;
   }
   
   /**
    * Buffers the data in an internal buffer.
    */
   public void write(byte[] b, int srcoff, int srclen)
      throws IOException
   {
      // continue trying to store data until the source bytes are exhausted
      while (srclen > 0)
      {
         // if the remaining space can't accomodate the source data, then expand
         // the work buffer
         if (used + srclen > capacity)
         {
            // After makeSpace the free space always covers srclen, so this loop finishes in a
            // single pass.
            makeSpace(srclen);
         }

         // how much work space do we have?
         int space = capacity - used;

         // will the rest of the stream fit?
         if (space > srclen)
         {
            // yes, so store all of the remaining data
            storeData(b, srcoff, srclen);
            // well, that's that
            srclen = 0; 
         }
         else
         {
            //no, so fill the work buffer
            storeData(b, srcoff, space);  
            // advance the offset past used bytes
            srcoff += space;
            // what source data remains?
            srclen -= space;  
         }
      }
   }
   
   /**
    * This method must be called after the last write on this object's
    * stream. It encodes the length prefix for the buffered octets and writes
    * the prefix and the buffered octets to the parent stream. Afterwards the
    * buffer is empty.
    * @return the bit length of the length prefixed entity.
    */
   public int complete() throws IOException
   {
      // flush the buffer for this notation, if necessary
      flush();
      
      // The prefix is encoded from the buffered count and must precede the buffered octets. The
      // buffer is emptied in the finally block even when encoding fails, so buffered octets are
      // dropped on error.
      try
      {
         // encode the length prefix
         int length = mCoder.encodeLength(used, out);
         
         // write the buffer if the length is not zero, otherwise all done
         if (used > 0)
         {
            // write buffered octets to parent
            out.write(buffer, 0, used);
            // The result is the prefix bits plus 8 per content octet. For example, an 8-bit prefix
            // and 5 octets give 8 + 40 = 48.
            length += (used << 3);
         }
         
         // include bits written directly to the parent stream
         length += bypassed;

         return length;
      }
      catch (java.io.IOException encodeFailure)
      {
         // The rethrown exception keeps only the text of the original.
         throw new IOException(encodeFailure.toString());
      }
      finally
      {
         // once completed, the buffer is emptied
         used = 0;
         bypassed = 0;
      }
   }
   
   /**
    * Expands the work buffer by doubling its current capacity. 
    * @param additional the number of bytes necessary to avoid a second
    *        expansion.
    */
   private void makeSpace(int additional)
   {
      byte[] old = buffer;
      int oldUsed = used;
      // Capacity starts at 32 and doubles until it holds used + additional. For example, used 30
      // and additional 50 give 32, then 64, then 128.
      int limit = used + additional;

      if (capacity == 0)
      {
         capacity = 32;
      }
      
      while (capacity < limit)
      {
         capacity *= 2;
      }
      
      buffer = new byte[capacity];
      
      // used is reset so that storeData() re-copies the old octets to the start of the new array.
      // On the first allocation old is null and nothing is copied.
      used = 0;

      // copy the old data to the new array, if necessary
      storeData(old, 0, oldUsed);
   }
   
   /**
    * Copies the data to the work buffer. The work buffer must already have
    * been expanded, if necessary, as space will not be allocated when putting
    * data into the buffer.
    * @param src the source array providing bytes to be put into the work 
    *        buffer.
    * @param off the offset to the start of data to put into the buffer.
    * @param len the number of octets to copy (starting at the specified 
    *        offset).
    */
   private void storeData(byte[] src, int off, int len)
   {
      if (src != null)
      {
         for (int i = 0; i < len; ++i)
         {
            // There is no bounds check here; callers must have made room first.
            buffer[used + i] = src[off + i];
         }
         
         used += len;
      }
   }
   
   /**
    * Provides package access to the stream on which the completed nested
    * encoding must be written.
    */
   OutputStream getParent()
   {
      // Returns null after close().
      return out;
   }

   // use when relaying extension and writing directly to the parent stream so 
   // that the bits can be included in the total
   void recordDirectWrite(int octets)
   {
      // Octets are converted to bits; for example, 3 octets add 24.
      bypassed += (octets << 3);
   }
   
   boolean isEmpty()
   {
      return (used == 0);
   }
   
}
