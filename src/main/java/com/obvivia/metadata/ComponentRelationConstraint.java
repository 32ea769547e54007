/*
 * Constraint node pairing a TableConstraint with a ComponentRelations set; it only stores them.
 * getPredicate passes this object to the checker, whose overload for this class builds the actual
 * test.
 */
package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

public class ComponentRelationConstraint extends Constraints {

    public ComponentRelationConstraint(TableConstraint tc, ComponentRelations cr) {
        mTableConstraint = tc;
        mComponentRelations = cr;
    }

    public TableConstraint getTableConstraint() {
        return mTableConstraint;
    }

    public ComponentRelations getComponentRelations() {
        return mComponentRelations;
    }
    
    @Override
    public ConstraintPredicate getPredicate(ConstraintChecker checker) {
        return checker.getPredicate(this);
    }


    protected TableConstraint mTableConstraint;
    protected ComponentRelations mComponentRelations;

}  // ComponentRelationConstraint
