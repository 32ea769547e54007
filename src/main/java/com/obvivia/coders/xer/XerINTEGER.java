/*
 * Writes and reads ASN.1 INTEGER values in XER as decimal text, using Java long arithmetic.
 * Encoding converts the long value to its string form. Decoding parses the element text with
 * Long.parseLong and reports failures as invalid-number errors that carry the text.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Coder for the XER encoding of ASN.1 INTEGER values.
 * 
 */
class XerINTEGER extends XerPrimitive
{
  static XerINTEGER c_primitive = new XerINTEGER();

  protected XerINTEGER()
  { }

  @Override
  public void encode(XerCoder coder, AbstractData value,
                     TypeInfo typeInfo, XerWriter writer)
    throws EncoderException, IOException
  {
    INTEGER integer = (INTEGER)value;
    IntegerInfo info = (IntegerInfo)typeInfo;
    // The value is taken as a long, so this coder handles only values in the long range.
    long l = integer.longValue();

    if (coder.tracingEnabled()) {
      coder.trace(new XerTraceContents(l));
    }
    writer.write(Long.toString(l));
  }

  @Override
  public AbstractData decode(XerCoder coder, AbstractData value,
                             TypeInfo typeInfo, XerReader reader)
    throws DecoderException, IOException
  {
    INTEGER integer = (INTEGER)value;
    String intVal = coder.getString(reader);

    try {
      // Long.parseLong accepts only an optional sign and decimal digits within the long range. For
      // example, 9223372036854775808 is one past the maximum and becomes an invalid-number
      // DecoderException carrying that text.
      integer.setValue(Long.parseLong(intVal));
    } 
    catch (NumberFormatException e) {
      throw new DecoderException(ExceptionDescriptor._xml_invalid_num,
                                 null, intVal);
    }

    if (coder.tracingEnabled()) {
      coder.trace(new XerTraceContents(intVal));
    }
    return(integer);
  }

}
