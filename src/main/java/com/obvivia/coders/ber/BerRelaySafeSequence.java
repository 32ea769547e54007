package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A SEQUENCE that keeps unrecognised extension fields as raw bytes and writes them back at the
 * insertion point.
 */
public class BerRelaySafeSequence extends BerSequence {

    static BerRelaySafeSequence c_primitive = new BerRelaySafeSequence(); // reusable instance

    protected BerRelaySafeSequence() {
        super();
    }

    /**
     * Notifies the sequence object that it is to encode its value. The coder calls this method to
     * encode the value.
     * 
     * @param coder
     *            the coder that controls the encoding of this sequence.
     * @param value
     *            a RelaySafe instance to be encoded.
     * @param typeInfo
     *            the type information associated with the value.
     * @param os
     *            the OutputStream where the coder writes the encoding.
     * @return the total length of the contents octets.
     * @exception com.obvivia.coders.EncoderException
     *                an encoding error occurred.
     * @exception IOException
     *                an I/O error occurred.
     */
    public long encode(BerCoder coder, AbstractData value, TypeInfo typeInfo, OutputStream os)
        throws EncoderException, IOException {
        long xtot = 0;
        AbstractCollection csv = (AbstractCollection)value;
        SequenceInfo seqInfo = (SequenceInfo)typeInfo;
        Fields sfiv = seqInfo.getFields();
        // An insertion point of 0 places the unknown extensions after every field.
        int extPoint = seqInfo.insertionPoint();

        try {
            final int nRootFields = sfiv.count();

            if (seqInfo.isExtensible()) {
                // verify that this value is the appropriate extension type
                checkExtensions(csv, sfiv);
            }

            // With definite length the fields are written last to first, so extensions placed at
            // the end are emitted before the loop.
            if (coder.usingDefiniteLength() && extPoint == 0) {
                // encode the unknown extension from the internal buffer
                xtot += encodeUnknownExtensions(coder, value, os);
            }

            for (int x = 0; x < nRootFields; x++) {
                FieldInfo fi;

                // with definite length the components are visited from last
                // to first, otherwise from first to last
                if (!coder.usingDefiniteLength()) {
                    // In forward order the extensions are written just before the field with index
                    // extPoint - 1.
                    if (x == extPoint - 1) {
                        // encode the unknown extension from the internal buffer
                        xtot += encodeUnknownExtensions(coder, value, os);
                    }
                    fi = sfiv.getFieldInfo(x);
                } else {
                    if (nRootFields - x - 1 == extPoint - 2) {
                        // encode the unknown extension from the internal buffer
                        xtot += encodeUnknownExtensions(coder, value, os);
                    }
                    fi = sfiv.getFieldInfo(nRootFields - x - 1);
                }

                int fid = fi.getFieldId();

                // Removed fields are never encoded, even if a component is present.
                if (fi.isRemoved()) {
                    continue;
                }

                if (fi.isOptional() && !csv.componentIsPresent(fid)) {
                    continue;
                }

                // Absent extension fields produce no output.
                if (fi.isExtension() && !csv.componentIsPresent(fid)) {
                    // skip absent extension fields
                    continue;
                }

                // avoid encoding the Extension Container used for the other
                // end of the relay or tunnel
                if (needSkipField(csv, fi)) {
                    // This skips the extension container kept for the other end of a relay or
                    // tunnel.
                    continue;
                }

                // Indicate field beginning if tracing.
                if (!coder.usingDefiniteLength() && coder.tracingEnabled()) {
                    coder.trace(new BerTraceField(fi.getFieldName()));
                }
                xtot += coder.encodeValue(csv.getComponent(fid), fi.getTypeInfo(), os, fi, -1);
                // Indicate field ending if tracing.
                if (coder.usingDefiniteLength() && coder.tracingEnabled()) {
                    coder.trace(new BerTraceField(fi.getFieldName()));
                }


                // encode the unknown extension from the internal buffer
                if (coder.usingDefiniteLength() && extPoint == 1 && nRootFields - x - 1 == extPoint - 1) {
                    xtot += encodeUnknownExtensions(coder, value, os);
                }
            }
            // In indefinite-length mode, extensions placed at the end follow the last field.
            if (!coder.usingDefiniteLength() && extPoint == 0) {
                // encode the unknown extension from the internal buffer
                xtot += encodeUnknownExtensions(coder, value, os);
            }

        } catch (MetadataException e) {
            throw EncoderException.wrapException(e);
        }

        return xtot;
    }

    /**
     * Stores the octets of an unknown extension in the value together with the ID of the
     * decoding coder.
     * 
     * @param coder
     *            the coder that controls the decoding of this sequence.
     * @param is
     *            the InputStream instance.
     * @param csv
     *            the sequence value to update.
     * @exception DecoderException
     *                an error occurred decoding the value.
     * @exception IOException
     *                an I/O error occurred.
     */
    protected void skipContents(BerCoder coder, DecoderInputStream is, AbstractCollection csv)
        throws DecoderException, IOException {

        // The extension bytes are kept, and this coder is recorded as the relay ID.
        byte unknownExtension[] = coder.decodeUnknownExtension(is);
        // add the extension to the value
        ((RelaySafe)csv).addUnknownExtension(unknownExtension);
        ((RelaySafe)csv).setRelayID(coder.toString());
    }

    /**
     * Returns a boolean value that indicates whether the sequence has any unknown extensions.
     * 
     * @param value
     *            the abstract data to inspect.
     * @return a boolean that indicates whether there are one or more unknown extensions.
     */
    protected boolean checkUnknownExtensions(AbstractCollection value) {
        // returns whether the value has any unknown extension fields
        return ((RelaySafe)value).numberOfUnknownExtensions() != 0;
    }

    
    /**
     * Helper method that handles instantiation of the relay safe sequence.
     */
    static BerPrimitive createInstance () {
        // Always returns the same shared instance.
        return c_primitive;
    }
}
