package com.obvivia.asn1;

/**
 * Class that wraps an encoded ASN.1 abstract data into a ASN.1 abstract data
 * that can have positions information in order to be embedded in another
 * abstract data.
 */
public class AbstractDataWithPositions {

  /**
   * The constructor stores these references as given. Changes made later to the value or the
   * positions object show through this wrapper.
   */
  protected AbstractData   mDecodedValue;
  protected AbstractDataPositions mPositions;
  /**
   * The encoded size of the value, kept apart from the positions so callers need not work it out
   * from them.
   */
  protected int            mSize;

  /**
   * Constructs a new AbstractDataWithPositions object with the provided information.
   * Note that it doesn't make a deep copy of the decodedValue, positions(...).
   *
   * @param decodedValue  Abstract data
   * @param positions  Encoded start/end positions of the corresponding abstract data
   * @param size  Encoded size of the corresponding abstract data
   */
  public AbstractDataWithPositions(AbstractData decodedValue, AbstractDataPositions positions, int size) {
    mDecodedValue = decodedValue;
    mPositions    = positions;
    mSize         = size;
  }

  /**
   * Gets the abstract data.
   *
   * @return AbstractData
   */
  public AbstractData getDecodedValue() {
    return mDecodedValue;
  }

  /**
   * Gets the encoded start/end positions of the corresponding abstract data.
   *
   * @return AbstractDataPositions
   */
  public AbstractDataPositions getPositions() {
    return mPositions;
  }

  /**
   * Gets the encoded size of the corresponding abstract data.
   *
   * @return int
   */
  public int getSize() {
    return mSize;
  }

}
