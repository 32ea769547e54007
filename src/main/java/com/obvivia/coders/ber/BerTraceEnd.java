package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceEnd
 *
 */
class BerTraceEnd extends TraceEvent
{

   /** The unique ID for all BerTraceEnd instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceEnd.cEventID; }

}
