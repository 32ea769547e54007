package com.obvivia.asn1;

import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidFormatException;
import com.obvivia.util.ByteTool;

import java.util.Arrays;

/**
 * Abstract class defining object identifier functionality.
 */
public abstract class AbstractObjectIdentifier extends AbstractData {

/** value - the byte array representation. */
  protected byte[] mValue;

/**
 * Constructs an instance of AbstractObjectIdentifier with an empty value.
 */
  public AbstractObjectIdentifier() {
    // An empty array rather than null, so byteArrayValue and hashCode work on a new instance.
    mValue = new byte[0];
  }

/**
 * Constructs an instance of AbstractObjectIdentifier with the value specified.
 * The object identifier value must be specified in OID dot form for construction to succeed.
 *
 * @param  value  String containing the value for object identifier.
 * @param  isRelative  boolean containing the type of object.
 * @throws BadObjectIdentifierException if the value cannot be converted.
 */
  public AbstractObjectIdentifier(String value, boolean isRelative) throws BadObjectIdentifierException {
    try {
      // The format exception is rewrapped as BadObjectIdentifierException, keeping only its
      // message.
      mValue = ASN1ObjidFormat.toByteArray(value, isRelative);
    }
    catch (BadOidFormatException e) {
      throw new BadObjectIdentifierException(e.getMessage());
    }
  }

/**
 * Constructs an instance of AbstractObjectIdentifier with the value specified.
 * No checks are made as a result of this method.
 *
 * @param  value  Value for object identifier.
 */
  public AbstractObjectIdentifier(byte[] value) {
    setValue(value);
  }

/**
 * This implementation sets the internal byte array value to the provided value.
 *
 * @param  value  The byte array to set.
 */
  public final void setValue(byte[] value) {
    // The array is stored by reference. Changes the caller makes to it later alter this
    // identifier.
    mValue = value;
  }

/**
 * This implementation returns the internal byte array value.
 *
 * @return byte[] The encoded object identifier byte array.
 */
  public final byte[] byteArrayValue() {
    // Returns the internal array, not a copy.
    return mValue;
  }

/**
 * Creates and returns a copy of this object identifier object.
 * @return Object The clone.
 */
  public Object clone() {
    AbstractObjectIdentifier value = (AbstractObjectIdentifier)super.clone();

    if (mValue != null) {
      // super.clone() shares the array, so it is copied here to keep the clone independent of the
      // original.
      value.mValue = ByteTool.copy(mValue);
    }
    return value;
  }

/**
 * Generates a hash code value for this object identifier object.
 * @return int
 */
  public int hashCode() {
    int hash = 7;
    // The hash depends on the array contents, so two identifiers with equal bytes hash alike.
    // After delete() the array is null and counts as 0.
    hash = 79 * hash + (mValue != null ? Arrays.hashCode(mValue) : 0);
    return hash;
  }

/**
 * This is the default implementation of delete, derived classes which have data
 * requiring manual deallocation must override this call.
 */
  public void delete() {
    mValue = null;
  }
}
