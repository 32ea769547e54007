/*
 * Converts SEQUENCE values between their abstract form and XML, and encodes SET values the same
 * way. Encoding runs over the components twice: the first pass writes the ATTRIBUTE and
 * ANY-ATTRIBUTES components into the open start tag, and the second writes the child elements.
 * Decoding first reads the attributes of the start tag the coder holds in mTag, then reads the
 * child elements with a cursor that only moves forward through the components. A BitSet records
 * which components were filled, and verifyFieldsPresence checks the mandatory ones at the end. The
 * token pushback and the scope opened on the coder are shared with the coder's other decoders.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XTagDecoder;
import com.obvivia.metadata.XTags;
import com.obvivia.util.BitSet;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Encoder and decoder of SEQUENCE values (and the encoder of SET values, whose decoding EXerSet
 * does). Components with the ATTRIBUTE instruction are attributes of the element; the others are
 * child elements named after the component (or its NAME instruction), in the order of the type;
 * UNTAGGED components have no element of their own.
 * <p>
 * <b>This class is not part of the public API.</b>
 */
public class EXerCollection extends EXerPrimitive {

    /**
     * Kept protected so that the shared instance in c_primitive, or a subclass, is the only way to
     * get one.
     */
    protected EXerCollection() {
    }

    /**
     * Writes each present component through coder.encodeValue, passing the field so that its
     * instructions apply. An absent component that is neither OPTIONAL, DEFAULT nor an extension
     * raises _mandatory_field; because the check runs in pass 0, this happens before any element
     * is written.
     */
    @Override
    protected void encode(EXerCoder coder, AbstractData data, TypeInfo info, EXerWriter writer)
            throws EncoderException {
        try {
            AbstractCollection coll = (AbstractCollection)data;
            CollectionInfo cinfo = (CollectionInfo)info;
            Fields fields = cinfo.getFields();
            int nfields = fields.count();

            // Extension presence is checked once, up front, and only for extensible types, since
            // only they can have extension components.
            if (cinfo.isExtensible())
                checkExtensions(coll, fields);

            // attributes go into the start tag, before any content
            for (int pass = 0; pass < 2; pass++) {
                int written = 0;
                for (int i = 0; i < nfields; i++) {
                    FieldInfo fi = fields.getFieldInfo(i);
                    if (fi.isRemoved())
                        continue;
                    int id = fi.getFieldId();
                    if (!coll.componentIsPresent(id)) {
                        if (!fi.isOptional() && !fi.hasDefault() && !fi.isExtension())
                            throw new EncoderException(ExceptionDescriptor._mandatory_field, null,
                                                       fi.getFieldName());
                        continue;
                    }
                    TypeInfo fti = fi.getTypeInfo();
                    XTags fxt = coder.getXERInstructions(fti);
                    // ANY-ATTRIBUTES counts as an attribute, so its list goes into the start tag
                    // in pass 0 and not into the content.
                    boolean attribute = fxt != null && (fxt.isAttribute() || fxt.isAnyAttributes());
                    if (attribute != (pass == 0))
                        continue;
                    if (coder.tracingEnabled())
                        coder.trace(new EXerTraceField(fi.getFieldName()));
                    // ANY-ATTRIBUTES is also treated as untagged, so it gets no element name or
                    // namespace of its own and no leading newline.
                    boolean untagged = fxt != null && (fxt.isUntagged() || fxt.isAnyAttributes());
                    // A newline is added only before a tagged child element; attributes and
                    // untagged content are written with no break before them.
                    if (!untagged && !attribute)
                        writer.addNewline();
                    coder.encodeValue(coll.getComponent(id), fti, writer, fi, -1,
                            untagged ? null : coder.getElementName(fti, false, fi.getFieldName()),
                            untagged ? null : coder.getElementNamespace(fti));
                    if (!attribute)
                        ++written;
                }
                if (pass == 1 && written > 0)
                    writer.addNewline();
            }
        }
        catch (Exception e) {
            // Every failure, including MetadataException and casts that fail, reaches the caller
            // as an EncoderException.
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * An absent mandatory extension is an error when a later extension is present.
     */
    protected void checkExtensions(AbstractCollection coll, Fields fields)
            throws EncoderException, MetadataException {
        // Holds the first mandatory extension found absent. For extensions e1 (mandatory, absent)
        // then e2 (present), e1 is recorded and the presence of e2 makes the encoder report e1. If
        // every later extension is absent too, nothing is thrown.
        FieldInfo firstAbsent = null;
        int nfields = fields.count();
        for (int i = 0; i < nfields; i++) {
            FieldInfo fi = fields.getFieldInfo(i);
            if (fi.isRemoved() || !fi.isExtension())
                continue;
            if (!coll.componentIsPresent(fi.getFieldId())) {
                if (!fi.isOptional() && !fi.hasDefault() && firstAbsent == null)
                    firstAbsent = fi;
                continue;
            }
            if (firstAbsent != null)
                throw new EncoderException(ExceptionDescriptor._mandatory_field, null,
                                           firstAbsent.getFieldName());
        }
    }

    /**
     * Decodes a SEQUENCE: the attribute components from the start tag, then the child elements
     * in the order of the components. An element that names no component (at its place) is an
     * error, unless the type is extensible, in which case it is an unknown extension and skipped.
     */
    @Override
    protected AbstractData decode(EXerCoder coder, AbstractData val, TypeInfo type, EXerReader in)
            throws DecoderException, IOException {
        try {
            AbstractCollection dst = (AbstractCollection)val;
            CollectionInfo cinfo = (CollectionInfo)type;
            Fields fields = cinfo.getFields();
            // The count is taken for the coder's project, and every getTypeInfo call below passes
            // the same project.
            int nfields = fields.count(coder.getProject());
            XTags xt = coder.getXERInstructions(type);
            // Bit i marks field index i as already decoded, whether from an attribute or from an
            // element, so that no field is matched twice.
            BitSet processed = new BitSet(nfields);
            boolean foundUnknown = false;

            if (type.isScope())
                coder.openScope(type);

            // This must come before the content loop, because decodeAttributes reads the start tag
            // current in coder.mTag, which the tokens read below replace.
            decodeAttributes(coder, dst, cinfo, in, null, processed);

            // The search cursor. Components before it are never matched again, which enforces the
            // type's order for child elements.
            int next = 0;
            boolean untaggedSelf = xt != null && xt.isUntagged();
            // An empty element has no children to read. An UNTAGGED type still scans, because its
            // components are elements in the enclosing value's content.
            if (!coder.isEmptyContent() || untaggedSelf) {
                OpenTypeDecoderStream eis = new OpenTypeDecoderStream(in);
                while (true) {
                    int kind = coder.nextToken(eis, 0);
                    // The end tag is pushed back so that the caller that opened the element, or
                    // the enclosing value, consumes it.
                    if (kind == ETokenizer.cEND_TAG || kind == ETokenizer.cEND) {
                        coder.pushbackToken();
                        break;
                    }
                    if (kind != ETokenizer.cSTART_TAG && kind != ETokenizer.cEMPTY_TAG)
                        throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected,
                                null, "'" + coder.getStringToken().trim() + "' found");
                    ETokenizer.Tag tag = coder.getTagToken();

                    int idx = -1;
                    boolean untagged = false;
                    // Scans from the cursor for the element's component. The first UNTAGGED
                    // candidate claims any element. A mandatory root component that does not match
                    // ends the search, because it cannot be passed over.
                    for (int i = next; i < nfields; i++) {
                        FieldInfo fi = fields.getFieldInfo(i);
                        if (fi.isRemoved() || processed.get(i))
                            continue;
                        TypeInfo fti = fi.getTypeInfo(coder.getProject());
                        XTags fxt = coder.getXERInstructions(fti);
                        if (fxt != null && (fxt.isAttribute() || fxt.isAnyAttributes()))
                            continue;
                        if (fxt != null && fxt.isUntagged()) {
                            idx = i;
                            untagged = true;
                            break;
                        }
                        String name = coder.getElementName(fti, false, fi.getFieldName());
                        XNamespace ns = coder.getElementNamespace(fti);
                        if (name.equals(tag.getLocalName()) && EXerCoder.sameNamespace(ns, tag.getNamespace())) {
                            idx = i;
                            break;
                        }
                        // a component that is not present may be passed over
                        if (!(fi.isOptional() || fi.hasDefault() || fi.isExtension()))
                            break;
                    }

                    // With no matching component, the element either belongs to an enclosing
                    // untagged context, is a mandatory-order error, or is an unknown extension.
                    if (idx < 0) {
                        if (untaggedSelf) {
                            // the element belongs to the enclosing value
                            coder.pushbackToken();
                            break;
                        }
                        // An element is an unknown extension only if the type is extensible and
                        // every root component still ahead of the cursor may be absent. Otherwise
                        // missingBefore may report the skipped mandatory component, and if it does
                        // not, the element is reported as unknown.
                        if (!cinfo.isExtensible() || !pastRoot(coder, fields, next, nfields)) {
                            missingBefore(coder, fields, next, nfields, tag);
                            throw new DecoderException(ExceptionDescriptor._xml_unknown_field, null,
                                    tag.getName());
                        }
                        // The cursor is not advanced, so known components that follow can still be
                        // matched after the unknown element is skipped.
                        foundUnknown = true;
                        skipContents(coder, in, eis, dst);
                        eis.reset();
                        continue;
                    }

                    FieldInfo fi = fields.getFieldInfo(idx);
                    int id = fi.getFieldId();
                    AbstractData component = dst.createInstance(id);
                    if (coder.tracingEnabled())
                        coder.trace(new EXerTraceField(fi.getFieldName()));
                    // An untagged component has no element of its own. Its first element is pushed
                    // back so that the component's decoder reads it, and null is passed instead of
                    // the tag.
                    if (untagged)
                        coder.pushbackToken();
                    try {
                        component = coder.decodeValue(component, fi.getTypeInfo(coder.getProject()), in,
                                fi, -1, untagged ? null : tag, true);
                    }
                    catch (DecoderException de) {
                        // Marks the error on the coder as fatal before rethrowing it, so the
                        // failure is not handled as one that decoding can recover from.
                        coder.setFatalErrorFound();
                        throw de;
                    }
                    // After a match, the cursor moves past the matched index. For a match at index
                    // 3, next becomes 4, and indexes 0 to 3 cannot match again.
                    dst.setComponent(component, id);
                    processed.set(idx);
                    next = idx + 1;
                    eis.reset();
                }
            }

            // Mandatory root components are checked only after all content is read, because some
            // of them may legitimately have been decoded from attributes.
            verifyFieldsPresence(coder, dst, fields, foundUnknown);

            if (type.isScope())
                coder.closeScope(type);
            // val is the same object as dst, so it now carries every component that was set.
            return val;
        }
        catch (MetadataException me) {
            // Only MetadataException is wrapped here; DecoderException and IOException pass
            // through unchanged.
            throw DecoderException.wrapException(me);
        }
    }

    /**
     * True when an unknown element at this place can be an extension: every root component
     * still to come may be absent.
     */
    private static boolean pastRoot(EXerCoder coder, Fields fields, int next, int nfields)
            throws MetadataException {
        // For root a (mandatory) followed by extension x, a cursor at 0 returns false at a, and a
        // cursor at 1 returns true at x. Running out of fields also returns true.
        for (int i = next; i < nfields; i++) {
            FieldInfo fi = fields.getFieldInfo(i);
            if (fi.isExtension())
                return true;
            if (!fi.isRemoved() && !fi.isOptional() && !fi.hasDefault())
                return false;
        }
        return true;
    }

    /**
     * When the tag names a later component, reports the mandatory component before it that is
     * missing.
     */
    private static void missingBefore(EXerCoder coder, Fields fields, int next, int nfields,
            ETokenizer.Tag tag) throws DecoderException, MetadataException {
        // Holds the first mandatory component at or after the cursor. Only a component after it
        // whose element name equals the tag's local name causes a throw; namespaces are not
        // compared.
        FieldInfo missing = null;
        for (int i = next; i < nfields; i++) {
            FieldInfo fi = fields.getFieldInfo(i);
            TypeInfo fti = fi.getTypeInfo(coder.getProject());
            if (missing != null && coder.getElementName(fti, false, fi.getFieldName()).equals(tag.getLocalName()))
                throw new DecoderException(ExceptionDescriptor._field_omit,
                        "field '" + missing.getFieldName() + "'");
            if (missing == null && !fi.isRemoved() && !fi.isOptional() && !fi.hasDefault())
                missing = fi;
        }
    }

    /**
     * Decodes the components encoded as attributes of the current start tag. Namespace
     * declarations and the attributes of the control namespace are not components; any other
     * attribute that names no component is added to the ANY-ATTRIBUTES component, or is an error
     * when there is none.
     */
    protected void decodeAttributes(EXerCoder coder, AbstractCollection dst, CollectionInfo type,
            EXerReader in, XTagDecoder attributeDecoder, BitSet processed)
            throws DecoderException, IOException, MetadataException {
        // The tag current on the coder is expected to be the start tag of this value.
        ETokenizer.Tag tag = coder.mTag;
        Attributes attrs = tag.getAttributes();
        if (attrs.getLength() == 0)
            return;
        Fields fields = type.getFields();
        int nfields = fields.count(coder.getProject());
        for (int a = 0; a < attrs.getLength(); a++) {
            XNamespace ans = attrs.getNamespace(a);
            // Attributes that the coder classes as control attributes are ignored here; only the
            // rest can be components.
            if (coder.isControlAttribute(ans))
                continue;
            int idx = -1;
            // A supplied XTagDecoder maps the attribute to a field index directly. Otherwise
            // fields with the ATTRIBUTE instruction are searched by name and namespace.
            if (attributeDecoder != null) {
                idx = attributeDecoder.getFieldIndex(ans, attrs.getLocalName(a));
            }
            else {
                for (int i = 0; i < nfields; i++) {
                    FieldInfo fi = fields.getFieldInfo(i);
                    TypeInfo fti = fi.getTypeInfo(coder.getProject());
                    XTags fxt = coder.getXERInstructions(fti);
                    if (fxt == null || !fxt.isAttribute())
                        continue;
                    if (coder.getElementName(fti, false, fi.getFieldName()).equals(attrs.getLocalName(a))
                            && EXerCoder.sameNamespace(coder.getElementNamespace(fti), ans)) {
                        idx = i;
                        break;
                    }
                }
            }
            // The search stops at the first ANY-ATTRIBUTES field, so only one such field ever gets
            // attributes.
            if (idx < 0) {
                // an attribute that names no component goes to the ANY-ATTRIBUTES component, if any
                for (int i = 0; i < nfields && idx < 0; i++) {
                    XTags fxt = coder.getXERInstructions(fields.getFieldInfo(i).getTypeInfo(coder.getProject()));
                    if (fxt != null && fxt.isAnyAttributes())
                        idx = i;
                }
                if (idx < 0)
                    throw new DecoderException(ExceptionDescriptor._xml_unknown_field, null, attrs.getQName(a));
                int id = fields.getFieldInfo(idx).getFieldId();
                // The list component is created empty only on the first unmatched attribute; later
                // ones are appended to the same list.
                if (!processed.get(idx))
                    dst.setComponent(dst.createInstance(id), id);
                processed.set(idx);
                AbstractContainer list = (AbstractContainer)dst.getComponent(id);
                AbstractString16 attr = (AbstractString16)list.createInstance();
                // Stored as the namespace URI and a space, when the attribute has a namespace,
                // followed by the local name and the quoted value, with &, < and the double quote
                // escaped. For b="x&y" with no namespace the stored text is b="x&amp;y".
                attr.setValue((ans == null ? "" : ans.getURI() + " ") + attrs.getLocalName(a) + "=\""
                        + attrs.getValue(a).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;") + "\"");
                list.addElement(attr);
                continue;
            }
            FieldInfo fi = fields.getFieldInfo(idx);
            // A component that already has a value from an earlier attribute of the same tag
            // causes _field_repeat.
            if (processed.get(idx))
                throw new DecoderException(ExceptionDescriptor._field_repeat, "field '" + fi.getFieldName() + "'");
            int id = fi.getFieldId();
            if (coder.tracingEnabled())
                coder.trace(new EXerTraceField(fi.getFieldName()));
            // The attribute's value text is decoded directly into a new instance of the component.
            AbstractData component = coder.decodeAttribute(dst.createInstance(id),
                    fi.getTypeInfo(coder.getProject()), fi, attrs.getValue(a));
            dst.setComponent(component, id);
            processed.set(idx);
        }
    }

    /**
     * Skips an unknown element (an extension this version does not know).
     */
    protected void skipContents(EXerCoder coder, EXerReader in, OpenTypeDecoderStream eis,
            AbstractCollection dst) throws DecoderException, IOException {
        // Delegates to the coder, which passes over the current element's content. eis and dst are
        // not used in this method.
        coder.skipContents(in, true);
    }

    /**
     * Every mandatory component of the root must be present; one with the ANY-ATTRIBUTES
     * instruction may have had no attribute and is then an empty list.
     */
    protected void verifyFieldsPresence(EXerCoder coder, AbstractCollection dst, Fields fields,
            boolean foundUnknown) throws DecoderException, MetadataException {
        int nfields = fields.count(coder.getProject());
        for (int i = 0; i < nfields; i++) {
            FieldInfo fi = fields.getFieldInfo(i);
            // Only mandatory root components are checked; a missing mandatory extension is not an
            // error here.
            if (fi.isRemoved() || fi.isOptional() || fi.hasDefault() || fi.isExtension())
                continue;
            if (dst.componentIsPresent(fi.getFieldId()))
                continue;
            // A missing component that is not ANY-ATTRIBUTES raises _field_omit. An ANY-ATTRIBUTES
            // component is given an empty list instead.
            XTags fxt = coder.getXERInstructions(fi.getTypeInfo(coder.getProject()));
            if (fxt == null || !fxt.isAnyAttributes())
                throw new DecoderException(ExceptionDescriptor._field_omit,
                        "field '" + fi.getFieldName() + "'");
            // no attribute was left for the ANY-ATTRIBUTES component: its list is empty
            dst.setComponent(dst.createInstance(fi.getFieldId()), fi.getFieldId());
        }
    }

    /**
     * The single shared instance that the coder's other code can reuse for collections.
     */
    static EXerPrimitive c_primitive = new EXerCollection();
}
