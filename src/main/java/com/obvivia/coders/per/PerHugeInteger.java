package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.HugeBounds;
import com.obvivia.metadata.HugeIntegerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.math.BigInteger;

/**
 * PER coder for HugeInteger values of any size. The root bounds choose one of three encodings.
 * Encode and decode must take the same branch for the same type info, or the two sides read
 * different bit layouts.
 */
final class PerHugeInteger extends PerCoderPrimitive {

    // Singleton -- use only getInstance().
    PerHugeInteger() {
    }

    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /*****************************************************************
     * Encodes a HugeInteger.
     * 
     * @param coder
     *            The coder to perform the encode.
     * 
     * @param data
     *            The data value to encode.
     * 
     * @param info
     *            The info object that describes the hugeInteger.
     * 
     * @param bs
     *            The bitstream on which to write the encoded data.
     * 
     * @throws EncoderException
     *             If this data could not be encoded.
     * 
     *****************************************************************
     */
    @Override
    int encode(PerCoder coder, AbstractData data, TypeInfo info, OutputBitStream bs)
            throws EncoderException {
        //
        // NOTE: Will never have to potentially align on this.
        //
        int numBitsWritten = 0;
        HugeIntegerInfo hugeInfo = (HugeIntegerInfo) info;
        BigInteger value = ((HugeInteger) data).bigIntegerValue();
        boolean isBounded = hugeInfo.isBounded();
        boolean isExt = hugeInfo.isExtensible();
        // con1 marks a value outside the extension root. It is computed only when the type is both
        // extensible and bounded, because isInExtensionRoot reads the bounds. An extensible but
        // unbounded type always writes a clear bit.
        boolean con1 = isExt && isBounded && !isInExtensionRoot(value, hugeInfo);
        HugeBounds bounds = null;
        if (isBounded) {
            bounds = hugeInfo.getHugeBounds();
        }
        // This check runs before anything is written, so an out-of-range value of a non-extensible
        // type leaves the bitstream untouched. Extensible types skip it, since out-of-root values
        // take the extension path instead.
        if (!isExt && isBounded && !bounds.contains(value, true)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, value.toString());
        }
        try {
            if (isExt) {
                bs.writeBit(con1);
                numBitsWritten++;
            }
            // With no lower bound the value is unconstrained, even if an upper bound exists. A
            // lower bound alone gives an encoding relative to it, and both bounds give a
            // constrained one.
            if (con1 || !isBounded || !bounds.hasLowerBound()) {
                numBitsWritten += coder.encodeUnconstrainedHugeWholeNumber(value, bs);
            } else if (!bounds.hasUpperBound()) {
                numBitsWritten += coder.encodeSemiconstrainedHugeWholeNumber(value, bounds
                        .getLowerBound(), bs);
            } else {
                numBitsWritten += coder.encodeConstrainedHugeWholeNumber(value, bounds
                        .getLowerBound(), bounds.getUpperBound(), bs);
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(coder.numberWidth(),
                        0,
                        isExt,
                        con1,
                        coder.numberLengthEncoded()));
                coder.trace(new PerTraceContents(value.toString()));
            }
            return numBitsWritten;
        } catch (Exception e) {
            // Any failure here, including from the bitstream or tracing, leaves as an
            // EncoderException.
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Reads the bounds without checking for them, so it may only be called for a bounded type.
     */
    final boolean isInExtensionRoot(BigInteger value, HugeIntegerInfo hugeInfo) {
        return hugeInfo.getHugeBounds().contains(value, true);
    }

    /*****************************************************************
     * Decodes a HugeInteger.
     *
     * @param coder
     *            The coder to perform the decode.
     *
     * @param bs
     *            The bitstream on which to read the encoded data.
     *
     * @param data
     *            The data object into which to place the decoded value.
     * 
     * @param info
     *            The info object that describes the hugeInteger.
     * 
     * @exception DecoderException
     *                If this data could not be decoded.
     * 
     *****************************************************************
     */
    @Override
    AbstractData decode(PerCoder coder, InputBitStream bs, AbstractData data, TypeInfo info)
            throws DecoderException {
        HugeInteger value = (HugeInteger) data;
        HugeIntegerInfo hugeInfo = (HugeIntegerInfo) info;
        boolean isBounded = hugeInfo.isBounded();
        boolean isExt = hugeInfo.isExtensible();
        boolean con1 = false;
        HugeBounds bounds = null;
        try {
            if (isBounded) {
                bounds = hugeInfo.getHugeBounds();
            }
            if (isExt) {
                // The extension bit is first on the wire, so it must be read before the branch
                // that picks the decoding.
                con1 = bs.readBit();
            }
            BigInteger i_value;
            if (con1 || !isBounded || !bounds.hasLowerBound()) {
                i_value = coder.decodeUnconstrainedHugeWholeNumber(bs);
            } else if (!bounds.hasUpperBound()) {
                i_value = coder.decodeSemiConstrainedHugeWholeNumber(bs, bounds.getLowerBound());
            } else {
                i_value = coder.decodeConstrainedHugeWholeNumber(bs,
                        bounds.getLowerBound(),
                        bounds.getUpperBound());
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(coder.numberWidth(),
                        0,
                        isExt,
                        con1,
                        coder.numberLengthEncoded()));
            }
            // This check runs before setValue, so a decoded value out of range never reaches the
            // data object. Extensible types are not range-checked here.
            if (!isExt && isBounded && !bounds.contains(i_value, true)) {
                throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,
                        i_value.toString());
            }
            value.setValue(i_value);
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceContents(i_value.toString()));
            }
            return value;
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /***************************************
     * The static single instance of this class.
     ****************************************/
    static PerCoderPrimitive c_primitive = new PerHugeInteger();
}
