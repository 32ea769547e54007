package com.obvivia.coders.ber;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

/**
 * Class BerTraceEndContaining
 *
 */
class BerTraceEndContaining extends TraceEvent
{

   /** The unique ID for all BerTraceEndContaining instances */
   static final int cEventID = cSequenceNumber.incrementAndGet();
   
   /** The child coder */
   GenericCoder mChildCoder = null;
   
   /** true if the trace had been buffered */
   boolean mBuffered = false;

   /**
    * Creates an instance of BerTraceEndContaining.
    * @param child The child coder which did the actual encoding/decoding
    * @param buffered True if the trace in the parent had been buffered
    */
   BerTraceEndContaining(GenericCoder child, boolean buffered)
   { 
      // The child must not be null, because BerTracer reads its encoding rules' identification
      // without a null check.
      mChildCoder = child; 
      // This flag must match the one given to the opening BerTraceBeginContaining, or the indent
      // changes in BerTracer do not pair up.
      mBuffered = buffered;
   }
   
   /**
    * Returns the child coder set in the constructor.
    */
   GenericCoder getChildCoder()
   { return mChildCoder; }
   
   /**
    * Returns true if the trace in the parent had been buffered.
    */
   boolean isBuffered()
   { return mBuffered; }

   /* (non-Javadoc)
    * @see com.obvivia.coders.TraceEvent#getEventID()
    */
   public final int getEventID()
   { return BerTraceEndContaining.cEventID; }

}
