/*
 * Checks an EXCEPT constraint: the value must satisfy the first operand and must not satisfy the
 * second. Membership in the second operand is evaluated with the checker's except flag set. The
 * result is either true or a single-value exception.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.Except;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

public class ExceptConstraintPredicate extends ConstraintPredicate {
	
static ConstraintPredicate c_predicate = new ExceptConstraintPredicate(); 
	
	public boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo tinfo, Constraints constraints) 
	throws ConstraintCheckerException {
		Except exceptOp = (Except)constraints;
		Constraints smaller = exceptOp.getOperand1();
		Constraints larger = exceptOp.getOperand2();
		
		boolean inLarger = false;
		try{
			if (larger != null){
				Constraints larger_cs = larger;
				// The caller's flag is saved and restored in the finally block, so later checks
				// see the original setting even when the predicate throws.
				boolean isExceptFlag = checker.getIsExcept();
				checker.setIsExcept(true);
				try{
					ConstraintPredicate larger_predicate = checker.predicate(larger_cs);
					inLarger = larger_predicate.checkPredicate(checker, value, tinfo, larger_cs);
				}finally{
					checker.setIsExcept(isExceptFlag);
				}
			}
		}catch(ConstraintCheckerException e){
			inLarger = false;
		}
		boolean inSmaller = true;
		if(smaller != null){
			Constraints smaller_cs = smaller;
			ConstraintPredicate smaller_predicate = checker.predicate(smaller_cs);
			inSmaller = smaller_predicate.checkPredicate(checker, value, tinfo, smaller_cs);
		}
		// the excluded set is only considered when the first operand is present
		if((!inSmaller) || (smaller != null && inLarger))
			throw new ConstraintCheckerException(ExceptionDescriptor._singleValue, null, value.toString() );
		return true;
	}

}
