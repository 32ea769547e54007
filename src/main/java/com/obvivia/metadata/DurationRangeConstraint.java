/*
 * Constraint node holding an AbstractBounds interval whose ends are data values, so open, closed
 * and missing ends can all be expressed. The checker's overload for this class applies it.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class DurationRangeConstraint extends Constraints {

    public DurationRangeConstraint(AbstractBounds ab) {
        mBounds = ab;
    }

    public AbstractBounds getBounds() {
        return mBounds;
    }
    
    @Override
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }


    protected AbstractBounds mBounds;

}  // DurationRangeConstraint
