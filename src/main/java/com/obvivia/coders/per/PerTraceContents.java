/*
 * Carries a value's contents as text in a trace event; a long is stored as its decimal string, so
 * readers always get text back from getContents.
 */
package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event for the contents of a value, as text.
 */
class PerTraceContents extends TraceEvent {
    String mContents;

    PerTraceContents(String contents) {
        super();
        mContents = contents;
    }

    PerTraceContents(long contents) {
        super();
        mContents = Long.toString(contents);
    }

    String getContents() {
        return mContents;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    /**
     * The ID is drawn once, when the class is initialized, from the sequence counter inherited
     * from TraceEvent.
     */
    static final int cEventID = cSequenceNumber.incrementAndGet();
}
