/*
 * Trace event holding a value's printable text; the string and time coders pass it Debug output
 * cut to the coder's trace limit.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event encapsulating the data value (in a string).
 *
 */
class OerTraceContents extends TraceEvent {

    String mContents = null;

    OerTraceContents (String contents) {
        mContents = contents;
    }

    /**
     * Numeric values are turned into decimal text, so -5 is stored as "-5".
     */
    OerTraceContents (long val) {
        mContents = Long.toString(val);
    }

    String getContents() {
        return mContents;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
