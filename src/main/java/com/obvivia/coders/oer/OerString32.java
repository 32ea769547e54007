package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Encodes and decodes 32-bit character strings as four octets per character, most significant
 * octet first.
 */
class OerString32 extends OerPrimitive {

    static OerString32 c_primitive = new OerString32();

    /**
     *
     * @param coder the OER coder
     * @param value the data object to encode. Argument must be an instance of a
     * class extending <code>com.obvivia.asn1.AbstractString32</code>
     * @param metadata type-specific metadata for the data object
     * @param out an OutputStream to write to
     * @return the length of the encoding, including the length determinant
     * @throws EncoderException 
     */
    @Override
    int encode (OerCoder coder, AbstractData value, TypeInfo metadata,
            OutputStream out) throws EncoderException {

        int len = 0;		// number of octets in this length determinant
        int width = -1;		// fixed number of characters, or -1

        try {
            AbstractString32 data = (AbstractString32)value;
            VectorInfo info = (VectorInfo)metadata;

            int[] val = data.intArrayValue();
            int length = data.getSize();

            boolean extensible = info.isExtensible();
            // Size checks and the fixed-width form apply only to a bounded, non-extensible
            // constraint. Extensible types always carry a length determinant.
            if (info.isBounded() && !extensible) {
                Bounds bounds = info.getBounds();
                // For a fixed size, width takes the upper bound and the length determinant is
                // omitted.
                if (bounds.isFixedSize()) {
                    width = (int)bounds.getUpperBound();
                }
                // Bounds are checked before any output, so a rejected value writes nothing.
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

            if (width < 0) {
                // The determinant counts octets: 3 characters give a length of 12.
                len += coder.encodeLength(length * 4, out);
            }

            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive(length, 0, false, false, width < 0));
            }

            // encode each character as four octets
            for (int i = 0; i < length; i++) {
                // 0x0001F600 is written as 0x00, 0x01, 0xF6, 0x00.
                out.write((byte)(val[i] >> 24));
                out.write((byte)(val[i] >> 16));
                out.write((byte)(val[i] >> 8));
                out.write((byte)val[i]);
            }
            if (coder.tracingEnabled()) {
                String s = Debug.debugWideChars(val, 0, length, coder.traceLimit());
                coder.trace(new OerTraceContents(s));
            }

            len += length * 32;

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
     * a class extending <code>com.obvivia.asn1.AbstractString32</code>
     * @param metadata type-specific metadata for the data object
     */
    @Override
    AbstractData decode (OerCoder coder, InputStream in, AbstractData value,
            TypeInfo metadata) throws DecoderException {
        int len = 0;		// number of characters in the string
        int width = -1;		// fixed number of characters, or -1

        try {
            AbstractString32 data = (AbstractString32)value;
            VectorInfo info = (VectorInfo)metadata;
            int[] temp;
            boolean extensible = info.isExtensible();

            // This width rule must mirror encode, or the two sides disagree about the presence of
            // a length determinant.
            if (info.isBounded() && !extensible) {
                Bounds bounds = info.getBounds();
                if (bounds.isFixedSize()) {
                    width = (int)bounds.getUpperBound();
                }
            }
            if (width < 0) {
                // The octet count is divided by 4 to get characters: 12 octets give 3 characters.
                len = coder.decodeLength(in) / 4;
            } else {
                len = width;
            }
            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive(len, 0, false, false, width < 0));
            }
            // the buffer grows as octets arrive, so its size follows the
            // data actually present rather than the length determinant
            temp = new int[Math.min(len, 1024)];

            // fill character buffer, four octets per character
            for (int i = 0; i < len; i++) {
                // Capacity doubles when full, capped at len, so after the loop the array length
                // equals len and can be passed to setValue as is.
                if (i == temp.length) {
                    temp = Arrays.copyOf(temp,
                        (int)Math.min((long)len, (long)temp.length * 2));
                }
                // Each octet is shifted in from the left: 0x00, 0x01, 0xF6, 0x00 rebuild
                // 0x0001F600.
                temp[i] = coder.readOctet (in) << 8;
                temp[i] = (temp[i] + coder.readOctet(in)) << 8;
                temp[i] = (temp[i] + coder.readOctet(in)) << 8;
                temp[i] += coder.readOctet(in);
            }
            checkDecodedSize(info, len);
            data.setValue(temp);

            // put the trace event here to ensure all length traces
            // are generated before this is generated
            if (coder.tracingEnabled()) {
                String s = Debug.debugWideChars(temp, 0, len, coder.traceLimit());
                coder.trace(new OerTraceContents(s));
            }
        } catch (Exception e) {
            // Any failure, including a cast of value or metadata to the wrong type, is rethrown as
            // a DecoderException.
            throw DecoderException.wrapException(e);
        }

        return value;
    }

}
