/*
 * Supplies the GeneralizedTime-specific parts of the inherited XER time coding. A millisecond
 * range check runs before the inherited checks, and formatting and parsing are delegated to
 * ASN1TimeFormat. Encoding is the inherited encoder unchanged.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.IOException;

/**
 * Coder for the XER encoding of ASN.1 GeneralizedTime values.
 * 
 */
public class XerGeneralizedTime extends XerTime
{
  /**
   * Shared instance; the class declares no constructor, so the default one is used.
   */
  static XerGeneralizedTime c_primitive = new XerGeneralizedTime();

  /**
   * Check GeneralizedTime for valid values.
   */
  @Override
  final boolean validateTime(AbstractTime abstractTime)
    throws BadTimeValueException
  {
    int ms = ((GeneralizedTime)abstractTime).getMillisecond();
    
    // Milliseconds must lie in 0 to 999. For example, 1000 throws with the message Millisecond =
    // 1000, and the inherited checks never run.
    if (ms < 0 || ms > 999)
        throw new BadTimeValueException("Millisecond = " + ms);

    return super.validateTime(abstractTime);
  }

  @Override
  final String formatTime(AbstractTime abstractTime) throws BadTimeValueException
  {
    // Both hooks cast to GeneralizedTime, so they accept only that subtype of AbstractTime.
    return ASN1TimeFormat.formatGeneralizedTime(
        (GeneralizedTime)abstractTime);
  }

  @Override
  final AbstractTime parseTime(String nstr,
                               AbstractTime abstractTime)
         throws BadTimeFormatException
  {
    return ASN1TimeFormat.parseGeneralizedTime(
        nstr, (GeneralizedTime)abstractTime);
  }
  
  /**
   * Encodes a GeneralizedTime.
   */
  public void encode(XerCoder coder, AbstractData value,
                     TypeInfo typeInfo, XerWriter writer)
    throws EncoderException, IOException
  {
    super.encode(coder, value, typeInfo, writer);
  }
}
