/*
 * Inner-type constraint on one field, picked by index. It combines a presence code (mandatory 0,
 * present 1, absent 2, optional 3) with an optional nested constraint.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class InnerTypeConstraint extends Constraints
{    
    protected Constraints mConstraints;
    protected int mPresence;
    protected int mFieldIndex;

    protected static int cMANDATORY  = 0;
    protected static int cPRESENT    = 1;
    protected static int cABSENT     = 2;
    protected static int cOPTIONAL   = 3;

    /**
     * Shortcut for a field that must be absent. It carries no nested constraint, so getConstraints
     * returns null.
     */
    public static InnerTypeConstraint MissingConstraint(int fieldIndex)
    {
        return new InnerTypeConstraint(cABSENT, fieldIndex, null);
    }


    public InnerTypeConstraint(int presence, int fieldIndex,
                               Constraints cons)
    {
        mPresence = presence;
        mFieldIndex = fieldIndex;
        mConstraints = cons;
    }

    public Constraints getConstraints()
    {
        return mConstraints;
    }

    /**
     * Each presence test matches exactly one code, so a presence value outside 0..3 makes all four
     * tests false.
     */
    public boolean mustBePresent()
    {
        return mPresence == cPRESENT;
    }

    public boolean mustBeAbsent()
    {
        return mPresence == cABSENT;
    }

    public boolean isOptional()
    {
        return mPresence == cOPTIONAL;
    }

    public boolean isMandatory()
    {
        return mPresence == cMANDATORY;
    }

    public int getFieldIndex()
    {
        return mFieldIndex;
    }

    /**
     * The checker chooses the InnerTypeConstraint overload and reads presence, field index and
     * nested constraints through the getters above.
     */
    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
