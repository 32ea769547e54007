/*
 * Encodes and decodes sequence values as JSON, either as an object keyed by field name or as a
 * positional array when the type's JTags request an array. Encoding first checks extension order,
 * then writes the root fields, the known extensions and any unknown extensions in that order.
 * Decoding fills the collection through createInstance and setComponent, marks missing fields
 * absent and applies defaults through handleImpliedValue. The unknown-extension hooks here only
 * skip values; a subclass can override them to capture raw bytes on decode and replay them on
 * encode. Object decoding calls initUknownExtensionHandler before each property name, then either
 * handleUnknownExtension or cancelUknownExtensionHandler.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.JTagDecoder;
import com.obvivia.metadata.JTags;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitSet;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * JSON codec for sequence types
 * 
 *
 */
public class JsonSequence extends JsonPrimitive {

    /**
     * Singleton constructor
     */
    protected JsonSequence() {

    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an internal method.
     * 
     */
    @Override
    protected void encode(JsonCoder coder, AbstractData element, TypeInfo type, JsonWriter writer)
            throws EncoderException, IOException {

        AbstractCollection data = (AbstractCollection) element;

        CollectionInfo collectionInfo = (CollectionInfo) type;

        // JTags may be null, and null takes the object form, just as a JTags without the array
        // flag does.
        JTags jTagAnn = collectionInfo.getTags().getJTags();
        Fields fields = collectionInfo.getFields();

        try {
            // The extension check runs before beginArray or beginObject, so a failing check throws
            // before anything is written to the writer.
            if (collectionInfo.isExtensible()) {
                checkExtensions(data, fields);
            }

            if (jTagAnn != null && jTagAnn.hasArray()) {
                encodeAsJsonArray(coder, data, collectionInfo, fields, writer);
            } else {
                encodeAsJsonObject(coder, data, collectionInfo, fields, writer);
            }

        } catch (MetadataException e) {
            // MetadataException from the metadata lookups is rewrapped, so callers of encode only
            // see EncoderException.
            throw EncoderException.wrapException(e);
        }

    }

    /**
     * Array form is positional: each root field takes one slot, an absent one is written as null,
     * and known then unknown extensions follow after all root fields.
     */
    private void encodeAsJsonArray(JsonCoder coder, AbstractCollection data, CollectionInfo collectionInfo,
            Fields fields, JsonWriter writer) throws MetadataException, IOException, EncoderException {

        int count = 0;
        int numberOfFields = fields.count(coder.getProject());
        FieldInfo fieldInfo;
        AbstractData comp;

        writer.beginArray();

        // Holds the index of the last extension field seen; the known-extension pass below takes
        // the extensions as the numberOfKnownExtensions fields that end at this index.
        int indexOfExt = -1;
        for (int i = 0; i < numberOfFields; i++) {
            fieldInfo = fields.getFieldInfo(i);

            if (fieldInfo.isExtension()) {
                indexOfExt = i;
            } else {
                comp = getFieldValue(coder, data, fieldInfo);

                // comp is null for a removed field, for an absent field without a default, or for
                // an absent defaulted field when implied values are off; in any of these cases a
                // field that is not optional throws.
                if (comp == null && !fieldInfo.isOptional()) {
                    throw new EncoderException(ExceptionDescriptor._bad_pointer, null);
                }

                // count is the number of elements already written, so a separator goes before
                // every element except the first.
                if (count > 0) {
                    writer.writeSeparator();
                }

                encodeFieldValue(coder, comp, fieldInfo, writer);
                count++;

            }
        }

        if (collectionInfo.isExtensible()) {
            int numberOfKnownExtensions = collectionInfo.numberOfKnownExtensions();

            if (numberOfKnownExtensions > 0) {
                // Example: root fields at indexes 0 and 1 and extensions at 2 and 3 give
                // indexOfExt 3; with 2 known extensions index is 3 - 2 + 1 = 2.
                int index = indexOfExt - numberOfKnownExtensions + 1;
                for (int i = 0; i < numberOfKnownExtensions; i++) {
                    fieldInfo = fields.getFieldInfo(index + i);
                    if (count > 0) {
                        writer.writeSeparator();
                    }
                    // There is no presence check here; an absent known extension comes back null
                    // and is written as null to keep its position.
                    comp = getFieldValue(coder, data, fieldInfo);
                    encodeFieldValue(coder, comp, fieldInfo, writer);
                    count++;
                }
            }

            // Only one separator is written here because handleUnknownExtensions puts its own
            // separators between consecutive extensions.
            if (hasUnknownExtensions(data)) {
                if (count > 0) {
                    writer.writeSeparator();
                }
                handleUnknownExtensions(coder, data, writer);
            }

        }

        writer.endArray();
    }

    /**
     * Returns the present component, else the field's default only when encoding of implied values
     * is enabled, else null; a removed field always gives null.
     */
    private AbstractData getFieldValue(JsonCoder coder, AbstractCollection data, FieldInfo fieldInfo) {
        AbstractData comp = null;
        int componentId = fieldInfo.getFieldId();

        if (!fieldInfo.isRemoved()) {
            if (data.componentIsPresent(componentId)) {
                comp = data.getComponent(componentId);
            } else if (fieldInfo.hasDefault()) {
                if (coder.isEncodingOfImpliedValuesEnabled()) {
                    comp = fieldInfo.getDefaultValue();
                }
            }
        }
        return comp;
    }

    private void encodeFieldValue(JsonCoder coder, AbstractData comp, FieldInfo fieldInfo, JsonWriter writer)
            throws MetadataException, IOException, EncoderException {

        // A null value gets the same trace entries as a real field, so the trace lists every slot.
        if (comp == null) {
            if (coder.tracingEnabled()) {
                coder.trace(new JsonTraceField(fieldInfo.getFieldName(), fieldInfo.getTypeInfo().getASN1TypeName(),
                        null));
                coder.trace(new JsonTraceContentInfo("null"));
                coder.trace(new JsonTraceEndItem());
            }
            writer.writeNull();
        } else {
            coder.encodeValue(comp, writer, fieldInfo.getTypeInfo(), fieldInfo, -1);
        }
    }

    /**
     * Object form writes a key only for fields it emits; an absent optional field is left out
     * unless absent-component encoding is enabled and its type is nullable, in which case it is
     * written as null.
     */
    private void encodeAsJsonObject(JsonCoder coder, AbstractCollection data, CollectionInfo collectionInfo,
            Fields fields, JsonWriter writer) throws MetadataException, IOException, EncoderException {

        AbstractData comp = null;
        int count = 0;
        JTagDecoder jTagDec = collectionInfo.getJTagDecoder();

        int numberOfFields = fields.count(coder.getProject());
        FieldInfo fieldInfo;

        writer.beginObject();

        for (int i = 0; i < numberOfFields; i++) {
            fieldInfo = fields.getFieldInfo(i);
            // Every branch that reaches the write below assigns comp, so a value from an earlier
            // iteration is never written under this key.
            int id = fieldInfo.getFieldId();

            if (!fieldInfo.isRemoved()) {
                if (data.componentIsPresent(id)) {
                    comp = data.getComponent(id);
                } else {
                    if (fieldInfo.hasDefault()) {
                        if (coder.isEncodingOfImpliedValuesEnabled()) {
                            comp = fieldInfo.getDefaultValue();
                        } else {
                            continue;
                        }
                    } else if (!fieldInfo.isOptional()) {
                        // An absent mandatory extension is omitted without error; checkExtensions
                        // has already rejected a later extension after it.
                        if (fieldInfo.isExtension()) {
                            comp = null;
                            continue;
                        } else {
                            throw new EncoderException(ExceptionDescriptor._bad_pointer, null);
                        }

                    } else {
                        if (coder.isEncodingOfAbsentComponentsEnabled() && fieldInfo.getTypeInfo().isNullable()) {
                            comp = null;
                        } else {
                            continue;
                        }
                    }
                }

                if (count > 0) {
                    writer.writeSeparator();
                }

                // With a JTagDecoder the key is looked up by field position i, so the JSON key can
                // differ from the field name.
                String fname = jTagDec == null ? fieldInfo.getFieldName() : jTagDec.getFieldName(i);

                writer.encodeKey(fname);

                encodeFieldValue(coder, comp, fieldInfo, writer);

                count++;

            }
        }

        // Unknown extensions are written last, inside the same object, after all known fields.
        if (collectionInfo.isExtensible() && hasUnknownExtensions(data)) {
            if (count > 0) {
                writer.writeSeparator();
            }

            handleUnknownExtensions(coder, data, writer);
        }

        writer.endObject();
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an internal method.
     * 
     */
    @Override
    protected AbstractData decode(JsonCoder coder, AbstractData element, TypeInfo type, JsonReader reader)
            throws DecoderException, IOException {
        try {
            AbstractCollection data = (AbstractCollection) element;
            CollectionInfo collectionInfo = (CollectionInfo) type;

            JTags jTagAnn = collectionInfo.getTags().getJTags();
            Fields fields = collectionInfo.getFields();

            AbstractData retVal = null;

            // Scope types are bracketed by openScope and closeScope around the decode of their
            // fields.
            if (type.isScope()) {
                coder.openScope(type);
            }

            if (jTagAnn != null && jTagAnn.hasArray()) {
                retVal = decodeFromJsonArray(coder, data, collectionInfo, fields, reader);
            } else {
                retVal = decodeFromJsonObject(coder, data, collectionInfo, fields, reader);
            }

            if (type.isScope()) {
                coder.closeScope(type);
            }

            return retVal;
        } catch (MetadataException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Positional decode mirroring encodeAsJsonArray. An empty array is handled as an array that
     * ended before its first field.
     */
    private AbstractData decodeFromJsonArray(JsonCoder coder, AbstractCollection data, CollectionInfo collectionInfo,
            Fields fields, JsonReader reader) throws MetadataException, DecoderException, IOException {
        FieldInfo fieldInfo;
        boolean seenAll;
        boolean isExtensible = collectionInfo.isExtensible();

        int numberOfFields = fields.count(coder.getProject());

        // Consumes the opening bracket before any element is examined.
        coder.decodeArray(reader);

        // seenAll is true while an unread element remains; it is only ever ANDed afterwards, so
        // once the array ends every remaining field takes the absent path.
        seenAll = coder.hasMoreElements(reader, true);
        {

            int indexOfExt = -1;
            for (int i = 0; i < numberOfFields; i++) {
                fieldInfo = fields.getFieldInfo(i);

                if (fieldInfo.isExtension()) {
                    indexOfExt = i;
                    continue;
                }

                int id = fieldInfo.getFieldId();

                // An optional field counts as absent when the array has already ended or its
                // element is a JSON null.
                if (fieldInfo.isOptional() && (!seenAll || coder.isNullValue(reader))) {
                    // the value is absent
                    if (coder.tracingEnabled()) {
                        coder.trace(new JsonTraceField(fieldInfo.getFieldName(), fieldInfo.getTypeInfo()
                                .getASN1TypeName(), null));
                        coder.trace(new JsonTraceContentInfo("null"));
                        coder.trace(new JsonTraceEndItem());
                    }

                    // A removed optional field is skipped without marking it absent or applying a
                    // default.
                    if (!fieldInfo.isRemoved()) {
                        data.setComponentAbsent(id);
                        if (fieldInfo.hasDefault()) {
                            coder.handleImpliedValue(fieldInfo);
                        }
                    }
                } else {
                    // A removed field is an error only when a value actually occupies its slot.
                    if (fieldInfo.isRemoved()) {
                        String context = "field '" + fieldInfo.getFieldName() + "'";
                        DecoderException ex = new DecoderException(ExceptionDescriptor._ber_field_removed, null);
                        ex.appendToContextTrace(context);
                        throw ex;
                    }

                    // the array ended early: a nullable field is missing, otherwise decode it from a "null" token
                    if (!seenAll) {
                        if (fieldInfo.getTypeInfo(coder.getProject()).isNullable()) {
                            throw new DecoderException(ExceptionDescriptor._field_omit, null, fieldInfo.getFieldName());
                        } else {
                            // The synthetic null token lets the field type's own decoder handle
                            // the missing element as if the array held null.
                            reader.pushback(Token.NULL);
                        }
                    }

                    // createInstance gives a fresh component for decodeValue to fill; the decoded
                    // result, not the instance passed in, is stored.
                    AbstractData comp = coder.decodeValue(reader, data.createInstance(id),
                            fieldInfo.getTypeInfo(coder.getProject()), fieldInfo, -1);

                    data.setComponent(comp, id);
                }

                seenAll = seenAll && coder.hasMoreElements(reader, false);
            }

            if (isExtensible) {
                int numberOfKnownExtensions = collectionInfo.numberOfKnownExtensions();

                if (numberOfKnownExtensions > 0) {
                    // Same position arithmetic as in encodeAsJsonArray, so known extensions are
                    // read from the slots they were written to.
                    int index = indexOfExt - numberOfKnownExtensions + 1;
                    for (int i = 0; i < numberOfKnownExtensions; i++) {
                        fieldInfo = fields.getFieldInfo(index + i);
                        int id = fieldInfo.getFieldId();

                        // A known extension is absent when the array ended or its element is null;
                        // unlike root fields, optionality is not consulted.
                        if (seenAll && !coder.isNullValue(reader)) {
                            if (fieldInfo.isRemoved()) {
                                String context = "field '" + fieldInfo.getFieldName() + "'";
                                DecoderException ex = new DecoderException(ExceptionDescriptor._ber_field_removed, null);
                                ex.appendToContextTrace(context);
                                throw ex;
                            }
                            AbstractData comp = coder.decodeValue(reader, data.createInstance(id),
                                    fieldInfo.getTypeInfo(coder.getProject()), fieldInfo, -1);
                            data.setComponent(comp, id);
                        } else {
                            // the value is absent
                            if (coder.tracingEnabled()) {
                                coder.trace(new JsonTraceField(fieldInfo.getFieldName(), fieldInfo.getTypeInfo()
                                        .getASN1TypeName(), null));
                                coder.trace(new JsonTraceContentInfo("null"));
                                coder.trace(new JsonTraceEndItem());
                            }
                            if (!fieldInfo.isRemoved()) {
                                data.setComponentAbsent(id);
                                if (fieldInfo.hasDefault()) {
                                    coder.handleImpliedValue(fieldInfo);
                                }
                            }
                        }
                        seenAll = seenAll && coder.hasMoreElements(reader, false);
                    }
                }

                // Any element left after the known extensions is an unknown extension. do-while is
                // used because seenAll already shows one element is waiting; each element is
                // captured and stored by the hooks, or just skipped in this class.
                if (seenAll) {
                    do {
                        initUknownExtensionHandler(reader);
                        handleUnknownExtension(coder, data, "", reader);
                    } while (coder.hasMoreElements(reader, false));

                }

            } else if (seenAll) {
                // A non-extensible type with elements left after its last field is rejected,
                // because the array should have ended there.
                throw new DecoderException(ExceptionDescriptor._json_unexpected_token, String.format(
                        ": expected '%1$s'", Token.END_ARRAY));
            }
        }
        return data;
    }

    /**
     * Properties may come in any order; presenceMap records field ids already decoded, for
     * duplicate detection and the missing-field pass.
     */
    private AbstractData decodeFromJsonObject(JsonCoder coder, AbstractCollection data, CollectionInfo collectionInfo,
            Fields fields, JsonReader reader) throws MetadataException, DecoderException, IOException {

        FieldInfo fieldInfo;

        boolean isExtensible = collectionInfo.isExtensible();

        int numberOfFields = fields.count(coder.getProject());

        BitSet presenceMap = new BitSet(numberOfFields);

        String propertyName;

        coder.decodeObject(reader);

        JTagDecoder jTagDec = collectionInfo.getJTagDecoder();

        if (coder.hasMoreProperties(reader, true)) {
            do {
                if (isExtensible) {
                    // Starting the handler before the name is read lets a capturing subclass
                    // record the whole name and value pair; it is cancelled once the name matches
                    // a known field.
                    initUknownExtensionHandler(reader);
                }

                propertyName = coder.nextProperty(reader);

                if (jTagDec == null) {
                    fieldInfo = fields.getFieldInfo(propertyName);
                } else {
                    // The JTagDecoder maps a JSON key to a field index, with -1 meaning no match,
                    // which is then treated like an unknown name.
                    int index = jTagDec.getFieldInfo(propertyName);
                    fieldInfo = index == -1 ? null : fields.getFieldInfo(index);
                }

                if (fieldInfo == null) {
                    if (!isExtensible) {
                        // Unknown keys are only tolerated on extensible types.
                        throw new DecoderException(ExceptionDescriptor._unknown_field, null, propertyName);
                    }
                    handleUnknownExtension(coder, data, propertyName, reader);
                } else {
                    int id = 0;
                    if (isExtensible) {
                        cancelUknownExtensionHandler(reader);
                    }

                    if (fieldInfo.isRemoved()) {
                        String context = "field '" + fieldInfo.getFieldName() + "'";
                        DecoderException ex = new DecoderException(ExceptionDescriptor._ber_field_removed, null);
                        ex.appendToContextTrace(context);
                        throw ex;
                    }

                    // A null value is taken as absence only for an optional, non-defaulted field
                    // of nullable type; its presence bit stays clear, so the final pass treats it
                    // as omitted.
                    if (fieldInfo.isOptional() && !fieldInfo.hasDefault() && fieldInfo.getTypeInfo().isNullable()
                            && coder.isNullValue(reader)) {
                        // the value is absent
                        if (coder.tracingEnabled()) {
                            coder.trace(new JsonTraceField(fieldInfo.getFieldName(), fieldInfo.getTypeInfo()
                                    .getASN1TypeName(), null));
                            coder.trace(new JsonTraceContentInfo("null"));
                            coder.trace(new JsonTraceEndItem());
                        }
                    } else {
                        id = fieldInfo.getFieldId();

                        // A second key for the same field id is rejected. Example: {"a":1,"a":2}
                        // fails on the second "a".
                        if (presenceMap.get(id)) {
                            throw new DecoderException(ExceptionDescriptor._json_dubl_val, null, propertyName);
                        }
                        presenceMap.set(id);

                        AbstractData comp = coder.decodeValue(reader, data.createInstance(id),
                                fieldInfo.getTypeInfo(coder.getProject()), fieldInfo, -1);

                        data.setComponent(comp, id);
                    }
                }
            } while (coder.hasMoreProperties(reader, false));
        }

        // Fields with no decoded value must be optional, defaulted or extensions; defaulted ones
        // get their implied value, and a missing mandatory root field throws field_omit.
        for (int i = 0; i < numberOfFields; i++) {
            fieldInfo = fields.getFieldInfo(i);
            if (!fieldInfo.isRemoved() && !presenceMap.get(fieldInfo.getFieldId())) {
                if (fieldInfo.isOptional() || fieldInfo.hasDefault() || fieldInfo.isExtension()) {// extensions
                    // are
                    // optional
                    if (fieldInfo.hasDefault()) {
                        coder.handleImpliedValue(fieldInfo);
                    }
                } else {
                    throw new DecoderException(ExceptionDescriptor._field_omit, null, fieldInfo.getFieldName());
                }
            }
        }

        return data;
    }

    /**
     * Enforces extension order: once a mandatory extension is absent, no later extension and no
     * unknown extension may be present. Example: extensions x, mandatory and absent, then y,
     * present, throw naming x.
     */
    protected void checkExtensions(AbstractCollection data, Fields fields) throws EncoderException, MetadataException {
        // first absent mandatory extension; no later extension may be present
        FieldInfo missingField = null;

        int numberOfFields = fields.count();
        for (int i = 0; i < numberOfFields; i++) {
            FieldInfo fieldInfo = fields.getFieldInfo(i);
            int componentId = fieldInfo.getFieldId();
            if (!fieldInfo.isRemoved() && fieldInfo.isExtension()) {
                if (!data.componentIsPresent(componentId)) {
                    if (!fieldInfo.isOptional() && missingField == null) {
                        missingField = fieldInfo;
                    }
                } else if (missingField != null) {
                    throw new EncoderException(ExceptionDescriptor._mandatory_field, null, missingField.getFieldName());
                }
            }
        }

        // Unknown extensions follow all known ones, so holding any of them also requires every
        // earlier mandatory extension to be present.
        if (hasUnknownExtensions(data)) {
            if (missingField != null) {
                throw new EncoderException(ExceptionDescriptor._mandatory_field, null, missingField.getFieldName());
            }
        }
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an empty method implemented in subclasses, not in this class.
     * 
     */
    protected boolean hasUnknownExtensions(AbstractCollection data) {

        // The base class never holds unknown extensions, so its encode paths never call
        // handleUnknownExtensions.
        return false;
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an empty method implemented in subclasses, not in this class.
     * 
     */
    protected void handleUnknownExtensions(JsonCoder coder, AbstractCollection data, JsonWriter writer)
            throws EncoderException, IOException {
    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It is an empty method implemented in subclasses, not in this class.
     * 
     */
    protected void initUknownExtensionHandler(JsonReader reader) throws DecoderException, IOException {

    }

    /**
     * Nothing to cancel, because initUknownExtensionHandler starts no capture in this class.
     */
    protected void cancelUknownExtensionHandler(JsonReader reader) {

    }

    /**
     * @exclude
     * <p>
     * This method should not be accessed directly. It skips the value of an unknown extension; subclasses may
     * override it.
     * 
     */
    protected void handleUnknownExtension(JsonCoder coder, AbstractCollection collection, String fieldName,
            JsonReader reader) throws DecoderException, IOException {
        // The skipped value is not stored in the collection, so unknown extensions decoded here
        // are lost and are absent from any later encoding.
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceField(fieldName));
            coder.trace(new JsonTraceContentInfo("unknown extension"));
        }

        // Skip over the value
        coder.skipValue(reader);
        if (coder.tracingEnabled()) {
            coder.trace(new JsonTraceContents("*SKIPPED*"));
            coder.trace(new JsonTraceEndItem());
        }

    }

    /**
     * Shared instance used by the coder; the constructor is protected, so other instances come
     * only from subclasses or this package.
     */
    static JsonSequence c_primitive = new JsonSequence();

}
