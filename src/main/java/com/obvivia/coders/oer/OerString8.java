package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encodes and decodes 8-bit character strings. The coder's encodeChars and decodeChars do the
 * octet conversion and write or read the length determinant.
 */
class OerString8 extends OerPrimitive {

    static OerString8 c_primitive = new OerString8();

    /**
     *
     * @param coder the OER coder
     * @param value the data object to encode. Argument must be an instance of a
     * class extending <code>com.obvivia.asn1.AbstractString16</code>
     * @param metadata type-specific metadata for the data object
     * @param out an OutputStream to write to
     * @return the length of the encoding, including the length determinant
     * @throws EncoderException 
     */
    @Override
    int encode (OerCoder coder, AbstractData value, TypeInfo metadata,
            OutputStream out) throws EncoderException {

        int len = 0;		// number of octets in this length determinant

        try {
            AbstractString16 data = (AbstractString16)value;
            VectorInfo info = (VectorInfo)metadata;

            String val = data.stringValue();
            int length = data.getSize();
            int width = -1;		// fixed number of characters, or -1

            boolean extensible = info.isExtensible();
            // Only a bounded, non-extensible constraint is checked or gives a fixed width.
            // Extensible types are encoded with a length determinant.
            if (info.isBounded() && !extensible) {
                Bounds bounds = info.getBounds();
                // A fixed size passes its upper bound to encodeChars as the width. Otherwise -1
                // requests a length determinant.
                if (bounds.isFixedSize()) {
                    width = (int)bounds.getUpperBound();
                }
                // Bounds are checked before any output is written.
                if (bounds.hasLowerBound() &&
                    length < (int)bounds.getLowerBound()) {
                    throw new EncoderException(
                        ExceptionDescriptor._sizeConstraint, null,
                        "length = " + length);
                }
                if (bounds.hasUpperBound() &&
                        length > (int)bounds.getUpperBound()) {
                    throw new EncoderException(
                        ExceptionDescriptor._sizeConstraint, null,
                        "length = " + length);
                }
            }

            if (coder.tracingEnabled()) {
                // The traced length is the fixed width when there is one, else the actual
                // character count.
                coder.trace(new OerTracePrimitive(width < 0 ? length : width,
                                                  0, false, false, width < 0));
            }
            // len takes whatever count encodeChars returns for the determinant and contents.
            len += coder.encodeChars(val, width, out);
            if (coder.tracingEnabled()) {
                coder.trace(new OerTraceContents(Debug.debugChars(val, 0, length, coder.traceLimit())));
            }

        } catch (Exception e) {
            throw EncoderException.wrapException (e);
        }

        return len;
    }

    /**
     *
     * @param coder the OER coder
     * @param in an InputStream to read from when decoding the data.
     * @param value the resulting data object. Argument must be an instance of
     * a class extending <code>com.obvivia.asn1.AbstractString16</code>
     * @param metadata type-specific metadata for the data object
     */
    @Override
    AbstractData decode (OerCoder coder, InputStream in, AbstractData value,
            TypeInfo metadata) throws DecoderException {

        try {
            AbstractString16 data = (AbstractString16)value;
            VectorInfo info = (VectorInfo)metadata;
            String temp;

            data.getSize();
            int width = -1;		// fixed number of characters, or -1

            boolean extensible = info.isExtensible();

            // This width rule must match encode, or the reader expects a determinant that was
            // never written, or the reverse.
            if (info.isBounded() && !extensible) {
                Bounds bounds = info.getBounds();
                if (bounds.isFixedSize()) {
                    width = (int)bounds.getUpperBound();
                }
            }

            temp = coder.decodeChars(in, width);
            checkDecodedSize(info, temp.length());
            data.setValue(temp);

            // put the trace event here to ensure all length traces
            // are generated before this is generated
            if (coder.tracingEnabled()) {
                // The length is traced here because it is only known once decodeChars has read the
                // string.
                coder.trace(new OerTracePrimitive(temp.length(), 0, false, false, width < 0));
                coder.trace(new OerTraceContents(Debug.debugChars(temp, 0, temp.length(), coder.traceLimit())));
            }

        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }

        return value;
    }

}
