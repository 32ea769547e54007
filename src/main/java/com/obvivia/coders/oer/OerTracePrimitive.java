/*
 * Trace event for one primitive value, giving its length, a fragment number and three flags; the
 * string and time coders pass a character count, fragment 0, both extension flags false, and
 * encoded true only when no fixed size applies.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.TraceEvent;

/** OER trace event indicating that a primitive value was encoded or decoded.
 *
 */
class OerTracePrimitive extends TraceEvent {

    int mLength = 0;
    int mFragment = 0;
    boolean mExtension = false;
    boolean mExtensible = false;
    boolean mEncoded = false;

    /**
     * As in the CHOICE event, extensible precedes extension in the argument list.
     */
    OerTracePrimitive (int length, int fragment, boolean extensible, boolean extension, boolean encoded) {
        mLength = length;
        mFragment = fragment;
        mExtensible = extensible;
        mExtension = extension;
        mEncoded = encoded;
    }

    int getLength() {
        return mLength;
    }

    int getFragmentNo() {
       return mFragment;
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
