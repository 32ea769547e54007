package com.obvivia.validator;

import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.Fields;

/**
   Constraint checker for CHOICE values. Checks the constraints of the
   CHOICE type and of the chosen alternative.
*/
public class ChoiceConstraints extends ConstraintCheckerPrimitive {

    static ConstraintCheckerPrimitive c_primitive = new ChoiceConstraints();

    /** validate the constraints of a CHOICE value and of its chosen alternative
    @param checker       - reference to the current Constraint Checker
    @param data          - reference to the data instance for this object
    @param typeInfo      - fully initialized metadata object for this object's type
    @param constraints       the constraints to be checked
    @return true if the constraint is valid
    */
    @Override
    public boolean
    checkConstraints(ConstraintChecker checker,
		     com.obvivia.asn1.AbstractData data,
		     com.obvivia.metadata.TypeInfo typeInfo,
		     Constraints constraints)
    throws ClassNotFoundException,
    com.obvivia.metadata.MetadataException,
    ConstraintCheckerException
    {

        boolean retVal;
        com.obvivia.metadata.ChoiceInfo chi = (com.obvivia.metadata.ChoiceInfo)typeInfo;
        com.obvivia.asn1.Choice ch = (com.obvivia.asn1.Choice)data;
	int choiceindex = 0;

        // check the constraints for the choice object
        retVal = PrimitiveConstraints.c_primitive.checkConstraints(checker, data, chi, constraints);

	// get the value of the component
	com.obvivia.asn1.AbstractData chvalue = ch.getTrueChosenValue();

	// get the field info for the choice field
        Fields meta = chi.getFields();
        // Without field metadata, only the CHOICE type's own constraints decide the result.
        if (meta == null)
            return retVal; // ignore

	// get the index to the field. If out of range, then its an error
        choiceindex = ch.getChosenFlag();

        // if not found and extensible, then ignore
        if ((choiceindex < 1) || (choiceindex > meta.count())) {
            // The chosen flag is 1-based, so with 3 fields the valid flags are 1 to 3. In an
            // extensible CHOICE, a flag outside that range is taken as an unknown alternative and
            // accepted.
            if (chi.isExtensible())
                return true;
            // For a non-extensible CHOICE, an out-of-range flag such as 0 or count+1 is an error.
            throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._bad_choice, null, choiceindex);
        }

        // get the field for the component
	com.obvivia.metadata.FieldInfo field = meta.getFieldInfo(choiceindex - 1);
        
        //-- Make sure chosen field is not null
        if (chvalue == null)
            throw new ConstraintCheckerException(com.obvivia.util.ExceptionDescriptor._null_component_element,
                    null, field.getFieldName());

	// get the type info and check it against the constraints on its type
	com.obvivia.metadata.TypeInfo typ = field.getTypeInfo();

	try {
	    // Short-circuit evaluation: if the CHOICE's own check returned false, the chosen
	    // alternative is not checked.
	    retVal = (retVal &&
		      checker.primitive(chvalue).
			      checkConstraints(checker,
					       chvalue,
					       typ,
					       typ.getConstraints()));
	}
	catch (ConstraintCheckerException ex) {
	    // The alternative's type, field and flag are added to the trace so the error names the
	    // failing alternative, then the exception is rethrown unchanged.
	    ex.appendToContextTrace(ConstraintCheckerException.
				    constructContext(typ, field, choiceindex));
	    throw ex;
	}

        return retVal;
    }
}
