/*
 * Trace event closing a value opened by JsonTraceBeginPDV; JsonTracer lowers its nesting count.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceEndPDV extends TraceEvent {

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
