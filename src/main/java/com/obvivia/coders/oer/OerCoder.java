package com.obvivia.coders.oer;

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
import com.obvivia.asn1.GenericISO8601Value;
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
import com.obvivia.asn1.ISO8601TimeInterface;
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
import com.obvivia.asn1.RelaySafeEnumerated;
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
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.Coder;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.metadata.EncodedByBasicOER;
import com.obvivia.metadata.EncodedByCanonicalOER;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * {@code OerCoder} implements the Octet Encoding Rules of ITU-T X.696, in the
 * basic (variant 12) and the canonical (variant 13) form, and provides the
 * service methods (length determinants, integers, tags, presence bits) that
 * the per-type {@code OerPrimitive} classes call.
 *
 * <p>The default {@code Tracer} for {@code OerCoder} is {@code OerTracer}.
 */
public class OerCoder extends Coder {

  /**
   * The variant of basic OER (BASIC-OER).
   */
  public static final int BASIC_OER = 12;

  /**
   * The variant of canonical OER (CANONICAL-OER).
   */
  public static final int CANONICAL_OER = 13;

  /**
   * Names returned by toString, which relay-safe values record as their relay id.
   */
  static final String OER_CODER = "Octet Encoding Rules (OER) Coder";
  static final String COER_CODER = "Canonical Octet Encoding Rules (COER) Coder";

  /**
   * The number of copies of the next encoded tag still owed to enclosing CHOICE values whose
   * chosen alternative is untagged (see cloneNestedTag and beginUntaggedExtension).
   */
  int mTagCloneCount;

  /**
   * The part of mTagCloneCount that was raised by beginUntaggedExtension. Those copies go to the
   * stream outside the length-prefixed wrapper.
   */
  private int mExtensionTagClones;

  /**
   * Presence bits waiting to complete an octet (encoder side), most significant first.
   */
  private int mOutBits;
  private int mOutBitCount;

  /**
   * The octet that presence bits are read from (decoder side), and how many of its bits are left.
   */
  private int mInBits;
  private int mInBitCount;

  /**
   * The number of content octets of the last unrestricted integer decoded.
   */
  private int mNumberWidth;

  /**
   * Holds the time or duration parsed from, or decoded into, an ISO 8601 string.
   */
  private final GenericISO8601Value mTimeValue = new GenericISO8601Value();

  /**
   * Construct an {@code OerCoder} for a project.
   *
   * @param aProject The project for which this instance is being created.
   */
  public OerCoder(final ASN1Project aProject) {
    super(aProject);
  }

  @Override
  protected boolean validVariant(final int variant) {
    return (variant == BASIC_OER) || (variant == CANONICAL_OER);
  }

  @Override
  protected int defaultVariant() {
    return BASIC_OER;
  }

  /**
   * Tells whether this coder applies the canonical OER (variant 13).
   */
  public boolean isCanonical() {
    return getVariant() == CANONICAL_OER;
  }

  /**
   * Gets the identifying information for the encoding rules of the variant.
   */
  @Override
  public String toString() {
    return isCanonical() ? COER_CODER : OER_CODER;
  }

  @Override
  public EncodingRules getEncodingRules() {
    return isCanonical() ? EncodedByCanonicalOER.rules : EncodedByBasicOER.rules;
  }

  @Override
  protected Tracer getDefaultTracer() {
    return new OerTracer();
  }

  //                                    ENCODER API

  @Override
  public void encode(final AbstractData value, final BitOutput output, final TypeInfo rootTypeInfo)
      throws EncodeFailedException {
    encode(value, (OutputStream) output, rootTypeInfo);
  }

  @Override
  public void encode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
      throws EncodeFailedException {
    try {
      beginEncoding();

      if ((value == null) || (ostream == null) || (rootTypeInfo == null)) {
        throw new EncoderException(ExceptionDescriptor._bad_argument, null);
      }

      doEncode(value, ostream, rootTypeInfo);
    } finally {
      endEncoding();
    }
  }

  /**
   * Encodes the root value, with tracing when it is enabled.
   */
  protected void doEncode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
    throws EncoderException {
    resetState();

    try {
      if (tracingEnabled()) {
        openTracer();
      }

      encodeValue(value, rootTypeInfo, ostream, null, -1);
      // a value never ends inside an octet, but a partial one must not be lost
      writePaddingBits(ostream);
      ostream.flush();
    } catch (Exception e) {
      final EncoderException result = EncoderException.wrapException(e);

      if (tracingEnabled()) {
        trace(new OerTraceException(e));
      }

      throw result;
    } finally {
      if (tracingEnabled()) {
        closeTracer();
      }
    }
  }

