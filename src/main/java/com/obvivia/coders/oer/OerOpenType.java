/*
 * Encodes and decodes open-type values, which hold encoded bytes, a decoded value, or both. Encode
 * writes existing encoded bytes as variable-size octets. If only a decoded value exists and option
 * 8 is on, it encodes that value into a nested stream instead. Decode, when option 8 is on and the
 * info is an OpenTypeInfo, resolves the actual type and decodes the inner value. Otherwise it
 * keeps the raw octets.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class OerOpenType extends OerPrimitive {
    @Override
    int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException {
        int totLen = 0;

        try {
            OpenType ot = (OpenType) data;
            byte[] encData = ot.getEncodedValue();
            AbstractData decData = ot.getDecodedValue();
            // A positive mTagCloneCount causes a refusal before any bytes are written.
            if (coder.mTagCloneCount > 0)
                throw new EncoderException(ExceptionDescriptor._oer_not_implemented, null, "untagged open type in the context that requires extraction of the outermost tag");

            // A decoded value alone can only be encoded when option 8 is on. Otherwise the object
            // counts as a zero-length open type and is refused.
            if (encData == null && decData != null) {
                if (!coder.getOption(8))
                    throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);

                TypeInfo ti = null;

                try {
                    ti = decData.getTypeInfo();
                } catch (Exception ex) {
                    throw EncoderException.wrapException(ex);
                }

                // completeWrappedEncoding runs inside the try block, before the nested stream is
                // closed. Its return value becomes the byte count.
                final NestedOutputStream nestedStream = coder.createNestedStream(out);
                try (NestedOutputStream autoClosed = nestedStream) {
                    coder.encodeValue(decData, ti, nestedStream, null, -1);
                    totLen = coder.completeWrappedEncoding(nestedStream);
                }
            } else if (encData == null)
                throw new EncoderException(ExceptionDescriptor._bad_pointer, "the encoded and decoded data of an OpenType object cannot both be null");

            else {
                int nBytes = encData.length;

                if (coder.tracingEnabled()) {
                    if (encData != null) {
                        coder.trace(new OerTracePrimitive(encData.length, 0, false, false, true));
                        coder.trace(new OerTraceContents(Debug.debugOctets(encData, 0, nBytes, coder.traceLimit())));
                    }
                }

                // When encoded bytes exist they take priority, and any decoded value is ignored.
                totLen += coder.encodeOctets(encData, -1, out);
            }

            return totLen;
        }
        catch (IOException ex) {
            throw EncoderException.wrapException(ex);
        } // catch
    } // encode

    @Override
    AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info)
                            throws DecoderException {
        // Type resolution is attempted only when option 8 is on and the info is an OpenTypeInfo.
        if (coder.getOption(8) && info instanceof OpenTypeInfo) {
            try {
                TypeInfo ti = coder.getResolver().resolve((OpenType) data, (OpenTypeInfo) info);
                // A null resolution falls through to the raw-octet path, and no nested stream is
                // created.
                if (ti != null) {
                    final NestedInputStream nestedStream = coder.createNestedStream(in);
                    try (NestedInputStream autoClosed = nestedStream) {
                        AbstractData o = coder.decodeValue(nestedStream, null, ti, null, -1);
                        // The wrapped read is completed before close. The encoded bytes are then
                        // cleared so the object holds only the decoded form.
                        coder.completeWrappedEncoding(nestedStream);
                        ((OpenType) data).setDecodedValue(o);
                        ((OpenType) data).setEncodedValue(null);
                        return data;
                    }
                }
            } catch (Exception ex) {
                throw DecoderException.wrapException(ex);
            }
        }
        // In the fallback, the raw bytes are stored and the decoded value is left as it was.
        try {
            final OpenType ot = (OpenType) data;
            byte[] arr = coder.decodeOctets(in, -1);

            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive(arr.length, 0, false, false, true));
                coder.trace(new OerTraceContents(Debug.debugOctets(arr, 0, arr.length, coder.traceLimit())));
            }

            ot.setEncodedValue(arr);

            return data;
        }
        catch (final Exception ex) {
            throw DecoderException.wrapException(ex);
        } // catch
    } // decode

    static OerOpenType c_primitive = new OerOpenType();
} // END CLASS OerOpenType
