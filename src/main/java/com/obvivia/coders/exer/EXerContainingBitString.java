/*
 * Encodes and decodes a BIT STRING that holds a contained value. With no encoding rules attached
 * to the type, the contained value is written as its own XML element in place of the bits. With
 * rules attached, another coder turns the value into bits, which the inherited bit-string encoder
 * then writes. Decoding peeks at the next token: a start or empty tag means the contained value is
 * read as XML. Otherwise the bits are read by EXerBitString and, when option 32 is on, decoded by
 * a second coder into the contained value.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EXerContainingBitString extends EXerBitString {

    protected EXerContainingBitString() {
    }

    /**
     * The contained value is only encoded when the value holds no bits of its own, has a decoded
     * value, and option 32 is on. Otherwise the existing bits are written unchanged by
     * super.encode.
     */
    public void encode(EXerCoder coder, AbstractData data, TypeInfo info, EXerWriter wr) throws EncoderException {
        boolean need_restore_contents = false;
        ContainingBitString v = (ContainingBitString)data;

        try {
            AbstractData dv = (AbstractData)v.getDecodedValue();
            if (v.byteArrayValue() == null && dv != null) {
                if (coder.getOption(32)) {

                    ContainingBitStringInfo cinfo = (ContainingBitStringInfo)info;
                    coder.getXERInstructions(cinfo);
                    TypeInfo cinfo0 = cinfo.getContainedType();
                    if (cinfo0 == null) {
                        // Without a contained type in the metadata, the decoded value's own type
                        // information is used instead.
                        cinfo0 = dv.getTypeInfo();
                    }
                    EncodedBy encoding_info = cinfo.getEncodedBy();
                    if (encoding_info == null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new EXerTraceField("CONTAINING"));
                        }

                        String tag = coder.getElementName(cinfo0, true, null);
                        XNamespace ns = coder.getElementNamespace(cinfo0);

                        // encode directly to the output
                        wr.addNewline();
                        coder.encodeValue(dv, cinfo0, wr, null, -1, tag, ns);
                        wr.addNewline();

                        // Returning here skips super.encode, so no bit-string text is written for
                        // this value.
                        return;
                    } else {
                        GenericCoder new_coder = coder.getCoder(encoding_info);
                        if (new_coder != null) {

                            if (coder.tracingEnabled()) {
                                coder.trace(new EXerTraceBeginContaining(new_coder));
                            }

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            BitOutput fo = new BitOutput(baos);
                            new_coder.encode(dv, fo, cinfo0);
                            // The bit count is stored together with the bytes, so a contained
                            // encoding whose length is not a multiple of 8 keeps its exact size.
                            int enc_bits_remaining = fo.bitsWritten();
                            fo.close();

                            if (coder.tracingEnabled()) {
                                coder.trace(new EXerTraceEndContaining(new_coder));
                            }

                            // set byte[] contents and flag for restoration when done
                            need_restore_contents = true;
                            // The flag is set before setValue, so the finally block clears the
                            // temporary bits even if validation throws.
                            v.setValue(baos.toByteArray(), enc_bits_remaining);

                            if (coder.constraintsEnabled()) {
                                coder.encValidate(v, info);
                            }
                        }
                    }
                }
            }
            super.encode(coder, v, info, wr);
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        } finally {
            if (need_restore_contents) {
                // The bits existed only for this call. Clearing them leaves the value in its
                // decoded form for the caller.
                v.setValue(null, 0);
            }
        }
    }

    public AbstractData decode(EXerCoder coder, AbstractData data, TypeInfo info, EXerReader rd)
            throws DecoderException, java.io.IOException {
        ContainingBitString v = (ContainingBitString)data;
        ContainingBitStringInfo cinfo = (ContainingBitStringInfo)info;
        EncodedBy encoded_by = cinfo.getEncodedBy();

        try {
            if (encoded_by == null) {
                OpenTypeDecoderStream odec_stream = null;
                // With options 32 and 4096 both set, the reader is wrapped so the text consumed
                // while decoding the contained value is saved and later stored as the value's
                // bytes.
                boolean use_open_types = ((coder.getOption(32))
                && (coder.getOption(4096)));
                if (use_open_types) {
                    odec_stream = new OpenTypeDecoderStream(rd);
                    rd = odec_stream;
                }

                // interrogate stream to determine if we have an element
                int token = coder.nextToken(rd, 0);
                // The token is only peeked. Pushing it back lets decodeValue read the tag itself.
                coder.pushbackToken();
                // 9: empty element tag, 4: start tag
                if (token == 9 || token == 4) {
                    TypeInfo cinfo0 = cinfo.getContainedType(coder.getProject());
                    ETokenizer.Tag tag = coder.getTagToken();
                    AbstractData dv = (AbstractData)cinfo0.createInstance(coder.getProject());
                    if (coder.tracingEnabled()) {
                        coder.trace(new EXerTraceField("CONTAINING"));
                    }

                    AbstractData dv1 = coder.decodeValue(dv, cinfo0, rd, null, -1, tag, false);
                    v.setDecodedValue(dv1);
                    if (use_open_types) {
                        v.setValue(odec_stream.getSavedBytes());
                    }
                    return v;
                }
            }

            // Reached when no element follows, or when rules are attached: the bits are first read
            // as an ordinary bit string.
            super.decode(coder, v, info, rd);
            if (coder.getOption(32)) {
                TypeInfo cinfo0 = cinfo.getContainedType(coder.getProject());
                if (cinfo0 != null) {
                    if (encoded_by == null) {
                        // Without rules on the type, the contained bits are decoded with the
                        // coder's own encoding rules.
                        encoded_by = (EncodedBy)coder.getEncodingRules();
                    }
                    GenericCoder new_coder = coder.getCoder(encoded_by);
                    if (new_coder != null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new EXerTraceBeginContaining(new_coder));
                        }
                        if (coder.constraintsEnabled()) {
                            // Constraints are checked on the raw bits before they are decoded into
                            // the contained value.
                            coder.decValidate(v, info);
                        }
                        BitInput bios = new BitInput(v.byteArrayValue(), v.getSize());
                        AbstractData dv = new_coder.decode(bios, cinfo0);
                        if (coder.tracingEnabled()) {
                            coder.trace(new EXerTraceEndContaining(new_coder));
                        }
                        if (coder.getOption(4096)) {
                            /* store element in container. */
                            v.pokeDecodedValue(dv);
                        } else {
                            v.setDecodedValue(dv);
                        }
                    }
                }
            }
            return v;
        } catch (Exception ex) {
            // Any failure, including one from the second coder, is rethrown wrapped as a
            // DecoderException.
            throw DecoderException.wrapException(ex);
        }
    }

    public static EXerContainingBitString c_primitive = new EXerContainingBitString();
}
