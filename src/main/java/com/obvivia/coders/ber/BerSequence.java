package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TagDecoders;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Decodes a SEQUENCE by walking the fields in declaration order and matching each element's tag
 * from the current position onward.
 */
public class BerSequence extends BerCollection {
    /**
     * A "primitive" object used to call non-static methods.  This is 
     * done to allow the object to be replaced with an extended version 
     * at run time using a factory.
     */
    static BerSequence c_primitive = new BerSequence();


    protected BerSequence() {
        super();
    }

    public AbstractData decode(BerCoder theCoder, AbstractData returnValue, TypeInfo dtypeInfo, DecoderInputStream theInput) 
                                                throws DecoderException, IOException {
        boolean haveLength = false;
        AbstractCollection obj = null;
        TagDecoders tdcds = null;
        TagDecoder tdcd = null;
        Fields flds = null;
        int length = 0;
        FieldInfo fieldInfo = null;
        int elIndex = 0;
        boolean extensible = false;
        boolean group = false;

        long size = 0;
        try {
            // Determine whether the length of the object is
            // known or not. 
            size = theCoder.getLength();
            // A negative length marks the indefinite form, which ends at an end-of-contents
            // element instead of a byte count.
            if (size >= 0) haveLength = true;
            boolean scoped = false;
            SequenceInfo codec = (SequenceInfo) dtypeInfo;
            flds = codec.getFields();
            length = flds.count(theCoder.getProject());
            if (dtypeInfo.isScope()) {
                scoped = true;
                theCoder.openScope(dtypeInfo);
            }
            tdcds = codec.getTagDecoders();
            extensible = codec.isExtensible();
            obj = (AbstractCollection) returnValue;
            long last = theInput.count();

            // where unknown extensions may appear; without an insertion
            // point they may only follow the last field
            int insertionPoint = codec.insertionPoint();
            // With no insertion point, insertionPoint becomes length and markerOffset 0. For
            // length 5, unknown elements are then accepted only once elIndex reaches 5. With
            // insertion point 3, markerOffset is 1, and skipped fields are checked up to index 2.
            int markerOffset = insertionPoint == 0 ? 0 : 1;
            if (insertionPoint == 0) {
                insertionPoint = length;
            }

            if (!theCoder.isConstructed()) {
                // a sequence must use the constructed form
                throw new DecoderException(ExceptionDescriptor._expec_constr_fnd_prim, null);
            }

            while (true) {
                if (haveLength) {
                    // determine number of bytes read
                    long position = theInput.count();
                    // Subtracts the bytes consumed since the last pass, so the loop stops once the
                    // sequence's declared length is used up.
                    size -= position - last;
                    last = position;
                    if (size <= 0) break;
                }

                // get the tag
                theCoder.decodeTag(theInput);
                short objectTag = theCoder.getTag();

                // get length and indefinite indicator
                theCoder.decodeLength(theInput);
                long fieldSize = theCoder.getLength();

                // check for EOC
                if (!haveLength && objectTag == 0) {
                    if (fieldSize == 0) {
                        break;
                    } else {
                        throw new DecoderException(ExceptionDescriptor._non_std_eoc, null);
                    }
                }

                if (fieldSize == 0 && objectTag == 0) {
                    // EOC is not allowed in a definite-length encoding
                    throw new DecoderException(ExceptionDescriptor._expect_tag, null);
                }
                // Every known field is consumed, so only an unknown extension at the permitted
                // point can follow.
                if (elIndex >= length) {
                    if (extensible && elIndex == insertionPoint - markerOffset) {
                        // unknown extension after the last field
                        skipContents(theCoder, theInput, obj);
                        continue;
                    }
                    throw new DecoderException(ExceptionDescriptor._unknown_field, null, BerCoder.formatTag(objectTag));
                }

                int index;
                tdcd = tdcds.getTagDecoder(elIndex, theCoder.getProject());
                // The tag decoder maps a tag to a field index at or after elIndex, which lets
                // absent optional fields be passed over.
                if (tdcd != null && tdcd.count() != 0) {
                    index = tdcd.getFieldIndex(objectTag);
                    if (index < 0) {
                        if (!extensible) {
                            // With a single candidate, the expected tag is reported instead of the
                            // one found.
                            if (tdcd.count() == 1) {
                                throw new DecoderException(ExceptionDescriptor._tag_mismatch, null,
                                        "expected tag" + BerCoder.formatTag(tdcd.getElement(0).getTag()));
                            }
                            throw new DecoderException(ExceptionDescriptor._tag_mismatch, null, BerCoder.formatTag(objectTag));
                        }
                        // unknown extension: the fields skipped up to the
                        // insertion point must be optional or have a default
                        if (elIndex < insertionPoint) {
                            // Skipping ahead to the insertion point is allowed only if every
                            // passed field is optional or has a default.
                            for (; elIndex < insertionPoint - markerOffset; elIndex++) {
                                fieldInfo = flds.getFieldInfo(elIndex);
                                if (!fieldInfo.isOptional() && !fieldInfo.hasDefault()) {
                                    throw new DecoderException(ExceptionDescriptor._unknown_field, null, BerCoder.formatTag(objectTag));
                                }
                            }
                        } else if (elIndex > insertionPoint) {
                            throw new DecoderException(ExceptionDescriptor._unknown_field, null, BerCoder.formatTag(objectTag));
                        }
                        skipContents(theCoder, theInput, obj);
                        continue;
                    }
                } else {
                    // no tag decoder, take the fields in order
                    index = elIndex;
                }
                // The next search starts after the matched field, so fields before it are not
                // matched again.
                elIndex = index + 1;

                fieldInfo = flds.getFieldInfo(index);
                if (fieldInfo.isRemoved()) {
                    String t = "field '" + fieldInfo.getFieldName() + "'";
                    DecoderException e = new DecoderException(ExceptionDescriptor._ber_field_removed, null);
                    e.appendToContextTrace(t);
                    throw e;
                }

                TypeInfo typeInfo = fieldInfo.getTypeInfo(theCoder.getProject());
                int fieldId = fieldInfo.getFieldId();
                // The new component is created and stored by field id, not by position.
                AbstractData obj2 = obj.createInstance(fieldId);
                if (theCoder.tracingEnabled()) {
                    theCoder.trace(new BerTraceField(fieldInfo.getFieldName()));
                }
                obj.setComponent(theCoder.decodeValue(obj2, typeInfo, theInput, fieldInfo, -1, true), fieldId);
            }

            // if decoding stopped inside an extension group, the remaining
            // fields of that group must not be mandatory
            if (extensible && elIndex > 0 && elIndex < length) {
                group = flds.getFieldInfo(elIndex-1).isGroup();
                fieldInfo = flds.getFieldInfo(elIndex);
                if (fieldInfo.isGrouped() && fieldInfo.isGroup(group)) {
                    do {
                        if (!fieldInfo.isOptional() && !fieldInfo.hasDefault()) {
                            String field = "field '" + fieldInfo.getFieldName() + "'";
                            throw new DecoderException(ExceptionDescriptor._ber_mandatory_field_in_group, field);
                        }
                        elIndex++;
                        if (elIndex < length) fieldInfo = flds.getFieldInfo(elIndex);
                    } while (elIndex < length && fieldInfo.isGroup(group));
                }
            }

            // the fields not decoded must be optional, have a default or be extensions
            while (elIndex < length) {
                fieldInfo = flds.getFieldInfo(elIndex);
                if (fieldInfo.isOptional() 
                    || fieldInfo.hasDefault() 
                    || fieldInfo.isExtension()) 
                {
                    elIndex++;
                } else {
                    String field = "field '" + fieldInfo.getFieldName() + "'";
                    throw new DecoderException(ExceptionDescriptor._field_omit, field);
                }
            }

            if (scoped) 
                theCoder.closeScope(dtypeInfo);
        } catch (Exception e) {
            // Every failure, including I/O errors, leaves as a DecoderException.
            throw DecoderException.wrapException(e);
        }
        return returnValue;
    }
    
    /*
     * This method acts as a static "factory" method to return a  
     *    "prototype" instance of this class at run time.
     */
    static BerPrimitive createInstance() {
        return (BerPrimitive)c_primitive;
    }
}
