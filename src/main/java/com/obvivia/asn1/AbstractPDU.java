package com.obvivia.asn1;

/**
 * This is the superclass for Protocol Data Unit (PDU) Wrapper classes.
 */
public class AbstractPDU< T extends Enum > {

  /**
   * The ASN.1 type identifier (index) of the PDU data stored in this object.
   */
  protected T mTypeID;
  /**
   * The ASN.1 PDU data stored in this object represented as an
   * instance of AbstractData.
   */
  protected AbstractData mDecodedValue;

  /**
   * Returns the ASN.1 type identifier (index) of the PDU data stored in this
   * object.
   *
   * @return The ASN.1 type identifier.
   */
  public T getTypeID() {
    // Neither field is set in this class, so both getters return null until a subclass assigns
    // them.
    return mTypeID;
  }

  /**
   * Returns the ASN.1 PDU data stored in this object.
   *
   * @return The ASN.1 PDU data stored in this object.
   */
  public AbstractData getDecodedValue() {
    return mDecodedValue;
  }
}
