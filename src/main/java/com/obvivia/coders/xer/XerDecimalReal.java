/*
 * Writes an ASN.1 real value as XER decimal text, with empty elements for not-a-number and the two
 * infinities. The checks run in a fixed order: not-a-number, negative zero, plus infinity, minus
 * infinity. Only a value matching none of them is written as its decimal string, passed through
 * the inherited toCanonicXER.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;

import java.io.IOException;

/**
 * Coder for the XERREAL encoding of ASN.1 Real values.
 * 
 */
public class XerDecimalReal extends XerReal
{
  public static XerDecimalReal c_primitive = new XerDecimalReal();

  protected XerDecimalReal()
  {
  }

  /**
   * Encode a Real decimal value.
   */
  public void encode(XerCoder coder, AbstractData value, TypeInfo typeInfo,
                     XerWriter writer)
    throws EncoderException, IOException
  {
    AbstractReal real = (AbstractReal)value;

    String xmlVal = real.decimalValue();
    if (real.isNaN()) {
      if (coder.tracingEnabled()) {
        coder.trace(new XerTraceContents("NOT-A-NUMBER"));
      }
      writer.emptyElement("NOT-A-NUMBER");
    }
    // check for -0.0
    else if (real.isNegativeZero()) {
      if (coder.tracingEnabled()) {
        coder.trace(new XerTraceContents("-0.0"));
      }
      // Negative zero is written as the text '-' followed by '0', not as an element.
      writer.write('-');
      writer.write('0');
    }
    // check for +INF
    else if (real.isPositiveInfinity()) {
      if (coder.tracingEnabled()) {
        coder.trace(new XerTraceContents("PLUS-INFINITY"));
      }
      writer.emptyElement("PLUS-INFINITY");
    }
    // check for -INF
    else if (real.isNegativeInfinity()) {
      if (coder.tracingEnabled()) {
        coder.trace(new XerTraceContents("MINUS-INFINITY"));
      }
      writer.emptyElement("MINUS-INFINITY");
    }
    // regular value
    else {
      if (coder.tracingEnabled()) {
        // The trace records the decimal string as returned by the value, before toCanonicXER is
        // applied.
        coder.trace(new XerTraceContents(xmlVal));
      }
      writer.write(toCanonicXER(xmlVal));
    }
  }

}
