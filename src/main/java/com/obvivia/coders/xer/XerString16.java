package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * XerString16 - Processes generated code for string types that are encoded with 16 bits.
 * This private class processes the automatically-generated code for a specific underlying ASN.1 type's subclass  of the AbstractString16 class. Refer to the ITU-T Recommendation X.693 for details on the encoding of ASN.1 character strings.
 *
 */
class XerString16 extends XerString {

    /**
     * The <code>c_primitive</code> field holds a single instance,
     * out of the entire run of the program, of this class behaving
     * as a primitive.  No prim is instantiated out
     * of the context of a coder.
     */
    public static XerString16 c_primitive = new XerString16();

    /**
     * Create a prim for XER 16 bit strings.
     */
    protected XerString16() {
    }

    /**
     * Decode the contents of an XER 16 bit string type.
     * @param decoder      The XerCoder instance to be used.
     * @param data         The AbstractData object to be decoded.
     * @param typeInfo     The TypeInfo instance for the type to be decoded.
     * @param inputStream  The input stream where the data is.
     **/
    @Override
    public AbstractData decode(XerCoder decoder,
                               AbstractData data,
                               TypeInfo typeInfo,
                               XerReader inputStream)
            throws DecoderException, IOException {

        // Data must be an AbstractString16, and its value is replaced by the decoded string.
        AbstractString16 value =
                (AbstractString16) data;

        value.setValue(decoder.decodeString16(inputStream));

        // The trace shows the stored value after decoding, cut to the trace limit. It is built
        // only when tracing is on.
        if (decoder.tracingEnabled()) {
            int traceLimit = decoder.getTraceLimit();
            decoder.trace(
                    new XerTraceContents(
                            Debug.debugChars(value.stringValue(),
                                    0,
                                    value.stringValue().length(),
                                    traceLimit)));
        }

        // The object passed in is the one returned.
        return value;
    }

} // end class XerString16
