/*
 * Encodes and decodes OCTET STRING values. Size bounds apply only when the type is bounded and not
 * extensible. A fixed-size constraint turns into a byte count passed to encodeOctets and
 * decodeOctets, and -1 means variable size. Encode checks the length against the bounds before
 * writing. Decode reads first and then checks the length with the shared checkDecodedSize helper.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OctetString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

class OerOctetString extends OerPrimitive {
    @Override
    int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException {
        int totLen = 0;
        try {
            OctetString os = (OctetString) data;
            VectorInfo vectorInfo = (VectorInfo) info;
            byte[] arr = os.byteArrayValue();
            final int nBytes = os.getSize();
            boolean extensible = vectorInfo.isExtensible();
            final int fixedSize;

            // For SIZE(4) with isFixedSize, fixedSize becomes 4. A range such as SIZE(2..8) is
            // checked but still gives -1.
            if (vectorInfo.isBounded() && !extensible) {
                Bounds bounds = vectorInfo.getBounds();
                boolean isFixed = bounds.isFixedSize();
                fixedSize = (isFixed) ? (int) bounds.getUpperBound() : -1;

                // With SIZE(2..8), a length of 1 fails here and a length of 9 fails on the next
                // check, both before anything is written.
                if (bounds.hasLowerBound() && nBytes < (int) bounds.getLowerBound()) {
                    throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + nBytes);
                }
                if (bounds.hasUpperBound() && nBytes > (int) bounds.getUpperBound()) {
                    throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + nBytes);
                } // if
            }
            else {
                // Extensible or unbounded types always use the variable-size form, and their
                // length is not checked.
                fixedSize = -1;
            }

            if (coder.tracingEnabled()) {
                // The last flag is true exactly when the variable-size form is used.
                coder.trace(new OerTracePrimitive(nBytes, 0, false, false, fixedSize < 0));
            }

            // The bytes come from byteArrayValue, while the length used for checks and tracing
            // comes from getSize.
            totLen += coder.encodeOctets(arr, fixedSize, out);

            if (coder.tracingEnabled()) {
                coder.trace(new OerTraceContents(Debug.debugOctets(arr, 0, nBytes, coder.traceLimit())));
            }

            return totLen;
        }
        catch (final Exception ex) {
            throw EncoderException.wrapException(ex);
        } // catch
    } // encode

    @Override
    AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info)
                            throws DecoderException {
        try {
            final OctetString os = (OctetString) data;
            VectorInfo vectorInfo = (VectorInfo) info;
            byte[] arr = os.byteArrayValue();
            boolean extensible = vectorInfo.isExtensible();
            final int fixedSize;

            if (vectorInfo.isBounded() && !extensible) {
                Bounds bounds = vectorInfo.getBounds();
                boolean isFixed = bounds.isFixedSize();
                // fixedSize is derived by the same rule as in encode, so the decoder expects the
                // form the encoder wrote.
                fixedSize = (isFixed) ? (int)bounds.getUpperBound() : -1;
            }
            else {
                fixedSize = -1;
            }

            os.setValue(coder.decodeOctets(in, fixedSize));
            // The array is read back after setValue, so the length check sees the stored value.
            arr = os.byteArrayValue();
            // This size check may throw after the decoded bytes have already been stored into the
            // object.
            checkDecodedSize(vectorInfo, arr.length);
            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive(arr.length, 0, false, false, fixedSize < 0));
            } // if

            if (coder.tracingEnabled()) {
                coder.trace(new OerTraceContents(Debug.debugOctets(os.byteArrayValue(), 0, os.byteArrayValue().length, coder.traceLimit())));
            } // if

            return data;
        }
        catch (final Exception ex) {
            throw DecoderException.wrapException(ex);
        } // catch
    } // decode

    static OerOctetString c_primitive = new OerOctetString();
} // END CLASS OerOctetString
