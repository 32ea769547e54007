package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * Base class of every constraint kept in the metadata. Each subclass passes itself to the checker,
 * so the checker overload for its own class supplies the predicate (double dispatch).
 */
public abstract class Constraints
{
    public abstract ConstraintPredicate getPredicate(ConstraintChecker checker);
}
