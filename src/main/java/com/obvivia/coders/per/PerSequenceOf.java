/*
 * Encodes and decodes SEQUENCE OF values under the packed encoding rules through one shared,
 * stateless primitive. encode writes an extension bit when the type is extensible. It then writes
 * a length determinant, which takes the constrained form only when the value is in the root and
 * both size bounds exist. Next it writes each element through the coder, repeating determinant and
 * elements while the coder reports more fragments. decode reads the same layout in the same order,
 * clearing the container, appending freshly created elements and checking the count against the
 * bounds. Both methods rely on the coder keeping fragment state between a length-determinant call
 * and the moreFragments and fragmentLength queries that follow it.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractContainer;
import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.Bounds;
import com.obvivia.metadata.ContainerInfo;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
    The coder for SEQUENCE OF.
*/	
final class PerSequenceOf extends PerBoundedVector {
    
    /**
     * Returns the one shared instance; no per-call state is kept in fields, so a single object
     * serves every coder.
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }
    
    //	Encoder.
    
    int encode(PerCoder coder, AbstractData value, TypeInfo typeInfo, OutputBitStream stream) 
        throws EncoderException {
        // Running total of bits written, returned to the caller; each write below adds its own
        // count here.
        int bits = 0;
        try {
            AbstractContainer v = (AbstractContainer)value;	
            ContainerInfo containerInfo = (ContainerInfo)typeInfo;			
            int size = v.getSize();
            boolean extensionBit = typeIsExtensible(containerInfo);
            boolean extended = false;
            // Index of the first element of the current fragment within the container.
            int startIndex = 0;
            int fragmentNumber = 0;
            // Only feeds the trace record; it does not change what is written.
            boolean useConstraint = true;
            
            //If this type is extensible, encode the extension bit now.
            
            if (extensionBit) {
                // A size outside the extension root sets the bit, and the length is then written
                // in the general form, skipping the bounds checks below.
                extended = !valueIsInExtensionRoot(size, containerInfo);
                bits++;
                stream.writeBit(extended);
            }
            
            //Encode the length determinant.
            
            if (extended) {
                bits += coder.encodeLengthDeterminant(size,stream);
            }
            else {
                if (!containerInfo.isBounded()) {
                    bits += coder.encodeLengthDeterminant(size,stream);
                    
                } 
                else {
                    // Bounds are narrowed to int, so sizes are compared and encoded as int values.
                    Bounds bounds = containerInfo.getBounds();
                    int lowerBound = 0;
                    int upperBound = 0;									
                    if (bounds.hasLowerBound()) {
                        lowerBound = (int)bounds.getLowerBound();
                        // A size outside the bounds throws before any length or element is
                        // written.
                        if (size < lowerBound) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint, 
                                    null, "number of elements = " + size);
                        }
                    }		
                                        
                    if (bounds.hasUpperBound()) {
                        upperBound = (int)bounds.getUpperBound();
                        if (size > upperBound) {
                            throw new EncoderException(ExceptionDescriptor._sizeConstraint, 
                                    null, "number of elements = " + size);
                        }
                    }
                    // The constrained form needs both bounds; a bound on one side alone falls back
                    // to the general form.
                    if (bounds.hasUpperBound() && bounds.hasLowerBound()) {
                        // With equal bounds below 0x10000 the flag only changes the trace record;
                        // the determinant call below is made the same way.
                        if (coder.tracingEnabled() && lowerBound == upperBound && upperBound < 0x10000) {
                            useConstraint = false;
                        }
                    
                        bits += coder.encodeLengthDeterminant(size,lowerBound,upperBound,stream);
                    }
                    else {
                        bits += coder.encodeLengthDeterminant(size,stream);
                    }
                }
            }
            
            //Encode the data fragment.
            boolean fragmented = coder.moreFragments();
            // Asked after the length determinant so it reflects what that call left on the coder;
            // without fragmentation all size elements are written in one pass.
            int fragmentSize = (fragmented ? coder.fragmentLength() : size);			
            
            //Trace the length determinant.
            
            if (coder.tracingEnabled()) {
                // Fragment numbers start at 1 only when fragmenting; an unfragmented value is
                // traced as fragment 0.
                if (fragmented) {
                    fragmentNumber++;
                }
                coder.trace(new PerTraceContainer(fragmentSize,fragmentNumber, extensionBit,
                        extended,useConstraint));
            }
            
            //Encode each element of the list.
            
            if (size > 0) {
                TypeInfo elementType = containerInfo.getElementType();
                // Example: size 5, fragmentLength 3, then no more fragments. Indexes 0 to 2 are
                // written, size drops to 2 and startIndex moves to 3. A determinant of 2 follows,
                // fragmentSize becomes 2, indexes 3 to 4 are written and size reaches 0.
                while (size > 0) {
                    for (int i = 0; i < fragmentSize; i++) {
                        // Elements get their absolute index, startIndex + i, so positions stay
                        // continuous across fragments.
                        bits += coder.encodeType(v.getElement(startIndex + i),
                                elementType, null, startIndex + i, stream);
                    }
                    
                    // Encode next fragment, if necessary.
                    
                    size -= fragmentSize;
                    if (fragmented) {
                        startIndex += fragmentSize;
                        // Each later determinant encodes the remaining count, not the fragment
                        // length.
                        bits += coder.encodeLengthDeterminant(size,stream);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            fragmentSize = coder.fragmentLength();
                        }
                        else {
                            fragmentSize = size;
                        }
                        if (coder.tracingEnabled()) {
                            coder.trace(new PerTraceContainer(fragmentSize, ++fragmentNumber,
                                    extensionBit,extended, true));
                        }
                    }
                }
            }
            return bits;
        }
        catch (Exception e) { 
            throw EncoderException.wrapException(e);
        }
    }

    //	Decoder.
    
    AbstractData decode(PerCoder coder, InputBitStream stream, AbstractData value, TypeInfo typeInfo) 
        throws DecoderException {
        try {
            // The passed value is filled in place and the same object is returned.
            AbstractContainer v = (AbstractContainer)value;
            ContainerInfo containerInfo = (ContainerInfo)typeInfo;
            // Elements decoded so far across all fragments, used for the bound checks.
            int count = 0;
            boolean extensionBit = typeIsExtensible(containerInfo);
            boolean extended = false;
            boolean haveLowerBound = false; 
            boolean haveUpperBound = false; 
            int lowerBound = 0; 
            int upperBound = 0;
            int fragmentNumber = 0;
            boolean useConstraint = true;
            
            // If the type is extensible, check for extension bit.
            
            if (extensionBit) extended = stream.readBit();
            
            // Decode the length determinant, depending on whether extension bit is set
            // (must have upper and lower bounds to get special treatment according
            // to the PER rules for bounded strings).
            
            int length;
            // An extended value, or an unbounded type, reads the length in the general form, with
            // -1 as the second argument.
            if (extended) {
                length = coder.decodeLengthDeterminant(stream,-1);
            }
            else {
                if (!containerInfo.isBounded()) {
                    length = coder.decodeLengthDeterminant(stream,-1);
                }
                else {	
                    Bounds bounds = containerInfo.getBounds();
                    if (bounds.hasLowerBound()) {
                        haveLowerBound = true;
                        // Bounds are narrowed to int, as in the encoder.
                        lowerBound = (int)bounds.getLowerBound();
                    };
                    if (bounds.hasUpperBound()) {
                        haveUpperBound = true;
                        upperBound = (int)bounds.getUpperBound();
                    }
                    if (haveLowerBound && haveUpperBound) {
                        // As in encode, this only changes the trace record.
                        if (coder.tracingEnabled() && lowerBound == upperBound &&
                            upperBound < 0x10000) { 
                            useConstraint = false; 
                        } 
                        // Must mirror encode exactly: the constrained form only when both bounds
                        // exist, otherwise the bit layout read would differ from the one written.
                        length = coder.decodeLengthDeterminant(stream,lowerBound,upperBound);
                    }
                    else {
                        length = coder.decodeLengthDeterminant(stream,-1);
                    }
                }
            }
            
            //If there's more than one fragment, decode it.
            
            boolean fragmented = coder.moreFragments();
            
            //Trace the length determinant...
            
            if (coder.tracingEnabled()) {
                // Fragment numbering in the trace follows the same rule as in encode.
                if (fragmented) {
                    fragmentNumber++;
                }
                coder.trace(new PerTraceContainer(length, fragmentNumber, 
                        extensionBit, extended, useConstraint));
            }
            
            //Clear the existing list and decode the new one.
            
            v.removeAllElements();
            // The container was emptied just above, so it ends up holding only what this loop
            // appends.
            if (length > 0) {
                // The element type is resolved through the coder's project here.
                TypeInfo elementType = containerInfo.getElementType(coder.getProject());
                while (length > 0) {
                    // Checked before each fragment's elements are read, on the running total plus
                    // the incoming length. Example: upper bound 10, 8 decoded, fragment of 3 gives
                    // 11 and throws a size-constraint error.
                    if (haveUpperBound && (count + length) > upperBound) {
                        throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + (count + length));
                    }
                    
                    for (int index = 0; index < length; index++) {
                        // Each element is decoded into a new instance from the container, with
                        // absolute index count + index.
                        v.addElement(coder.decodeType(stream,v.createInstance(), elementType, null, count + index));
                    }
                    count += length;
                    if (fragmented) {
                        // Reads the next fragment's length; a zero ends the loop.
                        length = coder.decodeLengthDeterminant(stream,length);
                        fragmented = coder.moreFragments();
                        if (coder.tracingEnabled()) coder.trace(
                            new PerTraceContainer(length,++fragmentNumber, extensionBit, extended, true));
                    }
                    else length = 0;
                }
                // The lower bound is checked against the total once all fragments are read.
                if (haveLowerBound && count < lowerBound) {
                    throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + count);
                }
            }
            return value;
        } 
        catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }
    
    /**
     * Created once when the class loads and handed out by getInstance.
     */
    static PerCoderPrimitive c_primitive = new PerSequenceOf();
}
