/*
 * Encodes and decodes an OCTET STRING that holds a contained value. With no encoding rules on the
 * type, the contained value is written as its own XML element in place of the octets. With rules,
 * another coder turns the value into bytes, which the inherited octet-string encoder writes.
 * Decoding peeks for a start or empty tag to choose the XML form. Otherwise it reads the octets
 * through EXerOctetString and, when option 32 is on, decodes them again with a second coder. A
 * failure while decoding zero bytes is reported as an empty contents error.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XTags;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class EXerContainingOctetString extends EXerOctetString {

    protected EXerContainingOctetString() {
    }

    /**
     * The contained value is only encoded when the value holds no bytes of its own, has a decoded
     * value, and option 32 is on. Otherwise the existing bytes are written unchanged.
     */
    public void encode(EXerCoder coder, AbstractData data, TypeInfo info, EXerWriter wr) throws EncoderException {
        boolean need_restore_contents = false;
        ContainingOctetString v = (ContainingOctetString)data;

        try {
            AbstractData dv = (AbstractData)v.getDecodedValue();
            if (v.byteArrayValue() == null && dv != null) {
                if (coder.getOption(32)) {

                    ContainingOctetStringInfo cinfo = (ContainingOctetStringInfo)info;
                    XTags itags = coder.getXERInstructions(cinfo);
                    TypeInfo cinfo0 = cinfo.getContainedType();
                    boolean token_list = (itags != null && itags.isList());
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

                        // Returning here skips super.encode, so no hexadecimal octet text is
                        // written for this value.
                        return;
                    } else {
                        GenericCoder new_coder = coder.getCoder(encoding_info);
                        if (new_coder != null) {

                            if (coder.tracingEnabled()) {
                                coder.trace(new EXerTraceBeginContaining(new_coder));
                            }

                            ByteArrayOutputStream fo = new ByteArrayOutputStream();
                            // The contained value is produced as whole bytes, so unlike the
                            // bit-string form no separate bit count is kept.
                            new_coder.encode(dv, fo, cinfo0);

                            if (coder.tracingEnabled()) {
                                coder.trace(new EXerTraceEndContaining(new_coder));
                            }

                            // set byte[] contents and flag for restoration when done
                            need_restore_contents = true;
                            byte[] ddd = fo.toByteArray();
                            // need_restore_contents is already true, so the finally block clears
                            // these temporary bytes even if validation throws.
                            v.setValue(ddd);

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
                // Clearing the bytes leaves the value in its decoded form, as the caller passed it
                // in.
                v.setValue(null);
            }
        }
    }

    /**
     * Only DecoderException is declared: I/O errors from the tokenizer are caught below and
     * wrapped as well.
     */
    public AbstractData decode(EXerCoder coder, AbstractData data, TypeInfo info, EXerReader rd) throws DecoderException {
        ContainingOctetString v = (ContainingOctetString)data;
        ContainingOctetStringInfo cinfo = (ContainingOctetStringInfo)info;
        EncodedBy encoded_by = cinfo.getEncodedBy();
        // Stays -1 unless the byte re-decode is reached. It then holds the number of bytes handed
        // to the second coder.
        int savecount = -1;

        try {

            if (encoded_by == null) {
                OpenTypeDecoderStream odec_stream = null;
                boolean use_open_types = ((coder.getOption(32))
                && (coder.getOption(4096)));
                if (use_open_types) {
                    odec_stream = new OpenTypeDecoderStream(rd);
                    rd = odec_stream;
                }

                int token;

                // interrogate stream to determine if we have an element
                token = coder.nextToken(rd, 0);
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

            // Reached when no element follows, or when rules are attached: the octets are read as
            // an ordinary octet string first.
            super.decode(coder, v, info, rd);
            if (coder.getOption(32)) {
                TypeInfo cinfo0 = cinfo.getContainedType(coder.getProject());
                if (cinfo0 != null) {
                    if (encoded_by == null) {
                        // Without rules on the type, the contained bytes are decoded with the
                        // coder's own encoding rules.
                        encoded_by = (EncodedBy)coder.getEncodingRules();
                    }
                    GenericCoder new_coder = coder.getCoder(encoded_by);
                    if (new_coder != null) {
                        if (coder.tracingEnabled()) {
                            coder.trace(new EXerTraceBeginContaining(new_coder));
                        }
                        if (coder.constraintsEnabled()) {
                            coder.decValidate(v, info);
                        }
                        ByteArrayInputStream bios = new ByteArrayInputStream(v.byteArrayValue());
                        // Recorded before decoding, so the catch block can tell an empty byte
                        // string apart from other failures.
                        savecount = bios.available();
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
        } catch (Exception ex) {
            // With savecount 0, the failure is reported as a zero-length contents error. At -1 or
            // any positive count, the original exception is wrapped instead.
            if (savecount == 0) {
                throw new DecoderException(ExceptionDescriptor._zero_length_ContentsConst, null);
            }
            throw DecoderException.wrapException(ex);
        }

        return v;
    }

    public static EXerContainingOctetString c_primitive = new EXerContainingOctetString();
}
