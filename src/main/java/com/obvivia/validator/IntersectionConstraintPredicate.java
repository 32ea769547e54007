/*
 * Checks a two-operand intersection: the value must satisfy both operands, and a null operand
 * counts as satisfied.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.Intersection;
import com.obvivia.metadata.TypeInfo;

public class IntersectionConstraintPredicate extends ConstraintPredicate {

	static ConstraintPredicate c_predicate = new IntersectionConstraintPredicate();
	
	public boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints) 
	throws ConstraintCheckerException {

        boolean inOperand1 = true;
		boolean inOperand2 = true;
		Intersection intersection = (Intersection)constraints;
		Constraints operand1 = intersection.getOperand1();
		Constraints operand2 =  intersection.getOperand2();
		if(operand1 != null){
			ConstraintPredicate operand1_predicate = checker.predicate(operand1);
			inOperand1 = operand1_predicate.checkPredicate(checker, value, tinfo, operand1);
		}
		// The second operand runs only if the first passed, so a false first result returns false
		// without evaluating the second. Exceptions from either predicate propagate.
		if(operand2 != null && inOperand1){
			ConstraintPredicate operand2_predicate = checker.predicate(operand2);
			inOperand2 = operand2_predicate.checkPredicate(checker, value, tinfo, operand2);
		}
		return inOperand1 && inOperand2;
	}

}
