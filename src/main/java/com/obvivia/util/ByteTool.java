package com.obvivia.util;

/**
 * This class provides static methods to assist in manipulating byte arrays.
 * It was designed with network and string processing in mind, as well as to
 * aid the basic encoding routines.
 */
public abstract class ByteTool
{
    private static String cSymbolString = "0123456789";
    /**
     * Indexed directly by a nibble value, so only 0 to 9 may be used.
     */
    private static char[] cSymbols = cSymbolString.toCharArray();
    
    /*********************************************************************/
    /*                       general utilities                           */
    /*********************************************************************/

    /**
     * Compares the elements of two byte arrays.
     *
     * @param array1
     *     The first array in the comparison.
     * @param array2
     *     The second array in the comparison.
     * @return
     *     The results of the comparison.
     */
    static public boolean compare(byte[] array1, byte[] array2)
    {
        // Two nulls compare equal. A null against a non-null, or arrays of different lengths,
        // compare unequal.
        if (array1 == array2 ||
            array1 == null || array2 == null ||
            (array1.length != array2.length))
        {
            // If the array references are equal, either is null or their
            // lengths differ, return true only if the references are equal
            return array1 == array2;
        }

        // Start at the beginning of the array and compare all elements
        boolean isEqual = true;

        for (int i = 0; i < array1.length; i++)
        {
            if (array1[i] != array2[i])
            {
                isEqual = false;
                break;
            }
        }

        return isEqual;
    }
    
    /**
     * Copies the elements of a byte array into a new array instance.
     *
     * @param source
     *     The source array.
     * @return
     *     The copied array.
     */
    static public byte[] copy(byte[] source)
    {
        // A null source throws NullPointerException.
        byte[] newArray = new byte[source.length];
        System.arraycopy(source, 0, newArray, 0, source.length);
        return newArray;
    }
    
    /*********************************************************************/
    /*                   BCD string manipulation routines.               */
    /*********************************************************************/

    /**
     * Converts the specified array to a BCD string.
     *
     * @param byteArray
     *     The byte array to display.
     * @return
     *     The BCD string for the specified byte array.
     * @throws NumberFormatException
     *     If the array contains a nibble that is not a decimal digit.
     */
    static public String toBCD(byte[] byteArray)
        throws NumberFormatException
    {
        // A null array is treated as empty and yields "".
        int arraySize = (byteArray == null) ? 0 : byteArray.length;

        int nibbleCount = 2 * arraySize;
        StringBuilder sb = new StringBuilder(nibbleCount);
        int nibble;
        int highNibble;
        int lowNibble;

        // Loop through all the elements of the array, transforming nibbles
        // into BCD characters.
        for (int i=0; i < arraySize; i++)
        {
            // Get the high and low nibbles (order encoded semantics) and
            // append the decimal representation to the string.
            nibble = byteArray[i];
            // A byte sign-extends when widened, so the mask is needed after the shift. For
            // example, 0x93 gives 9, not -7.
            nibble = (nibble >> 4) & 0x0F;
            highNibble = nibble;
            
            nibble = byteArray[i] & 0x0F;
            lowNibble = nibble;

            // A high nibble is never accepted as filler, even in the last octet.
            if (highNibble > 9)
                throw new NumberFormatException("Illegal nibble: " + highNibble);

            sb.append(cSymbols[highNibble]);
            
            // For example, {0x12, 0x3F} gives "123", while {0x1F, 0x23} throws.
            if (lowNibble > 9)
            {
                // A low nibble value not representing a digit is accepted as
                // a filler only in the last octet of the array. Otherwise,
                // throw the exception.
                
                if (i != arraySize - 1)
                    throw new NumberFormatException("Illegal nibble: " + lowNibble);
            }
            else
            {
                sb.append(cSymbols[lowNibble]);
            }
        }

        return sb.toString();
    }

