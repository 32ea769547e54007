package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

/**
 * Checks a value that has no components to visit: only the constraints themselves apply.
 */
public class PrimitiveConstraints extends ConstraintCheckerPrimitive {

	static ConstraintCheckerPrimitive c_primitive = new PrimitiveConstraints();

	/**
	 * No constraints accept every value. Otherwise the predicate of the constraints decides: it
	 * throws on a violation or returns false.
	 */
	public boolean checkConstraints(ConstraintChecker checker, AbstractData value, TypeInfo typeInfo, Constraints constraints)
	throws ConstraintCheckerException, MetadataException {
		if (constraints == null)
			return true;
		return checker.predicate(constraints).checkPredicate(checker, value, typeInfo, constraints);
	}
}
