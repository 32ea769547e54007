package com.obvivia.asn1;

import com.obvivia.metadata.QName;
import com.obvivia.metadata.RealInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Represents a type that can be used to perform REAL operations without prior knowledge of the value being stored or retrieved.
 * <code>MixedReal</code> implemented as a composite data type that wraps either Real or 
 * DecimalReal. A call to setValue will create the internal field for <code>MixedReal</code>
 * based on the data provided on all set operations. All semantics of a Real or DecimalReal are applied.
 * <P>
 * A call to delete will effect the REAL currently stored.
 * 
 */
public class MixedReal extends AbstractReal
{
  /**
   * Null until a value is set. Float and double setters wrap a Real, String setters wrap a
   * DecimalReal, and each set replaces the previous object.
   */
  protected AbstractReal mValue;

  private static final TypeInfo c_typeinfo = new RealInfo(
    new Tags(new short[] {9}),
    new QName("com.obvivia.asn1", "MixedReal"),
    new QName("builtin", "REAL"),
    0,  /* flags */
    null,  /* constraint */
    0); /* binary base */

  public MixedReal() {
  }

  public MixedReal(float value) {
    this.mValue = new Real(value);
  }

  public MixedReal(double value) {
    this.mValue = new Real(value);
  }

  public MixedReal(java.lang.String value) {
    this.mValue = new DecimalReal(value);
  }

  public final void setValue(float value) {
    this.mValue = new Real(value);
  }

  public final void setValue(double value) {
    this.mValue = new Real(value);
  }

  public final void setValue(java.lang.String value) {
    this.mValue = new DecimalReal(value);
  }

  /** 
   * Returns a float
   */
  public final float floatValue() {
    // floatValue, doubleValue, decimalValue and getBase dereference mValue directly and throw
    // NullPointerException when no value is set. The is* checks return false in that case instead.
    return this.mValue.floatValue();
  }

  /** 
   * Returns a double
   */

  public final double doubleValue() {
    return this.mValue.doubleValue();
  }

  /** 
   * Returns a string
   */

  public final java.lang.String decimalValue() {
    return this.mValue.decimalValue();
  }

  /**
  Returns true if value is zero.
  @return True if value is zero.
  **/
  public boolean isZero()
  {
    return mValue != null && this.mValue.isZero();
  }

  /**
  Returns true if value is negative zero.
  @return True if value is negative zero.
  **/
  public boolean isNegativeZero()
  {
    return mValue != null && this.mValue.isNegativeZero();
  }

  /**
  Returns true if value is positive infinity.
  @return True if value is positive infinity.
  **/
  public boolean isPositiveInfinity()
  {
    return mValue != null && this.mValue.isPositiveInfinity();
  }

  /**
  Returns true if value is negative infinity.
  @return True if value is negative infinity.
  **/
  public boolean isNegativeInfinity()
  {
    return mValue != null && this.mValue.isNegativeInfinity();
  }

  /**
  Returns true if the value is Not-A-Number (NaN).
  @return True if the value is Not-A-Number (NaN).
  **/
  public boolean isNaN()
  {
    return mValue != null && this.mValue.isNaN();
  }

  /**
  Compares this MixedReal with the specified Real for equality.
  @param obj The Real to compare to.
  @return True if the specified Real is equal to this MixedReal.
  **/
  public final boolean equalTo(Real obj)
  {
    return super.binaryEqualToMixed(obj, this);
  }

 /**
 * Compares this MixedReal with the specified DecimalReal for equality.
 * @param obj The DecimalReal to compare to.
 * @return True if the specified DecimalReal is equal to this MixedReal.
 */
  public final boolean equalTo(DecimalReal obj)
  {
    return super.decimalEqualToMixed(obj, this);
  }

