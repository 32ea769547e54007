/*
 * Encodes and decodes huge octet string values whose octets live in a ByteStorage, streaming them
 * between that storage and the PER bit stream instead of holding them in one array. Encoding
 * writes an optional extension bit and then a length determinant. That determinant is constrained
 * when both size bounds are known and unconstrained otherwise. Encoding then aligns and copies the
 * octets in the fragments the coder reports. Decoding mirrors each step, checks the size bounds,
 * and fills a newly allocated store. The coder's fragment state is read right after every length
 * determinant, so that order must be kept in both directions.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ByteStorage;
import com.obvivia.asn1.HugeOctetString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.metadata.VectorInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/*****************************************************************
 * Encapsulator for encoding and decoding of <code>com.obvivia.asn1.HugeOctetString</code>
 * objects.
 *****************************************************************
 */

class PerHugeOctetString extends PerBoundedVector {

    // Singleton -- use only getInstance().
    PerHugeOctetString() {
    }

    /**
     * Returns the shared instance in c_primitive; encode and decode keep all working state in
     * locals and in the coder, so one instance can serve repeated calls.
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * Returns a bit count, not an octet count: one for the extension bit, whatever the determinant
     * and alignment calls return, and eight per octet copied.
     */
    @Override
    int encode(PerCoder coder, AbstractData data, TypeInfo info, OutputBitStream bs)
            throws EncoderException {
        InputStream is = null;
        try {
            int startSize;
            int containerSize = 0;
            HugeOctetString octetStringData = (HugeOctetString) data;
            VectorInfo vi = (VectorInfo) info;
            ByteStorage bstore = octetStringData.byteStorageValue();
            startSize = octetStringData.getSize();
            // A negative size is rejected before anything reaches the bit stream.
            if (startSize < 0) {
                throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
            }
            containerSize = startSize;
            boolean isExt = typeIsExtensible(vi);
            // con1 is true only for an extensible type whose size lies outside the root. Such a
            // value sets the extension bit and takes the unconstrained determinant, skipping every
            // bound check below.
            boolean con1 = isExt && !valueIsInExtensionRoot(containerSize, vi);
            int length;
            int fragmentNumber = 0;
            // PER-visible if bounds specified and straddle
            // fragmentation
            boolean fragment = true;
            boolean doAlign = true;
            int numBytesWritten = 0;
            if (isExt) {
                bs.writeBit(con1);
                numBytesWritten++;
            }
            if (con1) {
                numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
            } else {
                if (!vi.isBounded()) {
                    numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
                } else {
                    Bounds b = vi.getBounds();
                    int lowerBound = 0;
                    int upperBound = 0;
                    if (b.hasLowerBound()) {
                        lowerBound = (int) b.getLowerBound();
                        // Both bound checks run before any octet is written, so an out-of-range
                        // size fails with at most the extension bit already on the stream.
                        if (containerSize < lowerBound) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint,
                                    null,
                                    "length = " + containerSize);
                        }
                    }
                    if (b.hasUpperBound()) {
                        upperBound = (int) b.getUpperBound();
                        if (containerSize > upperBound) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint,
                                    null,
                                    "length = " + containerSize);
                        }
                    }
                    if (b.hasUpperBound() && b.hasLowerBound()) {
                        // Example: SIZE(2..2) gives lowerBound = upperBound = 2, so doAlign is
                        // false and the octets follow the determinant directly; SIZE(4..4) keeps
                        // doAlign true.
                        if (upperBound == lowerBound) {
                            // Fixed size: below 64K the trace marks the
                            // value as not fragmented, and values of at
                            // most two octets are not aligned.
                            if (coder.tracingEnabled()) {
                                fragment = upperBound >= 65536;
                            }
                            doAlign = lowerBound > 2;
                        }
                        // Only when both bounds are present does the determinant call receive
                        // them; a single bound falls through to the unconstrained form below.
                        numBytesWritten += coder.encodeLengthDeterminant(containerSize,
                                lowerBound,
                                upperBound,
                                bs);
                    } else {
                        numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
                    }
                }
            }
            // Queried right after the determinant. When more fragments follow, only fragmentLength
            // octets go out now, and the rest go after later determinants.
            boolean morefrags = coder.moreFragments();
            if (morefrags) {
                length = coder.fragmentLength();
            } else {
                length = containerSize;
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(8 * length,
                        morefrags ? ++fragmentNumber : 0,
                        isExt,
                        con1,
                        fragment));
            }
            // perform alignment
            if (doAlign && length > 0) {
                numBytesWritten += coder.align(bs);
            }
            // An empty value needs no reader, so is stays null and both close paths skip it.
            if (startSize > 0) {
                is = bstore.getReader();
            }
            // Each pass copies length octets and lowers containerSize by that amount. When more
            // fragments remain, the pass writes a determinant for what is left and picks the next
            // length. Example: 40000 octets with fragment lengths 16384 and 16384 leave 7232,
            // which becomes the final length once moreFragments turns false, giving three passes.
            while (true) {
                if (length > 0) {
                    PerByteStorage.writeBytes(is, bs, length);
                    if (coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    containerSize -= length;
                    numBytesWritten += 8 * length;
                    if (morefrags) {
                        numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
                        morefrags = coder.moreFragments();
                        if (morefrags) {
                            length = coder.fragmentLength();
                        } else {
                            length = containerSize;
                        }
                        if (coder.tracingEnabled()) {
                            coder.trace(new PerTracePrimitive(8 * length,
                                    ++fragmentNumber,
                                    isExt,
                                    con1,
                                    true));
                        }
                        continue;
                    }
                }
                // A final length of zero, as for an empty value, had no copy pass to trace its
                // contents, so one entry is added here.
                if (coder.tracingEnabled() && length == 0) {
                    coder.trace(new PerTraceContents("<ValueInFile>"));
                }
                break;
            }
            if (is != null) {
                // The finally clears is even if close throws, so the catch block never closes the
                // reader a second time.
                try {
                    is.close();
                } finally {
                    is = null;
                }
            }
            return numBytesWritten;
        } catch (Exception e) {
            // If closing after a failure also throws, that close exception replaces the original
            // one in the wrapped EncoderException.
            Exception failure = e;
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                    failure = ex;
                }
            }
            throw EncoderException.wrapException(failure);
        }
    }

    /**
     * Mirrors encode: reads the extension bit and the determinant, aligns under the same
     * fixed-size rule, then streams the octets into a freshly allocated ByteStorage one fragment
     * at a time.
     */
    @Override
    AbstractData decode(PerCoder coder, InputBitStream bs, AbstractData data, TypeInfo info)
            throws DecoderException {
        OutputStream os = null;
        HugeOctetString hugeOctetStringData = (HugeOctetString) data;
        ByteStorage bstore;
        try {
            VectorInfo vi = (VectorInfo) info;
            boolean isExt = typeIsExtensible(vi);
            boolean con1 = false;
            int containerSize = 0;
            int length = 0;
            boolean hasLowerBound = false;
            boolean hasUpperBound = false;
            int lowerBound = 0;
            int upperBound = 0;
            int fragmentNumber = 0;
            boolean fragment = true;
            boolean doAlign = true;
            if (isExt) {
                con1 = bs.readBit();
            }
            // With con1 set, the bound flags stay false, so no size check below applies to an
            // extension value.
            if (con1) {
                length = coder.decodeLengthDeterminant(bs, -1);
            } else {
                if (!vi.isBounded()) {
                    length = coder.decodeLengthDeterminant(bs, -1);
                } else {
                    Bounds b = vi.getBounds();
                    if (b.hasLowerBound()) {
                        hasLowerBound = true;
                        lowerBound = (int) b.getLowerBound();
                    }
                    if (b.hasUpperBound()) {
                        hasUpperBound = true;
                        upperBound = (int) b.getUpperBound();
                    }
                    if (hasLowerBound && hasUpperBound) {
                        if (upperBound == lowerBound) {
                            // Same reasoning as in encode()
                            if (coder.tracingEnabled()) {
                                fragment = upperBound >= 65536;
                            }
                            doAlign = lowerBound > 2;
                        }
                        length = coder.decodeLengthDeterminant(bs, lowerBound, upperBound);
                    } else {
                        length = coder.decodeLengthDeterminant(bs, -1);
                    }
                }
            }
            // Read before tracing so that the first trace entry can carry fragment number 1 when
            // more fragments follow.
            boolean morefrags = coder.moreFragments();
            if (doAlign && length > 0) {
                coder.align(bs);
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(8 * length,
                        morefrags ? ++fragmentNumber : 0,
                        isExt,
                        con1,
                        fragment));
            }
            // The store is allocated even for an empty value, so setValue always receives one.
            bstore = (ByteStorage) coder.allocate(data, 0);
            os = bstore.getWriter(false);
            while (true) {
                if (length > 0) {
                    // The upper bound is tested before each fragment is read, so an oversized
                    // total is rejected before its octets are copied. Example: upperBound 100, 80
                    // octets so far and a next fragment of 30 gives 110 and throws.
                    if (hasUpperBound && containerSize + length > upperBound) {
                        throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                                null,
                                "length = " + (containerSize + length));
                    }
                    PerByteStorage.readBytes(bs, os, length);
                    if (coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents("<ValueInFile>"));
                    }
                    containerSize += length;
                    if (morefrags) {
                        // The next fragment's length comes from a new determinant. containerSize
                        // already counts every octet read so far.
                        length = coder.decodeLengthDeterminant(bs, length);
                        morefrags = coder.moreFragments();
                        if (coder.tracingEnabled()) {
                            coder.trace(new PerTracePrimitive(8 * length,
                                    ++fragmentNumber,
                                    isExt,
                                    con1,
                                    true));
                        }
                        continue;
                    }
                }
                // The lower bound can only be judged once all fragments are in, so it is checked
                // here and not per fragment.
                if (hasLowerBound && containerSize < lowerBound) {
                    throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                            null,
                            "length = " + containerSize);
                }
                if (coder.tracingEnabled() && length == 0) {
                    coder.trace(new PerTraceContents("<ValueInFile>"));
                }
                break;
            }
            // Clearing os in the finally keeps the catch block from closing the writer again if
            // this close throws.
            try {
                os.close();
            } finally {
                os = null;
            }
        } catch (Exception e) {
            // A failure while closing replaces the original exception in the wrapped
            // DecoderException.
            Exception failure = e;
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ex) {
                    failure = ex;
                }
            }
            throw DecoderException.wrapException(failure);
        }
        // Reached only after the writer has closed without error; the decoded store becomes the
        // value of the same data object that is returned.
        hugeOctetStringData.setValue(bstore);
        return data;
    }

    /***************************************
     * The static single instance of this class.
     ****************************************/
    static PerCoderPrimitive c_primitive = new PerHugeOctetString();
}
