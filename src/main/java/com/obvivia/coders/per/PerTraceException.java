package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event that holds the exception of a failed encode or decode.
 */
class PerTraceException extends TraceEvent {

    Exception mException = null;

    PerTraceException(Exception exception) {
        mException = exception;
    }

    Exception getException() {
        return mException;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
