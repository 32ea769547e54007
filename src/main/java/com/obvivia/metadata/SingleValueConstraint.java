/*
 * Holds the one value that a single value constraint permits and hands it to the validator through
 * getPredicate, which selects the checker's overload for this class to build the matching
 * predicate.
 */
package com.obvivia.metadata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Single value constraint: the value must equal the given one.
 */
public class SingleValueConstraint extends Constraints
{
    protected AbstractData mValue;

    public SingleValueConstraint(AbstractData value)
    {
        mValue = value;
    }

    public AbstractData getValue()
    {
        return mValue;
    }

    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
