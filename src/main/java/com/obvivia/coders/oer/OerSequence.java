/*
 * Encodes and decodes a sequence-like collection in octet form. The layout is an extension bit
 * when the type is extensible, then presence bits for the optional root fields and padding, then
 * the root values in field order. When the extension bit is set, an extension preamble follows,
 * with a length, an unused-bit count and one bit per extension or extension group, and then each
 * present extension wrapped in a nested stream. encode and decode split root from extension fields
 * the same way, and FieldsSegmentComplement hides an extension block that sits between root
 * fields. Overridable hooks for unknown extensions default to none, and one shared instance,
 * c_primitive, is used.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SequenceFieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitSet;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class OerSequence extends OerPrimitive {
    /**
     * The class has no instance state, so this single instance can serve every call.
     */
    static final OerSequence c_primitive = new OerSequence();

    /**
     * A view of aSource with the block of mCount indexes starting at mFirst cut out; later indexes
     * are shifted over the gap and the source is only referenced.
     */
    static class FieldsSegmentComplement extends Fields {
        Fields mFields;
        int mFirst;
        int mCount;

        FieldsSegmentComplement(Fields aSource, int aFirst, int aCount) {
            mFields = aSource;
            mFirst = aFirst;
            mCount = aCount;
        }

        @Override
        public final int count() throws com.obvivia.metadata.MetadataException {
            // Assumes the cut block lies wholly inside the source, e.g. 6 fields with 2 cut gives
            // 4.
            return mFields.count() - mCount;
        }

        @Override
        public final FieldInfo getFieldInfo(int aIndex)
                throws com.obvivia.metadata.MetadataException {
            // With mFirst 2 and mCount 2, view index 1 stays 1, while 2 maps to 4 and 3 maps to 5.
            if (aIndex >= mFirst) {
                aIndex += mCount;
            }
            return mFields.getFieldInfo(aIndex);
        }
    }

    @Override
    int encode(OerCoder aCoder, AbstractData aData, TypeInfo aInfo,
            OutputStream aOut) throws EncoderException {
        // Accumulates the totals returned by the coder calls, plus one for each bit written here.
        int result = 0;
        try {
            AbstractCollection c = (AbstractCollection) aData;
            CollectionInfo info = (CollectionInfo) aInfo;

            Fields fields = info.getFields();
            int nFields = fields.count();

            // Exclude extensions from the fields to be coded
            // Segment them when they requested separately

            Fields rootFields = fields;
            // Index of the first root field within rootFields; it moves past the extensions only
            // when they lead the field list.
            int inx = 0;

            int firstExt = -1; // no extensions by default
            int ceof = 0;
            int rootCount = nFields;

            boolean extPresent = false; // no extension bit by default

            boolean extensible = info.isExtensible();

            if (extensible) {
                int noe = info.numberOfKnownExtensions();

                // The known extensions are taken as one contiguous block of ceof fields starting
                // at firstExt. For 5 fields with 2 extensions at index 3, rootCount is 3 and
                // fields 0..2 are used directly. At index 1, 1 < 3, so the complement view is
                // used. At index 0, root coding starts at index 2.
                if (noe > 0) {

                    firstExt = firstExtension(fields, nFields);
                    ceof = noe; // The number of extended fields
                    rootCount -= ceof;

                    if (firstExt == 0) {
                        inx = firstExt + ceof; // skip extensions in processing

                    } else if (firstExt < rootCount) {
                        // extensions come before some root fields
                        rootFields = new FieldsSegmentComplement(fields, firstExt, ceof);
                    }
                }
                // With no known extensions, firstExt is -1 and ceof is 0, so no field is read and
                // only the unknown-extension hook can set the bit.
                extPresent = checkExtensions(c, fields, firstExt, ceof);
                // The extension bit precedes the root presence bits; decode reads it at the same
                // position.
                aCoder.writeBit(aOut, extPresent);
                result++;
            }

            if (aCoder.tracingEnabled()) {
                aCoder.trace(new OerTraceCollection(extensible, extPresent));
            }

            // encode not-empty fields

            result += encodeFields(aCoder, c, rootFields, inx, rootCount, aOut);

            // Extensions go after every root value and are indexed in the full field list, not in
            // rootFields.
            if (extPresent) {
                result += encodeExtensions(aCoder, c, fields, firstExt, ceof, aOut);
            }
        } catch (Exception e) {
            // Any failure, including a ClassCastException when aData or aInfo is of the wrong
            // kind, reaches the caller as an EncoderException.
            throw EncoderException.wrapException(e);
        }
        return result;
    }

    /**
     * Find out whether the collection has at least one extension value, and
     * throw an exception if a mandatory extension is missing while a later
     * extension is present.
     */
    final boolean checkExtensions(AbstractCollection aCollection, Fields aFields,
            int aFirst, int aLast) throws EncoderException, MetadataException {
        // aLast acts as a count of fields starting at aFirst. Only the first absent mandatory
        // extension is remembered, and any later present extension is an error.
        boolean isPresent = false;
        FieldInfo fi, mandatory = null;
        for (int k = 0; k < aLast; k++) {
            fi = aFields.getFieldInfo(aFirst + k);
            // A removed field is neither present nor required, so it never raises the error.
            if (fi.isRemoved()) {
                continue;
            }
            if (aCollection.componentIsPresent(fi.getFieldId())) {
                isPresent = true;
                // For extensions [A mandatory and absent, B present], A is remembered and B then
                // throws. If both are absent, nothing is thrown and false is returned.
                if (mandatory != null) {
                    // an gap between the current field and a mandatory field
                    // that wasn't set
                    throw new EncoderException(ExceptionDescriptor._mandatory_field, null,
                            mandatory.getFieldName());
                }
            } else if (!fi.isOptional() && mandatory == null) {
                // keep the first mandatory field only
                mandatory = fi;
            }
        }
        // Unknown extensions count as coming after every known one, so any absent mandatory known
        // extension makes them an error.
        if (checkUnknownExtensions(aCollection)) {
            if (mandatory != null) {
                throw new EncoderException(ExceptionDescriptor._mandatory_field, null,
                        mandatory.getFieldName());
            }
            isPresent = true;
        }
        return isPresent;
    }

    /**
     * Subclasses that keep unknown extensions report them here.
     */
    boolean checkUnknownExtensions(AbstractCollection aCollection) {
        // the base class deals with known extensions only
        return false;
    }

    /**
     * Makes two passes over the same range: presence bits first, then values. Both passes use the
     * same test, present and not equal to its DEFAULT, so the bits and the written values agree.
     */
    final int encodeFields(OerCoder aCoder, AbstractCollection aCollection,
            Fields aFields, int aFirst, int aCount, OutputStream aOut)
            throws EncoderException {
        int result = 0;
        try {
            // write optional fields presence
            int npresent = 0;
            // Used only for the trace count below.
            int oft = numberOfOptionalFields(aFields, aFirst, aCount);
            for (int k = 0; k < aCount; k++) {
                SequenceFieldInfo fi = (SequenceFieldInfo) aFields.getFieldInfo(k
                        + aFirst);
                // Every optional field gets a bit, including removed ones, whose bit is always 0.
                // The decoder reads one bit per optional field, so the bit positions stay aligned.
                if (fi.isOptional()) {
                    boolean isPresent = false;
                    if (!fi.isRemoved()) {
                        int fid = fi.getFieldId();
                        isPresent = aCollection.componentIsPresent(fid);
                        // a value equal to its DEFAULT value is not encoded
                        if (isPresent && fi.hasDefault()) {
                            isPresent = !aCollection.getComponent(fid)
                                    .equals(fi.getDefaultValue());
                        }
                    }
                    aCoder.writeBit(aOut, isPresent);
                    result++;
                    if (isPresent) {
                        npresent++;
                    }
                }
            }

            // Closes the bit field before the values are written; decodeFields skips the same
            // padding.
            result += aCoder.writePaddingBits(aOut);

            if (aCoder.tracingEnabled()) {
                // field "components-presence" is not traced for extension groups
                boolean grp = aCount > 0 && aFields.getFieldInfo(aFirst).isGrouped();
                if (!grp) {
                    // The count is the mandatory fields plus the present optional ones: with
                    // aCount 5, oft 3 and npresent 1 it traces 3.
                    aCoder.trace(new OerTraceComponents(aCount - oft + npresent));
                }
            }

            // write fields
            for (int k = 0; k < aCount; k++) {
                SequenceFieldInfo fi = (SequenceFieldInfo) aFields.getFieldInfo(k
                        + aFirst);
                // A removed field has no bit and no value here, in line with the bit pass above.
                if (fi.isRemoved()) {
                    continue;
                }
                int fid = fi.getFieldId();
                boolean hasValue = true;

                // A mandatory field is always encoded, whatever componentIsPresent says about it.
                if (fi.isOptional()) {
                    hasValue = aCollection.componentIsPresent(fid);
                    if (hasValue) {
                        // skip a value equal to its DEFAULT value
                        if (fi.hasDefault()) {
                            hasValue = !aCollection
                                    .getComponent(fid)
                                    .equals(fi.getDefaultValue());
                        }
                    }
                }

                if (hasValue) {
                    TypeInfo ti = fi.getTypeInfo();
                    // -1 marks a field value; the canonical SET OF encoder passes the element
                    // index in this position instead.
                    result += aCoder.encodeValue(aCollection.getComponent(fid), ti,
                            aOut, fi, -1);
                }
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return result;
    }

    final int encodeExtensions(OerCoder aCoder, AbstractCollection aCollection,
            Fields aFields, int aFirst, int aCount, OutputStream aOut)
            throws EncoderException {
        // result takes the totals from completeWrappedEncoding for each extension, not from the
        // inner encoding calls.
        int result = 0;
        try {
            // Calculate the preamble bitmap length in bytes.
            // The number of bytes is to be rounded up to a whole octet
            // The number of unused bits must be specified in a separate octet.

            // add extra extensions not describes with Fields object
            int ceof = numberOfKnownExtensions(aFields, aFirst, aCount)
                    + numberOfUnknownExtensions(aCollection);
            // One bit per extension or group, rounded up to whole octets: ceof 10 gives 2 octets
            // and 6 unused bits, while ceof 8 gives 1 octet and 0 unused bits. The written length
            // includes the unused-bit octet, so it is 1 + bitmapLength.
            int bitmapLength = (ceof + 7) >> 3;

            // write length of the preamble (number of bytes)
            result += aCoder.encodeLength(1 + bitmapLength, aOut);

            // write the number of cleared bits in the preamble
            int bitOffset = (8 - ceof) & 7;
            // Written as a whole octet straight to aOut rather than through the coder's bit
            // writer.
            aOut.write(bitOffset);

            // encode 'presence' bits
            result += writeExtensionPreamble(aCoder, aCollection, aFields, aFirst,
                    aCount, aOut);

            // In this class this only pads the bitmap after the known-extension bits.
            result += writeUnknownExtensionPreamble(aCoder, aCollection, aOut);

            // encode extension fields
            int count = aCount;
            int i = 0;
            // A 1-based counter of extension groups, handed to completeWrappedEncoding for each
            // present group.
            int groupInx = 0;
            FieldInfo fi;
            try (NestedOutputStream encodings = aCoder.createNestedStream(aOut)) {
                while (i < count) {
                    fi = aFields.getFieldInfo(aFirst + i);
                    // A run of consecutive grouped fields with the same isGroup flag is one
                    // extension, with one preamble bit and one wrapped encoding.
                    // writeExtensionPreamble, numberOfKnownExtensions and decodeExtensions must
                    // walk runs the same way.
                    if (fi.isGrouped()) {
                        // encode the content of the group till extension changes
                        groupInx++;
                        int groupStart = i;
                        boolean isGroup = fi.isGroup();
                        boolean isPresent = false;
                        while (i < count) {
                            if (!fi.isRemoved()
                                    && aCollection.componentIsPresent(fi.getFieldId())) {
                                isPresent = true;
                            }
                            i++;
                            if (i < count) {
                                fi = aFields.getFieldInfo(aFirst + i);
                                if (!fi.isGrouped() //
                                        || fi.isGroup() != isGroup) {
                                    break;
                                }
                            }
                        }
                        if (isPresent) {
                            // The group's content is coded like a root list, so it carries its own
                            // presence bits for its optional members.
                            encodeFields(aCoder, aCollection, aFields, groupStart
                                    + aFirst, i - groupStart, encodings);
                            result += aCoder.completeWrappedEncoding(encodings, null,
                                    null, groupInx);
                        }
                        // i already points past the group, so it must not be advanced again.
                        continue;

                    } else {
                        if (!fi.isRemoved()) {
                            int fid = fi.getFieldId();
                            if (aCollection.componentIsPresent(fid)) {
                                TypeInfo ti = fi.getTypeInfo();
                                aCoder.encodeValue(aCollection.getComponent(fid),
                                        ti, encodings, fi, -1);
                                result += aCoder.completeWrappedEncoding(encodings,
                                        ti, fi, -1);
                            }
                        }
                        i++;
                    }
                }
            }

            // Unknown extensions are written after all the known ones, directly to aOut.
            result += encodeUnknownExtensions(aCoder, aCollection, aOut);

        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }

        return result;
    }

    int encodeUnknownExtensions(OerCoder aCoder, AbstractCollection aCollection,
            OutputStream aOut) throws EncoderException {
        // nothing for the base class
        return 0;
    }

    final int writeExtensionPreamble(OerCoder aCoder, AbstractCollection aCollection,
            Fields aFields, int aFirst, int aCount, OutputStream aOut)
            throws EncoderException {
        // Writes one bit per extension or run of grouped fields, in the order encodeExtensions
        // writes their encodings.
        int result = 0;
        try {
            int i = 0;
            while (i < aCount) {
                boolean isPresent = false;
                FieldInfo fi = aFields.getFieldInfo(aFirst + i);
                if (fi.isGrouped()) {
                    boolean isGroup = fi.isGroup();
                    while (i < aCount) {
                        if (!fi.isRemoved()) {
                            if (aCollection.componentIsPresent(fi.getFieldId())) {
                                isPresent = true;
                            } else if (!fi.isOptional() && isPresent) {
                                throw new EncoderException(
                                        ExceptionDescriptor._per_mandatory_field_in_group,
                                        null, fi.getFieldName());
                            }
                        }
                        i++;
                        if (i < aCount) {
                            fi = aFields.getFieldInfo(aFirst + i);
                            if (fi.isGrouped() // this field can be from the
                                                // next extension group
                                    && (fi.isGroup() == isGroup)) {
                                continue;
                            }
                        }
                        // Reached at the end of the fields or when the next field starts a
                        // different run.
                        break; // end of group
                    }

                } else {
                    if (!fi.isRemoved()) {
                        isPresent = aCollection.componentIsPresent(fi.getFieldId());
                    }
                    i++;
                }

                // one presence bit per extension or extension group
                aCoder.writeBit(aOut, isPresent);
                result++;
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return result;
    }

    int writeUnknownExtensionPreamble(OerCoder aCoder,
            AbstractCollection aCollection, OutputStream aOut)
            throws EncoderException, IOException {
        // Pads the bitmap to its end; subclasses can change this.
        return aCoder.writePaddingBits(aOut);
    }

    @Override
    AbstractData decode(OerCoder aCoder, InputStream aIn, AbstractData aData,
            com.obvivia.metadata.TypeInfo aInfo) throws DecoderException {
        try {
            AbstractCollection c = (AbstractCollection) aData;
            CollectionInfo info = (CollectionInfo) aInfo;

            Fields fields = info.getFields();

            // The field count is taken in the context of the coder's project, unlike encode, which
            // calls count() with no arguments.
            int nFields = fields.count(aCoder.getProject());

            // Exclude extensions from the fields to be coded
            // Segment them when they requested separately

            Fields rootFields = fields;
            int inx = 0;

            int ceof = 0;

            int firstExt = -1;
            int rootCount = nFields;

            boolean extPresent = false; // no extension bit by default

            boolean extensible = info.isExtensible();

            // The scope is opened before any field is decoded and closed only after the
            // extensions, so that field decoding happens inside it.
            if (aInfo.isScope()) {
                aCoder.openScope(aInfo);
            }

            if (extensible) {
                int noe = info.numberOfKnownExtensions();

                if (noe > 0) {
                    firstExt = firstExtension(fields, nFields);
                    ceof = noe; // The number of extended fields
                    rootCount -= ceof;

                    if (firstExt == 0) {
                        inx = firstExt + ceof; // skip extensions in processing

                    } else if (firstExt < rootCount) {
                        // extensions come before some root fields
                        rootFields = new FieldsSegmentComplement(fields, firstExt, ceof);
                    }
                }

                // Read at the same position where encode wrote the extension bit.
                extPresent = aCoder.readBit(aIn);
            }

            if (aCoder.tracingEnabled()) {
                aCoder.trace(new OerTraceCollection(extensible, extPresent));
            }

            // read not-empty fields

            decodeFields(aCoder, aIn, c, rootFields, inx, rootCount);

            if (extPresent) {
                // firstExt and ceof index the full list, mirroring encode.
                decodeExtensions(aCoder, aIn, c, fields, firstExt, ceof);
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
        if (aInfo.isScope()) {
            aCoder.closeScope(aInfo);
        }
        return aData;
    }

    final void decodeFields(OerCoder aCoder, InputStream aIn,
            AbstractCollection aCollection, Fields aFields, int aFirst, int aCount)
            throws DecoderException {

        // Declared outside the try so that the cleanup in the catch knows which field the value
        // pass had reached.
        int k = 0;

        try {
            aFields.count(aCoder.getProject());
            int npresent = 0;
            int oft = numberOfOptionalFields(aFields, aFirst, aCount);
            // decode presence bits
            for (int j = 0; j < aCount; j++) {
                FieldInfo fi = aFields.getFieldInfo(j + aFirst);
                if (fi.isOptional()) {
                    // A bit is read for every optional field, removed or not, to stay aligned with
                    // encodeFields.
                    boolean isPresent = aCoder.readBit(aIn);
                    int fid;
                    if (!fi.isRemoved()) {
                        fid = fi.getFieldId();
                        if (isPresent) {
                            // Build a holding instance
                            // Let it not be filled with the default value here
                            aCollection.setComponent(aCollection.createInstance(fid),
                                    fid);
                        } else {
                            aCollection.setComponentAbsent(fid);
                        }
                    } else {
                        // The encoder always writes 0 for a removed field, so a set bit is an
                        // error.
                        if (isPresent) {
                            // an extra data
                            throw new DecoderException(
                                    ExceptionDescriptor._per_field_removed, null,
                                    fi.getFieldName());
                        }
                    }
                    if (isPresent) {
                        npresent++;
                    }
                } else {
                    // Mandatory fields that are not removed always get a holding instance, since
                    // their value always follows.
                    if (!fi.isRemoved()) {
                        int fid = fi.getFieldId();
                        // Build a holding instance
                        // Let it not be filled with the default value here
                        aCollection.setComponent(aCollection.createInstance(fid), fid);
                    }
                }
            }

            // Skips the padding written after the bits, so values start where the encoder put
            // them.
            aCoder.skipPaddingBits(aIn);

            if (aCoder.tracingEnabled()) {
                // field "components-presence" is not traced for extension groups
                boolean grp = aCount > 0 && aFields.getFieldInfo(aFirst).isGrouped();
                if (!grp) {
                    aCoder.trace(new OerTraceComponents(aCount - oft + npresent));
                }
            }

            // read fields

            for (k = 0; k < aCount; k++) {
                FieldInfo fi = aFields.getFieldInfo(k + aFirst);
                if (fi.isRemoved()) {
                    continue;
                }

                int fid = fi.getFieldId();

                if (fi.isOptional()) {
                    // read value only if it was detected to be present
                    if (!aCollection.componentIsPresent(fid)) {
                        continue;
                    }
                }

                TypeInfo ti = fi.getTypeInfo(aCoder.getProject());

                // decode into the holding instance set above

                AbstractData field = aCollection.getComponent(fid);
                // decodeValue may return a different object than the holding instance, so the
                // result is stored back.
                field = aCoder.decodeValue(aIn, field, ti, fi, -1);

                aCollection.setComponent(field, fid);

            }

        } catch (Exception e) {

            // When this coder option is set, every field from index k onward that received a
            // holding instance is set to null. If the failure came in the bit pass, k is still 0
            // and the whole range is cleared.
            if (aCoder.getOption(512)) {
                FieldInfo fi;
                for (int p = k; p < aCount; p++) {
                    fi = null;
                    try {
                        // A failing lookup only skips that field, so the cleanup reaches the rest.
                        fi = aFields.getFieldInfo(p + aFirst);
                    } catch (Exception ee) {
                    }
                    if (fi == null) {
                        continue;
                    }
                    if (!fi.isRemoved()) {
                        int fid = fi.getFieldId();
                        if (!fi.isOptional() || aCollection.componentIsPresent(fid)) {
                            aCollection.setComponent(null, fid);
                        }
                    }
                }
            }

            throw DecoderException.wrapException(e);
        }

    }

    final void decodeExtensions(OerCoder aCoder, InputStream aIn,
            AbstractCollection aCollection, Fields aFields, int aFirst, int aCount)
            throws DecoderException {
        try {
            numberOfKnownExtensions(aFields, aFirst, aCount);

            // read length of the preamble (number of bytes)
            int preambleLength = aCoder.decodeLength(aIn);

            // decode the number of cleared bits in the preamble
            int nSkipped = aCoder.readOctet(aIn);

            // read the 'presence' bit array
            int preambleBitmapLength = ((preambleLength - 1) << 3) - nSkipped;

            BitSet preamble = new BitSet(preambleBitmapLength);

            for (int j = 0; j < preambleBitmapLength; j++) {
                boolean bit = aCoder.readBit(aIn);
                if (bit) {
                    preamble.set(j);
                } else {
                    preamble.clear(j);
                }
            }

            // Skips the unused bits that close the bitmap.
            aCoder.skipPaddingBits(aIn);

            // decode extension fields
            FieldInfo fi, mandatory = null;

            int i = 0, extInx = 0, groupInx = 0;

            try (NestedInputStream ois = aCoder.createNestedStream(aIn)) {
                // Takes one bit per known extension or group and stops when either the bits or the
                // fields run out; the remaining bits are left to decodeUnknownExtensions, starting
                // at extInx.
                while (extInx < preambleBitmapLength && i < aCount) {
                    boolean isPresent = preamble.get(extInx);
                    fi = aFields.getFieldInfo(aFirst + i);
                    extInx++;

                    // Walks a run exactly as the encoder does, so bits and runs stay in step.
                    if (fi.isGrouped()) {
                        // encode/decode the content of the group till extension
                        // changes
                        groupInx++;
                        int gi = i;
                        boolean isGroup = fi.isGroup();
                        while (i < aCount) {
                            if (!isPresent) {
                                if (!fi.isRemoved()) {
                                    if (!fi.isOptional() && mandatory == null) {
                                        mandatory = fi;
                                    }
                                    aCollection.setComponentAbsent(fi.getFieldId());
                                }
                            } else if (mandatory != null) {
                                throw new DecoderException(
                                        ExceptionDescriptor._mandatory_field, null,
                                        mandatory.getFieldName());
                            }
                            i++;
                            if (i < aCount) {
                                fi = aFields.getFieldInfo(aFirst + i);
                                if (fi.isGrouped() // this field can be from the
                                                    // next extension group
                                        && (fi.isGroup() == isGroup)) {
                                    continue;
                                }
                            }
                            break; // end of group
                        }

                        if (isPresent) {
                            // The group is decoded with its own presence bits, read from the
                            // nested stream.
                            decodeFields(aCoder, ois, aCollection, aFields, aFirst
                                    + gi, i - gi);
                            aCoder.completeWrappedEncoding(ois, null, null, groupInx);
                        }

                    } else {

                        if (isPresent) {
                            // The encoder never sets a bit for a removed extension.
                            if (fi.isRemoved()) {
                                throw new DecoderException(
                                        ExceptionDescriptor._per_field_removed, null,
                                        fi.getFieldName());
                            }
                            if (mandatory != null) {
                                // an gap between the current field and a
                                // mandatory field
                                // that wasn't set
                                throw new DecoderException(
                                        ExceptionDescriptor._mandatory_field, null,
                                        mandatory.getFieldName());
                            }
                            int fid = fi.getFieldId();
                            TypeInfo ti = fi.getTypeInfo(aCoder.getProject());
                            // Passing null lets the coder create the value instead of filling an
                            // existing one.
                            AbstractData field = aCoder.decodeValue(ois, null, ti, fi,
                                    -1);
                            aCoder.completeWrappedEncoding(ois, ti, fi, -1);
                            aCollection.setComponent(field, fid);

                        } else if (!fi.isRemoved()) {
                            if (!fi.isOptional() && mandatory == null) {
                                mandatory = fi;
                            }
                            aCollection.setComponentAbsent(fi.getFieldId());
                        }
                        i++;
                    }
                }
            }

            // Extensions beyond the last preamble bit were not sent, so they are marked absent.
            // For example, with 4 known extensions and only 2 bits, the last 2 become absent.
            while (i < aCount) {
                fi = aFields.getFieldInfo(aFirst + i);
                if (!fi.isRemoved()) {
                    aCollection.setComponentAbsent(fi.getFieldId());
                }
                i++;
            }

            // Bits left from extInx belong to extensions this field list does not describe.
            decodeUnknownExtensions(aCoder, aIn, aCollection, mandatory, preamble,
                    extInx, preambleBitmapLength);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    void decodeUnknownExtensions(OerCoder aCoder, InputStream aIn,
            AbstractCollection aCollection, FieldInfo aMandatory, BitSet aPreamble,
            int aPreambleIndex, int aPreambleLength) throws DecoderException {
        if (aPreamble != null) {
            // Each set bit past the known extensions is traced and skipped as a byte array. Only
            // an earlier missing mandatory extension makes it an error.
            for (int i = aPreambleIndex; i < aPreambleLength; i++) {
                if (aPreamble.get(i)) {
                    if (aMandatory != null) {
                        throw new DecoderException(
                                ExceptionDescriptor._mandatory_field, null,
                                aMandatory.getFieldName());
                    } else {

                        if (aCoder.tracingEnabled()) {
                            // trace unknown extensions as strings
                            aCoder.trace(new OerTraceField("unknown-extension #" + i,
                                    null, "UNKNOWN EXTENSION"));
                        }
                        OerByteArray.skipByteArray(aIn, aCoder, true);
                        if (aCoder.tracingEnabled()) {
                            aCoder.trace(new com.obvivia.coders.oer.OerTraceEndItem());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns -1 when no field is an extension; encode and decode call this only when extensions
     * are known.
     */
    final int firstExtension(Fields aFields, int aCount)
            throws com.obvivia.metadata.MetadataException {
        for (int k = 0; k < aCount; k++) {
            if (aFields.getFieldInfo(k).isExtension()) {
                return k;
            }
        }
        return -1;
    }

    /**
     * Counts runs, as encodeExtensions does. For [plain, grouped/false, grouped/false,
     * grouped/true, plain] the result is 4, since the two false fields share one count.
     */
    final int numberOfKnownExtensions(Fields aFields, int aFirst, int aCount)
            throws com.obvivia.metadata.MetadataException {
        int count = 0;
        boolean isGrouped = false, isGroup = false;
        for (int k = 0; k < aCount; k++) {
            FieldInfo fld = aFields.getFieldInfo(aFirst + k);
            if (!isGrouped //
                    || !fld.isGrouped() //
                    || isGroup != fld.isGroup()) {
                count++;
            }
            isGrouped = fld.isGrouped();
            if (isGrouped) {
                isGroup = fld.isGroup();
            }
        }
        return count;
    }

    /**
     * Subclasses add the unknown extensions that go into the preamble size.
     */
    int numberOfUnknownExtensions(AbstractCollection aCollection) {
        // nothing for the base class
        return 0;
    }

    /**
     * Removed optional fields are counted too, matching the one bit per optional field in the
     * presence pass.
     */
    final int numberOfOptionalFields(Fields aFields, int aFirst, int aCount)
            throws com.obvivia.metadata.MetadataException {
        int result = 0;
        for (int k = 0; k < aCount; k++) {
            FieldInfo fi = aFields.getFieldInfo(k + aFirst);
            if (fi.isOptional()) {
                result++;
            }
        }
        return result;
    }
}
