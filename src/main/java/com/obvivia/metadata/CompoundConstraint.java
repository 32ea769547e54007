/*
 * Wraps another Constraints object as a single node and stores nothing else. getPredicate sends
 * this node to the checker's overload for CompoundConstraint, which decides how the inner
 * constraints are evaluated.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class CompoundConstraint extends Constraints {
    public CompoundConstraint(Constraints cs) {
        mConstraints = cs;
    }

    public Constraints getConstraints() {
        return mConstraints;
    }
    
    @Override
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }


    protected Constraints mConstraints;
}
