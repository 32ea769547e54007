/*
 * Encodes and decodes huge SEQUENCE OF values whose elements live in an ObjectStorage, streaming
 * one element at a time between that storage and the PER bit stream. Encoding writes an optional
 * extension bit and a length determinant that counts elements. It then passes each element to the
 * coder's encodeType, in the fragments the coder reports after each determinant. Decoding reads
 * the same framing, decodes each element into a new instance, and appends it to a freshly
 * allocated store that becomes the value. Element objects are deleted right after use. The storage
 * reader or writer is closed on both the success path and the failure path.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.ObjectReader;
import com.obvivia.asn1.ObjectStorage;
import com.obvivia.asn1.ObjectWriter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/*****************************************************************
 * <p>Encapsulator for encoding and decoding of 
 * <code>com.obvivia.asn1.HugeSequenceOf</code> instances.</p>
 *****************************************************************
 */

final class PerHugeSequenceOf extends PerBoundedVector {

    // Singleton -- use only getInstance().
    PerHugeSequenceOf() {
    }

    /**
     * Returns the shared instance in c_primitive; all working state is local or in the coder.
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /***************************************************************
     * Encodes this data value onto the encode bitstream.
     * 
     * @param coder
     *            The coder to perform the encode.
     * 
     * @param data
     *            The data value to encode.
     * 
     * @param info
     *            The info object that describes this sequenceOf.
     * 
     * @param bs
     *            The bitstream on which to write the encoded data.
     * 
     * @throws EncoderException
     *             If this data could not be encoded.
     * 
     ****************************************************************
     */

