package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** Trace event generated when a data value (primitive, or otherwise represented
 *  by a single AbstractData object) has been fully processed.
 */
class OerTraceEndItem extends TraceEvent
{
    /**
     * Trace event with no data; only its event ID marks the end of an item.
     */
    @Override
    public final int getEventID() 
    {
        return cEventID;
    }

    static final int cEventID =
        cSequenceNumber.incrementAndGet();
}
