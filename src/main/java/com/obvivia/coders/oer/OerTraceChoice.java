/*
 * Trace event recording the CHOICE alternative index, with flags for extensibility, extension and
 * whether the value was encoded; all four fields are set once in the constructor.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that a CHOICE index has been encoded or
 * decoded.
 *
 */
class OerTraceChoice extends TraceEvent {

    int mIndex = 0;
    boolean mExtension = false;
    boolean mExtensible = false;
    boolean mEncoded = false;

    /**
     * Note the argument order: extensible comes before extension, and the index is stored as
     * given, not shifted by one.
     */
    OerTraceChoice (int index, boolean extensible, boolean extension, boolean encoded) {
        mIndex = index;
        mExtensible = extensible;
        mExtension = extension;
        mEncoded = encoded;
    }

    int getIndex() {
        return mIndex;
    }

    boolean isExtension() {
        return mExtension;
    }

    boolean isExtensible() {
        return mExtensible;
    }

    boolean isEncoded() {
        return mEncoded;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
