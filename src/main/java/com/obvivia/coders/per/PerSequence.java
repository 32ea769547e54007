/*
 * Encodes and decodes PER SEQUENCE values by driving a shared PerCoder over bit streams, using the
 * collection metadata to split fields into root components and extension additions. Both encode
 * and decode compute the same root/extension layout, so each side reads bits in the order the
 * other wrote them. The root part is a one-bit-per-optional-field preamble followed by the present
 * components. If the extension bit is set, a count of additions, a presence bitmap and each
 * present addition wrapped as a separately completed encoding follow. Several non-final methods
 * return zero or do nothing here and mark points where unknown extensions could be handled.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitSet;
import com.obvivia.util.ExceptionDescriptor;

/**
 * The class <code>PerSequence</code> is an internal implementation of PER
 * coding for ASN.1 SEQUENCE.
 * 
 */
class PerSequence extends PerCoderPrimitive {
    /**
     * Gets the instance of PerCoderPrimitive.
     * 
     * @return the instance of coder. As this class is stateless, the
     * shared instance of coder can be used.
     * 
     */
    static PerCoderPrimitive getInstance() {
        // Returns the single instance held in c_primitive; callers share it and never construct
        // their own.
        return c_primitive;
    }

    /**
     * Encodes ASN.1 SEQUENCE value.
     * 
     * @param coder  the PerCoder encoding this value
     * @param obj the value to encode.
     *            However, actual type of the object at runtime is of specific
     *            to instance the AbstractCollection in this context.
     * @param info the metadata for the sequence.
     * However, actual type of the metadata at runtime is of specific to the
     * instance subclass of the CollectionInfo in this context.
     * @param stream the outout bit stream
     * @return the total number of bits written.
     * @throws EncoderException in case of error
     */
    @Override
    int encode(PerCoder coder, AbstractData obj, TypeInfo info,
               OutputBitStream stream) throws EncoderException {
        // Running total of bits written, returned to the caller; the extension bit adds one.
        int pos = 0;
        try {
            AbstractCollection value = (AbstractCollection)obj;
            CollectionInfo sdk = (CollectionInfo)info;
            Fields fields = sdk.getFields();
            int count = fields.count();
            Fields rootFields = fields;
            int rootStart = 0;
            int rootCount = count;
            int firstExt = -1;
            int extCount = 0;
            boolean isExtensible = sdk.isExtensible();
            boolean isPresent = false;
            // Extension fields occupy firstExt..firstExt+extCount-1 within fields, so the root
            // part is what remains. Example: with 10 fields and 3 extensions starting at index 4,
            // rootCount is 7 and the root view skips indices 4..6; with the extensions at index 7
            // there is no gap, and the root part is simply fields 0..6.
            if (isExtensible) {
                extCount = sdk.numberOfKnownExtensions();
                if (extCount > 0) {
                    // firstExtension is called only once at least one known extension exists, so
                    // here firstExt is never left at -1.
                    firstExt = firstExtension(fields, count);
                    rootCount -= extCount;
                    // When extensions lead the list the root fields are a plain trailing range;
                    // when they sit in the middle, FieldsSegmentComplement hides them so indices
                    // 0..rootCount-1 are contiguous; when they are at the end no adjustment is
                    // needed.
                    if (firstExt == 0) {
                        rootStart = firstExt + extCount;
                    } else if (firstExt < rootCount) {
                        rootFields = new FieldsSegmentComplement(fields,
                            firstExt, extCount);
                    }
                }
                // Runs even when extCount is 0, with firstExt -1, so only unknown extensions could
                // set the bit in that case.
                isPresent = checkExtensions(value, fields, firstExt, extCount);
                // The extension bit must come before the root preamble; the decoder reads it
                // first.
                stream.writeBit(isPresent);
                pos++;
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceCollection(isExtensible, isPresent));
            }
            // Root components are always encoded; their bit count adds to the single extension
            // bit.
            pos += encodeFields(coder, value, rootFields, rootStart, rootCount,
                                stream);
            // The additions section is written only when the extension bit was set, matching
            // decode's isPresent check.
            if (isPresent) {
                pos += encodeExtensions(coder, value, fields, firstExt,
                                        extCount, stream);
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return pos;
    }

    /**
     * Decides the extension bit and validates ordering. A mandatory addition that is absent is
     * tolerated only if no later addition is present. Example: additions A (mandatory, absent)
     * then B (present) throws naming A, while A present followed by B mandatory and absent is
     * accepted. Removed fields are ignored entirely.
     */
    final boolean checkExtensions(AbstractCollection value, Fields fields,
                                  int firstExt, int extCount)
        throws EncoderException, MetadataException {
        FieldInfo invalid = null;
        boolean isPresent = false;
        for (int i = 0; i < extCount; i++) {
            FieldInfo field = fields.getFieldInfo(firstExt + i);
            if (field.isRemoved()) {
                continue;
            }
            // Only the first absent mandatory field is remembered, so the error always names the
            // earliest one.
            if (!value.componentIsPresent(field.getFieldId())) {
                if (!field.isOptional() && (invalid == null)) {
                    invalid = field; // store first mandatory absent
                }
            } else {
                isPresent = true;
                if (invalid != null) {
                    throw new EncoderException(ExceptionDescriptor._mandatory_field,
                        null, invalid.getFieldName());
                }
            }
        }
        // Unknown extensions count as present after every known one, so any recorded absent
        // mandatory addition becomes an error.
        if (checkUnknownExtensions(value)) {
            if (invalid != null) {
                throw new EncoderException(ExceptionDescriptor._mandatory_field,
                    null, invalid.getFieldName());
            }
            isPresent = true;
        }
        return isPresent;
    }

    /**
     * Returns false here, so only known additions can set the extension bit unless an override
     * says otherwise.
     */
    boolean checkUnknownExtensions(AbstractCollection value) {
        return false;
    }

    /**
     * Writes a preamble bit for each optional field, then encodes each non-removed mandatory or
     * present optional component in field order. It serves both root components and the members of
     * an extension group, since the group case passes a start inside the extension range. It
     * returns preamble bits plus component bits.
     */
    final int encodeFields(PerCoder coder, AbstractCollection value,
                           Fields fields, int start, int count,
                           OutputBitStream stream)
        throws EncoderException {
        int pos = 0;
        try {
            int optCount = numberOfOptionalFields(fields, start, count);
            // More than 65536 optional fields is rejected before any bit is written; the message
            // differs when the range is an extension group, detected by its first field being
            // grouped.
            if (optCount > 65536) {
                boolean isGroup = count > 0 &&
                                  fields.getFieldInfo(start).isGrouped();
                if (isGroup) {
                    throw new EncoderException(
                        ExceptionDescriptor._too_many_optional_in_group, null,
                        optCount);
                } else {
                    throw new EncoderException(
                        ExceptionDescriptor._too_many_optional_fields, null,
                        optCount);
                }
            }
            for (int i = 0; i < count; i++) {
                FieldInfo field = fields.getFieldInfo(start + i);
                // Removed optional fields still receive a preamble bit, always zero, so bit
                // positions stay aligned with the decoder, which reads one bit per optional field
                // as well.
                if (field.isOptional()) { // must preced !field.isRemoved()
                    boolean isPresent = false;
                    if (!field.isRemoved()) {
                        isPresent = value.componentIsPresent(field.
                            getFieldId());
                    }
                    stream.writeBit(isPresent);
                    if (isPresent) {
                        pos++;
                    }
                }
            }
            // Component tracing is suppressed for group contents; the traced count is mandatory
            // fields plus optional fields found present (pos).
            boolean isGroup = count > 0 && fields.getFieldInfo(start).
                              isGrouped();
            if (coder.tracingEnabled() && !isGroup) {
                coder.trace(new PerTraceComponents(count - optCount + pos));
            }
            // the preamble contributes one bit per optional field
            for (int i = 0; i < count; i++) {
                FieldInfo field = fields.getFieldInfo(start + i);
                if (field.isRemoved()) {
                    continue;
                }
                int tag = field.getFieldId();
                // Mandatory components are encoded without a presence check, so the value is
                // expected to hold every non-removed mandatory component.
                if (!field.isOptional() || value.componentIsPresent(tag)) {
                    TypeInfo type = field.getTypeInfo();
                    optCount += coder.encodeType(value.getComponent(tag), type,
                                                 field, -1, stream);
                }
            }
            // optCount already equals the preamble bits written, one per optional field, so adding
            // each component's bits gives the total.
            return optCount;
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Writes the extension additions section: a count, one presence bit per addition, then each
     * present addition as a wrapped encoding. Groups of consecutive grouped fields are written as
     * a single addition. Unknown extensions follow the known ones at every stage.
     */
    final int encodeExtensions(PerCoder coder, AbstractCollection value,
                               Fields fields, int start, int extCount,
                               OutputBitStream stream)
        throws EncoderException {
        int pos = 0;
        try {
            // Counts additions rather than fields, so a group of several fields counts once and
            // the count equals the number of bitmap bits written below.
            int count = numberOfKnownExtensions(fields, start, extCount);
            count += numberOfUnknownExtensions(value);
            // The count is written through the coder's normally-small-length routine; if that
            // routine needs fragmentation the count is too large for this section.
            pos += coder.encodeNormallySmallLength(count, stream);
            if (coder.moreFragments()) { // more than 16383
                throw new EncoderException(
                    ExceptionDescriptor._too_many_ext_additions, null,
                    "16384 or more");
            }
            // The bitmap comes in the same addition order that the loop below follows, with
            // unknown extension bits after the known ones.
            pos += writeExtensionPreamble(value, fields, start, extCount,
                                          stream);
            pos += writeUnknownExtensionPreamble(value, stream);
            int i = 0;
            int index = 0;
            // Each addition is encoded into the fragmenting stream and then completed by the coder
            // into the outer stream, so additions are written in bitmap order; the
            // try-with-resources closes the fragmenting stream once all known additions are done.
            try (FragmentedOutputStream fragstream = new FragmentedOutputStream(
                coder, stream)) {
                while (i < extCount) {
                    FieldInfo field = fields.getFieldInfo(start + i);
                    // A group spans consecutive grouped fields until a non-grouped field, the end
                    // of the range, or a field whose isGroup() differs from the group's first
                    // field; i ends just past the group.
                    if (field.isGrouped()) { // group
                        index++;
                        boolean anyPresent = false;
                        int first = i;
                        boolean isGroup = field.isGroup();
                        while (true) {
                            if (!field.isRemoved()) {
                                if (value.componentIsPresent(field.getFieldId())) {
                                    anyPresent = true;
                                } 
                            }
                            // The assignment inside the condition advances field to the next
                            // member, so the isGroup comparison that follows sees that next
                            // member.
                            if ((++i >= extCount) ||
                                !(field = fields.getFieldInfo(start + i)).
                                isGrouped()) {
                                break;
                            }
                            if (field.isGroup() != isGroup) {
                                break;
                            }
                        }
                        // An absent group produces nothing here, only the zero bit already written
                        // in the preamble; index is the one-based ordinal of the group among
                        // groups and is passed to completeWrappedEncoding.
                        if (anyPresent) {
                            // The group's own optional preamble and components go into the
                            // fragment, exactly as decodeFields reads them back on the other side.
                            encodeFields(coder, value, fields, start + first, i - first,
                                         fragstream);
                            pos += coder.completeWrappedEncoding(fragstream,
                                null, null, index);
                        }
                    } else { // component 
                        // Removed or absent components write nothing here; i still advances so the
                        // field walk stays aligned with the bitmap order.
                        if (!field.isRemoved()) {
                            int tag = field.getFieldId();
                            if (value.componentIsPresent(tag)) {
                                TypeInfo type = field.getTypeInfo();
                                coder.encodeType(value.getComponent(tag), type,
                                                 field, -1, fragstream);
                                pos += coder.completeWrappedEncoding(
                                    fragstream, type, field, -1);
                            }
                        }
                        i++;
                    }
                }
            }

            // Unknown extensions are written after every known addition, matching the order of
            // their bits in the bitmap.
            pos += encodeUnknownExtensions(coder, value, stream);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return pos;
    }

    /**
     * Writes nothing and returns 0 here.
     */
    int encodeUnknownExtensions(PerCoder coder, AbstractCollection value,
                                OutputBitStream stream) throws EncoderException {
        return 0;
    }

    /**
     * Writes one bit per addition: for a single component its presence, for a group whether any
     * non-removed member is present. A mandatory group member found absent after an earlier member
     * of the same group was present is rejected. Returns the number of bits written.
     */
    final int writeExtensionPreamble(AbstractCollection value, Fields fields,
                                     int start, int count,
                                     OutputBitStream stream)
        throws EncoderException {
        int pos = 0;
        try {
            int i = 0;
            while (i < count) {
                FieldInfo field = fields.getFieldInfo(start + i);
                boolean isPresent = false;
                if (field.isGrouped()) {
                    boolean isGroup = field.isGroup();
                    while (true) {
                        if (!field.isRemoved()) {
                            // isPresent doubles as "an earlier member was present", so the
                            // mandatory check below only fires after a present member.
                            if (value.componentIsPresent(field.getFieldId())) {
                                isPresent = true;
                            } else if (!field.isOptional() && isPresent) {
                                throw new EncoderException(
                                    ExceptionDescriptor._per_mandatory_field_in_group,
                                    null, field.getFieldName());
                            }
                        }
                        // The group boundary rule here is the same as in encodeExtensions, so each
                        // bit written corresponds to one encoded addition.
                        if ((++i >= count) ||
                            !(field = fields.getFieldInfo(start + i)).isGrouped()) {
                            break;
                        }
                        if (field.isGroup() != isGroup) {
                            break;
                        }
                    }
                } else {
                    if (!field.isRemoved()) {
                        isPresent = value.componentIsPresent(field.getFieldId());
                    }
                    i++;
                }
                // The bit is written once per addition, after the inner loop has consumed all
                // members of a group.
                stream.writeBit(isPresent);
                pos++;
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return pos;
    }

    /**
     * Writes no bits and returns 0 here.
     */
    int writeUnknownExtensionPreamble(AbstractCollection value,
                                      OutputBitStream stream)
        throws EncoderException {
        return 0;
    }

    /**
     * Decodes ASN.1 SEQUENCE value.
     * 
     * @param coder  the PerCoder decoding this value
     * @param stream the InputBitStream to decode from.
     * @param curValue the current instance of the value, or null if only
     * new instance creation is expected while decoding.
     * @param info the metadata for the type to decode.
     * However, actual type of the metadata at runtime is of specific to the
     * instance the CollectionInfo type in this context.
     * 
     * @return the decoded value as an instance of the AbstractCollection
     * derived class.
     * @throws DecoderException in case of error.
     */
    @Override
    AbstractData decode(PerCoder coder, InputBitStream stream,
                        AbstractData curValue, TypeInfo info)
        throws DecoderException {
        try {
            // The decoded components are stored into this existing collection and the same object
            // is returned.
            AbstractCollection value = (AbstractCollection)curValue;
            CollectionInfo sdk = (CollectionInfo)info;
            Fields fields = sdk.getFields();
            // The field count is taken for the coder's project, unlike the plain count() used
            // during encode.
            int count = fields.count(coder.getProject());
            int rootStart = 0;
            int rootCount = count;
            Fields rootFields = fields;
            int firstExt = -1;
            int extCount = 0;
            boolean isExtensible = sdk.isExtensible();
            boolean isPresent = false;
            // A scope is opened before anything is read and is closed only after decoding
            // completes without an exception.
            if (info.isScope()) {
                coder.openScope(info);
            }
            // The root/extension layout is computed exactly as in encode so both sides walk the
            // same field indices.
            if (isExtensible) {
                extCount = sdk.numberOfKnownExtensions();
                if (extCount > 0) {
                    firstExt = firstExtension(fields, count);
                    rootCount -= extCount;
                    if (firstExt == 0) {
                        rootStart = firstExt + extCount;
                    } else if (firstExt < rootCount) {
                        rootFields = new FieldsSegmentComplement(fields,
                            firstExt, extCount);
                    }
                }
                // The first bit read is the extension bit written by encode.
                isPresent = stream.readBit();
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceCollection(isExtensible, isPresent));
            }
            // Root components come before the additions, mirroring the encoder's order.
            decodeFields(coder, stream, value, rootFields, rootStart, rootCount);
            if (isPresent) {
                decodeExtensions(coder, stream, value, fields, firstExt, extCount);
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
        // Reached only on success, since the catch rethrows.
        if (info.isScope()) {
            coder.closeScope(info);
        }
        return curValue;
    }

    /**
     * Mirrors encodeFields. A first pass reads the optional-field preamble and installs fresh
     * instances for present and mandatory components, marking absent ones; a second pass decodes
     * each into the instance already stored. Also used for the members of an extension group, read
     * from a fragment stream.
     */
    final void decodeFields(PerCoder coder, InputBitStream stream,
                            AbstractCollection value,
                            Fields fields, int start, int rootCount)
        throws DecoderException {
        // Declared outside the try so the catch block knows which component the second pass had
        // reached when it failed.
        int i = 0;
        try {
            fields.count(coder.getProject());
            int pos = 0;
            int optCount = numberOfOptionalFields(fields, start, rootCount);
            if (optCount > 65536) {
                boolean isGroup = rootCount > 0 &&
                                  fields.getFieldInfo(start).isGrouped();
                if (isGroup) {
                    throw new DecoderException(
                        ExceptionDescriptor._too_many_optional_in_group, null,
                        optCount);
                } else {
                    throw new DecoderException(
                        ExceptionDescriptor._too_many_optional_fields, null,
                        optCount);
                }
            }
            // The number of bits read here must equal numberOfOptionalFields, because the encoder
            // wrote one bit per optional field, including removed ones.
            for (int j = 0; j < rootCount; j++) {
                FieldInfo field = fields.getFieldInfo(start + j);
                if (field.isOptional()) {
                    boolean isPresent = stream.readBit();
                    // A set bit for a removed field cannot be mapped to a component and is
                    // rejected; a clear bit for it is simply consumed.
                    if (!field.isRemoved()) {
                        int tag = field.getFieldId();
                        if (isPresent) {
                            value.setComponent(value.createInstance(tag), tag);
                        } else {
                            value.setComponentAbsent(tag);
                        }
                    } else if (isPresent) {
                         throw new DecoderException(
                            ExceptionDescriptor._per_field_removed, null,
                            field.getFieldName());
                    }
                    if (isPresent) {
                        pos++;
                    }
                } else if (!field.isRemoved()) {
                    // Mandatory components get a fresh instance up front so decodeType below has a
                    // current value to decode into.
                    int tag = field.getFieldId();
                    value.setComponent(value.createInstance(tag), tag);
                }
            }
            boolean isGroup = rootCount > 0 && fields.getFieldInfo(start).
                              isGrouped();
            if (coder.tracingEnabled() && !isGroup) {
                coder.trace(new PerTraceComponents(rootCount - optCount + pos));
            }
            // Same selection as the encoder: non-removed fields that are mandatory or were marked
            // present in the first pass.
            for (i = 0; i < rootCount; i++) {
                FieldInfo field = fields.getFieldInfo(start + i);
                if (field.isRemoved()) {
                    continue;
                }
                int tag = field.getFieldId();
                // decodeType receives the placeholder from the first pass and its result replaces
                // it in the collection.
                if (!field.isOptional() || value.componentIsPresent(tag)) {
                    value.setComponent(
                        coder.decodeType(stream, value.getComponent(tag),
                                         field.getTypeInfo(coder.getProject()),
                                         field, -1), tag);
                }
            }
        } catch (Exception e) {
            // With coder option 512, components from the failing index onward that would have been
            // decoded are set to null, so placeholders created in the first pass are not left
            // behind. A failure during the preamble leaves i at 0, so every such component is
            // cleared.
            if (coder.getOption(512)) {
                for (int k = i; k < rootCount; k++) {
                    FieldInfo field = null;
                    // Metadata errors during cleanup are swallowed so the original exception is
                    // the one rethrown.
                    try {
                        field = fields.getFieldInfo(start + k);
                    } catch (Exception fe) {/**/}
                    if (field != null && !field.isRemoved()) {
                        int tag = field.getFieldId();
                        if (!field.isOptional() || value.componentIsPresent(tag)) {
                            value.setComponent(null, tag);
                        }
                    }
                }
            }
            throw DecoderException.wrapException(e);
        }
    }

    //
    // This class is created to represent the fields
    // as a segment of the complementing instance of type Fields.
    //
    // Three segments are mapped as follows:
    //
    // +-- Head-1 --+-- Extension Segment --+-- Head-2 --+
    // field indices:
    //     0..firstExt-1
    //                 firstExt..firstExt+extCount-1
    //                                      firstExt+extCount..
    // fields index instead of 
    // real index firstExt..firstExt+extCount-1
    // is mapped to firstExt+extCount..
    // 
    static class FieldsSegmentComplement extends Fields {
        /**
         * The underlying field list, indexed by full positions.
         */
        Fields mFields;
        /**
         * Index of the first hidden field.
         */
        int mFirst;
        /**
         * Number of consecutive hidden fields.
         */
        int mCount;
        FieldsSegmentComplement(final Fields fields, final int first,
                                final int count) {
            mFields = fields;
            mFirst = first;
            mCount = count;
        }
        @Override
        public final int count() throws MetadataException {
            // Example: 10 fields with 3 hidden gives 7 visible fields.
            return mFields.count() - mCount;
        }
        @Override
        public final FieldInfo getFieldInfo(int index) throws MetadataException {
            // Indices before the gap pass through and later ones shift past it. Example: with
            // mFirst 4 and mCount 3, indices 0..3 map to 0..3 and 4..6 map to 7..9.
            if (index >= mFirst) {
                index = index + mCount;
            }
            return mFields.getFieldInfo(index);
        }
    }

    /**
     * Reads the additions section: the addition count, the presence bitmap, then each known
     * addition in order, with bits beyond the known additions treated as unknown extensions. The
     * sender may know more or fewer additions than this metadata; missing ones become absent and
     * extra ones are skipped.
     */
    final void decodeExtensions(PerCoder coder, InputBitStream stream,
                                AbstractCollection value, Fields fields,
                                int start, int extCount)
        throws DecoderException {
        try {
            int count = numberOfKnownExtensions(fields, start, extCount);
            // The count comes from the stream, the sender's number of additions, and sizes the
            // bitmap read next.
            count = coder.decodeNormallySmallLength(stream);
            if (coder.moreFragments()) { // more than 16383
                throw new DecoderException(
                    ExceptionDescriptor._too_many_ext_additions, null,
                    "16384 or more");
            }
            // The whole bitmap is read before any addition, since the encoder wrote all presence
            // bits first.
            BitSet set = new BitSet(count);
            for (int i = 0; i < count; i++) {
                if (stream.readBit()) {
                    set.set(i);
                } else {
                    set.clear(i);
                }
            }
            // curExt walks known extension fields, index walks bitmap bits, and visNum numbers
            // groups from 1 as in encodeExtensions.
            int curExt = 0;
            int index = 0;
            int visNum = 0;
            FieldInfo missing = null;
            try (FragmentedInputStream fragstream = new FragmentedInputStream(coder,
                stream)) {
                // Stops when either the sender's bits or this side's known additions run out,
                // whichever comes first.
                while ((index < count) && (curExt < extCount)) {
                    boolean isBitSet = set.get(index++);
                    FieldInfo field = fields.getFieldInfo(start + curExt);
                    // Group members are consumed up to the same boundary rule the encoder used, so
                    // one bitmap bit covers the whole group.
                    if (field.isGrouped()) { // group
                        visNum++;
                        int first = curExt;
                        boolean isGroup = field.isGroup();
                        while (true) {
                            // Under a clear bit every non-removed member is marked absent, and the
                            // first absent mandatory member is remembered across later additions.
                            if (!isBitSet) {
                                if (!field.isRemoved()) {
                                    if (!field.isOptional() && missing == null) {
                                        missing = field;
                                    }
                                    value.setComponentAbsent(field.getFieldId());
                                }
                            } else if (missing != null) {
                                throw new DecoderException(
                                    ExceptionDescriptor._mandatory_field,
                                    null, missing.getFieldName());
                            }
                            // As in encode, the assignment inside the condition loads the next
                            // member for the isGroup comparison.
                            if ((++curExt >= extCount) ||
                                !(field = fields.getFieldInfo(start + curExt)).
                                isGrouped()) {
                                break;
                            }
                            if (field.isGroup() != isGroup) {
                                break;
                            }
                        }
                        // A present group is decoded like a root component list, with its own
                        // optional preamble, from the fragment.
                        if (isBitSet) {
                            // When positions are enabled the addition's bits are bracketed by
                            // beginBitfield and endBitfield on the outer stream.
                            if (coder.positionsEnabled()) {
                                fragstream.enablePositions(stream.beginBitfield(false));
                            }
                            decodeFields(coder, fragstream, value, fields,
                                start + first, curExt - first);
                            coder.completeWrappedEncoding(fragstream, null, null, visNum);
                            if (coder.positionsEnabled()) {
                                stream.endBitfield();
                            }
                        }
                    } else { // component 
                        // A present component is decoded as a fresh value with no current instance
                        // and then stored.
                        if (isBitSet) {
                            if (field.isRemoved()) {
                                throw new DecoderException(
                                    ExceptionDescriptor._per_field_removed, null,
                                    field.getFieldName());
                            }
                            // A present addition after an absent mandatory one is rejected, the
                            // same ordering rule checkExtensions enforces when encoding.
                            if (missing != null) {
                                throw new DecoderException(
                                    ExceptionDescriptor._mandatory_field, null,
                                    missing.getFieldName());
                            }
                            int tag = field.getFieldId();
                            TypeInfo type = field.getTypeInfo(coder.getProject());
                            if (coder.positionsEnabled()) {
                                fragstream.enablePositions(stream.beginBitfield(false));
                            }
                            AbstractData val = coder.decodeType(fragstream, null,
                                type, field, -1);
                            coder.completeWrappedEncoding(fragstream, type,field, -1);
                            if (coder.positionsEnabled()) {
                                stream.endBitfield();
                            }
                            value.setComponent(val, tag);
                        } else if (!field.isRemoved()) {
                            // Only the first absent mandatory addition is remembered, so a later
                            // error names the earliest one.
                            if (!field.isOptional() && missing == null) {
                                missing = field;
                            }
                            value.setComponentAbsent(field.getFieldId());
                        }
                        curExt++;
                    }
                }
            }
            // Known additions the sender did not cover, because its count was smaller, are marked
            // absent.
            while (curExt < extCount) {
                FieldInfo field = fields.getFieldInfo(start + curExt);
                if (!field.isRemoved()) {
                    value.setComponentAbsent(field.getFieldId());
                }
                curExt++;
            }

            // Bits from index to count are the sender's additions unknown to this metadata;
            // missing is passed on so a present unknown addition after an absent mandatory one is
            // also rejected.
            decodeUnknownExtensions(coder, stream, value, missing, set,
                index, count);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Skips each present unknown addition and keeps its contents; curExt is the first unknown bit
     * index and extCount the total bit count. Example: with 5 bits and 3 known additions, bits 3
     * and 4 are checked and each set one is skipped.
     */
    void decodeUnknownExtensions(PerCoder coder, InputBitStream stream,
                                 AbstractCollection value, FieldInfo missing,
                                 BitSet set, int curExt, int extCount)
        throws DecoderException {
        // A null bitmap means there is nothing to skip.
        if (set == null) {
            return;
        }
        // Clear bits consume nothing from the stream, because absent additions were never encoded.
        while (curExt < extCount) {
            boolean isBitSet = set.get(curExt++);
            if (isBitSet) {
                if (missing != null) {
                    throw new DecoderException(ExceptionDescriptor._mandatory_field,
                        null, missing.getFieldName());
                }
                if (coder.tracingEnabled()) {
                    // The trace label uses the bitmap index of the addition, which is curExt
                    // before the increment.
                    coder.trace(new PerTraceField("unknown-extension #" +
                                                  (curExt - 1), null,
                                                  "UNKNOWN EXTENSION"));
                }
                // Unknown additions are consumed as length-prefixed byte arrays, so the stream
                // stays positioned correctly for whatever follows.
                PerByteArray.skipByteArray(stream, coder, true);
                if (coder.tracingEnabled()) {
                    coder.trace(new PerTraceEndItem());
                }
            }
        }
    }

    /**
     * Returns the index of the first field flagged as an extension, or -1 if no field among the
     * first count is flagged.
     */
    final int firstExtension(Fields fields, int count)
        throws MetadataException {
        for (int i = 0; i < count; i++) {
            if (fields.getFieldInfo(i).isExtension()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts additions among count fields starting at start: each non-grouped field counts once,
     * and a run of grouped fields counts once until a non-grouped field or a change of isGroup()
     * starts a new one. Example: component, group, group, component gives 3.
     */
    final int numberOfKnownExtensions(Fields fields, int start, int count)
        throws MetadataException {
        int num = 0;
        boolean wasGroup = false;
        boolean wasSpecified = false;
        for (int i = 0; i < count; i++) {
            FieldInfo field = fields.getFieldInfo(start + i);
            // wasSpecified holds the isGroup() value of the previous grouped field, so a change of
            // that value inside a grouped run starts a new addition.
            if (wasGroup && field.isGrouped() && wasSpecified == field.isGroup()) {
                // same group
            } else {
                num++;
            }
            wasGroup = field.isGrouped();
            if (wasGroup) {
                wasSpecified = field.isGroup();
            }
        }
        return num;
    }

    /**
     * Returns 0 here, so the written addition count covers known additions only.
     */
    int numberOfUnknownExtensions(AbstractCollection value) {
        return 0;
    }

    /**
     * Counts optional fields including removed ones, which matches the one preamble bit per
     * optional field written and read by encodeFields and decodeFields.
     */
    final int numberOfOptionalFields(Fields fields, int start, int count)
        throws MetadataException {
        int num = 0;
        for (int i = 0; i < count; i++) {
            FieldInfo field = fields.getFieldInfo(start + i);
            if (field.isOptional()) {
                num++;
            }
        }
        return num;
    }

    //
    // Class attributes
    //
    static PerCoderPrimitive c_primitive = new PerSequence();
}
