package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceElement class is used to trace element processing.
 */

class XerTraceElement extends TraceEvent {
    /**
     * Creates a <code>XerTraceElement</code> event.
     * @param element Element processed.
     */

    XerTraceElement(int element) {
        // This is the zero-based position of the element within its container, as passed by the
        // set-of encoder loop.
        mElement = element;
    }
    /**
     * This method provides the element number.
     * @return element processed
     */
    int getElement() { return mElement; }
    /**
     * Element processed
     */
    int mElement = 0;
    /**
     * Method to retrieve the event id.
     * @return Trace event ID.
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * The ID of this event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
