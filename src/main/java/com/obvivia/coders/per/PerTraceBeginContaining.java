package com.obvivia.coders.per;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

/**
 * Trace event sent before a contained value is encoded or decoded by its own coder.
 */
class PerTraceBeginContaining extends TraceEvent {
    GenericCoder mChildCoder;

    PerTraceBeginContaining(GenericCoder childCoder, boolean flag) {
        super();
        mChildCoder = childCoder;
    }

    GenericCoder getChildCoder() {
        return mChildCoder;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
