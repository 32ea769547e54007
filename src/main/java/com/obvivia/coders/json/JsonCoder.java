package com.obvivia.coders.json;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.ASN1Type;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.AbstractOpenType;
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
import com.obvivia.asn1.XRelaySafeEnumerated;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.Coder;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.Resolver;
import com.obvivia.coders.TraceEvent;
import com.obvivia.coders.Tracer;
import com.obvivia.metadata.EncodedByJSON;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.SequenceInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.HexTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * {@code JsonCoder} implements the JSON encoding rules (JSON) and provides
 * methods for {@linkplain #decode JSON decoding}, {@linkplain #encode JSON
 * encoding}, and tracing.
 *
 * <p>The default {@code Tracer} for {@code JsonCoder} is {@code JsonTracer}.
 *
 * <p><b>NOTE:</b> Non-Unicode character strings ({@code TeletexString},
 * {@code VideotexString}, {@code GraphicString}, and {@code GeneralString})
 * are decoded with a one-to-one correspondence between each octet and the
 * lower-order <b>8</b> bits of each Java {@code char}.
 *
 */
public class JsonCoder extends Coder {
  //                                  PUBLIC INTERFACE

  /**
   * The variant of basic JSON encoding rules.
   *
   * @see JsonCoder#setDefaultVariant setDefaultVariant()
   *
   */
  public static final int BASIC_JSON = 0x28;

  /**
   * Same value as BASIC_JSON. setDefaultVariant falls back to it when given an invalid variant.
   */
  protected static final int DEFAULT_VARIANT = 0x28;
  /**
   * Static, so one setting is shared by every JsonCoder. setDefaultVariant changes it for all
   * coders at once.
   */
  static int cDefaultVariant = JsonCoder.DEFAULT_VARIANT;

  /**
   * The name of the JSON Coder.
   *
   */
  public static final String JSON_CODER =
  "JSON Encoding Rules (JSON) Coder";

  /**
   * The encoding rules identifier used to identify the JSON encoding rules.
   *
   */
  public static final byte[] JSON_CODER_ID =
  {
    (byte) 0x51, (byte) 0x07, (byte) 0x00
  };

  /**
   * Handed to a new JsonWriter at the start of every doEncode, so a change made between encodes
   * applies from the next encode on.
   */
  protected int mIndentWidth;

  /**
   * Constructs a basic {@code JsonCoder}.
   *
   */
  public JsonCoder() {
    super();

    mIndentWidth = 0x02;
  }

  /**
   * Construct a {@code JsonCoder} for a project.
   *
   * @param aProject The project for which this instance is being created.
   *
   */
  public JsonCoder(final ASN1Project aProject) {
    super(aProject);

    mIndentWidth = 0x02;
  }

  /**
   * Constructs a {@code JsonCoder} and uses the project of the {@code coder}
   * argument.
   *
   * @param coder A {@code Coder} used to provide the project.
   *
   */
  public JsonCoder(final Coder coder) {
    // Only the project is taken from the given coder; this constructor copies none of its other
    // settings.
    super(coder.getProject());

    mIndentWidth = 0x02;
  }

  @Override
  protected boolean validVariant(final int variant) {
    return isValidVariant(variant);
  }

  @Override
  protected int defaultVariant() {
    return getDefaultVariant();
  }

  @Override
  protected int validOptions() {
    // compact, encoding of absent components, encoding of implied values
    return getValidOptions() | 0x80 | 0x2000 | 0x4000;
  }

  /**
   * Provides information as to whether compact encoding of JSON is enabled.
   *
   * @return {@code true} if compact encoding of JSON is enabled; {@code false}
   * otherwise.
   *
   */
  public final boolean isCompact() {
    return (mOptions & 0x80) != 0x00;
  }

  /**
   * Provides information as to whether encoding of absent components is
   * enabled.
   *
   * @return {@code true} if encoding of absent components is enabled;
   * {@code false} otherwise.
   *
   */
  public boolean isEncodingOfAbsentComponentsEnabled() {
    return (mOptions & 0x2000) != 0x00;
  }

  /**
   * Provides information as to whether encoding of implied values is enabled.
   *
   * @return {@code true} if implied values encoding is enabled; {@code false}
   * otherwise.
   *
   */
  public boolean isEncodingOfImpliedValuesEnabled() {
    return (mOptions & 0x4000) != 0x00;
  }

  /**
   * Notes in the trace that the DEFAULT value of an absent component is implied.
   */
  void handleImpliedValue(final FieldInfo fieldInfo) {
    if (tracingEnabled()) {
      trace(new JsonTraceContentInfo("DEFAULT value of '" + fieldInfo.getFieldName() + "' implied"));
    }
  }

  /**
   * Determines if the variant is a valid JSON encoding rules Variant.
   *
   * @param variant The variant constant to examine.
   *
   * @return {@code true} if the variant is valid for JSON encoding rules;
   * {@code false} otherwise.
   *
   */
  public static boolean isValidVariant(final int variant) {
    // BASIC_JSON is the only accepted variant; any other number returns false.
    return (variant == JsonCoder.BASIC_JSON);
  }

  /**
   * Gets the number of spaces to pad before elements of a JSON encoding.
   *
   * <p>The default setting is 2.
   *
   * @return The number of spaces for indentation.
   *
   * @see JsonCoder#setIndentWidth setIndentWidth
   *
   */
  public int getIndentWidth() {
    return mIndentWidth;
  }

  /**
   * Sets the number of spaces to pad before elements of a JSON encoding.
   *
   * @param indentWidth The width of the indentation in spaces (default 2).
   *
   * @see #getIndentWidth getIndentWidth
   *
   */
  public void setIndentWidth(final int indentWidth) {
    mIndentWidth = indentWidth;
  }

  /**
   * Gets the current default JSON variant (initialized to BASIC_JSON).
   *
   * @return The default JSON variant.
   *
   * @see #setDefaultVariant setDefaultVariant
   *
   */
  public static int getDefaultVariant() {
    return JsonCoder.cDefaultVariant;
  }

  /**
   * Enacts the supplied variant as the default JSON variant if it is valid,
   * otherwise the variant is set to BASIC_JSON.
   *
   * @param var Variant to set.
   *
   * @return The default variant set as a result of the operation.
   *
   * @see #getDefaultVariant getDefaultVariant
   *
   */
  public static int setDefaultVariant(final int var) {
    // An invalid variant does not throw. The default is reset instead, so the return value shows
    // which variant took effect. For example, setDefaultVariant(0) returns 0x28.
    if (isValidVariant(var)) {
      JsonCoder.cDefaultVariant = var;
    } else {
      JsonCoder.cDefaultVariant = JsonCoder.DEFAULT_VARIANT;
    }

    return JsonCoder.cDefaultVariant;
  }

  /**
   * Gets the identifying information for the JSON encoding rules.
   *
   * @return {@code "JSON Encoding Rules (JSON) Coder"}
   *
   */
  @Override
  public String toString() {
    return JsonCoder.JSON_CODER;
  }

  /**
   * Provides the encoding rules id that identifies the JSON encoding rules.
   *
   * @return The encoding rules identifier used to identify JSON encoding.
   *
   */
  public byte[] getEncodingRulesID() {
    // Returns the shared static array itself, so every caller sees the same instance.
    return JsonCoder.JSON_CODER_ID;
  }

