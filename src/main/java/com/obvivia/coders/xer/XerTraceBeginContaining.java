package com.obvivia.coders.xer;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceBeginContaining class is used to trace a 'containing' transition.
 * When XER "contains" another object (that is, another Encoding Rule,) this object is placed in the event.
 */
class XerTraceBeginContaining extends TraceEvent {
    /**
     * Creates a <code>XerTraceBeginContaining</code> object (for a containing rule).
     * @param processor Contained relationship
     */
    XerTraceBeginContaining(GenericCoder processor) {
        // The event ID is drawn once per class from the shared cSequenceNumber at class
        // initialization, so every instance of this event shares one ID.
        mChildCoder = processor;
    }
    /**
     * This method gets the containing processor.
     * @return Contained processor
     */
    GenericCoder getChildCoder() { return mChildCoder; }
    /**
     * Processor that is containing another processor
     */
    GenericCoder mChildCoder = null;
    /**
     * Retrieves the trace Event ID.
     * @return TraceEvent id
     */
    @Override
    public int getEventID() { return cEventID; }
    /**
     * It is the trace Event ID.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
