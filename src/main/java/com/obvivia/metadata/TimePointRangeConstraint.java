/*
 * Constraint wrapping time point bounds; getPredicate hands this object to the checker so the
 * checker's overload for this type builds the predicate.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class TimePointRangeConstraint extends Constraints {
    protected AbstractBounds mBounds;
    
    public TimePointRangeConstraint(AbstractBounds bounds) {
        mBounds = bounds;
    }
    
    public AbstractBounds getBounds() {
        return mBounds;
    }
    
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }
}
