package com.obvivia.asn1;

/**
 * AbstractReal is the base class for all ASN.1 REAL abstractions (Real,
 * DecimalReal, and MixedReal).
 */
public abstract class AbstractReal extends AbstractData implements Comparable {

  /**
   * Constructs an instance of AbstractReal.
   */
  public AbstractReal() {
  }

  /**
   * Assigns the supplied value to this AbstractReal.
   *
   * @param  value  the float value to assign.
   */
  public abstract void setValue(float value);

  /**
   * Assigns the supplied value to this AbstractReal.
   *
   * @param  value  the double value to assign.
   */
  public abstract void setValue(double value);

  /**
   * Assigns the supplied value to this AbstractReal.
   *
   * @param  value  the string value to assign.
   */
  public abstract void setValue(String value);

  /**
   * Returns the floating point value of this AbstractReal.
   *
   * @return  a float of this AbstractReal.
   */
  public abstract float floatValue();

  /**
   * Returns the double value of this AbstractReal.
   *
   * @return  a double of this AbstractReal.
   */
  public abstract double doubleValue();

  /**
   * Returns the decimal string value of this AbstractReal.
   *
   * @return String of the decimal value.
   */
  public abstract String decimalValue();

  /**
   * Determines whether the value of this AbstractReal is 0.
   *
   * @return  a boolean indicating whether this AbstractReal is a 0.
   */
  public abstract boolean isZero();

  /**
   * Determines whether the value of this AbstractReal is negative 0.
   *
   * @return  a boolean indicating whether this AbstractReal is a negative 0.
   */
  public abstract boolean isNegativeZero();

  /**
   * Determines whether the value of this AbstractReal is positive infinity.
   *
   * @return  a boolean indicating whether this AbstractReal is positive
   * infinity.
   */
  public abstract boolean isPositiveInfinity();

  /**
   * Determines whether the value of this AbstractReal is negative infinity.
   *
   * @return  a boolean indicating whether this AbstractReal is negative
   * infinity.
   */
  public abstract boolean isNegativeInfinity();

  /**
   * Determines whether the value of this AbstractReal is Not-a-Number.
   *
   * @return  a boolean indicating whether this AbstractReal is Not-a-Number.
   */
  public abstract boolean isNaN();

  /**
   * Compares this AbstractReal to {@code real}.
   * If {@code real} is equal to the value of this AbstractReal based on NaN,
   * plus/minus infinity, and double value equivalence rules, this method
   * returns true.
   *
   * @param  real  the Real to compare.
   * @return  boolean true if the Real contains the same value as this
   * AbstractReal; otherwise false.
   */
  public abstract boolean equalTo(Real real);

  /**
   * Compares this AbstractReal to {@code real}.
   * If {@code real} is equal to the value of this AbstractReal based on NaN,
   * plus/minus infinity, and double value equivalence rules, this method
   * returns true.
   *
   * @param  real  the DecimalReal to compare.
   * @return  boolean true if the DecimalReal contains the same value as this
   * AbstractReal; otherwise false.
   */
  public abstract boolean equalTo(DecimalReal real);

  /**
   * Compares this AbstractReal to {@code real}.
   * If {@code real} is equal to the value of this AbstractReal based on NaN,
   * plus/minus infinity, and double value equivalence rules, this method
   * returns true.
   *
   * @param  real  the MixedReal to compare.
   * @return  boolean true if the MixedReal contains the same value as this
   * AbstractReal; otherwise false.
   */
  public abstract boolean equalTo(MixedReal real);

  /**
   * Compares this AbstractReal to {@code real}.
   * If {@code real} is greater than, less than, or equal to the value of this
   * AbstractReal based on NaN, plus/minus infinity, and double value
   * comparison rules, this method returns -1, 1, or 0 respectively.
   *
   * @param  real  the Real to compare.
   * @return  an int -1 if the AbstractReal is < {@code real}; 0 if the
   * AbstractReal is = {@code real}; and +1 if the AbstractReal is >
   * {@code real}.
   */
  public abstract int compareTo(Real real);

  /**
   * Compares this AbstractReal to {@code real}.
   * If {@code real} is greater than, less than, or equal to the value of this
   * AbstractReal based on NaN, plus/minus infinity, and double value
   * comparison rules, this method returns -1, 1, or 0 respectively.
   *
   * @param  real  the DecimalReal to compare.
   * @return  an int -1 if the AbstractReal is < {@code real}; 0 if the
   * AbstractReal is = {@code real}; and +1 if the AbstractReal is >
   * {@code real}.
   */
  public abstract int compareTo(DecimalReal real);

