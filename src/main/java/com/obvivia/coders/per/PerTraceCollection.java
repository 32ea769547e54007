package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event for the start of a SEQUENCE or SET: whether it is extensible and whether extension
 * additions are present.
 */
class PerTraceCollection extends TraceEvent {
    boolean mExtensible;
    boolean mExtensionsPresent;

    PerTraceCollection(boolean extensible, boolean extensionsPresent) {
        super();
        mExtensible = extensible;
        mExtensionsPresent = extensionsPresent;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