    @Override
    int encode(PerCoder coder, AbstractData data, TypeInfo info, OutputBitStream bs)
            throws EncoderException {
        // Declared outside the try so that the catch block can close the reader if encoding fails
        // midway.
        ObjectReader or = null;
        // PER-visible if bounds specified and straddle fragmentation
        boolean fragment = true;
        try {
            int numBytesWritten;
            int containerSize;
            int startSize;
            HugeContainer containerData = (HugeContainer) data;
            ObjectStorage con_store = containerData.objectStorageValue();
            ContainerInfo containerInfo = (ContainerInfo) info;
            // containerSize counts down as fragments are written. startSize keeps the original
            // count for the extension-root test and for deciding whether a reader is needed.
            containerSize = startSize = containerData.getSize();
            if (containerSize < 0) {
                throw new EncoderException(ExceptionDescriptor._indef_len_VIF, null);
            }
            boolean isExt = typeIsExtensible(containerInfo);
            // con1 is true only for an extensible type whose element count lies outside the root.
            // Such a value takes the unconstrained determinant and skips the bound checks.
            boolean con1 = isExt && !valueIsInExtensionRoot(startSize, containerInfo);
            int length;
            int fragmentNumber = 0;
            numBytesWritten = 0;
            int containerIndex = 0;
            if (isExt) {
                bs.writeBit(con1);
                numBytesWritten++;
            }
            if (con1) {
                numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
            } else {
                if (!containerInfo.isBounded()) {
                    numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
                } else { // is bounded.
                    Bounds b = containerInfo.getBounds();
                    int upper = 0;
                    int lower = 0;
                    if (b.hasLowerBound()) {
                        lower = (int) b.getLowerBound();
                        // Bounds apply to the number of elements. Example: SIZE(1..3) with 4
                        // elements throws here before any element is encoded.
                        if (containerSize < lower) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint,
                                    null,
                                    "number of " +
                                            "elements = " +
                                            containerSize);
                        }
                    }
                    if (b.hasUpperBound()) {
                        upper = (int) b.getUpperBound();
                        if (containerSize > upper) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint,
                                    null,
                                    "number of " +
                                            "elements = " +
                                            containerSize);
                        }
                    }
                    // Only with both bounds present does the determinant call receive them; a
                    // single bound uses the unconstrained form.
                    if (b.hasUpperBound() && b.hasLowerBound()) {
                        // Fixed size below 64K: the trace marks the value
                        // as not fragmented.
                        if (coder.tracingEnabled() && lower == upper) {
                            // Example: SIZE(10..10) traces the value as not fragmented, while
                            // SIZE(70000..70000) keeps fragment true.
                            if (upper >= 65536) {
                                fragment = true;
                            } else {
                                fragment = false;
                            }
                        }
                        numBytesWritten += coder.encodeLengthDeterminant(containerSize,
                                lower,
                                upper,
                                bs);
                    } else {
                        numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
                    }
                }
            }
            // Queried right after the determinant. When more fragments follow, only fragmentLength
            // elements are encoded before the next determinant.
            boolean morefrags = coder.moreFragments();
            if (morefrags) {
                length = coder.fragmentLength();
            } else {
                length = containerSize;
            }
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceContainer(length,
                        morefrags ? ++fragmentNumber : 0,
                        isExt,
                        con1,
                        fragment));
            }
            // An empty sequence opens no reader and encodes no element, so only the framing above
            // is written.
            if (startSize > 0) {
                or = con_store.getReader();
                TypeInfo elementInfo = containerInfo.getElementType();
                while (true) {
                    if (length > 0) {
                        // Elements are read in storage order and receive their overall position
                        // containerIndex + i, so indexes continue across fragments. Example: after
                        // a first fragment of 16384, the next fragment's first element gets index
                        // 16384.
                        for (int i = 0; i < length; i++) {
                            AbstractData elementData = (AbstractData) or.readObject();
                            numBytesWritten += coder.encodeType(elementData,
                                    elementInfo,
                                    null,
                                    containerIndex + i,
                                    bs);
                            // Each element is deleted as soon as it is encoded, so this loop holds
                            // one element object at a time.
                            elementData.delete();
                        }
                        containerSize -= length;
                        if (morefrags) {
                            // containerIndex advances only when another fragment follows; after
                            // the final fragment it is not used again.
                            containerIndex += length;
                            // The determinant written between fragments carries the number of
                            // elements still left to send.
                            numBytesWritten += coder.encodeLengthDeterminant(containerSize, bs);
                            morefrags = coder.moreFragments();
                            if (morefrags) {
                                length = coder.fragmentLength();
                            } else {
                                length = containerSize;
                            }
                            if (coder.tracingEnabled()) {
                                coder.trace(new PerTraceContainer(length,
                                        ++fragmentNumber,
                                        isExt,
                                        con1,
                                        true));
                            }
                            continue;
                        }
                    }
                    break;
                }
                // Clearing the reader in the finally keeps the catch block from closing it again
                // if this close throws.
                try {
                    or.close();
                } finally {
                    or = null;
                }
            }
            return numBytesWritten;
        } catch (Exception e) {
            // If closing after a failure also throws, that close exception replaces the original
            // one in the wrapped EncoderException.
            Exception failure = e;
            if (or != null) {
                try {
                    or.close();
                } catch (Exception ex) {
                    failure = ex;
                }
            }
            throw EncoderException.wrapException(failure);
        }
    }

    /***************************************************************
     * Decodes this data from the given bit stream.
     * 
     * @param coder
     *            The coder to perform the decode.
     * @param bs
     *            The bitstream from where the data will be read.
     * @param data
     *            The data object into which to place the decoded value.
     * @param info
     *            The info object that describes this sequenceOf.
     * @exception DecoderException
     *                If this object could not be decoded from the decode bitstream.
     * 
     ****************************************************************
     */

    @Override
    AbstractData decode(PerCoder coder, InputBitStream bs, AbstractData data, TypeInfo info)
            throws DecoderException {
        // Declared outside the try so that the catch block can close a partly written store.
        ObjectWriter ow = null;
        int length;
        int elementsSoFar;
        HugeContainer containerData = (HugeContainer) data;
        ObjectStorage con_store;
        boolean morefrags;
        try {
            ContainerInfo containerInfo = (ContainerInfo) info;
            elementsSoFar = 0;
            boolean isExt = typeIsExtensible(containerInfo);
            boolean hasLowerBound = false;
            boolean hasUpperBound = false;
            int lowerBound = 0;
            int upperBound = 0;
            boolean con1 = false;
            int fragmentNumber = 0;
            boolean fragment = true;
            if (isExt) {
                con1 = bs.readBit();
            }
            // With con1 set, the bound flags stay false, so no element-count check below applies
            // to an extension value.
            if (con1) {
                length = coder.decodeLengthDeterminant(bs, -1);
            } else {
                if (!containerInfo.isBounded()) {
                    length = coder.decodeLengthDeterminant(bs, -1);
                } else {
                    Bounds b = containerInfo.getBounds();
                    if (b.hasLowerBound()) {
                        hasLowerBound = true;
                        lowerBound = (int) b.getLowerBound();
                    }
                    if (b.hasUpperBound()) {
                        hasUpperBound = true;
                        upperBound = (int) b.getUpperBound();
                    }
                    if (hasLowerBound && hasUpperBound) {
                        // Same rationale as in
                        // encode();
                        if (coder.tracingEnabled()) {
                            // The fixed-size trace flag follows the same rule as encode: a size
                            // below 65536 is marked as not fragmented.
                            if (lowerBound == upperBound) {
                                fragment = upperBound >= 65536;
                            }
                        }
                        length = coder.decodeLengthDeterminant(bs, lowerBound, upperBound);
                    } else {
                        length = coder.decodeLengthDeterminant(bs, -1);
                    }
                }
            }
            // Read right after the first determinant, so the first trace entry can carry fragment
            // number 1 when more fragments follow.
            morefrags = coder.moreFragments();
            if (coder.tracingEnabled()) {
                coder.trace(new PerTraceContainer(length,
                        morefrags ? ++fragmentNumber : 0,
                        isExt,
                        con1,
                        fragment));
            }
            // The store is allocated even when the first length is zero, so an empty sequence
            // still ends with an empty store set as its value.
            con_store = (ObjectStorage) coder.allocate(data, 2);
            ow = con_store.getWriter(false);
            if (length > 0) {
                // The element type is looked up with the coder's project here, whereas encode
                // calls getElementType without it.
                TypeInfo elementInfo = containerInfo.getElementType(coder.getProject());
                while (true) {
                    if (length > 0) {
                        // The upper bound is tested before each fragment is decoded, so an
                        // oversized total is rejected before its elements are read. Example:
                        // upperBound 50, 40 elements so far and a next fragment of 20 gives 60 and
                        // throws.
                        if (hasUpperBound && elementsSoFar + length > upperBound) {
                            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                                    null,
                                    "length = " +
                                            (elementsSoFar + length));
                        }
                        for (int x = 0; x < length; x++) {
                            // Each element is decoded into a fresh instance from createInstance,
                            // passed its overall index elementsSoFar + x, written to the store and
                            // then deleted.
                            AbstractData temp = coder.decodeType(bs,
                                    containerData.createInstance(),
                                    elementInfo,
                                    null,
                                    elementsSoFar + x);
                            ow.writeObject(temp);
                            temp.delete();
                        }
                        elementsSoFar += length;
                        if (morefrags) {
                            // The next fragment's element count comes from a new determinant.
                            // elementsSoFar already counts every element decoded.
                            length = coder.decodeLengthDeterminant(bs, length);
                            morefrags = coder.moreFragments();
                            if (coder.tracingEnabled()) {
                                coder.trace(new PerTraceContainer(length,
                                        ++fragmentNumber,
                                        isExt,
                                        con1,
                                        true));
                            }
                            continue;
                        }
                    }
                    break;
                }
                // The lower bound is checked only after the last fragment, once the full element
                // count is known.
                if (hasLowerBound) {
                    if (elementsSoFar < lowerBound) {
                        throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                                null,
                                "length = " + elementsSoFar);
                    }
                }
            }
            // Clearing ow in the finally keeps the catch block from closing the writer again if
            // this close throws.
            try {
                ow.close();
            } finally {
                ow = null;
            }
        } catch (Exception e) {
            // A failure while closing replaces the original exception in the wrapped
            // DecoderException.
            Exception failure = e;
            if (ow != null) {
                try {
                    ow.close();
                } catch (Exception ex) {
                    failure = ex;
                }
            }
            throw DecoderException.wrapException(failure);
        }
        // Reached only after the writer has closed without error; the new store becomes the value
        // of the same data object that is returned.
        containerData.setValue(con_store);
        return data;
    }

    /***************************************
     * The static single instance of this class.
     ****************************************/
    static PerCoderPrimitive c_primitive = new PerHugeSequenceOf();
}
