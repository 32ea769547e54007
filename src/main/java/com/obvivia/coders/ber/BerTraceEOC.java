package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceEOC
 *
 */
class BerTraceEOC extends TraceEvent
{

   /** The unique ID for all BerTraceEOC instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceEOC.cEventID; }

}
