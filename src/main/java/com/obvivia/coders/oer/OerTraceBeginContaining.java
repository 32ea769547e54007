/*
 * Trace event marking the start of a contained value, holding the coder for the inner encoding and
 * a hex-trace flag; OerTraceEndContaining reuses both fields and the constructor but reports its
 * own event ID.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

class OerTraceBeginContaining extends TraceEvent
{
    GenericCoder        mChildCoder         = null;
    boolean             mHexTraceStatus     = false;

    public OerTraceBeginContaining ( GenericCoder childCoder,
        boolean hexTraceStatus)
    {
        mChildCoder = childCoder;
        mHexTraceStatus = hexTraceStatus;
    }

    GenericCoder getChildCoder()
    {
        return mChildCoder;
    }

    boolean getHexTraceStatus() {
        return mHexTraceStatus;
    }

    @Override
    public int getEventID()
    {
        return cEventID;
    }

    static final int cEventID =
        cSequenceNumber.incrementAndGet();
}
