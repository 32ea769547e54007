/*
 * Trace event for the end of a type, carrying no data of its own.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

class OerTraceEndType extends TraceEvent {

    public OerTraceEndType( ) {
	}

    @Override
    public int getEventID() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
