package com.obvivia.coders.ber;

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
 * This class is responsible for encoding and decoding Set 
 * using the Basic Encoding Rules (BER).  
 */

public class BerSet
        extends BerCollection {

    /**
     * A "primitive" object used to call non-static methods.  This is 
     * done to allow the object to be replaced with an extended version 
     * at run time using a factory.
     */
    static BerSet c_primitive = new BerSet();

    /**
     * Decode set using Basic Encoding Rules.
     */

    @Override
    public AbstractData decode(BerCoder dcder, AbstractData returnValue, TypeInfo dtypeInfo, DecoderInputStream sin)
            throws DecoderException, IOException {

        boolean haveLength = false;
        int objectTag;
        long size = 0;
        boolean scoped = false;
        boolean extensible = false;

        try {

            // Determine whether the length of the object is
            // known or not.
            size = dcder.getLength();
            if (size >= 0) {
                haveLength = true;
            }
            SetInfo codec = (SetInfo) dtypeInfo;
            Fields flds = codec.getFields();
            int length = flds.count(dcder.getProject());

            // One bit per field position: set when that field is decoded. It is used to reject
            // repeats and, after the loop, to check for missing mandatory fields.
            BitSet fieldMap = new BitSet(length);
            int i = 0;
            long lengthRead = 0;
            long last = 0;
            if (dtypeInfo.isScope()) {
                scoped = true;
                dcder.openScope(dtypeInfo);
            }
            TagDecoder tdcd = codec.getTagDecoder();
            extensible = codec.isExtensible();

            AbstractCollection obj = (AbstractCollection) returnValue;
            TypeInfo typeInfo = null;
            boolean unknownContent = false;
            {
                // The first pass subtracts nothing, so a zero-length definite set leaves the loop
                // before reading a tag.
                last = sin.count();

                if (dcder.isConstructed()) {
                } else {
                    // a set must use the constructed form
                    throw new DecoderException(ExceptionDescriptor._expec_constr_fnd_prim, null);
                }
                // The definite form stops when size reaches zero or below. The indefinite form
                // stops at an end-of-contents element with tag 0 and length 0.
                while (true) {
                    if (haveLength) {
                        // determine number of bytes read
                        long position = sin.count();
                        lengthRead = position - last;
                        last = position;
                        size -= lengthRead;
                        if (size <= 0) break;
                    }

                    // get the tag
                    dcder.decodeTag(sin);
                    objectTag = dcder.getTag();

                    // get length and indefinite indicator
                    dcder.decodeLength(sin);
                    long fieldSize = dcder.getLength();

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
                    i = 0;
                    // With fields but no tag decoder, i stays 0 and the element is decoded as the
                    // first field.
                    if (length > 0 && (tdcd == null || tdcd.count() == 0)) {
                        // Non-standard class
                    } else {
                        // A set with no fields cannot match any tag, so every element is unknown
                        // and accepted only if the type is extensible.
                        if (length == 0) {
                            // we can't really find any tags, see if an unknown element is allowed.

                            i = -1;
                        } else {
                            i = tdcd.getFieldIndex((short) objectTag);
                        }

                        if (i < 0) {
                            // encountered unknown field

                            // determine if the extension marker is present:
                            if (extensible) {
                                // if so, skip value.
                                unknownContent = true;

                                skipContents(dcder, sin, obj);
                                continue;
                            } else {
                                throw new DecoderException(ExceptionDescriptor._unknown_field, null);
                            }
                        }
                    }
                    FieldInfo fieldInfo = flds.getFieldInfo(i);

                    if (fieldInfo.isRemoved()) {
                        String t = "field '" + fieldInfo.getFieldName() + "'";
                        throw new DecoderException(ExceptionDescriptor._ber_field_removed, t);
                    }

                    // A field may appear only once in a set; a second element with the same
                    // field's tag fails here.
                    if (fieldMap.get(i)) {
                        String t = "field '" + fieldInfo.getFieldName() + "'";
                        throw new DecoderException(ExceptionDescriptor._field_repeat, t);
                    }
                    fieldMap.set(i);

                    typeInfo = fieldInfo.getTypeInfo(dcder.getProject());
                    int fieldId = fieldInfo.getFieldId();
                    AbstractData obj2 = obj.createInstance(fieldId);
                    if (dcder.tracingEnabled()) {
                        dcder.trace(new BerTraceField(fieldInfo.getFieldName()));
                    }
                    obj.setComponent(dcder.decodeValue(obj2, typeInfo, sin, fieldInfo, -1, true), fieldId);
                }// while true

            }

            // Presence is checked only after the whole set is read, because set elements may
            // arrive in any order.
            verifyFieldsPresence(dcder, flds, fieldMap, unknownContent);

            // close scope if necessary.
            if (scoped) {
                dcder.closeScope(dtypeInfo);
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }

        return returnValue;
    }

    /**
     * Checks that every mandatory field of the set was decoded, taking
     * extension additions and extension groups into account.
     *
     * @param dcder       decoder instance
     * @param flds        fields from the set
     * @param fieldMap    bitmap of used fields
     * @param unknownData boolean to show if there was unknown data
     * @throws MetadataException
     * @throws DecoderException
     */

    protected void verifyFieldsPresence(Coder dcder, Fields flds, BitSet fieldMap, boolean unknownData) throws MetadataException, DecoderException {
        int length = flds.count(dcder.getProject());

        // A value of length means no absent mandatory extension field is waiting to be checked.
        int firstUnknownField = length;
        int i = 0;
        while (i < length) {
            FieldInfo fieldInfo = flds.getFieldInfo(i);
            if (fieldInfo.isExtension()) {
                boolean fieldFound = false;
                boolean missingGroupField = false;

                // A group is handled as one addition: it counts as present if any member was
                // decoded, and its first absent mandatory member is remembered.
                if (fieldInfo.isGrouped()) {
                    boolean group = fieldInfo.isGroup();
                    do {
                        boolean result = fieldMap.get(i);
                        fieldFound |= result;
                        if (!result && !fieldInfo.isOptional() && !fieldInfo.hasDefault() && !missingGroupField) {
                            firstUnknownField = i;
                            missingGroupField = true;
                        }

                        i++;
                        if ((i < length)) {
                            fieldInfo = flds.getFieldInfo(i);
                        }
                    } while ((i < length) && fieldInfo.isGroup(group));
                } else {
                    fieldFound = fieldMap.get(i);
                    if (!fieldFound && !fieldInfo.isOptional() && !fieldInfo.hasDefault() && i < firstUnknownField) {
                        firstUnknownField = i;
                    }
                    i++;
                }

                // An absent addition is tolerated while no later addition is present and no
                // unknown extension was read. Otherwise the fields from the remembered one up to i
                // are checked.
                if (!fieldFound && !unknownData) continue;
                // Example: additions 3 (mandatory, absent) and 4 (present). At 3,
                // firstUnknownField becomes 3 and the loop continues. At 4, i is 5, so field 3 is
                // checked and rejected.
                if (i > firstUnknownField) {
                    while (firstUnknownField < i) {
                        fieldInfo = flds.getFieldInfo(firstUnknownField);
                        if ((!fieldMap.get(firstUnknownField)) && !fieldInfo.isOptional() && !fieldInfo.hasDefault()) {
                            String t = "field '" + fieldInfo.getFieldName() + "'";
                            if (missingGroupField) {
                                throw new DecoderException(ExceptionDescriptor._ber_mandatory_field_in_group, t);
                            } else {
                                throw new DecoderException(ExceptionDescriptor._mandatory_field, t);
                            }
                        }
                        firstUnknownField++;
                    }
                    firstUnknownField = length;
                }
            } else {
                // A root field that is not optional and has no default must have been decoded.
                if (!fieldMap.get(i) && !fieldInfo.isOptional() && !fieldInfo.hasDefault()) {
                    String t = "field '" + fieldInfo.getFieldName() + "'";
                    throw new DecoderException(ExceptionDescriptor._field_omit, t);
                }
                i++;
            }
        }
    }

    /*
    * This method acts as a static "factory" method to return a
    *    "prototype" instance of this class at run time.
    */
    static BerPrimitive createInstance() {
        return c_primitive;
    }
}
