/*
 * Encodes a BIT STRING's contents under DER and inherits decoding from BER. It writes the data
 * bytes, with the unused low bits of the highest-indexed byte cleared, then one byte holding the
 * unused-bit count. For types with named bits, trailing zero bits are dropped first. When the
 * adjusted bit count runs past the stored size into a further byte, zero pad bytes are written
 * ahead of the data.
 */
package com.obvivia.coders.der;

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
 * The DerBitString class extends the BerBitString class, to override the
 * encode() method.  The decode() method is inherited.
 */


public class DerBitString extends BerBitString
{
    /**
     * Shared instance with no fields, returned by DerCoder.getPrimitive for BitString values.
     */
    static public DerBitString c_primitive = new DerBitString();

    protected DerBitString()
    {
    }

    public long encode(
                BerCoder iCoder
            ,   AbstractData  iData
            ,   TypeInfo      iTypeInfo
            ,   OutputStream  outputStream
            )
            throws EncoderException
            ,   IOException
    {
        long          encodeSize = 0;

        BitString       bitStringValue = (BitString) iData;

        BitStringInfo info = (BitStringInfo) iTypeInfo;

        long bits    = bitStringValue.getSize();
        long bitsOut = bits;  // Number of bits to output

        if (info.hasNamedBits())
        {
            bits = BitTool.truncateTrailingZeroes (bitStringValue);
        }
        // Padding applies only when the count grew past the stored size and either nothing is
        // stored or the byte count differs. For example, size 3 and 12 bits give 5 unused stored
        // bits, (12-3-5+7)>>3 = 1 pad byte, one data byte and an unused count of (8-12)&7 = 4.
        if ((bits > bitsOut) && (bitsOut <= 0 || (bits >> 3 != bitsOut >> 3)))
        {
          // Bits need to be padded on the end
          byte  lastByteUnused = (byte) ((8 - bitsOut) & 0x07);
          int   padBytes       = (int) ((bits - bitsOut - lastByteUnused + 7) >> 3);

          if (iCoder.tracingEnabled())
          {
            debugBits(bitStringValue.byteArrayValue(),(int)bits,(int)((bits+7)>>3),iCoder);
          }

          // Zero pad bytes
          for (int i = 0; i < padBytes; i++)
            outputStream.write((byte) 0);
          encodeSize += padBytes;

          // Write out data bytes
          int outputLength = (int)((bitsOut + 7) >> 3);
          if (outputLength > 0)
          {
            int last = bitStringValue.byteArrayValue()[outputLength - 1];
            // The array byte is sign-extended, and the mask keeps only its top 8-n bits. With 10
            // bits, n is 6 and the top two bits survive; write() then takes the low eight.
            outputStream.write(last & (0xff << lastByteUnused));
            ++encodeSize;
            encodeSize +=
              iCoder.writeBytes(
                bitStringValue.byteArrayValue(), outputLength - 1, outputStream);
          }

          // Length of bit string
          byte unused = (byte) ((8 - bits) & 0x07);
          outputStream.write(unused);
          ++encodeSize;
        }
        else
        {
          // Normal case
          bitsOut = bits;
          int outputLength = (int)((bitsOut + 7) >> 3);

          // Number of significant bits in masked value
          byte lastByteUnused = (byte) ((8 - bitsOut) & 0x07);

          if (iCoder.tracingEnabled())
          {
            debugBits(bitStringValue.byteArrayValue(),(int)bitsOut,outputLength,iCoder);
          }

          // Write the output
          if (outputLength > 0)
          {
            int last = bitStringValue.byteArrayValue()[outputLength - 1];
            outputStream.write(last & (0xff << lastByteUnused));
            ++encodeSize;
            encodeSize +=
              iCoder.writeBytes(
                bitStringValue.byteArrayValue(), outputLength - 1, outputStream);
          }

          // The length of the bit string
          outputStream.write(lastByteUnused);
          ++encodeSize;
        }
        return encodeSize;
    }
}
