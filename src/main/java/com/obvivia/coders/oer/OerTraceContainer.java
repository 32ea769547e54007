/*
 * Trace event carrying a single count, fixed when built and returned by getCount; it keeps no
 * other state.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

class OerTraceContainer extends TraceEvent {

    int mCount = 0;

    public OerTraceContainer(int count) {
        mCount = count;
    }

    int getCount() {
        return mCount;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
