package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Enumerated;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.EnumeratedInfo;
import com.obvivia.metadata.MemberList;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class implements PER encoding/decoding for an enumerated type.
 * 
 *
 */
class PerEnumerated extends PerCoderPrimitive {

    /**
     * Return a statically allocated instance of PerEnumerated.
     * 
     */
    static PerCoderPrimitive getInstance() {
        return c_primitive;
    }

    /**
     * This method encodes an Enumerated value.
     */
    int encode(
        PerCoder coder, AbstractData value, TypeInfo type, OutputBitStream os)
        throws EncoderException 
    {
        int       index;
        int       rootBits = 0;
        int       length;
        
        try {
            EnumeratedInfo       eti = (EnumeratedInfo)type;
            Enumerated enumValue = (Enumerated)value;
            MemberList       list = eti.getEnumerationList();
            boolean    isExtensible = eti.isExtensible();
            boolean      isExtension = false;
            int            rootCount = list.count();
            long            longValue;
               
            /*
             * Get the index and long value for the enumerated value.  If 
             * the value is an unknown enumerator, get the index using the 
             * external value; if relay-safe behavior has been enabled in 
             * the coder this can be mapped to an internal index. 
             */
            if (enumValue.isUnknownEnumerator()) {
                // The default mapping always throws a relay error; only a subclass can supply an
                // index, and a negative one is rejected.
                index = mapUnknownEnumeratorToIndex (coder, enumValue);
                if (index < 0) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated,
                        null, "index = " + index);
                }
            } else {
                // longValue is only used in the error message and is not encoded.
                longValue = enumValue.longValue();
                index = enumValue.indexOf();
                if (index < 0) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated,
                        null, "value = " + longValue);
                }
            }
            
            /*
             * If the enumerated type contains an extension marker, encode a 
             * bit to indicate whether the index represents an enumeration in
             * the root or an extension addition. 
             */
            if (isExtensible) {
                // list.count() includes the extension additions; with 5 enumerations of which 2
                // are additions, rootCount is 3 and indexes 3 and 4 are additions.
                rootCount -= eti.extensionsCount();
                isExtension = (index >= rootCount);
                // The extension bit comes before the index and is only written for an extensible
                // type; rootBits adds it to the returned length.
                os.writeBit (isExtension);
                rootBits = 1;
            }
            
            /* 
             * If the index represents an extension addition, encode the index
             * as a non-negative binary integer using the normally small number
             * format.  Otherwise, the index represents a root enumeration, and
             * so encode the index as a constrained whole number in the range
             * of the root enumerations.
             */
            if (isExtension) {
                // Additions are numbered from zero after the root: index 4 with rootCount 3 is
                // sent as the normally small number 1.
                length = rootBits 
                    + coder.encodeNormallySmallNumber (index - rootCount, os);

                if (coder.tracingEnabled()) {
                    coder.trace(new PerTracePrimitive(
                        coder.numberWidth(), 0, isExtensible, isExtension, 
                        coder.numberLengthEncoded()));
                    // An unknown enumerator has no value to show, so the trace prints a
                    // placeholder.
                    if (enumValue.isUnknownEnumerator()) {
                        coder.trace(new PerTraceContents("<unknown>"));
                    } else {
                        coder.trace(new PerTraceContents(enumValue.longValue()));
                    }
                }
            } else {
                // A root index is sent as a constrained whole number in 0..rootCount-1.
                length = rootBits + coder.encodeConstrainedWholeNumber 
                    (index, 0, rootCount - 1, os);

                if (coder.tracingEnabled()) {
                    coder.trace(new PerTracePrimitive(
                        coder.numberWidth(), 0, isExtensible, isExtension, 
                        coder.numberLengthEncoded()));
                    coder.trace(new PerTraceContents(enumValue.longValue()));
                }
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return length;
    }

    /**
     * If relay-safe behavior has been enabled, this method looks up an index
     * for an enumerated value with an unknown associated enumerator.
     * 
     * This is not implemented in this class; by default it throws an 
     * exception.
     * 
     */
    int mapUnknownEnumeratorToIndex(PerCoder coder, Enumerated value) 
        throws EncoderException 
    {
        // Subclasses that support relay-safe encoding override this; this default always throws.
        throw new EncoderException(ExceptionDescriptor._relay_error, null,
            "relay-safe encoding has not been enabled");
    }
    
    /**
     * This method decodes an Enumerated value.
     */
    AbstractData decode(
        PerCoder coder, InputBitStream is, 
        AbstractData value, TypeInfo type) 
        throws DecoderException 
    {
        int       index;
        long      longValue;
        
        try {
            EnumeratedInfo eti = (EnumeratedInfo)type;
            Enumerated         enumValue = (Enumerated)value;
            MemberList         list = eti.getEnumerationList();
            
            /*
             * If extensible, determine whether the index being decoded is for
             * an enumeration in the root or an enumeration addition.
             */
            int        rootCount = list.count();
            boolean isExtensible = eti.isExtensible();
            boolean  isExtension = false;
            if (isExtensible) {
                // The extension bit is read before the index, in the same order encode writes
                // them.
                isExtension = is.readBit();
                rootCount -= eti.extensionsCount();
            }
            
            /*
             * Decode the index; if it is from the extension additions, decode
             * as a normally small number.  Otherwise it is from the root, so
             * it is decoded as a constrained whole number in the range of the
             * root enumerations.
             */
            if  (isExtension) {
                // Adding rootCount turns the offset sent for an addition back into an absolute
                // index.
                index = rootCount 
                    + (int)coder.decodeNormallySmallNumber (is);
            } else {
                index = (int)coder.decodeConstrainedWholeNumber 
                    (is, 0, rootCount - 1);
            }
            
            if (coder.tracingEnabled()) {
                coder.trace(new PerTracePrimitive(
                    coder.numberWidth(), 0, isExtensible, isExtension, 
                    coder.numberLengthEncoded()));
            }
            
            // The decoded number is narrowed to int, so a value too large for int can arrive here
            // negative.
            if (index < 0) {
                throw new DecoderException(ExceptionDescriptor._not_enumerated,
                    null, "index = " + index);
            }
            
            /*
             * If the index was from the extensions additions, check it against
             * the total count of enumerations.  If it is in range, find its 
             * associated enumerated value; otherwise, return an enumerated 
             * value with an associated unknown enumerator. 
             */
            if  (isExtension) {
                // list.count() covers the root and all known additions; an addition index past it
                // becomes an unknown enumerator instead of an error.
                int count = list.count();
                if (index < count) {
                    enumValue = enumValue.lookupByIndex(index);
                    longValue = enumValue.longValue();
                    if (coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents(longValue));
                    }
                } else {
                    enumValue = mapIndexToUnknownEnumerator (
                        coder, enumValue, index);
                    if (coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents( "<unknown>" ));
                    }
                }
            } else {
                /* 
                 * If the index was from the root enumerations, check it against
                 * the count of only root enumerations.  Don't allow an index
                 * to be mapped to an unknown enumerator if it is from the root
                 * enumerations, or was not decoded from a normally small 
                 * number.
                 */
                 if (index >= rootCount) {
                    // With rootCount 3 the PER range field takes 2 bits, which can carry 3; such a
                    // root index is always rejected and never mapped to an unknown enumerator.
                    throw new DecoderException (ExceptionDescriptor._not_enumerated,
                        null, "index = " + index);
                } else {
                    enumValue = enumValue.lookupByIndex(index);
                    longValue = enumValue.longValue();
                    if (coder.tracingEnabled()) {
                        coder.trace(new PerTraceContents(longValue));
                    }
                }
            }

            return enumValue;
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * If relay-safe behavior has been enabled, this method may find an 
     * enumerated value with an unknown enumerator for the decoded index.
     * Otherwise, it simply returns an enumerated value with the associated 
     * unknown enumerator.
     * 
     * This method may be implemented in a subclass.  By default, just the
     * enumerated value with the associated unknown enumerator is returned.
     * 
     */
    Enumerated mapIndexToUnknownEnumerator (
        PerCoder coder, Enumerated value, int index) 
    {
        // This default does not keep the decoded index.
        return value.getUnknownEnumerator();
    }
    
    /**
     * The instance of this class.
     * 
     */
    static PerCoderPrimitive c_primitive = new PerEnumerated();
}
