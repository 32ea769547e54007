package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceOpenType class is used to trace open (any) type contents.
 */
class XerTraceOpenType extends TraceEvent {
    /**
     * Creates a <code>XerTraceOpenType</code> object.
     * @param contents Bytes buffer.
     */
    XerTraceOpenType(byte[] contents) {
        // The array is stored, not copied, so later changes by the caller show up in the trace.
        mContents = contents;
    }
    /**
     * This method returns the contents of the buffer.
     * @return Content buffer.
     */
    byte[] getContents() { return mContents; }
    /**
     * Contents buffer.
     */
    byte[] mContents = null;


    /**
     * This method retrieves an event ID.
     * @return event id.
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * The id for the event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
