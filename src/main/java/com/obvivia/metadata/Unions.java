package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Class describes Unions constraint, see ASN.1 to Java Compiler ASN1C manual.
 * It used if there are more than two operands of UNION operation
 * or a second operand of UNION is implemented as SetOf constraint.
 * 
 *
 */
public class Unions extends Constraints
{
  /**
   * The array is kept by reference, so later changes made by the caller are visible through
   * getOperands.
   */
  protected Constraints[] mOperands;

   /**
   * @param operands operands of UNION
   */
  public Unions(Constraints[] operands)
  {
    mOperands = operands;
  }

  /**
   * @return operands of Unions
   */
  public Constraints[] getOperands()
  { return mOperands; }

  /**
   * This routes to the checker overload for Unions, which reads the whole operand array.
   */
  public ConstraintPredicate getPredicate(ConstraintChecker constraintChecker)
  { return constraintChecker.getPredicate(this); }
}
