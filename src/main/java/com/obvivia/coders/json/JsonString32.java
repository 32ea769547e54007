/*
 * Encodes and decodes string values held in AbstractString32 objects as JSON strings. encode
 * writes the int array from intArrayValue rather than a Java String. decode stores the result of
 * JsonCoder.decodeUniversalString with setValue. With tracing on, both directions report the size
 * and the characters, limited by the coder's trace limit.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString32;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public class JsonString32 extends JsonPrimitive {

  static JsonString32 c_primitive = new JsonString32();

  protected JsonString32() {
  }

  @Override
  public void encode(
    JsonCoder coder,
    AbstractData value,
    TypeInfo typeInfo,
    JsonWriter jsonWriter) throws EncoderException, IOException {

    AbstractString32 v = (AbstractString32) value;
    int length = v.getSize();

    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "string, length = %d (not encoded)",
        length);
      coder.trace(new JsonTraceContentInfo(msg));

      // The trace shows the stringValue form, while the output below is built from the int array
      // form.
      String str = Debug.debugChars(v.stringValue(), 0, length, traceLimit);
      coder.trace(new JsonTraceContents(str));
    }

    jsonWriter.writeString(v.intArrayValue());
  }

  @Override
  protected AbstractData decode(
    JsonCoder coder,
    AbstractData dst,
    TypeInfo typeInfo,
    JsonReader jsonReader)
    throws DecoderException, IOException {

    AbstractString32 v = (AbstractString32) dst;

    // The destination is filled in place and returned at the end rather than replaced.
    v.setValue(coder.decodeUniversalString(jsonReader));

    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "string, length = %d (not encoded)",
        v.getSize());
      coder.trace(new JsonTraceContentInfo(msg));
      // Traced after setValue, so the log shows the value as stored rather than the raw input.
      String str = Debug.debugChars(v.stringValue(), 0, v.stringValue().length(), traceLimit);
      coder.trace(new JsonTraceContents(str));
    }
    return dst;
  }


}
