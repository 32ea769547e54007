/*
 * Drives the XER and CXER encoding and decoding of values. On encoding, a XerWriter wraps the
 * output stream, the XML declaration is written where allowed, and encodeValue writes each
 * element, leaving its content to the XerPrimitive chosen by the getPrimitive overloads at the
 * end. Decoding runs over a small tokenizer that reads UTF-8 characters directly. The state of the
 * last token (kind, tag name, first character, push-back flag, an already-read '<', empty-element
 * flag) lives in fields shared with the primitives, which call decodeStartTag, getString,
 * getNextChar and decodeEndTag in the order their content needs. decodeValue checks element names
 * and saves and restores that state around nested values.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.ASN1Project;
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
import com.obvivia.asn1.RelaySafeChoice;
import com.obvivia.asn1.RelaySafeSequence;
import com.obvivia.asn1.RelaySafeSet;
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
import com.obvivia.asn1.XERCoderInterface;
import com.obvivia.asn1.XRelaySafeEnumerated;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.metadata.EncodedByBasicXER;
import com.obvivia.metadata.EncodedByCanonicalXER;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;

/**
 * {@code XerCoder} implements the basic and the canonical XML Encoding Rules (XER, CXER,
 * ITU-T X.693): the element of a value is named after its component identifier, or after its
 * type at the top level; BOOLEAN, ENUMERATED and the special REAL values are empty elements;
 * BIT STRING values are '0' and '1' characters, OCTET STRING values hexadecimal digits.
 * <p>
 * Variant 20 is basic XER, variant 21 canonical XER (no white space between elements, no XML
 * declaration, SET OF components sorted). Encoder options: 128 compact output, 256 no XML
 * declaration, 1024 XERCoderInterface.
 */
public class XerCoder extends Coder {

    /** The variant of the basic XML encoding rules. */
    public static final int BASIC_XER = 20;

    /** The variant of the canonical XML encoding rules. */
    public static final int CANONICAL_XER = 21;

    /**
     * Returned by toString for the basic variant; the canonical one returns CXER_CODER.
     */
    public static final String XER_CODER = "XML Encoding Rules (XER) Coder";

    public static final String CXER_CODER = "Canonical XML Encoding Rules (CXER) Coder";

    /**
     * Written at the start of a document unless option 256 is set or the variant is canonical.
     */
    static final String cXML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

    // X.680 names of the control characters written as empty elements
    static final String[] cCONTROL_NAMES = {
        "nul", "soh", "stx", "etx", "eot", "enq", "ack", "bel",
        "bs", null, null, "vt", "ff", null, "so", "si",
        "dle", "dc1", "dc2", "dc3", "dc4", "nak", "syn", "etb",
        "can", "em", "sub", "esc", "is4", "is3", "is2", "is1"
    };

    // token kinds of nextToken
    static final int cEND_OF_INPUT = 0;
    /**
     * The kinds are distinct powers of two, with 0 for end of input. The code only compares them
     * for equality, never as bit masks.
     */
    static final int cSTART_TAG = 1;
    static final int cEND_TAG = 2;
    static final int cEMPTY_TAG = 4;
    static final int cCHARACTERS = 8;

    /**
     * Number of spaces per indent level in newline; the default is 2.
     */
    protected int mIndentWidth = 2;
    /**
     * Depth of the element being written. doEncode resets it to 0 for every document.
     */
    private int mIndentLevel = 0;

    // decoding state
    private int mKind = cEND_OF_INPUT;
    /**
     * Name of the last tag read. It stays valid while that token is pushed back, and primitives
     * read it through getName.
     */
    private String mName = null;
    /**
     * First character of the last character-data token, with a leading reference already replaced
     * by the character it names.
     */
    private int mCharValue = -1;
    /**
     * When set, the next nextToken call returns mKind again without reading. As a flag it holds a
     * single token: two pushBack calls in a row still replay only the last token.
     */
    private boolean mPushedBack = false;
    /**
     * Set when readText or getNextChar has consumed the '<' that starts the next tag. nextToken
     * then begins that tag without reading it again.
     */
    private boolean mLtRead = false;
    /**
     * Whether the element now being decoded was written as an empty element tag, so its content
     * readers return at once. decodeValue saves and restores it around every nested value.
     */
    private boolean mEmptyElement = false;

    public XerCoder(final ASN1Project project) {
        super(project);
    }

    @Override
    protected boolean validVariant(final int variant) {
        // Only 20 (basic) and 21 (canonical) are accepted.
        return variant == BASIC_XER || variant == CANONICAL_XER;
    }

    @Override
    protected int defaultVariant() {
        return BASIC_XER;
    }

    @Override
    protected int validOptions() {
        // compact output, no XML declaration, XERCoderInterface
        return getValidOptions() | 0x80 | 0x100 | 0x400;
    }

    @Override
    public String toString() {
        return isCanonical() ? CXER_CODER : XER_CODER;
    }

    @Override
    public EncodingRules getEncodingRules() {
        return isCanonical() ? EncodedByCanonicalXER.rules : EncodedByBasicXER.rules;
    }