    /**
     * Converts a string to a byte array.
     *
     * @param bcdString
     *     The BCD string to parse.
     * @return
     *     The new byte array.
     */
    static public byte[] parseBCD(String bcdString)
        throws NumberFormatException
    {
        // Allow for extra space
        int arraySize = bcdString == null ? 0 : bcdString.length();
        // Rounds up. An odd number of digits puts filler 0xF in the last low nibble, so "123"
        // gives {0x12, 0x3F}.
        arraySize = (arraySize + 1) / 2;
        byte[] byteArray = new byte[arraySize];

        //
        // Get the nibbles from digit pairs in the string.
        //
        int i = 0, curNibble, currentByte;
        // i indexes the digit for the high nibble and k the digit for the low nibble of the same
        // byte.
        for (int byteCount = 0, k = 1; byteCount < arraySize; byteCount++, i+=2, k+=2)
        {
            // get the next char from the string, converted to an integer
            int nibble = bcdString.charAt(i);
            // Character.digit returns -1 for non-digits and also accepts non-ASCII Unicode decimal
            // digits.
            curNibble = Character.digit(nibble, 10);

            // validate that the current value is a digit
            if (curNibble < 0 || curNibble > 10) {
                throw new NumberFormatException(
                    "Bad character '" + (char)nibble +
                    "' at position " + i);
            }
            currentByte = curNibble << 4;
            
            // if we are not at the end of the BCD string, we have another complete nibble
            // else, this byte is filled with spare digit 0xF in encoded format
            if(k < bcdString.length()){
                nibble = bcdString.charAt(k);
                curNibble = Character.digit(nibble, 10);
                
                // validate that the current value is a digit
                if (curNibble < 0 || curNibble > 10) {
                    throw new NumberFormatException(
                        "Bad character '" + (char)nibble +
                        "' at position " + k);
                }
                // The low nibble holds the second digit. For example, "45" gives 0x45.
                currentByte = currentByte + curNibble;
            }
            else
                currentByte = currentByte + 0xF;
            
            // A null or empty string never enters this loop and returns an empty array.
            byteArray[byteCount] = (byte)(currentByte & 0xFF);
        }

        return byteArray;
    }
    
    /*********************************************************************/
    /*                   IP address routines.                            */
    /*********************************************************************/
    
    /**
     * Converts the specified array to a IP address string, e.g.
     * "111.111.111.111".
     *
     * @param byteArray
     *     The byte array to display.
     * @return
     *     A string representing the first four octets of the array.
     */
    public static String toIPAddress(byte[] byteArray)
        throws NumberFormatException
    {
        int arraySize = byteArray == null ? 0 : byteArray.length;

        // A null array counts as length 0 and throws. Octets beyond the fourth are ignored.
        if (arraySize < 4)
        {
            throw new NumberFormatException("The array has less than 4 octets");
        }

        StringBuilder sb = new StringBuilder(15);

        // Loop through the first four elements of the array, transforming
        // them into a string of the octets, delimited by periods.
        for (int i=0; i < 4; i++)
        {
            int nibble = (int) byteArray[i];
            // Masking gives the unsigned value, so (byte) 0xC0 prints as 192, not -64.
            nibble &= 0xFF;
            if (i > 0) sb.append('.');
            sb.append(Integer.toString(nibble));
        }

        return sb.toString();
    }

    /**
     * Converts a string to a byte array.
     *
     * @param ipAddressString
     *     The text string to parse.
     * @return
     *     The new byte array.
     */
    public static byte[] parseIPAddress(String ipAddressString)
        throws NumberFormatException
    {
        // A null string returns an all-zero four-byte array without throwing.
        byte[] ipByteAddress = new byte[4];

        if (ipAddressString != null)
        {
            int lastPeriodPos = 0;
            String decimalString;

            for (int decimal = 0; decimal < 4; decimal++)
            {
                // The search starts just after the previous period, so each pass takes the next
                // field.
                int index = decimal > 2 ? ipAddressString.length()
                                        : ipAddressString.indexOf(".", lastPeriodPos);

                // A missing period is allowed only for the fourth field, which runs to the end of
                // the string.
                if (index == -1)
                {
                    // Only the last octet may end at the end of the string
        
                    if (decimal > 2)
                        index = ipAddressString.length();
                    else
                        throw new NumberFormatException("Bad IP address: " + ipAddressString);
                }
        
                try
                {
                    decimalString = ipAddressString.substring(lastPeriodPos, index);
                    // Integer.parseInt rejects an empty field, such as the one in "1..2.3", with
                    // NumberFormatException.
                    int decimalInt = Integer.parseInt(decimalString);
                    
                    // Make sure the number is a valid IP number
                    if (decimalInt < 0 || decimalInt > 255)
                        throw new NumberFormatException();
                    
                    // Values 128 to 255 are stored with the same bit pattern. For example, 200 is
                    // stored as byte -56 (0xC8).
                    byte decimalByte = (byte) decimalInt;
                    ipByteAddress[decimal] = decimalByte;
                    lastPeriodPos = index + 1;
                }
                catch (NumberFormatException exception)
                {
                    // Both parse and range failures are reported with the whole input string.
                    throw new NumberFormatException("Bad IP address: " + ipAddressString);
                }
            }
        }

        return ipByteAddress;
    }   
}
