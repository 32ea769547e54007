package com.obvivia.asn1;

import com.obvivia.util.ByteTool;

import java.util.Arrays;

/**
 * This is the base class for all ASN.1 types that are defined as a sequence of octets.
 * AbstractBinary is a wrapper for the byte[] type.
 *
 */
public abstract class AbstractBinary extends AbstractData
{
  protected byte[] mValue;

  protected AbstractBinary()
  {
    mValue = new byte[0];
  }

  protected AbstractBinary(byte[] value)
  {
    // The array is stored by reference, so later changes made by the caller show through in this
    // object.
    mValue = value;
  }

  /**
  * Sets the value of the byte[] object contained in this object.
  * @param value The byte[] to set.
  */
  public void setValue(byte[] value)
  {
    mValue = value;
  }

  /**
   * Returns the byte[] that is contained in this object.
   * @return The byte[].
   */
  public final byte[] byteArrayValue()
  {
    return mValue;
  }

  //--------------------------------------------------
  // Beginning of non-public interface
  //--------------------------------------------------

  protected final boolean doEqualTo(AbstractBinary that)
  {
    if (that==null)
    {
      return false;
    }
    return compareByteArrays(this, this.mValue, that, that.mValue);
  }

  /**
   * A null or identical obj2 is decided by identity. After that, the same array or two null arrays
   * are equal, and one null array is unequal. Only then are the contents compared.
   */
  protected static boolean compareByteArrays(AbstractData obj1, byte[] array1, Object obj2, byte[] array2)
  {
    if (obj2==null || obj1==obj2)
    {
      return obj1==obj2;
    }
    if (array1==array2)
    {
      return true;
    }
    if (array1==null || array2==null)
    {
      return array1==array2;
    }
    return ByteTool.compare(array1, array2);
  }

  public Object clone()
  {
    AbstractBinary obj = null;
    obj = (AbstractBinary) super.clone();
    if (this.mValue!=null)
    {
      // The clone gets its own byte array, so writes to one object never reach the other. A null
      // array stays null.
      obj.mValue = ByteTool.copy(this.mValue);
    }
    return obj;
  }

  /**
   * The hash comes from the array contents, which matches the content comparison used for
   * equality.
   */
  public int hashCode()
  {
    int hash = 5;
    hash = 67 * hash + (this.mValue != null? Arrays.hashCode(this.mValue) : 0);
    return hash;
  }

  public void delete()
  {
    mValue = null;
  }
}
