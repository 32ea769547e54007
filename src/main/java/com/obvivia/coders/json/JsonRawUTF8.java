package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The UTF8String type, whose value holds the octets of its UTF-8 encoding, one char per octet
 * (as PER, BER and OER write them): it is written as the string of the text they encode, and the
 * string read is stored as its UTF-8 octets.
 */
class JsonRawUTF8 extends JsonString {

  static JsonRawUTF8 c_primitive = new JsonRawUTF8();

  protected JsonRawUTF8() {
  }

  @Override
  public void encode(
    JsonCoder coder,
    AbstractData value,
    TypeInfo typeInfo,
    JsonWriter jsonWriter) throws EncoderException, IOException {

    String text = new String(((AbstractString16) value).stringValue().getBytes(StandardCharsets.ISO_8859_1),
                             StandardCharsets.UTF_8);
    if (coder.tracingEnabled()) {
      coder.trace(new JsonTraceContentInfo(String.format("string, length = %d (not encoded)", text.length())));
      coder.trace(new JsonTraceContents(Debug.debugChars(text, 0, text.length(), coder.traceLimit())));
    }
    // by code point, so that a character beyond the BMP is written whole
    jsonWriter.writeString(text.codePoints().toArray());
  }

  @Override
  protected AbstractData decode(
    JsonCoder coder,
    AbstractData dst,
    TypeInfo typeInfo,
    JsonReader jsonReader)
    throws DecoderException, IOException {

    AbstractString16 v = (AbstractString16) super.decode(coder, dst, typeInfo, jsonReader);
    v.setValue(new String(v.stringValue().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
    return dst;
  }
}
