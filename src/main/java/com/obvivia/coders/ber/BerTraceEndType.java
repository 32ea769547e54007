package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceEndType
 *
 */
class BerTraceEndType extends TraceEvent
{

   /** The unique ID for all BerTraceEndType instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceEndType.cEventID; }

}
