/*
 * Writes and reads ASN.1 integers of unbounded size in XER as decimal text through BigInteger, so
 * no long range limit applies. Encoding emits the digits directly. Decoding parses the element
 * text and turns any parse failure into a DecoderException that carries the offending text.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Coder for the XER encoding of ASN.1 HugeInteger values.
 * 
 */
class XerHugeInteger extends XerPrimitive
{
  static XerHugeInteger c_primitive = new XerHugeInteger();

  protected XerHugeInteger()
  { }

  @Override
  public void encode(XerCoder coder, AbstractData value,
                     TypeInfo typeInfo, XerWriter writer)
    throws EncoderException, IOException
  {
    HugeInteger hugeInteger = (HugeInteger)value;

    // BigInteger.toString gives base-10 digits with a leading minus for negatives, for example
    // -42.
    String encVal = hugeInteger.bigIntegerValue().toString();
    if (coder.tracingEnabled()) {
      coder.trace(new XerTraceContents(encVal));
    }
    writer.write(encVal);
  }

  @Override
  public AbstractData decode(XerCoder coder, AbstractData value,
                             TypeInfo typeInfo, XerReader reader)
    throws DecoderException, IOException
  {
    HugeInteger hugeInteger = (HugeInteger)value;
    String intVal = coder.getString(reader);

    try {
      // The BigInteger constructor accepts only an optional sign followed by decimal digits. Text
      // such as 12a or an empty string is reported as an invalid number, with the text attached.
      hugeInteger.setValue(new BigInteger(intVal));
    } 
    catch (NumberFormatException e) {
      throw new DecoderException(ExceptionDescriptor._xml_invalid_num,
                                 null, intVal);
    }

    // Tracing happens only after a successful parse.
    if (coder.tracingEnabled()) {
      coder.trace(new XerTraceContents(intVal));
    }
    return(hugeInteger);
  }
}
