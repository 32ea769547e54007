package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;

/**
 * Checks a value against one kind of constraint. Each Constraints class gets its predicate from
 * ConstraintChecker.getPredicate; a predicate returns true when the value satisfies the
 * constraint and reports a violation by throwing ConstraintCheckerException (or returning false).
 */
public abstract class ConstraintPredicate {
	abstract boolean checkPredicate(ConstraintChecker checker, AbstractData data, TypeInfo typeInfo,
			Constraints constraints) throws ConstraintCheckerException;
}
