package com.obvivia.validator;

import com.obvivia.metadata.Constraints;

/**
   Java Predicate Checker for the constraint predicate on AllExcept objects.
   The value satisfies the constraint only if it violates the operand.
*/

public class AllExceptConstraintPredicate extends ConstraintPredicate {
    static ConstraintPredicate c_predicate = new AllExceptConstraintPredicate();

     /** check the predicate constraint of the object (data)
    @param checker       - reference to the current Constraint Checker
    @param data          - reference to the data instance for this object
    @param typeInfo      - fully initialized metadata object for this object's type
    @param constraints       the constraints to be checked
    @return true if the constraint is valid
    */
    @Override
    public boolean checkPredicate(ConstraintChecker checker,
                                  com.obvivia.asn1.AbstractData data,
                                  com.obvivia.metadata.TypeInfo typeInfo,
                                  Constraints constraints) throws ConstraintCheckerException {

        // check the operands -- and invert the result of the operands
        Constraints op = ((com.obvivia.metadata.AllExcept)constraints).getOperand();
        // With no operand there is nothing to exclude, so every value satisfies the constraint.
        if (op == null) return true;
        try {
            // Only an exception counts as violating the operand. A normal return, whether true or
            // false, falls through to the violation below.
            checker.predicate(op).checkPredicate(checker, data, typeInfo, op);
        }
        catch (ConstraintCheckerException ex) {
            // The value violates the operand, which is exactly what AllExcept requires.
            return true;
        }
        // Reached only when the operand check returned without throwing, meaning the value matched
        // the excluded set.
        throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._constraint_violated, null, data.toString());
    }
}