  @Override
  public EncodingRules getEncodingRules() {
    return EncodedByJSON.rules;
  }

  //                                    ENCODER API

  /**
   * Encodes the data value to the supplied {@code BitOutput}.
   *
   * @param value The value to encode.
   *
   * @param output The output where the encoding is stored.
   *
   * @param rootTypeInfo The {@code TypeInfo} of the value.
   *
   */
  @Override
  public void encode(final AbstractData value, final BitOutput output, final TypeInfo rootTypeInfo)
      throws EncodeFailedException {
    // The cast relies on the BitOutput also being an OutputStream. Encoding then goes through the
    // stream path unchanged.
    encode(value, (OutputStream) output, rootTypeInfo);
  }

  /**
   * Encodes the data value to the supplied {@code OutputStream}.
   *
   * @param value The value to encode.
   *
   * @param ostream An {@code OutputStream} where the encoding is stored.
   *
   * @param rootTypeInfo The {@code TypeInfo} of the value.
   *
   */
  @Override
  public void encode(final AbstractData value, final OutputStream ostream, final TypeInfo rootTypeInfo)
      throws EncodeFailedException {
    try {
      // beginEncoding runs before the null check, so the endEncoding in the finally block always
      // has a matching begin, even for a null value.
      beginEncoding();

      if (value == null) {
        throw new EncoderException(ExceptionDescriptor._bad_argument, null);
      }

      doEncode(value, ostream, rootTypeInfo, true);
    } finally {
      endEncoding();
    }
  }

  /**
   * Decodes a value from a {@code BitInput}. Fails if the input is empty;
   * otherwise delegates to {@link #decode(InputStream, TypeInfo)
   * decode(InputStream, TypeInfo)}.
   *
   * @param input The input to be decoded.
   *
   * @param ti A TypeInfo of the ASN.1 type to be decoded.
   *
   * @return The decoded value.
   *
   */
  @Override
  public AbstractData decode(final BitInput input, final TypeInfo ti) throws DecodeFailedException {
    try {
      // An empty input is rejected here with a zero-length error, before any decoding state is set
      // up. An IOException from available() is wrapped into a decoder exception.
      if (input.available() == 0) {
        throw new DecoderException(ExceptionDescriptor._zero_length_ContentsConst, null);
      }
    } catch (IOException e) {
      throw DecoderException.wrapException(e);
    }

    return decode((InputStream) input, ti);
  }

  /**
   * Decodes a value from the JSON encoding contained in the input stream
   * based on an externally provided TypeInfo for the type being decoded.
   *
   * @param istream The input stream from which the decoded object is
   *   obtained.
   *
   * @param rootTypeInfo Definition of the type of the associated data instance.
   *
   * @return An instance of data decoded from the supplied encoding and type
   * metadata.
   *
   */
  @Override
  public AbstractData decode(final InputStream istream, final TypeInfo rootTypeInfo)
      throws DecodeFailedException {
    // The arguments are checked before beginDecoding, so a rejected call never begins or ends a
    // decode.
    if ((istream != null) && (rootTypeInfo != null)) {
      try {
        beginDecoding();

        return doDecode(istream, rootTypeInfo);
      } catch (Exception e) {
        // Every exception, including a DecoderException raised during decoding, is passed through
        // wrapException before leaving this method.
        throw DecoderException.wrapException(e);
      } finally {
        endDecoding();
      }
    } else {
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    }
  }

  /**
   * Needs mTracer to be set, so call it only while tracing is open.
   */
  protected int traceLimit() {
    return mTracer.getTruncationLimit();
  }

  private ExceptionDescriptor initPDUInfo(final TypeInfo compiledTi) {
    // Only rigorous type information needs the project attached. Any other type information passes
    // with no error.
    if (compiledTi.isRigorous()) {
      final Object projectAttached = (mProject != null) ? mProject.attach(this) : null;

      // map the result of attaching the project to a status
      if (projectAttached == null) {
        // A missing project is treated the same as an attach that returns null.
        return ExceptionDescriptor._uae;
      } else if (projectAttached == mProject) {
        // Attach returning the project means success. Returning this coder maps to the expired
        // status, and any other object maps to _uae1.
        return null;
      } else if (projectAttached == this) {
        return ExceptionDescriptor._expired;
      } else {
        return ExceptionDescriptor._uae1;
      }
    }

    return null;
  }

  /**
   * Opens the tracer, creating the default tracer if none is set.
   *
   */
  protected void openTracer() {
    // The tracer is created lazily, so the default JsonTracer is used only if none was set before
    // the first traced operation.
    if (mTracer == null) {
      mTracer = getDefaultTracer();
    }
    mTracer.open();

  }

  /**
   * Closes the tracer, if any.
   *
   */
  protected void closeTracer() {
    if (mTracer != null) {
      mTracer.close();
    }
  }

  /**
   * Provides a getter for the default Tracer for Json Coder.
   *
   * @return A JSON tracer.
   *
   */
  @Override
  protected Tracer getDefaultTracer() {
    return new JsonTracer();
  }

  private void traceBeginItem(final AbstractData data, final TypeInfo ti, final FieldInfo fi, final int index) {
    final String typeName = data.getBuiltinTypeInfo().getASN1TypeName();
    String matchedTypeName = ti.getASN1TypeName();

    //only record type names that differ from the builtin name; that is, do not trace redundant information
    if (matchedTypeName.equals(typeName)) {
      matchedTypeName = null;
    }

    // A null field together with index -1 marks the outermost PDU. A null field with an index
    // marks an array element. Anything else is a named field.
    if ((fi == null) && (index == -1)) {
      trace(new JsonTraceBeginPDV(matchedTypeName, typeName));
    } else if (fi == null) {
      trace(new JsonTraceElement(index, matchedTypeName, typeName));
    } else {
      trace(new JsonTraceField(fi.getFieldName(), matchedTypeName, typeName));
    }
  }

  private void traceEndItem(final AbstractData ad, final TypeInfo ti, final FieldInfo fi, final int index) {
    // Mirrors traceBeginItem: the root PDU gets its own end event, and fields and elements share a
    // single end event.
    if ((fi == null) && (index == -1)) {
      trace(new JsonTraceEndPDV());
    } else {
      trace(new JsonTraceEndItem());
    }
  }

  final void traceJsonTokens(final byte[] jsonBytes) {
    // always trace the raw octets
    trace(new JsonTraceContents(Debug.debugOctets(jsonBytes, 0, jsonBytes.length, traceLimit())));
    String[] contents = null;
    try {
      // Splitting on CRLF, CR or LF makes each line a separate trace event. Every Java platform
      // supports UTF-8, so the catch below is not reached in practice.
      contents = new String(jsonBytes, "UTF-8").split("\r\n|\r|\n");

      final int traceLimit = traceLimit();
      String prefix = "contains JSON tokens: ";

      for (final String line : contents) {
        String n = line;

        // Truncation applies only when the limit is positive; zero or a negative limit keeps whole
        // lines. With a limit of 10, a 15-character line becomes its first 10 characters plus
        // "...". Truncation happens before escaping, so an escaped line can end up longer than the
        // limit.
        if ((traceLimit > 0) && (n.length() > traceLimit)) {
          n = n.substring(0, traceLimit) + "...";
        }

        // escape control characters in "\x00" format
        n = escapeSpecialChars(n);
        // Only the first line carries the "contains JSON tokens: " prefix. Clearing it makes the
        // following lines print bare.
        if (prefix != null) {
          n = prefix + n;
          prefix = null;
        }
        trace(new JsonTraceContents(n));
      }
    } catch (UnsupportedEncodingException e) {
      // don't trace the token lines if the contents cannot be converted
    }
  }

