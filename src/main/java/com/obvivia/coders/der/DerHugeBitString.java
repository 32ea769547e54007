/*
 * Encodes huge BIT STRING contents for DER from ByteStorage rather than a byte array, and inherits
 * decoding from BER. Negative sizes are refused. For types with named bits, the bit count is
 * adjusted first: padded or truncated when the type is bounded, and reduced to the significant
 * bits when it is not. The data bytes are followed by an unused-bits count byte, with zero pad
 * bytes written first when the adjusted count reaches into a further byte.
 */
package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeBitString;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerDebug;
import com.obvivia.coders.ber.BerHugeBitString;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BitTool;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The DerHugeBitString class extends the BerHugeBitString class, to override the
 * encode() method.  The decode() method is inherited.
 */


public class DerHugeBitString extends BerHugeBitString
{
    static public DerHugeBitString c_primitive = new DerHugeBitString();

    protected DerHugeBitString()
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
      // The four-argument form passes false for dataIsUnmanaged, which is handed on to
      // writeHugeBytes.
      return encode(iCoder, iData, iTypeInfo, outputStream, false);
    }

    public long encode(
                BerCoder iCoder
            ,   AbstractData  theData
            ,   TypeInfo      iTypeInfo
            ,   OutputStream  outputStream
            , boolean dataIsUnmanaged
            )
            throws EncoderException
            ,   IOException
    {
        long          encodeSize = 0;

        HugeBitString       bitStringValue = (HugeBitString) theData;
        BitStringInfo info = (BitStringInfo) iTypeInfo;

        long bits = bitStringValue.getSize();
        long bitsOut = bits;  // Number of bits to output

        ByteStorage data = bitStringValue.byteStorageValue();

        if (bitsOut < 0)
        {
          // Indefinite length is not supported in DER, we will generate an error
          throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
        }

        if (info.hasNamedBits())
        {
          if (info.isBounded())
          {
            bits = BitTool.padOrTruncate(data, (int) bitsOut, info);
          }
          else
          {
            bits = BitTool.countSignificantBits (data,(int)bitsOut);
          }

        }
        // Worked case: size 5 padded to 20 bits gives 3 unused stored bits, (20-5-3+7)>>3 = 2 pad
        // bytes, one data byte and an unused count of (8-20)&7 = 4, which makes 3 content bytes
        // for 20 bits. When both counts fall in the same byte, the normal branch runs with the
        // larger count.
        if ((bits > bitsOut) && (bits >> 3 != bitsOut >> 3))
        {
          // Bits need to be padded on the end
          byte  lastByteUnused = (byte) ((8 - bitsOut) & 0x07);
          int   padBytes       = (int) ((bits - bitsOut - lastByteUnused + 7) >> 3);
          int outputLength = (int)((bitsOut + 7) >> 3);

          if (iCoder.tracingEnabled())
          {
            BerDebug.debugHugeBits(data,0,(int)bitsOut,outputLength,iCoder);
          }

          // Zero pad bytes
          for (int i = 0; i < padBytes; i++)
            outputStream.write((byte) 0);
          encodeSize += padBytes;

          // Write out data bytes
          encodeSize +=
            iCoder.writeHugeBytes(
              data, 0, (int)((bitsOut + 7) >> 3), outputStream, dataIsUnmanaged);

          // Length of bit string
          byte unused = (byte) ((8 - bits) & 0x07);
          outputStream.write(unused);
          ++encodeSize;
        }
        else
        {
          // Normal case
          bitsOut = bits;
          // A count of zero gives no data bytes and an unused count of (8-0)&7 = 0, so only the
          // count byte is written.
          int outputLength = (int)((bitsOut + 7) >> 3);

          // Number of significant bits in masked value
          byte lastByteUnused = (byte) ((8 - bitsOut) & 0x07);

          if (iCoder.tracingEnabled())
          {
            BerDebug.debugHugeBits(data,0,(int)bitsOut,outputLength,iCoder);
          }

          // Write the output
          if (outputLength > 0)
          {
            encodeSize +=
              iCoder.writeHugeBytes(data, 0, outputLength, outputStream, dataIsUnmanaged);
          }

          // The length of the bit string
          outputStream.write(lastByteUnused);
          ++encodeSize;
        }

        return encodeSize;
    }
}
