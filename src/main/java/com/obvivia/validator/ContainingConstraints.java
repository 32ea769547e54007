/*
 * Validates a BIT STRING or OCTET STRING value that may carry a contained type. It either applies
 * the inherited primitive checks to the raw bytes or validates the decoded value it holds. Which
 * path runs depends only on whether byte content is present.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractBinary;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.TypeInfo;

public class ContainingConstraints extends PrimitiveConstraints {

	static ConstraintCheckerPrimitive c_primitive = new ContainingConstraints();
	
	public boolean checkConstraints(ConstraintChecker checker, AbstractData value, TypeInfo typeInfo, Constraints constraints) 
	throws ConstraintCheckerException, MetadataException {
		boolean isContainingConstraintSatisfied = true;
		AbstractBinary abst = (AbstractBinary) value;
		// When raw bytes are present, only the ordinary primitive constraints apply, and the
		// decoded value is not examined on this path.
		if (abst.byteArrayValue() != null) {
			isContainingConstraintSatisfied = super.checkConstraints(checker, value, typeInfo, constraints);
		} else {
			AbstractData decodedValue = null;
			TypeInfo decodedValueTypeInfo = null;

			// Any value that is not a ContainingOctetString is treated as a ContainingBitString,
			// so typeInfo must be of the matching info class.
			if (abst instanceof ContainingOctetString) {
				decodedValue = ((ContainingOctetString) value).getDecodedValue();
				decodedValueTypeInfo = ((ContainingOctetStringInfo) typeInfo).getContainedType();
			} else {
				decodedValue = ((ContainingBitString) value).getDecodedValue();
				decodedValueTypeInfo = ((ContainingBitStringInfo) typeInfo).getContainedType();
			}

			// With neither bytes nor a decoded value, the result stays true. When contained type
			// info exists, the decoded value is checked against it; otherwise it is checked
			// against its own type.
			if (decodedValue != null) {

				isContainingConstraintSatisfied = (decodedValueTypeInfo != null) ? checker.isValid(decodedValue, decodedValueTypeInfo) : checker.isValid(decodedValue);
			}
		}

		return isContainingConstraintSatisfied;
	}

}
