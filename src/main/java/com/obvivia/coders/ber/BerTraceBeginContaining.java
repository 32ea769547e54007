package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

import java.io.StringWriter;

/**
 * Class BerTraceBeginContaining
 *
 */
class BerTraceBeginContaining extends TraceEvent
{
   
   /** The unique ID for all BerTraceBeginContaining instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();
   
   /** String if the containing type was buffered */
   StringWriter mBuffer = null;

   /**
    * Creates an instance of BerTraceBeginContaining.
    * @param buffer The buffer holding the trace of the contained value, or null.
    */
   BerTraceBeginContaining(StringWriter buffer)
   { mBuffer = buffer; }
   
   /**
    * Returns true if the trace is buffered.
    */
   boolean isBuffered()
   { return mBuffer != null; }
   
   /**
    * Returns the contents of the buffer as a string, or otherwise null.
    */
   String getBufferedTrace()
   { 
      // A null buffer means the contained value was traced directly, so both the flag and this
      // method depend on it.
      if (mBuffer != null) 
         return mBuffer.toString();
      return null;
   }

   /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public int getEventID()
   { return BerTraceBeginContaining.cEventID; }
   
}
