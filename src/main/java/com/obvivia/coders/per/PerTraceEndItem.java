package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event that closes the item opened by a PerTraceField.
 */
class PerTraceEndItem extends TraceEvent {

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
