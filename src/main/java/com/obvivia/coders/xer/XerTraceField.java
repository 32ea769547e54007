package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceField class is used to trace individual field processing.
 */
class XerTraceField extends TraceEvent {
    /**
     * Creates a <code>XerTraceField</code> instance.
     * @param fieldName Name of the field to be traced.
     */
    XerTraceField(String fieldName){
        // This is the name of the field about to be decoded; XerSet passes it before calling
        // decodeValue.
        mFieldName = fieldName;
    }
    /**
     * This method returns the field name.
     * @return The name of the field to be processed.
     */
    String getFieldName() { return mFieldName; }
    /**
     * The field name to be traced.
     */
    String mFieldName = null;


    /**
     * Returns the ID of this event.
     * @return Event ID.
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * The ID for the event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
