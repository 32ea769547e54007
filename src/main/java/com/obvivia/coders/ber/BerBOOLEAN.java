/*
 * Encodes a BOOLEAN as one content octet, 0xff for true and 0 for false, and decodes it, taking
 * any nonzero octet as true; c_primitive is a shared instance.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

final class BerBOOLEAN
  extends BerPrimitive
{

static BerBOOLEAN c_primitive = new BerBOOLEAN () ;

public long encode (BerCoder coder, AbstractData data, TypeInfo type,
             OutputStream strm)
  throws EncoderException, IOException
{
  long size = 1 ;
  BOOLEAN value = (BOOLEAN)data ;
  // Length octets are written here only when usingDefiniteLength() is false; the returned size
  // adds their count to the one content octet.
  if (!coder.usingDefiniteLength())
    size += coder.encodeLength (1, strm) ;

    if (coder.tracingEnabled())
      coder.trace (new BerTraceContents
		     (value.booleanValue() ? "TRUE" : "FALSE")) ;
  strm.write (value.booleanValue() ? 0xff : 0) ;
  return size ;
}

public AbstractData decode (BerCoder coder, AbstractData data, TypeInfo type,
                     DecoderInputStream strm)
  throws DecoderException, IOException
{
  long size = coder.getLength() ;
  BOOLEAN value = (BOOLEAN)data;
  // Content must be exactly one octet, and this is checked before the constructed flag.
  if (size != 1)
    throw new DecoderException (ExceptionDescriptor._inval_enc, null);
  if (coder.isConstructed ())
    throw new DecoderException
	   (ExceptionDescriptor._expec_prim_fnd_constr, null) ;
  int b = strm.read () ;
  value.setValue (b != 0) ;
  if (coder.tracingEnabled())
    coder.trace (new BerTraceContents
		   (value.booleanValue() ? "TRUE" : "FALSE")) ;
  return value;
}

} // BerBOOLEAN class
