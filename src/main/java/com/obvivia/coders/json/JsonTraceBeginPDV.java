/*
 * Trace event opening a value; JsonTracer counts these to decide whether to indent.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceBeginPDV extends TraceEvent {
  String mTypeName = null;
  String mBuiltinName = null;

  JsonTraceBeginPDV(String typeName, String builtinName) {
    super();
    mTypeName = typeName;
    mBuiltinName = builtinName;
  }

  /**
   * Gives only the builtin name when there is no type name; otherwise both, separated by a space.
   */
  String getItemName() {
    if (mTypeName == null)
      return mBuiltinName;
    return mTypeName + ' ' + mBuiltinName;
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
