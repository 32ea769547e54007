package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Class describes simple constraint that define a range of values, 
 * see ASN.1 to Java Compiler ASN1C manual.
 * 
 *
 */
public class ValueRangeConstraint extends Constraints
{
  /**
   * The bounds are held as given, and their interpretation is left to the checker.
   */
  protected AbstractBounds mBounds;

  /**
   * @param bounds Bounds for constrained values
   */
  public ValueRangeConstraint(AbstractBounds bounds)
  { mBounds = bounds; }

  /**
   * Gets bounds of the constraint.
   * 
   * @return AbstractBounds bounds of value range.
   */
  public AbstractBounds getBounds()
  { return mBounds;}

  /**
   * The static type of this selects the checker overload for a value range.
   */
  public ConstraintPredicate getPredicate(ConstraintChecker constraintChecker)
  { return constraintChecker.getPredicate(this); }
}
