package com.obvivia.coders.ber;

import com.obvivia.util.UTF8Reader;

import java.io.IOException;

/**
 * Gives UTF8Reader the bytes of an array one at a time, returning -1 at the end. reset rewinds to
 * the start so the contents can be read twice.
 */
class BerUTF8Reader extends UTF8Reader
{
   private byte[] mBuf   = null;
   private int    mBytes = 0;
    
   private int mBytesAvailable = 0;
   
   BerUTF8Reader(byte[] buf)
   {
      mBuf = buf;
      mBytes = 0;
      mBytesAvailable = buf.length;
   }
       
   public final int read()
   throws IOException
   {
      if (mBytes == mBytesAvailable)
         return -1;
       
      // Masking yields 0 to 255.
      return mBuf[mBytes++] & 0xff;
   }
    
   public final void reset()
   {
      mBytes = 0;
   }
}
