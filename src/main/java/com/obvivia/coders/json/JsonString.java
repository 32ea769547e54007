/*
 * Encodes and decodes string values held in AbstractString16 objects as JSON strings. encode
 * passes the value's stringValue to JsonWriter.writeString. decode reads text through
 * JsonCoder.decodeString and stores it in the caller's object. When the coder's tracing is on,
 * each direction first emits a content-info event with the length, then a contents event with the
 * characters cut to the coder's trace limit.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public class JsonString extends JsonPrimitive {

  /**
   * Shared instance; the constructor is protected, so callers reach the coder through this field.
   */
  static JsonString c_primitive = new JsonString();

  protected JsonString() {
  }

  @Override
  public void encode(
    JsonCoder coder,
    AbstractData value,
    TypeInfo typeInfo,
    JsonWriter jsonWriter) throws EncoderException, IOException {

    // The cast requires an AbstractString16; any other value type fails here before anything is
    // traced or written.
    AbstractString16 v = (AbstractString16) value;
    int length = v.getSize();

    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "string, length = %d (not encoded)",
        length);
      coder.trace(new JsonTraceContentInfo(msg));
      String str = Debug.debugChars(v.stringValue(), 0, length, traceLimit);
      coder.trace(new JsonTraceContents(str));
    }

    jsonWriter.writeString(v.stringValue());
  }

  @Override
  protected AbstractData decode(
    JsonCoder coder,
    AbstractData dst,
    TypeInfo typeInfo,
    JsonReader jsonReader)
    throws DecoderException, IOException {

    AbstractString16 v = (AbstractString16) dst;

    final String word = coder.decodeString(jsonReader);
    v.setValue(word);

    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "string, length = %d (not encoded)",
        v.getSize());
      coder.trace(new JsonTraceContentInfo(msg));
      String str = Debug.debugChars(v.stringValue(), 0, v.stringValue().length(), traceLimit);
      coder.trace(new JsonTraceContents(str));
    }

    // Returns the same object it was given, now holding the decoded text, so no new value is
    // created.
    return dst;
  }
}
