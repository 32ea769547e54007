/*
 * Encodes and decodes string values held in AbstractString16 objects through the writer's and
 * coder's non-Unicode string routines. Output goes through JsonWriter.encodeNonUnicodeString,
 * which receives the whole value object rather than its text. Input comes from
 * JsonCoder.decodeNonUnicodeString and is stored with setValue. Trace messages in both directions
 * carry the label hstring, which sets them apart in the log from the plain string coder's
 * messages.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

public class JsonString8 extends JsonPrimitive {

  static JsonString8 c_primitive = new JsonString8();

  protected JsonString8() {
  }

  @Override
  public void encode(
    JsonCoder coder,
    AbstractData value,
    TypeInfo typeInfo,
    JsonWriter jsonWriter) throws EncoderException, IOException {

    // The cast requires an AbstractString16; any other value type fails here before tracing or
    // writing.
    AbstractString16 v = (AbstractString16) value;
    int length = v.getSize();
    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "hstring, length = %d (not encoded)",
        length);
      coder.trace(new JsonTraceContentInfo(msg));
      String str = Debug.debugChars(v.stringValue(), 0, length, traceLimit);
      coder.trace(new JsonTraceContents(str));
    }

    jsonWriter.encodeNonUnicodeString(v);
  }

  @Override
  protected AbstractData decode(
    JsonCoder coder,
    AbstractData dst,
    TypeInfo typeInfo,
    JsonReader jsonReader)
    throws DecoderException, IOException {

    AbstractString16 v = (AbstractString16) dst;

    final String word = coder.decodeNonUnicodeString(jsonReader);
    v.setValue(word);

    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "hstring, length = %d (not encoded)",
        v.getSize());
      coder.trace(new JsonTraceContentInfo(msg));
      String str = Debug.debugChars(v.stringValue(), 0, v.stringValue().length(), traceLimit);
      coder.trace(new JsonTraceContents(str));
    }

    // Returns the caller's object, now holding the decoded text.
    return dst;
  }


}
