package com.obvivia.asn1;

/**
 * AbstractString is the base class for all ASN.1 string abstractions.
 */
public abstract class AbstractString extends AbstractData implements Sizeable {

  /**
   * Constructs an instance of AbstractString.
   */
  protected AbstractString() {
  }

  /**
   * Gets the primitive char at {@code index}.
   *
   * @param  index  the position of the char.
   * @return  the char value at {@code index}.
   */
  public abstract int getChar(int index);

  /**
   * Gets this ASN.1 string as a Java String.
   *
   * @return  the primitive value of this string.
   */
  public abstract String stringValue();

  /**
   * Compares this AbstractString to {@code abstractString16}.
   * If {@code abstractString16} is equal to the value of this
   * AbstractString, this method returns true.
   *
   * @param  abstractString16  the AbstractString16 to compare.
   * @return  a boolean indicating whether the AbstractString16 contains the
   *  same value as this AbstractString.
   */
  public abstract boolean equalTo(AbstractString16 abstractString16);

  /**
   * Compares this AbstractString to {@code abstractString32}.
   * If {@code abstractString32} is equal to the value of this
   * AbstractString, this method returns true.
   *
   * @param abstractString32  the AbstractString32 to compare.
   * @return  a boolean indicating whether the AbstractString32 contains the
   * same value as this AbstractString.
   */
  public abstract boolean equalTo(AbstractString32 abstractString32);

  /**
   * Compares this AbstractString to {@code abstractString16}.
   * If {@code abstractString16} is greater than, less than, or equal to the
   * value of this AbstractString based on Unicode comparison rules this
   * method returns -1, 1, or 0 respectively.
   *
   * @param  abstractString16  the AbstractString16 to compare.
   * @return  an int -1 if the AbstractString is < {@code abstractString16};
   *  0 if the AbstractString = {@code abstractString16}; and +1 if the
   *  AbstractString is > {@code abstractString16}.
   */
  public abstract int compareTo(AbstractString16 abstractString16);

  /**
   * Compares this AbstractString to {@code abstractString32}.
   * If {@code abstractString32} is greater than, less than, or equal to the
   * value of this AbstractString based on Unicode comparison rules this
   * method returns -1, 1, or 0 respectively.
   *
   * @param   abstractString32  the AbstractString32 to compare.
   * @return  an int -1 if the AbstractString is < {@code abstractString32};
   *  0 if the AbstractString  = {@code abstractString32}; and +1 if the
   *  AbstractString is > {@code abstractString32}.
   */
  public abstract int compareTo(AbstractString32 abstractString32);

  /**
   * Gets the size of this AbstractString.
   *
   * @return  the size of this AbstractString.
   */
  public abstract int getSize();

  /**
   * Gets the size of this AbstractString.
   * @deprecated
   * @return  the size of this AbstractString.
   * @see #getSize()
   */
  @Deprecated
  public final int getLength() {
    return getSize();
  }

  /**
   * Compares this AbstractString to {@code abstractData}.
   * If {@code abstractData} is equal to the value of this
   * AbstractString, this method returns true.
   *
   * @param  abstractData  the AbstractString to compare.
   * @return  a boolean true if the AbstractData contains the same value as
   *  this AbstractString.
   */
  public final boolean abstractEqualTo(AbstractData abstractData) {
    // The argument is dispatched on its runtime type to the typed overload. Null or a non-string
    // type gives false.
    if (this == abstractData) {
      return true;
    }
    else if (abstractData instanceof AbstractString16) {
      return equalTo((AbstractString16) abstractData);
    }
    else if (abstractData instanceof AbstractString32) {
      return equalTo((AbstractString32) abstractData);
    }
    return false;
  }

  /**
   * Compares this AbstractString to {@code abstractString}.
   * If {@code abstractString} is equal to the value of this
   * AbstractString, this method returns true.
   *
   * @param abstractString  the abstractString to compare.
   * @return  a boolean true if the abstractString contains the same value as
   *  this string.
   */
  public final boolean equalTo(AbstractString abstractString) {
    if (this == abstractString) {
      return true;
    }
    else if (abstractString instanceof AbstractString16) {
      return equalTo((AbstractString16) abstractString);
    }
    else if (abstractString instanceof AbstractString32) {
      return equalTo((AbstractString32) abstractString);
    }
    return false;
  }

