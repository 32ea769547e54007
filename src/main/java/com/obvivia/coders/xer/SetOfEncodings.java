package com.obvivia.coders.xer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Collects the encodings of the components of a SET OF value for canonical XER (X.693, 9.3.x):
 * each component is written to this writer and ended with markElement(); flush() writes them to
 * the real output sorted in ascending order of their UTF-8 octets (a shorter encoding that is a
 * prefix of a longer one comes first).
 */
class SetOfEncodings extends XerWriter {

    private final XerWriter mOut;
    private final String mElementName;
    private final ByteArrayOutputStream mBytes;
    private final ArrayList<byte[]> mEncodings;

    SetOfEncodings(XerWriter out, int count, String elementName) {
        this(out, count, elementName, new ByteArrayOutputStream());
    }

    private SetOfEncodings(XerWriter out, int count, String elementName, ByteArrayOutputStream bytes) {
        super(bytes);
        mOut = out;
        mElementName = elementName;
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
        Collections.sort(mEncodings, new Comparator<byte[]>() {
            public int compare(byte[] a, byte[] b) {
                int n = Math.min(a.length, b.length);
                for (int i = 0; i < n; i++) {
                    int d = (a[i] & 0xFF) - (b[i] & 0xFF);
                    if (d != 0)
                        return d;
                }
                return a.length - b.length;
            }
        });
        for (byte[] e : mEncodings)
            mOut.write(e, 0, e.length);
        mEncodings.clear();
    }
}
