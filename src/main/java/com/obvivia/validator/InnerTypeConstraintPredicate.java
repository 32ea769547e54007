/*
 * Applies one inner-type constraint to a component. A null component is judged by presence rules.
 * A present component goes to the primitive checker chosen for its runtime type.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.InnerTypeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

class InnerTypeConstraintPredicate extends ConstraintPredicate {
	
	static ConstraintPredicate c_predicate = new InnerTypeConstraintPredicate();
	boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints) 
	throws ConstraintCheckerException {
		InnerTypeConstraint itc = (InnerTypeConstraint) constraints;
		// Absence constraint or presence constraint
		if (value == null) {
			// Absence is tested before optionality, so an absent component satisfies both an
			// absence constraint and an optional one.
			if (itc.mustBeAbsent()) {
				// ABSENCE_CONSTRAINT
				return true;
			}
			if (itc.isOptional()) {
				// OPTIONAL (OPTIONALITY)
				return true;
			} else {
				// MANDATORY (PRESENCE_CONSTRAINT)
				throw new ConstraintCheckerException(ExceptionDescriptor._presence_constraint, null);
			}
		}

		// A present value under an absence constraint fails before any nested constraint is looked
		// at.
		if (itc.mustBeAbsent()) {
			throw new ConstraintCheckerException(ExceptionDescriptor._absence_constraint, null);
		}

		try {
			// The nested constraints of itc are checked, not itc itself. Every exception,
			// including one already of the checker's type, passes through wrapException.
			return checker.primitive(value).checkConstraints(checker, value, tinfo, itc.getConstraints());
		} catch (Exception e) {
			throw ConstraintCheckerException.wrapException(e);
		}
	}

}
