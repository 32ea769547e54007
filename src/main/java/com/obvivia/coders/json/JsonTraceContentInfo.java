/*
 * Trace event carrying a short note, such as a length, which JsonTracer prints in brackets on the
 * current line.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

public class JsonTraceContentInfo extends TraceEvent {
  String mInfo = null;

  JsonTraceContentInfo(String info) {
    super();
    mInfo = info;
  }

  String getInfo() {
    return mInfo;
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
