/*
 * Refers to another type's constraints by type name and resolves them on first use rather than at
 * construction.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class ConstraintsRef extends Constraints {
    public ConstraintsRef(QName name) {
        mTypeInfoRef = new TypeInfoRef(name);
        mConstraints = null;

    }

    /**
     * The first call resolves the type through the reference and caches its constraints. If that
     * type's constraints are null, the lookup repeats on every call. A MetadataException
     * propagates and leaves nothing cached.
     */
    public Constraints getConstraints() throws MetadataException {
        if (mConstraints == null) {
            mConstraints = mTypeInfoRef.getTypeInfo().getConstraints();
        }
        return mConstraints;
    }
    
    @Override
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }


    protected TypeInfoRef mTypeInfoRef;
    protected Constraints mConstraints;

}  // ConstraintsRef
