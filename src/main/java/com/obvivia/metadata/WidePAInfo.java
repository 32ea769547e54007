package com.obvivia.metadata;

/**
 * 
 * The WidePAInfo object is used with 2-byte character strings.
 *
 */
public class WidePAInfo extends PAInfo
{ 
  /**
   * Class constructor.
   * 
   *@param type is a type of a metadata object which is inherited from PAInfo.
   *@param minChar is a code of first defined character from permitted alphabet
   *@param maxChar is a code of last defined character from permitted alphabet, maxChar > minChar.
   *@param base is a code of first character of contiguous Unicode range of Basic Multilingual Plane.
   *@param charSet is a char set, which defines a permitted alphabet ordered by increasing the canonical order.
   *               If all defined characters are included in a permitted alphabet
   *               and the role of a character is equal to its code,
   *               charSet is null.
   *@param effectivePAIndex is an index table such that, 
   *       if the sequence of defined characters of permitted alphanet
   *       is a sequence of all its defined characters ordered by increasing the canonical order of those characters,
   *       the n-th entry of this table gives the
   * PER-Visible position of that character within that sequence.
   *  Starting positions in the sequence are 0.
   */
  public WidePAInfo(short               type, 
               int minChar,  int      maxChar, 
               int        base, 
               String                 charSet, 
               byte[]            effectivePAIndex)
  {
    // The parent receives null for the alphabet and the index. The effective alphabet is built
    // below only when a character set remains.
    super(type, minChar, maxChar, null, null);
    // A character set that lists every code from minChar to maxChar adds nothing, so both it and
    // the index table are dropped. With minChar 0x20 and maxChar 0x7E, a 95-character set counts
    // as full.
    if (charSet != null && charSet.length() == intToLong(maxChar) - intToLong(minChar) + 1)
    {
        charSet = null;
        effectivePAIndex = null;
    }
    if (charSet != null)
        mEffectivePA = new WidePermittedAlphabet(charSet, base);
    // The index table is kept as given, or set to null when the full range was detected.
    mEffectivePAIndex = effectivePAIndex;
}

/**
 * Codes are compared as unsigned 32-bit values. With minChar 0x20, code 0x41 maps to index 0x21.
 * Codes outside minChar..maxChar throw IndexOutOfBoundsException.
 */
int linearCharToIndex(int ch)
{
    long posValue = intToLong(ch);
    if (posValue < intToLong(mMinChar) || posValue > intToLong(mMaxChar))
        throw(new IndexOutOfBoundsException());
    return (int)(posValue - intToLong(mMinChar));
}

/**
 * This is the inverse of linearCharToIndex. Valid indexes run from 0 to maxChar - minChar.
 */
int linearIndexToChar(int idx)
{
    long posValue = intToLong(idx);
    if (posValue < 0 || posValue > intToLong(mMaxChar) - intToLong(mMinChar))
        throw(new IndexOutOfBoundsException());
    return (int)(posValue + intToLong(mMinChar));
}

   // treats the int as unsigned 32-bit value
   private long intToLong(int value)
   {
       // A negative value gains 2^32, so -1 becomes 4294967295 and codes above 0x7FFFFFFF keep
       // their order.
       if (value < 0)
          return (value - Integer.MIN_VALUE) + (long)Integer.MAX_VALUE + 1;
       else 
        return value;
   }

};
