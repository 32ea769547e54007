package com.obvivia.metadata;

import com.obvivia.asn1.InfoObjectSet;
import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Table constraint: the value must appear in the given column of an information object set.
 */
public class TableConstraint extends Constraints
{
    protected InfoObjectSet mInfoObjectSet;
    protected int mLookupFieldIndex;

    public TableConstraint(InfoObjectSet infoObjectSet, int lookupFieldIndex)
    {
        mInfoObjectSet = infoObjectSet;
        mLookupFieldIndex = lookupFieldIndex;
    }

    public InfoObjectSet getInfoObjectSet()
    {
        return mInfoObjectSet;
    }

    /**
     * The index of the column (field of the information object class) the value is looked up in.
     */
    public int getLookupFieldIndex()
    {
        return mLookupFieldIndex;
    }

    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
