package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceContents
 *
 */
class BerTraceContents extends TraceEvent
{

   /** The unique ID for all BerTraceContents instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

   /** Holds the contents */
   String mContents = null;
   
   /**
    * Creates an instance of BerTraceContents.
    * @param contents String containing contents of the instance.
    */
   BerTraceContents(String contents)
   { mContents = contents; }
   
   /**
    * The count is stored as decimal text, e.g. 512 becomes "512", and BerTracer prints it like any
    * contents string.
    */
   BerTraceContents(long numBytes)
   { mContents = Long.toString(numBytes); }

   String getContents()
   { return mContents; }

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceContents.cEventID; }

}
