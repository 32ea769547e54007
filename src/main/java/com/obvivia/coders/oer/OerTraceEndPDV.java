package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that a Embedded-PDV has been fully processed.
 *
 */
class OerTraceEndPDV extends TraceEvent {

    @Override
    public final int getEventID() {
        return cEventID;
    }
    /**
     * Own ID distinguishes end from begin PDV events.
     */
    static final int cEventID = cSequenceNumber.incrementAndGet();
}
