/*
 * Trace event for a SET, recording whether its type is extensible and whether extension additions
 * are present.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that a SET has been encoded or
 * decoded.
 *
 */

class OerTraceCollection extends TraceEvent {

    boolean mHasExtensions = false;
    boolean mExtensible = false;

    /**
     * Arguments arrive as extensible and then hasExtensions, the reverse of the field declaration
     * order.
     */
    OerTraceCollection (boolean extensible, boolean hasExtensions) {
        mExtensible = extensible;
        mHasExtensions = hasExtensions;
    }

    boolean hasExtensions() {
        return mHasExtensions;
    }

    boolean isExtensible() {
        return mExtensible;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }
    static final int cEventID =
            cSequenceNumber.incrementAndGet();
}