  /**
   * Encodes and traces one value: the root PDU (no field, index -1), a field, or an element.
   *
   * @return The length of the encoding in bits.
   */
  int encodeValue(
    final AbstractData data,
    final TypeInfo dataInfo,
    final OutputStream out,
    final FieldInfo fieldInfo,
    final int index
  )
    throws EncoderException {
    try {
      if (!dataInfo.isUseableByOER()) {
        throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "OER");
      }

      final OerPrimitive prim = primitive(data);

      if (tracingEnabled()) {
        traceBeginItem(data, dataInfo, fieldInfo, index);
      }

      final int bits = prim.encode(this, data, dataInfo, out);

      if (tracingEnabled()) {
        traceEndItem(fieldInfo, index);
      }

      return bits;
    } catch (Exception e) {
      final EncoderException ee = EncoderException.wrapException(e);
      ee.appendToContextTrace(EncoderException.constructContext(dataInfo, fieldInfo, index));

      throw ee;
    }
  }

  //                                    DECODER API

  @Override
  public AbstractData decode(final BitInput input, final TypeInfo ti) throws DecodeFailedException {
    // an empty input is a valid encoding: X.696 encodes a NULL value, for one, in no octets
    return decode((InputStream) input, ti);
  }

  @Override
  public AbstractData decode(final InputStream istream, final TypeInfo rootTypeInfo)
      throws DecodeFailedException {
    if ((istream == null) || (rootTypeInfo == null)) {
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

  /**
   * Decodes the root value, with tracing when it is enabled. Open types are resolved while they
   * are decoded when option 8 is set, so the resolver starts empty.
   */
  protected AbstractData doDecode(final InputStream istream, final TypeInfo rootTypeInfo)
      throws DecoderException {
    resetState();

    if (getOption(8)) {
      getResolver().reset();
    }

    try {
      if (tracingEnabled()) {
        openTracer();
      }

      return decodeValue(istream, null, rootTypeInfo, null, -1);
    } catch (Exception e) {
      final DecoderException result = toDecoderException(e, null);

      if (!pushAllocations(result)) {
        destroyAllocations();
      }

      if (tracingEnabled() && (mTracer != null)) {
        mTracer.trace(new OerTraceException(result));
      }

      throw result;
    } finally {
      resetAllocations();

      if (tracingEnabled()) {
        closeTracer();
      }
    }
  }

  /**
   * Decodes and traces one value into {@code data}, or into a new instance of
   * {@code dataInfo} when {@code data} is null.
   *
   * @return The decoded value.
   */
  AbstractData decodeValue(
    final InputStream in,
    final AbstractData data,
    final TypeInfo dataInfo,
    final FieldInfo fieldInfo,
    final int index
  )
    throws DecoderException {
    AbstractData instance = data;
    AbstractData result;
    final int level = mNestingLevel++;

    try {
      if (!dataInfo.isUseableByOER()) {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "OER");
      }

      if (instance == null) {
        instance = dataInfo.createInstance(getProject());
      }

      if (tracingEnabled()) {
        traceBeginItem(instance, dataInfo, fieldInfo, index);
      }

      result = primitive(instance).decode(this, in, instance, dataInfo);

      if (tracingEnabled()) {
        traceEndItem(fieldInfo, index);
      }
    } catch (Exception e) {
      // the context trace is truncated beyond 64 nesting levels
      throw toDecoderException(e, instance, dataInfo, fieldInfo, index, mNestingLevel < 64);
    } catch (OutOfMemoryError e) {
      throw toDecoderException(ExceptionDescriptor._out_stor, null, null, instance, dataInfo, fieldInfo, index, true);
    } catch (StackOverflowError e) {
      String msg = "Stack overflow" + ((mNestingLevel < 64) ? ""
          : " (the context trace information that follows is truncated)");
      throw toDecoderException(ExceptionDescriptor._out_stor, null, msg, instance, dataInfo, fieldInfo, index, true);
    } finally {
      mNestingLevel = level;
    }

    // fields referenced by a component relation constraint are kept for resolving open types
    if ((fieldInfo != null) && getOption(8) && fieldInfo.isReferencedByOpenType()) {
      mResolver.registerField(result, fieldInfo);
    }

    return result;
  }

  //                                    TRACING

  /**
   * Sends a trace event to the tracer; call it only while tracing is open.
   */
  protected void trace(final TraceEvent t) {
    mTracer.trace(t);
  }

  /**
   * Needs mTracer to be set, so call it only while tracing is open.
   */
  int traceLimit() {
    return mTracer.getTruncationLimit();
  }

  private void traceBeginItem(final AbstractData data, final TypeInfo ti, final FieldInfo fi, final int index) {
    final String typeName = data.getBuiltinTypeInfo().getASN1TypeName();
    String matchedTypeName = ti.getASN1TypeName();

    // only type names that differ from the builtin name are traced
    if ((matchedTypeName != null) && matchedTypeName.equals(typeName)) {
      matchedTypeName = null;
    }

    if ((fi == null) && (index == -1)) {
      trace(new OerTraceBeginPDV(matchedTypeName, typeName));
    } else if (fi == null) {
      trace(new OerTraceElement(index, matchedTypeName, typeName));
    } else {
      trace(new OerTraceField(fi.getFieldName(), matchedTypeName, typeName));
    }
  }

  private void traceEndItem(final FieldInfo fi, final int index) {
    if ((fi == null) && (index == -1)) {
      trace(new OerTraceEndPDV());
    } else {
      trace(new OerTraceEndItem());
    }
  }

  /**
   * Formats a tag (class in bits 15-14, number in bits 13-0) for messages, e.g. "[APPLICATION 3]"
   * or "[5]" for a context-specific tag.
   */
  static String formatTag(final short tag) {
    final String[] classes = { "UNIVERSAL ", "APPLICATION ", "", "PRIVATE " };

    return "[" + classes[(tag & 0xC000) >>> 14] + (tag & 0x3FFF) + "]";
  }

  //                                    PRIMITIVE SELECTION

  protected OerPrimitive primitive(final AbstractData value) {
    return (OerPrimitive) value.selectPrimitive(this);
  }

  @Override
  protected Object getPrimitive(final BOOLEAN value) {
    return OerBOOLEAN.c_primitive;
  }

  @Override
  protected Object getPrimitive(final INTEGER value) {
    return OerINTEGER.c_primitive;
  }

  @Override
  protected Object getPrimitive(final HugeInteger value) {
    return OerHugeInteger.c_primitive;
  }

  @Override
  protected Object getPrimitive(final BitString value) {
    return OerBitString.c_primitive;
  }

  @Override
  protected Object getPrimitive(final OctetString value) {
    return OerOctetString.c_primitive;
  }

  @Override
  protected Object getPrimitive(final Null value) {
    return OerNull.c_primitive;
  }

  @Override
  protected Object getPrimitive(final ObjectIdentifier value) {
    return OerObjectIdentifier.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelativeObjectIdentifier value) {
    return OerObjectIdentifier.c_primitive;
  }

  /** X.696: an OID-IRI is encoded as a UTF8String. */
  @Override
  protected Object getPrimitive(final ObjectIdentifierIri value) {
    return OerUTF8String.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelativeObjectIdentifierIri value) {
    return OerUTF8String.c_primitive;
  }

  @Override
  protected Object getPrimitive(final ObjectDescriptor value) {
    return OerNKMCString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final External value) {
    return OerSequence.c_primitive;
  }

  @Override
  protected Object getPrimitive(final Real value) {
    return OerReal.c_primitive;
  }

  @Override
  protected Object getPrimitive(final DecimalReal value) {
    return OerReal.c_primitive;
  }

  @Override
  protected Object getPrimitive(final MixedReal value) {
    return OerReal.c_primitive;
  }

  @Override
  protected Object getPrimitive(final Enumerated value) {
    return OerEnumerated.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelaySafeEnumerated value) {
    return OerRelaySafeEnumerated.c_primitive;
  }

  @Override
  protected Object getPrimitive(final Sequence value) {
    return OerSequence.c_primitive;
  }

  @Override
  protected Object getPrimitive(final SequenceOf value) {
    return OerContainer.c_primitive;
  }

  @Override
  protected Object getPrimitive(final Set value) {
    return OerSequence.c_primitive;
  }

  @Override
  protected Object getPrimitive(final SetOf value) {
    return OerSetOf.c_primitive;
  }

  @Override
  protected Object getPrimitive(final NumericString value) {
    return OerString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final PrintableString value) {
    return OerString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final TeletexString value) {
    return OerNKMCString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final VideotexString value) {
    return OerNKMCString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final IA5String value) {
    return OerString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final UTCTime value) {
    return OerUTCTime.c_primitive;
  }

  @Override
  protected Object getPrimitive(final GeneralizedTime value) {
    return OerGeneralizedTime.c_primitive;
  }

  @Override
  protected Object getPrimitive(final GraphicString value) {
    return OerNKMCString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final VisibleString value) {
    return OerString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final GeneralString value) {
    return OerNKMCString8.c_primitive;
  }

  /** The chars of a UTF8String hold the octets of its UTF-8 encoding, one octet per char. */
  @Override
  protected Object getPrimitive(final UTF8String value) {
    return OerNKMCString8.c_primitive;
  }

  @Override
  protected Object getPrimitive(final UTF8String16 value) {
    return OerUTF8String.c_primitive;
  }

  @Override
  protected Object getPrimitive(final UTF8String32 value) {
    return OerUTF8String.c_primitive;
  }

  @Override
  protected Object getPrimitive(final BMPString value) {
    return OerString16.c_primitive;
  }

  @Override
  protected Object getPrimitive(final UniversalString value) {
    return OerString32.c_primitive;
  }

  @Override
  protected Object getPrimitive(final Choice value) {
    return OerChoice.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelaySafeChoice value) {
    return OerRelaySafeChoice.c_primitive;
  }

  @Override
  protected Object getPrimitive(final OpenType value) {
    return OerOpenType.c_primitive;
  }

  @Override
  protected Object getPrimitive(final EmbeddedPDV value) {
    return OerEmbeddedPDV.c_primitive;
  }

  @Override
  protected Object getPrimitive(final UnrestrCharacterString value) {
    return OerEmbeddedPDV.c_primitive;
  }

  @Override
  protected Object getPrimitive(final InstanceOf value) {
    return OerSequence.c_primitive;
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
    return OerContainingBitString.c_primitive;
  }

  @Override
  protected Object getPrimitive(final ContainingOctetString value) {
    return OerContainingOctetString.c_primitive;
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
    return OerISO8601Time.c_primitive;
  }

  @Override
  protected Object getPrimitive(final ISO8601String value) {
    return OerISO8601String.c_primitive;
  }

  //                                    WRAPPED ENCODINGS

  /**
   * Creates a stream that buffers a value until completeWrappedEncoding writes it to
   * {@code out} behind its length determinant (X.696 open type and extension wrapping).
   */
  NestedOutputStream createNestedStream(final OutputStream out) {
    return new NestedOutputStream(this, out);
  }

  /**
   * Creates a stream that reads a length-prefixed value from {@code in}.
   */
  NestedInputStream createNestedStream(final InputStream in) {
    return new NestedInputStream(this, in);
  }

  /**
   * Writes the length determinant and the buffered octets of {@code out} to its parent stream.
   *
   * @return The length of the wrapped encoding in bits, length determinant included.
   */
  int completeWrappedEncoding(final NestedOutputStream out) throws EncoderException {
    try {
      return out.complete();
    } catch (IOException e) {
      throw EncoderException.wrapException(e);
    }
  }

  /**
   * Completes the wrapped encoding of a field, an extension group ({@code index} is then the
   * group number) or an alternative, naming it in the context trace of a failure.
   */
  int completeWrappedEncoding(final NestedOutputStream out, final TypeInfo ti, final FieldInfo fi,
      final int index) throws EncoderException {
    try {
      return completeWrappedEncoding(out);
    } catch (EncoderException e) {
      final String context = EncoderException.constructContext(ti, fi, index);
      if (context != null) {
        e.appendToContextTrace(context);
      }
      throw e;
    }
  }

  /**
   * Skips what remains of the current wrapped value, so that {@code in} is positioned after it.
   *
   * @return The number of bits skipped.
   */
  int completeWrappedEncoding(final NestedInputStream in) throws DecoderException {
    try {
      return in.complete();
    } catch (IOException e) {
      throw DecoderException.wrapException(e);
    }
  }

  /**
   * Completes the wrapped decoding of a field, an extension group or an alternative, naming it in
   * the context trace of a failure.
   */
  int completeWrappedEncoding(final NestedInputStream in, final TypeInfo ti, final FieldInfo fi,
      final int index) throws DecoderException {
    try {
      return in.complete();
    } catch (Exception e) {
      throw toDecoderException(e, null, ti, fi, index, true);
    }
  }

  //                                    TAGS (X.696 8.7)

  /**
   * Notes that the chosen alternative of a CHOICE is untagged: the outermost tag, encoded by the
   * inner CHOICE, is written once more for the outer one.
   */
  void cloneNestedTag() {
    mTagCloneCount++;
  }

  /**
   * Notes that an untagged extension alternative is being encoded: the tag written by the inner
   * CHOICE is also written for the outer one, ahead of the length-prefixed wrapper.
   */
  void beginUntaggedExtension() {
    mTagCloneCount++;
    mExtensionTagClones++;
  }

  /**
   * Drops the copy noted by beginUntaggedExtension if no tag has taken it.
   */
  void endUntaggedExtension() {
    if (mExtensionTagClones > 0) {
      mExtensionTagClones--;
      mTagCloneCount--;
    }
  }

  /**
   * Encodes a tag (class in bits 15-14, number in bits 13-0), with the copies owed to enclosing
   * CHOICE values.
   *
   * @return The number of bits written to {@code out}.
   */
  int encodeTag(final int tag, final OutputStream out) throws IOException {
    final byte[] octets = tagOctets(tag);
    int copies = 1 + mTagCloneCount;

    if ((mExtensionTagClones > 0) && (out instanceof NestedOutputStream)) {
      final NestedOutputStream nested = (NestedOutputStream) out;

      for (int i = 0; i < mExtensionTagClones; i++) {
        nested.getParent().write(octets);
        nested.recordDirectWrite(octets.length);
      }
      copies -= mExtensionTagClones;
    }

    for (int i = 0; i < copies; i++) {
      out.write(octets);
    }
    mTagCloneCount = 0;
    mExtensionTagClones = 0;

    return copies * octets.length * 8;
  }

  private static byte[] tagOctets(final int tag) {
    final int tagClass = (tag >> 14) & 0x03;
    final int number = tag & 0x3FFF;

    if (number < 63) {
      return new byte[] { (byte) ((tagClass << 6) | number) };
    }

    // the number follows in base 128, bit 8 set in every octet but the last
    int count = 1;
    for (int n = number >> 7; n > 0; n >>= 7) {
      count++;
    }
    final byte[] octets = new byte[count + 1];
    octets[0] = (byte) ((tagClass << 6) | 0x3F);
    for (int i = count, n = number; i > 0; i--, n >>= 7) {
      octets[i] = (byte) ((n & 0x7F) | ((i == count) ? 0 : 0x80));
    }

    return octets;
  }

  /**
   * Decodes a tag.
   *
   * @return The tag with the class in bits 15-14 and the number in bits 13-0.
   */
  short decodeTag(final InputStream in) throws DecoderException, IOException {
    final int first = readOctet(in);
    final int tagClass = first >> 6;
    int number = first & 0x3F;

    if (number == 0x3F) {
      int octet = readOctet(in);

      if (octet == 0x80) {
        // leading octet with no bits of the number
        throw new DecoderException(ExceptionDescriptor._tag_long_nec, null);
      }
      number = 0;
      while (true) {
        number = (number << 7) | (octet & 0x7F);
        if (number > 0x3FFF) {
          throw new DecoderException(ExceptionDescriptor._tag_too_long, null);
        }
        if ((octet & 0x80) == 0) {
          break;
        }
        octet = readOctet(in);
      }
      if (number < 63) {
        throw new DecoderException(ExceptionDescriptor._tag_long_nec, null);
      }
    }

    return (short) ((tagClass << 14) | number);
  }

  //                                    LENGTHS (X.696 8.6)

  /**
   * Encodes a length determinant: one octet up to 127, otherwise 0x80 plus the number of
   * length octets, followed by the length in the fewest octets.
   *
   * @return The number of bits written.
   */
  int encodeLength(final int length, final OutputStream out) throws IOException {
    if (length < 128) {
      out.write(length);
      return 8;
    }

    final int count = unsignedOctets(length);
    out.write(0x80 | count);
    writeInt(out, count, length);

    return (count + 1) * 8;
  }

  /**
   * Decodes a length determinant.
   *
   * @return The length in octets.
   */
  int decodeLength(final InputStream in) throws DecoderException, IOException {
    final int first = readOctet(in);

    if (first < 128) {
      return first;
    }

    final int count = first & 0x7F;
    if (count == 0) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "length determinant 0x80");
    }

    long length = 0;
    for (int i = 0; i < count; i++) {
      final int octet = readOctet(in);

      if ((i == 0) && (octet == 0) && isCanonical()) {
        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "length determinant not minimal");
      }
      length = (length << 8) | octet;
      if (length > Integer.MAX_VALUE) {
        throw new DecoderException(ExceptionDescriptor._length_too_long, null);
      }
    }
    if ((length < 128) && isCanonical()) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "long form of a length below 128");
    }

    return (int) length;
  }

  //                                    INTEGERS (X.696 10)

  /**
   * Writes the {@code size} low octets of {@code value}, most significant first; octets past the
   * eighth carry the sign.
   *
   * @return The number of bits written.
   */
  int writeInt(final OutputStream out, final int size, final long value) throws IOException {
    for (int i = size - 1; i >= 0; i--) {
      if (i >= 8) {
        out.write((value < 0) ? 0xFF : 0x00);
      } else {
        out.write((int) (value >> (i * 8)) & 0xFF);
      }
    }

    return size * 8;
  }

  /**
   * Gives the number of content octets of the last unrestricted integer decoded.
   */
  int numberWidth() {
    return mNumberWidth;
  }

  /**
   * Encodes a non-negative integer with no fixed size: a length determinant and the value in
   * the fewest octets (at least one).
   *
   * @return The number of bits written.
   */
  int encodeUnrestrictedUnsignedInteger(final long value, final OutputStream out) throws IOException {
    final int width = unsignedOctets(value);

    return encodeLength(width, out) + writeInt(out, width, value);
  }

  /**
   * Encodes an integer with no fixed size: a length determinant and the two's complement value in
   * the fewest octets.
   *
   * @return The number of bits written.
   */
  int encodeUnrestrictedSignedInteger(final long value, final OutputStream out) throws IOException {
    final int width = signedOctets(value);

    return encodeLength(width, out) + writeInt(out, width, value);
  }

  long decodeUnrestrictedUnsignedInteger(final InputStream in) throws DecoderException, IOException {
    final int length = decodeNumberLength(in);
    final int first = readOctet(in);
    long value = first;

    if (isCanonical() && (length > 1) && (first == 0)) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "integer not minimal");
    }
    for (int i = 1; i < length; i++) {
      if ((value >>> 55) != 0) {
        throw new DecoderException(ExceptionDescriptor._valueRange, null, "integer too large");
      }
      value = (value << 8) | readOctet(in);
    }

    return value;
  }

  long decodeUnrestrictedSignedInteger(final InputStream in) throws DecoderException, IOException {
    final int length = decodeNumberLength(in);
    final byte[] octets = readOctetArray(in, length);

    if (isCanonical() && (length > 1)
        && (((octets[0] == 0) && (octets[1] >= 0)) || ((octets[0] == -1) && (octets[1] < 0)))) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "integer not minimal");
    }

    final BigInteger value = new BigInteger(octets);
    if (value.bitLength() > 63) {
      throw new DecoderException(ExceptionDescriptor._valueRange, null, "integer too large");
    }

    return value.longValue();
  }

  private int decodeNumberLength(final InputStream in) throws DecoderException, IOException {
    final int length = decodeLength(in);

    if (length == 0) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "integer of length 0");
    }
    mNumberWidth = length;

    return length;
  }

  /**
   * Reads a non-negative integer of {@code size} octets.
   *
   * @param traceValue {@code true} traces the value read
   */
  long decodeNonNegativeBinaryInteger(final InputStream in, final int size, final boolean traceValue)
      throws DecoderException, IOException {
    long value = 0;

    for (int i = 0; i < size; i++) {
      value = (value << 8) | readOctet(in);
    }
    if (traceValue && tracingEnabled()) {
      trace(new OerTraceContents(value));
    }

    return value;
  }

  /**
   * Reads a two's complement integer of {@code size} octets.
   *
   * @param traceValue {@code true} traces the value read
   */
  long decode2sComplementBinaryInteger(final InputStream in, final int size, final boolean traceValue)
      throws DecoderException, IOException {
    long value = 0;

    for (int i = 0; i < size; i++) {
      final int octet = readOctet(in);

      // the first octet is sign-extended
      value = (i == 0) ? (byte) octet : ((value << 8) | octet);
    }
    if (traceValue && tracingEnabled()) {
      trace(new OerTraceContents(value));
    }

    return value;
  }

  int encodeUnconstrainedHugeWholeNumber(final BigInteger value, final boolean unsigned,
      final OutputStream out) throws IOException {
    final byte[] octets = unsigned ? unsignedOctets(value) : value.toByteArray();

    final int bits = encodeLength(octets.length, out);
    out.write(octets);

    return bits + octets.length * 8;
  }

  int encodeNonNegativeBinaryInteger(final BigInteger value, final int size, final OutputStream out)
      throws EncoderException, IOException {
    return writeFixed(unsignedOctets(value), (byte) 0, size, out);
  }

  int encode2sComplementBinaryInteger(final BigInteger value, final int size, final OutputStream out)
      throws EncoderException, IOException {
    return writeFixed(value.toByteArray(), (byte) ((value.signum() < 0) ? 0xFF : 0), size, out);
  }

  private int writeFixed(final byte[] octets, final byte fill, final int size, final OutputStream out)
      throws EncoderException, IOException {
    if (octets.length > size) {
      throw new EncoderException(ExceptionDescriptor._valueRange, null, "more than " + size + " octets");
    }
    for (int i = octets.length; i < size; i++) {
      out.write(fill);
    }
    out.write(octets);

    return size * 8;
  }

  BigInteger decodeUnconstrainedHugeWholeNumber(final InputStream in, final boolean unsigned)
      throws DecoderException, IOException {
    final int length = decodeNumberLength(in);
    final byte[] octets = readOctetArray(in, length);

    return unsigned ? new BigInteger(1, octets) : new BigInteger(octets);
  }

  BigInteger decodeNonNegativeHugeBinaryInteger(final InputStream in, final int size)
      throws DecoderException, IOException {
    return new BigInteger(1, readOctetArray(in, size));
  }

  BigInteger decode2sComplementHugeBinaryInteger(final InputStream in, final int size)
      throws DecoderException, IOException {
    return new BigInteger(readOctetArray(in, size));
  }

  private static int unsignedOctets(final long value) {
    int count = 1;

    for (long v = value >>> 8; v != 0; v >>>= 8) {
      count++;
    }

    return count;
  }

  private static int signedOctets(final long value) {
    int count = 1;

    for (long v = value >> 7; (v != 0) && (v != -1); v >>= 8) {
      count++;
    }

    return count;
  }

  private static byte[] unsignedOctets(final BigInteger value) {
    final byte[] octets = value.toByteArray();

    if ((octets.length > 1) && (octets[0] == 0)) {
      final byte[] result = new byte[octets.length - 1];
      System.arraycopy(octets, 1, result, 0, result.length);
      return result;
    }

    return octets;
  }

  //                                    BOOLEAN AND ENUMERATED (X.696 9, 11)

  int encodeBoolean(final boolean value, final OutputStream out) throws IOException {
    out.write(value ? 0xFF : 0x00);

    return 8;
  }

  boolean decodeBoolean(final InputStream in) throws DecoderException, IOException {
    final int octet = readOctet(in);

    // any non-zero octet is TRUE in BASIC-OER; CANONICAL-OER allows only 0xFF
    if (isCanonical() && (octet != 0x00) && (octet != 0xFF)) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "BOOLEAN octet " + octet);
    }

    return octet != 0;
  }

  /**
   * Encodes an enumerated value: one octet for 0 to 127, otherwise 0x80 plus the number of
   * octets, followed by the two's complement value in the fewest octets.
   *
   * @return The number of bits written.
   */
  int encodeEnumerated(final long value, final OutputStream out) throws IOException {
    if ((value >= 0) && (value < 128)) {
      out.write((int) value);
      return 8;
    }

    final int count = signedOctets(value);
    out.write(0x80 | count);

    return 8 + writeInt(out, count, value);
  }

  long decodeEnumerated(final InputStream in) throws DecoderException, IOException {
    final int first = readOctet(in);

    if (first < 128) {
      return first;
    }

    final int count = first & 0x7F;
    if ((count == 0) || (count > 8)) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "enumerated length " + count);
    }

    final long value = decode2sComplementBinaryInteger(in, count, false);
    if (isCanonical() && (((value >= 0) && (value < 128)) || (signedOctets(value) != count))) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, "enumerated value not minimal");
    }

    return value;
  }

  //                                    OCTETS AND CHARACTERS

  /**
   * Reads one octet.
   */
  int readOctet(final InputStream in) throws DecoderException, IOException {
    final int octet = in.read();

    if (octet < 0) {
      throw new DecoderException(ExceptionDescriptor._more_input, null);
    }

    return octet;
  }

  /**
   * Reads exactly {@code length} octets into {@code buf} at {@code off}.
   */
  void readOctets(final InputStream in, final byte[] buf, final int off, final int length)
      throws DecoderException, IOException {
    int done = 0;

    while (done < length) {
      final int count = in.read(buf, off + done, length - done);

      if (count < 0) {
        throw new DecoderException(ExceptionDescriptor._more_input, null);
      }
      done += count;
    }
  }

  /**
   * Reads {@code length} octets, allocating only as they arrive.
   */
  private byte[] readOctetArray(final InputStream in, final int length) throws DecoderException, IOException {
    final int chunkSize = 8192;

    if (length <= chunkSize) {
      final byte[] octets = new byte[length];
      readOctets(in, octets, 0, length);
      return octets;
    }

    final ByteArrayOutputStream collected = new ByteArrayOutputStream(chunkSize);
    final byte[] chunk = new byte[chunkSize];
    for (int remaining = length; remaining > 0; ) {
      final int count = Math.min(remaining, chunkSize);
      readOctets(in, chunk, 0, count);
      collected.write(chunk, 0, count);
      remaining -= count;
    }

    return collected.toByteArray();
  }

  /**
   * Encodes octets: {@code fixedSize} octets with no length when {@code fixedSize} is not
   * negative, otherwise a length determinant and the octets.
   *
   * @return The number of bits written.
   */
  int encodeOctets(final byte[] octets, final int fixedSize, final OutputStream out)
      throws EncoderException, IOException {
    final int length = (octets == null) ? 0 : octets.length;
    int bits = 0;

    if (fixedSize >= 0) {
      if (length != fixedSize) {
        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + length);
      }
    } else {
      bits += encodeLength(length, out);
    }
    if (length > 0) {
      out.write(octets, 0, length);
    }

    return bits + length * 8;
  }

  /**
   * Decodes octets: {@code fixedSize} octets when it is not negative, otherwise as many as the
   * length determinant gives.
   */
  byte[] decodeOctets(final InputStream in, final int fixedSize) throws DecoderException, IOException {
    final int length = (fixedSize >= 0) ? fixedSize : decodeLength(in);

    return readOctetArray(in, length);
  }

  /**
   * Encodes an 8-bit character string, one octet per char: {@code width} characters with no
   * length when {@code width} is not negative, otherwise with a length determinant.
   *
   * @return The number of bits written.
   */
  int encodeChars(final String value, final int width, final OutputStream out)
      throws EncoderException, IOException {
    final int length = value.length();
    final byte[] octets = new byte[length];

    for (int i = 0; i < length; i++) {
      octets[i] = (byte) value.charAt(i);
    }

    return encodeOctets(octets, width, out);
  }

  /**
   * Decodes an 8-bit character string, each octet giving one char.
   */
  String decodeChars(final InputStream in, final int width) throws DecoderException, IOException {
    final byte[] octets = decodeOctets(in, width);
    final char[] chars = new char[octets.length];

    for (int i = 0; i < octets.length; i++) {
      chars[i] = (char) (octets[i] & 0xFF);
    }

    return new String(chars);
  }

  //                                    BITS (presence bitmaps)

  /**
   * Adds one bit to the octet being built, writing the octet to {@code out} once it is full.
   */
  void writeBit(final OutputStream out, final boolean bit) throws IOException {
    writeBits(out, bit ? 1 : 0, 1);
  }

  /**
   * Adds the {@code count} low bits of {@code value}, most significant first.
   */
  void writeBits(final OutputStream out, final int value, final int count) throws IOException {
    for (int i = count - 1; i >= 0; i--) {
      mOutBits = (mOutBits << 1) | ((value >> i) & 1);
      if (++mOutBitCount == 8) {
        out.write(mOutBits);
        mOutBits = 0;
        mOutBitCount = 0;
      }
    }
  }

  /**
   * Gives the number of bits still free in the octet being built (0 when none is begun).
   */
  int unusedBits() {
    return (8 - mOutBitCount) & 0x07;
  }

  /**
   * Completes the octet being built with zero bits.
   *
   * @return The number of padding bits written.
   */
  int writePaddingBits(final OutputStream out) throws IOException {
    final int pad = unusedBits();

    if (pad > 0) {
      writeBits(out, 0, pad);
    }

    return pad;
  }

  /**
   * Reads the next bit, taking a new octet from {@code in} when the current one is used up.
   */
  boolean readBit(final InputStream in) throws DecoderException, IOException {
    if (mInBitCount == 0) {
      mInBits = readOctet(in);
      mInBitCount = 8;
    }
    mInBitCount--;

    return ((mInBits >> mInBitCount) & 1) != 0;
  }

  /**
   * Drops the bits left in the current octet.
   *
   * @return The number of bits skipped.
   */
  int skipPaddingBits(final InputStream in) {
    final int skipped = mInBitCount;

    mInBitCount = 0;
    mInBits = 0;

    return skipped;
  }

  private void resetState() {
    mTagCloneCount = 0;
    mExtensionTagClones = 0;
    mOutBits = 0;
    mOutBitCount = 0;
    mInBits = 0;
    mInBitCount = 0;
  }

  //                                    ISO 8601 TIMES

  /**
   * Parses the value of {@code time}; getParsedTime or getParsedDuration then gives its parts.
   */
  void parseTime(final ISO8601String time) throws EncoderException {
    try {
      mTimeValue.clear();
      mTimeValue.setValue(time.stringValue());
    } catch (BadTimeFormatException e) {
      throw new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
    }
  }

  ISO8601TimeInterface getParsedTime() {
    return mTimeValue.getTime1();
  }

  ISO8601TimeInterface getParsedDuration() {
    return mTimeValue.getDuration1();
  }

  /**
   * Gives an empty time for the decoder to fill.
   */
  ISO8601TimeInterface setTime() {
    mTimeValue.clear();
    return mTimeValue.setTime1();
  }

  /**
   * Gives an empty duration for the decoder to fill.
   */
  ISO8601TimeInterface setDuration() {
    mTimeValue.clear();
    return mTimeValue.setDuration1();
  }
}
