package com.obvivia.coders.xer;

import com.obvivia.coders.TraceEvent;

/**
 * The XerTraceBeginType class is used to note the start of type processing.
 */
class XerTraceBeginType extends TraceEvent {
    /**
     * Initializes a <code>XerTraceBeginType</code> object.
     * @param typeName Name of the type to be traced.
     * @param builtinName Built in type.
     * @param tag XER tag.
     */
    XerTraceBeginType(String typeName, String builtinName,
                      String tag){
        // The names and tag are stored as given, with no checks.
        mTypeName = typeName;
        mBuiltinName = builtinName;
        mTag = tag;
    }
    /**
     * This method returns the item's name for the selected type: the builtin
     * type name, preceded by the declared type name when there is one.
     * @return Type to be traced.
     */
    String getItemName() {
        // Without a declared type name only the builtin name is shown. Otherwise both appear,
        // space separated: type Age over INTEGER gives "Age INTEGER".
        if (mTypeName == null) {
            return mBuiltinName;
        } else {
            return  mTypeName + ' ' + mBuiltinName;
        }
    }

    /**
     * Returns the XER tag.
     * @return A XER tag.
     */
    String getTag() { return mTag; }
    /**
     * Data type to be traced
     */
    String mTypeName = null;
    /**
     * Internal type name
     */
    String mBuiltinName = null;
    /**
     * XER tag
     */
    String mTag = null;




    /**
     * Retrieves an event ID for the trace.
     * @return TraceEvent Id
     */
    @Override
    public final int getEventID() { return cEventID; }
    /**
     * The ID of this event.
     */
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
