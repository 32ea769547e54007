package com.obvivia.coders.per;

import com.obvivia.coders.TraceEvent;

/**
 * Trace event for the length of a SEQUENCE OF or SET OF (or of one of its fragments).
 */
class PerTraceContainer extends TraceEvent {
    int mLength;
    int mFragment;
    boolean mExtensible;
    boolean mExtended;
    boolean mLengthEncoded;

    PerTraceContainer(int length, int fragment, boolean extensible, boolean extended,
                      boolean lengthEncoded) {
        super();
        mLength = length;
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
