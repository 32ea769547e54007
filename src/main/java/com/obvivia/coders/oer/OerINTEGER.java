/*
 * Encodes and decodes an ASN.1 INTEGER in OER. The form is chosen from the type's IntegerInfo: its
 * size, bounds and extensibility. A non-extensible type with a positive size uses the fixed-width
 * form. Otherwise a non-negative lower bound selects the coder's unrestricted unsigned form, and
 * anything else uses the unrestricted signed form. Encode checks the value against the bounds
 * before writing, while decode checks it after reading. When tracing is on, both sides report the
 * width and then the value.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

class OerINTEGER extends OerPrimitive {

    @Override
    int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException {
        final IntegerInfo typeInfo = (IntegerInfo)info;
        final long _value = ((INTEGER)data).longValue();

        int totLen = 0;
        final boolean isBounded = typeInfo.isBounded();
        final boolean extensible = typeInfo.isExtensible();
        // A missing bound is stored as 0, so each bound is only compared after its hasLowerBound
        // or hasUpperBound check.
        final long lowerBound, upperBound;
        boolean positiveLowerBound = false;
        final int _size = typeInfo.getSize(); // in and of itself is not enough to choose the encoding
        Bounds bounds = null;

        if (isBounded) {
            bounds = typeInfo.getBounds();

            lowerBound = (bounds.hasLowerBound()) ? bounds.getLowerBound() : 0;
            upperBound = (bounds.hasUpperBound()) ? bounds.getUpperBound() : 0;
        } else {
            lowerBound = upperBound = 0;
        }

        // Extensible or unbounded types skip both the range check and the unsigned choice. Unless
        // a fixed size applies, they always fall through to the signed form.
        if (!extensible && isBounded) {
            // see if the value falls out of range
            if ((bounds.hasLowerBound() && _value < lowerBound || bounds.hasUpperBound() && _value > upperBound))
                throw new EncoderException(ExceptionDescriptor._valueRange, null, _value);

            // For example, bounds 0..255 set positiveLowerBound and choose the unsigned form,
            // while bounds -5..5 leave it false and choose the signed form.
            if (bounds.hasLowerBound())
                if (lowerBound >= 0) {
                    positiveLowerBound = true;
                } // if

        } // if

        try {
            // The fixed width applies only to non-extensible types with a positive size. writeInt
            // receives that byte count together with the value.
            if (!extensible && _size > 0) {
                totLen += coder.writeInt(out, _size, _value);
                if (coder.tracingEnabled()) {
                    coder.trace(new OerTracePrimitive(_size, 0, false, false, false));
                }

            } else if (positiveLowerBound) {
                // This branch is reached with a non-negative lower bound but no usable fixed size.
                totLen += coder.encodeUnrestrictedUnsignedInteger(_value, out);
                if (coder.tracingEnabled()) {
                    coder.trace(new OerTracePrimitive(coder.numberWidth(), 0, false, false, true));
                }

            } else {
                // This branch covers extensible types, unbounded types and types with a negative
                // or absent lower bound.
                totLen += coder.encodeUnrestrictedSignedInteger(_value, out);
                if (coder.tracingEnabled()) {
                    coder.trace(new OerTracePrimitive(coder.numberWidth(), 0, false, false, true));
                }
            } // if

            if (coder.tracingEnabled()) {
                coder.trace(new OerTraceContents(_value));
            } // if

            return totLen;
        }
        catch (final Exception ex) {
            // Any failure, including a failure from the coder's write methods, is rethrown as an
            // EncoderException.
            throw EncoderException.wrapException(ex);
        } // catch
    } // Encode

    @Override
    AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info)
            throws DecoderException {
        final INTEGER n = (INTEGER)data;
        long _value = 0;
        final IntegerInfo typeInfo = (IntegerInfo)info;
        final boolean isBounded = typeInfo.isBounded();
        final boolean extensible = typeInfo.isExtensible();
        final long lowerBound, upperBound;
        boolean positiveLowerBound = false;
        final int _size = typeInfo.getSize(); // in and of itself is not enough to choose the decoding
        Bounds bounds = null;

        if (isBounded) {
            bounds = typeInfo.getBounds();

            lowerBound = (bounds.hasLowerBound()) ? bounds.getLowerBound() : 0;
            upperBound = (bounds.hasUpperBound()) ? bounds.getUpperBound() : 0;

            // As in encode, the unsigned choice needs a non-extensible type with a lower bound of
            // at least 0, so both sides pick the same form.
            if (!extensible && bounds.hasLowerBound()) {
                if (lowerBound >= 0) {
                    positiveLowerBound = true;
                } // if
            } // if
        } else {
            lowerBound = upperBound = 0;
        }

        try {
            // The fixed-width read uses the lower bound to interpret the bytes. With size 1,
            // bounds 0..255 read the byte as unsigned, while bounds -128..127 read it as two's
            // complement.
            if (!extensible && _size > 0) {
                if (positiveLowerBound) {
                    _value = coder.decodeNonNegativeBinaryInteger(in, _size, false);
                }
                else {
                    _value = coder.decode2sComplementBinaryInteger(in, _size, false);
                }
                if (coder.tracingEnabled()) {
                    coder.trace(new OerTracePrimitive(_size, 0, false, false, false));
                }
            }
            else if (positiveLowerBound) {
                _value = coder.decodeUnrestrictedUnsignedInteger(in);
                if (coder.tracingEnabled()) {
                    coder.trace(new OerTracePrimitive(coder.numberWidth(), 0, false, false, true));
                }
            }
            else {
                _value = coder.decodeUnrestrictedSignedInteger(in);
                if (coder.tracingEnabled()) {
                    coder.trace(new OerTracePrimitive(coder.numberWidth(), 0, false, false, true));
                }
            }

            // The range check runs only after the read, and only for bounded, non-extensible
            // types. Extensible or unbounded values are accepted as read.
            if (extensible || !isBounded)
                ; // no range_check
            else if (bounds.hasLowerBound() && _value < lowerBound || bounds.hasUpperBound() && _value > upperBound)
                throw new DecoderException(ExceptionDescriptor._valueRange, null, _value);

            // The decoded value is stored into the caller's INTEGER, and that same object is
            // returned.
            n.setValue(_value);
            if (coder.tracingEnabled()) {
                coder.trace(new OerTraceContents(_value));
            }

            return n;
        }
        catch (final Exception ex) {
            throw DecoderException.wrapException(ex);
        } // catch
    } // decode

    /**
     * A single shared instance is kept; it has no per-call state.
     */
    static OerINTEGER c_primitive = new OerINTEGER();
} // END CLASS OerINTEGER