  /**
   * Compares this AbstractReal to {@code real}.
   * If {@code real} is greater than, less than, or equal to the value of this
   * AbstractReal based on NaN, plus/minus infinity, and double value
   * comparison rules, this method returns -1, 1, or 0 respectively.
   *
   * @param  real  the MixedReal to compare.
   * @return  an int -1 if the AbstractReal is < {@code real}; 0 if the
   * AbstractReal is = {@code real}; and +1 if the AbstractReal is >
   * {@code real}.
   */
  public abstract int compareTo(MixedReal real);

  /**
   * Compares this AbstractReal to {@code abstractData}.
   * If {@code abstractData} is equal to the value of this AbstractReal
   * based on NaN, plus/minus infinity, and double value equivalence rules,
   * this method returns true.
   *
   * @param  abstractData  the AbstractReal to compare.
   * @return  a boolean true if the AbstractReal contains the same value as
   * this AbstractReal;  otherwise false.
   */
  public final boolean abstractEqualTo(AbstractData abstractData) {
    // The argument is dispatched on its runtime type to the typed equalTo overload. Null or any
    // type that is not a real gives false.
    if (this == abstractData) {
      return true;
    }
    else if (abstractData instanceof Real) {
      return equalTo((Real) abstractData);
    }
    else if (abstractData instanceof DecimalReal) {
      return equalTo((DecimalReal) abstractData);
    }
    else if (abstractData instanceof MixedReal) {
      return equalTo((MixedReal) abstractData);
    }
    return false;
  }

  /**
   * Compares this AbstractReal Real to {@code decimalReal} DecimalReal.
   * If {@code decimalReal} DecimalReal is equal to the value of this Real
   * based on NaN, plus/minus infinity, and double value equivalence rules,
   * this method returns true.
   *
   * @param  real  the Real to compare.
   * @param  decimalReal  the DecimalReal to compare.
   * @return  a boolean true if the Real contains the same value as
   * the DecimalReal; otherwise false.
   */
  protected final boolean binaryEqualToDecimal(Real real,
          DecimalReal decimalReal) {
    if ((real == null) || (decimalReal == null)) {
      // Two nulls are equal, and one null alone is not.
      return (real == null) && (decimalReal == null);
    }
    else if (decimalReal.mValue == null) {
      // A DecimalReal with no value never equals a Real.
      return false;
    }
    // Bit comparison makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, unlike ==.
    return Double.doubleToLongBits(real.mValue) == Double.doubleToLongBits(
            decimalReal.doubleValue());
  }

  /**
   * Compares this AbstractReal Real to {@code real} MixedReal.
   * If {@code real} MixedReal is equal to the value of this Real
   * based on NaN, plus/minus infinity, and double value equivalence rules,
   * this method returns true.
   *
   * @param  real  the Real to compare.
   * @param  mixedReal  the MixedReal to compare.
   * @return  a boolean true if the Real contains the same value as
   * the MixedReal; otherwise false.
   */
  protected final boolean binaryEqualToMixed(Real real, MixedReal mixedReal) {
    if ((real == null) || (mixedReal == null)) {
      return (real == null) && (mixedReal == null);
    }
    else if (mixedReal.mValue == null) {
      return false;
    }
    else if (mixedReal.mValue instanceof Real) {
      return real.equalTo((Real) mixedReal.mValue);
    }
    return binaryEqualToDecimal(real, (DecimalReal) mixedReal.mValue);
  }

  /**
   * Compares this AbstractReal DecimalReal to {@code mixedReal} MixedReal.
   * If {@code mixedReal} MixedReal is equal to the value of this DecimalReal
   * based on NaN, plus/minus infinity, and double value equivalence rules,
   * this method returns true.
   *
   * @param  decimalReal  the DecimalReal to compare.
   * @param mixedReal  the MixedReal to compare.
   * @return  a boolean true if the DecimalReal contains the same value as
   * the MixedReal; otherwise false.
   */
  protected final boolean decimalEqualToMixed(DecimalReal decimalReal,
          MixedReal mixedReal) {
    if ((decimalReal == null) || (mixedReal == null)) {
      return (decimalReal == null) && (mixedReal == null);
    }
    else if (mixedReal.mValue == null) {
      return false;
    }
    else if (mixedReal.mValue instanceof Real) {
      // The arguments are swapped into the order binaryEqualToDecimal expects. Equality is
      // symmetric, so the result is the same.
      return binaryEqualToDecimal((Real) mixedReal.mValue, decimalReal);
    }
    return decimalReal.equalTo((DecimalReal) mixedReal.mValue);
  }

  /**
   * Compares the value of this AbstractReal to {@code abstractData} for
   * order.
   *
   * @param   abstractData  the abstractData to be compared.
   * @return  a negative integer, zero, or a positive integer as this
   * abstractData is less than, equal to, or greater than the supplied
   * abstractData.
   * @throws java.lang.NullPointerException
   * If abstractData is null.
   */
  public final int abstractCompareTo(AbstractData abstractData) {
    // A null argument throws. A non-AbstractReal argument fails at the cast with
    // ClassCastException.
    if (this == abstractData) {
      return 0;
    }
    else if (abstractData == null) {
      throw new NullPointerException();
    }
    return compareToAbstractReal((AbstractReal) abstractData);
  }

