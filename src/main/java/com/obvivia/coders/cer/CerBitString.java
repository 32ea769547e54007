package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerBitString;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;

import java.io.IOException;
import java.io.OutputStream;

/**
 *
 * This class implements encoding of the canonical encoding rules
 * for the BitString type 
 *
 */

public class CerBitString
   extends BerBitString
{
   /** The one and only instance of this object */
   public static CerBitString c_primitive = new CerBitString();

   /**
    * prohibit instantiation
    */
   protected CerBitString(){}

  /**
    * Encode a <i>bstr</i> and write it to the OutputStream using
    * CER rules. This method changes the value of the bits in the
    * following manner:
    * 
    * <ul>
    * <li> If the bits are constrained to a particular length, then the
    *      bits are truncated or padded to make the bit field the correct
    *      length
    * <li> If the bits are NOT constrained to a particular length, then
    *      trailing 0 bits are removed.
    * </ul>
    * 
    * @param coder the coder which controls the encoding
    * @param v the object to encode
    * @param info the metadata for this object
    * @param out the output stream
    * @return number of bytes written to the stream
    */
   public long encode(BerCoder coder, AbstractData v, TypeInfo info,
                      OutputStream out)
      throws EncoderException, IOException 
   {
      // Only types with named bits are resized before writing. Otherwise the bits are written with
      // their own length.
      final BitString bstr = (BitString)v;
      final CerCoder enc = (CerCoder)coder;
      BitStringInfo bsinfo = (BitStringInfo)info;

      long origSize = bstr.getSize();
      long bitsToWrite = origSize;     // default

      if (bsinfo.hasNamedBits())
      {
         //
         // If bstr has named bits, then fixup the encoded size based on
         // the constraints on bstr
         //

         if (bsinfo.isBounded())
         {
            // for bounded sizes, we (only) truncate or pad
            bitsToWrite = BitTool.padOrTruncate(bstr, bsinfo);
         }
         else
         {
            // for unbounded sizes we [only] remove trailing 0's
            bitsToWrite = BitTool.truncateTrailingZeroes(bstr);
         }
      }

      // prepare for the totally [un]formatted output operation ...
      CerContentWriter writer =
         enc.beginContent(out, enc.getInnermostTag(info), bitsToWrite, 0);

      // write our prepacked, [un]chunked bytes
      if ((bitsToWrite > origSize)
           && (origSize <= 0 || bitsToWrite >> 3 != origSize >> 3))
      {
         // We've already padded bytes in bstr as necessary.  So the only time
         // that this is different is when we've added zero padding, that is
         // when bitsToWrite > origSize.
         int numBytes = (int)((origSize+7)>>3);
         // Counts the unused low bits in the last source octet. The minus binds tighter than &, so
         // this is (8 - origSize) & 7; for example 13 bits gives 3, and a whole number of octets
         // gives 0. This branch runs only when padding adds at least one octet, or when the source
         // is empty.
         byte numToIgnore = (byte) (8-origSize&7);

         // Get the number of zero padded bits.
         long bitsTooMany = bitsToWrite - origSize - numToIgnore;

         // An empty source writes no data octets here, only the zero octets below.
         if (numBytes>0)
         {
            // handle all the octets but the last one
            enc.writeBytes(bstr.byteArrayValue(), numBytes-1, writer);

            // handle the last octet and add trailing zeros.
            writer.write(bstr.byteArrayValue()[numBytes-1] & 0xFF<<numToIgnore);
         }
         // Add in zero bytes at the end
         numBytes = (int) ((bitsTooMany+7)>>3);
         // Appends the padding as whole zero octets. For example, 13 bits padded to 40 gives 40 -
         // 13 - 3 = 24 extra bits: 3 zero octets after the 2 data octets, 5 in all.
         for (int i=0 ; i<numBytes ; i++) writer.write(0x0);

      }
      else
      {
         // Truncation, or padding that stays within the same octet count, lands here; only the
         // bytes covering bitsToWrite are read from bstr.
         long bitsExtra = bitsToWrite;
         int numBytes = (int)((bitsExtra+7)>>3);
         // Unused bits in the last written octet; for example 13 bits gives numBytes 2 and a mask
         // of 0xFF << 3, which clears the 3 low bits.
         byte numToIgnore = (byte) (8-bitsExtra&7);

         if (numBytes>0)
         {
            // handle all the octets but the last one
            enc.writeBytes(bstr.byteArrayValue(), numBytes-1, writer);

            // mask off the last few unused bits in the last byte
            writer.write(bstr.byteArrayValue()[numBytes-1] & 0xFF<<numToIgnore);
         }
      }

      // The content writer that beginContent opened is closed here, and the byte count it returns
      // is the result.
      long length = enc.endContent(writer);

      return length;
   }

   /**
    * Return the form in which this object should be encoded.  CER requires
    * that the bit string will always be in a constructed form.  Returns 2.
    *
    * @param project the project in which this type is defined.
    * @param v the value to encode
    * @param info the metadata of the type for this value
    * @return 2
    */
   public int getForm(BerCoder project, AbstractData v, TypeInfo info)
      throws IOException
   {
      // CER always uses the constructed form for bit strings, whatever the value.
      return 2;
   }
}
