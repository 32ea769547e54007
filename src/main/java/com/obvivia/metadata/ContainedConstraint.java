package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Contained subtype constraint (INCLUDES): the value must satisfy the constraints of the named
 * type.
 */
public class ContainedConstraint extends Constraints
{
    protected TypeInfoRef mTypeInfoRef;

    public ContainedConstraint(TypeInfoRef typeInfoRef)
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
