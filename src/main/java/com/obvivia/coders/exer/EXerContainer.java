/*
 * Writes and reads the elements of a SEQUENCE OF or SET OF value in one of several XML layouts.
 * The layout is chosen from the XER instructions on the container and on its element type, plus
 * heuristics from the element's primitive encoder. When encoding, anyAttributes strings become
 * attributes of the start tag that is still open. Other values become a single list of separated
 * tokens, a run of elements each wrapped in its own tag, or untagged element content. Every
 * element is handed back to the coder's encodeValue or decodeValue with its index, so this class
 * only decides wrapping, separators, newlines and where the container ends.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractCollection;
import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XNamespaceRestriction;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

// SEQUENCE OF and SET OF
final class EXerContainer extends EXerPrimitive {

    /**
     * Returns the one shared instance. The class keeps no per-call state in fields, so one object
     * serves every container.
     */
    static EXerPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * The layout is decided once, from the container's instructions, the element type's
     * instructions and the primitive of the first element, and then applied to every element. Any
     * exception, including a failed cast, is rethrown wrapped as an EncoderException.
     */
    protected void encode(EXerCoder coder, AbstractData data, TypeInfo info, EXerWriter wr) throws EncoderException {
        try {
            AbstractContainer cont = (AbstractContainer)data;
            int cnt = cont.getSize();
            // An empty container produces no output at all: no list markers, no newlines and no
            // element tags.
            if (cnt == 0) {
                return;
            }
            ContainerInfo tinfo = (ContainerInfo)info;
            // Get instructions for the SEQUENCE OF or SET OF
            XTags instr0 = coder.getXERInstructions(info);
            if (instr0 != null && instr0.isAnyAttributes()) {
                // Each string is "[namespace-URI SPACE]name=" and a quoted value: one attribute of
                // the start tag that is still open.
                for (int i = 0; i < cnt; i++) {
                    // Each element must be a string here. An element of any other type fails the
                    // cast and surfaces as an EncoderException.
                    String attr = ((AbstractString)cont.getElement(i)).stringValue();
                    // For the string ns1 a='v', eq is 5 and sp is 3, giving the name a, the
                    // namespace ns1 and the quote character ' that follows the equals sign.
                    // Without a space, as in a='v', sp is -1, so the name starts at index 0 and
                    // the namespace is null.
                    int eq = attr.indexOf('=');
                    int sp = attr.lastIndexOf(' ', eq);
                    wr.startAttribute(attr.substring(sp + 1, eq), sp < 0 ? null : attr.substring(0, sp), attr.charAt(eq + 1));
                    // The value is the text from just after the opening quote at eq+1 up to, but
                    // not including, the last character; for ns1 a='v' that is v.
                    wr.wildcard(attr.substring(eq + 2, attr.length() - 1), 0);
                    wr.endAttribute(null, null);
                }
                // Attribute wildcards add no element content, so none of the list or tagging logic
                // below runs for them.
                return;
            }
            // Get element info from the SEQUENCE OF or SET OF
            TypeInfo elemInfo = tinfo.getElementType();
            // Get instructions if any from the element info
            XTags instr = coder.getXERInstructions(elemInfo);
            // Stays null unless each element gets its own tag. It is then passed unchanged to
            // encodeValue for every element.
            XNamespace ns = null;
            // Get the first element to use for heuristics
            EXerPrimitive prim = coder.primitive(cont.getElement(0));
            // Determine whether to use compact list format for this container
            boolean token_list = (instr0 != null && instr0.isList());
            // Each element gets its own tag unless the element is untagged or an
            // <ANY> of some sort, or its values form an XML value list that is
            // neither empty, text, a numeric value nor covered by modified encodings
            boolean write_tags = !token_list && (instr == null || (!instr.isUntagged() && !instr.isAnyElement()))
                    && (!prim.isXMLValueList() || prim.encodingIsEmpty()
                    || (instr != null && (instr.isText() || instr.isUseNumber()))
                    || (instr0 != null && instr0.isModifiedEncodings()));
            
            // Untagged text elements are written as a list
            if (!write_tags && !token_list) {
                // Only reached when tagging is off and no list instruction is present. A text
                // instruction on the element then switches on the same separator-based layout as
                // an explicit list.
                token_list = (instr != null && instr.isText());
            }
            // For an untagged container, no newline is added after each element.
            boolean write_untagged = (instr0 != null && instr0.isUntagged());
            
            String ename = null;
            // If the default tagging is used include a tag wrapping each XML encoding of
            // the element. In that case compute the element's name and namespace here
            if (write_tags) {
                // The name and namespace are computed once because every element shares elemInfo.
                // When write_tags is false, both stay null in every encodeValue call.
                ename = coder.getElementName(elemInfo, false, tinfo.getElementName());
                ns = coder.getElementNamespace(elemInfo);
            }
            boolean trim_trailing_space = true;
            // For text elements whose whitespace is not collapsed, no newlines are added before or
            // after the elements, since these would be extra whitespace.
            if (instr != null && instr.isText() && !instr.isWhitespaceCollapse()) {
                trim_trailing_space = false;
            }
            if (token_list) {
                // All elements in the list will be sent as token content and
                // separated by list separators.
                wr.addNewline();
                // List mode opened here is closed by endList after the last element, and
                // endAttributeList is called at the same point.
                coder.startList();
                // An attribute list skips the namespace pre-scan. A list in element content
                // declares every namespace its QName values need before any item is written.
                if (instr0 != null && instr0.isAttribute()) {
                    // The list is encoded as the value of an attribute
                    coder.startAttributeList();
                } else {
                    declareNamespacesNeededForList(coder, cont, wr);
                }
            }
            if (coder.tracingEnabled()) {
                // Each trace entry carries the index of the element about to be encoded, starting
                // at 0.
                coder.trace(new EXerTraceElement(0));
            }
            if (token_list) {
                // Items are bracketed by startListItem and endListItem, and each item after the
                // first is preceded by writeListSeparator. So three elements give: item,
                // separator, item, separator, item.
                wr.startListItem();
            }
            
            // Encode the first element
            if (write_tags && trim_trailing_space) {
                // The newline before the first tagged element is added only here; later elements
                // rely on the newline written after the element before them.
                wr.addNewline();
            }
            coder.encodeValue(cont.getElement(0), elemInfo, wr, null, 0, ename, ns);
            
            if (token_list) {
                wr.endListItem();
            } else if (!write_untagged && !wr.useEmbedValues() && trim_trailing_space) {
                // Each element outside a list ends with a newline unless the container is
                // untagged, the writer embeds values, or whitespace must be kept.
                wr.addNewline();
            }
            // Starts at 1 because the first element, which also drove the heuristics, was written
            // above.
            for (int i = 1; i < cnt; i++) {
                if (coder.tracingEnabled()) {
                    coder.trace(new EXerTraceElement(i));
                }
                if (token_list) {
                    wr.writeListSeparator();
                    wr.startListItem();
                }
                
                // Encode the 2nd or subsequent elements
                coder.encodeValue(cont.getElement(i), elemInfo, wr, null, i, ename, ns);
                
                if (token_list) {
                    wr.endListItem();
                } else if (!write_untagged && !wr.useEmbedValues() && trim_trailing_space) {
                    wr.addNewline();
                }
            }
            if (token_list) {
                wr.addNewline();
                coder.endList();
                // Runs after endList in every list case, whether the list was written as an
                // attribute value or as content.
                coder.endAttributeList();
            }
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    /**
     * Appends decoded elements to the container passed in and returns that same container. The
     * loop ends on a stop tag or on a start tag outside the permitted namespaces, both pushed back
     * for the caller. It also ends at end of input, when a fixed size is reached, when an untagged
     * non-extensible container reaches its upper bound, or when an untagged container meets
     * content it cannot take. Only MetadataException is wrapped; DecoderException and IOException
     * pass through unchanged.
     */
    protected AbstractData decode(EXerCoder coder, AbstractData data, TypeInfo info, EXerReader rd) throws DecoderException, java.io.IOException {
        try {
            ETokenizer.Tag tag = null;
            ContainerInfo tinfo = (ContainerInfo)info;
            TypeInfo elemInfo = (tinfo.getElementType(coder.getProject()));
            AbstractData el = null;
            AbstractContainer cont = (AbstractContainer)data;
            boolean write_untagged = false;
            XTags instr0 = coder.getXERInstructions(info);
            XTags instr = coder.getXERInstructions(elemInfo);
            // Counts the elements added so far. It is the index given to tracing and decodeValue,
            // and it is compared with the size bounds in the loop condition.
            long ix = 0;
            XNamespaceRestriction nsr = null;
            boolean token_list = (instr0 != null && instr0.isList());
            boolean write_tags;
            
            write_untagged = (instr0 != null && instr0.isUntagged());
            if (token_list) {
                coder.startList();
            }
            
            Bounds bounds = tinfo.getBounds();
            // For a fixed size, the loop ends as soon as ix reaches the lower bound. With a fixed
            // size of 3, no further token is read after the third element.
            boolean blimit = bounds != null && bounds.isFixedSize();
            long blower = blimit ? bounds.getLowerBound() : 0;
            // Created before any token is read so that the primitive heuristics can be computed.
            // This instance then becomes the first element, and a fresh one is made for each later
            // element.
            el = cont.createInstance();
            
            EXerPrimitive prim = coder.primitive(el);
            // Each element is expected to have its own tag unless compact XML
            // notation is in use for the elements
            write_tags = !token_list && (instr == null || (!instr.isUntagged() && !instr.isAnyElement()))
                    && (!prim.isXMLValueList() || prim.encodingIsEmpty()
                    || (instr != null && (instr.isUseNumber() || instr.isText() || instr.isModifiedEncodings())));
            // Only an ANY element wildcard carries a namespace restriction. A start tag whose
            // namespace it rejects ends the container instead of being decoded.
            if (instr != null && instr.isAnyElement()) {
                XTagsProperties pp = instr.getProperties();
                if (pp != null) {
                    nsr = pp.getNamespaceRestriction();
                }
            }
            
            boolean element_found;
            if (instr0 != null && instr0.isAttribute()) {
                // "element_found" means that this is an empty attribute list
                int token = coder.nextToken(rd, 0);
                if (token == -1) {
                    element_found = true;
                } else {
                    element_found = false;
                    coder.pushbackToken();
                }
            } else {
                // "element_found" means that this is an empty element
                element_found = ((coder.isEmptyContent() && !write_untagged)
                || (coder.isDecodingEmptyContent() && write_untagged));
            }
            // The do-while body runs at least once. Whitespace-only content at a level with
            // embedded values still enters it.
            if (!element_found || (coder.isWhitespaceContent() && coder.levelHasEmbedValues())) {
                do {
                    // Remember the decoding progress before this element
                    long sv_ix = coder.getProgressCount();
                    int flags = 0;
                    if (token_list) {
                        // list mode flag for the tokenizer
                        flags = 128;
                    }
                    int token;
                    // At a level with embedded values, outside a list or an attribute, the tag is
                    // read through decodeTag instead of the plain tokenizer.
                    if (coder.levelHasEmbedValues() && !token_list && !coder.decodingAttribute()) {
                        coder.decodeTag(rd);
                        token = coder.getLastTokenKind();
                    } else {
                        token = coder.nextToken(rd, flags);
                    }
                    // 4: start tag, 9: empty element tag
                    if (token == 4 || token == 9) {
                        tag = coder.getTagToken();
                    }
                    // 8: stop tag
                    if (token == 8 || (tag != null && nsr != null && !nsr.isValidNamespace(tag.getNamespace()))) {
                        // The stop tag belongs to the enclosing element, so it is returned to the
                        // stream for the caller to consume.
                        coder.pushbackToken();
                        break;
                    }
                    if (token == -1) {
                        break;
                    }
                    if (write_tags) {
                        XNamespace ns = coder.getElementNamespace(elemInfo);
                        String elemName = coder.getElementName(elemInfo, false, tinfo.getElementName());
                        if (token == 4 || token == 9) {
                            // A mismatched name or namespace means the container is over. In
                            // untagged mode the tag is pushed back and the error is stored as a
                            // suspended exception instead of failing at once.
                            if (!elemName.equals(tag.getLocalName()) || ns != tag.getNamespace()) {
                                if (write_untagged) {
                                    coder.pushbackToken();
                                    coder.setSuspendedException(new DecoderException(ExceptionDescriptor._xml_invalid_element, null, null));
                                    break;
                                } else {
                                    throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null, null);
                                }
                            }
                        } else {
                            throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null, null);
                        }
                    } else {
                        // repatriate the opening tag
                        tag = null;
                        // Elements without their own tag are decoded from the current token, so it
                        // is returned to the stream and decodeValue receives a null tag.
                        coder.pushbackToken();
                    }
                    if (el == null) {
                        el = cont.createInstance();
                    }
                    if (coder.tracingEnabled()) {
                        coder.trace(new EXerTraceElement((int)ix));
                    }
                    if (write_untagged) {
                        try {
                            el = coder.decodeValue(el, elemInfo, rd, null, (int)ix, tag, true);
                            // After at least one element, a decode that consumed nothing while an
                            // exception is suspended ends the loop, and that value is not added.
                            if (!coder.isProgress(sv_ix) && ix > 0) {
                                if (coder.getSuspendedException() != null) {
                                    break;  // overrun
                                }
                            }
                        } catch (DecoderException ex) {
                            // A failure inside a matched tag, or a fatal error, is rethrown.
                            // Otherwise the token is pushed back and the error is suspended, so
                            // the container ends with the elements decoded so far.
                            if (tag != null || coder.fatalErrorFound()) {
                                throw ex;
                            }
                            try {
                                coder.pushbackToken();
                            } catch (java.io.IOException ex1) {
                                // ignore
                            }
                            coder.setSuspendedException(ex);
                            break;
                        }
                    } else {
                        el = coder.decodeValue(el, elemInfo, rd, null, (int)ix, tag, true);
                    }
                    cont.addElement(el);
                    ix++;
                    // Cleared so that the next iteration creates a fresh instance instead of
                    // overwriting the element just added.
                    el = null;
                } while (!(blimit && ix == blower)
                && !(write_untagged && bounds != null && bounds.hasUpperBound()
                && !info.isExtensible() && ix == bounds.getUpperBound())
                );
            }
            coder.endList();
            return cont;
        } catch (MetadataException e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Pre-scans the list and declares each namespace its QName values use, including QNames chosen
     * inside a union's alternatives. Component 0 of each QName holds the namespace and is declared
     * only when present.
     */
    protected static void declareNamespacesNeededForList(EXerCoder coder, AbstractContainer value,
            EXerWriter wr) throws MetadataException, IOException, EncoderException {
        ContainerInfo tinfo = (ContainerInfo)value.getTypeInfo();
        XTags instr = coder.getXERInstructions(tinfo.getElementType());
        if (instr != null) {
            // The QNAME or NAME values can't be properly encoded in XER list form
            // until any namespace name to prefix declarations in effect have been
            // established for them so it's necessary to do a pre-scan to handle
            // such declarations
            if (instr.isUseQname()) {
                int cnt = value.getSize();
                for (int i = 0; i < cnt; i++) {
                    AbstractCollection qname = (AbstractCollection)value.getElement(i);
                    AbstractString ns = (AbstractString)qname.getComponent(0);
                    if (qname.componentIsPresent(0)) {
                        String ns_value = ns.stringValue();
                        wr.declareNamespace(ns_value);
                    }
                }
            } else if (instr.isUseUnion()) {
                int cnt = value.getSize();
                for (int i = 0; i < cnt; i++) {
                    Choice ch = (Choice)value.getElement(i);
                    ChoiceInfo cinfo = (ChoiceInfo)ch.getTypeInfo();
                    int chosen = ch.getChosenFlag();
                    Fields fields = cinfo.getFields();
                    int fcount = fields.count();
                    // The chosen flag is 1-based: 0 means no alternative is chosen, and for a flag
                    // of 2 the field at index 1 is checked. Flags outside 1 to fcount are skipped.
                    if (chosen < 1 || chosen > fcount) {
                        continue;
                    }
                    XTags qinstr = coder.getXERInstructions(fields.getFieldInfo(chosen - 1).getTypeInfo());
                    if (qinstr != null && qinstr.isUseQname()) {
                        AbstractCollection qname = (AbstractCollection)ch.getTrueChosenValue();
                        AbstractString ns = (AbstractString)qname.getComponent(0);
                        if (qname.componentIsPresent(0)) {
                            String ns_value = ns.stringValue();
                            wr.declareNamespace(ns_value);
                        }
                    }
                }
            }
        }
    }

    /**
     * The shared instance returned by getInstance.
     */
    static EXerPrimitive c_primitive = new EXerContainer();
}
