/*
 * Holds the two operands of a binary intersection of constraints, in order. It asks the
 * ConstraintChecker for the predicate through double dispatch.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class Intersection extends Constraints
{
    protected Constraints mOperand1;
    protected Constraints mOperand2;

    public Intersection(Constraints operand1, Constraints operand2)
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
     * The checker's Intersection overload decides how the operand predicates combine.
     */
    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
