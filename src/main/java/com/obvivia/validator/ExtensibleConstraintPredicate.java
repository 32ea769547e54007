/*
 * Predicate for an extensible constraint marker; it accepts every value without inspecting the
 * value, its type or the constraint.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;

class ExtensibleConstraintPredicate extends ConstraintPredicate {
	
	static ConstraintPredicate c_predicate = new ExtensibleConstraintPredicate();
	
	boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints) 
	throws ConstraintCheckerException {
		return true;
	}

}
