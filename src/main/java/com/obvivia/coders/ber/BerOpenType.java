package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The BerOpenType class processes the encoding and decoding of ASN.1 OpenType values.
 */
class BerOpenType extends BerPrimitive {

    /**
     * Single shared instance handed out by createInstance, so encode and decode must keep no
     * per-call state in fields.
     */
    static BerOpenType c_primitive = new BerOpenType(); // reusable instance

    // Constructor.
    BerOpenType() {
    }

    /**
     * Encodes an OpenType, either from its decoded value or from its encoded bytes.
     * 
     * @param coder
     *            the BER coder invoking this method.
     * @param value
     *            the Java Object containing the value to be encoded.
     * @param typeInfo
     *            the typeInfo related to the value to be encoded.
     * @param os
     *            the JavaOutputStream to encode this value.
     * @return long
     */
    public long encode(BerCoder coder, AbstractData value, TypeInfo typeInfo, OutputStream os)
        throws EncoderException, IOException {

        long xtot = 0;
        int cb;
        byte buf[];
        OpenType ot = (OpenType)value;

        // Encoded bytes take precedence: the decoded value is encoded only when there are no
        // encoded bytes, even if both are set. Without option 8, and unless a subclass overrides
        // ignoreAutoEncDecOption, a decoded-only value is reported as a zero-length open type.
        if (null == (buf = ot.getEncodedValue()) &&
            ((AbstractData)(null) != ot.getDecodedValue())) {

            // option 8: automatic encoding/decoding of open types
            if (!coder.getOption(8) &&
                !ignoreAutoEncDecOption()) {

                /* raise appropriate exception for null buffer and decValue */
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
            }


            TypeInfo decTypeInfo = null;
            try {
                /* encode the decoded value */
                decTypeInfo = ((AbstractData)ot.getDecodedValue()).getTypeInfo();
            } catch (Exception e) {
                // Any failure while reading the decoded value's type info surfaces as an
                // EncoderException.
                throw EncoderException.wrapException (e);
            }
            
            // The field trace marker goes before the value in indefinite-length mode and after it
            // in definite-length mode. This is the same convention the sequence encoder uses for
            // its components.
            if (!coder.usingDefiniteLength() && coder.tracingEnabled()) {
                coder.trace(new BerTraceField(""));
            }
            xtot += coder.encodeValue((AbstractData)ot.getDecodedValue(), decTypeInfo, os, null, -1);
            if (coder.usingDefiniteLength() && coder.tracingEnabled()) {
                coder.trace(new BerTraceField(""));
            }
        } else {
            // Also reached when both the encoded bytes and the decoded value are null, which ends
            // in the zero-length exception below.
            cb = ((null == buf) ? 0  : buf.length);

            if (cb == 0) {
                /* raise the appropriate exception for a zero length buffer */
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
            }

            if (coder.tracingEnabled() && buf != null) {
                BerDebug.debugOctets(buf, 0, cb, coder);
            }

            // The bytes are written as they are, with no tag or length added. decode stores the
            // complete encoding (tag, length and contents), so the buffer is already a full
            // element.
            xtot += coder.writeBytes(buf, cb, os);
        }

        return xtot;
    }


