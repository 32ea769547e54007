/*
 * Trace event closing an element or field; JsonTracer undoes their indentation when it arrives.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceEndItem extends TraceEvent {

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
