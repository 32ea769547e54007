/*
 * Defines the contract every OER primitive coder implements. encode writes a value's content to
 * the stream and returns the bytes written. decode reads from the stream into the given data
 * object and returns it. Both are driven by the passed OerCoder and by the TypeInfo that supplies
 * constraints. A shared helper enforces size bounds after decoding.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

abstract class OerPrimitive {
    /**
     * The returned count is the number of bytes written for the value.
     */
    abstract int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException;
    /**
     * The given data object is filled in and returned.
     */
    abstract AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info) throws DecoderException;

    /** A bounded, non-extensible size refuses a decoded length outside its bounds. */
    static void checkDecodedSize(VectorInfo info, int length) throws DecoderException {
        // Only bounded, non-extensible types are checked. With bounds 2..8, a length of 9 throws
        // _sizeConstraint, while an extensible type of the same bounds accepts it.
        if (info.isBounded() && !info.isExtensible()) {
            Bounds bounds = info.getBounds();
            if (bounds.hasLowerBound() && length < (int) bounds.getLowerBound()
                    || bounds.hasUpperBound() && length > (int) bounds.getUpperBound()) {
                throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + length);
            }
        }
    }
} // END CLASS OerPrimitive