  /**
   * Compares this AbstractString16 to {@code abstractString32}.
   * If {@code abstractString32} is equal to the value of this
   * AbstractString16, this method returns true.
   *
   * @param abstractString16  the AbstractString16 to compare.
   * @param abstractString32  the AbstractString32 to compare.
   * @return  a boolean true if the AbstractString32 contains the same value
   * as the AbstractString16.
   */
  protected final boolean string16EqualToString32(
          AbstractString16 abstractString16, AbstractString32 abstractString32) {
    if ((abstractString16 == null) || (abstractString32 == null)) {
      // Both nulls are equal. The same rule applies to the held values in the next check.
      return (abstractString16 == null) && (abstractString32 == null);
    }
    else if ((abstractString16.mValue == null)
            || (abstractString32.mValue == null)) {
      return (abstractString16.mValue == null) && (abstractString32.mValue
              == null);
    }
    char[] u16 = abstractString16.charArrayValue();
    int u32[] = abstractString32.intArrayValue();
    // Elements are compared one by one as code values. Arrays of different lengths are never
    // equal.
    if (u16.length != u32.length) {
      return false;
    }
    for (int i = 0; i < u16.length; i++) {
      if (u32[i] != (int) u16[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Compares the value of this AbstractString to {@code abstractString} for
   * order.
   *
   * @param  abstractString  the AbstractString to be compared.
   * @return  a negative integer, zero, or a positive integer as this
   *  AbstractString is less than, equal to, or greater than the supplied
   *  AbstractString.
   * @throws java.lang.NullPointerException
   * If abstractString is null.
   */
  public final int compareTo(AbstractString abstractString) {
    if (this == abstractString) {
      return 0;
    }
    else if (abstractString == null) {
      // A null argument throws here. Any type other than AbstractString16 or AbstractString32
      // fails at the cast.
      throw new NullPointerException();
    }
    else if (abstractString instanceof AbstractString16) {
      return compareTo((AbstractString16) abstractString);
    }
    // The only other type is AbstractString32 so don't check
    return compareTo((AbstractString32) abstractString);
  }

  /**
   * Compares this AbstractString16 to {@code abstractString32} for order.
   *
   * @param abstractString16  the AbstractString16 to compare.
   * @param abstractString32  the AbstractString32 to compare.
   * @return  a negative integer, zero, or a positive integer as this
   *  AbstractString16 is less than, equal to, or greater than the supplied
   *  AbstractString32.
   * @throws java.lang.NullPointerException
   * If an argument is null.
   */
  protected final int string16CompareToString32(
          AbstractString16 abstractString16, AbstractString32 abstractString32) {
    if ((abstractString16 == null) || (abstractString32 == null)) {
      throw new NullPointerException();
    }
    else if (abstractString16.mValue == null) {
      // A missing value sorts before any present value, and two missing values are equal.
      return (abstractString32.mValue == null) ? 0 : -1;
    }
    else if (abstractString32.mValue == null) {
      return 1;
    }
    char[] u16 = abstractString16.charArrayValue();
    int u32[] = abstractString32.intArrayValue();
    int n = Math.min(u16.length, u32.length);
    for (int i = 0; i < n; i++) {
      if (u32[i] != (int) u16[i]) {
        return (u16[i] < u32[i]) ? -1 : 1;
      }
    }
    if (u16.length != u32.length) {
      // When one string is a prefix of the other, the shorter string sorts lower. For
      // example, "a" sorts before "ab".
      return (u16.length < u32.length) ? -1 : 1;
    }
    return 0;
  }

  /**
   * Generates a hash code value for this String object.
   *
   * @return  a hash code for this String object.
   */
  public int hashCode() {
    // The hash is based on the Java String form of the value.
    return stringValue().hashCode();
  }
}
