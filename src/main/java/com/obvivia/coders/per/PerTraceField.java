package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event that opens a component (field, element or PDU); a PerTraceEndItem closes it.
 * A null field name with index -1 marks the outermost PDU, a null field name with an index
 * marks an element of a SEQUENCE OF or SET OF.
 */
class PerTraceField extends TraceEvent {
    String mFieldName;
    String mTypeName;
    String mBuiltinName;
    int mIndex = -1;

    PerTraceField(String fieldName, String typeName, String builtinName) {
        super();
        mFieldName = fieldName;
        mTypeName = typeName;
        mBuiltinName = builtinName;
    }

    PerTraceField(String fieldName, String typeName, String builtinName, int index) {
        this(fieldName, typeName, builtinName);
        mIndex = index;
    }

    /**
     * Null parts are skipped: "a", null and "INTEGER" give "a INTEGER".
     */
    String getItemName() {
        StringBuilder sb = new StringBuilder();
        if (mFieldName != null)
            sb.append(mFieldName);
        else if (mIndex >= 0)
            sb.append('#').append(mIndex);
        if (mTypeName != null) {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(mTypeName);
        }
        if (mBuiltinName != null) {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(mBuiltinName);
        }
        return sb.toString();
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
