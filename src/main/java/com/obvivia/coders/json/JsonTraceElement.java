/*
 * Trace event for one element of a list-like value, naming its position and its types.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceElement extends TraceEvent {
  int mIndex = 0;
  String mTypeName = null;
  String mBuiltinName = null;

  JsonTraceElement(int index, String typeName, String builtinName) {
    super();
    // Stored one-based: index 0 prints as element 1, so with no type name and builtin INTEGER the
    // name reads "element 1 INTEGER".
    mIndex = index + 1;
    mTypeName = typeName;
    mBuiltinName = builtinName;
  }

  String getItemName() {
    if (mTypeName == null)
      return "element " + mIndex + ' ' + mBuiltinName;
    return "element " + mIndex + ' ' + mTypeName + ' ' + mBuiltinName;
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
