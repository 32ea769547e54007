/*
 * Encodes and decodes INTEGER values in PER, choosing constrained, semi-constrained or
 * unconstrained whole-number encoding from the type's bounds. For extensible types a leading bit
 * marks values outside the extension root, and such values always use the unconstrained form.
 * Range errors are raised only for non-extensible types, before encoding and after decoding. When
 * tracing is on, each call reports the number's width and value to the coder.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.IntegerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

final class PerInteger extends PerCoderPrimitive
{
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    int encode(PerCoder coder,AbstractData data,TypeInfo tp,OutputBitStream out) throws EncoderException {
        IntegerInfo iinfo = (IntegerInfo)tp;
        long n = ((INTEGER)data).longValue();
        boolean hasLocalBound = iinfo.isBounded();
        boolean isExtensible = iinfo.isExtensible();
        // True only for an extensible, bounded type whose value falls outside the root; an
        // extensible type without bounds always writes a 0 extension bit.
        boolean inExtension = isExtensible && hasLocalBound
                              ? (!isInExtensionRoot(n,iinfo))
                              : (false);
        int ret_val = 0;
        Bounds b = null;
        if(hasLocalBound) {
            b = iinfo.getBounds();
        }
        // Non-extensible types reject out-of-range values before any bit is written, e.g. bounds
        // 0..10 with n = 11 throws _valueRange; extensible types instead flag such values with the
        // extension bit.
        if(!isExtensible && hasLocalBound && ((b.hasLowerBound() && n < b.getLowerBound()) ||
                                              (b.hasUpperBound() && n > b.getUpperBound()))) {
            throw new EncoderException(ExceptionDescriptor._valueRange,null,n);
        }
        try {
            if(isExtensible) {
                out.writeBit(inExtension);  //Write the extension bit.
                ret_val += 1;
            }
            // Both bounds give the constrained form, a lower bound alone gives the
            // semi-constrained form (e.g. lower bound 5, n = 7), and everything else, including an
            // upper bound alone or an extended value, falls to the unconstrained form.
            if(!inExtension && hasLocalBound && b.hasLowerBound() && b.hasUpperBound()) {
                ret_val += coder.encodeConstrainedWholeNumber(n,b.getLowerBound(),b.getUpperBound(),out);
            } else if(!inExtension && hasLocalBound && b.hasLowerBound()) {
                ret_val += coder.encodeSemiconstrainedWholeNumber(n,b.getLowerBound(),out);
            } else {
                ret_val += coder.encodeUnconstrainedWholeNumber(n,out);
            }
            if(coder.tracingEnabled()) {
                // numberWidth and numberLengthEncoded are read after the encode call, so they
                // describe the number just written.
                PerTracePrimitive ptp = new PerTracePrimitive(coder.numberWidth(),0,isExtensible,inExtension,coder.numberLengthEncoded());
                coder.trace(ptp);
                PerTraceContents ptc = new PerTraceContents(n);
                coder.trace(ptc);
            }
        } catch(Exception t) {
            throw EncoderException.wrapException(t);
        }
        return ret_val;
    }

    /**
     * Determine if an integer value is in the extension root.
     * 
     * @param n value to be checked
     * @param iinfo the integer info for this primitive data type
     */
    final boolean isInExtensionRoot(long n,IntegerInfo iinfo) {
        // encode calls this only for bounded types.
        Bounds b = iinfo.getBounds();
        return b.contains(n,true);
    }

    AbstractData decode(PerCoder coder,
                        InputBitStream in,
                        AbstractData data,
                        TypeInfo tp) throws DecoderException {
        INTEGER i = (INTEGER)data;
        IntegerInfo iinfo = (IntegerInfo)tp;
        boolean has_local_bound = iinfo.isBounded();
        boolean is_extended = false;
        boolean is_extensible = iinfo.isExtensible();
        Bounds b = null;
        try
        {
            if(has_local_bound) {
                b = iinfo.getBounds();
            }
            if(is_extensible) {
                // The extension bit comes before the number and decides which form follows,
                // matching the order encode writes.
                is_extended = in.readBit();
            }
            long n = 0;
            // Branch order must match encode exactly, or the decoder would read a different form
            // than was written.
            if(!is_extended && has_local_bound && b.hasLowerBound() && b.hasUpperBound()) {
                n = coder.decodeConstrainedWholeNumber(in,b.getLowerBound(),b.getUpperBound());
            } else if(!is_extended && has_local_bound && b.hasLowerBound()) {
                n = coder.decodeSemiConstrainedWholeNumber(in,b.getLowerBound());
            } else {
                n = coder.decodeUnconstrainedWholeNumber(in);
            }
            if(coder.tracingEnabled()) {
                PerTracePrimitive ptp = new PerTracePrimitive(coder.numberWidth(),0,is_extensible,is_extended,coder.numberLengthEncoded());
                coder.trace(ptp);
            }
            // Range is checked only after decoding because the value is unknown until read;
            // extensible types skip this check.
            if(!is_extensible && has_local_bound && ((b.hasLowerBound() && n < b.getLowerBound()) ||
                                                     (b.hasUpperBound() && n > b.getUpperBound()))) {
                throw new DecoderException(ExceptionDescriptor._valueRange,null,n);
            }
            // The caller's INTEGER object is filled in place and returned.
            i.setValue(n);
            if(coder.tracingEnabled()) {
                PerTraceContents ptc = new PerTraceContents(n);
                coder.trace(ptc);
            }
            return i;
        } catch(Exception e) {
            throw DecoderException.wrapException(e);
        }
    }
    static PerCoderPrimitive c_primitive = new PerInteger();
}
