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
import java.util.Arrays;

/**
 * Encodes and decodes 16-bit character strings as two octets per character, high octet first.
 */
class OerString16 extends OerPrimitive {

    static OerString16 c_primitive = new OerString16();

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

        int len = 0;
        int width = -1;		// fixed number of characters, or -1

        try {
            AbstractString16 data = (AbstractString16)value;
            VectorInfo info = (VectorInfo)metadata;

            String val = data.stringValue();
            int length = data.getSize();

            boolean extensible = info.isExtensible();
            // Size checks and the fixed-width form apply only to a bounded, non-extensible
            // constraint. An extensible constraint skips both and always gets a length
            // determinant.
            if (info.isBounded() && !extensible) {
                Bounds bounds = info.getBounds();
                // For a fixed size, width takes the upper bound and no length determinant is
                // written.
                if (bounds.isFixedSize()) {
                    width = (int)bounds.getUpperBound();
                }
                // Out-of-range lengths are rejected before anything is written, so a failed check
                // leaves out untouched.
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
                // The determinant counts octets, not characters: 5 characters are written with a
                // length of 10.
                len += coder.encodeLength(length * 2, out);
            }

            if (coder.tracingEnabled()) {
                // The last flag is true only when a length determinant was written.
                coder.trace(new OerTracePrimitive(length, 0, false, false, width < 0));
            }

            // encode each character as two octets
            for (int i = 0; i < length; i++) {
                // 'A' (0x0041) is written as 0x00 then 0x41.
                out.write((byte)(data.getChar(i) >> 8));
                out.write((byte)data.getChar(i));
            }
            if (coder.tracingEnabled()) {
                String s = Debug.debugWideChars(val, 0, length, coder.traceLimit());
                coder.trace(new OerTraceContents(s));
            }
            len += length * 16;
        } catch (Exception e) {
            // Every failure, including a bad cast of value or metadata, surfaces as an
            // EncoderException.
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
        int len = 0;		// number of characters in the string
        int width = -1;     // fixed number of characters, or -1

        try {
            AbstractString16 data = (AbstractString16)value;
            VectorInfo info = (VectorInfo)metadata;
            char[] temp;
            boolean extensible = info.isExtensible();

            // This width rule must match encode so both sides agree on whether a length
            // determinant is present.
            if (info.isBounded() && !extensible) {
                Bounds bounds = info.getBounds();
                if (bounds.isFixedSize()) {
                    width = (int)bounds.getUpperBound();
                }
            }

            if (width < 0) {
                // The octet count is halved to get characters: 10 octets give 5 characters.
                len = coder.decodeLength(in) / 2;
            } else {
                len = width;
            }
            if (coder.tracingEnabled()) {
                coder.trace(new OerTracePrimitive(len, 0, false, false, width < 0));
            }
            // the buffer grows as octets arrive, so its size follows the
            // data actually present rather than the length determinant
            temp = new char[Math.min(len, 1024)];

            // fill character buffer, two octets per character
            for (int i = 0; i < len; i++) {
                // A full buffer doubles but never grows past len. With len 3000, capacity goes
                // 1024, 2048, 3000, so temp.length equals len after the loop.
                if (i == temp.length) {
                    temp = Arrays.copyOf(temp,
                        (int)Math.min((long)len, (long)temp.length * 2));
                }
                // Octets 0x00 then 0x41 rebuild 0x0041.
                temp[i] = (char)(coder.readOctet(in) << 8);
                temp[i] += coder.readOctet(in);
            }

            checkDecodedSize(info, len);
            data.setValue(temp);

            // put the trace event here to ensure all length traces
            // are generated before this is generated
            if (coder.tracingEnabled()) {
                String s = Debug.debugChars(temp, 0, len, coder.traceLimit());
                coder.trace(new OerTraceContents(s));
            }
        } catch (Exception e) {
            // Read failures and bad casts all surface as a DecoderException.
            throw DecoderException.wrapException(e);
        }
        return value;
    }


}
