/*
 * Trace event naming a SET or SEQUENCE field, optionally with its type and builtin names for
 * display.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that a SET or SEQUENCE field has been encoded or
 *  decoded.
 *
 */
class OerTraceField extends TraceEvent {

    String mFieldName = null;
    String mTypeName = null;
    String mBuiltinName = null;
    
    /**
     * This form leaves the type and builtin names null, so only the field name is recorded.
     */
    public OerTraceField(String fieldName) {
        mFieldName = fieldName;
    }

    OerTraceField (String fieldName, String typeName, String builtinName) {
        mFieldName = fieldName;
        mTypeName = typeName;
        mBuiltinName = builtinName;
    }
    
    String getContents() {
        return mFieldName;
    }

    /**
     * With a type name "T", field "id" and builtin "INTEGER" yield "id T INTEGER"; without a type
     * name they yield "id INTEGER".
     */
    String getItemName() {
        return (mTypeName == null)
            ?(mFieldName + ' ' + mBuiltinName)
            :(mFieldName + ' ' + mTypeName + ' ' + mBuiltinName);
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
