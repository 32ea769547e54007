package com.obvivia.metadata;

/**
 * Permitted alphabet whose characters are stored relative to a base code.
 */
public class WidePermittedAlphabet extends PermittedAlphabet
{
   /**
   * Class constructor. 
   * An "string" has a length which is equal to the length of canonically ordered list of characters 
   * of a permitted alphabet.
   * @param str - a string (array of 2-byte values) which represents an ordered list 
   * of characters of a permitted alphabet.
   * @param base - a code of first defined character from permitted alphabet of contiguous Unicode range of Basic Multilingual Plane.
   * Each of the array element is a difference between
   * a code of character which is in a corresponding position in a permitted alphabet and a base. 
   */
  public WidePermittedAlphabet(String str, int base)
 {
    // The string holds offsets from base, not the character codes themselves.
    super(str);
    mBase = base;
  }

  /**
  * Gets an index of a character in a permitted alphabet.
  *  @param ch - a code of character
  *  @return index of character or -1 if character is not found
  */
  int indexOf(int ch)
  { 
      // Only offsets from 0 to 0xFFFF fit a stored 2-byte value, so any other offset yields -1.
      // That includes codes below base. With base 0x4E00, code 0x4E05 gives offset 5.
      long diffVal = getRelativeValue(ch); 
      if (diffVal < 0 || diffVal > 0xFFFFL) 
        return -1; 
      return super.indexOf((int)diffVal); 
  }

  /**
  * Gets a character from permitted alphabet by index.
  *  @param index - an index of a character 
  *  @return a code of character with index value
  */
  int charAt(int index)
  { return (int)getAbsoluteValue(mAlphabet.charAt(index)); }

  /**
   * Both values are widened as unsigned, so a code below base gives a negative result instead of
   * wrapping.
   */
  long getRelativeValue(int absoluteValue)
  { return intToLong(absoluteValue) - intToLong(mBase); }
  
  /**
   * The sum may exceed 32 bits. charAt narrows it back to int.
   */
  long getAbsoluteValue(int relativeValue)
  { return intToLong(mBase) + intToLong(relativeValue); }
  
  // treats the int as unsigned 32-bit value
  private long intToLong(int value)
  {
      if (value < 0)
         return (value - Integer.MIN_VALUE) + (long)Integer.MAX_VALUE + 1;
      else 
          return value;
  }

  /**
   * This is the first code of the contiguous range that the stored offsets count from.
   */
  protected int mBase;

};
