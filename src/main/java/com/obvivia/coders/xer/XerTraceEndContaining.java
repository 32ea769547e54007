package com.obvivia.coders.xer;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceEndContaining class is used to return from an excursion into a containing processor.
 */
class XerTraceEndContaining extends TraceEvent {
    /**
     * Creates a <code>XerTraceEndContaining</code> event.
     * @param processor containing processor
     */

    XerTraceEndContaining(GenericCoder processor) {
        // This pairs with XerTraceBeginContaining. It holds the same kind of child coder reference
        // and draws its own ID from the shared counter.
        mChildCoder = processor;
    }
    /**
     * This method returns the containing processor.
     * @return containing processor
     */
    GenericCoder getChildCoder() { return mChildCoder; }
    /**
     * Processor containing another processor
     */
    GenericCoder mChildCoder = null;
    /**
     * This method retrieves the event ID.
     * @return Number of the trace event.
     */
    @Override
    public int getEventID() { return cEventID; }
    /**
     * The ID of this event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
