package com.obvivia.asn1;

import java.io.InputStream;

/**
 * Abstract class defining open type functionality.
 */
public abstract class AbstractOpenType extends AbstractData
                                       implements PDUContainer {

/** mDecodedValue -- reference to the decoded data, if decoding occurred.
 */
  protected AbstractData mDecodedValue = null;

/**
 * Constructs an instance of AbstractOpenType
 * with no decoded value;
 * set the decoded value with setDecodedValue().
 */
  protected AbstractOpenType() {
  }

/**
 * Constructs an instance of AbstractOpenType with a decoded value specified.
 *
 * @param  value  the decoded value of the abstract data.
 */
  protected AbstractOpenType(AbstractData value) {
    // The value is held by reference. delete() will also delete it.
    mDecodedValue = value;
  }

/**
 * Gets the encoded Value from the open type as a stream.
 *
 * @return  a stream containing the encoded value.
 */
  public abstract InputStream getEncodedValueAsStream();

/**
 * Get the decoded value stored in this held open type field.
 * This may be a previously decoded or user-populated value.
 *
 * @return the decoded value
 */
  public final AbstractData getDecodedValue() {
    return mDecodedValue;
  }

/**
 * Set the decoded value.
 * To remove a value, set to null.
 *
 * @param value the data value
 */
  public void setDecodedValue(AbstractData value) {
    // The previous value is replaced without being deleted.
    mDecodedValue = value;
  }

/**
 * This is the default implementation of delete.
 * It deletes and releases the decoded value.
 */
  public void delete() {
    if (mDecodedValue != null) {
      // Deletes the decoded value along with this holder. Callers still holding that value must
      // not use it afterwards.
      mDecodedValue.delete();
      mDecodedValue = null;
    }
  }

/**
 * Get the blob holding the encoded value.
 *
 * @return  a reference to the blob.
 */
  public abstract Object getEncodedBLOB();
}
