/*
 * Checks a type constraint on an open type value. The check is met when the decoded value's
 * TypeInfo has the same runtime class as the TypeInfo named by the constraint. A value that has
 * not been decoded is accepted without a check. A mismatch throws ConstraintCheckerException and
 * names the ASN.1 type found.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

class TypeConstraintPredicate extends ConstraintPredicate
{
    static ConstraintPredicate c_predicate = new TypeConstraintPredicate();

    TypeConstraintPredicate()
    {}

    boolean checkPredicate(ConstraintChecker predicateChecker,
                           AbstractData      value,
                           TypeInfo          typeInfo,
                           Constraints       constraint)
        throws ConstraintCheckerException
    {
        try {
            TypeConstraint typeConstraint;

            Class c1;

            Class c2;

            typeConstraint = (TypeConstraint) constraint;
            // The match is between the classes of the TypeInfo objects, not between the objects
            // themselves.
            c1 = typeConstraint.getTypeInfo().getClass();

            OpenType anyValue = (OpenType) value;

            AbstractData decoded = anyValue.getDecodedValue();
            // An open type still held only in encoded form has no type to compare, so it passes.
            if (decoded == null) {
                return true;
            }
            c2 = decoded.getTypeInfo().getClass();

            if (c1 == c2) {
                return true;
            } else {

                throw new ConstraintCheckerException(
                    ExceptionDescriptor._typeConstraint,
                    null,
                    "Value has invalid type " +
                    decoded.getTypeInfo().getASN1TypeName());
            }
        } catch (Exception ex) {
            // Also catches the ClassCastException raised when the value is not an OpenType.
            throw ConstraintCheckerException.wrapException(ex);
        }
    }
}
