package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event for the bit-field of a primitive value: its width in bits, the fragment number
 * (0 when the value is not fragmented), the extension state and whether a length was encoded.
 */
class PerTracePrimitive extends TraceEvent {
    int mBits;
    int mFragment;
    boolean mExtensible;
    boolean mExtended;
    boolean mLengthEncoded;

    PerTracePrimitive(int bits, int fragment, boolean extensible, boolean extended,
                      boolean lengthEncoded) {
        super();
        mBits = bits;
        mFragment = fragment;
        mExtensible = extensible;
        mExtended = extended;
        mLengthEncoded = lengthEncoded;
    }

    @Override
    public final int getEventID() {
        return cEventID;
    }

    static final int cEventID = cSequenceNumber.incrementAndGet();
}