    /**
     * Decodes an ASN.1 OpenType value. When automatic decoding is enabled and the type can be
     * resolved, the value is decoded; otherwise the complete encoding (tag, length and contents)
     * is stored in the value as encoded bytes.
     * 
     */
    public AbstractData decode(BerCoder coder, AbstractData value, TypeInfo typeInfo, DecoderInputStream is)
        throws DecoderException, IOException {
        OpenType ot = (OpenType)value;
        /* auto enc/dec (option 8) */
        if (coder.getOption(8) &&
            (typeInfo instanceof OpenTypeInfo)) {

            // Resolution, the tag check and the nested decode share one handler, so the
            // tag-mismatch DecoderException below is also passed through wrapException.
            try {
                OpenTypeInfo openTypeInfo = (OpenTypeInfo)typeInfo;
                // A null result is not an error: control falls through to storing the raw bytes.
                TypeInfo decodedOpenTypeInfo = coder.getResolver().resolve
                    (ot, openTypeInfo);

                if (null != decodedOpenTypeInfo) {
                    // Records whether the enclosing decoder has already consumed the tag, so
                    // decodeValue does not read it a second time.
                    boolean u = coder.isTagDecoded();
                    Tags t = decodedOpenTypeInfo.getTags();
                    /*
                     * an already decoded tag must match the first tag of the resolved type
                     */
                    if (u && t != null && t.count() > 0 && coder.getTag() != t.getTag(0)) {
                        /* raise tag mismatch */
                        throw new DecoderException(ExceptionDescriptor._tag_mismatch, null, 
                                                    BerCoder.formatTag(coder.getTag()));
                    }
                    AbstractData decValue = decodedOpenTypeInfo.createInstance(coder.getProject());
                    if (coder.tracingEnabled()) {
                        coder.trace(new BerTraceField(""));
                    }
                    ot.setDecodedValue(coder.decodeValue(decValue, decodedOpenTypeInfo, is, null, -1, u));
                    /* set encoded value to null */
                    ot.setEncodedValue(null);
                    // The encoded bytes were cleared above so that a later encode uses the decoded
                    // value, because encode prefers encoded bytes whenever they are present.
                    return value;
                }
            } catch (Exception e) {
                throw DecoderException.wrapException (e);
            }
        }

        /* auto enc/dec is disabled or could not resolve type */
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // From here on, every octet read from the stream is also copied into baos, so the stored
        // bytes are the element exactly as received.
        is.setCaptureBuffer(baos);

        // If the tag and length were read before capture began, they are missing from baos. They
        // are re-encoded into it so that the stored bytes still start with the header.
        if (coder.isTagDecoded()) {
            coder.reencodeTagAndLength(baos);
            // Skip reencoded header.
            coder.setPositionCorrection(-(baos.size() * 8));
        } else {
            coder.decodeTag(is);
            coder.decodeLength(is);
        }
        /*
         * an open type encoding must start with a tag
         */
        if (coder.getTag() == 0) {
            throw new DecoderException(ExceptionDescriptor._expect_tag, null);
        }

        // The contents are read through the same stream, which fills baos. This must happen before
        // toByteArray and before capture is switched off.
        coder.skipContents(is);
        byte openTypeBytes[] = baos.toByteArray();
        // Capture is switched off so that reads made by the enclosing type are not appended to
        // this value.
        is.setCaptureBuffer(null);

        // trace open type bytes if tracing is enabled
        if (coder.tracingEnabled()) {
            BerDebug.debugOctets(openTypeBytes, 0, openTypeBytes.length, coder);
        }

        // Any earlier decoded value is left as it is. Because encoded bytes take precedence in
        // encode, these bytes are what will be re-encoded.
        ot.setEncodedValue(openTypeBytes);

        return value;
    }

    
    /**
     * Returns whether the decoded value is encoded even when automatic encoding/decoding
     * is disabled.
     *
     */
    public boolean ignoreAutoEncDecOption() {
        // Subclasses return true to encode a decoded value even when option 8 is off.
        return false;
    }

    /**
     * Returns indicator that this element is CONSTRUCTED.
     * 
     * @return boolean true
     */
    public boolean isConstructed(AbstractData value) {
        // An open type always reports the constructed form.
        return (true);
    }

    /**
     * Returns indicator that type can be TAGLESS.
     * 
     * @return boolean
     */
    boolean isTagless() {
        // An open type has no tag of its own: the bytes written already carry the tag of the
        // contained value.
        return (true);
    }

    /**
     * Returns the ASN.1 tag associated with the value. If the type has tags, the first one is
     * returned. Otherwise the tag is obtained from the decoded value, or decoded from the first
     * octets of the encoded bytes.
     * 
     * @param value
     *            the Java Object containing the value whose tag is determined.
     * @param typeInfo
     *            the typeInfo related to the given value.
     * @return short the tag value or 0 (zero) if a tag cannot be derived.
     */

    public short getDataTag(BerCoder coder, AbstractData value, TypeInfo typeInfo)
        throws MetadataException {

        byte octets[];
        AbstractData decValue;
        /* open type has an explicit tag */
        Tags t = typeInfo.getTags();
        if (t != null && t.count() != 0) {
            // A tag declared on the open type itself takes priority over the tag of its content.
            return t.getTag(0);
        }

        OpenType ot = (OpenType)value;
        // This uses the same precedence as encode: encoded bytes first, and the decoded value only
        // when no bytes are present.
        if ((null == (octets = ot.getEncodedValue())) &&
            ((AbstractData)(null) != (decValue = (AbstractData)ot.getDecodedValue()))) {
            /* obtain tag from value */
            return coder.getDataTag(decValue, decValue.getTypeInfo());
        }

        /* or the first tag of encValue */
        int cb = ((null == octets) ? 0 : octets.length);

        // 0 means that no tag can be derived. Callers get the same result for empty bytes and for
        // bytes that cannot be decoded.
        if (cb == 0) {
            /* no tag for a zero length buffer */
            return (short)0;
        }

        short tag = 0;

        // This decodes from a separate stream, so the main input is not moved. However, decodeTag
        // replaces the tag the coder currently holds.
        DecoderInputStream is = new DecoderInputStream(new ByteArrayInputStream(octets));

        try {
            coder.decodeTag(is);
            tag = coder.getTag();
        } catch (Exception e) {
            // Truncated or malformed bytes give 0 instead of an exception.
            tag = 0;
        }

        return tag;
    }


    /**
     * Helper method that handles instantiation of the open type.
     * 
     */
    static BerPrimitive createInstance() {
        // Always returns the same shared instance.
        return c_primitive;
    }
}
