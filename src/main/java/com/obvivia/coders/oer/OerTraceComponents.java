/*
 * Trace event carrying a field count for a constructed value, fixed at construction and read back
 * through getFieldCount.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

class OerTraceComponents extends TraceEvent {

    int mFieldCount = 0;

    OerTraceComponents(int fieldCount) {
        mFieldCount = fieldCount;
    }

    int getFieldCount() {
        return mFieldCount;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
