package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Type constraint of an open type: the decoded value must be of the named type.
 */
public class TypeConstraint extends Constraints
{
    protected TypeInfoRef mTypeInfoRef;

    public TypeConstraint(TypeInfoRef typeInfoRef)
    {
        mTypeInfoRef = typeInfoRef;
    }

    public TypeInfo getTypeInfo() throws MetadataException
    {
        return mTypeInfoRef.getTypeInfo();
    }

    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
