/*
 * Codes open type values in one of two forms: as a complete stored encoding (identifier, length
 * and contents) in a ByteStorage, or as a separately decoded value. Encoding writes the stored
 * bytes unchanged, or encodes the decoded value when no storage exists. Decoding with option 8
 * resolves the actual type and decodes into it, clearing the storage so that a later encode takes
 * the decoded-value path. Otherwise the raw bytes are captured into a new storage. getDataTag
 * reports the tag from the type metadata, the decoded value or the stored bytes, in that order.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeOpenType;
import com.obvivia.asn1.StorageException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.OpenTypeInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The BerHugeOpenType class processes open type values whose complete encoding (identifier,
 * length and contents octets) is held in a ByteStorage.
 */
class BerHugeOpenType extends BerPrimitive {

    static BerHugeOpenType c_primitive = new BerHugeOpenType();

    BerHugeOpenType() {
    }

    /**
     * Writes the stored encoding as it is; without one, the decoded value is encoded when
     * option 8 is set.
     */
    public long encode(BerCoder coder, AbstractData value, TypeInfo typeInfo, OutputStream os)
        throws EncoderException, IOException {
        HugeOpenType ot = (HugeOpenType) value;
        ByteStorage bs = ot.getEncodedValue();
        AbstractData decoded = ot.getDecodedValue();

        // A stored encoding takes precedence; the decoded value is encoded only when there is no
        // storage.
        if (bs == null && decoded != null) {
            if (!coder.getOption(8))
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
            TypeInfo decodedType;
            try {
                decodedType = decoded.getTypeInfo();
            } catch (Exception e) {
                throw EncoderException.wrapException(e);
            }
            long length = coder.encodeValue(decoded, decodedType, os, null, -1);
            if (coder.tracingEnabled())
                coder.trace(new BerTraceField(""));
            return length;
        }

        // A missing storage and an empty storage both give 0, so both are rejected with the same
        // error.
        long size = (bs == null) ? 0 : bs.getSize();
        if (size <= 0)
            throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
        if (coder.tracingEnabled())
            BerDebug.debugHugeOctets(bs, 0, (int) size, coder);
        // false: the storage still belongs to the value, so it must not be freed after writing.
        return coder.writeHugeBytes(bs, 0, size, os, false);
    }

    /**
     * Decodes the value when option 8 is set and its type is resolved; otherwise the complete
     * encoding is copied into a new storage.
     */
    public AbstractData decode(BerCoder coder, AbstractData value, TypeInfo typeInfo, DecoderInputStream is)
        throws DecoderException, IOException {
        HugeOpenType ot = (HugeOpenType) value;
        // If option 8 is off, the type is not open type metadata, or resolve returns null, control
        // falls through to the raw capture below.
        if (coder.getOption(8) && (typeInfo instanceof OpenTypeInfo)) {
            try {
                TypeInfo resolved = coder.getResolver().resolve(ot, (OpenTypeInfo) typeInfo);
                if (resolved != null) {
                    boolean u = coder.isTagDecoded();
                    Tags t = resolved.getTags();
                    // The check runs only when the coder has already read a tag and the resolved
                    // type has tags. It then requires the tag read to equal the resolved type's
                    // first tag.
                    if (u && t != null && t.count() > 0 && coder.getTag() != t.getTag(0))
                        throw new DecoderException(ExceptionDescriptor._tag_mismatch, null,
                                                   BerCoder.formatTag(coder.getTag()));
                    AbstractData decValue = resolved.createInstance(coder.getProject());
                    if (coder.tracingEnabled())
                        coder.trace(new BerTraceField(""));
                    ot.setDecodedValue(coder.decodeValue(decValue, resolved, is, null, -1, u));
                    // Clearing the storage keeps only one form present, so encode and getDataTag
                    // use the decoded value.
                    ot.setEncodedValue(null);
                    return value;
                }
            } catch (Exception e) {
                throw DecoderException.wrapException(e);
            }
        }

        OutputStream writer = null;
        try {
            ByteStorage bs = (ByteStorage) coder.allocate(value, 0);
            writer = bs.getWriter(false);
            HugeOpenTypeDecoderStream capture = new HugeOpenTypeDecoderStream(is, writer);
            // A tag and length the coder has already consumed cannot pass through the capture
            // stream again, so they are re-encoded into the storage. Otherwise they are read
            // through the capture stream.
            if (coder.isTagDecoded()) {
                coder.reencodeTagAndLength(writer);
            } else {
                coder.decodeTag(capture);
                coder.decodeLength(capture);
            }
            // A tag of 0 means no identifier octets were found where the encoding should start.
            if (coder.getTag() == 0)
                throw new DecoderException(ExceptionDescriptor._expect_tag, null);
            coder.skipContents(capture);
            // The writer is closed before the storage is traced or stored. Nulling it stops the
            // finally block from closing it a second time.
            writer.close();
            writer = null;
            if (coder.tracingEnabled())
                BerDebug.debugHugeOctets(bs, 0, (int) bs.getSize(), coder);
            ot.setEncodedValue(bs);
        } catch (StorageException e) {
            throw DecoderException.wrapException(e);
        } finally {
            if (writer != null)
                writer.close();
        }
        return value;
    }

    public boolean isConstructed(AbstractData value) {
        return true;
    }

    boolean isTagless() {
        return true;
    }

    /**
     * The first tag of the type, else the tag of the decoded value, else the tag of the stored
     * encoding; 0 if there is none.
     */
    public short getDataTag(BerCoder coder, AbstractData value, TypeInfo typeInfo)
        throws MetadataException {
        // A tag fixed by the type metadata wins over anything in the value itself.
        Tags t = typeInfo.getTags();
        if (t != null && t.count() != 0)
            return t.getTag(0);

        HugeOpenType ot = (HugeOpenType) value;
        ByteStorage bs = ot.getEncodedValue();
        AbstractData decoded = ot.getDecodedValue();
        if (bs == null && decoded != null)
            return coder.getDataTag(decoded, decoded.getTypeInfo());
        if (bs == null)
            return 0;

        InputStream in = null;
        try {
            in = bs.getReader();
            // Only the identifier at the start of the stored bytes is read. Any failure is
            // reported as tag 0 rather than thrown.
            return coder.decodeTag(new DecoderInputStream(in));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                // the tag is known already
            }
        }
    }
}
