/*
 * Pairs a root constraint with its extension constraints and keeps them apart so a
 * ConstraintChecker can treat each part separately. Both parts are stored as given.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class ExtensibleConstraint extends Constraints
{
    protected Constraints mRoot;
    protected Constraints mExtensions;

    public ExtensibleConstraint(Constraints root, Constraints extensions)
    {
        mRoot = root;
        mExtensions = extensions;
    }

    public Constraints getRootConstraints()
    {
        return mRoot;
    }

    public Constraints getExtensionConstraints()
    {
        return mExtensions;
    }

    /**
     * Hands this object to the checker, whose Except-free overload for ExtensibleConstraint builds
     * the predicate.
     */
    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
