package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event for the index of the chosen alternative of a CHOICE (0-based).
 */
class PerTraceChoice extends TraceEvent {
    int mIndex;
    boolean mExtensible;
    boolean mExtension;
    boolean mIndexEncoded;

    PerTraceChoice(int index, boolean extensible, boolean extension, boolean indexEncoded) {
        super();
        mIndex = index;
        mExtensible = extensible;
        mExtension = extension;
        mIndexEncoded = indexEncoded;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
