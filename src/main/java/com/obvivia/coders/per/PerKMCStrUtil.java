package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.metadata.KMCStringInfo;
import com.obvivia.metadata.PAInfo;
import com.obvivia.metadata.TypeInfo;

/**
 * Helpers for known-multiplier character strings (X.691 clause 30): the effective permitted
 * alphabet, the number of bits per character and whether characters go as alphabet indexes.
 */
final class PerKMCStrUtil
{
    private PerKMCStrUtil() {
    }

    /**
     * Selects the effective permitted alphabet. A value outside the extension root is encoded as
     * if the type had the alphabet of the unconstrained string type (X.691 30.3), unless
     * compatibility flag 64 keeps the old handling, where the constrained alphabet stays in use.
     * A type without a PER-visible alphabet uses the alphabet of its built-in type.
     */
    static PAInfo selectPAInfo(PerCoder coder, AbstractData value, KMCStringInfo info,
                               boolean extended) {
        PAInfo pa = info.getPAInfo();
        if (pa == null || (extended && !coder.getCompatibility(64))) {
            TypeInfo builtin = value.getBuiltinTypeInfo();
            if (builtin instanceof KMCStringInfo) {
                PAInfo builtinPA = ((KMCStringInfo) builtin).getPAInfo();
                if (builtinPA != null)
                    pa = builtinPA;
            }
        }
        return pa;
    }

    /**
     * Number of bits per character: b, the bits needed for the largest index of the alphabet,
     * and in the ALIGNED variant the smallest power of two not below b (X.691 30.5.2, 30.5.3).
     */
    static int computeCharWidth(PAInfo pa, boolean aligned) {
        int b = pa.minBits();
        if (aligned && b > 0) {
            int w = 1;
            while (w < b)
                w <<= 1;
            b = w;
        }
        return b;
    }

    /**
     * Characters are sent as their own values when the largest character value of the alphabet
     * fits in the width, and as indexes into the alphabet otherwise (X.691 30.5.4).
     */
    static boolean useIndices(PAInfo pa, int charWidth) {
        long max = pa.maxChar() & 0xFFFFFFFFL;
        return max > ((1L << charWidth) - 1);
    }
}
