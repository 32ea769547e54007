/*
 * Checks an n-operand intersection by running the predicate of each non-null operand in array
 * order. Null operands are skipped, and an empty array yields true.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.Intersections;
import com.obvivia.metadata.TypeInfo;

public class IntersectionsConstraintPredicate extends ConstraintPredicate {

	static ConstraintPredicate c_predicate = new IntersectionsConstraintPredicate();
	
	public boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints) 
	throws ConstraintCheckerException {

        // make sure the value is inside all the constraints in a ConstraintsArray
		boolean isInAllOperands = true;
		Intersections intersection = (Intersections)constraints;
		Constraints[] operands = intersection.getOperands();
		for(Constraints operand: operands){
			// Once one operand returns false, the later operands are not evaluated.
			if(operand != null && isInAllOperands){
				ConstraintPredicate operand_predicate = checker.predicate(operand);
				isInAllOperands = isInAllOperands && operand_predicate.checkPredicate(checker, value, tinfo, operand);
			}
		}
		return isInAllOperands;
	}

}
