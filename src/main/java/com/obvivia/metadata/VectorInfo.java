package com.obvivia.metadata;

/**
 *
 * VectorInfo object encapsulates a metadata description of an ASN.1
 * vector type. VectorInfo contains a bounds parameter which describes
 * a lower and upper bounds of a vector if any, or a value containing
 * the length of the vector is null if no upper or lower bounds are defined.
 */
public class VectorInfo extends TypeInfo
{

  /**
   * Class constructor.
   * 
   * @param tags values that describes a type such as tag class, tag number, tag physical representation
   *              of the vector
   * @param className of the class
   * @param asn1Name module name and type name in ASN.1 definition
   * @param flag used basic flags. See TypeInfo class.
   * @param constraints defined constraints set. See TypeInfo class.
   * @param bounds bounds of the vector if any.
   */
  public VectorInfo(Tags tags, QName className, QName asn1Name, int flag, Constraints constraints, Bounds bounds)
  {
    super(tags, className, asn1Name, flag, constraints);
    // A null bounds means no lower or upper limit is defined, and isBounded reports exactly that
    // case.
    mBounds = bounds;
  }
 
  /**
   * Checks if vector is bounded.
   * 
   * @return true if vector is bounded.
   */
  public boolean isBounded() 
  { return null != mBounds; }

  /**
   * Gets a bounds of vector.
   * 
   * @return the bounds of vector or null. See Bounds object.
   */
  public Bounds getBounds() 
  { return mBounds; }

  /**
   * Set only by the constructor. Null marks an unbounded vector.
   */
  protected Bounds mBounds;
};
