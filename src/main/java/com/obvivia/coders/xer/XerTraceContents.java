package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceContents class contains a trace of the contents of an ASN.1 object.
 */
class XerTraceContents extends TraceEvent {
    /**
     * Initializes a XerTraceContents instance.
     * @param contents A string containing the contents of an ASN.1 object.
     */
    XerTraceContents(String contents){
        // The text is stored as given. The shown callers cut it to the trace limit before passing
        // it in.
        mContents = contents;
    }
    /**
     * This method returns the contents of an ASN.1 object.
     * @return String trace of the processor
     */
    String getContents() { return mContents; }
    /**
     * Text to be traced.
     */
    String mContents = null;


    /**
     * Initializes a XerTraceContents instance.
     * @param value Numeric contents of the event to be traced.
     */
    XerTraceContents(long value) {
        // Numbers are kept as decimal text, so -42 becomes "-42".
        mContents = Long.toString(value);
    }
    /**
     * Method to retrieve an event id
     * @return TraceEvent ID
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * The ID of this event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
