package com.obvivia.coders.exer;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.BMPString;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.Choice;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.EmbeddedPDV;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.EncodingRules;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.External;
import com.obvivia.asn1.GeneralString;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.GraphicString;
import com.obvivia.asn1.HugeBMPString;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.asn1.HugeDeferredComponent;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.asn1.HugeOctetString;
import com.obvivia.asn1.HugeOpenType;
import com.obvivia.asn1.HugeRelaySafeChoice;
import com.obvivia.asn1.HugeRelaySafeSequence;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeSequenceOf;
import com.obvivia.asn1.HugeSetOf;
import com.obvivia.asn1.HugeString;
import com.obvivia.asn1.HugeUTF8String16;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.InstanceOf;
import com.obvivia.asn1.MixedReal;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.NumericString;
import com.obvivia.asn1.ObjectDescriptor;
import com.obvivia.asn1.ObjectIdentifier;
import com.obvivia.asn1.ObjectIdentifierIri;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.PrintableString;
import com.obvivia.asn1.Real;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.asn1.RelativeObjectIdentifierIri;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.Set;
import com.obvivia.asn1.SetOf;
import com.obvivia.asn1.TeletexString;
import com.obvivia.asn1.UTCTime;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.asn1.UniversalString;
import com.obvivia.asn1.UnrestrCharacterString;
import com.obvivia.asn1.VideotexString;
import com.obvivia.asn1.VisibleString;
import com.obvivia.asn1.XASN1Project;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.metadata.EncodedByEXER;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.XERInfo;
import com.obvivia.metadata.XNamespace;
import com.obvivia.metadata.XPDUDecoder;
import com.obvivia.metadata.XTags;
import com.obvivia.metadata.XTagsProperties;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * {@code EXerCoder} implements the Extended XML Encoding Rules (E-XER, ITU-T X.693). Element
 * names and namespaces come from the E-XER encoding instructions (XTags) of each type, the
 * namespaces and the top-level elements of a project from its XERInfo.
 * <p>
 * Encoder options: 128 compact output (no newlines or indentation), 256 no XML declaration.
 * <p>
 * The default {@code Tracer} is {@code EXerTracer}.
 */
public class EXerCoder extends Coder {

    /**
     * The variant of the extended XML encoding rules.
     */
    public static final int EXTENDED_XER = 22;

    /**
     * The name of the E-XER coder.
     */
    public static final String EXER_CODER = "Extended XML Encoding Rules (E-XER) Coder";

    static final String cXML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

    /** Spaces per nesting level of the output. */
    protected int mIndentWidth = 2;

    // --- decoding state
    private final ETokenizer mTokenizer = new ETokenizer();
    /** The start tag of the element whose content is being decoded. */
    ETokenizer.Tag mTag = new ETokenizer.Tag("", "", null, ETokenizer.cSTART_TAG, null, "");
    private boolean mDecodingEmptyContent = false;
    private boolean mFatalError = false;
    private DecoderException mSuspended = null;
    private int mUnionLevel = 0;
    private String mUnionValue = null;
    private int mListLevel = 0;
    private int mAttributeListLevel = 0;
    private boolean mDecodingAttribute = false;
    private boolean mParentIsUseType = false;
    private final EmbedValueStack mEmbedValues = new EmbedValueStack();

    /**
     * Constructs an E-XER coder for a project.
     */
    public EXerCoder(final ASN1Project project) {
        super(project);
    }

    @Override
    protected boolean validVariant(final int variant) {
        return variant == EXTENDED_XER;
    }

    @Override
    protected int defaultVariant() {
        return EXTENDED_XER;
    }

    @Override
    protected int validOptions() {
        // compact output, no XML declaration
        return getValidOptions() | 0x80 | 0x100;
    }

    @Override
    public String toString() {
        return EXER_CODER;
    }

    @Override
    public EncodingRules getEncodingRules() {
        return EncodedByEXER.rules;
    }

    @Override
    protected Tracer getDefaultTracer() {
        return new EXerTracer();
    }

    /**
     * True when the output has no newlines and no indentation.
     */
    public boolean isCompact() {
        return getOption(0x80);
    }

    public int getIndentWidth() {
        return mIndentWidth;
    }

    public void setIndentWidth(final int indentWidth) {
        mIndentWidth = indentWidth;
    }

    /**
     * The XML declaration written before the document, or null when option 256 excludes it.
     */
    public String getXMLDeclaration() {
        return getOption(0x100) ? null : cXML_DECLARATION;
    }

    /**
     * True when the project's XERInfo maps top-level elements to PDU types.
     */
    @Override
    public boolean isPDUDetectionAvailable() {
        final XERInfo xi = getXERInfo();
        return xi != null && xi.getPDUDecoder() != null;
    }

    int traceLimit() {
        return (mTracer != null) ? mTracer.getTruncationLimit() : 0;
    }

