package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTags;
import com.obvivia.util.UTF8Writer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * <p>
 * This class is the Decoder for the raw UTF8String type.
 * 
 * <p>
 * <b>This class is not part of the public API.</b>
 */
final class EXerRawUTF8 extends EXerString {

    /**
     * Returns the shared instance of <code>EXerRawUTF8</code>.
     * 
     * @return the instance stored in <code>c_primitive</code>.
     */
    static EXerPrimitive getInstance() {
        // The single shared decoder; the class has no instance fields, so every caller can use the
        // same object.
        return c_primitive;
    }

    /**
     * Reported as Unicode but not UCS; the decoded value is kept as a string of UTF-8 bytes, one
     * char per byte.
     */
    @Override
    protected boolean isUnicode() {
        return true;
    }

    @Override
    protected boolean isUCS() {
        return false;
    }

    @Override
    protected AbstractData decode(EXerCoder coder, AbstractData value,
            TypeInfo type, EXerReader in) throws DecoderException, IOException {
        AbstractString16 dst = (AbstractString16) value;
        XTags xt = coder.getXERInstructions(type);

        if (xt != null && xt.isAnyElement()) {
            return decodeAnyElement(coder, value, type, in);

        } else {
            try {

                String str;
                // With BASE64 the value is read as one text token; 0x80 is added to the expected
                // token set only when decoding inside a list.
                if (xt != null && xt.isBase64()) {
                    int expectedToken = 16;
                    if (coder.isInList())
                        expectedToken |= 0x80;
                    int tok = coder.nextToken(in, expectedToken);

                    // Tokens 6 and 7 carry the text. Any other token is pushed back untouched, so
                    // an element without content decodes to "" instead of failing.
                    if (tok == 6 || tok == 7) {
                        String base64 = coder.getStringToken();
                        byte[] b64 = base64.getBytes();
                        // do not decode the base64, but simply replace every
                        // byte with
                        // a character in a Unicode character stream
                        byte[] raw = Base64Tools.decode(b64);
                        str = new String(raw, "ISO-8859-1");
                    } else {
                        // valid case for empty strings
                        // (they have no base64 representation)
                        coder.pushbackToken();
                        str = "";
                    }

                } else {
                    // Whitespace is collapsed for element content but not for attribute values;
                    // bit 0x20 or 0x40 is added to the flags for the type's whitespace replace or
                    // collapse instruction.
                    boolean collapse = !coder.decodingAttribute();
                    int l = 25;
                    boolean whitespaceFacet = (xt != null && xt.isNamespaceAll());

                    if (xt != null) {
                        if (xt.isWhitespaceReplace()) {
                            l |= 0x20;
                        } else if (xt.isWhitespaceCollapse()) {
                            l |= 0x40;
                        }
                    }

                    str = coder.decodeString(in, collapse, l, whitespaceFacet);
                    // Plain text arrives as characters and is turned into the same
                    // one-char-per-byte UTF-8 form that the base64 branch stores.
                    str = toUTF8(str);
                }

                dst.setValue(str);
                if (coder.tracingEnabled()) {
                    int max = coder.traceLimit();
                    coder.trace(new EXerTraceContents(Debug.debugChars(str, 0,
                            str.length(), max)));
                }

                return dst;
            } catch (Exception e) {
                // Any failure, including a charset or tokenizer error, leaves this method as a
                // DecoderException.
                throw DecoderException.wrapException(e);
            }
        }
    }

    /**
     * Stores a whole ANY-ELEMENT field verbatim: its start tag re-encoded, followed by the bytes
     * saved while its contents were skipped.
     */
    protected AbstractData decodeAnyElement(EXerCoder coder,
            AbstractData value, TypeInfo type, EXerReader in)
            throws DecoderException, IOException {
        AbstractString16 dst = (AbstractString16) value;

        OpenTypeDecoderStream openStream;
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // A stream that is already an OpenTypeDecoderStream is reused; otherwise the start tag is
        // read through the new wrapper first.
        if (in instanceof OpenTypeDecoderStream) {
            openStream = (OpenTypeDecoderStream) in;
        } else {
            openStream = new OpenTypeDecoderStream(in);
            coder.decodeStartTag(openStream);
        }
        openStream.reset();

        /* Write the start tag to the byte array */
        coder.reencodeStartTag(bout);
        /* Skip the contents up until the end tag */
        coder.skipContents(openStream);

        /* Append the bytes saved while skipping the contents */
        bout.write(openStream.getSavedBytes());
        byte[] bytes = bout.toByteArray();

        /*
         * Use ISO-8859-1 as may contain chars > 127 that are not valid UTF8
         * (i.e a copy of what was read in)
         */
        String str = new String(bytes, "ISO-8859-1");

        if (coder.tracingEnabled()) {
            int max = coder.traceLimit();
            coder.trace(new EXerTraceContents(Debug.debugChars(str, 0, str
                    .length(), max)));
        }
        dst.setValue(str);

        return value;

    }

    protected String toUTF8(String s) throws Exception {
        String result;
        if (s.length() == 0)
            return s;

        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        for (int cidx = 0; cidx < s.length(); cidx++) {
            char ch = s.charAt(cidx);
            UTF8Writer.writeChar(ch, bout);
        }
        byte[] bytes = bout.toByteArray();

        /*
         * The bytes are UTF-8 already; ISO-8859-1 maps each byte to one
         * character and keeps values > 127 unchanged.
         */
        result = new String(bytes, "ISO-8859-1");
        return result;

    }
    
    static EXerPrimitive c_primitive = new EXerRawUTF8();

}
