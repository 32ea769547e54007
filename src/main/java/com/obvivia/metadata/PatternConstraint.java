package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * PATTERN constraint: the regular expression, compiled into the form the validator's REMatcher reads.
 */
public class PatternConstraint extends Constraints
{
    protected int[] mRegexpDump;

    public PatternConstraint(int[] regexpDump)
    {
        mRegexpDump = regexpDump;
    }

    public int[] getRegexpDump()
    {
        return mRegexpDump;
    }

    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