    void trace(final TraceEvent event) {
        mTracer.trace(event);
    }

    private XERInfo getXERInfo() {
        final ASN1Project project = getProject();
        return (project instanceof XASN1Project) ? ((XASN1Project)project).getXERInfo() : null;
    }

    //                                  ENCODER

    @Override
    public void encode(final AbstractData value, final BitOutput output, final TypeInfo rootTypeInfo)
            throws EncodeFailedException {
        encode(value, (OutputStream)output, rootTypeInfo);
    }

    @Override
    public void encode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
            throws EncodeFailedException {
        try {
            beginEncoding();
            if (value == null) {
                throw new EncoderException(ExceptionDescriptor._bad_argument, null);
            }
            doEncode(value, ostream, rootTypeInfo);
        } finally {
            endEncoding();
        }
    }

    /**
     * Writes the document: the XML declaration (unless excluded), the top-level element named
     * after the PDU type, with the project's namespaces declared on it.
     */
    protected void doEncode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
            throws EncoderException {
        try {
            if (tracingEnabled()) {
                openTracer();
            }
            final EXerWriter w = new EXerWriter(ostream, this, 512);
            w.setIndentWidth(mIndentWidth);
            final String declaration = getXMLDeclaration();
            if (declaration != null) {
                w.setXMLProlog(declaration);
                w.addNewline();
            }
            final XERInfo info = getXERInfo();
            if (info != null) {
                w.initNamespaceTable(info.getNamespaces());
            }
            w.startDocument();
            encodeValue(value, rootTypeInfo, w, null, -1,
                        getElementName(rootTypeInfo, true, null), getTopLevelNamespace(rootTypeInfo));
            w.addNewline();
            w.newline();
            w.endDocument();
            ostream.flush();
            if (tracingEnabled()) {
                trace(new EXerTraceEnd());
            }
        } catch (Exception e) {
            final EncoderException result = EncoderException.wrapException(e);
            if (tracingEnabled()) {
                trace(new EXerTraceException(e));
            }
            throw result;
        } finally {
            if (tracingEnabled()) {
                closeTracer();
            }
        }
    }

    EXerPrimitive primitive(final AbstractData value) {
        return (EXerPrimitive)value.selectPrimitive(this);
    }

