package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceEnd event signals the end of processing.
 */
class XerTraceEnd extends TraceEvent {
    /**
     * Retrieves a trace ID.
     * @return A trace id.
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * This is the trace ID.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
