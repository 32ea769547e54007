package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base for the per-type OER coders. encode returns the byte count reported by its coder calls, and
 * decode fills the given data object and returns it.
 */
abstract class OerPrimitive {
    abstract int encode(final OerCoder coder, AbstractData data, TypeInfo info, final OutputStream out) throws EncoderException;
    abstract AbstractData decode(final OerCoder coder, final InputStream in, AbstractData data, TypeInfo info) throws DecoderException;
} // END CLASS OerPrimitive
