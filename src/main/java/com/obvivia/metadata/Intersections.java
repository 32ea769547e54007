/*
 * Holds an array of operand constraints combined as one intersection. The array is stored and
 * returned as given.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class Intersections extends Constraints
{
    protected Constraints [] mOperands;

    public Intersections(Constraints [] operands)
    {
        mOperands  = operands;
    }

    public Constraints [] getOperands()
    {
        return mOperands;
    }
    /**
     * Dispatched to the checker's Intersections overload.
     */
    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
