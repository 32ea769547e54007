package com.obvivia.metadata;

import com.obvivia.validator.ConstraintChecker;
import com.obvivia.validator.ConstraintPredicate;

/**
 * SETTINGS constraint of a time type: the properties a time value must have.
 */
public class PropertySettingsConstraint extends Constraints
{
    protected TimeSettings mTimeSettings;

    public PropertySettingsConstraint(TimeSettings timeSettings)
    {
        mTimeSettings = timeSettings;
    }

    public TimeSettings getTimeSettings()
    {
        return mTimeSettings;
    }

    public ConstraintPredicate getPredicate(ConstraintChecker checker)
    {
        return checker.getPredicate(this);
    }
}
