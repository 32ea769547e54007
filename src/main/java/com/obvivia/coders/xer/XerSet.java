package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SetInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitSet;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * XerSet - Accesses fields in a generated ASN.1 set.
 * This class is responsible for initializing an instance of the set and for processing each field of the set. For details about the XER encoding of sets in ASN.1, refer to the ITU-T Recommendation X.693
 */
public class XerSet extends XerCollection {
    /**
     * The <code>c_primitive</code> field holds a single instance,
     * out of the entire run of the program, of this class behaving
     * as a primitive.  No prim is instantiated out
     * of the context of a coder.
     */
    public static XerSet c_primitive = new XerSet();

    /**
     * Create a prim for XER sets.
     */

    protected XerSet() {
    }

    /**
     * Decode a set value.
     *
     * @param decoder      The coder instance to be used.
     * @param data         The data object to be set.
     * @param typeInfo     The set's type info.
     * @param inputStream  The XER of the set.
     **/
    @Override
    public AbstractData decode(XerCoder decoder,
                               AbstractData data,
                               TypeInfo typeInfo,
                               XerReader inputStream)
            throws DecoderException, IOException {

        try {

            int ii;
            boolean found;
            String tagName = null;

            SetInfo setInfo = (SetInfo) typeInfo;
            Fields fields = setInfo.getFields();
            int numberOfFields = fields.count(decoder.getProject());

            // One bit per field index records which fields have been decoded. It catches repeats
            // and later feeds the presence check.
            BitSet fieldEncoded =
                    new BitSet(numberOfFields);

            // The scope is opened before any field is decoded. It is closed only after the
            // presence check succeeds.
            if (typeInfo.isScope()) {
                decoder.openScope(typeInfo);
            }

            boolean foundUnknown = false;

            // The tag decoder was created for us by the code generator.

            TagDecoder tagDecoder = setInfo.getTagDecoder();

            // This flag indicates whether the set is extensible.

            boolean extensibleSet = setInfo.isExtensible();

            AbstractCollection theSet =
                    (AbstractCollection) data;

            // Tags are read through this wrapper, which is reset before each tag.
            OpenTypeDecoderStream autoAdvanceStream =
                    new OpenTypeDecoderStream(inputStream);

            /*
             *  Check if empty element
             */
            if (!decoder.isEmptyElement()) {

                // No. Start parsing the element's contents.

                do {

                    // found is never cleared, so the loop ends only at the break on the end tag or
                    // on an exception.
                    found = true;
                    autoAdvanceStream.reset();

                    // Get the next tag.

                    tagName = decoder.decodeTag(autoAdvanceStream);

                    // The end tag is handed back with pushBack instead of being consumed here.
                    if (decoder.isEndTag()) {

                        // We have reached the virtual end tag for the set.

                        decoder.pushBack();
                        break;
                    }

                    if (tagDecoder == null || tagDecoder.count() == 0) {

                        // This is the trivial case.

                        ii = (numberOfFields == 0) ? -1 : 0;
                    } else {

                        // Get the index of the field (in the generated
                        // asn1p source).

                        ii = tagDecoder.getFieldIndex(tagName, fields);

                        // A negative index means the tag names no field known to the metadata.
                        if (ii < 0) {

                            // Does this set have an extension marker?

                            if (!extensibleSet)
                            {
                                throw new DecoderException(ExceptionDescriptor._unknown_field, null);
                            } else {
                                // This field is an extension that is unknown to the generated code.
                                // We skip it.
                                foundUnknown = true;
                                // Unknown extensions are skipped. foundUnknown later turns every
                                // omitted mandatory extension into an error.
                                skipContents(decoder, inputStream,
                                        autoAdvanceStream, theSet);

                                continue;
                            }
                        }
                    }

                    // Get the actual field.

                    FieldInfo fieldInfo = fields.getFieldInfo(ii);

                    // A field marked removed must not appear in the input, even though it is still
                    // listed in the metadata.
                    if (fieldInfo.isRemoved()) {

                        String aux = "field '" + fieldInfo.getFieldName() + "'";
                        throw new DecoderException(ExceptionDescriptor._ber_field_removed, aux);
                    }

                    // Each field may appear at most once in a set.
                    if (fieldEncoded.get(ii)) {

                        String aux = "field '" + fieldInfo.getFieldName() + "'";
                        throw new DecoderException(ExceptionDescriptor._field_repeat, aux);
                    }

                    // Register that we have seen one of its fields.
                    fieldEncoded.set(ii);

                    // The field id, not the position ii, selects the component slot in the set
                    // object.
                    int index = fieldInfo.getFieldId();

                    AbstractData instance =
                            theSet.createInstance(index);

                    // Decode the component.

                    if (decoder.tracingEnabled()) {
                        decoder.trace(
                                new XerTraceField(fieldInfo.getFieldName()));
                    }

                    // The tag name already read is passed along, and -1 is given as the element
                    // index, where the set-of encoder passes its loop index.
                    AbstractData component = decoder.decodeValue(instance,
                            fieldInfo.getTypeInfo(decoder.getProject()),
                            inputStream,
                            fieldInfo,
                            -1,
                            tagName,
                            true);
                    theSet.setComponent(component, index);

                } while (found);
            } // is empty element

            // This runs for an empty element too, so an empty set still fails if it has mandatory
            // root fields.
            verifyFieldsPresence(decoder, fields, fieldEncoded, foundUnknown);

            if (typeInfo.isScope()) {
                decoder.closeScope(typeInfo);
            }

            return data;

        } catch (MetadataException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Verifies the presence (if it has been omitted or not) of the fields in
     * the set.
     *
     * @param decoder coder
     * @param fields set fields
     * @param fieldEncoded bitset of the fields
     * @param foundUnknown boolean for undefined fields
     *
     * @throws DecoderException if the decoder fails
     * @throws MetadataException if the required metadata cannot be found
     *
     */
    protected void verifyFieldsPresence(Coder decoder, Fields fields, BitSet fieldEncoded, boolean foundUnknown)
            throws MetadataException, DecoderException {
        // Each mandatory root field must be present. A missing mandatory extension addition is an
        // error only once a later addition, or any unknown extension, is present. Example: root
        // r0, mandatory extension e1 at index 1, e2 at index 2. Input with r0 and e2 leaves e1
        // pending at 1; then e2 ends with i = 3 > 1 and _mandatory_field is raised for e1. Input
        // with r0 alone passes.
        int numberOfFields = fields.count(decoder.getProject());
        // numberOfFields means no omitted mandatory extension is pending. Otherwise it holds the
        // index of one awaiting the check.
        int firstOmitedPreviousField = numberOfFields;
        for (int i = 0; i < numberOfFields; ) {
            FieldInfo fieldInfo = fields.getFieldInfo(i);
            if (fieldInfo.isExtension()) {
                boolean fieldsEncoded = false;
                boolean omitedMandatoryField = false;
                // Consecutive fields for which isGroup(isGroup) holds form one extension addition
                // group and are checked as a unit.
                if (fieldInfo.isGrouped()) {
                    boolean isGroup = fieldInfo.isGroup();
                    do {
                        boolean groupFieldEncoded = fieldEncoded.get(i);
                        fieldsEncoded = fieldsEncoded || groupFieldEncoded;
                        if (!groupFieldEncoded && !fieldInfo.isOptional() && !fieldInfo.hasDefault() && !omitedMandatoryField) {
                            firstOmitedPreviousField = i;
                            omitedMandatoryField = true;
                        }
                        // This guards the read past the last field; the loop condition stops
                        // there.
                        if (++i < numberOfFields) {
                            fieldInfo = fields.getFieldInfo(i);
                        }
                    } while (i < numberOfFields && fieldInfo.isGroup(isGroup));
                } else {
                    boolean groupFieldEncoded = fieldEncoded.get(i);
                    fieldsEncoded = groupFieldEncoded;
                    if (!groupFieldEncoded && !fieldInfo.isOptional() && !fieldInfo.hasDefault() && i < firstOmitedPreviousField) {
                        firstOmitedPreviousField = i;
                    }
                    i++;
                }
                // There is nothing to report unless this addition, or an unknown extension, was
                // present and an omitted mandatory field lies before i.
                if (!((fieldsEncoded || foundUnknown) && i > firstOmitedPreviousField)) {
                    continue;//continue with the next field
                }
                // The first missing mandatory field from the pending index throws. The error names
                // a group member when the omission was inside the current group.
                for (; firstOmitedPreviousField < i; ++firstOmitedPreviousField) {
                    fieldInfo = fields.getFieldInfo(firstOmitedPreviousField);
                    if (!fieldEncoded.get(firstOmitedPreviousField) && !fieldInfo.isOptional() && !fieldInfo.hasDefault()) {
                        String aux = "field '" + fieldInfo.getFieldName() + "'";
                        if (omitedMandatoryField) {
                            throw new DecoderException(ExceptionDescriptor._ber_mandatory_field_in_group, aux);
                        } else {
                            throw new DecoderException(ExceptionDescriptor._mandatory_field, aux);
                        }
                    }
                }
                firstOmitedPreviousField = numberOfFields;
            } else {
                // Root fields have no later-addition rule, so a missing mandatory one fails at
                // once.
                if (!fieldEncoded.get(i) && !fieldInfo.isOptional() && !fieldInfo.hasDefault()) {
                    String aux = "field '" + fieldInfo.getFieldName() + "'";
                    throw new DecoderException(ExceptionDescriptor._field_omit, aux);
                }
                i++;
            }
        }
    }
}