 /**
 * Compares this MixedReal with the specified MixedReal for equality.
 * @param obj The MixedReal to compare to.
 * @return True if the specified MixedReal is equal to this MixedReal.
 */
  public final boolean equalTo(MixedReal obj)
  {
    // The kind wrapped by this object picks the helper, and the other MixedReal is passed in
    // whole.
    if (this.mValue instanceof Real)
      return super.binaryEqualToMixed((Real)this.mValue, obj);
    else
      return super.decimalEqualToMixed((DecimalReal)this.mValue, obj);
  }

  /** 
  * Compares this AbstractReal with the specified Real.
  * @param obj The Real to compare this to.
  * @return a negative integer, zero, or a positive integer as this object 
  * is less than, equal to, or greater than the specified object.
  * @see java.lang.Comparable
  */
  public final int compareTo(Real obj)
  {
    // The helper is called with obj first, so its sign is seen from obj's side. The sign is
    // flipped and reduced to -1, 0 or 1; for example, a helper result of 5 becomes -1.
    int rtn = this.binaryCompareToMixed(obj, this);
    if (rtn == 0)
      return 0;
    else if (rtn > 0)
      return -1;
    else
      return 1;
  }

 /**
 * Compares this AbstractReal with the specified AbstractReal.
 * @param obj The AbstractReal to compare this to.
 * @return a negative integer, zero, or a positive integer as this object 
 * is less than, equal to, or greater than the specified object.
 */
  public final int compareTo(DecimalReal obj)
  {
    int rtn = this.decimalCompareToMixed(obj, this);
    if (rtn == 0)
      return 0;
    else if (rtn > 0)
      return -1;
    else
      return 1;
  }

  /** 
   * Compares this MixedReal with the specified MixedReal.
   * @param obj The MixedReal for comparison.
   * @return A negative integer, zero, or a positive integer as this object 
   * is less than, equal to, or greater than the specified object.
   */

  public final int compareTo(MixedReal obj)
  {
    // A null argument throws. Two empty values compare equal, and an empty value orders before any
    // held value.
    if (obj == null)
      throw new NullPointerException();
    if (this == obj || (this.mValue == null && obj.mValue == null))
      return 0;
    if (this.mValue == null)
      return -1;
    if (obj.mValue == null)
      return 1;
    if (this.mValue instanceof Real)
      return super.binaryCompareToMixed((Real)this.mValue, obj);
    else
      return super.decimalCompareToMixed((DecimalReal)this.mValue, obj);

  }

  /**
   * {@inheritDoc}
   */
  public Object clone() {
      MixedReal result = (MixedReal) super.clone();
      if (mValue != null) {
          // The wrapped value is copied too, so later changes to the clone's value do not reach
          // the original.
          result.mValue = (AbstractReal) ((AbstractReal) mValue).clone();
      }
      return result;
  }
  

  public final Object selectPrimitive(AbstractDataVisitor visitor)
  {
    if (mValue != null) {
        // Once a value is set, visitors see the wrapped Real or DecimalReal. Only an empty
        // MixedReal is visited as itself.
        return mValue.selectPrimitive(visitor);
    }
    return visitor.getPrimitive(this);
  }

  // Method from AbstractData
  /**
  @return TypeInfo
  **/
  public TypeInfo getTypeInfo()
  {
    return c_typeinfo;
  }

  /**
  @return TypeInfo
  **/
  public static TypeInfo getStaticTypeInfo()
  {
    return c_typeinfo;
  }

  public final TypeInfo getBuiltinTypeInfo()
  {
    return c_typeinfo;
  }

  /**
  Performs delete operation on the Real or DecimalReal contained by 
  this MixedReal.
  **/
  public void delete()
  {
    if (mValue != null) {
        mValue.delete();
        // After delete the object is empty again, like a newly constructed one.
        mValue = null;
    }
  }

 /**
 * Returns the base used with the mant and exp components of this MixedReal.
 * @return The integer value for the base.
 */

  public int getBase()
  {
    return this.mValue.getBase();
  }

  public int hashCode()
  {
    // An empty value hashes to 77; otherwise the hash is that of the wrapped value.
    return mValue != null ? mValue.hashCode() : 7 * 11;
  }

}
