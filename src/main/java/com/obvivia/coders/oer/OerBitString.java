package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This class is used to encode OER BitStrings.  BitStrings can either have a
 * definite, fixed length, or they can have a definite, encodable length.  The
 * difference between the two is that fixed length items do not have their
 * lengths encoded in the OER immediately before the BitStrings themselves.
 */

public class OerBitString extends OerPrimitive
{

   /**
    * Singleton pattern requires a static reference.
    */
   static OerBitString c_primitive = new OerBitString();

   /**
    * This is an internal method used to write a series of bits, which comprise
    * the bits in an OER encoding.  The bits are always prefixed by the length
    * of the bitstring and the count of unused bits.
    * @param   coder The encoding rule set coder, from which the padding will
    *          be controlled.
    * @param   srcBits a <code>byte</code> entry containing the bits to be
    *          written to the Octet encoding.
    * @return  the number of bits written to the OerOutputStream
    * @param   bitCount - the number of bits in the source array.
    * @param   actualBits - the number of bits to encode; bits beyond
    *          bitCount are written as zeros
    * @param   os - the output stream to which the bits are written
    */
   public static int encode(OerCoder coder, byte[] srcBits,
                     int bitCount,
                     int actualBits,
                     OutputStream os)
      throws IOException
   {
      // The octet count rounds up; for example, 10 bits need 2 octets.
      int encnt = 0,
          octetCount = (actualBits + 7) >> 3;
      // The unused bits in the last octet are (8 - actualBits) & 7, because - binds tighter than
      // &. For example, 10 bits leave 6 unused and 16 bits leave 0.
      byte unusedBits = (byte)(8 - actualBits & 0x07);

      // write length prefix
      encnt += coder.encodeLength(octetCount + 1, os);   // length = octets + 1 pad byte

      // write pad byte
      os.write(unusedBits);
      // The unused-bit octet adds 8 bits, and the length prefix counts it along with the content
      // octets.
      encnt += 8;

      // write octets
      if (coder.tracingEnabled())
      {
         coder.trace(new OerTracePrimitive(bitCount, 0, false, false, true));
      }

      // When more bits are encoded than the value holds, the extra bits are written as zeros.
      if (actualBits > bitCount)
      {
         writeBits(coder, srcBits, 0, bitCount, os);
         writePaddingBits(coder, actualBits - bitCount, os);
      }
      else
      {
         writeBits(coder, srcBits, 0, actualBits, os);
      }

      // Completes any partial final octet so the stream stays octet aligned.
      coder.writePaddingBits(os);

      // The total is the length prefix bits, plus 8 for the unused-bit octet, plus 8 per content
      // octet.
      return encnt + (octetCount << 3);
   }
   
   /**
    * This is an internal method used to write a series of bits, which comprise
    * the bits in an OER encoding.  The bits may either be a fixed length, or
    * they may be prefixed by the length of the bitstring.
    * @param   coder The encoding rule set coder, from which the padding will
    *          be controlled.
    * @param   srcBits a <code>byte</code> entry containing the bits to be
    *          written to the Octet encoding.
    * @return  the number of bits written to the OerOutputStream
    * @param   bitCount - the number of bits in the source array.
    * @param   actualBits - the number of bits to encode; bits beyond
    *          bitCount are written as zeros
    * @param   minBits - the lower size bound
    * @param   maxBits - the upper size bound; no length is encoded when
    *          equal to minBits
    * @param   os - the output stream to which the bits are written
    */
   public static int encode(OerCoder coder, byte[] srcBits, int bitCount,
                            int actualBits,
                            int minBits, int maxBits, OutputStream os)
      throws IOException
   {
      int encnt = 0,
          octetCount = (actualBits + 7) >> 3;
      byte unusedBits = (byte)(8 - actualBits & 0x07);

      // write length prefix, if needed
      if (minBits != maxBits)
      {
         // The length prefix and the unused-bit octet appear only when the size is not fixed; a
         // fixed size is already known to both sides.
         encnt += coder.encodeLength(octetCount + 1, os);   // length = octets + 1 pad byte

         // write pad byte
         os.write(unusedBits);
         encnt += 8;
      }

      // write octets
      if (coder.tracingEnabled())
      {
         coder.trace(new OerTracePrimitive(bitCount, 0, false, false,
                                           minBits != maxBits));
      }

      if (actualBits > bitCount)
      {
         writeBits(coder, srcBits, 0, bitCount, os);
         writePaddingBits(coder, actualBits - bitCount, os);
      }
      else
      {
         writeBits(coder, srcBits, 0, actualBits, os);
      }

      coder.writePaddingBits(os);

      // This is the same total as above, without the prefix and unused-bit octet when the size is
      // fixed.
      return encnt + (octetCount << 3);
   }
   /**
    * This is an internal method used to write a series of bits at the current
    * location in the Octet Encoding.
    * @param   bs a <code>byte</code> entry containing the bits to be written
    *          to the Octet encoding.
    * @param   off the octet of the source containing the bit(s)
    * @param   bitCount - the number of bits to write.
    * @param   os - the output stream to which the bits are written
    */
   protected static void writeBits(OerCoder coder, byte[] bs, int off,
                                   int bitCount, OutputStream os)
      throws IOException
   {
      // For example, 11 bits give one whole octet plus 3 residue bits.
      int residue = bitCount & 0x07,
          octetCount = bitCount >> 3;

      if (octetCount > 0)
      {
         os.write(bs, off, octetCount);
      }
      if (residue > 0)
      {
         // The residue comes from the high-order bits of the next source octet; for 3 bits, that
         // octet is shifted right by 5.
         coder.writeBits(os, bs[off + octetCount] >> (8 - residue), residue);
      }
   }

