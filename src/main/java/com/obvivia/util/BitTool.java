package com.obvivia.util;

import com.obvivia.asn1.BitString;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.metadata.BitStringInfo;
import com.obvivia.metadata.Bounds;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class provides static methods to assist in manipulating bit arrays. In
 * the ASN.1 model, bit 0 (the MSB of octet 0) is the first bit encoded or 
 * decoded. However, in the C and C++ model, bit 0 (the LSB of octet 0) is
 * considered the first bit in array representation. Therefore, for example, a
 * method which clears bit index 0 would actually clear the MSB in the first
 * octet of the array. Methods accept a bit index argument in the ASN.1 model
 * unless documented otherwise.
 */
public class BitTool
{
    /** Pre-computed bit-specific hex values for setting and getting individual bits */
    private static byte cBitValues[] =
    {
        (byte) 0x80, (byte) 0x40, (byte) 0x20, (byte) 0x10,
        (byte) 0x08, (byte) 0x04, (byte) 0x02, (byte) 0x01
    };

    /** Pre-computed bit-specific hex values for clearing a range of bits */
    private static byte cBitZeroValues[] =
    {
        (byte) 0x00, (byte) 0x80, (byte) 0xC0, (byte) 0xE0,
        (byte) 0xF0, (byte) 0xF8, (byte) 0xFC, (byte) 0xFE
    };

    /*********************************************************************/
    /*********************************************************************/
    /*                     BIT ARRAY MANIPULATION UTILITIES              */
    /*********************************************************************/
    /*********************************************************************/

    /**
     * @param index
     *     The ASN.1 index of the bit to get (bit 0 is the MSB of array 
     *     byte 0).
     * @param array
     *     The byte array that contains the value.
     * @return
     *     The value of the specified bit.
     */ 
    public static boolean getBit(int index, byte[] array)
    {
        // Determine the byte number that contains the bit to get, then
        // AND the array element with the a hex value that will be non-zero 
        // only if the bit is set, then compare the result with that same  
        // hex value.
        return
            ((array[index < 8 ? 0 : index / 8] & cBitValues[index % 8])
            == cBitValues[index % 8]);
    }

    /**
     * @param index
     *     The ASN.1 index of the bit to set (bit 0 is the MSB of array 
     *     byte 0).
     * @param array
     *     The byte array that contains the value.
     */ 
    public static void setBit(int index, byte[] array)
    {
        // Determine the byte number that contains the bit to set, then
        // set the bit by OR'ing the array element with a hex value that 
        // represents the given bit.
        array[index < 8 ? 0 : index / 8] |= cBitValues[index % 8];
    }
    
    /**
     * @param index
     *     The ASN.1 index of the bit to clear (bit 0 is the MSB of array 
     *     byte 0).
     * @param array
     *     The byte array that contains the value.
     */ 
    public static void clearBit(int index, byte[] array)
    {
        // Determine the byte number that contains the bit to clear, then
        // clear the bit by AND'ing the array element with a hex value that 
        // represents all bits EXCEPT the given bit.
        array[index < 8 ? 0 : index / 8] &= ~cBitValues[index % 8];
    }

    /**
     * Sets a range of bits to 0 in an array. Both the beginning and ending
     * offsets in the range are inclusive and are specified using the ASN.1
     * model (bit 0 is the MSB of byte 0).
     *
     * @param beginIndex
     *     The beginning index (inclusive) of the range of bits to clear.
     * @param endIndex
     *     The ending index (inclusive) of the range of bits to clear.
     * @param array
     *     The array in which bits will be cleared.
     */
    public static void clearRange(int beginIndex, int endIndex, byte[] array)
    {
        // For a non-negative index the ternary gives the same byte as index / 8; for example,
        // index 11 falls in byte 1.
        int firstByte = beginIndex < 8 ? 0 : beginIndex / 8;
        int lastByte = endIndex < 8 ? 0 : endIndex / 8;

        // Keep the bits after endIndex in its byte so they can be restored below.
        byte keepBits = (byte) (array[lastByte] & (0xFF >>> ((endIndex % 8) + 1)));

        // The mask keeps the bits before beginIndex in its byte and clears beginIndex through the
        // LSB. For example, beginIndex 11 uses mask 0xE0, which keeps bits 8 to 10.
        array[firstByte] &= BitTool.cBitZeroValues[beginIndex % 8];

        // Set all bytes between the first and last to 0
        for (int i = firstByte + 1; i <= lastByte; i++)
            array[i] = 0;

        // Restore the bits after endIndex in the last byte
        array[lastByte] |= keepBits;
    }

