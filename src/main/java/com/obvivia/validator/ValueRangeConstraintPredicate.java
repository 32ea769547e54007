/*
 * Checks that a value lies within a value range constraint. Each present bound is compared through
 * the value's com.obvivia.asn1.Comparable.abstractCompareTo, and each end is either open or
 * closed. The method returns true on success and throws ConstraintCheckerException with the
 * _valueRange descriptor on failure. It takes the same steps as the non-time branch of the
 * time-point range predicate.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.metadata.Constraints;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.ValueRangeConstraint;
import com.obvivia.util.ExceptionDescriptor;

class ValueRangeConstraintPredicate extends ConstraintPredicate
{
    static ConstraintPredicate c_predicate =
        new ValueRangeConstraintPredicate();

    ValueRangeConstraintPredicate()
    {
    }

    boolean checkPredicate(ConstraintChecker predicateChecker,
                           AbstractData value,
                           TypeInfo typeInfo, Constraints constraint)
        throws ConstraintCheckerException
    {
        AbstractData lowerBound, upperBound;
        ValueRangeConstraint valueRangeConstraint;
        AbstractBounds bounds;
        boolean checkLow = true;
        boolean checkHigh = true;
        boolean ok = true;

        valueRangeConstraint = (ValueRangeConstraint) constraint;

        bounds = valueRangeConstraint.getBounds();

        // A constraint without bounds places no limit on the value.
        if (bounds == null) {
          return true;
        }  // if

        try
        {

            ok = true;

            if (bounds.hasLowerBound()) {
                lowerBound = bounds.getLowerBound();
                int cmp = compare(value, lowerBound);
                checkLow = true;
                // Only a result of exactly 1 means the value is above the lower bound.
                checkLow &= (1 == cmp);
                // Equality passes only on a closed end. For bound 0, value 0 gives cmp 0, so the
                // value passes when isLowerOpen() is false and fails when it is true.
                checkLow |= ((!bounds.isLowerOpen()) && (0 == cmp));
                ok &= checkLow;
            }

            // The upper bound is compared only if the lower test passed, which saves a comparison
            // for values below the range.
            if (bounds.hasUpperBound() && ok) {
                upperBound = bounds.getUpperBound();
                int cmp = compare(value, upperBound);
                checkHigh = true;
                // Only a result of exactly -1 means the value is below the upper bound. As with
                // the lower end, 0 passes only when the end is closed.
                checkHigh &= (-1 == cmp);
                checkHigh |= ((!bounds.isUpperOpen()) && (0 == cmp));
                ok &= checkHigh;
            }

            if (ok == true) {
                return true;
            }

            else {
                // The message carries the value's text, and not the bounds that were broken.
                throw new ConstraintCheckerException(ExceptionDescriptor._valueRange, null, value.toString());
            }
        } // try

        catch (Exception ex) {
            // Includes the ClassCastException from compare when the value does not implement
            // com.obvivia.asn1.Comparable.
            throw ConstraintCheckerException.wrapException(ex);
        }

    }

    /**
     * The value is cast, but the bound is passed as it is, so abstractCompareTo decides how to
     * read the bound.
     */
    private int compare(AbstractData value, AbstractData bound)
    {
        /* compare value to bound */

        com.obvivia.asn1.Comparable valueComparable = (com.obvivia.asn1.Comparable) value;
        return valueComparable.abstractCompareTo(bound);
    }

}
