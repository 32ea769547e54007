package com.obvivia.asn1;

/**
  * Defines an information object containing one or more fields.
  */
public abstract class InfoObject extends Sequence
{
  /**
   * -1 means no unique field is defined.
   */
  protected int mUniqueFieldIndex = -1;
  
  /**
  * If unique fields are defined, use this method to get the index of the unique field. 
  * @return The index of the unique field or -1 if no unique fields are defined. 
  */
  public int getUniqueFieldIndex()
  {
    return mUniqueFieldIndex;
  }
  
   /**
    * This base version creates nothing and returns null for every component.
    */
   public AbstractData createInstance(int component)
  {
    return null;
  }
}