    /**
     * Counts the number of trailing zeroes (i.e. starting from the LSB) of the
     * given integer, up to a specified maximum number of bits.
     *
     * @param number
     *     The number whose trailing zeroes are counted.
     * @param maxBits
     *     The maximum number of bits in the given integer to be examined.
     * @return
     *     The number of trailing zeroes in the given number.
     */
    public static int countTrailingZeroes(int number, int maxBits)
    {
        // The count is capped at maxBits, so a zero number returns maxBits rather than looping
        // forever. For example, 0b1000 with maxBits 8 gives 3.
        int zeroCount = 0;

        while (zeroCount < maxBits)
        {
            // Bitwise AND the number with 1, which will evaluate to 1 if the
            // LSB is 1 and 0 otherwise. This effectively gives the LSB of the
            // number
            if ((number & 1) != 0)
                break;

            // A signed shift copies the sign bit into the high end, but only the low maxBits bits
            // are ever tested before the loop stops.
            number = number >> 1;
            zeroCount++;
        }

        return zeroCount;
    }

    /**
     * Computes the smallest number of bits needed to represent a bit array in
     * having no trailing zeroes. If the array is entirely zeros, then the
     * number of bits returned is zero.
     * 
     * @param byteArray
     *     The byte array to minimize
     * @param totalBits
     *     The number of bits in the byte array.
     * @return
     *     The minimum length in bits needed to represent the array.
     */
    public static int countSignificantBits(byte[] byteArray, int totalBits)
    {
        // For example, totalBits 13 gives one whole byte plus 5 bits used in byte 1. A partial
        // count needs byteArray to hold byte totalBits / 8.
        int wholeBytes = totalBits / 8;
        int minimalLength = totalBits % 8;

        if (minimalLength != 0)
        {
            // Shift out the unused bits of the partial last byte, then drop
            // its trailing zeroes
            int newValue = byteArray[wholeBytes] >> (8 - minimalLength);
            // The byte sign-extends when shifted, but the count is capped at minimalLength, so the
            // extra high bits are never reached. For example, 0xA0 with 5 bits used gives 10100,
            // which has 2 trailing zeroes and leaves 3 bits.
            minimalLength -=
                BitTool.countTrailingZeroes(newValue, minimalLength);
        }

        // Reached when there is no partial byte or the partial byte's used bits are all zero.
        // Whole bytes are then scanned backwards.
        if (minimalLength == 0)
        {
            // Skip all trailing zero bytes
            while (wholeBytes > 0 && byteArray[wholeBytes - 1] == 0)
                wholeBytes--;

            // wholeBytes 0 here means every byte was zero, so the result is 0.
            if (wholeBytes > 0)
            {
                // At least one byte has a non-zero element. Compute the
                // significant bits of the last non-zero byte
                wholeBytes -= 1;
                // The byte is non-zero, so fewer than 8 trailing zeroes are found. For example,
                // 0x40 has 6 trailing zeroes and keeps 2 bits.
                minimalLength =
                    8 - BitTool.countTrailingZeroes((int) byteArray[wholeBytes],
                    8);
            }
        }
        
        // For example, 16 bits of {0x00, 0x40} give 1 * 8 + 2 = 10.
        return (wholeBytes * 8) + minimalLength;
    }

    /**
     * Returns the number of bits of a bit string that remain once its
     * trailing zeroes are truncated. If the array is entirely zeros, then the
     * number of bits returned is zero.
     *
     * @param bitString
     *     The bit array to minimize.
     * @return
     *     The number of significant bits.
     */
    public static int truncateTrailingZeroes(BitString bitString)
    {
        return countSignificantBits(bitString.byteArrayValue(), 
                bitString.getSize());
    }
    
    /**
     * Truncates trailing zeroes from a bit string, pads with zeroes if needed,
     * and returns the new cardinality of the bit string. This method truncates
     * trailing zeroes and then applies the proper padding or truncation rules
     * as defined in the extension attributes (if any).
     *
     * @param bitString
     *     The entire bit string.
     * @param metaInfo
     *     X.680 information that applies to the bit string.
     * @return
     *     The new length of the bit string.
     */
    public static int padOrTruncate(BitString bitString, BitStringInfo metaInfo)
    {
        byte[] data = bitString.byteArrayValue();
        int bitCount = bitString.getSize();
        Bounds bounds = metaInfo.getBounds();
        
        // If the bit string is below the lowest bound, then just return
        // that lowest bound.
        
        if (bounds.hasLowerBound())
        {
            // The long bound is narrowed to int; bit string sizes are int throughout this class.
            int lowBound = (int) bounds.getLowerBound();
            
            // The test is strictly below the bound. A count equal to the lower bound still goes
            // through truncation, unlike the ByteStorage overload.
            if (bitCount < lowBound)
                return lowBound;
        }
        
        // Count the number of significant bits in the bit string, then apply
        // the bounds to that count.
        
        int minimalBits = countSignificantBits(data, bitCount);
        
        // Truncation can fall below a permitted size, so the count is raised back to a size the
        // bounds allow.
        minimalBits = computeMinimalLength(minimalBits, metaInfo);
        
        return minimalBits;
    }

