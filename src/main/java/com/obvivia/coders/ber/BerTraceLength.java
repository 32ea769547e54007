package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceLength
 *
 */
class BerTraceLength extends TraceEvent
{

   /** The unique ID for all BerTraceLength instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

   /** length of the type being traced. */
   long mLength = 0;

   /**
    * Creates an instance of BerTraceLength.
    * @param length The length to trace.
    */
   BerTraceLength(long length)
   { mLength = length; }

   /**
    * A negative value means indefinite length: BerTracer prints "indef" and keeps the indent for
    * the matching EOC.
    */
   long getLength()
   { return mLength; }

   /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceLength.cEventID; }

}
