/*
 * REAL handler for the mixed style. Encode always throws _inval_mixed_real, decode is inherited
 * from EXerReal, and no value is ever reported as special.
 */
package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * Performs REAL encodes and decodes for the MIXED encoding style.
 * 
 */
final class EXerMixedReal extends EXerReal {
    static EXerPrimitive getInstance() {
        return c_primitive;
    }

    protected void encode(EXerCoder coder, AbstractData data, TypeInfo typeinfo, EXerWriter writer)
            throws EncoderException {
        throw new EncoderException(ExceptionDescriptor._inval_mixed_real, null);
    }

    /**
     * Returning 0 for every value overrides EXerReal's special-value detection.
     */
    protected int detectSpecialValue(AbstractReal value) {
        return 0;
    }

    static EXerPrimitive c_primitive = new EXerMixedReal();
}
