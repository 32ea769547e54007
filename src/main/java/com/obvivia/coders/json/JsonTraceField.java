/*
 * Trace event naming a field of a structured value, optionally with its type and builtin names.
 */
package com.obvivia.coders.json;

import com.obvivia.coders.TraceEvent;

class JsonTraceField extends TraceEvent {
  String mFieldName = null;
  String mTypeName = null;
  String mBuiltinName = null;

  /**
   * Leaves both type names null, so getItemName returns the field name alone.
   */
  public JsonTraceField(String fieldName) {
    super();
    mFieldName = fieldName;
  }

  JsonTraceField(String fieldName, String typeName, String builtinName) {
    super();
    mFieldName = fieldName;
    mTypeName = typeName;
    mBuiltinName = builtinName;
  }

  String getContents() {
    return mFieldName;
  }

  /**
   * Appends each name that is present after a space; for example, field id with builtin INTEGER
   * and no type name gives "id INTEGER".
   */
  String getItemName() {
    String s = mFieldName;
    if (mTypeName != null)
      s = s + ' ' + mTypeName;
    if (mBuiltinName != null)
      s = s + ' ' + mBuiltinName;
    return s;
  }

  @Override
  public final int getEventID() {
    return cEventID;
  }

  static final int cEventID = cSequenceNumber.incrementAndGet();
}
