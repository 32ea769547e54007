package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Class describes Union constraint, see ASN.1 to Java Compiler ASN1C manual.
 * This class contains operands of UNION operation.
 * 
 *
 */

public class Union extends Constraints
{
  /**
   * Operands are stored as given. Either one may be any Constraints subclass, including another
   * Union.
   */
  protected Constraints mOperand1;
  protected Constraints mOperand2;

  /**
* @param operand1 first operand of UNION
* @param operand2 second operand of UNION
   */
  public Union(Constraints operand1, Constraints operand2)
  {
    mOperand1 = operand1;
    mOperand2 = operand2;
  }

  /**
   * Gets first Union operand.
   * @return Union operand of Constraints
   */
  public Constraints getOperand1()
  { return mOperand1; }

  /**
   * Gets second Union operand.
   * @return Union operand of Constraints
   */
  public Constraints getOperand2()
  { return mOperand2; }

  /**
   * The static type of this selects the checker overload for a two-operand Union.
   */
  public ConstraintPredicate getPredicate(ConstraintChecker constraintChecker)
  { return constraintChecker.getPredicate(this); }
}
