package com.obvivia.validator;

import com.obvivia.metadata.CompoundConstraint;
import com.obvivia.metadata.Constraints;

/**
   Java Predicate Checker for the Compound Constraint. The value is checked
   against the constraints held by the compound constraint.
*/

class CompoundConstraintPredicate extends ConstraintPredicate {
    static ConstraintPredicate c_predicate = new CompoundConstraintPredicate();

    /** check the constraints held by the compound constraint
    @param checker       - reference to the current Constraint Checker
    @param data          - reference to the data instance for this object
    @param typeInfo      - fully initialized metadata object for this object's type
    @param constraints       the constraints to be checked
    @return true if the constraint is valid
    */
    @Override
    boolean
    checkPredicate(ConstraintChecker checker,
		     com.obvivia.asn1.AbstractData data,
		     com.obvivia.metadata.TypeInfo typeInfo,
		     Constraints constraints)
        throws ConstraintCheckerException {

	CompoundConstraint crconstraint = ((CompoundConstraint)constraints);
	
	try {	
		// The held constraints are checked by the data's own primitive checker against the same
		// typeInfo, instead of the type's constraints. Any exception is wrapped.
		return  (checker.primitive(data).checkConstraints(checker, data, typeInfo,
							crconstraint.getConstraints()));

	}
	catch (Exception ex) {
	    throw ConstraintCheckerException.wrapException(ex);
        }
    }
}
