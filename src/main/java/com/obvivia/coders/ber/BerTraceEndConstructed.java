package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceEndConstructed.
 *
 */
class BerTraceEndConstructed extends TraceEvent
{

   /** The unique ID for all BerTraceEndConstructed instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceEndConstructed.cEventID; }

}
