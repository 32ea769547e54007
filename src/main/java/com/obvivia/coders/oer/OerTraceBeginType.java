/*
 * Trace event for the start of a type; its constructor stores neither name argument.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

class OerTraceBeginType extends TraceEvent {

    public OerTraceBeginType (String typeName, String builtinName) {
    }

    @Override
    public int getEventID() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