    /**
     * Encodes one value. With a name, the value is written as an element of that name (or, for a
     * type with the ATTRIBUTE instruction, as an attribute); without one its content is written
     * into the current element (untagged values, items of lists and XML value lists).
     */
    public void encodeValue(final AbstractData data, final TypeInfo info, final EXerWriter writer,
                            final FieldInfo fieldInfo, final int index, final String name,
                            final XNamespace ns) throws EncoderException {
        try {
            if (!info.isUseableByEXER()) {
                throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "E-XER");
            }
            final EXerPrimitive prim = primitive(data);
            if (tracingEnabled()) {
                trace(new EXerTraceBeginType(info, data.getBuiltinTypeInfo().getASN1TypeName(), name, ns));
            }
            final XTags xt = getXERInstructions(info);
            if (name == null || isInList()) {
                prim.encode(this, data, info, writer);
            } else if (xt != null && xt.isAttribute()) {
                final boolean saved = mDecodingAttribute;
                mDecodingAttribute = true;
                writer.startAttribute(name, ns);
                prim.encode(this, data, info, writer);
                writer.endAttribute(name, ns);
                mDecodingAttribute = saved;
            } else {
                // the value of an open type or a contained value goes on a line of its own
                final boolean ownLine = fieldInfo == null && index == -1 && writer.mNestingLevel > 0;
                if (ownLine) {
                    writer.addNewline();
                }
                writer.startElement(name, ns);
                prim.encode(this, data, info, writer);
                writer.endElement(name, ns);
                if (ownLine) {
                    writer.addNewline();
                }
            }
            if (tracingEnabled()) {
                trace(new EXerTraceEndType());
            }
        } catch (Exception e) {
            final EncoderException ee = EncoderException.wrapException(e);
            ee.appendToContextTrace(EncoderException.constructContext(info, fieldInfo, index));
            throw ee;
        }
    }

    /**
     * Writes octets as hexadecimal digits (two per octet, upper case).
     */
    void writeHstring(final EXerWriter writer, final byte[] buf, final int offset, final int len)
            throws IOException, EncoderException, MetadataException {
        writer.checkStartTag();
        writer.writeHstring(buf, offset, len);
    }

    /**
     * Writes octets in base64.
     */
    void writeBase64(final EXerWriter writer, final byte[] buf, final int offset, final int len)
            throws IOException, EncoderException, MetadataException {
        writer.characters(buf, offset, len, EXerWriter.BASE64 | EXerWriter.RAW);
    }

    EmbedValueStack getEmbedValues() {
        return mEmbedValues;
    }

    /**
     * Writes the pending embedded value of the current level, if any, before an any-element
     * value.
     */
    void checkEmbedValues(final EXerWriter writer) throws EncoderException {
        try {
            writer.checkStartTag();
            if (writer.useEmbedValues()) {
                mEmbedValues.writeEmbedValue(writer, this);
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    //                                  ENCODING INSTRUCTIONS

    /**
     * The E-XER encoding instructions of a type, or null.
     */
    XTags getXERInstructions(final TypeInfo info) {
        if (info == null) {
            return null;
        }
        final Tags tags = info.getTags();
        return (tags != null) ? tags.getXTags() : null;
    }

    /**
     * The XML name of a value: the name a NAME instruction gives, else the identifier of the
     * component (unless the name of the type is asked for), else the XML name of the type
     * (its type reference name, or the XML name of a built-in type such as BIT_STRING).
     */
    String getElementName(final TypeInfo info, final boolean typeName, final String identifier) {
        final XTags xt = getXERInstructions(info);
        if (xt != null && xt.hasName() && xt.getName() != null) {
            return xt.getName();
        }
        if (!typeName && identifier != null) {
            return identifier;
        }
        if (info == null) {
            return identifier;
        }
        if (!"builtin".equalsIgnoreCase(info.getASN1ModuleName())) {
            return info.getASN1TypeName();
        }
        if (xt != null && xt.getName() != null) {
            return asn1TypeNameToXml(xt.getName());
        }
        return asn1TypeNameToXml(info.getASN1TypeName());
    }

    /**
     * The XML name of a built-in type (X.693, 11.25): spaces become underscores.
     */
    static String asn1TypeNameToXml(final String name) {
        return name.trim().replace(' ', '_');
    }

    /**
     * The namespace of the element of a type (NAMESPACE instruction), or null.
     */
    XNamespace getElementNamespace(final TypeInfo info) {
        final XTags xt = getXERInstructions(info);
        final XNamespace ns = (xt != null) ? xt.getNamespace() : null;
        if (ns == null) {
            return null;
        }
        // use the project's object for the URI, so decoded tags compare equal
        final XERInfo xi = getXERInfo();
        if (xi != null && xi.getNamespaces() != null) {
            for (XNamespace n : xi.getNamespaces()) {
                if (n != null && n.getURI().equals(ns.getURI())) {
                    return n;
                }
            }
        }
        return ns;
    }

    /**
     * The namespace of a top-level element: that of its type, else the project's default
     * namespace.
     */
    XNamespace getTopLevelNamespace(final TypeInfo info) {
        final XNamespace ns = getElementNamespace(info);
        if (ns != null) {
            return ns;
        }
        final XERInfo xi = getXERInfo();
        return (xi != null) ? xi.getDefaultNamespace() : null;
    }

    /**
     * The namespace of the control attributes (type, nil) of the project, else the ASN.1
     * namespace.
     */
    XNamespace getControlNamespace() {
        final XERInfo xi = getXERInfo();
        final XNamespace ns = (xi != null) ? xi.getControlNamespace() : null;
        return (ns != null) ? ns : XNamespace.cASN1;
    }

    /**
     * The position in the ASN.1 definition of the component that is at position index in the
     * order of the encoding (USE-ORDER / field order of the instructions).
     */
    int getOriginalIndex(final XTags xtags, final int index) {
        final XTagsProperties p = (xtags != null) ? xtags.getProperties() : null;
        final int[] order = (p != null) ? p.getFieldOrder() : null;
        if (order != null) {
            for (int i = 0; i < order.length; i++) {
                if (order[i] == index) {
                    return i;
                }
            }
        }
        return index;
    }

    /**
     * True when the value of an alternative of a USE-UNION choice cannot be told apart from the
     * alternatives before it, so the encoder adds a type attribute. The decoder tries the
     * alternatives in order, so any alternative but the first is announced.
     */
    boolean isConflict(final XTags xtags, final int index) {
        return getOriginalIndex(xtags, index) > 0;
    }

    void setParentIsUseType(final boolean value) {
        mParentIsUseType = value;
    }

    boolean isParentUseType() {
        return mParentIsUseType;
    }

    boolean isInList() {
        return mListLevel > 0;
    }

    void startList() {
        mListLevel++;
    }

    void endList() {
        if (mListLevel > 0) {
            mListLevel--;
        }
    }

    void startAttributeList() {
        mAttributeListLevel++;
    }

    void endAttributeList() {
        if (mAttributeListLevel > 0) {
            mAttributeListLevel--;
        }
    }

    /**
     * True while the value of an attribute is being decoded (or encoded).
     */
    boolean decodingAttribute() {
        return mDecodingAttribute || mAttributeListLevel > 0;
    }

    boolean isOpenType(final AbstractData value) {
        return primitive(value).isOpenType();
    }

    /**
     * True when a value of the type can be encoded as nothing (an empty element): a type whose
     * encoding is empty, such as NULL.
     */
    boolean hasEmptyEncoding(final TypeInfo info) {
        try {
            final AbstractData value = info.createInstance(getProject());
            return primitive(value).encodingIsEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The value that an empty encoding stands for.
     */
    AbstractData getDataForEmpty(final TypeInfo info) throws Exception {
        return info.createInstance(getProject());
    }

    //                                  DECODER

    @Override
    public AbstractData decode(final BitInput input, final TypeInfo ti) throws DecodeFailedException {
        return decode((InputStream)input, ti);
    }

    @Override
    public AbstractData decode(final InputStream istream, final TypeInfo rootTypeInfo)
            throws DecodeFailedException {
        if (istream == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            beginDecoding();
            return doDecode(istream, rootTypeInfo);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        } finally {
            endDecoding();
        }
    }

    private void startDocument() {
        final XERInfo xi = getXERInfo();
        mTokenizer.reset((xi != null) ? xi.getNamespaces() : null);
        mTokenizer.addKnownNamespace(getControlNamespace());
        mTag = new ETokenizer.Tag("", "", null, ETokenizer.cSTART_TAG, null, "");
        mDecodingEmptyContent = false;
        mFatalError = false;
        mSuspended = null;
        mUnionLevel = 0;
        mUnionValue = null;
        mListLevel = 0;
        mAttributeListLevel = 0;
        mDecodingAttribute = false;
        mParentIsUseType = false;
    }

    /**
     * Decodes the document. Without type information the top-level element is looked up in the
     * project's XPDUDecoder (automatic PDU detection).
     */
    protected AbstractData doDecode(final InputStream istream, final TypeInfo rootTypeInfo)
            throws DecoderException {
        if (istream == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        final EXerReader reader = (istream instanceof EXerReader) ? (EXerReader)istream : new EXerReader(istream);
        AbstractData decoded = null;
        try {
            if (tracingEnabled()) {
                openTracer();
            }
            if (getOption(8)) {
                getResolver().reset();
            }
            if (!(istream instanceof EXerReader)) {
                startDocument();
            }
            TypeInfo ti = rootTypeInfo;
            AbstractData instance = null;
            if (ti == null) {
                final XERInfo xi = getXERInfo();
                final XPDUDecoder pduDecoder = (xi != null) ? xi.getPDUDecoder() : null;
                if (pduDecoder == null) {
                    throw new DecoderException(ExceptionDescriptor._bad_argument, null, "no PDU type");
                }
                final ETokenizer.Tag tag = decodeStartTag(reader);
                final XNamespace ns = tag.getNamespace();
                instance = pduDecoder.createInstance((ns != null) ? ns.getURI() : null, tag.getLocalName(), getProject());
                if (instance == null) {
                    throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null, tag.getName());
                }
                mTokenizer.pushback();
                ti = instance.getTypeInfo();
            }
            decoded = decodeValue(instance, ti, reader, null, -1, null, false);
            // nothing but white space, comments and processing instructions may follow
            if (mTokenizer.nextToken(reader, 0) != ETokenizer.cEND) {
                throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                           "content after the top-level element");
            }
            if (tracingEnabled()) {
                trace(new EXerTraceEnd());
            }
        } catch (Exception e) {
            final DecoderException result = toDecoderException(e, null);
            if (!pushAllocations(result)) {
                destroyAllocations();
            }
            if (tracingEnabled() && mTracer != null) {
                mTracer.trace(new EXerTraceException(result));
            }
            throw result;
        } finally {
            resetAllocations();
            if (tracingEnabled()) {
                closeTracer();
            }
        }
        return decoded;
    }

    /**
     * Decodes one value.
     *
     * @param data the instance to decode into, or null for a new one
     * @param tag the start tag of the value's element, or null
     * @param tagRead true when the caller has read tag (then the content follows), or, with a
     *        null tag, when the value has no element of its own; false when the element's start
     *        tag is still to be read (a tag given is then only its expected name)
     */
    public AbstractData decodeValue(final AbstractData data, final TypeInfo info, final EXerReader reader,
                                    final FieldInfo fieldInfo, final int index, final ETokenizer.Tag tag,
                                    final boolean tagRead) throws DecoderException {
        AbstractData instance = data;
        AbstractData result = null;
        final int level = mNestingLevel++;
        final ETokenizer.Tag savedTag = mTag;
        try {
            if (!info.isUseableByEXER()) {
                throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "E-XER");
            }
            if (instance == null) {
                instance = info.createInstance(getProject());
            }
            final XTags xt = getXERInstructions(info);
            final boolean untagged = (xt != null && (xt.isUntagged() || xt.isAttribute()))
                                     || isInList() || mDecodingAttribute || (tag == null && tagRead);
            ETokenizer.Tag start = null;
            if (!untagged) {
                if (tagRead) {
                    start = tag;
                    if (fieldInfo == null && index < 0) {
                        // the element of an open type or contained value is named after its type
                        final String expected = getElementName(info, true, null);
                        if (!start.getLocalName().equals(expected)
                                || !sameNamespace(start.getNamespace(), getTopLevelNamespace(info))) {
                            throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                                       "'" + start.getName() + "' instead of '" + expected + "'");
                        }
                    }
                } else {
                    start = decodeStartTag(reader);
                    // a value that is no component (the document element, a contained value) is
                    // named after its type
                    final boolean typeNamed = fieldInfo == null && index < 0;
                    final String expected = typeNamed ? getElementName(info, true, null)
                                            : (tag != null) ? tag.getLocalName()
                                            : getElementName(info, false, (fieldInfo != null) ? fieldInfo.getFieldName() : null);
                    final XNamespace expectedNs = typeNamed ? getTopLevelNamespace(info)
                                                  : (tag != null) ? tag.getNamespace() : getElementNamespace(info);
                    if (!start.getLocalName().equals(expected) || !sameNamespace(start.getNamespace(), expectedNs)) {
                        throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                                   "'" + start.getName() + "' instead of '" + expected + "'");
                    }
                }
                mTag = start;
            }
            if (tracingEnabled()) {
                trace(new EXerTraceBeginType(info, instance.getBuiltinTypeInfo().getASN1TypeName(),
                                             (start != null) ? start.getLocalName() : null,
                                             (start != null) ? start.getNamespace() : null));
            }
            result = primitive(instance).decode(this, instance, info, reader);
            if (start != null && !start.isEmpty()) {
                decodeEndTag(reader, start.getName());
            }
            if (tracingEnabled()) {
                trace(new EXerTraceEndType());
            }
        } catch (Exception e) {
            throw toDecoderException(e, instance, info, fieldInfo, index, mNestingLevel < 64);
        } catch (StackOverflowError e) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null, "Stack overflow", instance, info,
                                     fieldInfo, index, true);
        } finally {
            mNestingLevel = level;
            mTag = savedTag;
        }
        if (fieldInfo != null && getOption(8) && fieldInfo.isReferencedByOpenType()) {
            mResolver.registerField(result, fieldInfo);
        }
        return result;
    }

    /**
     * Decodes the value of an attribute component.
     */
    AbstractData decodeAttribute(final AbstractData data, final TypeInfo info, final FieldInfo fieldInfo,
                                 final String value) throws DecoderException {
        final boolean saved = mDecodingAttribute;
        mDecodingAttribute = true;
        try {
            final EXerReader r = new EXerReader(new java.io.ByteArrayInputStream(
                    value.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return decodeValue(data, info, r, fieldInfo, -1, null, true);
        } finally {
            mDecodingAttribute = saved;
        }
    }

    static boolean sameNamespace(final XNamespace a, final XNamespace b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.getURI().equals(b.getURI());
    }

    //                                  TOKENS

    /**
     * Reads the next token; see ETokenizer for the options.
     *
     * @return -1 (end), 4 (start tag), 6 (character), 7 (string), 8 (end tag) or 9 (empty element
     *         tag)
     */
    int nextToken(final EXerReader reader, final int options) throws DecoderException, IOException {
        return mTokenizer.nextToken(reader, options);
    }

    void pushbackToken() throws IOException {
        mTokenizer.pushback();
    }

    int getLastTokenKind() {
        return mTokenizer.getKind();
    }

    ETokenizer.Tag getTagToken() {
        return mTokenizer.getTag();
    }

    int getCharToken() {
        return mTokenizer.getChar();
    }

    String getStringToken() {
        return mTokenizer.getString();
    }

    long getProgressCount() {
        return mTokenizer.getProgress();
    }

    boolean isProgress(final long saved) {
        return mTokenizer.getProgress() != saved;
    }

    /**
     * Reads the next tag (start, empty element or end tag); white space before it is skipped.
     */
    ETokenizer.Tag decodeTag(final EXerReader reader) throws DecoderException, IOException {
        final int kind = mTokenizer.nextToken(reader, 0);
        if (kind == ETokenizer.cSTART_TAG || kind == ETokenizer.cEMPTY_TAG || kind == ETokenizer.cEND_TAG) {
            return mTokenizer.getTag();
        }
        if (kind == ETokenizer.cEND) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }
        throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                                   "'" + mTokenizer.getString().trim() + "' found");
    }

    boolean isEndTag() {
        return mTokenizer.getKind() == ETokenizer.cEND_TAG;
    }

    /**
     * Reads a start tag or an empty element tag.
     */
    ETokenizer.Tag decodeStartTag(final EXerReader reader) throws DecoderException, IOException {
        final ETokenizer.Tag tag = decodeTag(reader);
        if (tag.isEndTag()) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_expected, null,
                                       "got </" + tag.getName() + ">");
        }
        return tag;
    }

    /**
     * Reads the end tag of the element named name; only white space may come before it.
     */
    void decodeEndTag(final EXerReader reader, final String name) throws DecoderException, IOException {
        final int kind = mTokenizer.nextToken(reader, 0);
        if (kind == ETokenizer.cEND_TAG) {
            final String got = mTokenizer.getTag().getName();
            if (got.equals(name) || mTokenizer.getTag().getLocalName().equals(name)) {
                return;
            }
            throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                       "</" + got + "> instead of </" + name + ">");
        }
        if (kind == ETokenizer.cEND) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }
        final String what = (kind == ETokenizer.cSTART_TAG || kind == ETokenizer.cEMPTY_TAG)
                            ? "<" + mTokenizer.getTag().getName() + ">" : "'" + mTokenizer.getString().trim() + "'";
        throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                                   what + " where </" + name + "> was expected");
    }

    /**
     * Reads an empty element tag (or a start tag directly followed by its end tag) and returns
     * it; returns null, leaving the token, when an end tag or the end comes instead.
     */
    ETokenizer.Tag decodeEmptyElementTag(final EXerReader reader) throws DecoderException, IOException {
        if (emptyElementContent()) {
            return null;
        }
        final int kind = mTokenizer.nextToken(reader, 0);
        if (kind == ETokenizer.cEMPTY_TAG) {
            return mTokenizer.getTag();
        }
        if (kind == ETokenizer.cSTART_TAG) {
            final ETokenizer.Tag tag = mTokenizer.getTag();
            decodeEndTag(reader, tag.getName());
            return tag;
        }
        if (kind == ETokenizer.cEND_TAG || kind == ETokenizer.cEND) {
            mTokenizer.pushback();
            return null;
        }
        throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                                   "'" + mTokenizer.getString().trim() + "' found");
    }

    /**
     * Skips the content and the end tag of the element whose start tag was read last.
     */
    void skipContents(final EXerReader reader, final boolean lastTag) throws DecoderException, IOException {
        mTokenizer.skipContents(reader, mTokenizer.getTag());
    }

    void skipContents(final EXerReader reader) throws DecoderException, IOException {
        skipContents(reader, true);
    }

    /**
     * Writes the start tag read last as it was in the input.
     */
    void reencodeStartTag(final OutputStream out) throws IOException {
        ETokenizer.write(mTokenizer.getTag(), out);
    }

    void reencodeStartTag(final java.io.Writer out) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ETokenizer.write(mTokenizer.getTag(), bytes);
        out.write(bytes.toString("UTF-8"));
    }

    /**
     * True when the current element was an empty element tag.
     */
    boolean isEmptyContent() {
        return mTag != null && mTag.isEmpty();
    }

    /**
     * True when the content being read is that of an empty element tag, so nothing is to be read.
     */
    private boolean emptyElementContent() {
        return isEmptyContent() && !decodingAttribute() && !isInList() && mUnionValue == null;
    }

    boolean isDecodingEmptyContent() {
        return mDecodingEmptyContent;
    }

    void setDecodingEmptyContent(final boolean value) {
        mDecodingEmptyContent = value;
    }

    /**
     * True when the content read last held only white space.
     */
    boolean isWhitespaceContent() {
        return mTokenizer.lastWasWhitespace();
    }

    boolean levelHasEmbedValues() {
        return mEmbedValues.levelHasEmbedValues(mNestingLevel);
    }

    void setFatalErrorFound() {
        mFatalError = true;
    }

    boolean fatalErrorFound() {
        return mFatalError;
    }

    void setSuspendedException(final DecoderException e) {
        mSuspended = e;
    }

    DecoderException getSuspendedException() {
        return mSuspended;
    }

    /**
     * Reads character content as a string; see ETokenizer for the options (white space
     * replacement and collapsing, list items). The markup that ends it is left unread.
     */
    String getString(final EXerReader reader, final int options) throws DecoderException, IOException {
        if (emptyElementContent()) {
            return "";
        }
        return ETokenizer.normalize(mTokenizer.readText(reader, options), options);
    }

    /**
     * Reads the content of a character string. Control characters may be written as empty
     * elements (X.680, 12.15 and X.693): &lt;nul/&gt;, &lt;bel/&gt; and so on.
     */
    String decodeString(final EXerReader reader, final boolean isContent, final int options, final boolean nsAll)
            throws DecoderException, IOException {
        final StringBuilder sb = new StringBuilder();
        while (!emptyElementContent()) {
            sb.append(mTokenizer.readText(reader, options & ~ETokenizer.cOPT_LIST));
            if (!isContent || (options & ETokenizer.cOPT_TAGS) == 0) {
                break;
            }
            final int kind = mTokenizer.nextToken(reader, 0);
            if (kind == ETokenizer.cEMPTY_TAG) {
                final int ch = controlChar(mTokenizer.getTag().getLocalName());
                if (ch >= 0) {
                    sb.append((char)ch);
                    continue;
                }
            }
            if (kind != ETokenizer.cEND) {
                mTokenizer.pushback();
            }
            break;
        }
        return ETokenizer.normalize(sb.toString(), options);
    }

    /**
     * Like decodeString, for strings of 32-bit characters.
     */
    int[] decodeString32(final EXerReader reader, final boolean isContent, final int options, final boolean nsAll)
            throws DecoderException, IOException {
        final String s = decodeString(reader, isContent, options, nsAll);
        return s.codePoints().toArray();
    }

    /**
     * Converts UTF-8 octets to characters.
     */
    int[] utf8ToUcs4(final byte[] buf, final int offset, final int len) throws UnsupportedEncodingException {
        return new String(buf, offset, len, "UTF-8").codePoints().toArray();
    }

    private static int controlChar(final String name) {
        for (int i = 0; i < EXerString.ctlEscapes.length; i++) {
            if (name.equals(EXerString.ctlEscapes[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks the attributes of the current start tag: only namespace declarations and the
     * control attributes (type, nil, schemaLocation of the control namespace) are allowed on
     * an element whose type has no attribute components.
     */
    void checkAttributes(final TypeInfo info, final XTags xtags) throws DecoderException {
        if (xtags != null && (xtags.hasAttributes() || xtags.hasAnyAttributes())) {
            return;
        }
        final ETokenizer.Tag tag = mTag;
        for (int i = 0; i < tag.numberOfAttributes(); i++) {
            final Attributes a = tag.getAttributes();
            if (isControlAttribute(a.getNamespace(i))) {
                continue;
            }
            throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                                       "unexpected attribute '" + a.getQName(i) + "'");
        }
    }

    /**
     * True for an attribute of the control namespace or of the XML Schema instance namespace:
     * such an attribute is no component.
     */
    boolean isControlAttribute(final XNamespace ns) {
        return sameNamespace(ns, getControlNamespace())
               || (ns != null && "http://www.w3.org/2001/XMLSchema-instance".equals(ns.getURI()));
    }

    /**
     * A QName value ("prefix:local" or "local") of an attribute or content.
     */
    static final class XMLQName {
        private final XNamespace mNs;
        private final String mLocalName;

        XMLQName(final XNamespace ns, final String localName) {
            mNs = ns;
            mLocalName = localName;
        }

        XNamespace getNs() {
            return mNs;
        }

        String getLocalName() {
            return mLocalName;
        }
    }

    /**
     * Resolves the prefix of a QName value with the namespace declarations in scope.
     */
    XMLQName parseQName(final String value) throws DecoderException {
        final String v = value.trim();
        final int colon = v.indexOf(':');
        if (colon < 0) {
            return new XMLQName(mTokenizer.namespaceForPrefix(""), v);
        }
        final XNamespace ns = mTokenizer.namespaceForPrefix(v.substring(0, colon));
        if (ns == null) {
            throw new DecoderException(ExceptionDescriptor._xml_unknown_type_attr, null, v);
        }
        return new XMLQName(ns, v.substring(colon + 1));
    }

    //                                  USE-UNION

    void startDecodingUnion() {
        mUnionLevel++;
    }

    void endDecodingUnion() {
        if (mUnionLevel > 0) {
            mUnionLevel--;
        }
    }

    /**
     * Reads the content of a USE-UNION value so each alternative can be tried on it.
     */
    void startDecodeUnionValue(final EXerReader reader) throws DecoderException, IOException {
        mUnionValue = mTokenizer.readText(reader, ETokenizer.cOPT_CONTENT);
        mTokenizer.unread(mUnionValue);
    }

    /**
     * Puts the content of the union value back for the next alternative.
     */
    void rewindUnionValue() {
        if (mUnionValue != null) {
            // drop what the failed alternative left unread, then replay the whole value
            mTokenizer.clearPending();
            mTokenizer.unread(mUnionValue);
        }
    }

    void endDecodeUnionValue() {
        mUnionValue = null;
        endDecodingUnion();
    }

    /**
     * True while a union value is decoded: white space may end the value of an alternative.
     */
    boolean isUnionValueTerminatedByWhitespace() {
        return mUnionValue != null;
    }

    //                                  EMBED-VALUES

    /**
     * The strings of EMBED-VALUES components, written between the elements of a level.
     */
    static final class EmbedValueStack {
        private final ArrayList<AbstractContainer> mValues = new ArrayList<AbstractContainer>();
        private final ArrayList<Integer> mLevels = new ArrayList<Integer>();
        private final ArrayList<Integer> mNext = new ArrayList<Integer>();

        EmbedValueStack() {
        }

        void push(final AbstractContainer data, final int level) {
            mValues.add(data);
            mLevels.add(level);
            mNext.add(0);
        }

        void pop() {
            if (!mValues.isEmpty()) {
                final int last = mValues.size() - 1;
                mValues.remove(last);
                mLevels.remove(last);
                mNext.remove(last);
            }
        }

        boolean levelHasEmbedValues(final int level) {
            return !mLevels.isEmpty() && mLevels.get(mLevels.size() - 1) == level;
        }

        /**
         * True when the next embedded value is missing or empty.
         */
        boolean nextEmpty() {
            if (mValues.isEmpty()) {
                return true;
            }
            final int last = mValues.size() - 1;
            final AbstractContainer c = mValues.get(last);
            final int n = mNext.get(last);
            return n >= c.getSize() || c.getElement(n).toString().length() == 0;
        }

        /**
         * Writes the next embedded value of the top level as content.
         */
        void writeEmbedValue(final EXerWriter writer, final EXerCoder coder)
                throws IOException, MetadataException, EncoderException {
            if (mValues.isEmpty()) {
                return;
            }
            final int last = mValues.size() - 1;
            final AbstractContainer c = mValues.get(last);
            final int n = mNext.get(last);
            if (n < c.getSize()) {
                mNext.set(last, n + 1);
                final AbstractData v = c.getElement(n);
                final String s = (v instanceof com.obvivia.asn1.AbstractString)
                                 ? ((com.obvivia.asn1.AbstractString)v).stringValue() : v.toString();
                writer.characters(s, EXerWriter.UTF8);
            }
        }
    }

    //                                  PRIMITIVES

    @Override
    protected Object getPrimitive(final BOOLEAN value) {
        return EXerBOOLEAN.c_primitive;
    }

    @Override
    protected Object getPrimitive(final INTEGER value) {
        return EXerINTEGER.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeInteger value) {
        return EXerINTEGER.c_primitive;
    }

    @Override
    protected Object getPrimitive(final BitString value) {
        return EXerBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final OctetString value) {
        return EXerOctetString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Null value) {
        return EXerNULL.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ObjectIdentifier value) {
        return EXerObjectIdentifier.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelativeObjectIdentifier value) {
        return EXerObjectIdentifier.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ObjectIdentifierIri value) {
        return EXerUTF8String16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelativeObjectIdentifierIri value) {
        return EXerUTF8String16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ObjectDescriptor value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final External value) {
        return EXerCollection.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Real value) {
        return EXerDecimalReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(final DecimalReal value) {
        return EXerDecimalReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(final MixedReal value) {
        return EXerMixedReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Enumerated value) {
        return EXerEnumerated.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Sequence value) {
        return EXerCollection.c_primitive;
    }

    @Override
    protected Object getPrimitive(final SequenceOf value) {
        return EXerContainer.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Set value) {
        return EXerSet.c_primitive;
    }

    @Override
    protected Object getPrimitive(final SetOf value) {
        return EXerContainer.c_primitive;
    }

    @Override
    protected Object getPrimitive(final NumericString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final PrintableString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final TeletexString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final VideotexString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final IA5String value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTCTime value) {
        return EXerUTCTime.c_primitive;
    }

    @Override
    protected Object getPrimitive(final GeneralizedTime value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final GraphicString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final VisibleString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final GeneralString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTF8String value) {
        return EXerRawUTF8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTF8String16 value) {
        return EXerUTF8String16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTF8String32 value) {
        return EXerString32.c_primitive;
    }

    @Override
    protected Object getPrimitive(final BMPString value) {
        return EXerString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UniversalString value) {
        return EXerString32.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Choice value) {
        return EXerChoice.c_primitive;
    }

    @Override
    protected Object getPrimitive(final OpenType value) {
        return EXerOpenType.c_primitive;
    }

    @Override
    protected Object getPrimitive(final EmbeddedPDV value) {
        return EXerCollection.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UnrestrCharacterString value) {
        return EXerCollection.c_primitive;
    }

    @Override
    protected Object getPrimitive(final InstanceOf value) {
        return EXerCollection.c_primitive;
    }

    @Override
    protected Object getPrimitive(final DeferredComponent value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeBitString value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeOctetString value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeString value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeBMPString value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeUTF8String16 value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeOpenType value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeDeferredComponent value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeSequenceOf value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeSetOf value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeRelaySafeSequence value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeRelaySafeSet value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeRelaySafeChoice value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ContainingBitString value) {
        return EXerContainingBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ContainingOctetString value) {
        return EXerContainingOctetString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeContainingBitString value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeContainingOctetString value) {
        return Unimplemented.c_primitive;
    }

    @Override
    protected Object getPrimitive(final AbstractISO8601Time value) {
        return EXerISO8601Time.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ISO8601String value) {
        return EXerString.c_primitive;
    }
}
