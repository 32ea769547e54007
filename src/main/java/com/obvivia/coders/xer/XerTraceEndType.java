package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * Message to signal the end of the processing of this type in building or taking apart an ASN.1 object.
 */
class XerTraceEndType extends TraceEvent {
    /**
     * Method to return a trace event ID.
     * @return  Trace event ID.
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * Trace event ID.
     */
    static final int cEventID = cSequenceNumber.incrementAndGet();
}
