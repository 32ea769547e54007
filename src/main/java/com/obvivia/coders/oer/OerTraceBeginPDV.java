/*
 * Trace event for the start of an Embedded-PDV value, carrying the names used for it in trace
 * output.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that a Embedded-PDV has been encountered.
 *
 */
class OerTraceBeginPDV extends TraceEvent {

    String mTypeName = null;
    String mBuiltinName = null;

    OerTraceBeginPDV (String typeName, String builtinName) {
        mTypeName = typeName;
        mBuiltinName = builtinName;
    }

    /**
     * Joins the names with a space, or gives the builtin name alone when no type name is set, so
     * "P" and "EMBEDDED PDV" give "P EMBEDDED PDV".
     */
    String getItemName() {
        return (mTypeName == null)
                ?mBuiltinName
                :(mTypeName + ' ' + mBuiltinName);
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
