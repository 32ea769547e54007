package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceElement
 *
 */
class BerTraceElement extends TraceEvent
{

   /** unique event ID */
   static final int cEventID = cSequenceNumber.incrementAndGet();

   /** instance data */
   int mElement = 0;
   
   /**
    * Creates an instance of BerTraceElement.
    */
   BerTraceElement(int element)
   { mElement = element;}
   
   /**
    * BerTracer only starts a new line for this event and does not print the element number.
    */
   int getElement()
   { return mElement; }

    /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceElement.cEventID; }

}
