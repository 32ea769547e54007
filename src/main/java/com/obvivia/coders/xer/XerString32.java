package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * XerString32 - Processes generated code for character string types that are encoded in XER.
 * This private class processes the automatically-generated code for a specific underlying ASN.1 type's subclass  of the AbstractString32 class. Refer to the ITU-T Recommendation X.693 for details on the encoding of ASN.1 character strings.
 *
 */

class XerString32 extends XerPrimitive {

    /**
     * The <code>c_primitive</code> field holds a single instance,
     * out of the entire run of the program, of this class behaving
     * as a primitive.  No prim is instantiated out
     * of the context of a coder.
     */
    public static XerString32 c_primitive = new XerString32();

    /**
     * Create a prim for XER 32 bit strings.
     */

    protected XerString32() {
    }

    /**
     * Encode the contents of an XER 32 bit string type.
     * @param encoder      The XerCoder instance to be used.
     * @param data         The AbstractData object to be encoded.
     * @param typeInfo     The TypeInfo instance for the type to be encoded.
     * @param outputStream The output stream for the XER octets.
     **/
    @Override
    public void encode(XerCoder encoder,
                       AbstractData data,
                       TypeInfo typeInfo,
                       XerWriter outputStream)
            throws EncoderException, IOException {

        // Data must be an AbstractString32. Characters are ints, so each code point is written by
        // one writeChar call.
        AbstractString32 value = (AbstractString32) data;

        int length = value.getSize();

        // The trace reads intArrayValue and is cut to the trace limit.
        if (encoder.tracingEnabled()) {
            int traceLimit = encoder.getTraceLimit();
            encoder.trace(
                    new XerTraceContents(
                            Debug.debugWideChars(value.intArrayValue(),
                                    0,
                                    length,
                                    traceLimit)));
        }

        for (int i = 0; i < length; i++) {

            // Write a character to the buffer.

            int c = value.getChar(i);
            encoder.writeChar(c, outputStream);
        }
    }

    /**
     * Decode the XER for an XER 32 bit string.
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

        // Data must be an AbstractString32, and the decoded int array becomes its value.
        AbstractString32 value =
                (AbstractString32) data;

        // Unlike encode and the 16-bit decoders, this decoder emits no contents trace.
        int[] localBuffer = decoder.decodeString32(inputStream);
        value.setValue(localBuffer);

        // The object passed in is the one returned.
        return value;
    }

}
