/*
 * Trace event closing a contained value; it has its own event ID, so JsonTracer dispatches it
 * separately from the start event it extends.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.GenericCoder;

class JsonTraceEndContaining extends JsonTraceBeginContaining {

  JsonTraceEndContaining(GenericCoder childCoder, boolean hexTrace) {
    super(childCoder, hexTrace);
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = JsonTraceEndContaining.class.hashCode();
}
