/*
 * Trace event holding the text of a value; JsonTracer prints it on its own line, one level deeper.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceContents extends TraceEvent {
  String mContents = null;

  JsonTraceContents(String contents) {
    super();
    mContents = contents;
  }

  /**
   * Numbers are stored as their decimal text.
   */
  JsonTraceContents(long contents) {
    super();
    mContents = Long.toString(contents);
  }

  String getContents() {
    return mContents;
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
