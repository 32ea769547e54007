package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceBeginConstructed
 *
 */
class BerTraceBeginConstructed extends TraceEvent
{

   /** The unique ID for all BerTraceBeginConstructed instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

   /**
    * Creates an instance of BerTraceBeginConstructed.
    */
   BerTraceBeginConstructed()
   { }

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
@Override
    public final int getEventID()
   { return BerTraceBeginConstructed.cEventID; }

}
