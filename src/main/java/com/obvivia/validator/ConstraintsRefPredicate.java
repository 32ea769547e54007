/*
 * Evaluates a constraint-reference node by looking up the constraints it points to and checking
 * the same value against them with the predicate chosen for their class.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.ConstraintsRef;
import com.obvivia.metadata.TypeInfo;

class ConstraintsRefPredicate extends ConstraintPredicate {
    static ConstraintPredicate c_predicate = new ConstraintsRefPredicate();

    boolean checkPredicate(ConstraintChecker checker, AbstractData data, TypeInfo typeInfo, Constraints constraints) throws ConstraintCheckerException {
        try {
            Constraints constraintsRef = ((ConstraintsRef)constraints).getConstraints();
            // Dispatches again through predicate(), so a reference to another reference is
            // followed, one level per call.
            return checker.predicate(constraintsRef).checkPredicate(checker, data, typeInfo, constraintsRef);
        } catch (Exception ex) {
            throw ConstraintCheckerException.wrapException(ex);
        }
    }
}