   /**
    * This is an internal method used to decode a series of bits from an OER
    * encoding. The bits may either be a fixed length, or they may be prefixed
    * by the length of the bitstring.
    * @param is the source input stream
    * @param fixedCount the number of bits read from the input stream, or -1, as
    *        a special case, when reading variable length bit strings.
    * @param output the object to which the decoded value is assigned.
    * @exception IOException
    * @exception DecoderException
    */
   public static void decode(OerCoder coder, InputStream is, int fixedCount,
                             BitString output)
      throws IOException, DecoderException
   {
      // count of octets, pad, and fragments
      int octets, pad = 0;

      // A negative fixedCount selects the length-prefixed form, whose length includes the
      // unused-bit octet.
      if (fixedCount < 0)
      {
         // read length, excluding the pad byte
         octets = coder.decodeLength(is) - 1;
         // read pad byte
         pad = coder.readOctet(is);

         // test pad value
         if ((pad > 7) || (octets == 0 && pad > 0))
         {
            // More than 7 unused bits, or unused bits with no content octet, cannot describe a
            // valid bit count.
            throw new DecoderException(ExceptionDescriptor._extra_bits, null);
         }
      }
      else
      {
         // Fixed sizes round up to whole octets; for example, 12 bits read 2 octets.
         octets = (fixedCount + 7) >> 3;
      }

      if (coder.tracingEnabled())
      {
         coder.trace(new OerTracePrimitive(fixedCount > 0 ? fixedCount : ((octets << 3) - pad),
                                           0, false, false, fixedCount < 0));
      }

      // read whole octets first
      byte[] bytes = readContents(coder, is, octets);

      // verify pad bits are zero, if not in permissive mode
      if (pad > 0)
      {
         // The mask selects the unused low-order bits of the last octet; for example, a pad of 3
         // gives 0x07.
         byte mask = (byte)(0x00ff >> (8 - pad)),
            fragment = bytes[octets - 1];

         // Non-zero unused bits are rejected only in strict or canonical mode. Otherwise they
         // remain in the decoded array.
         if ((mask & fragment) != 0 &&
             (coder.isStrictCodingEnabled() || coder.isCanonical()))
         {
            throw new DecoderException(ExceptionDescriptor.
               _nonzero_pad_bits_1, null);
         }
      }

      // set the result in the object parameter
      int bitCount = (fixedCount < 0) ? ((octets << 3) - pad) : fixedCount;

      // For example, 2 octets with a pad of 6 give 10 bits.
      output.setValue(bytes, bitCount);

      if (coder.tracingEnabled())
      {
         // include the padding
         coder.trace(new OerTraceContents(Debug.debugBits(bytes, 0, bitCount,
                                                          bitCount, coder.traceLimit(),
                                                          fixedCount < 0)));
      }
   }
   
   /**
    * Reads the given number of content octets, collecting them in pieces so
    * that memory grows only as the octets actually arrive.
    */
   private static byte[] readContents(OerCoder coder, InputStream is,
                                      int octets)
      throws IOException, DecoderException
   {
      final int chunkSize = 8192;

      // Small lengths get one exact allocation. Larger ones are read in 8192-octet pieces, so a
      // large declared length does not allocate memory before the octets arrive. For example,
      // 20000 octets are read as 8192, 8192 and 3616.
      if (octets <= chunkSize)
      {
         byte[] bytes = new byte[octets];
         if (octets > 0)
         {
            coder.readOctets(is, bytes, 0, octets);
         }
         return bytes;
      }

      ByteArrayOutputStream collected = new ByteArrayOutputStream(chunkSize);
      byte[] chunk = new byte[chunkSize];
      int remaining = octets;

      while (remaining > 0)
      {
         int count = Math.min(remaining, chunkSize);
         coder.readOctets(is, chunk, 0, count);
         collected.write(chunk, 0, count);
         remaining -= count;
      }

      return collected.toByteArray();
   }

