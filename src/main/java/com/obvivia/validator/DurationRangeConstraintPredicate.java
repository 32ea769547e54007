/*
 * Checks a value against a duration range whose bounds may be open or closed. An ISO 8601 string
 * value and its bounds are parsed as durations and compared only when their component settings
 * agree. Any other value is compared through com.obvivia.asn1.Comparable. The method returns true
 * or throws: a value outside the range raises a duration-range exception instead of returning
 * false.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.DurationRangeConstraint;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

class DurationRangeConstraintPredicate extends ConstraintPredicate {

    static ConstraintPredicate c_predicate = new DurationRangeConstraintPredicate();

    boolean checkPredicate(ConstraintChecker checker, AbstractData value, TypeInfo typeInfo, Constraints constraints)
            throws ConstraintCheckerException {

        DurationRangeConstraint drc = (DurationRangeConstraint) constraints;
        AbstractBounds bounds = drc.getBounds();
        // A constraint without bounds admits every value.
        if (bounds == null) {
            return true;
        }
        boolean satisfied = true;
        // ISO 8601 strings are parsed as durations; any other value is compared through
        // com.obvivia.asn1.Comparable.
        if (value instanceof ISO8601String) {
            AbstractISO8601Time durationValue;
            try {
                GenericISO8601Value iv = new GenericISO8601Value();
                iv.setValue(((ISO8601String) value).stringValue());
                // getDuration1 yields null when the string does not parse as a duration, and that
                // case is reported as malformed rather than compared.
                durationValue = (AbstractISO8601Time) iv.getDuration1();
                if (durationValue == null) {
                    throw new ConstraintCheckerException(ExceptionDescriptor._duration_range_constraint, null, "Malformed duration value" + value.toString());
                }
            } catch (BadTimeFormatException tfe) {
                throw ConstraintCheckerException.wrapException(tfe);
            }
            if (bounds.hasLowerBound()) {
                AbstractData lbItem = bounds.getLowerBound();
                GenericISO8601Value liv = new GenericISO8601Value();
                try {
                    // The bound is cast to ISO8601String, so for string values both bounds must be
                    // ISO 8601 strings too.
                    liv.setValue(((ISO8601String) lbItem).stringValue());
                } catch (BadTimeFormatException tfe) {
                    throw ConstraintCheckerException.wrapException(tfe);
                }
                AbstractISO8601Time lbDuration = (AbstractISO8601Time) liv.getDuration1();
                // only durations with the same components may be compared
                if (!durationValue.compareTimeSetting(lbDuration)) {
                    throw new ConstraintCheckerException(ExceptionDescriptor._duration_range_constraint, null, "Durations must have the same accuracy and differ only in the least significant time components: " + lbItem.toString() + " and " + value.toString());
                }
                // The test below accepts exactly 1, or 0 when the bound is closed, so
                // abstractCompareTo is expected to return -1, 0 or 1. Example: a value equal to a
                // closed lower bound gives 0 and passes, but against an open lower bound it fails.
                int result = durationValue.abstractCompareTo(lbDuration);
                satisfied = (1 == result) || (!bounds.isLowerOpen() && 0 == result);
            }

            // The upper bound is examined only when the lower bound passed, so a value already
            // below the range keeps satisfied false.
            if ((satisfied) && bounds.hasUpperBound()) {
                AbstractData ubItem = bounds.getUpperBound();
                GenericISO8601Value uiv = new GenericISO8601Value();
                try {
                    uiv.setValue(((ISO8601String) ubItem).stringValue());
                } catch (BadTimeFormatException tfe) {
                    throw ConstraintCheckerException.wrapException(tfe);
                }
                AbstractISO8601Time ubDuration = (AbstractISO8601Time) uiv.getDuration1();
                // only durations with the same components may be compared
                if (!durationValue.compareTimeSetting(ubDuration)) {
                    throw new ConstraintCheckerException(ExceptionDescriptor._duration_range_constraint, null, "Durations must have the same accuracy and differ only in the least significant time components: " + ubItem.toString() + " and " + value.toString());
                }
                int result = durationValue.abstractCompareTo(ubDuration);
                // Example: a result of 0 against a closed upper bound keeps satisfied true.
                // Against an open upper bound it becomes false, and the exception below is thrown.
                satisfied = (-1 == result) || (!bounds.isUpperOpen() && 0 == result);
            }
        } else {
            // Any failure here, including a ClassCastException from compare, is rewrapped as a
            // ConstraintCheckerException.
            try {

                if (bounds.hasLowerBound()) {
                    int result = compare(value, ((AbstractBounds) bounds).getLowerBound());
                    satisfied = (1 == result) || (!bounds.isLowerOpen() && 0 == result);
                }

                if (satisfied && bounds.hasUpperBound()) {
                    int result = compare(value, bounds.getUpperBound());
                    satisfied = (-1 == result) || (!bounds.isUpperOpen() && 0 == result);
                }

            } catch (Exception e) {
                throw ConstraintCheckerException.wrapException(e);
            }
        }
        if (!satisfied) {
            throw new ConstraintCheckerException(ExceptionDescriptor._duration_range_constraint, null, value.toString());
        }
        return satisfied;
    }

    /**
     * Both bounds pass the value as v1, so a result of 1 means the value lies above the bound.
     */
    private int compare(AbstractData v1, AbstractData v2) {
        // treat all values as ComparableValues; if not, class-cast exception will be thrown
        return ((com.obvivia.asn1.Comparable) v1).abstractCompareTo(v2);
    }

}
