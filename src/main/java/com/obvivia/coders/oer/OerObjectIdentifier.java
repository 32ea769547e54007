/*
 * Encodes and decodes object identifiers and relative object identifiers through their byte-array
 * value. The bytes are written as octets with no fixed size. On decode they are read back and
 * validated before being stored. The trace marks the relative form so the bytes can be shown
 * accordingly.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

class OerObjectIdentifier extends OerPrimitive {
    @Override
    int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException {
        int totLen = 0;

        try {
            AbstractObjectIdentifier oid = (AbstractObjectIdentifier) data;
            byte[] arr = oid.byteArrayValue();

            // The -1 requests the variable-size octet form.
            totLen += coder.encodeOctets(arr, -1, out);
            if (coder.tracingEnabled()) {
                // The null guard keeps the trace from failing when the value has no bytes.
                coder.trace(new OerTracePrimitive((arr == null) ? 0 : arr.length, 0, false, false, true));
                coder.trace(new OerTraceContents(Debug.debugObjid(arr, oid instanceof RelativeObjectIdentifier,
                        coder.traceLimit())));
            }

            return totLen;
        }
        catch (final Exception ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    @Override
    AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info)
            throws DecoderException {

        try {
            final AbstractObjectIdentifier value = (AbstractObjectIdentifier) data;
            int totLen = 0;
            byte[] arr = coder.decodeOctets(in, -1);

            // An empty identifier is rejected unless relaxed decoding is enabled, in which case an
            // empty array is stored.
            if (!coder.relaxedDecodingEnabled() && (arr.length == 0)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            }

            // In base-128 sub-identifier encoding a set high bit means more bytes follow. So a
            // final byte of 0x86 marks a cut-off arc and is rejected, while 0x06 is accepted.
            if ((arr.length > 0) && ((arr[arr.length-1] & 0x80) != 0)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            }

            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive((arr == null) ? 0 : arr.length, 0, false, false, true));
                coder.trace(new OerTraceContents(Debug.debugObjid(arr, value instanceof RelativeObjectIdentifier,
                        coder.traceLimit())));
            }

            // The value is set only after both checks pass, so rejected input leaves the object
            // unchanged.
            value.setValue(arr);

            return data;
        }
        catch (final Exception ex) {
            throw DecoderException.wrapException(ex);
        } // catch
    } // decode

    static OerObjectIdentifier c_primitive = new OerObjectIdentifier();
} // END CLASS OerObjectIdentifier
