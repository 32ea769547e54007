package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractReal;

// Handles the DECIMAL REAL form of XER encoding
final class EXerDecimalReal extends EXerReal {

    /**
     * Returns the single shared instance.
     */
    static EXerPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * Detect a special value of a REAL value.
     *
     * @param realv The REAL value in question
     *
     * @return Zero (0) if the value is REAL plus infinity
     *         One  (1) if the value is REAL minus infinity
     *         Two  (2) if the value is NOT-A-NUMBER (NaN)
     *         Three (3) if the value is minus zero
     *         Five (5) if the value is an ordinary real number
     */
    protected int detectSpecialValue(AbstractReal realv) {
        // The decimal form is requested before the checks; its result is not used here
        realv.decimalValue();
        // Checks run in this order and the first match wins. Positive zero and every finite
        // nonzero value fall through to 5.
        if (realv.isNaN()) {
            return 2;
        }
        if (realv.isNegativeZero()) {
            return 3;
        }
        if (realv.isPositiveInfinity()) {
            return 0;
        }
        if (realv.isNegativeInfinity()) {
            return 1;
        }
        return 5;
    }

    static EXerPrimitive c_primitive = new EXerDecimalReal();
}
