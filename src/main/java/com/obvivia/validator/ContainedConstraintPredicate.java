/*
 * Checks a value against a contained subtype by running the subtype's own constraints. Enumerated
 * values are first translated into an instance of the contained type, and a value with no match
 * there fails.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.ContainedConstraint;
import com.obvivia.metadata.TypeInfo;

class ContainedConstraintPredicate extends ConstraintPredicate {
    static ConstraintPredicate c_predicate = new ContainedConstraintPredicate();

    boolean checkPredicate(ConstraintChecker checker, AbstractData data, TypeInfo typeInfo, Constraints constraints) throws ConstraintCheckerException {
        try {
            TypeInfo constraintTypeInfo = ((ContainedConstraint)constraints).getTypeInfo();
            // An enumerated value is checked as an instance of the contained type, not of its own
            // type. A new instance of that type looks up data's numeric value; for example, value
            // 3 passes only if the contained enumeration defines 3.
            if (data instanceof Enumerated) {
                //It is necessary to differentiate case when enumeration is incorporated
                Enumerated enumContained = ((Enumerated)constraintTypeInfo.createInstance()).lookupValue(((Enumerated)data).longValue());
                // The number has no entry in the contained enumeration, so the value cannot belong
                // to it and the constraint fails without checking further.
                if (enumContained == null) {
                    return false;
                }
                return checker.primitive(enumContained).checkConstraints(
                                                                         checker, enumContained, constraintTypeInfo, constraintTypeInfo.getConstraints());
            }
            // Other kinds of value are checked as they are, but with the contained type's info and
            // constraints.
            return checker.primitive(data).checkConstraints(checker, data, constraintTypeInfo, constraintTypeInfo.getConstraints());
        } catch(Exception ex) {
            throw ConstraintCheckerException.wrapException(ex);
        }
    }
}
