/*
 * Trace event carrying one exception, set at construction and returned unchanged by getException;
 * it adds no message or context of its own.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** Trace event that holds an exception.
 *
 */
class OerTraceException extends TraceEvent {

    Exception mException = null;

    OerTraceException (Exception exception) {
        mException = exception;
    }

    Exception getException() {
        return mException;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
        cSequenceNumber.incrementAndGet();
}