    /**
     * Computes the minimum cardinality needed for a bit string in preparation  
     * for encoding. This applies the proper padding or truncation rules as 
     * defined in the extension attributes (if any).
     *
     * @param bitCount
     *     The number of significant bits in a bitString array.
     * @param metaInfo
     *     X.680 information that applies to the bit string.
     * @return
     *     The new length of the bit string.
     */
    public static int 
            computeMinimalLength(int bitCount, BitStringInfo metaInfo)
    {
        int minimalBits = bitCount;
        
        Bounds bounds = metaInfo.getBounds();
        
        // The closest number is taken from the bounds for the already minimized count.
        long bound = bounds.findClosestNumber(bitCount);
        
        // If the closest numeric value to the bit count is larger, then 
        // the bit count must be padded to this size; otherwise return 
        // the minimal bit count
        
        if ((int) bound > bitCount)
            minimalBits = (int) bound;
        
        // The result is never smaller than bitCount: it is either bitCount or a larger bound.
        return minimalBits;
    }
    
    /**
     * Truncates trailing zeroes in a bit string represented as a byte storage,
     * pads with zeroes if needed, and returns the new cardinality of the bit
     * array. This method truncates trailing zeroes and then applies the proper
     * padding or truncation rules as defined in the extension attributes (if
     * any). This is the same as the int padOrTruncate(BitString bitString,
     * BitStringInfo metaInfo) method except that the bit string is passed
     * in as a ByteStorage and a value at the lower bound also returns that bound.
     *
     * @param bitString
     *     The entire bit string.
     * @param bitCount
     *     The number of bits in the bit string.
     * @param metaInfo
     *     X.680 information that applies to the bit string.
     * @return
     *     The new length of the bit string.
     */
    public static int padOrTruncate(ByteStorage bitString, int bitCount, 
            BitStringInfo metaInfo)
        throws IOException
    {
        Bounds bounds = metaInfo.getBounds();
        
        // If the bit string is at or below the lowest bound, then just return
        // that lowest bound.
        
        if (bounds.hasLowerBound())
        {
            int lowBound = (int) bounds.getLowerBound();
            
            // An equal count also returns the bound here, so trailing zeroes are not counted for
            // such values.
            if (bitCount <= lowBound)
                return lowBound;
        }
        
        // This reads the storage through a stream rather than holding a byte array.
        int minimalBits = BitTool.countSignificantBits(bitString, bitCount);
        
        minimalBits = computeMinimalLength(minimalBits, metaInfo);
        
        return minimalBits;
    }
    
   /**
     * Counts the number of significant bits of this bit string array, that
     * is, its length once trailing zeroes are removed.
     * 
     * @param byteArray
     *     The storage holding the bit string.
     * @param totalBits
     *     The number of bits in the bit string.
     * @return
     *     The number of significant bits in this bit string array.
     */
    public static int countSignificantBits(ByteStorage byteArray, int totalBits)
        throws IOException
    {
        int numWholeBytes = totalBits / 8;
        // -1 marks "no non-zero whole byte seen yet"; otherwise nonZeroArray is the index of the
        // last one.
        int remainderBits = totalBits % 8, nonZeroArray = -1;
        
        // try-with-resources closes the reader on every return path, including the early returns
        // below.
        try (InputStream reader = byteArray.getReader())
        {
            int newValue=0, b;
            for (int i=0; i < numWholeBytes; i++)
            {
                b = reader.read();
                if(b != 0)
                {
                    // Only the last non-zero whole byte matters, since trailing zeroes are counted
                    // from the end.
                    nonZeroArray = i;
                    newValue = b;
                }
            }
            
            if(remainderBits > 0)
            {
                // The read value is masked to 8 bits so that the shift below is unsigned.
                int lastValue = (reader.read() & 0xFF);
                int temp = 8 - remainderBits;
                
                // This drops the unused low bits. For example, remainderBits 3 and byte 0xA0 give
                // 0b101.
                lastValue = lastValue >> temp;
                
                // if last byte is non zero then drop its trailing zeroes
                // else go to the last non-zero whole byte
                if(lastValue != 0)
                {
                    while(remainderBits > 0 &&
                            (lastValue & 1) == 0)
                    {
                        remainderBits--;
                        lastValue = lastValue >> 1;
                    }
                    // A non-zero partial byte ends the bit string, so earlier whole bytes need no
                    // inspection.
                    return (numWholeBytes * 8) + remainderBits;
                }
            }
            // return zero if this array is entirely zeros
            if (nonZeroArray == -1)
                return 0;

            // drop the trailing zeroes of the last non-zero whole byte
            int significantBits = 8;

            // newValue is non-zero here, so the loop stops before significantBits reaches 0.
            while(significantBits > 0 &&
                    (newValue & 1) == 0)
            {
                significantBits--;
                newValue = newValue >> 1;
            }
            // For example, nonZeroArray 2 with byte 0x40 gives 2 * 8 + 2 = 18.
            return (nonZeroArray * 8) + significantBits;
        }
    }
}
