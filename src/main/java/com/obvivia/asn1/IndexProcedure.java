package com.obvivia.asn1;

/**
 * Signature to create an Index of an <code>IndexedInfoObjectSet</code>.
 */
public interface IndexProcedure
{
    /**
    * Creates an Index of an <code>IndexedInfoObjectSet</code>.
    * @param set The set to index the components of.
    * @return An <code>Index</code> or <code>null</code> if unable to complete operation.
    */
  public Index create(IndexedInfoObjectSet set);
}