  /**
   * Compares the value of this AbstractReal to {@code abstractReal} for
   * order.
   *
   * @param   abstractReal  the abstractReal to be compared.
   * @return  a negative integer, zero, or a positive integer as this
   * abstractReal is less than, equal to, or greater than the supplied
   * abstractReal.
   */
  private int compareToAbstractReal(AbstractReal abstractReal) {
    if (abstractReal instanceof Real) {
      return compareTo((Real) abstractReal);
    }
    else if (abstractReal instanceof DecimalReal) {
      return compareTo((DecimalReal) abstractReal);
    }
    // Any subtype other than Real or DecimalReal is cast to MixedReal.
    return compareTo((MixedReal) abstractReal);
  }

  /**
   * Compares this AbstractReal Real to {@code decimalReal} DecimalReal
   * for order.
   *
   * @param  real  the Real to compare.
   * @param  decimalReal  the DecimalReal to compare.
   * @return  a negative integer, zero, or a positive integer as this Real
   * is less than, equal to, or greater than the supplied decimalReal
   * DecimalReal.
   * @throws java.lang.NullPointerException
   * If an argument or the DecimalReal value is null.
   */
  protected final int binaryCompareToDecimal(Real real,
          DecimalReal decimalReal) {
    // Unlike the equality check, a DecimalReal without a value cannot be ordered, so it throws
    // instead of returning a result.
    if ((real == null) || (decimalReal == null) || (decimalReal.mValue
            == null)) {
      throw new NullPointerException();
    }
    return compareDoubles(real.mValue, decimalReal.doubleValue());
  }

  /**
   * Compares this AbstractReal Real to {@code mixedReal} MixedReal
   * for order.
   *
   * @param  real  the Real to compare.
   * @param  mixedReal  the MixedReal to compare.
   * @return  a negative integer, zero, or a positive integer as this Real
   * is less than, equal to, or greater than the supplied mixedReal
   * MixedReal.
   * @throws java.lang.NullPointerException
   * If an argument is null.
   */
  protected final int binaryCompareToMixed(Real real, MixedReal mixedReal) {
    if ((real == null) || (mixedReal == null)) {
      throw new NullPointerException();
    }
    else if (mixedReal.mValue instanceof Real) {
      return real.compareTo((Real) mixedReal.mValue);
    }
    // A MixedReal with a null value reaches here as a null DecimalReal value and so throws
    // NullPointerException.
    return binaryCompareToDecimal(real, (DecimalReal) mixedReal.mValue);
  }

  /**
   * Compares this AbstractReal DecimalReal to {@code mixedReal} MixedReal
   * for order.
   *
   * @param  decimalReal  the DecimalReal to compare.
   * @param  mixedReal  the MixedReal to compare.
   * @return  a negative integer, zero, or a positive integer as this
   * DecimalReal is less than, equal to, or greater than the supplied
   * mixedReal MixedReal.
   * @throws java.lang.NullPointerException
   * If an argument is null.
   */
  protected final int decimalCompareToMixed(DecimalReal decimalReal,
          MixedReal mixedReal) {
    if ((decimalReal == null) || (mixedReal == null)) {
      throw new NullPointerException();
    }
    else if (mixedReal.mValue instanceof Real) {
      return decimalReal.compareTo((Real) mixedReal.mValue);
    }
    return decimalReal.compareTo((DecimalReal) mixedReal.mValue);
  }

  /**
   * Compares {@code d1} to {@code d2} double value for order.
   *
   * @param  d1  the double value to be compared.
   * @param  d2  the double value to be compare against.
   * @return  a negative integer, zero, or a positive integer as this
   * double value is less than, equal to, or greater than the supplied double
   * value.
   */
  protected final int compareDoubles(double d1, double d2) {
    // These checks settle all ordinary values. The bit test below handles only equal values, NaN,
    // and the two zeros.
    if (d1 < d2) {
      return -1;
    }
    else if (d1 > d2) {
      return 1;
    }
    // Ordering by long bits makes NaN equal to itself and greater than everything else, including
    // positive infinity. It also makes -0.0 less than 0.0, because the sign bit makes -0.0's bits
    // negative. For example, compareDoubles(-0.0, 0.0) returns -1.
    long bits1 = Double.doubleToLongBits(d1);
    long bits2 = Double.doubleToLongBits(d2);
    if (bits1 == bits2) {
      return 0;
    }
    return (bits1 < bits2) ? -1 : 1;
  }

  /**
   * Gets the base use in the internal representation of this Real.
   *
   * @return  the base.
   */
  public abstract int getBase();

}