  private String escapeSpecialChars(final String cs) {
    final int len = cs.length();
    int i = 0;

    // This first pass only finds the first character that needs escaping. When the loop ends, i
    // holds its position, or len if there is none.
    for (i = 0; i != len; i++) {
      final char ch = cs.charAt(i);

      // Characters up to and including 0x1f and DEL (0x7f) count as non-printable.
      if (((ch <= 0x1f) || (ch == 0x7f))) {
        break;
      }
    }

    // if all printable, return the input string
    if (i == len) {
      return cs;
    }

    // Capacity is 1.5 times the input length, for example 30 for a 20-character line. Each escape
    // turns one char into four, so the builder may still grow.
    final StringBuilder sb = new StringBuilder(len + (len / 2));

    // add printable prefix
    sb.append(cs.substring(0, i));

    // copy remainder, escaping non-printable characters
    for (; i != len; i++) {
      final char ch = cs.charAt(i);

      if ((ch <= 0x1f) || (ch == 0x7f)) {
        sb.append("\\x");
        // The char is written as two hex digits, high nibble first. A tab (0x09) becomes "\x09".
        sb.append(HexTool.hexDigit((ch >> 4) & 0xf));
        sb.append(HexTool.hexDigit(ch & 0xf));
      } else {
        sb.append(ch);
      }
    }

    return sb.toString();
  }

  /**
   * The method used by the coder to send trace events to the tracer.
   *
   * @param t The trace event to send to the trace output.
   *
   */
  protected void trace(final TraceEvent t) {
    // mTracer must be non-null. Call this only when tracing is enabled and openTracer has run.
    mTracer.trace(t);
  }

  /**
   * Encodes a data value to the provided output stream.
   *
   * @param value The value to encode.
   *
   * @param ostream An {@code OutputStream} where the encoding is stored.
   *
   * @param rootTypeInfo The {@code TypeInfo} of the outermost ASN.1 PDU type from
   * which the data value comes.
   *
   */
  protected void doEncode(
    final AbstractData value,
    final OutputStream ostream,
    final TypeInfo rootTypeInfo,
    final boolean ibmsg
  )
    throws EncoderException {
    try {
      // The tracer is opened only when tracing is on. The finally block closes it under the same
      // condition, so open and close stay paired.
      if (tracingEnabled()) {
        openTracer();
      }

      final JsonWriter w = new JsonWriter(this, ostream);
      w.setIndentWidth(mIndentWidth);

      // The project check runs after the writer is created but before anything is written, so a
      // failure here leaves the stream untouched.
      final ExceptionDescriptor err = initPDUInfo(rootTypeInfo);

      if (err != null) {
        throw new EncoderException(err, null);
      }

      encodeValue(value, w, rootTypeInfo, null, -1);
      // The flush pushes anything the writer buffered into the stream before returning. Without
      // it, the caller could see a truncated encoding.
      w.flush();
    } catch (Exception e) {
      final EncoderException result = EncoderException.wrapException(e);

      if (tracingEnabled()) {
        // The original exception is traced before the wrapped one is rethrown.
        trace(new JsonTraceException(e));
      }

      throw result;
    } finally {
      if (tracingEnabled()) {
        closeTracer();
      }
    }
  }

  /**
   * Search for the appropriate primitive to determine how to encode according
   * to the JsonCoder rules.
   *
   * @param value The value to encode.
   *
   * @return The appropriate encoder primitive.
   *
   */
  protected JsonPrimitive primitive(final AbstractData value) {
    // searches for primitive with the second step of the
    // dual dispatch pattern
    return (JsonPrimitive) value.selectPrimitive(this);
  }

  /**
   * Encode and trace the specified data value.
   *
   * @param data JSON data value to encode.
   *
   * @param writer The JSON writer used to stream the encoded data.
   *
   * @param dataInfo Definition of the data instance type.
   *
   * @param fieldInfo The field definition if the data being encoded is a
   * field of a structure.
   *
   * @param index The index of the element, or -1 if the data is not an
   * element.
   *
   * @return Always 0.
   *
   */
  public long encodeValue(
    final AbstractData data,
    final JsonWriter writer,
    final TypeInfo dataInfo,
    final FieldInfo fieldInfo,
    final int index
  )
    throws EncoderException {
      long encodeStart = 0;
    try {
      // Checked before the primitive lookup and before tracing, so an unsupported type produces no
      // begin event.
      if (!dataInfo.isUseableByJSON()) {
        throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "JSON");
      }

      // search for appropriate encoder primitive
      final JsonPrimitive prim = primitive(data);

      if (tracingEnabled()) {
        traceBeginItem(data, dataInfo, fieldInfo, index);
      }

      // use encoder to encode data
      prim.encode(this, data, dataInfo, writer);

      if (tracingEnabled()) {
        traceEndItem(data, dataInfo, fieldInfo, index);
      }
    } catch (Exception e) {
      // Each nesting level appends its own context as the exception travels up. A failure deep
      // inside a structure therefore carries one entry per enclosing level.
      final EncoderException ee = EncoderException.wrapException(e);
      final String s = EncoderException.constructContext(dataInfo, fieldInfo, index);
      ee.appendToContextTrace(s);

      throw ee;
    }

