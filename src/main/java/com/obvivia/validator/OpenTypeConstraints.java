/*
 * Checks an open type value: inherited primitive constraints run first. If they pass and a decoded
 * value is attached, that value is fully validated against its own type, and both must hold for
 * true.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

public class OpenTypeConstraints extends PrimitiveConstraints {

	    static ConstraintCheckerPrimitive c_primitive = new OpenTypeConstraints();
	    
		public boolean checkConstraints(ConstraintChecker checker, AbstractData value, TypeInfo typeInfo, Constraints constraints) 
		throws ConstraintCheckerException ,MetadataException {

        boolean isSatisfied = super.checkConstraints(checker,value,typeInfo,constraints);
        if (isSatisfied){
			//perform also constraint check on internally encoded value, 
			//if those exist
			AbstractData decodedValue = ((OpenType)value).getDecodedValue();
			if(decodedValue != null){
				isSatisfied &= checker.isValid(decodedValue);
			}
		}

			return isSatisfied;
		}
	}
