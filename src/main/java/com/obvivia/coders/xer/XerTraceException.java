package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceException class is used to trace decoder and encoder exceptions.
 */
class XerTraceException extends TraceEvent {
    /**
     * Creates a new instance of <code>XerTraceException</code>.
     * @param exception Exception to be traced.
     */
    XerTraceException(Exception exception) {
        // The exception is kept by reference, so the trace reports whatever it holds when read.
        mException = exception;
    }
    /**
     * This method returns the exception contained in the object.
     * @return The exception that is contained in the object.
     */
    Exception getException() { return mException; }
    /**
     * The exception to be traced.
     */
    Exception mException = null;


    /**
     * Retrieves the event ID.
     * @return event ID
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * The ID for the exception event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
