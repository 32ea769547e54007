package com.obvivia.coders.xer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Collects the encodings of the components of a SET OF value for canonical XER (X.693, 9.3.x):
 * each component is written to this writer and ended with markElement(); flush() writes them to
 * the real output sorted in ascending order of their UTF-8 octets (a shorter encoding that is a
 * prefix of a longer one comes first).
 */
class SetOfEncodings extends XerWriter {

    private final XerWriter mOut;
    private final ByteArrayOutputStream mBytes;
    private final ArrayList<byte[]> mEncodings;

    SetOfEncodings(XerWriter out, int count, String elementName) {
        this(out, count, new ByteArrayOutputStream());
    }

    private SetOfEncodings(XerWriter out, int count, ByteArrayOutputStream bytes) {
        super(bytes);
        mOut = out;
        mBytes = bytes;
        mEncodings = new ArrayList<byte[]>(count);
    }

    /**
     * Ends the encoding of the current component.
     */
    void markElement() throws IOException {
        if (mStartTag != null)
            flushStartTag();
        super.flush();
        mEncodings.add(mBytes.toByteArray());
        mBytes.reset();
    }

    /**
     * Writes the collected encodings, sorted, to the output.
     */
    @Override
    public void flush() throws IOException {
        if (mBytes.size() > 0 || mBufPos > 0)
            markElement();
        Collections.sort(mEncodings, Arrays::compareUnsigned);
        for (byte[] e : mEncodings)
            mOut.write(e, 0, e.length);
        mEncodings.clear();
    }
}
