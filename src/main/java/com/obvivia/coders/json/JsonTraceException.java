/*
 * Trace event carrying an exception; JsonTracer prints its text on a fresh line and, with
 * exception tracing on, also prints the stack trace.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceException extends TraceEvent {

  Exception mException = null;

  JsonTraceException(Exception e) {
    super();
    mException = e;
  }

  Exception getException() {
    return mException;
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
