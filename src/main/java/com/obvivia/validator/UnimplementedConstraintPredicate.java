/*
 * Accepts every value for any constraint it is used for. The method returns true without reading
 * the value, the type or the constraint, so such constraints are never enforced.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;

public class UnimplementedConstraintPredicate extends ConstraintPredicate
{
    static ConstraintPredicate c_predicate =
        new UnimplementedConstraintPredicate();

    public UnimplementedConstraintPredicate()
    {}


    public boolean checkPredicate(ConstraintChecker predicateChecker,
                                  AbstractData      value,
                                  TypeInfo          typeInfo,
                                  Constraints       constraint)
    throws ConstraintCheckerException
    {
        // No path throws, so this predicate can never fail a check.
        return true;
    }
}