    @Override
    protected Tracer getDefaultTracer() {
        return new XerTracer();
    }

    public boolean isBasic() {
        // Any variant other than canonical counts as basic.
        return getVariant() != CANONICAL_XER;
    }

    public boolean isCanonical() {
        return getVariant() == CANONICAL_XER;
    }

    /**
     * True when no newlines and no indentation are written (option 128, and always in CXER).
     */
    public boolean isCompact() {
        return getOption(0x80) || isCanonical();
    }

    public int getIndentWidth() {
        return mIndentWidth;
    }

    public void setIndentWidth(final int indentWidth) {
        mIndentWidth = indentWidth;
    }

    /**
     * The XML declaration of the documents of this coder.
     */
    public String getXMLDeclaration() {
        return cXML_DECLARATION;
    }

    int getTraceLimit() {
        // 0 when no tracer is installed.
        return (mTracer != null) ? mTracer.getTruncationLimit() : 0;
    }

    void trace(final TraceEvent event) {
        // The tracer is used without a null check, so callers test tracingEnabled first.
        mTracer.trace(event);
    }

    //                                  ENCODER

    @Override
    public void encode(final AbstractData value, final BitOutput output, final TypeInfo rootTypeInfo)
            throws EncodeFailedException {
        // The cast needs the BitOutput to also be an OutputStream, or it throws
        // ClassCastException.
        encode(value, (OutputStream)output, rootTypeInfo);
    }

    @Override
    public void encode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
            throws EncodeFailedException {
        try {
            // The null check comes after beginEncoding, inside the try, so endEncoding still runs
            // when the argument is rejected.
            beginEncoding();
            if (value == null) {
                throw new EncoderException(ExceptionDescriptor._bad_argument, null);
            }
            doEncode(value, ostream, rootTypeInfo);
        } finally {
            endEncoding();
        }
    }

    protected void doEncode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
            throws EncoderException {
        try {
            if (tracingEnabled()) {
                openTracer();
            }
            // One writer serves the whole document. The indent level is reset here so an earlier
            // failed call cannot leave the output indented.
            final XerWriter w = new XerWriter(ostream);
            mIndentLevel = 0;
            // No declaration is written under option 256 or in CXER. Otherwise the declaration
            // gets a line of its own, unless the output is compact.
            if (!getOption(0x100) && !isCanonical()) {
                w.write(cXML_DECLARATION);
                newline(w);
            }
            // A null field and index -1 mark the top-level value; its element is named after its
            // type.
            encodeValue(value, rootTypeInfo, w, null, -1, typeElementName(value, rootTypeInfo));
            // Only non-compact output ends with a newline. CXER and option 128 end right after the
            // last end tag.
            if (!isCompact()) {
                w.write('\n');
            }
            // The writer buffers its output, so without this flush the end of the document might
            // never reach ostream.
            w.flush();
            if (tracingEnabled()) {
                trace(new XerTraceEnd());
            }
        } catch (Exception e) {
            // Every failure, whether I/O, runtime or encoder error, leaves as an EncoderException.
            // It is traced before the rethrow so the trace ends with the error.
            final EncoderException result = EncoderException.wrapException(e);
            if (tracingEnabled()) {
                trace(new XerTraceException(e));
            }
            throw result;
        } finally {
            // The tracer is closed on success and on failure alike.
            if (tracingEnabled()) {
                closeTracer();
            }
        }
    }

    /**
     * The element name of a value that is not a component: its type reference name, or the XML
     * name of its built-in type.
     */
    String typeElementName(final AbstractData value, final TypeInfo info) {
        // A type from the module "builtin" (any case) has no reference name, so the XML name of
        // its built-in type is used. Any other type is named by its reference name.
        if (!"builtin".equalsIgnoreCase(info.getASN1ModuleName())) {
            return info.getASN1TypeName();
        }
        return asn1TypeNameToXml(value.getBuiltinTypeInfo().getASN1TypeName());
    }

    /**
     * The XML name of a built-in type (X.693): BIT STRING gives BIT_STRING.
     */
    String asn1TypeNameToXml(final String name) {
        // Surrounding spaces are trimmed and each inner space becomes an underscore: "OCTET
        // STRING" gives "OCTET_STRING".
        return name.trim().replace(' ', '_');
    }

    XerPrimitive primitive(final AbstractData value) {
        // The value picks its primitive through this coder, and the result is cast to
        // XerPrimitive.
        return (XerPrimitive)value.selectPrimitive(this);
    }

