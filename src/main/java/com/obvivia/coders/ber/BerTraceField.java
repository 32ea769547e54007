package com.obvivia.coders.ber;

import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceField
 *
 */
class BerTraceField extends TraceEvent
{

   /** The unique ID for all BerTraceField instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();

   /** instance field */
   String mFieldName = null;
   
   /**
    * Creates an instance of BerTraceField.
    * @param fieldName The field name
    */
   BerTraceField(String fieldName)
   { mFieldName = fieldName; }
   
   /**
    * BerTracer prints this on a new line with a trailing space, and marks the field so the next
    * tag is preceded by ": ".
    */
   String getFieldName()
   { return mFieldName; }

   /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceField.cEventID; }

}
