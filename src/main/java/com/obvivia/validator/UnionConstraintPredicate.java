/*
 * Checks a two-operand union of constraints: the value passes if it meets either one. The checker
 * supplies the predicate for each operand, and the left operand is tried first. The right one is
 * tried only when the left fails. When both fail, the right operand's exception is the one that
 * reaches the caller.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.Union;

public class UnionConstraintPredicate extends ConstraintPredicate
{
    static ConstraintPredicate c_predicate = new UnionConstraintPredicate();

    public UnionConstraintPredicate()
    {}

    public boolean checkPredicate(ConstraintChecker predicateChecker,
                                  AbstractData      value,
                                  TypeInfo          typeInfo,
                                  Constraints       constraint)
        throws ConstraintCheckerException
    {
        boolean result;

        Union union = (Union) constraint;
        Constraints leftConstraint = union.getOperand1();
        Constraints rightConstraint = union.getOperand2();
        // If either operand is missing, the union is treated as unconstrained and passes.
        if (leftConstraint == null || rightConstraint == null) {
            return true;
        }
        result = false;

        try {
            result = predicateChecker.predicate(leftConstraint)
                                     .checkPredicate(predicateChecker, value,
                                                     typeInfo, leftConstraint);
        } // try

        catch (ConstraintCheckerException ex) {
            // A failed left check is turned into false so that the right operand still gets a
            // chance. Any other exception stops the check at once.
            result = false;
        }

        catch (Exception ex) {
            throw ConstraintCheckerException.wrapException(ex);
        }

        // The first success decides the result, and the right predicate is not run.
        if (result) {
            return result;
        }

        try {
            result = predicateChecker.predicate(rightConstraint)
                                     .checkPredicate(predicateChecker, value,
                                                     typeInfo, rightConstraint);
        } // try

        catch (ConstraintCheckerException e) {
            // result is always false here, because a true left result has already returned, so the
            // right operand's failure is rethrown as the union's error.
            if (!result) {
                throw e;
            }
        }

        catch (Exception ex) {
            throw ConstraintCheckerException.wrapException(ex);
        }

        // This is the right operand's own result.
        return result;
    }
}