   /**
    * This is an internal method used to write zero bits.
    * <code>coder.writeBits()</code> is used, once, to fill the partial
    * octet, then zero octets are written for the remaining whole octets.
    * @param coder   The encoding rule set coder.
    * @param bitFill The number of zero bits to write.
    * @param os      The output stream.
    */
   protected static void writePaddingBits(OerCoder coder,
                                          int bitFill, OutputStream os)
      throws IOException
   {
      // Bits still free in the current partial octet are filled first, capped at bitFill. For
      // example, with 3 bits free and 13 to fill, this writes 3 bits, then one zero octet, then 2
      // bits.
      int partialFill = coder.unusedBits() & 0x07;

      // use pad bits to fill partial octet, including offset bits, if any
      if (partialFill > 0)
      {
         if (partialFill > bitFill)
         {
            partialFill = bitFill;
         }
         coder.writeBits(os, 0, partialFill);
         bitFill -= partialFill;  // the remaining bits to write
      }

      // the required whole octets and fragments to fill
      int octets = bitFill >> 3;
      int pad = bitFill & 0x07;

      // write zeros to os for whole octets
      for (int i = 0; i < octets; ++i)
      {
         os.write(0);
      }

      // if pad is nonzero, use write_bits to write the incomplete octet
      if (pad > 0)
      {
         coder.writeBits(os, 0, pad);
      }
   }
   
   /**
    * Encodes a BitString. The BitString is encoded without a length prefix
    * when it has a fixed size and is not extensible, otherwise with a length
    * prefix.
    * @param   coder is the encoding/decoding rule set
    * @param   output is the BitString to be encoded.
    * @param   typeInfo is the type information describing the desired bit
    *          string
    */
   int encode(OerCoder coder, AbstractData output, TypeInfo typeInfo,
              OutputStream os)
      throws EncoderException
   {
      int encnt = 0;

      try
      {
         BitStringInfo info = (BitStringInfo)typeInfo;
         BitString bs = (BitString)output;

         int bitCount = bs.getSize(),
             actualBits = bitCount;

         byte[] bytes = bs.byteArrayValue();
         boolean isExtension = info.isExtensible(),
                 hasNamedBits = info.hasNamedBits();
         int min = 0, max = 0;

         // get the actual bit string length count
         if (info.isBounded())
         {
            // With named bits, trailing zero bits are dropped. Bounded types use
            // computeMinimalLength on the last set bit, and unbounded types use getLastBit
            // directly.
            if (hasNamedBits)
            {
               actualBits = BitTool.computeMinimalLength(bs.getLastBit(), info);
            }
         }
         else if (hasNamedBits)
         {
            actualBits = bs.getLastBit();
         }

         // Size constraints are checked only for non-extensible bounded types. Extensible types
         // always take the length-prefixed form.
         if (!isExtension && info.isBounded())
         {
            Bounds bds = info.getBounds();
            if (bds.hasLowerBound())
            {
               min = (int)bds.getLowerBound();
               if (actualBits < min)
               {
                  throw new EncoderException(ExceptionDescriptor.
                     _sizeConstraint, null, "length = " + actualBits);
               }
            }
            if (bds.hasUpperBound())
            {
               max = (int)bds.getUpperBound();
               if (actualBits > max)
               {
                  throw new EncoderException(ExceptionDescriptor.
                     _sizeConstraint, null, "length = " + actualBits);
               }
            }
            // min and max stay 0 when a bound is absent. max is set apart from min unless the size
            // is fixed, so the fixed form is chosen only for a fixed size.
            if (!bds.isFixedSize())
            {
               max = min - 1;
            }
            encnt += encode(coder, bytes, bitCount, actualBits, min, max, os);
         }
         else
         {
            encnt += encode(coder, bytes, bitCount, actualBits, os);
         }

         if (coder.tracingEnabled())
         {
            // The trace flag mirrors whether a length prefix was written.
            if (isExtension || !info.isBounded() || min != max)
            {
               coder.trace(new OerTraceContents(Debug.debugBits(bytes, 0, bitCount,
                                                                actualBits, coder.traceLimit(), true)));
            }
            else
            {
               coder.trace(new OerTraceContents(Debug.debugBits(bytes, 0, bitCount,
                                                                actualBits, coder.traceLimit(), false)));
            }
         }

      
         return encnt;
      }
      catch (Exception e)
      {
         throw EncoderException.wrapException(e);
      }
   }
   
   /**
    * Reads the parameters to pass the the <CODE>OerBitString.decode</CODE>
    * function. A fixed size is used when the type has a fixed size and is
    * not extensible, otherwise the length is decoded from the encoding.
    */
   AbstractData decode(OerCoder coder, InputStream is, AbstractData output,
                       TypeInfo typeInfo)
      throws DecoderException
   {
      try
      {
         BitStringInfo info = (BitStringInfo)typeInfo;
         BitString bs = (BitString)output;

         boolean isExtension = info.isExtensible();
         int fixedCount = -1;

         // get the actual bit string length count
         if (info.isBounded())
         {
            Bounds b = info.getBounds();
            // Only a fixed, non-extensible size omits the length, and the upper bound then gives
            // the bit count.
            if (b.isFixedSize() && !isExtension)
            {
               fixedCount = (int)b.getUpperBound();
            }
         }

         // call out to the static decode function
         decode(coder, is, fixedCount, bs);
      }
      catch (Exception e)
      {
         // Any failure, including a failed cast, is reported as a DecoderException.
         throw DecoderException.wrapException(e);
      }

      return output;
   }
}
