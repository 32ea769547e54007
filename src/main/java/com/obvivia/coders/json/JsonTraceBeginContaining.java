/*
 * Trace event marking the start of a value whose contents another coder handles; JsonTracer reads
 * the child coder from it to pass its own output settings to that coder's tracer.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.TraceEvent;

public class JsonTraceBeginContaining extends TraceEvent {

  GenericCoder mChildCoder = null;
  boolean mHexTraceStatus = false;

  public JsonTraceBeginContaining(GenericCoder childCoder, boolean hexTrace) {
    super();
    mChildCoder = childCoder;
    mHexTraceStatus = hexTrace;
  }

  GenericCoder getChildCoder() {
    return mChildCoder;
  }

  boolean getHexTraceStatus() {
    return mHexTraceStatus;
  }

  @Override
  public int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
