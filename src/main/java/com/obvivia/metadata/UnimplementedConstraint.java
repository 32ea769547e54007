package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Class describes a constraint which is not implemented in a generated class, 
 * see ASN.1 to Java Compiler ASN1C manual.
 * 
 *
 */
public class UnimplementedConstraint extends Constraints
{
  /**
   * The data argument is not stored, so the constraint carries no state.
   */
  public UnimplementedConstraint(AbstractData data)
  {
  }

  /**
   * Passing this lets the checker choose its overload for this constraint class.
   */
  public ConstraintPredicate getPredicate(ConstraintChecker constraintChecker)
    { return constraintChecker.getPredicate(this); }
}
