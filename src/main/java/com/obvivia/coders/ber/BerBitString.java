/*
 * Encodes a BIT STRING as an unused-bits octet plus its bytes, with the pad bits of the last byte
 * cleared. It decodes content bytes into a BitString whose bit count is the byte length times 8
 * minus the decoder's unused count, raised where needed to a minimal length from named bits.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;

import java.io.IOException;
import java.io.OutputStream;

public class BerBitString
  extends BerPrimitive
{

public static BerBitString c_primitive = new BerBitString () ;
protected BerBitString () { }

public long encode (BerCoder coder, AbstractData data, TypeInfo type,
                    OutputStream strm)
  throws EncoderException, IOException
{
  long size = 0 ;
  BitString value = (BitString)data ;
  long len_in_bits = value.getSize() ;
  int len_in_bytes = (int)((len_in_bits + 7) >> 3) ;
  // 13 bits need 2 bytes and leave (8 - 13) & 7 = 3 unused; 0 bits need no bytes and 0 unused.
  byte unused = (byte)(int)((8 - len_in_bits) & 7) ;
  if (!coder.usingDefiniteLength()) {
    size += coder.encodeLength (len_in_bytes + 1, strm) ;
    strm.write (unused) ;
    size++ ;
    debugBits(value.byteArrayValue(), (int)len_in_bits, len_in_bytes, coder);
    if (len_in_bytes > 0) {
      size += coder.writeBytes (value.byteArrayValue(), len_in_bytes - 1, strm) ;
      // 0xff << 3 keeps the top five bits of the last byte, so 0xFF is written as 0xF8; write(int)
      // sends only the low eight bits.
      strm.write (value.byteArrayValue() [len_in_bytes - 1] & (0xff << unused)) ;
      size++ ;
    }
  }
  else {
    // Nothing here writes a length, and the order is reversed: the masked last byte, then
    // len_in_bytes - 1 bytes through writeBytes, then the unused count.
    debugBits(value.byteArrayValue(), (int)len_in_bits, len_in_bytes, coder);
    if (len_in_bytes > 0) {
      strm.write (value.byteArrayValue() [len_in_bytes - 1] & (0xff << unused)) ;
      size++ ;
      size += coder.writeBytes (value.byteArrayValue(), len_in_bytes - 1, strm) ;
    }
    strm.write (unused) ;
    size++ ;
  }
  return size ;
}

public AbstractData decode (BerCoder coder, AbstractData data, TypeInfo type,
                            DecoderInputStream strm)
  throws DecoderException, IOException
{
  BitString value = (BitString)data ;
  byte[] v = coder.decodeBytes (strm, true, true);
  int nbits;

  BitStringInfo info = (BitStringInfo)type;

  nbits = (v.length * 8) - coder.getUnused();

  if( info.hasNamedBits() && info.isBounded() ){
      // compute the minimal length from the named bit list

      int minlen = BitTool.computeMinimalLength(value.getLastBit(), info);
      // The bit count is only raised, never lowered, to the named-bit minimum.
      if( minlen > nbits )
        nbits = minlen;
  }
  value.setValue(v,nbits);
  return data ;
}

protected static void debugBits(byte[] buf, int nbits, int bsize, BerCoder coder)
{
  if (coder.tracingEnabled())
    BerDebug.debugBits(buf, 0, nbits, bsize, coder);
}

}
