package com.obvivia.coders.oer;

import com.obvivia.asn1.GenericCoder;

/** This trace event signals that a **contained value** has been fully processed.
 *  The contained value may be a large encoded value represented by a AbstractData
 *  object.
 */
class OerTraceEndContaining extends OerTraceBeginContaining
{
    /**
     * Carries the same data as the begin event. Its own cEventID lets listeners tell the end from
     * the begin.
     */
    OerTraceEndContaining ( GenericCoder childCoder, boolean hexTraceStatus)
    {
        super(childCoder, hexTraceStatus);
    }

    @Override
    public final int getEventID()
    {
        return cEventID;
    }

    static final int cEventID =
        cSequenceNumber.incrementAndGet();
}
