package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event for the number of root components that a SEQUENCE or SET encoding holds.
 */
class PerTraceComponents extends TraceEvent {
    int mCount;

    PerTraceComponents(int count) {
        super();
        mCount = count;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
