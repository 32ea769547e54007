/*
 * Decodes an XER SET into a collection, matching each child element to a field by name in whatever
 * order the elements arrive. Attributes are read first, then the element fields are counted. A set
 * whose only element field is a mandatory untagged one, or whose content is empty, is decoded
 * directly without reading tags. Otherwise a loop reads tags, maps each to a field index, marks
 * that index in a bit set and decodes the field; absent mandatory untagged fields are then filled
 * in and presence is verified. The coder's scope and empty-content flag are set on entry and
 * restored before each normal return.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.SetInfo;
import com.obvivia.metadata.TagDecoder;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTags;
import com.obvivia.util.BitSet;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * <p>
 * This class is Encoder and Decoder for collections of SET type.
 * 
 * <p>
 * <b>This class is not part of the public API.</b>
 */
public class EXerSet extends EXerCollection {

    protected EXerSet() {
    }

    /**
     * Returns the shared instance of <code>EXerSet</code>.
     * 
     * @return the instance stored in <code>c_primitive</code>.
     */
    static EXerPrimitive getInstance() {
        // The same instance serves every SET decode, and decode keeps its state in locals and in
        // the coder rather than in fields.
        return c_primitive;
    }

    @Override
    protected AbstractData decode(EXerCoder coder, AbstractData val,
            TypeInfo type, EXerReader in) throws DecoderException, IOException {
        try {
            AbstractData component;
            AbstractCollection dst = (AbstractCollection) val;
            SetInfo setType = (SetInfo) type;

            XTags xt = coder.getXERInstructions(type);
            Fields fields = setType.getFields();
            // The count depends on the coder's project and sizes the processed bit set. Every idx
            // and i below indexes into fields and is not a field id.
            int fieldCounter = fields.count(coder.getProject());

            // ----- allocate bit struct for remembering processed fields

            BitSet processed = new BitSet(fieldCounter);

            // Holds the last mandatory untagged element field found; it is used only when it is
            // also the sole element field.
            FieldInfo single = null;

            int componentCount = 0;

            TagDecoder tagDecoder = setType.getTagDecoder();
            XTagDecoder xTagDecoder = setType.getXTagDecoder();
            boolean extensible = setType.isExtensible();
            boolean foundUnknownField = false;
            // ucu is set when the SET itself is untagged. An unknown or repeated name then ends
            // the set instead of failing, and the empty-content flag is left alone.
            boolean ucu = ((xt != null) && xt.isUntagged());

            // Is this set empty?
            boolean isEmpty = coder.isEmptyContent();

            // ----- process scope
            if (type.isScope()) {
                // Each normal return below closes this scope again.
                coder.openScope(type);
            }

            if (xt != null && (xt.hasAttributes() || xt.hasAnyAttributes())) {
                // processed is passed in, so attribute fields can be recorded in the same bit set
                // that the later presence check reads.
                decodeAttributes(coder, dst, setType, in, setType
                        .getAttributeTagDecoder(), processed);
            }

            // ----- count the element components and find a mandatory untagged one

            for (int i = 0; i < fieldCounter; i++) {
                FieldInfo field = fields.getFieldInfo(i);
                TypeInfo fieldType = field.getTypeInfo(coder
                        .getProject());
                XTags fieldXt = coder.getXERInstructions(fieldType);
                // Fields without XER instructions and attribute fields are not counted, so
                // componentCount counts only element fields that carry instructions.
                if ((fieldXt != null)
                        && !(fieldXt.isAttribute() || fieldXt.isAnyAttributes())) {
                    componentCount++;
                    if (fieldXt.isUntagged() && (!field.isOptional())
                            && (!field.hasDefault()))
                        single = field;
                }
            }
            // The flag is set only when this call found empty content and the set is tagged, and
            // each return path clears it under the same condition.
            if (isEmpty && (ucu == false)) {
                coder.setDecodingEmptyContent(true);
            }

            // ----- is Set contain list with untagged single item?
            if ((componentCount == 1) && (single != null)) {
                // With exactly one element field that is mandatory and untagged, the whole content
                // belongs to that field, so it is decoded straight from the input with no tag
                // lookup.
                int tagId;
                TypeInfo newType = single.getTypeInfo(coder
                        .getProject());

                tagId = single.getFieldId();
                component = dst.createInstance(tagId);
                if (coder.tracingEnabled()) {
                    coder.trace(new EXerTraceField(single.getFieldName()));
                }
                dst.setComponent(
                        coder.decodeValue(component, newType, in, single, -1,
                                null, false), tagId);
                if (type.isScope()) {
                    coder.closeScope(type);
                }
                if (isEmpty && !ucu) {
                    coder.setDecodingEmptyContent(false);
                }
                return val;
            } else if ((componentCount > 0) && coder.isDecodingEmptyContent()) {
                // With empty content, only mandatory untagged element fields are decoded, each
                // from the same empty input; optional and defaulted fields stay unset.
                FieldInfo field;
                TypeInfo fieldType;
                for (int i = 0; i < fieldCounter; i++) {
                    field = fields.getFieldInfo(i);
                    if (field.isOptional() || field.hasDefault())
                        continue;
                    fieldType = field.getTypeInfo(coder
                            .getProject());
                    // This overwrites xt with the field's instructions, which is harmless because
                    // this branch returns before the set's own value is needed again.
                    xt = coder.getXERInstructions(fieldType);
                    if ((xt != null) && xt.isUntagged()
                            && (!xt.isAttribute() && !xt.isAnyAttributes())) {
                        int tagId = field.getFieldId();
                        component = dst.createInstance(tagId);
                        if (coder.tracingEnabled()) {
                            coder.trace(new EXerTraceField(field.getFieldName()));
                        }
                        dst.setComponent(coder.decodeValue(component, field
                                .getTypeInfo(coder.getProject()), in,
                                field, -1, null, false), tagId);
                    }
                }
                if (type.isScope()) {
                    coder.closeScope(type);
                }
                if (isEmpty && !ucu) {
                    coder.setDecodingEmptyContent(false);
                }
                return val;
            }

            OpenTypeDecoderStream eis;
            // The wrapper is given to decodeTag and skipContents and is reset after each field, so
            // each field starts with nothing saved in it.
            eis = new OpenTypeDecoderStream(in);

            // A tagged set with empty content skips the loop and goes straight to filling in and
            // checking fields.
            if (!coder.isEmptyContent() || ucu) {
                /*-----------------------------------------------------------------
                 | Each iteration reads one untagged field, or one tag-identified
                 | field.  The iterations set fields' values and mark the fields as
                 | processed.  When we reach the end, we check that all required
                 | fields were processed.
                 -----------------------------------------------------------------*/
                for (;;) {
                    ETokenizer.Tag tag = coder.decodeTag(eis);
                    if (coder.isEndTag()) {
                        // The end tag is pushed back so that the code that opened the SET element
                        // can consume it.
                        coder.pushbackToken();
                        break;
                    }

                    // -------- Establish the index into the set-type descriptor.

                    int idx;
                    // Lookup order is the XER name decoder if present, then a non-empty tag
                    // decoder, then field 0 as an untagged fallback, or -1 when there are no
                    // fields.
                    if (xTagDecoder != null) {
                        idx = xTagDecoder.getFieldIndex(tag.getNamespace(), tag
                                .getLocalName());
                    } else if ((tagDecoder != null) && (tagDecoder.count() != 0)) {
                        idx = tagDecoder.getFieldIndex(tag.getNamespace(), tag
                                .getLocalName(), fields);
                    } else {
                        // the untagged option
                        idx = ((fieldCounter == 0) ? (-1) : (0));
                    }
                    int tagId;
                    if (idx < 0) {
                        // -------- Not found in set type, check list or extensibility

                        if ((xt != null) && xt.isUntagged()) {
                            // set untagged
                            coder.pushbackToken();
                            // In an untagged SET an unknown name belongs to whatever follows, so
                            // the tag is pushed back and reading stops.
                            break;
                        }
                        if (extensible) {
                            // Unknown names in an extensible SET are skipped along with their
                            // contents, and the flag is passed on to verifyFieldsPresence.
                            foundUnknownField = true;
                            skipContents(coder, in, eis, dst);
                            eis.reset();
                        } else {
                            throw new DecoderException(
                                    ExceptionDescriptor._xml_unknown_field, null, tag
                                            .getName());
                        }
                    } else {

                        FieldInfo element = fields.getFieldInfo(idx);

                        if (element.isRemoved()) {
                            String fieldDesc = "field '"
                                    + element.getFieldName() + "'";
                            coder.setFatalErrorFound();
                            throw new DecoderException(
                                    ExceptionDescriptor._ber_field_removed, fieldDesc);
                        }

                        // -------- Check field repetition

                        if (processed.get(idx)) {
                            // In an untagged SET a repeated name is taken as the start of the next
                            // value rather than as an error.
                            if (ucu) {
                                // set untagged
                                coder.pushbackToken();
                                break;
                            }
                            String fieldDesc = "field '"
                                    + element.getFieldName() + "'";
                            coder.setFatalErrorFound();
                            throw new DecoderException(
                                    ExceptionDescriptor._field_repeat, fieldDesc);
                        } else {
                            processed.set(idx);
                        }

                        if (element.isRemoved()) {
                            String fieldDesc = "field '"
                                    + element.getFieldName() + "'";
                            DecoderException e = new DecoderException(
                                    ExceptionDescriptor._ber_field_removed, null);
                            e.appendToContextTrace(fieldDesc);
                            coder.setFatalErrorFound();
                            throw e;
                        }
                        tagId = element.getFieldId();
                        component = dst.createInstance(tagId);
                        XTags fieldXt = coder.getXERInstructions(element.getTypeInfo(
                                coder.getProject()));

                        // untagged fields get the start tag back; any-element
                        // and untagged open type fields read from the saving stream
                        boolean replay = (fieldXt != null) && (fieldXt.isUntagged());
                        // Untagged fields get their start tag back through pushbackToken so their
                        // decoder reads the element itself. Any-element fields and untagged
                        // open-type fields instead read from eis and receive no tag, and their tag
                        // is not pushed back.
                        boolean rememberEnd = ((fieldXt != null) && (fieldXt
                                .isAnyElement()));
                        rememberEnd = rememberEnd || replay
                                && (coder.isOpenType(component));

                        if (replay && !rememberEnd)
                            coder.pushbackToken();

                        try {
                            // Tagged fields receive the tag already read plus a true flag,
                            // replayed fields receive false, and rememberEnd fields receive a null
                            // tag.
                            component = coder.decodeValue(component, element
                                    .getTypeInfo(coder.getProject()),
                                    ((rememberEnd) ? ((EXerReader) eis) : in),
                                    element, -1, rememberEnd ? null : tag,
                                    !replay);
                        } catch (DecoderException de) {
                            // A failure while decoding a field is flagged as fatal on the coder
                            // before it is rethrown.
                            coder.setFatalErrorFound();
                            throw de;
                        }
                        dst.setComponent(component, tagId);
                        // Clears what eis saved for this field before the next tag is read.
                        eis.reset();
                    }
                }
            } // if isEmpty

            // Mandatory untagged element fields that never appeared are set from the type's empty
            // value when one exists, and are marked as processed so the presence check accepts
            // them.
            for (int i = 0; i < fieldCounter; i++) {
                FieldInfo field = fields.getFieldInfo(i);

                if (!processed.get(i)) {
                    if (!field.isOptional() && !field.hasDefault()) {
                        // xt is overwritten again here; the set's own instructions are not needed
                        // after the loop.
                        xt = coder.getXERInstructions(field
                                .getTypeInfo(coder.getProject()));
                        if ((xt != null) && xt.isUntagged()
                                && (!xt.isAttribute() && !xt.isAnyAttributes())) {
                            if (coder.hasEmptyEncoding(field.getTypeInfo(coder
                                    .getProject()))) {
                                try {
                                    component = coder.getDataForEmpty(field
                                            .getTypeInfo(coder
                                                    .getProject()));
                                } catch (Exception ce) {
                                    throw DecoderException.wrapException(ce);
                                }
                                dst.setComponent(component, field.getFieldId());
                                processed.set(i);
                            }
                        }
                    }
                }
            }
            // foundUnknownField tells the check that at least one unknown extension element was
            // skipped.
            verifyFieldsPresence(coder, dst, fields, foundUnknownField);

            // Pop scope
            if (type.isScope()) {
                coder.closeScope(type);
            }
            if (isEmpty && (ucu == false)) {
                coder.setDecodingEmptyContent(false);
            }
            return val;

        } catch (MetadataException me) {
            // Metadata lookups such as field counts and type info can throw MetadataException,
            // which is wrapped as a DecoderException.
            throw DecoderException.wrapException(me);
        }

    }

    public static EXerSet c_primitive = new EXerSet();

}
