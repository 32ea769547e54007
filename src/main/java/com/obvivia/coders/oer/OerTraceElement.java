package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that one element of a SEQUENCE OF
 *  or SET OF data value has been encoded or decoded.
 *
 */
class OerTraceElement extends TraceEvent {

    int mIndex = 0;
    String mTypeName = null;
    String mBuiltinName = null;

    OerTraceElement (int index, String typeName, String builtinName) {
        // Stored one-based: index 0 is traced as element 1.
        mIndex = index + 1;
        mTypeName = typeName;
        mBuiltinName = builtinName;
    }

    /**
     * Without a type name this gives "element 1 " followed by the builtin name. With one, the type
     * name sits between them.
     */
    String getItemName() {
        return (mTypeName == null)
            ?("element " + mIndex + ' ' + mBuiltinName)
            :("element " + mIndex + ' ' + mTypeName + ' ' + mBuiltinName);
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
