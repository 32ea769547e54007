/*
 * Shared encoder for SEQUENCE and SET values. It walks the field metadata in declaration order and
 * writes each component on its own indented line. Removed fields are skipped, absent optionals are
 * omitted, and a default value is substituted when the coder is not basic. For extensible types,
 * checkExtensions runs before any output. It rejects a value in which a present extension follows
 * an absent mandatory one. Subclasses can override checkUnknownExtensions, skipContents and
 * traceUnknownExtension. encodeUnknownExtensions writes relayed unknown extensions as raw bytes,
 * but only from the endpoint that decoded them.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.RelaySafe;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * XER codec primitive for encoding and decoding SEQUENCE and SET values.
 */
abstract class XerCollection extends XerPrimitive {
    protected XerCollection() {
    }

    /**
     * Encode a SEQUENCE or SET value.
     * 
     * @param coder The coder invoking this primitive.
     * @param data The value/object to encode.
     * @param info The ASN.1 type information of the value.
     * @param stream Output stream to encode the value into.
     * @throws EncoderException
     * @throws IOException
     */
    public void encode(XerCoder coder, AbstractData data, TypeInfo info,
            XerWriter stream) throws EncoderException, IOException {
        AbstractCollection coll = (AbstractCollection)data;
        CollectionInfo collInfo = (CollectionInfo)info;
        Fields fields = collInfo.getFields();
        // Counts written components, so that an empty collection gets no trailing newline.
        int encodedFields = 0;

        try {
            int nfields = fields.count();

            if (collInfo.isExtensible()) {
                // Runs before anything is written, so a rejected value produces no partial output.
                checkExtensions(coll, fields);
            }

            coder.indent();
            for (int ii = 0; ii < nfields; ++ii) {
                FieldInfo fieldInfo = fields.getFieldInfo(ii);
                // Components are looked up by field id, not by loop position.
                int fieldNumber = fieldInfo.getFieldId();
                AbstractData component;

                if (fieldInfo.isRemoved()) {
                    continue;
                }

                // Mandatory fields always take the stored component; optional ones do so only when
                // present.
                if (!fieldInfo.isOptional()
                        || coll.componentIsPresent(fieldNumber)) {
                    component = coll.getComponent(fieldNumber);
                }
                else {
                    // encode the default value in canonical encodings otherwise skip (absent) the field
                    if (fieldInfo.hasDefault() && !coder.isBasic()) {
                        component = fieldInfo.getDefaultValue();
                    }
                    else {
                        continue;
                    }
                }

                // Default values for absent extensions are dropped here. Example: an absent
                // optional extension with a default gets its default assigned above, but fails
                // this test and is not written.
                if (!fieldInfo.isExtension() || coll.componentIsPresent(fieldNumber)) {
                    if (coder.tracingEnabled())
                        coder.trace(new XerTraceField(fieldInfo.getFieldName()));

                    coder.newline(stream);
                    coder.encodeValue(component, fieldInfo.getTypeInfo(),
                            stream, fieldInfo, -1, fieldInfo.getFieldName());

                    ++encodedFields;
                }
            }

            coder.undent();
            // With no components written, the value stays on one line.
            if (encodedFields > 0)
                coder.newline(stream);
        } catch (MetadataException e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Scans the extension fields in order and remembers the first absent mandatory one. Example:
     * if e1 is mandatory and absent and the later e2 is present, encoding fails naming e1.
     */
    protected void checkExtensions(AbstractCollection coll, Fields fields)
            throws EncoderException, MetadataException {
        FieldInfo firstAbsentExtension = null;
        final int nfields = fields.count();
        int ii;

        for (ii = 0; ii < nfields; ++ii) {
            FieldInfo fieldInfo = fields.getFieldInfo(ii);
            int fieldNumber = fieldInfo.getFieldId();

            if (fieldInfo.isRemoved() || !fieldInfo.isExtension())
                continue;

            if (!coll.componentIsPresent(fieldNumber)) {
                if (!fieldInfo.isOptional() && firstAbsentExtension == null)
                    firstAbsentExtension = fieldInfo;
                continue;
            }

            if (firstAbsentExtension != null) {
                throw new EncoderException(ExceptionDescriptor._mandatory_field,
                        null, firstAbsentExtension.getFieldName());
            }
        }

        // The base hook returns false, so an absent mandatory extension with no present extension
        // after it is accepted. A subclass returning true makes it an error as well.
        if (!checkUnknownExtensions(coll))
            return;

        if (firstAbsentExtension != null) {
            throw new EncoderException(ExceptionDescriptor._mandatory_field,
                    null, firstAbsentExtension.getFieldName());
        }
    }

    // Skips the contents of an unknown element
    protected void skipContents(XerCoder coder, XerReader reader,
            OpenTypeDecoderStream es, AbstractCollection coll)
            throws DecoderException, IOException {
        // Ignores es and coll and lets the coder skip the element.
        coder.skipContents(reader, true);
    }

    /**
     * Override point; the base class reports that there are no unknown extensions.
     */
    protected boolean checkUnknownExtensions(AbstractCollection coll) {
        return false;
    }

    // Encodes an unknown extensions. These are value that were relayed from
    // different endpoint.
    protected void encodeUnknownExtensions(XerCoder coder, AbstractData data,
        XerWriter stream) throws EncoderException, IOException
    {
        // The cast requires the value to implement RelaySafe.
        RelaySafe rs = (RelaySafe)data;
        final int ee = rs.numberOfUnknownExtensions();
        // The coder's string form serves as this endpoint's identity and is compared with each
        // extension's relay ID.
        final String localId = coder.toString();
        // Extensions are written in stored order. With none stored, no relay check takes place.
        for (int xx = 0; xx < ee; ++xx) {
            byte[] ctetstr = rs.getUnknownExtension(xx);
            if (coder.tracingEnabled())
                traceUnknownExtension(coder, ctetstr);
            // value can be relayed only by the endpoint that decoded the
            // extension
            String relayID = rs.getRelayID();
            if (!localId.equals(relayID))
                throw new EncoderException(ExceptionDescriptor._relay_error,
                        null, "the extension was decoded by the " +
                        relayID + " but is relayed by the " + localId);
            // The stored bytes are copied to the output unchanged.
            coder.writeBytes(ctetstr, ctetstr.length, stream);
        }
    }

    protected void traceUnknownExtension(XerCoder coder, byte[] b) {
        coder.traceUnknownExtension(b);
    }

}
