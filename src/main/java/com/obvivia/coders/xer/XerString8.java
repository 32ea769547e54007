package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * XerString8 - Processes generated code for character string types that are encoded in XER.
 * This private class processes the automatically-generated code for a specific underlying ASN.1 type's subclass  of the AbstractString16 class. Refer to the ITU-T Recommendation X.693 for details on the encoding of ASN.1 character strings.
 *
 */
class XerString8 extends XerString {
    /**
     * The <code>c_primitive</code> field holds a single instance,
     * out of the entire run of the program, of this class behaving
     * as a primitive.  No prim is instantiated out
     * of the context of a coder.
     */
    public static XerString8 c_primitive = new XerString8();

    /**
     * Create a prim for XER generic strings.
     */

    protected XerString8() {
    }

    /**
     * Decode the XER for an XER string.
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

        // Data must be an AbstractString16, even though the input is read with decodeString8.
        AbstractString16 value =
                (AbstractString16) data;

        // The decoded String replaces the object's value.
        String localBuffer = decoder.decodeString8(inputStream);
        value.setValue(localBuffer);
        // The trace is taken from the stored value, cut to the trace limit, and only when tracing
        // is on.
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


}
