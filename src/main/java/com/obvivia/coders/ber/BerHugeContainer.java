/*
 * Encodes and decodes a SEQUENCE OF or SET OF whose elements are kept in an ObjectStorage, one
 * element at a time through the BerCoder's encodeValue and decodeValue. Encoding reads elements
 * from the storage reader. It either streams them straight to the output or, when the coder uses
 * definite lengths, buffers them through OSSRevOutputStream into a temporary ByteStorage and
 * copies that out at the end. Decoding walks the contents until the definite length is used up or
 * an end-of-contents marker appears, writing each element into a newly allocated ObjectStorage
 * that is then set on the container. Readers and writers opened here are closed on both success
 * and failure paths.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.ObjectReader;
import com.obvivia.asn1.ObjectStorage;
import com.obvivia.asn1.ObjectWriter;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.StorageException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encoder and decoder for BER huge SEQUENCE OF or SET OF.
 * 
 * @see com.obvivia.coders.ber.BerCoder
 */

public class BerHugeContainer extends BerPrimitive {

    /**
     * The default coder instance for HugeContainer.
     */

    public static BerHugeContainer c_primitive = new BerHugeContainer();

    /**
     * Protected constructor called only by derived classes in this package.
     */

    protected BerHugeContainer() {
    }

    /**
     * Encodes the given data as a BER huge collection.
     * 
     * @param coder
     * @param data
     * @param tinfo
     * @param out
     * @return
     * @throws EncoderException
     * @throws IOException
     */

    @Override
    public long encode(BerCoder coder, AbstractData data, TypeInfo tinfo,
            OutputStream out) throws EncoderException, IOException {

        long total = 0;
        HugeContainer dyn = (HugeContainer) data;
        ObjectStorage os = dyn.objectStorageValue();
        ObjectReader reader = null;
        TypeInfo etinfo;
        int count;
        int i;
        boolean isIndefLen = false;
        OutputStream storageWriter = null;
        OSSRevOutputStream revOut = null;
        ByteStorage bsmem = null;
        OutputStream valout;
        ContainerInfo containerInfo = (ContainerInfo) tinfo;

        try {
            count = dyn.getSize();
            // A negative size means the element count is unknown, so the loop below runs until the
            // reader has no more objects instead of counting up to the size.
            isIndefLen = (count < 0);

            // An unknown count cannot be combined with definite lengths, so that case fails before
            // any storage is opened.
            if (coder.usingDefiniteLength() && isIndefLen) {
                throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
            }

            reader = os.getReader();
            etinfo = containerInfo.getElementType();

            // Without definite lengths, elements go straight to out. Otherwise each element is
            // written through OSSRevOutputStream into a temporary ByteStorage, which is copied to
            // out once all elements are done.
            if (!coder.usingDefiniteLength()) {
                valout = out;
            } else {
                bsmem = (ByteStorage) coder.allocate(0);
                storageWriter = bsmem.getWriter(false);
                revOut = new OSSRevOutputStream(storageWriter);
                valout = revOut;
            }

            // Example: a size of 3 encodes elements 0, 1 and 2, while a size of -1 keeps going
            // while hasMoreObjects returns true. total sums the byte counts returned by
            // encodeValue, so it covers only the element encodings.
            for (i = 0; (isIndefLen) ? reader.hasMoreObjects() : (i < count); i++) {
                // The trace entry for an element comes before its encoding in forward mode and
                // after it in definite-length mode.
                if (!coder.usingDefiniteLength() && coder.tracingEnabled()) {
                    coder.trace(new BerTraceElement(i));
                }

                total += coder.encodeValue((AbstractData) reader.readObject(),
                        etinfo, valout, null, i);

                // Flushing after each element pushes its bytes into the storage writer, which is
                // read back once the loop ends.
                if (coder.usingDefiniteLength()) {
                    revOut.flush();
                    revOut.reset();
                }

                if (coder.usingDefiniteLength() && coder.tracingEnabled()) {
                    coder.trace(new BerTraceElement(i));
                }
            }

            // The storage writer is closed before its bytes are copied out, and it is set to null
            // so the finally block does not close it again; exactly total bytes from offset 0 are
            // copied.
            if (coder.usingDefiniteLength()) {
                storageWriter.close();
                storageWriter = null;
                coder.writeHugeBytes(bsmem, 0, total, out, true);
            }
        } catch (StorageException | MetadataException exc) {
            // Storage and metadata failures are rethrown as EncoderException, while an IOException
            // passes through unchanged.
            throw EncoderException.wrapException(exc);
        } finally {
            // The temporary storage writer is closed here only if encoding failed before it was
            // closed above.
            if (storageWriter != null) {
                try {
                    storageWriter.close();
                } catch (IOException ignore) {
                }
            }
            // The element reader is closed on every path, whether encoding succeeded or failed.
            if (reader != null) {
                reader.close();
            }
        }

        return total;
    }

