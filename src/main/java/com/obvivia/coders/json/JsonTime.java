/*
 * Base for JSON coders of time values, which travel as JSON strings. Subclasses supply only
 * formatTime and parseTime. encode formats the value and writes it through encodeTime; decode
 * reads a string, parses it, traces it and returns the parsed object. With constraints enabled,
 * validateTime checks field ranges before formatting on encode and after parsing on decode. Range
 * failures become _bad_time errors, while text that cannot be parsed becomes _inval_enc.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

abstract class JsonTime extends JsonPrimitive {

  @Override
  public void encode(
    JsonCoder coder,
    AbstractData value,
    TypeInfo typeInfo,
    JsonWriter jsonWriter) throws EncoderException, IOException {

    AbstractTime time = (AbstractTime) value;

    // 1. check that time is correct (if constraints are enabled)
    // 2. dump time on 'jsonWriter'

    try {
      if (coder.constraintsEnabled())
        validateTime(time);

      // formatTime runs only after validation, so with constraints on, an out-of-range month never
      // reaches the formatter.
      encodeTime(coder, formatTime(time), jsonWriter);
    } catch (BadTimeValueException e) {
      throw new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
    }
  }

  /**
   * When tracing is on, traces the string's length and text, then writes the string unchanged as a
   * JSON string.
   */
  final void encodeTime(JsonCoder coder, String value, JsonWriter jsonWriter) throws IOException {

    int length = value.length();

    if (coder.tracingEnabled()) {
      final int traceLimit = coder.traceLimit();
      String msg = String.format(
        "string, length = %d (not encoded)",
        length);
      coder.trace(new JsonTraceContentInfo(msg));
      String str = Debug.debugChars(value, 0, length, traceLimit);
      coder.trace(new JsonTraceContents(str));
    }

    jsonWriter.writeString(value);
  }

  @Override
  public AbstractData decode(
    JsonCoder coder,
    AbstractData dst,
    TypeInfo typeInfo,
    JsonReader jsonReader) throws DecoderException, IOException {

    AbstractTime time = (AbstractTime) dst;

    try {
      String timeString = coder.decodeString(jsonReader);

      // The parsed result may be a different object from dst; decode returns it, so callers must
      // use the return value rather than dst.
      AbstractTime t2 = parseTime(timeString, time);

      if (coder.tracingEnabled()) {
        final int traceLimit = coder.traceLimit();

        String msg = String.format(
          "string, length = %d (not encoded)",
          timeString.length());
        coder.trace(new JsonTraceContentInfo(msg));
        String str = Debug.debugChars(timeString, 0, timeString.length(), traceLimit);
        coder.trace(new JsonTraceContents(str));
      }

      if (coder.constraintsEnabled())
        validateTime(t2);

      return t2;
    } catch (BadTimeValueException e) {
      throw new DecoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
    } catch (BadTimeFormatException e) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null, e.getMessage());
    }
  }

  abstract String formatTime(
    AbstractTime t) throws BadTimeValueException;

  abstract AbstractTime parseTime(
    String timeText,
    AbstractTime possibleResult) throws BadTimeFormatException;

  /**
   * Checks month 1 to 12, day 1 to 31, hour 0 to 23, minute 0 to 59 and second 0 to 59, in that
   * order, and throws on the first failure. For example, month 13 stops with "Month = 13" before
   * the day is examined. Returns true when all pass; the callers here ignore the result.
   */
  boolean validateTime(
    AbstractTime timeData) throws BadTimeValueException {

    int v = timeData.getMonth();
    if (v < 1 || v > 12)
      throw new BadTimeValueException("Month = " + v);

    v = timeData.getDay();
    if (v < 1 || v > 31)
      throw new BadTimeValueException("Day = " + v);

    v = timeData.getHour();
    if (v < 0 || v > 23)
      throw new BadTimeValueException("Hour = " + v);

    v = timeData.getMinute();
    if (v < 0 || v > 59)
      throw new BadTimeValueException("Minute = " + v);

    v = timeData.getSecond();
    if (v < 0 || v > 59)
      throw new BadTimeValueException("Second = " + v);

    return true;
  }
}