    /**
     * Encodes a value as the element tagName (no element for a null tagName: items of an XML
     * value list).
     */
    public void encodeValue(final AbstractData data, final TypeInfo info, final XerWriter writer,
                            final FieldInfo fieldInfo, final int index, final String tagName)
            throws EncoderException {
        try {
            // A type that XER cannot handle is rejected before its start tag is written.
            if (!info.isUseableByXER()) {
                throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "XER");
            }
            final XerPrimitive prim = primitive(data);
            if (tracingEnabled()) {
                // Only a type with a reference name gets one in the trace; built-in types pass
                // null.
                final String typeName = "builtin".equalsIgnoreCase(info.getASN1ModuleName())
                                        ? null : info.getASN1TypeName();
                trace(new XerTraceBeginType(typeName, data.getBuiltinTypeInfo().getASN1TypeName(), tagName));
            }
            writer.startTag(tagName);
            // The value writes its own content only when option 1024 is set and it implements
            // XERCoderInterface; every other value goes to its primitive. The start and end tags
            // come from this method in both cases.
            if (getOption(0x400) && data instanceof XERCoderInterface) {
                // option 1024: the value writes its own content
                ((XERCoderInterface)data).encode(writer);
            } else {
                prim.encode(this, data, info, writer);
            }
            writer.endTag(tagName);
            if (tracingEnabled()) {
                trace(new XerTraceEndType());
            }
        } catch (Exception e) {
            // The context of this value is appended to the exception. An enclosing encodeValue
            // catches it again and appends its own context as well.
            final EncoderException ee = EncoderException.wrapException(e);
            ee.appendToContextTrace(EncoderException.constructContext(info, fieldInfo, index));
            throw ee;
        }
    }

    void indent() {
        mIndentLevel++;
    }

    void undent() {
        // The level never goes below 0.
        if (mIndentLevel > 0) {
            mIndentLevel--;
        }
    }

    /**
     * Starts a new line at the current indentation (nothing in compact output).
     */
    void newline(final XerWriter writer) throws IOException {
        // Compact output gets no line break and no indentation.
        if (isCompact()) {
            return;
        }
        writer.write('\n');
        // Writes level times width spaces: level 3 with width 2 gives 6 spaces.
        for (int i = mIndentLevel * mIndentWidth; i > 0; i--) {
            writer.write(' ');
        }
    }

    /**
     * Writes a character of a string value: the XML markup characters as entity references, the
     * control characters as the empty elements of X.680 (&lt;nul/&gt; ...).
     */
    void writeChar(final int c, final XerWriter writer) throws IOException {
        // The three markup characters come first. Control characters below 0x20 that have an X.680
        // name become empty elements (0x1B gives <esc/>). Tab, LF and CR have null names and are
        // written as they are, like every character from 0x20 up, quotes included. The c >= 0 test
        // keeps a negative value out of the table index.
        if (c == '&') {
            writer.write("&amp;");
        } else if (c == '<') {
            writer.write("&lt;");
        } else if (c == '>') {
            writer.write("&gt;");
        } else if (c >= 0 && c < 0x20 && cCONTROL_NAMES[c] != null) {
            writer.emptyElement(cCONTROL_NAMES[c]);
        } else {
            writer.writeChar(c);
        }
    }

    /**
     * Copies an XML encoding (of an open type or an unknown extension) to the output.
     */
    void writeBytes(final byte[] bytes, final int length, final XerWriter writer) throws IOException {
        // The bytes are copied unescaped, so they must already be well-formed XER.
        writer.write(bytes, 0, length);
    }

    void traceUnknownExtension(final byte[] bytes) {
        trace(new XerTraceOpenType(bytes));
    }

    //                                  DECODER

    @Override
    public AbstractData decode(final BitInput input, final TypeInfo ti) throws DecodeFailedException {
        // The cast needs the BitInput to also be an InputStream.
        return decode((InputStream)input, ti);
    }

    @Override
    public AbstractData decode(final InputStream istream, final TypeInfo rootTypeInfo)
            throws DecodeFailedException {
        // Null arguments are rejected outside the try, before beginDecoding, so endDecoding is not
        // called for them.
        if (istream == null || rootTypeInfo == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            beginDecoding();
            // A null instance makes doDecode create the value from rootTypeInfo.
            return doDecode(istream, null, rootTypeInfo);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        } finally {
            endDecoding();
        }
    }

    /**
     * Decodes a document whose top-level element tagType maps to the value to decode into.
     */
    public AbstractData decode(final InputStream stream, final XerTagToType tagType) throws DecodeFailedException {
        if (stream == null || tagType == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        try {
            beginDecoding();
            // The reader is made here and handed to doDecode as a XerReader, so doDecode keeps the
            // token state, including the start tag pushed back below.
            final XerReader reader = new XerReader(stream);
            resetTokens();
            // The first start tag picks the value's type through tagType. pushBack lets
            // decodeValue read the same tag again, and it must then equal the type element name of
            // the created instance. Otherwise decoding fails with a mismatch such as "'a' instead
            // of 'B'".
            final String tag = decodeStartTag(reader);
            final AbstractData value = tagType.createXerInstance(tag);
            if (value == null) {
                throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null, tag);
            }
            pushBack();
            final AbstractData data = doDecode(reader, value, value.getTypeInfo());
            // Constraints are checked here, after the whole value is decoded, and only on this
            // path.
            if (constraintsEnabled()) {
                decValidate(data, null);
            }
            return data;
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        } finally {
            endDecoding();
        }
    }

    public AbstractData decode(final ByteBuffer buf, final XerTagToType tagType) throws DecodeFailedException {
        if (buf == null) {
            throw new DecoderException(ExceptionDescriptor._bad_argument, null);
        }
        // Copies the remaining bytes, which moves the buffer's position to its limit. A null
        // tagType is rejected by the overload called next.
        final byte[] bytes = new byte[buf.remaining()];
        buf.get(bytes);
        return decode(new ByteArrayInputStream(bytes), tagType);
    }

    /**
     * Clears the token state so a pushed-back token or a pending '<' from an earlier document does
     * not leak into this one.
     */
    private void resetTokens() {
        mKind = cEND_OF_INPUT;
        mName = null;
        mPushedBack = false;
        mLtRead = false;
        mEmptyElement = false;
    }

    protected AbstractData doDecode(final InputStream istream, final AbstractData data, final TypeInfo rootTypeInfo)
            throws DecoderException {
        AbstractData decoded = null;
        // A stream that is already a XerReader is used as it is; any other stream is wrapped.
        final XerReader reader = (istream instanceof XerReader) ? (XerReader)istream : new XerReader(istream);
        try {
            if (tracingEnabled()) {
                openTracer();
            }
            // Under option 8 the resolver starts empty for each document; decodeValue fills it
            // with the fields that open types refer to.
            if (getOption(8)) {
                getResolver().reset();
            }
            // The token state is reset only for a fresh stream. A XerReader coming from
            // decode(stream, tagType) keeps its pushed-back start tag.
            if (!(istream instanceof XerReader)) {
                resetTokens();
            }
            final AbstractData instance = (data != null) ? data : rootTypeInfo.createInstance(getProject());
            decoded = decodeValue(instance, rootTypeInfo, reader, null, -1,
                                  typeElementName(instance, rootTypeInfo), false);
            // After the top-level element only white space, comments and processing instructions
            // may follow; nextToken skips these. A tag or text there is an error.
            if (nextToken(reader) != cEND_OF_INPUT) {
                throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                           "content after the top-level element");
            }
            if (tracingEnabled()) {
                trace(new XerTraceEnd());
            }
        } catch (Exception e) {
            final DecoderException result = toDecoderException(e, null);
            if (!pushAllocations(result)) {
                destroyAllocations();
            }
            // The tracer can be absent here even with tracing enabled, so it is checked before
            // use.
            if (tracingEnabled() && mTracer != null) {
                mTracer.trace(new XerTraceException(result));
            }
            throw result;
        } finally {
            // Runs after success and after failure alike.
            resetAllocations();
            if (tracingEnabled()) {
                closeTracer();
            }
        }
        return decoded;
    }

    /**
     * Decodes a value. With a tagName the value is the element of that name: its start tag was
     * read by the caller (tagRead) or is read here and must have that name; its end tag is read
     * here. With a null tagName the value has no element of its own (an item of an XML value
     * list).
     */
    public AbstractData decodeValue(final AbstractData data, final TypeInfo info, final XerReader reader,
                                    final FieldInfo fieldInfo, final int index, final String tagName,
                                    final boolean tagRead) throws DecoderException {
        AbstractData instance = data;
        AbstractData result = null;
        // level is the depth before this call, and the finally block puts it back whatever path is
        // taken.
        final int level = mNestingLevel++;
        // The enclosing element's empty flag is restored at the end, so a nested <x/> does not
        // make the parent's remaining content look empty.
        final boolean savedEmpty = mEmptyElement;
        try {
            if (!info.isUseableByXER()) {
                throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "XER");
            }
            if (instance == null) {
                instance = info.createInstance(getProject());
            }
            boolean empty = false;
            // A null tagName leaves the empty flag as the caller had it, because such a value has
            // no element of its own.
            if (tagName != null) {
                if (!tagRead) {
                    // When the caller already read the start tag, mKind still holds that tag's
                    // kind. That makes the emptiness test below valid on both paths.
                    final String name = decodeStartTag(reader);
                    if (!name.equals(tagName)) {
                        throw new DecoderException(ExceptionDescriptor._xml_invalid_element, null,
                                                   "'" + name + "' instead of '" + tagName + "'");
                    }
                }
                // For <flag/>, mKind is cEMPTY_TAG, so the content readers see an empty element
                // and no end tag is read afterwards.
                empty = (mKind == cEMPTY_TAG);
                mEmptyElement = empty;
            }
            if (tracingEnabled()) {
                final String typeName = "builtin".equalsIgnoreCase(info.getASN1ModuleName())
                                        ? null : info.getASN1TypeName();
                trace(new XerTraceBeginType(typeName, instance.getBuiltinTypeInfo().getASN1TypeName(), tagName));
            }
            result = primitive(instance).decode(this, instance, info, reader);
            if (tagName != null && !empty) {
                decodeEndTag(reader, tagName);
            }
            if (tracingEnabled()) {
                trace(new XerTraceEndType());
            }
        } catch (Exception e) {
            // The last argument is true only when the depth, this call included, is below 64.
            throw toDecoderException(e, instance, info, fieldInfo, index, mNestingLevel < 64);
        } catch (StackOverflowError e) {
            throw toDecoderException(ExceptionDescriptor._out_stor, null, "Stack overflow", instance, info,
                                     fieldInfo, index, true);
        } finally {
            mNestingLevel = level;
            mEmptyElement = savedEmpty;
        }
        // Fields are registered only after a successful decode, since every failure above has
        // already thrown.
        if (fieldInfo != null && getOption(8) && fieldInfo.isReferencedByOpenType()) {
            mResolver.registerField(result, fieldInfo);
        }
        return result;
    }

    //                                  TOKENS

    /**
     * True when the element of the value being decoded was an empty element tag.
     */
    boolean isEmptyElement() {
        return mEmptyElement;
    }

    boolean isEndTag() {
        return mKind == cEND_TAG;
    }

    /**
     * Makes the last token the next one read.
     */
    void pushBack() {
        mPushedBack = true;
    }

    /**
     * True when the last token was pushed back and is not read yet.
     */
    boolean wasPushedBack() {
        return mPushedBack;
    }

    /**
     * The name of the last tag read.
     */
    String getName() {
        return mName;
    }

    /**
     * The first character of the character data read last by nextToken.
     */
    int getCharValue() {
        return mCharValue;
    }

    /**
     * The last token, for messages.
     */
    String formatToken() {
        // Character data shows only its first character, as a Java char: 'a' for "abc".
        switch (mKind) {
        case cSTART_TAG:
            return "<" + mName + ">";
        case cEND_TAG:
            return "</" + mName + ">";
        case cEMPTY_TAG:
            return "<" + mName + "/>";
        case cCHARACTERS:
            return "'" + (char)mCharValue + "'";
        default:
            return "end of input";
        }
    }

    /**
     * Reads the next token, skipping white space, the XML declaration, processing instructions
     * and comments: a tag (its name in getName) or character data (its first character in
     * getCharValue, the rest still to be read).
     */
    int nextToken(final XerReader reader) throws DecoderException, IOException {
        // A pushed-back token comes back with mName and mCharValue as they were when it was read.
        if (mPushedBack) {
            mPushedBack = false;
            return mKind;
        }
        while (true) {
            int c;
            // A '<' already consumed by readText or getNextChar starts the markup here, with no
            // white space skipped.
            if (mLtRead) {
                mLtRead = false;
                c = '<';
            } else {
                c = readChar(reader);
                // Only white space before a token is skipped: space, tab, LF and CR.
                while (c != -1 && isWhitespace(c)) {
                    c = readChar(reader);
                }
            }
            if (c == -1) {
                mKind = cEND_OF_INPUT;
                return mKind;
            }
            // Only the first character of character data is consumed here. With "  42<", nextToken
            // returns cCHARACTERS with '4', and "2" stays unread for getString(reader, firstChar).
            if (c != '<') {
                mCharValue = (c == '&') ? readReference(reader) : c;
                mKind = cCHARACTERS;
                return mKind;
            }
            // After a skipped comment, processing instruction or declaration, the loop reads on to
            // the next real token.
            if (readMarkup(reader)) {
                return mKind;
            }
        }
    }

    /**
     * After a '&lt;': reads a tag and returns true, or skips a comment, processing instruction or
     * declaration and returns false.
     */
    private boolean readMarkup(final XerReader reader) throws DecoderException, IOException {
        int c = readChar(reader);
        // "<?" starts the XML declaration or another processing instruction, skipped up to "?>".
        if (c == '?') {
            skipUntil(reader, "?>");
            return false;
        }
        // "<!--" is skipped up to "-->", and any other "<!" construct up to the next '>'.
        if (c == '!') {
            skipUntil(reader, peekComment(reader) ? "-->" : ">");
            return false;
        }
        boolean end = false;
        if (c == '/') {
            end = true;
            c = readChar(reader);
        }
        final StringBuilder name = new StringBuilder();
        // The name ends at white space, '>', '/' or the end of input, and its characters are not
        // otherwise checked.
        while (c != -1 && !isWhitespace(c) && c != '>' && c != '/') {
            name.appendCodePoint(c);
            c = readChar(reader);
        }
        // "<>" and "< a>" both give an empty name and are rejected.
        if (name.length() == 0) {
            throw syntax("tag name expected");
        }
        // attributes are not part of XER encodings; skip them
        char quote = 0;
        // The quote tracking keeps a '>' or '/' inside an attribute value from ending the tag: <a
        // x="1/2"> is read as the start tag a.
        while (true) {
            if (c == -1) {
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            }
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
            } else if (c == '"' || c == '\'') {
                quote = (char)c;
            } else if (c == '>') {
                mKind = end ? cEND_TAG : cSTART_TAG;
                break;
            } else if (c == '/') {
                // '/' must be followed at once by '>', and an end tag cannot also be empty:
                // "</a/>" is rejected.
                if (readChar(reader) != '>' || end) {
                    throw syntax("'/>' expected");
                }
                mKind = cEMPTY_TAG;
                break;
            }
            c = readChar(reader);
        }
        // mName is set only once the tag is complete.
        mName = name.toString();
        return true;
    }

    private boolean peekComment(final XerReader reader) throws DecoderException, IOException {
        final int c = readChar(reader);
        // One character after "<!" is consumed to tell a comment apart. A '-' must be followed by
        // a second '-'.
        if (c == '-') {
            if (readChar(reader) != '-') {
                throw syntax("'<!-' not followed by '-'");
            }
            return true;
        }
        return false;
    }

    private void skipUntil(final XerReader reader, final String end) throws DecoderException, IOException {
        // matched counts how many characters of the terminator were just read. On a mismatch it
        // restarts, at 1 when that character itself starts the terminator. For "?>" and the input
        // "a?b?>", it goes 0, 1, 0, 1, 2.
        int matched = 0;
        while (matched < end.length()) {
            final int c = readChar(reader);
            // Input that ends inside markup means the document is cut short.
            if (c == -1) {
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            }
            if (c == end.charAt(matched)) {
                matched++;
            } else {
                matched = (c == end.charAt(0)) ? 1 : 0;
            }
        }
    }

    /**
     * Reads a tag; only white space may come before it.
     */
    String decodeTag(final XerReader reader) throws DecoderException, IOException {
        // Any tag kind is returned by name; callers check mKind to tell start, end and empty tags
        // apart.
        final int kind = nextToken(reader);
        if (kind == cEND_OF_INPUT) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }
        if (kind == cCHARACTERS) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                                       "got " + formatToken());
        }
        return mName;
    }

    /**
     * Reads a start tag or an empty element tag.
     */
    String decodeStartTag(final XerReader reader) throws DecoderException, IOException {
        final String name = decodeTag(reader);
        // An empty element tag counts as a start tag here.
        if (mKind == cEND_TAG) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_expected, null, "got " + formatToken());
        }
        return name;
    }

    /**
     * Reads the end tag of the element tagName; only white space may come before it.
     */
    void decodeEndTag(final XerReader reader, final String tagName) throws DecoderException, IOException {
        final int kind = nextToken(reader);
        // Only an end tag with exactly the expected name matches. In <a>...</b>, the error reads
        // "</b> where </a> was expected".
        if (kind == cEND_TAG && tagName.equals(mName)) {
            return;
        }
        if (kind == cEND_OF_INPUT) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }
        throw new DecoderException(ExceptionDescriptor._xml_item_mismatch, null,
                                   formatToken() + " where </" + tagName + "> was expected");
    }

    /**
     * Reads an empty element tag, or a start tag directly followed by its end tag, and returns
     * its name (the value of a BOOLEAN or an ENUMERATED).
     */
    String decodeEmptyElementTag(final XerReader reader) throws DecoderException, IOException {
        // An enclosing element that is itself empty, such as <flag/> for a BOOLEAN, has no inner
        // element to give the value.
        if (mEmptyElement) {
            throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                                       "the element is empty");
        }
        final int kind = nextToken(reader);
        // Both <true/> and <true></true> give "true". Only white space, comments and processing
        // instructions may come between the start and end tags of the second form.
        if (kind == cEMPTY_TAG) {
            return mName;
        }
        if (kind == cSTART_TAG) {
            final String name = mName;
            decodeEndTag(reader, name);
            return name;
        }
        throw new DecoderException(ExceptionDescriptor._xml_start_tag_or_empty_tag_expected, null,
                                   "got " + formatToken());
    }

    /**
     * Skips the content of the element whose start tag was read last, and its end tag.
     */
    void skipContents(final XerReader reader, final boolean lastTagRead) throws DecoderException, IOException {
        // An empty element tag, or any token other than a start tag, has no content to skip.
        if (mKind != cSTART_TAG) {
            return;
        }
        // Start and end tags change the depth, while empty tags leave it as it is. The loop stops
        // at the end tag that matches the start tag read last, and that end tag is consumed.
        int depth = 1;
        while (depth > 0) {
            final int kind = nextToken(reader);
            if (kind == cEND_OF_INPUT) {
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            }
            if (kind == cCHARACTERS) {
                // Text is read up to the next '<' and thrown away. The pending '<' then becomes
                // the next token.
                readText(reader, new StringBuilder());
            } else if (kind == cSTART_TAG) {
                depth++;
            } else if (kind == cEND_TAG) {
                depth--;
            }
        }
    }

    void skipContents(final XerReader reader) throws DecoderException, IOException {
        skipContents(reader, true);
    }

    /**
     * Reads the character content of a value (up to the next tag) without the white space
     * around it.
     */
    String getString(final XerReader reader) throws DecoderException, IOException {
        // A pushed-back token means a tag came right after the start tag, so the content is empty,
        // as it is for an empty element.
        if (mPushedBack || mEmptyElement) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        readText(reader, sb);
        // trim removes every character up to U+0020 at both ends: " 12 " gives "12".
        return sb.toString().trim();
    }

    /**
     * Like getString, for content whose first character nextToken has read.
     */
    String getString(final XerReader reader, final int firstChar) throws DecoderException, IOException {
        final StringBuilder sb = new StringBuilder();
        // The character nextToken already read comes first: '4' followed by the rest "2" gives
        // "42".
        sb.appendCodePoint(firstChar);
        readText(reader, sb);
        return sb.toString().trim();
    }

    /**
     * The next character of content that is not white space, or -1 at the tag that ends the
     * content (left to be read).
     */
    int getNextChar(final XerReader reader, final String typeName) throws DecoderException, IOException {
        // -1 is returned without reading when a tag is already waiting: a pushed-back token, a
        // consumed '<', or an empty element.
        if (mPushedBack || mLtRead || mEmptyElement) {
            return -1;
        }
        int c;
        do {
            c = readChar(reader);
        } while (c != -1 && isWhitespace(c));
        if (c == -1) {
            // The input ended inside the content; the type name goes into the error text.
            throw new DecoderException(ExceptionDescriptor._more_input, null, typeName);
        }
        if (c == '<') {
            // The '<' is kept as read so the next nextToken starts on that tag; -1 tells the
            // caller the content is over.
            mLtRead = true;
            return -1;
        }
        // A reference yields the character it names: "&lt;" gives '<'.
        return (c == '&') ? readReference(reader) : c;
    }

    /**
     * Reads the content of a character string as is, with the control characters written as
     * empty elements.
     */
    String decodeString8(final XerReader reader) throws DecoderException, IOException {
        // Unlike getString, nothing is trimmed, because white space is part of a string value.
        final StringBuilder sb = new StringBuilder();
        readString(reader, sb);
        return sb.toString();
    }

    String decodeString16(final XerReader reader) throws DecoderException, IOException {
        // A Java String already holds UTF-16, so the 8-bit reader serves here too.
        return decodeString8(reader);
    }

    int[] decodeString32(final XerReader reader) throws DecoderException, IOException {
        final StringBuilder sb = new StringBuilder();
        readString(reader, sb);
        // Iterating by code point turns a surrogate pair into a single int, so characters above
        // U+FFFF take one slot.
        final XerString32Accumulator acc = new XerString32Accumulator();
        sb.codePoints().forEach(acc::append);
        return acc.toIntArray();
    }

    private void readString(final XerReader reader, final StringBuilder sb) throws DecoderException, IOException {
        // A pushed-back tag or an empty element means the string is empty.
        if (mPushedBack || mEmptyElement) {
            return;
        }
        while (true) {
            // The loop reads text up to a tag. An empty tag naming a control character adds that
            // character and reading goes on. Any other tag is pushed back for the caller.
            // "a<esc/>b</s>" gives "a", 0x1B and "b", with </s> left to be read.
            readText(reader, sb);
            if (!mLtRead) {
                return;
            }
            // This nextToken call uses the '<' readText left pending.
            final int kind = nextToken(reader);
            if (kind == cEMPTY_TAG) {
                final int ch = controlChar(mName);
                if (ch >= 0) {
                    sb.append((char)ch);
                    continue;
                }
            }
            pushBack();
            return;
        }
    }

    /**
     * The table index is the character code: "esc" gives 27. Null slots never equal a name, so
     * tab, LF and CR cannot be written as elements.
     */
    private static int controlChar(final String name) {
        for (int i = 0; i < cCONTROL_NAMES.length; i++) {
            if (name.equals(cCONTROL_NAMES[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Appends character content up to a '&lt;' (read; the next token starts there) or the end.
     */
    private void readText(final XerReader reader, final StringBuilder sb) throws DecoderException, IOException {
        // With a '<' already pending, the text is empty.
        if (mLtRead) {
            return;
        }
        while (true) {
            final int c = readChar(reader);
            // The end of input ends the text quietly; the caller's next token reports it.
            if (c == -1) {
                return;
            }
            if (c == '<') {
                mLtRead = true;
                return;
            }
            sb.appendCodePoint((c == '&') ? readReference(reader) : c);
        }
    }

    /**
     * The name is read up to ';'. The length is tested before each append, so names of up to 11
     * characters pass and a longer one is rejected.
     */
    private int readReference(final XerReader reader) throws DecoderException, IOException {
        final StringBuilder sb = new StringBuilder();
        while (true) {
            final int c = readChar(reader);
            if (c == -1) {
                throw new DecoderException(ExceptionDescriptor._more_input, null);
            }
            if (c == ';') {
                break;
            }
            if (sb.length() > 10) {
                throw syntax("bad reference &" + sb);
            }
            sb.appendCodePoint(c);
        }
        final String ref = sb.toString();
        // The five predefined XML entities are mapped directly.
        if (ref.equals("lt")) {
            return '<';
        }
        if (ref.equals("gt")) {
            return '>';
        }
        if (ref.equals("amp")) {
            return '&';
        }
        if (ref.equals("apos")) {
            return '\'';
        }
        if (ref.equals("quot")) {
            return '"';
        }
        int cp = -1;
        try {
            // "#x" gives a hexadecimal code and "#" a decimal one, so "#x41" and "#65" both give
            // 'A'. Only a lower-case x is accepted.
            if (ref.startsWith("#x")) {
                cp = Integer.parseInt(ref.substring(2), 16);
            } else if (ref.startsWith("#")) {
                cp = Integer.parseInt(ref.substring(1));
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        // A parse failure leaves cp at -1, which fails this test like any value above U+10FFFF, so
        // both end in the syntax error.
        if (Character.isValidCodePoint(cp)) {
            return cp;
        }
        throw syntax("bad reference &" + ref + ";");
    }

    /**
     * Reads one UTF-8 encoded character, or -1 at the end of the input.
     */
    private static int readChar(final InputStream reader) throws DecoderException, IOException {
        try {
            // A malformed or cut-off UTF-8 sequence, reported as UTFDataFormatException or
            // EOFException, becomes a bad-UTF-8 decoder error. A clean end of input returns -1.
            return UTF8Reader.readChar(reader);
        } catch (UTFDataFormatException | EOFException e) {
            throw new DecoderException(ExceptionDescriptor._bad_UTF8_char, null);
        }
    }

    private static boolean isWhitespace(final int c) {
        // Only the four XML white space characters count. Other control characters are content.
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    private static DecoderException syntax(final String what) {
        // All tokenizer syntax errors share one descriptor, with "XML syntax:" before the detail.
        return new DecoderException(ExceptionDescriptor._inval_enc, null, "XML syntax: " + what);
    }

    //                                  PRIMITIVES

    @Override
    protected Object getPrimitive(final BOOLEAN value) {
        // Each overload below maps one value class to its shared XER primitive instance.
        return XerBOOLEAN.c_primitive;
    }

    @Override
    protected Object getPrimitive(final INTEGER value) {
        return XerINTEGER.c_primitive;
    }

    @Override
    protected Object getPrimitive(final HugeInteger value) {
        return XerHugeInteger.c_primitive;
    }

    @Override
    protected Object getPrimitive(final BitString value) {
        return XerBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final OctetString value) {
        return XerOctetString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Null value) {
        return XerNull.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ObjectIdentifier value) {
        return XerObjectIdentifier.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelativeObjectIdentifier value) {
        // Relative object identifiers share the primitive of full object identifiers.
        return XerObjectIdentifier.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ObjectIdentifierIri value) {
        // The IRI forms of object identifiers are handled as 16-bit character strings.
        return XerString16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelativeObjectIdentifierIri value) {
        return XerString16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ObjectDescriptor value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final External value) {
        // EXTERNAL is handled by the SEQUENCE primitive, as are EMBEDDED PDV, CHARACTER STRING and
        // INSTANCE OF below.
        return XerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Real value) {
        // REAL values share the decimal REAL primitive.
        return XerDecimalReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(final DecimalReal value) {
        return XerDecimalReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(final MixedReal value) {
        return XerMixedReal.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Enumerated value) {
        return XerEnumerated.c_primitive;
    }

    @Override
    protected Object getPrimitive(final XRelaySafeEnumerated value) {
        return XerRelaySafeEnumerated.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Sequence value) {
        return XerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelaySafeSequence value) {
        return XerRelaySafeSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(final SequenceOf value) {
        return XerContainer.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Set value) {
        return XerSet.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelaySafeSet value) {
        return XerRelaySafeSet.c_primitive;
    }

    @Override
    protected Object getPrimitive(final SetOf value) {
        return XerSetOf.c_primitive;
    }

    @Override
    protected Object getPrimitive(final NumericString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final PrintableString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final TeletexString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final VideotexString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final IA5String value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTCTime value) {
        return XerUTCTime.c_primitive;
    }

    @Override
    protected Object getPrimitive(final GeneralizedTime value) {
        return XerGeneralizedTime.c_primitive;
    }

    @Override
    protected Object getPrimitive(final GraphicString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final VisibleString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final GeneralString value) {
        return XerString8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTF8String value) {
        // UTF8String has its own raw UTF-8 primitive. UTF8String16 and BMPString go to the 16-bit
        // string primitive, UTF8String32 and UniversalString to the 32-bit one.
        return XerRawUTF8.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTF8String16 value) {
        return XerString16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UTF8String32 value) {
        return XerString32.c_primitive;
    }

    @Override
    protected Object getPrimitive(final BMPString value) {
        return XerString16.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UniversalString value) {
        return XerString32.c_primitive;
    }

    @Override
    protected Object getPrimitive(final Choice value) {
        return XerChoice.c_primitive;
    }

    @Override
    protected Object getPrimitive(final RelaySafeChoice value) {
        return XerRelaySafeChoice.c_primitive;
    }

    @Override
    protected Object getPrimitive(final OpenType value) {
        return XerOpenType.c_primitive;
    }

    @Override
    protected Object getPrimitive(final EmbeddedPDV value) {
        return XerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(final UnrestrCharacterString value) {
        return XerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(final InstanceOf value) {
        return XerSequence.c_primitive;
    }

    @Override
    protected Object getPrimitive(final DeferredComponent value) {
        // Deferred components and all the Huge value classes below map to
        // Unimplemented.c_primitive.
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
        // Containing BIT STRING and OCTET STRING values have their own primitives; their Huge
        // forms below do not.
        return XerContainingBitString.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ContainingOctetString value) {
        return XerContainingOctetString.c_primitive;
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
        // ISO 8601 time values use a primitive of their own, and ISO8601String values another.
        return XerISO8601Time.c_primitive;
    }

    @Override
    protected Object getPrimitive(final ISO8601String value) {
        return XerISO8601String.c_primitive;
    }
}