    /**
     * Decodes a BER huge collection.
     * 
     * @param coder
     * @param data
     * @param tinfo
     * @param in
     * @return 
     * @throws com.obvivia.coders.DecoderException
     * @throws java.io.IOException
     */
    @Override
    public AbstractData decode(BerCoder coder, AbstractData data,
            TypeInfo tinfo, DecoderInputStream in)
            throws DecoderException, IOException {

        AbstractData elem;
        ObjectWriter writer = null;

        try {
            // The length from the container's header selects the mode: 0 or more is a definite
            // length in bytes, and a negative value means indefinite length ended by an
            // end-of-contents marker.
            long lengthLimit = coder.getLength();
            boolean isDefLen = lengthLimit >= 0;

            ContainerInfo containerInfo = (ContainerInfo) tinfo;
            TypeInfo etinfo = containerInfo.getElementType(coder.getProject());
            Tags tags = etinfo.getTags();
            int i = 0;

            HugeContainer dyn = (HugeContainer) data;

            ObjectStorage os;
            boolean isOpenType = false;

            try {
                elem = etinfo.createInstance(coder.getProject());
                // A prototype element is created only to detect an untagged open type; such
                // elements can carry any tag, so the tag check below is skipped for them.
                isOpenType = (elem instanceof OpenType) && 
                             (tags == null || tags.count() == 0);
                os = (ObjectStorage) coder.allocate(data, 2);
                writer = os.getWriter(false);
            } catch (Exception except) {
                // Any failure while creating the prototype or while allocating and opening the
                // ObjectStorage is wrapped as a DecoderException.
                throw DecoderException.wrapException(except);
            }

            long remaining = lengthLimit;
            long startPos = in.count();

            // The container must use the constructed form, so a primitive encoding fails before
            // any element is read.
            if (!coder.isConstructed()) {
                throw new DecoderException(ExceptionDescriptor._expec_constr_fnd_prim, null);
            }

            for (;;) {
                // The bytes consumed since the last check, element tags and lengths included, are
                // taken from remaining. Example: a length of 10 with elements of 4 and 6 bytes
                // gives 10, then 6, then 0, so the loop ends after the second element.
                if (isDefLen) {
                    long endPos = in.count();
                    remaining -= (endPos - startPos);
                    startPos = endPos;

                    if (remaining <= 0) {
                        break;
                    }
                }

                // The tag and length are read into the coder before deciding whether they start an
                // element or the end marker.
                coder.decodeTag(in);
                short tagInt = coder.getTag();

                coder.decodeLength(in);
                long l = coder.getLength();

                // A zero tag in indefinite length form is the end-of-contents marker
                if (isDefLen || tagInt != 0) {
                    // Only the first tag of the element type is compared. The message numbers
                    // elements from 1, so a mismatch on i = 2 reports element #3.
                    if (!isOpenType && tags != null && tags.count() > 0 &&
                        tagInt != tags.getTag(0)) {
                        throw new DecoderException(ExceptionDescriptor._tag_mismatch, 
                                "element #" + (i + 1), BerCoder.formatTag(tagInt));
                    }

                    try {
                        // Each element gets a fresh instance from the container rather than
                        // reusing the prototype.
                        elem = dyn.createInstance();
                    } catch (Exception except) {
                        throw DecoderException.wrapException(except);
                    }

                    if (coder.tracingEnabled()) {
                        coder.trace(new BerTraceElement(i));
                    }

                    Object val = coder.decodeValue(elem, etinfo, in, null, i, true);

                    // Each decoded value is appended to the object storage in decoding order, and
                    // i counts the elements read so far.
                    writer.writeObject(val);

                    i++;
                } else {
                    // In indefinite mode a zero tag must have zero length to count as
                    // end-of-contents; any other length is rejected.
                    if (l != 0) {
                        throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
                    } else {
                        break;
                    }
                }
            }

            // The writer is set to null even when close fails, so the catch block below does not
            // close it a second time.
            try {
                writer.close();
                writer = null;
            } catch (Throwable e) {
                writer = null;
                throw e;
            }

            // The container receives the storage only after its writer has been closed
            // successfully.
            dyn.setValue(os);
        } catch (Exception ex) {
            // A writer still open here is closed, and if that close fails its exception replaces
            // the original one before wrapping.
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ex2) {
                    ex = ex2;
                }
            }
            throw DecoderException.wrapException(ex);
        }

        return data;
    }

    @Override
    public boolean isConstructed(AbstractData data) {
        // Always reports the constructed form, whatever the element count.
        return true;
    }

    /**
     * Adds a trace entry for element i; encode and decode create their trace entries inline
     * instead.
     */
    protected void trace(BerCoder coder, int i) {
        coder.trace(new BerTraceElement(i));
    }
}
