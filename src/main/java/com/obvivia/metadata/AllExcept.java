/*
 * Wraps one operand constraint as a node of the constraint tree. getPredicate hands this node back
 * to the checker, and Java overloading picks the checker method for AllExcept.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class AllExcept extends Constraints {

    public AllExcept(Constraints operand) {
        mOperand = operand;
    }

    public Constraints getOperand() {
        return mOperand;
    }
    
    @Override
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }


    protected Constraints mOperand;

}  // AllExcept
