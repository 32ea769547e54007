package com.obvivia.coders.xer;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;
import java.io.InputStream;

/** 
The <code>XerReader</code> class is used as the input stream to XML decoders.
It wraps a UTF8 encoded input stream.  The <code>getChar</code>
method can be used to read the next UTF8 character in the stream. Note,
that because the input stream is UTF8, a single byte read
cannot be assumed to be a character unless its high order bit is 0.  The
<code>UTF8Reader</code> class can be used to read/skip characters or an
entire string.

@see UTF8Reader

*/
public class XerReader extends InputStream {

    protected InputStream mIn;

    public XerReader(InputStream in) {
        // Bytes are passed straight through from the wrapped stream; this class adds no buffering.
        mIn = in;
    }

    public int read() throws IOException {
        return mIn.read();
    }

    public int getChar() throws DecoderException, IOException {
        // End of stream (-1) becomes a "more input" DecoderException, so callers of getChar never
        // receive -1.
        int c = UTF8Reader.readChar(this);
        if (c == -1) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }
        return c;
    }

    public void setMark() {
    }
   // Does nothing in this class.
}
