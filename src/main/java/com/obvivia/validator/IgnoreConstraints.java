/*
 * Primitive checker for values whose constraints are skipped: none of its arguments are examined,
 * and it raises no exception.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

public class IgnoreConstraints extends ConstraintCheckerPrimitive {

	static ConstraintCheckerPrimitive c_primitive = new IgnoreConstraints();
	
	public boolean checkConstraints(ConstraintChecker checker, AbstractData value, TypeInfo typeInfo, Constraints constraints) 
	throws ConstraintCheckerException ,MetadataException {

        // This method always returns true
		return true;
	}
}
