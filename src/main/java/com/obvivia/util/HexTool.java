package com.obvivia.util;

/**
 * This class provides support for hexadecimal input/output with support
 * for byte arrays.
 */
public abstract class HexTool
{
    private static String cSymbolString = "0123456789ABCDEF";
    private static char[] cSymbols = cSymbolString.toCharArray();
    /**
     * Also the line width used by the one-argument overloads.
     */
    private static final int cDefaultBytesPerLine = 32;
    
    /*********************************************************************/
    /*                     Output formatting utilities                   */
    /*********************************************************************/

    /**
     * Prints the elements (in hex) of a byte array to STDOUT.
     *
     * @param byteArray
     *     The array to print.
     */
    static public void printHex(byte[] byteArray)
    {
        printHex(byteArray, cDefaultBytesPerLine);
    }
    
    /**
     * Prints the elements (in hex) of a byte array to STDOUT in an easy to
     * read format. The "printHex" method obtains the formatted string from 
     * getHex, so the format of the printed string should be expected to
     * conform to the description of the getHex method.
     *
     * @param byteArray
     *     The array to print.
     */
    static public void printHex(byte[] byteArray, int bytesPerLine)
    {
        System.out.println(getHex(byteArray, bytesPerLine));
    }
    
    /**
     * Returns the byte array as a String of hex characters delimited by the
     * default number of bytes (delimited by spaces).
     *
     * @param byteArray
     *     The array to print.
     */
    static public String getHex(byte[] byteArray)
    {
        return getHex(byteArray, cDefaultBytesPerLine);
    }

    /**
     * Returns the byte array as a String of hex characters delimited by
     * spaces. This function formats the hex rows to display at most 
     * the given number of bytes on a single line. Leading zeroes are 
     * also displayed.
     * Format of the row is such that the characters are separated by 
     * a space after every 4(four) bytes.
     * <p/>
     * For example: 0x0102030405060708 is displayed as "01020304 05060708"
     *
     * @param byteArray
     *     The array to print.
     */
    static public String getHex(byte[] byteArray, int bytesPerLine)
    {
        if (byteArray == null)
        {
            return "{null}";
        }
        
        // Zero or a negative width means all bytes go on a single line.
        int bytesPerLine0 = bytesPerLine > 0 ?
                bytesPerLine : Integer.MAX_VALUE;
        
        StringBuilder sb = new StringBuilder(byteArray.length * 2);
        int nibble;
        int lineSize = 0;
        
        for (int i = 0; i < byteArray.length; i++)
        {
            // Where a line ends, a newline takes the place of the group space. For example, width
            // 6 with 8 bytes gives "01020304 0506\n0708".
            if (lineSize == bytesPerLine0)
            {
                // Do not write a space at the end of a line
                sb.append('\n');
                lineSize = 0;
            }
            else if (lineSize > 0 && (lineSize & 0x03) == 0)
            {
                // Add a space after every 4 bytes on a line
                sb.append(' ');
            }
            
            nibble = byteArray[i];
            // Masking after the shift removes sign extension, so 0x93 gives digit 9.
            nibble = (nibble >> 4) & 0x0F;
            sb.append(cSymbols[nibble]);
            
            nibble = byteArray[i];
            nibble = nibble & 0x0F;
            sb.append(cSymbols[nibble]);
            lineSize++;
        }
        return sb.toString();
    }

