package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceException
 *
 */
class BerTraceException extends TraceEvent
{

   /** The unique ID for all BerTraceException instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();
    
   /** instance field holding exception */
   Exception mException = null;

   /**
    * Creates an instance of BerTraceException.
    * @param e The exception.
    */
   BerTraceException(Exception e)
   { mException = e; }
   
   /**
    * BerTracer calls toString on this without a null check, so a null exception fails while
    * tracing.
    */
   Exception getException()
   { return mException; }

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceException.cEventID; }

}
