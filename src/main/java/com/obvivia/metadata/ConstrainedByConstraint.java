/*
 * Constraint node backed by a caller-supplied ExternalChecker, which it only stores. The
 * ConstraintChecker overload for this class decides how the external checker is applied when
 * getPredicate passes this node to it.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.ExternalChecker;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class ConstrainedByConstraint extends Constraints {

    public ConstrainedByConstraint(ExternalChecker checker) {
        mChecker = checker;
    }

    public ExternalChecker getExternalChecker() {
        return mChecker;
    }
    
    @Override
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }


    protected ExternalChecker mChecker;

}  // ConstrainedByConstraint