    /**
     * Converts a string to a byte array. White space in the string is
     * ignored.
     *
     * @param hexString
     *     The hexadecimal string to parse.
     * @param hasSpaces
     *     If false, an odd number of hex digits is completed with a leading
     *     zero; otherwise the last nibble is left zero.
     * @return
     *     The new byte array.
     */
    static public byte[] parseHex(String hexString, boolean hasSpaces)
        throws NumberFormatException
    {
        // determine the array size minus any leading zero
        int length = hexString == null ? 0 : hexString.length();
        // The first pass validates every digit and counts them, ignoring white space, so the array
        // can be sized before filling.
        int count = 0;
        for (int i=0; i < length; i++)
        {
            char ch = hexString.charAt(i);
            
            if (!isWhitespace(ch))
            {
                int hexValue = Character.digit(ch, 16);
                if (hexValue == -1)
                    throw new NumberFormatException("Invalid hex digit '" + ch +
                    "' at position " + i);
                ++count;
            }
        }
        // Rounds up for an odd number of digits.
        int arraySize = (count + 1) / 2;
        byte[] byteArray = new byte[arraySize]; 
        
        // even parity if leading zero should not be added and odd if it should be added
        boolean oddParity = !hasSpaces && (count % 2) != 0;
        
        int arrayIndex = 0;
        for (int i = 0; i < length; ++i)
        {
            char ch = hexString.charAt(i);
            
            if (!isWhitespace(ch))
            {
                int nextNibble = Character.digit(ch, 16);
            
                if (nextNibble == -1)
                    throw new NumberFormatException("Invalid hex digit '" + ch +
                    "' at position " + i);
                
                // When oddParity is true, the digit goes into the low nibble and the byte is
                // complete. For example, "ABC" with hasSpaces false gives {0x0A, 0xBC}; with true
                // it gives {0xAB, 0xC0}.
                if (oddParity)
                {
                    // The high nibble was already stored, or is zero for a leading pad, so adding
                    // fills the low nibble.
                    byteArray[arrayIndex] += (byte) nextNibble;
                    ++arrayIndex;
                }
                else 
                    byteArray[arrayIndex] = (byte) (nextNibble << 4);              
                oddParity = !oddParity;
            }
        }
        return byteArray;
    }

    /**
     * Converts an 'hstring'H notation to a byte array. This
     * method finds the quoted hexadecimal string, delimited by single quotes
     * followed by a terminal 'H'. Embedded white space in the hex string is
     * allowed.
     *
     * @param hstring
     *     The string in 'xxxx'H format.
     * @return
     *     The new byte array.
     */
    static public byte[] parseHstring(String hstring)
        throws NumberFormatException
    {
        // A null hstring throws NullPointerException.
        int posFirstApos = hstring.indexOf('\'');

        if (posFirstApos != -1)
        {
            // The first "'H" anywhere must follow the first apostrophe. Text outside the quotes is
            // ignored.
            int posSecondApos = hstring.indexOf("'H");
            if (posSecondApos != -1 && posFirstApos < posSecondApos)
            {
                String hexString = hstring.substring(
                    posFirstApos + 1, posSecondApos);
                // Passing true leaves an odd final nibble zero. For example, "'ABC'H" gives {0xAB,
                // 0xC0}.
                return parseHex(hexString, true);
            }
        }

        throw new NumberFormatException(
            "Bad value notation: expected 'hex string'H, e.g. '01BC1E'H");
    }
    
    /**
     * Return the digit that can represent the given hex value
     *
     * @param value
     *     The hex value to be converted to a character.
     * @return value
     *     The character corresponding to the hex value, or 0 if the value is
     *     out of range.
     */
    static public char hexDigit(int value)
    {
        if (value >= 16 ||
            value < 0)
        {
            // Returns the NUL character, not a digit, for values outside 0 to 15.
            return (char) 0;
        }
        
        return cSymbols[value];
    }
    
    /**
     * Returns true if the character is white space. Include in return
     * any white space character as identified by java's Character class.
     * These might be newline characters, space characters, etc.
     *
     * @param ch
     *     The character to be checked.
     * @return value
     *     True if ch is a white space character.
     */
    static boolean isWhitespace(char ch)
    {
        // isSpaceChar covers no-break spaces that isWhitespace excludes. isWhitespace covers tabs
        // and line breaks that isSpaceChar excludes.
        return Character.isSpaceChar(ch) ||
        Character.isWhitespace(ch);
    }    
}
