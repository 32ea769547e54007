/*
 * Checks that a value lies between the lower and upper bounds of a time-point range constraint.
 * There are two paths. An ISO8601String value, and each bound, is parsed into a
 * GenericISO8601Value, and the first time point of each is compared. Any other value is cast to
 * com.obvivia.asn1.Comparable and compared with the bounds directly. Each end may be open or
 * closed, and a missing end is not checked. The method returns true when the value passes and
 * throws ConstraintCheckerException when it does not, so callers never get false from it.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TimePointRangeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Checks a value against a time-point range. ISO 8601 string values are parsed and compared as
 * times. Any other value is compared through com.obvivia.asn1.Comparable.
 */
class TimePointRangeConstraintPredicate extends ConstraintPredicate
{
    /**
     * The class declares no instance fields, so this one shared instance can serve every check.
     */
    static ConstraintPredicate c_predicate =
        new TimePointRangeConstraintPredicate();

    TimePointRangeConstraintPredicate()
    {}

    boolean checkPredicate(ConstraintChecker predicateChecker,
                           AbstractData      value,
                           TypeInfo          typeInfo,
                           Constraints       constraint)
        throws ConstraintCheckerException
    {
        AbstractData lowerBound;

        AbstractData upperBound;

        TimePointRangeConstraint timeptrangeConstraint;

        AbstractBounds bounds;

        boolean checkLow = true;

        boolean checkHigh = true;

        boolean ok = true;

        timeptrangeConstraint = (TimePointRangeConstraint) constraint;
        bounds = timeptrangeConstraint.getBounds();
        // A constraint without bounds limits nothing, so every value passes.
        if (bounds == null) {
            return true;
        }

        if (value instanceof ISO8601String) {
            ISO8601String timeValue = (ISO8601String) value;
            GenericISO8601Value v = new GenericISO8601Value();
            AbstractISO8601Time aTime;
            try {
                // setValue parses the text and throws BadTimeFormatException on bad input; that is
                // wrapped in the catch at the end of this branch.
                v.setValue(timeValue.stringValue());
                aTime = (AbstractISO8601Time) v.getTime1();
                // A null first time point means the text held no usable time, which is reported as
                // a malformed value rather than as an out-of-range one.
                if (aTime != null) {
                    if (bounds.hasLowerBound()) {
                        lowerBound = bounds.getLowerBound();
                        GenericISO8601Value lv = new GenericISO8601Value();
                        lv.setValue(((ISO8601String) lowerBound)
                                     .stringValue());
                        AbstractISO8601Time aLowTime = (AbstractISO8601Time) lv.getTime1();
                        // Times whose property settings differ are rejected before ordering, so
                        // two time points are compared only when their settings match.
                        if (aTime.compareTimeSetting(aLowTime) == false) {
                            throw new ConstraintCheckerException(
                                ExceptionDescriptor._timepoint_range_constraint,
                                null,
                                "TimePoints must have the same property settings: "
                                + lowerBound.toString() + " and "
                                + value.toString());
                        }
                        int compareValue = aTime.abstractCompareTo(aLowTime);
                        // A result of 1 means the value lies after the bound. Equality passes only
                        // on a closed end: with value and bound equal, compareValue is 0, and the
                        // value passes unless isLowerOpen() is true.
                        ok = (1 == compareValue) ||
                             (false == bounds.isLowerOpen() &&
                              0 == compareValue);
                    }
                    // The upper bound is checked only if the lower check passed, so a value below
                    // the range fails without the upper bound ever being parsed.
                    if (ok) {
                        if (bounds.hasUpperBound()) {
                            upperBound = bounds.getUpperBound();
                            GenericISO8601Value hv = new GenericISO8601Value();
                            hv.setValue(((ISO8601String) upperBound)
                                            .stringValue());
                            if (aTime.compareTimeSetting((AbstractISO8601Time) hv.getTime1()) == false) {
                                throw new ConstraintCheckerException(
                                    ExceptionDescriptor._timepoint_range_constraint,
                                    null,
                                    "TimePoints must have the same property settings: "
                                    + upperBound.toString() + " and "
                                    + value.toString());
                            }
                            int compareValue = aTime.abstractCompareTo((AbstractISO8601Time) hv.getTime1());
                            // Mirrors the lower test: -1 means the value lies before the bound,
                            // and 0 passes only when the upper end is closed.
                            ok = (-1 == compareValue) ||
                                 (false == bounds.isUpperOpen() &&
                                  0 == compareValue);
                        }
                    }
                    if (ok == true) {
                        return true;
                    } else {
                        throw new ConstraintCheckerException(
                            ExceptionDescriptor._timepoint_range_constraint,
                            null,
                            value.toString());
                    }
                } else {
                    throw new ConstraintCheckerException(
                        ExceptionDescriptor._timepoint_range_constraint,
                        null,
                        "Malformed TimePoint value" + value.toString());
                }
            } catch (BadTimeFormatException toce) {
                // Parse failures from the value or from either bound end up here and are rethrown
                // through wrapException.
                throw ConstraintCheckerException.wrapException(toce);
            }
        } else {

            // Values that are not ISO 8601 strings are ordered with abstractCompareTo and not
            // parsed as times.
            try {

                ok = true;

                if (bounds.hasLowerBound()) {
                    lowerBound = bounds.getLowerBound();
                    int cmp = compare(value, lowerBound);
                    checkLow = true;
                    // Only exactly 1 counts as "above the bound". For a closed lower bound of 5
                    // and a value of 5, cmp is 0: checkLow becomes false here, then true on the
                    // next line. With an open bound it stays false.
                    checkLow &= 1 == cmp;
                    checkLow |= !bounds.isLowerOpen() && 0 == cmp;
                    ok &= checkLow;
                }

                // As in the string branch, the upper bound is skipped once the lower check has
                // failed.
                if (bounds.hasUpperBound() && ok) {
                    upperBound = bounds.getUpperBound();
                    int cmp = compare(value, upperBound);
                    checkHigh = true;
                    checkHigh &= -1 == cmp;
                    checkHigh |= !bounds.isUpperOpen() && 0 == cmp;
                    ok &= checkHigh;
                }
            }

            catch (Exception ex) {
                // Includes the ClassCastException raised when the value does not implement
                // com.obvivia.asn1.Comparable.
                throw ConstraintCheckerException.wrapException(ex);
            }

            if (ok == true) {
                return true;
            } else {
                throw new ConstraintCheckerException(
                    ExceptionDescriptor._timepoint_range_constraint,
                    null,
                    value.toString());

            }
        }
    }

    /**
     * Callers test the result against exactly 1, 0 and -1, so the three-way result is used as
     * given.
     */
    private int compare(AbstractData value, AbstractData bound)
    {
        // compare value to bound

        com.obvivia.asn1.Comparable valueComparable = (com.obvivia.asn1.Comparable) value;
        return valueComparable.abstractCompareTo(bound);

    }
}
