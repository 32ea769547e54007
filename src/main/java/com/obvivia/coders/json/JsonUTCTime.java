/*
 * Time coder for UTCTime values that delegates text conversion in both directions to
 * ASN1TimeFormat; JsonTime supplies tracing, validation and error mapping.
 */
package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

public class JsonUTCTime extends JsonTime {

  protected JsonUTCTime() {
  }

  static JsonUTCTime c_primitive = new JsonUTCTime();

  @Override
  final String formatTime(
    AbstractTime value) throws BadTimeValueException {

    return ASN1TimeFormat.formatUTCTime((UTCTime) value);
  }

  @Override
  final AbstractTime parseTime(
    String value,
    AbstractTime possibleResult) throws BadTimeFormatException {

    // Because of the cast, the destination passed to decode must be a UTCTime.
    return ASN1TimeFormat.parseUTCTime(value, (UTCTime) possibleResult);
  }

}
