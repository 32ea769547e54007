package com.obvivia.validator;

import com.obvivia.asn1.ExternalChecker;
import com.obvivia.asn1.UserValidateFailedException;
import com.obvivia.metadata.Constraints;

/**
   Implementation of the "ContrainedBy" constraint check,
   done by the external checker of the constraint.
*/
class ConstrainedByConstraintPredicate extends ConstraintPredicate {
    
    static ConstraintPredicate c_predicate = new ConstrainedByConstraintPredicate();

     /** check the predicate constraint of the object (data)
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

	ExternalChecker extconstraint = ((com.obvivia.metadata.ConstrainedByConstraint)constraints).getExternalChecker();
	try {
	    // The external checker's boolean is returned as is. A false result is not turned into an
	    // exception here.
	    return extconstraint.isValid(data);
	} catch (UserValidateFailedException ex){
	    // A user validation failure becomes a _constrainedBy exception carrying the user's
	    // message, with the original exception passed alongside to wrapException.
	    throw com.obvivia.validator.ConstraintCheckerException.wrapException(new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._constrainedBy,
											    null,
											    ex.getMessage()),ex);
	}

    }

}
