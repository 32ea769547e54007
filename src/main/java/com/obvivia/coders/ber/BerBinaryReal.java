/*
 * Encodes a REAL in BER binary form and returns the number of bytes written. NaN, minus zero and
 * the two infinities become one octet, and plus zero has no content. Other values become an odd
 * integer mantissa and a base-2 exponent behind a first octet holding sign and exponent length.
 * Length octets are written only when usingDefiniteLength() is false; otherwise the mantissa is
 * written first and the first octet last.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

public class BerBinaryReal
  extends BerReal
{

public static BerBinaryReal c_primitive = new BerBinaryReal () ;
protected BerBinaryReal () { }

public long encode (BerCoder coder, AbstractData data, TypeInfo type,
                    OutputStream strm)
  throws EncoderException, IOException
{
  long length = 0 ;
  AbstractReal value = (AbstractReal)data ;
  double dval = value.doubleValue () ;
  if (Double.isNaN (dval)) {
    if (!coder.usingDefiniteLength())
      length += coder.encodeLength (1, strm) ;
      if (coder.tracingEnabled())
        coder.trace (new BerTraceContents
                    ("NOT-A-NUMBER")) ;
    strm.write (0x42) ;
    length++ ;
  }
  else
  if (Double.doubleToLongBits (dval) == Double.doubleToLongBits (0.0)) {
    if (!coder.usingDefiniteLength()) {
      length += coder.encodeLength (0, strm) ;
    }
      if (coder.tracingEnabled())
        coder.trace (new BerTraceContents
                    ("0.0")) ;
  }
  else
  if (Double.doubleToLongBits (dval) == Double.doubleToLongBits (-0.0)) {
    if (!coder.usingDefiniteLength()) {
      length += coder.encodeLength (1, strm) ;
    }
      if (coder.tracingEnabled())
        coder.trace (new BerTraceContents
                    ("-0.0")) ;
    strm.write (0x43) ;
    length++ ;
  }
  else
  if (dval == Double.POSITIVE_INFINITY) {
    if (!coder.usingDefiniteLength()) {
      length += coder.encodeLength (1, strm) ;
    }
      if (coder.tracingEnabled())
        coder.trace (new BerTraceContents
                    ("PLUS-INFINITY")) ;
    strm.write (0x40) ;
    length++ ;
  }
  else
  if (dval == Double.NEGATIVE_INFINITY) {
    if (!coder.usingDefiniteLength()) {
      length += coder.encodeLength (1, strm) ;
    }
      if (coder.tracingEnabled())
        coder.trace (new BerTraceContents
                    ("MINUS-INFINITY")) ;
    strm.write (0x41) ;
    length++ ;
  }
  else {
    long lval = Double.doubleToLongBits (dval) ;
    long mantissa = lval & ((1l << 52) - 1) ;
    int exponent = (int)((lval & (((1l << 11) - 1) << 52)) >> 52) ;
    // Normal values gain the implicit leading 1 and lose the 1023 bias; an exponent field of 0 is
    // subnormal and is scaled as 2^-1022.
    if (exponent > 0) {
      exponent -= 1023 ;
      mantissa |= 1l << 52 ;
    }
    else {
      if (mantissa == 0)
        throw new EncoderException (ExceptionDescriptor._internal_error, null) ;
      exponent -= 1022 ;
    }
    // Taking 52 off makes the mantissa an integer, so value = mantissa * 2^exponent; 1.0 starts as
    // 2^52 * 2^-52, and the loops below reduce it to 1 * 2^0.
    exponent -= 52 ;
    // strip trailing zero bits from the mantissa
    while ((mantissa & 0xff) == 0) {
      mantissa >>= 8 ;
      exponent += 8 ;
    }
    while ((mantissa & 1) == 0) {
      mantissa >>= 1 ;
      exponent++ ;
    }
    int elen = 1 ;
    // Counts the signed octets the exponent needs; ~exponent lets -128 fit in one octet (~-128 =
    // 127), while -129 needs two, and a double's exponent here always fits in two.
    for (long rest = (exponent < 0 ? ~exponent : exponent) >> 7 ; rest != 0 ; ++elen)
      rest >>= 8 ;
    int mlen = 0 ;
    for (long rest = mantissa ; rest != 0 ; ++mlen)
      rest >>= 8 ;
    if (!coder.usingDefiniteLength()) {
      length += coder.encodeLength (1 + elen + mlen, strm) ;
      // 0x80 marks binary form, 0x40 the sign, and the low bits hold elen - 1; 1.0 encodes as 80
      // 00 01.
      strm.write ((dval > 0 ? 0x80 : 0xc0) + (elen - 1)) ;
      length++ ;
      length += coder.writeInt (strm, elen, (long)exponent) ;
      length += coder.writeInt (strm, mlen, mantissa) ;
    }
    else {
      length += coder.writeInt (strm, mlen, mantissa) ;
      length += coder.writeInt (strm, elen, (long)exponent) ;
      strm.write ((dval > 0 ? 0x80 : 0xc0) + (elen - 1)) ;
      length++ ;
    }
    if (coder.tracingEnabled()) {
      coder.trace (new BerTraceContents
                  ((lval < 0 ? "-" : "") + mantissa + " * 2^" + exponent)) ;
    }
  }
  return length ;
}

}
