/*
 * Constraint holding inner type constraints and a kind number. Only kind 0 counts as full.
 * getPredicate hands this object to the checker so the checker's overload for this type builds the
 * predicate.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class MultipleTypeConstraint extends Constraints {
	protected InnerTypeConstraint[] mInnerConstraints;
	protected int mKind;
	/**
	 * These are per-instance fields; only cFULL is compared, in isFullMultiType.
	 */
	protected int cFULL = 0;
	protected int cPARTIAL = 1;
	
	public MultipleTypeConstraint(InnerTypeConstraint[] innerConstraints, int kind) {
		mInnerConstraints = innerConstraints;
		mKind = kind;
	}
	
	public InnerTypeConstraint[] getInnerTypeConstraints() {
		return mInnerConstraints;
	}
	
	public boolean isFullMultiType() {
		return mKind == cFULL;
	}
	
	public ConstraintPredicate getPredicate(ConstraintChecker checker) {
	    return checker.getPredicate(this);
	 }
}