    return encodeStart;
  }

  /**
   * Encode and trace the specified key value pair.
   *
   * @param keyValue The sequence holding the key (component 0) and the value
   * (component 1).
   *
   * @param writer The JSON writer used to stream the encoded data.
   *
   * @param valuePairInfo The definition of the key/value sequence.
   *
   * @param index The index of the element, or -1 if the data is not an
   * element.
   *
   */
  public void encodeKeyValue(
    final Sequence keyValue,
    final JsonWriter writer,
    final SequenceInfo valuePairInfo,
    final int index
  )
    throws EncoderException {
    long encodeStart = 0;
    try {
      // verify that the type supports JSON encoding rules
      if (!valuePairInfo.isUseableByJSON()) {
        throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "JSON");
      }

      primitive(keyValue);

      if (tracingEnabled()) {
        traceBeginItem(keyValue, valuePairInfo, null, index);
      }

      // The pair is a two-component sequence: component 0 is the key and component 1 is the value.
      // They are written as key, ':' and value, with no braces or commas added here.
      final FieldInfo key = valuePairInfo.getFields().getFieldInfo(0);

      // use encoder to encode data
      encodeValue(keyValue.getComponent(0), writer, key.getTypeInfo(), key, -1);
      writer.write(':');
      final AbstractData component = keyValue.getComponent(1);
      final FieldInfo value = valuePairInfo.getFields().getFieldInfo(1);
      encodeValue(component, writer, value.getTypeInfo(), value, -1);

      if (tracingEnabled()) {
        traceEndItem(keyValue, valuePairInfo, null, index);
      }
    } catch (Exception e) {
      final EncoderException ee = EncoderException.wrapException(e);
      final String s = EncoderException.constructContext(valuePairInfo, null, index);
      ee.appendToContextTrace(s);

      throw ee;
    }
  }

  /**
   * Encodes the data value according to the JSON encoding rules, writing the
   * result to the provided {@code OutputStream}. If constraint checking is
   * enabled, the value is validated first.
   *
   * @param data The value to encode.
   *
   * @param out An {@code OutputStream} where the encoding is stored; if
   * {@code null}, a new {@code ByteArrayOutputStream} is used.
   *
   * @return The stream that contains the encoding.
   *
   */
  @Override
  public OutputStream encode(
    final AbstractData data,
    final OutputStream out
  )
    throws EncoderException {
    if (data == null) {
      throw new EncoderException(ExceptionDescriptor._bad_argument, null);
    }

    OutputStream result;

    try {
      beginEncoding();

      // Validation runs before doEncode, so a constraint failure throws before any byte reaches
      // the stream.
      if (constraintsEnabled()) {
        encValidate(data, null);
      }

      try {
        OutputStream ostream;

        // When out is null, a new ByteArrayOutputStream is created and returned, so the caller
        // gets the encoded bytes through the return value.
        if (out == null) {
          ostream = new ByteArrayOutputStream();
        } else {
          ostream = out;
        }

        // The type information comes from the value itself, not from a separately supplied PDU
        // type.
        doEncode(data, ostream, data.getTypeInfo(), false);

        result = ostream;
      } catch (Exception e) {
        throw EncoderException.wrapException(e);
      }
    } finally {
      endEncoding();
    }

    return result;
  }

  //
  //                          DECODER API
  //

  /**
   * Decodes a value of the type of {@code adata} from the input stream. If
   * constraint checking is enabled, the decoded value is validated.
   *
   * @param input The input to decode.
   *
   * @param adata A value whose type information defines the type to decode.
   *
   * @return The decoded value.
   *
   */
  @Override
  public AbstractData decode(final InputStream input, final AbstractData adata)
      throws DecoderException {
    if ((input == null) || (adata == null)) {
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    }

    try {
      beginDecoding();

      AbstractData data;

      try {
        data = doDecode(input, adata.getTypeInfo());
      } catch (Exception e) {
        throw DecoderException.wrapException(e);
      }

      // Validation runs only after a successful decode. It sits outside the inner catch, so its
      // exceptions are not rewrapped there.
      if (constraintsEnabled()) {
        decValidate(data, null);
      }

      return data;
    } finally {
      endDecoding();
    }
  }

  /**
   * Decodes a complete PDU from the input, using the type information of the
   * supplied ASN.1 type. If constraint checking is enabled, the decoded value
   * is validated.
   *
   * @param input The stream-based input source of the encoding.
   *
   * @param asn1pdu The ASN.1 PDU type to be decoded.
   *
   * @return The decoded value.
   *
   */
  @Override
  public AbstractData decode(final InputStream input, final ASN1Type asn1pdu)
      throws DecoderException {
    AbstractData data;

    try {
      beginDecoding();

      TypeInfo rootTypeInfo;

      try {
        rootTypeInfo = (asn1pdu == null) ? null : asn1pdu.getTypeInfo(getProject());
      } catch (Exception e) {
        throw DecoderException.wrapException(e);
      }

      data = doDecode(input, rootTypeInfo);

      if (constraintsEnabled()) {
        decValidate(data, null);
      }
    } finally {
      endDecoding();
    }

    return data;
  }

  /**
   * Decodes a JSON encoded value from the supplied input stream and, if open
   * type decoding is enabled, decodes the contained open types.
   *
   * @param istream The input stream from which the decoded object is
   *   obtained.
   *
   * @param rootTypeInfo The type information of the value to decode.
   *
   * @return An instance of data decoded from the supplied encoding and type
   * metadata.
   *
   */
  protected AbstractData doDecode(final InputStream istream, final TypeInfo rootTypeInfo)
      throws DecoderException {
    AbstractData data = null;
    AbstractData decoded;
    Resolver currentResolver = null;

    // Option 8 turns on open type resolution through the resolver. Resetting it first keeps
    // results from an earlier decode out of this one.
    if (getOption(8)) {
      currentResolver = getResolver();
      currentResolver.reset();
    }

    if (istream == null) {
      throw new DecoderException(ExceptionDescriptor._bad_argument, null);
    }

    // The reader is created before the tracer opens, so the trace covers only the decode itself.
    final JsonStreamReader input = new JsonStreamReader(istream);

    try {
      if (tracingEnabled()) {
        openTracer();
      }

      final ExceptionDescriptor err = initPDUInfo(rootTypeInfo);

      if (err != null) {
        throw new DecoderException(err, null);
      }

      // data is null here, so decodeValue creates a fresh instance from rootTypeInfo.
      decoded = decodeValue(input, data, rootTypeInfo,  null, -1);

      if (getOption(8)) {
        Resolver.Results results = currentResolver.getResults();

        // Decoding one open type can register further open types nested inside it. The outer loop
        // repeats until the resolver has no results. The reset at the start of each round means
        // every round sees only the types registered in the round before.
        while (results != null) {
          currentResolver.reset();

          while (results.hasMoreResults()) {
            final AbstractOpenType open = results.nextOpenType();
            final TypeInfo ti = results.nextType();
            AbstractData result;

            if (tracingEnabled()) {
              // Closing and reopening the tracer makes each open type appear in the trace as a
              // separate PDU.
              closeTracer();
              openTracer();
            }

            try {
              try (final InputStream istr = open.getEncodedValueAsStream()) {
                result = decodeValue(new JsonStreamReader(istr), null, ti,  null, -1);
              }
            } catch (DecoderException de) {
              // The failure is reported with the open type as its context, so the message points
              // to the open type rather than to the root value.
              throw toDecoderException(de, open, null, null, -1, false);
            }

            // The decoded value is stored back into the open type that held the encoding.
            open.setDecodedValue(result);
          }

          results = currentResolver.getResults();
        }
      }
    } catch (Exception e) {
      DecoderException result = toDecoderException(e, data);

      // Allocations made during the failed decode are attached to the exception if possible;
      // otherwise they are released here.
      if (!pushAllocations(result)) {
        destroyAllocations();
      }

      if (tracingEnabled() && (mTracer != null)) {
        mTracer.trace(new JsonTraceException(result));
      }

      throw result;
    } finally {
      // Runs on both success and failure, so no allocation tracking carries over into the next
      // decode.
      resetAllocations();

      if (tracingEnabled()) {
        closeTracer();
      }
    }

    return decoded;
  }

  /**
   * Decodes an instance of the supplied data from the input source and traces
   * the contents.
   *
   * @param input The input source from which the decoded object is obtained.
   *
   * @param data The instance to decode into; if {@code null}, a new instance
   * is created from {@code dataInfo}.
   *
   * @param dataInfo Definition of the data type.
   *
   * @param fieldInfo The field definition if the data being decoded is a
   * field of a structure; {@code null} otherwise.
   *
   * @param index The index of the element, or -1 if the data is not an
   * element.
   *
   * @return An instance of data decoded from the supplied encoding and type
   * metadata.
   *
   */
  public AbstractData decodeValue(
    final JsonReader input,
    final AbstractData data,
    final TypeInfo dataInfo,
    final FieldInfo fieldInfo,
    final int index
  )
    throws DecoderException {
    AbstractData instance = data;
    AbstractData result = null;
    // The level is captured before the increment and restored in finally. This keeps the counter
    // correct however deep a throw starts, including after a StackOverflowError.
    final int level = mNestingLevel++;
    try {
      if (!dataInfo.isUseableByJSON()) {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "JSON");
      }
      if (instance == null) {
        // A null data argument makes a new instance from dataInfo. Callers that pass an instance
        // get it decoded in place.
        instance = dataInfo.createInstance(getProject());
      }

      if (tracingEnabled()) {
        traceBeginItem(instance, dataInfo, fieldInfo, index);
      }

      result = primitive(instance).decode(this, instance, dataInfo, input);

      if (tracingEnabled()) {
        traceEndItem(instance, dataInfo, fieldInfo, index);
      }
    } catch (Exception e) {
      // the context trace is truncated beyond 64 nesting levels
      throw toDecoderException(e, instance, dataInfo, fieldInfo, index, mNestingLevel < 64);
    } catch (OutOfMemoryError e) {
      // OutOfMemoryError and StackOverflowError are Errors, not Exceptions, so the first catch
      // does not see them. Both are reported as out-of-storage, and the context trace is always
      // added.
      throw toDecoderException(ExceptionDescriptor._out_stor, null, null, instance, dataInfo, fieldInfo, index, true);

    } catch (StackOverflowError e) {
      // Past 64 nesting levels, the message says the context trace that follows is truncated.
      String msg = "Stack overflow" + ((mNestingLevel < 64) ? ""
          : " (the context trace information that follows is truncated)");
      throw toDecoderException(ExceptionDescriptor._out_stor, null, msg, instance, dataInfo, fieldInfo, index, true);
    } finally {
      mNestingLevel = level;
    }

    // Registration happens after the try block, so only a successfully decoded field is
    // registered. The returned result is registered, not the instance passed in.
    if (fieldInfo != null) {
      // register the property info for Open Types
      if (getOption(8) && fieldInfo.isReferencedByOpenType()) {
        mResolver.registerField(result, fieldInfo);
      }
    }

    return result;
  }

  /**
   * Decodes a key/value pair into the supplied sequence.
   *
   * @param input The input stream reader from which the decoded object is
   * obtained.
   *
   * @param keyValue The sequence receiving the key (component 0) and the
   * value (component 1).
   *
   * @param keyValuePairInfo A SequenceInfo instance describing the associated
   * type.
   *
   * @param index The index of the element, or -1 if the data is not an
   * element.
   *
   * @return The {@code keyValue} instance.
   *
   */
  public AbstractData decodeKeyValue(
    final JsonReader input,
    final Sequence keyValue,
    final SequenceInfo keyValuePairInfo,
    final int index
  )
    throws DecoderException {
    final int level = mNestingLevel++;
    try {
      if (!keyValuePairInfo.isUseableByJSON()) {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, "JSON");
      }

      if (tracingEnabled()) {
        traceBeginItem(keyValue, keyValuePairInfo, null, index);
      }

      // The scope is opened before the key is decoded and closed after the value, so both
      // components are decoded inside it.
      final boolean scope = keyValuePairInfo.isScope();

      if (scope) {
        openScope(keyValuePairInfo);
      }

      final FieldInfo key = keyValuePairInfo.getFields().getFieldInfo(0);
      final AbstractData keyInstance = keyValue.createInstance(0);
      // The key is decoded into a fresh instance, and a colon must follow it before the value is
      // read.
      final AbstractData keyResult = decodeValue(input, keyInstance, key.getTypeInfo(), key, -1);
      expect(Token.COLON, input);
      // The key is stored before the value is decoded, so it is already set if the value then
      // fails.
      keyValue.setComponent(keyResult, 0);

      final FieldInfo value = keyValuePairInfo.getFields().getFieldInfo(1);
      final AbstractData result = keyValue.createInstance(1);
      keyValue.setComponent(decodeValue(input, result, value.getTypeInfo(), value, -1), 1);

      if (scope) {
        closeScope(keyValuePairInfo);
      }

      if (tracingEnabled()) {
        traceEndItem(keyValue, keyValuePairInfo, null, index);
      }
    } catch (Exception e) {
      throw toDecoderException(e, keyValue, keyValuePairInfo, null, index, mNestingLevel < 64);
    } catch (OutOfMemoryError e) {
      throw toDecoderException(ExceptionDescriptor._out_stor, null, null, keyValue, keyValuePairInfo, null, index, true);

    } catch (StackOverflowError e) {
      String msg = "Stack overflow" + ((mNestingLevel < 64) ? ""
          : " (the context trace information that follows is truncated)");
      throw toDecoderException(ExceptionDescriptor._out_stor, null, msg, keyValue, keyValuePairInfo, null, index, true);
    } finally {
      mNestingLevel = level;
    }

    return keyValue;
  }

  /**
   * Retrieve the correct JSON primitive Support for type BOOLEAN.
   *
   * @param value The BOOLEAN type.
   *
   * @return The JSON primitive that corresponds to type {@code boolean}.
   *
   */
  @Override
  protected Object getPrimitive(final BOOLEAN value) {
    return JsonBOOLEAN.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type INTEGER.
   *
   * @param value The INTEGER type.
   *
   * @return The JSON primitive that corresponds to type {@code integer}.
   *
   */
  @Override
  protected Object getPrimitive(final INTEGER value) {
    return JsonInteger.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type HugeInteger.
   *
   * @param value The HugeInteger type.
   *
   * @return The JSON primitive that corresponds to type {@code hugeinteger}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeInteger value) {
    return JsonHugeInteger.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type BITSTRING.
   *
   * @param value The BITSTRING type.
   *
   * @return The JSON primitive that corresponds to type {@code bitstring}.
   *
   */
  @Override
  protected Object getPrimitive(final BitString value) {
    return JsonBitString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type OCTETSTRING.
   *
   * @param value The OCTETSTRING type.
   *
   * @return The JSON primitive that corresponds to type {@code octetstring}.
   *
   */
  @Override
  protected Object getPrimitive(final OctetString value) {
    return JsonOctetString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for NULL.
   *
   * @param value The NULL type.
   *
   * @return The JSON primitive type that corresponds to type {@code nullvalue}.
   *
   */
  @Override
  protected Object getPrimitive(final Null value) {
    return JsonNull.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type OBJECTIDENTIFIER.
   *
   * @param value The OBJECTIDENTIFIER type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * objectidentifier}.
   *
   */
  @Override
  protected Object getPrimitive(final ObjectIdentifier value) {
    return JsonObjectIdentifier.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type
   * RELATIVE-OBJECTIDENTIFIER.
   *
   * @param value The RELATIVE-OBJECTIDENTIFIER type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * relativeobjectidentifier}.
   *
   */
  @Override
  protected Object getPrimitive(final RelativeObjectIdentifier value) {
    return JsonObjectIdentifier.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type
   * OBJECT-IDENTIFIER-IRI.
   *
   * @param value The OBJECT-IDENTIFIER-IRI type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * objectidentifieriri}.
   *
   */
  @Override
  protected Object getPrimitive(final ObjectIdentifierIri value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type
   * RELATIVE-OBJECT-IDENTIFIER-IRI.
   *
   * @param value The RELATIVE-OBJECT-IDENTIFIER-IRI type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * relative-object-identifier-iri}.
   *
   */
  @Override
  protected Object getPrimitive(final RelativeObjectIdentifierIri value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type OBJECT DESCRIPTOR.
   *
   * @param value The OBJECT DESCRIPTOR type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * objectdescriptor}.
   *
   */
  @Override
  protected Object getPrimitive(final ObjectDescriptor value) {
    return JsonString8.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type EXTERNAL.
   *
   * @param value The EXTERNAL type.
   *
   * @return The JSON primitive that corresponds to type {@code external}.
   *
   */
  @Override
  protected Object getPrimitive(final External value) {
    return JsonSequence.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type REAL (Normal Real).
   *
   * @param value The REAL type.
   *
   * @return The JSON Binary Real primitive that corresponds to type {@code
   * realbinary}.
   *
   */
  @Override
  protected Object getPrimitive(final Real value) {
    return JsonBinaryReal.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type REAL (Decimal Real
   * only support).
   *
   * @param value The REAL type.
   *
   * @return The JSON Decimal Real primitive that corresponds to type {@code
   * decimalreal}.
   *
   */
  @Override
  protected Object getPrimitive(final DecimalReal value) {
    return JsonDecimalReal.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type REAL (MixedReal
   * support).
   *
   * @param value The REAL type.
   *
   * @return The JSON Mixed Real primitive that corresponds to type {@code
   * mixedreal}.
   *
   */
  @Override
  protected Object getPrimitive(final MixedReal value) {
    return JsonMixedReal.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type ENUMERATED.
   *
   * @param value The ENUMERATED type.
   *
   * @return The JSON primitive that corresponds to type {@code enumerated}.
   *
   */
  @Override
  protected Object getPrimitive(final Enumerated value) {
    return JsonEnumerated.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type SEQUENCE.
   *
   * @param value The SEQUENCE type.
   *
   * @return The JSON primitive that corresponds to type {@code sequence}.
   *
   */
  @Override
  protected Object getPrimitive(final Sequence value) {
    return JsonSequence.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type SEQUENCE OF.
   *
   * @param value The SEQUENCE OF type.
   *
   * @return The JSON primitive that corresponds to type {@code sequenceOf}.
   *
   */
  @Override
  protected Object getPrimitive(final SequenceOf value) {
    return JsonContainer.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type SET.
   *
   * @param value The SET type.
   *
   * @return The JSON primitive that corresponds to type {@code set}.
   *
   */
  @Override
  protected Object getPrimitive(final Set value) {
    return JsonSequence.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type SET OF.
   *
   * @param value The SET OF type.
   *
   * @return The JSON primitive that corresponds to type {@code setOf}.
   *
   */
  @Override
  protected Object getPrimitive(final SetOf value) {
    return JsonContainer.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type NumericString.
   *
   * @param value The NumericString type.
   *
   * @return The JSON primitive that corresponds to type {@code numericstring}.
   *
   */
  @Override
  protected Object getPrimitive(final NumericString value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type PrintableString.
   *
   * @param value The PrintableString type.
   *
   * @return The JSON primitive that corresponds to type {@code printablestring}.
   *
   */
  @Override
  protected Object getPrimitive(final PrintableString value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type TeletexString /
   * T61String.
   *
   * @param value The TeletexString type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * teletexstring/t61String}.
   *
   */
  @Override
  protected Object getPrimitive(final TeletexString value) {
    return JsonString8.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type VideotexString.
   *
   * @param value The VideotexString type.
   *
   * @return The JSON primitive that corresponds to type {@code videotexstring}.
   *
   */
  @Override
  protected Object getPrimitive(final VideotexString value) {
    return JsonString8.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type IA5String.
   *
   * @param value The IA5String type.
   *
   * @return The JSON primitive that corresponds to type {@code ia5String}.
   *
   */
  @Override
  protected Object getPrimitive(final IA5String value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type UTCTime.
   *
   * @param value The UTCTime type.
   *
   * @return The JSON primitive that corresponds to type {@code utctime}.
   *
   */
  @Override
  protected Object getPrimitive(final UTCTime value) {
    return JsonUTCTime.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type GeneralizedTime.
   *
   * @param value The GeneralizedTime type.
   *
   * @return The JSON primitive that corresponds to type {@code generalizedtime}.
   *
   */
  @Override
  protected Object getPrimitive(final GeneralizedTime value) {
    return JsonGeneralizedTime.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type GraphicString.
   *
   * @param value The GraphicString type.
   *
   * @return The JSON primitive that corresponds to type {@code graphicstring}.
   *
   */
  @Override
  protected Object getPrimitive(final GraphicString value) {
    return JsonString8.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type VisibleString.
   *
   * @param value The VisibleString type.
   *
   * @return The JSON primitive that corresponds to type {@code visiblestring}.
   *
   */
  @Override
  protected Object getPrimitive(final VisibleString value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type GeneralString.
   *
   * @param value The GeneralString type.
   *
   * @return The JSON primitive that corresponds to type {@code generalstring}.
   *
   */
  @Override
  protected Object getPrimitive(final GeneralString value) {
    return JsonString8.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type UTF8String.
   *
   * @param value The UTF8String type.
   *
   * @return The JSON primitive that corresponds to type {@code utf8String}.
   *
   */
  @Override
  protected Object getPrimitive(final UTF8String value) {
    return JsonRawUTF8.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type UTF8String16.
   *
   * @param value The UTF8String16 type.
   *
   * @return The JSON primitive that corresponds to type {@code utf8String16}.
   *
   */
  @Override
  protected Object getPrimitive(final UTF8String16 value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type UTF8String32.
   *
   * @param value The UTF8String32 type.
   *
   * @return The JSON primitive that corresponds to type {@code utf8String32}.
   *
   */
  @Override
  protected Object getPrimitive(final UTF8String32 value) {
    return JsonString32.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type BMPString.
   *
   * @param value The BMPString type.
   *
   * @return The JSON primitive that corresponds to type {@code bmpstring}.
   *
   */
  @Override
  protected Object getPrimitive(final BMPString value) {
    return JsonString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type UniversalString.
   *
   * @param value The UniversalString type.
   *
   * @return The JSON primitive that corresponds to type {@code universalstring}.
   *
   */
  @Override
  protected Object getPrimitive(final UniversalString value) {
    return JsonString32.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type CHOICE.
   *
   * @param value The CHOICE type.
   *
   * @return The JSON primitive that corresponds to type {@code choice}.
   *
   */
  @Override
  protected Object getPrimitive(final Choice value) {
    return JsonChoice.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type OpenType.
   *
   * @param value The OpenType type.
   *
   * @return The JSON primitive that corresponds to type {@code opentype}.
   *
   */
  @Override
  protected Object getPrimitive(final OpenType value) {
    return JsonOpenType.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type EmbeddedPDV.
   *
   * @param value The EmbeddedPDV type.
   *
   * @return The JSON primitive that corresponds to type {@code embeddedpdv}.
   *
   */
  @Override
  protected Object getPrimitive(final EmbeddedPDV value) {
    return JsonSequence.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type
   * UnrestrictedCharacterString.
   *
   * @param value The UnrestrictedCharacterString type.
   *
   * @return The JSON primitive that corresponds to type {@code
   * unrestrictedcharacterstring}.
   *
   */
  @Override
  protected Object getPrimitive(final UnrestrCharacterString value) {
    return JsonSequence.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type INSTANCE OF.
   *
   * @param value The INSTANCE OF type.
   *
   * @return The JSON primitive that corresponds to {@link InstanceOf}.
   *
   */
  @Override
  protected Object getPrimitive(final InstanceOf value) {
    return JsonSequence.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type DeferredComponent
   * (unimplemented).
   *
   * @param value The DeferredComponent type.
   *
   * @return The DeferredComponent JSON primitive object.
   *
   */
  @Override
  protected Object getPrimitive(final DeferredComponent value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeBitString according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeBitString to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeBitString contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeBitString value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeOctetString according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeOctetString to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeOctetString contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeOctetString value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a HugeString
   * according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeString to encode or decode.
   *
   * @return The object that implements JsonPrimitive to encode or decode the
   * HugeString contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeString value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a HugeBMPString
   * according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeBMPString to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeBMPString contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeBMPString value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeUTF8String16 according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeUTF8String16 to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeUTF8String16 contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeUTF8String16 value) {
    return JsonUnimplemented.c_primitive;
  }


  /**
   * Gets a primitive suitable for encoding or decoding a HugeOpenType
   * according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeOpenType to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeOpenType contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeOpenType value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeDeferredComponent according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeDeferredComponent to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeDeferredComponent contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeDeferredComponent value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeSequenceOf according to JSON encoding rules.
   *
   * @param value The HugeSequenceOf to encode or decode.
   *
   * @return An object that implements {@code JsonPrimitive} to encode or decode
   * the HugeSequenceOf contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeSequenceOf value) {
    return JsonHugeContainerOf.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a HugeSetOf
   * according to JSON encoding rules.
   *
   * @param value {@code HugeSetOf} to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeSetOf contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeSetOf value) {
    return JsonHugeContainerOf.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeRelaySafeSequence according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeRelaySafeSequence to encode or decode.
   *
   * @return An object that implements {@code JsonPrimitive} to encode or decode
   * the HugeRelaySafeSequence contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeRelaySafeSequence value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeRelaySafeSet according to JSON encoding rules (unimplemented).
   *
   * @param value {@code HugeRelaySafeSet} to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeRelaySafeSet contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeRelaySafeSet value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeRelaySafeChoice according to JSON encoding rules (unimplemented).
   *
   * @param value {@code HugeRelaySafeChoice} to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeRelaySafeChoice contained in {@code value}.
   *
   */
    @Override
    protected Object getPrimitive(final HugeRelaySafeChoice value) {
      return JsonUnimplemented.c_primitive;
    }

  /**
   * Retrieve the correct JSON primitive Support for type
   * ContainingBitString.
   *
   * @param value The ContainingBitString type.
   *
   * @return The JSON primitive that encodes and decodes
   * ContainingBitString reference instances.
   *
   */
  @Override
  protected Object getPrimitive(final ContainingBitString value) {
    return JsonContainingBitString.c_primitive;
  }

  /**
   * Retrieve the correct JSON primitive Support for type
   * ContainingOctetString.
   *
   * @param value The ContainingOctetString type.
   *
   * @return The JSON primitive that encodes and decodes
   * ContainingOctetString reference instances.
   *
   */
  @Override
  protected Object getPrimitive(final ContainingOctetString value) {
    return JsonContainingOctetString.c_primitive;
  }


  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeContainingBitString according to JSON encoding rules (unimplemented).
   *
   * @param value The HugeContainingBitString to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeContainingBitString contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeContainingBitString value) {
    return JsonUnimplemented.c_primitive;
  }

  /**
   * Gets a primitive suitable for encoding or decoding a
   * HugeContainingOctetString according to JSON encoding rules
   * (unimplemented).
   *
   * @param value The HugeContainingOctetString to encode or decode.
   *
   * @return The object that implemented JsonPrimitive to encode or decode the
   * HugeContainingOctetString contained in {@code value}.
   *
   */
  @Override
  protected Object getPrimitive(final HugeContainingOctetString value) {
    return JsonUnimplemented.c_primitive;
  }

  @Override
  protected Object getPrimitive(final AbstractISO8601Time value) {
    return JsonISO8601Time.c_primitive;
  }

  @Override
  protected Object getPrimitive(final ISO8601String value) {
    return JsonISO8601String.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelaySafeSequence value) {
    return JsonRelaySafeSequence.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelaySafeSet value) {
    return JsonRelaySafeSequence.c_primitive;
  }

  @Override
  protected Object getPrimitive(final RelaySafeChoice value) {
    return JsonRelaySafeChoice.c_primitive;
  }

  @Override
  protected Object getPrimitive(final XRelaySafeEnumerated value) {
    return JsonRelaySafeEnumerated.c_primitive;
  }

  private void expect(final Token expected, final JsonReader in) throws DecoderException, IOException {
    Token token = in.nextToken(true);

    if (token != expected) {
      // The message names both tokens, for example "expecting COLON, read COMMA".
      throw new DecoderException(ExceptionDescriptor._json_unexpected_token, "expecting " + expected + ", read " + token);
    }
  }

  /**
   * Reads the start of a JSON object.
   *
   * @param in The input stream to read the object from.
   *
   */
  public void decodeObject(final JsonReader in) throws DecoderException, IOException {
    expect(Token.BEGIN_OBJECT, in);
  }

  /**
   * Reads the start of a JSON array.
   *
   * @param in The input stream to read the array from.
   *
   */
  public void decodeArray(final JsonReader in) throws DecoderException, IOException {
    expect(Token.BEGIN_ARRAY, in);
  }

  /**
   * Reads the name of the next JSON property (i.e. pair) and the colon that
   * follows it.
   *
   * @param in The input stream to read the property from.
   *
   */
  public String nextProperty(final JsonReader in) throws DecoderException, IOException {
    // A property is a JSON string followed by a colon. The colon is consumed here, so the caller's
    // next read starts at the value.
    String result = decodeString(in);
    expect(Token.COLON, in);

    return result;
  }

  /**
   * Reads the next JSON null value.
   *
   * @param in The input stream to read the null value from.
   *
   */
  public void decodeNull(final JsonReader in) throws DecoderException, IOException {
    expect(Token.NULL, in);
  }

  /**
   * Reads the next JSON boolean.
   *
   * @param in The input stream to read the boolean value from.
   *
   */
  public boolean decodeBoolean(final JsonReader in) throws DecoderException, IOException {
    boolean result = false;
    Token token = in.nextToken(true);

    if (token == Token.TRUE) {
      result = true;
    } else if (token == Token.FALSE) {
      result = false;
    } else {
      // Only the literals true and false are accepted; a string "true" or a number such as 1 is
      // rejected.
      throw new DecoderException(ExceptionDescriptor._json_unexpected_token, String.format(": expected '%1$s' or '%2$s', got '%3$s'", Token.TRUE, Token.FALSE, token));
    }

    return result;
  }

  /**
   * Reads the next JSON {@code OctetString} as a hex string. For base64, use
   * {@link #decodeOctetStringBase64 decodeOctetStringBase64}.
   *
   * @param in The input stream to read the {@code OctetString} value from.
   *
   */
  public byte[] decodeOctetString(final JsonReader in) throws DecoderException, IOException {
    return hstring(in);
  }

  /**
   * Reads the next JSON {@code OctetString}, encoded as a base64 string.
   *
   * @param in The input stream to read the {@code OctetString} value from.
   *
   */
  public byte[] decodeOctetStringBase64(final JsonReader in) throws DecoderException, IOException {
    expect(Token.STRING, in);

    // The opening STRING token is checked first, and the reader then decodes the base64 text that
    // follows it.
    return in.readBase64string();
  }

  /**
   * Reads the next JSON double quoted string.
   *
   * @param in The input stream to read the JSON string value from.
   *
   */
  public String decodeString(final JsonReader in) throws DecoderException, IOException {
    expect(Token.STRING, in);

    return in.readJsonString();
  }

  /**
   * Reads the next <b>byte-oriented</b> string, encoded as a hex string; each
   * octet becomes one {@code char}.
   *
   * @param in The input stream to read the string value from.
   *
   */
  public String decodeNonUnicodeString(final JsonReader in) throws DecoderException, IOException {
    // The bytes come from a hex string, so each two hex digits give one octet and then one char.
    byte[] bs = hstring(in);
    char[] cs = new char[bs.length];

    for (int i = 0; i < bs.length; i++) {
      // The mask stops sign extension. Byte 0xE9 is -23 as a Java byte; casting it unmasked gives
      // char 0xFFE9, while the masked cast gives 0x00E9.
      cs[i] = (char) (bs[i] & 0xff);
    }

    return new String(cs);
  }

  /**
   * Reads the next JSON double quoted string as 32-bit characters.
   *
   * @param in The input stream to read the string value from.
   *
   */
  public int[] decodeUniversalString(final JsonReader in) throws DecoderException, IOException {
      expect(Token.STRING, in);

      // Returns 32-bit code points rather than Java chars.
      return in.readJsonString32();
  }

  /**
   * Reads the next JSON ObjectIdentifier (or Relative ObjectIdentifier) string
   * and converts it to its byte form.
   *
   * @param in The input stream to read the ObjectIdentifier from.
   *
   * @param numericoid Flag passed on to the object identifier parser.
   *
   */
  public byte[] decodeObjectIdentifier(final JsonReader in, final boolean numericoid)
    throws DecoderException, IOException {
    String string = null;

    try {
      string = decodeString(in);
      // A malformed identifier string is reported with the offending string attached to the error.
      return ASN1ObjidFormat.toByteArray(string, numericoid, false);
    } catch (BadOidFormatException e) {
      throw new DecoderException(ExceptionDescriptor._xml_invalid_oid, null, string);
    }
  }

  final String jsonNumber(final JsonReader in) throws DecoderException, IOException {
    expect(Token.NUMBER, in);

    return in.readJsonNumber();
  }

  final byte[] hstring(final JsonReader in) throws DecoderException, IOException {
    expect(Token.STRING, in);

    return in.readHstring();
  }

  /**
   * Predicate of NULL-valued JSON literal.
   *
   * <p><b>Note</b> the token is pushed back if a non-NULL value is encountered.
   *
   * @param in The input stream to read from.
   *
   * @return {@code true} if the next token is the JSON null value.
   *
   */
  public boolean isNullValue(final JsonReader in) throws DecoderException, IOException {
    // Any token other than null is pushed back, so the caller can read the value normally after a
    // false result.
    Token token = in.nextToken(true);

    if (token == Token.NULL) {
      return true;
    } else {
      in.pushback(token);

      return false;
    }
  }

  /**
   * Iterates over properties.
   *
   * @param in The input stream to iterate.
   *
   * @param firstProperty {@code true} if the expected start of iteration.
   *
   * @return {@code true} if there are more properties.
   *
   */
  public boolean hasMoreProperties(final JsonReader in, final boolean firstProperty) throws DecoderException, IOException {
    Token token = in.nextToken(true);

    if (token == Token.END_OBJECT) {
      return false;
    } else if (firstProperty) {
      in.pushback(token);

      return true;
    } else if (token == Token.COMMA) {
      return true;
    } else {
      // Reached for a missing comma, such as two properties written back to back.
      throw new DecoderException(ExceptionDescriptor._json_unexpected_token, String.format(": expected '%1$s' or '%2$s', got '%3$s'", Token.COMMA, Token.END_OBJECT, token));
    }
  }

  /**
   * Iterates over elements.
   *
   * @param in The input stream to iterate.
   *
   * @param firstProperty {@code true} if the expected start of iteration.
   *
   * @return {@code true} if there are more elements.
   *
   */
  public boolean hasMoreElements(final JsonReader in, final boolean firstProperty) throws DecoderException, IOException {
    Token token = in.nextToken(true);

    // Same protocol as hasMoreProperties, but for arrays. An empty array [] returns false on the
    // first call, and later elements need a comma.
    if (token == Token.END_ARRAY) {
      return false;
    } else if (firstProperty) {
      in.pushback(token);

      return true;
    } else if (token == Token.COMMA) {
      return true;
    } else {
      throw new DecoderException(ExceptionDescriptor._json_unexpected_token, String.format(": expected '%1$s' or '%2$s', got '%3$s'", Token.COMMA, Token.END_ARRAY, token));
    }
  }

  protected void skipJsonObject(final JsonReader in) throws DecoderException, IOException {
    // Called after BEGIN_OBJECT has been consumed. Each property's name, colon and value are
    // skipped in turn until END_OBJECT.
    if (hasMoreProperties(in, true)) {
      do {
        expect(Token.STRING, in);
        in.skipJsonString();
        expect(Token.COLON, in);
        skipValue(in);
      } while(hasMoreProperties(in, false));
    }
  }

  private void skipJsonArray(final JsonReader in) throws DecoderException, IOException {
    if (hasMoreElements(in, true)) {
      do {
        skipValue(in);
      } while(hasMoreElements(in, false));
    }
  }

  /**
   * Skips next JSON value without decoding. The value can be any JSON value.
   *
   * @param in The input stream to skip.
   *
   */
  public void skipValue(final JsonReader in) throws DecoderException, IOException {
    // Recursion depth follows the nesting depth of the skipped JSON value, since arrays and
    // objects call back into this method.
    Token token = in.nextToken(true);

    if (token == Token.BEGIN_ARRAY) {
      skipJsonArray(in);
    } else if (token == Token.BEGIN_OBJECT) {
      skipJsonObject(in);
    } else if (token == Token.STRING) {
      in.skipJsonString();
    } else if (token == Token.NUMBER) {
      in.skipJsonNumber();
    } else if (token == Token.FALSE || token == Token.TRUE || token == Token.NULL) {
      // literal already consumed
    } else {
      // Reached for a token that cannot start a value, such as a comma, a colon or a closing
      // bracket.
      throw new DecoderException(ExceptionDescriptor._json_unexpected_token, String.format(": '%1$s'", token));
    }
  }

  /**
   * Skips next JSON value without decoding and returns the skipped value.
   *
   * <p>The value can be any JSON value.
   *
   * @param in The input stream to capture.
   *
   */
  public byte[] captureRawValue(final JsonReader in) throws DecoderException, IOException {
    // Capture starts before the skip, so the returned bytes hold the whole skipped value.
    in.beginCapture();
    skipValue(in);

    return in.endCapture();
  }

  /**
   * Gets next JSON {@code INTEGER}.
   *
   * @param in The input stream to read.
   *
   * @return The integer as long.
   *
   */
  public long decodeInteger(final JsonReader in) throws DecoderException, IOException {
    String token = jsonNumber(in);

    try {
      // parseLong rejects fractions, exponents and values beyond the long range. "1.0" and
      // "9223372036854775808" both end in _json_invalid_integer with the token text.
      return Long.parseLong(token);
    } catch (NumberFormatException e) {
      throw new DecoderException(ExceptionDescriptor._json_invalid_integer, token);
    }
  }
}
