/*
 * Holds the two operand constraints of an except combination in their given order. getPredicate
 * passes this object back to the checker, which picks the overload written for Except.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class Except extends Constraints
{
    protected Constraints mOperand1;
    protected Constraints mOperand2;

    public Except(Constraints operand1, Constraints operand2)
    {
        mOperand1 = operand1;
        mOperand2 = operand2;
    }

    public Constraints getOperand1()
    {
        return mOperand1;
    }

    public Constraints getOperand2()
    {
        return mOperand2;
    }

    /**
     * Double dispatch: the checker, not this class, decides how the two operands combine into one
     * predicate.
     */
    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
