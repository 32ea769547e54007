package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * FROM constraint: every character of the string must be in the permitted alphabet.
 */
public class PermittedAlphabetConstraint extends Constraints
{
    protected PermittedAlphabet mPermittedAlphabet;

    public PermittedAlphabetConstraint(PermittedAlphabet permittedAlphabet)
    {
        mPermittedAlphabet = permittedAlphabet;
    }

    public PermittedAlphabet getPermittedAlphabet()
    {
        return mPermittedAlphabet;
    }

    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
