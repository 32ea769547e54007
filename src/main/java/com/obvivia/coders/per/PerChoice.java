/*
 * Encodes and decodes CHOICE values in PER. The encoding is an extension bit (only for extensible
 * types), then either a constrained index over the root alternatives followed by the chosen value,
 * or a normally small extension index followed by the value wrapped as an open type through
 * fragmented streams. The Choice's chosen flag counts alternatives from 1, while the wire indexes
 * count from 0. Decoding stores the flag and value into the Choice passed in and returns that same
 * object. Unrecognized extension alternatives are skipped on decode as a byte array and refused on
 * encode.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Choice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ChoiceInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

class PerChoice extends PerCoderPrimitive
{
    /**
     * The class has no instance fields, so one shared instance serves every call.
     */
    static PerCoderPrimitive getInstance()
    {
        return(c_primitive);
    }

    /**
     * Returns the number of bits written for the extension bit, the index and the chosen value.
     */
    int encode(PerCoder coder, AbstractData cv, TypeInfo pti,
            OutputBitStream os)
        throws EncoderException
    {
        int len = 0;

        try
        {
            ChoiceInfo ci = (ChoiceInfo)pti;
            Choice choice = (Choice)cv;
            Fields fields = ci.getFields();
            // Counts all fields in the metadata, roots and known extensions together.
            int countOfBaseModule = fields.count();
            int countOfBaseAndExts = countOfBaseModule;
            int alt = choice.getChosenFlag();
            AbstractData value = choice.getChosenValue();
            boolean isExtensible = ci.isExtensible();

            boolean isExtension = false;

            // A flag below 1 is never encodable; for a non-extensible type a flag past the field
            // list is rejected here as well.
            if(alt < 1 || ((!isExtensible) && (alt > countOfBaseModule)))
            {
                throw(new EncoderException(ExceptionDescriptor._bad_choice,
                    null, alt));
            }

            if(isExtensible)
            {
                // After this, countOfBaseAndExts holds the number of root alternatives: all fields
                // minus known extensions. With 5 fields and 2 known extensions there are 3 roots,
                // so flags 1..3 are roots and 4..5 are extensions.
                countOfBaseAndExts = countOfBaseModule -
                    ci.numberOfKnownExtensions();
                isExtension = (alt > countOfBaseAndExts);

                // The extension bit comes before any index and counts as one bit.
                os.writeBit(isExtension);
                len++;
            }

            // Only reachable for extensible types, since the check above rejects such flags
            // otherwise.
            if(alt > countOfBaseModule)
            {
                // unknown alternative
                len += this.encodeUnknownSelection(
                    coder, choice, alt, countOfBaseAndExts, os);
            }
            else if(!isExtension)
            {
                // base alternative

                FieldInfo fi = fields.getFieldInfo(alt - 1);

                if(fi.isRemoved())
                {
                    throw(new EncoderException(
                        ExceptionDescriptor._bad_choice, null, alt));
                }

                TypeInfo ati = fi.getTypeInfo();

                // With 3 roots the range is 0..2, so flag 2 is written as 1 in two bits; with a
                // single root the range holds one value and no index bits are written.
                int currentBits = coder.encodeConstrainedWholeNumber(
                    (alt - 1), 0, countOfBaseAndExts - 1, os);

                // The last trace argument records whether any index bits were actually written.
                if(coder.tracingEnabled())
                {
                    coder.trace(
                        new PerTraceChoice(
                            alt - 1, isExtensible, isExtension,
                            (currentBits > 0)));
                }

                len += currentBits;

                len += coder.encodeType(value, ati, fi, alt, os);
            }
            else
            {
                // extension alternative, wrapped as an open type

                FieldInfo fi = fields.getFieldInfo(alt - 1);

                if(fi.isRemoved())
                {
                    throw(new EncoderException(
                        ExceptionDescriptor._bad_choice, null, alt));
                }

                TypeInfo ati = fi.getTypeInfo();

                int altval = alt;

                // index of the extension alternative
                len += coder.encodeNormallySmallNumber(altval-
                    countOfBaseAndExts - 1, os);

                if(coder.tracingEnabled())
                {
                    coder.trace(
                        new PerTraceChoice(
                            alt - 1, isExtensible, isExtension, true));
                }

                // The value is encoded into the fragmented stream, and completeWrappedEncoding
                // supplies the bit count added to len; the bits returned by the inner encodeType
                // are not added.
                FragmentedOutputStream fos = new FragmentedOutputStream(
                    coder, os);

                java.lang.Throwable failure = null;

                try
                {
                    coder.encodeType(value, ati, fi, alt, fos);

                    len += coder.completeWrappedEncoding(fos, ati, fi, alt);
                }
                catch(java.lang.Throwable t)
                {
                    // Remembering the failure lets a close error in finally be attached as
                    // suppressed rather than hiding it; on success a close error propagates.
                    failure = t;
                    throw t;
                }
                finally
                {
                    if(fos != null)
                    {
                        if(failure != null)
                        {
                            try { fos.close(); } catch(java.lang.Throwable t) { failure.addSuppressed(t); }
                        }
                        else
                        {
                            fos.close();
                        }
                    }
                }
            }

            return(len);
        }
        catch(java.lang.Exception e)
        {
            throw(EncoderException.wrapException(e));
        }
    }


    /**
     * Always throws a relay error, so an alternative past the known fields cannot be encoded here.
     */
    int encodeUnknownSelection(PerCoder coder, Choice choice, int alt,
                               int countOfBaseAndExtensions, OutputBitStream os)
        throws EncoderException, IOException
    {
        throw(new EncoderException(ExceptionDescriptor._relay_error,
            null, "relay-safe encoding has not been enabled"));
    }


    /**
     * Fills in the Choice passed as currentValue and returns it; no new Choice is allocated.
     */
    AbstractData decode(PerCoder coder, InputBitStream is,
            AbstractData currentValue, TypeInfo pti)
        throws DecoderException
    {
        try
        {
            ChoiceInfo ci = (ChoiceInfo)pti;
            Choice choice = (Choice)currentValue;
            Fields fields = ci.getFields();
            // Field count for the coder's project, roots and known extensions together.
            int countOfBaseModuleAndKnownExtensions =
                fields.count(coder.getProject());
            int countOfBaseModuleAndAllExtensions =
                countOfBaseModuleAndKnownExtensions;
            int alt = 0;
            AbstractData value = null;
            boolean isExtensible = ci.isExtensible();
            boolean isExtension = false;
            long sizeInBits = 0;

            //**************************************************
            //  Scoping support
            //**************************************************
            if(pti.isScope())
            {
                // We're dealing with a scoped Forward Reference.
                //  Open the scope now.
                coder.openScope(pti);
            }

            if(isExtensible)
            {
                // From here on this variable holds the number of root alternatives, e.g. 5 fields
                // with 2 known extensions give 3.
                countOfBaseModuleAndAllExtensions = countOfBaseModuleAndKnownExtensions -
                    ci.numberOfKnownExtensions();

                // For a non-extensible type no bit is read and isExtension stays false.
                isExtension = is.readBit();
            }

            if(!isExtension)
            {
                // BASE ALTERNATIVE
                //

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled())
                {
                    // Snapshot of the bit position, so the trace can tell whether the index
                    // consumed any bits.
                    sizeInBits = is.bitsRead();
                }
                // **************************************************
 
                alt = (int)(coder.decodeConstrainedWholeNumber(
                    is, 0, countOfBaseModuleAndAllExtensions - 1) + 1);

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled())
                {
                    coder.trace(
                        new PerTraceChoice(
                            alt - 1, isExtensible, isExtension,
                            (is.bitsRead() != sizeInBits)));
                }
                // **************************************************
            }
            else
            {
                // EXTENSION ALTERNATIVE
                //
                alt = (int)(countOfBaseModuleAndAllExtensions + 1 +
                    coder.decodeNormallySmallNumber(is));

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled())
                {
                    coder.trace(
                        new PerTraceChoice(
                            alt - 1, isExtensible, isExtension, true));
                }
                // **************************************************
            }

            // Rejects any flag below 1 before it is used as a field index.
            if(alt < 1)
            {
                throw(new DecoderException(
                    ExceptionDescriptor._bad_choice, null, alt));
            }

            // An extension index beyond the known fields: the flag is recorded with a null value
            // and the encoded contents are consumed, so the rest of the stream can still be
            // decoded.
            if(isExtension && alt > countOfBaseModuleAndKnownExtensions)
            {
                // UNRECOGNIZED EXTENSION ALTERNATIVE
                //

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled())
                {
                    coder.trace(new PerTraceField(
                        "unknown-selection", null, "UNKNOWN EXTENSION"));
                }
                // **************************************************
 
                choice.setChosenFlag(alt);
                choice.setChosenValue(value); // null

                this.decodeUnknownSelection(coder, is, choice);

                // **************************************************
                //  Trace support
                // **************************************************
                if(coder.tracingEnabled())
                {
                    coder.trace(new PerTraceEndItem());
                }
                // **************************************************
            }
            else if(isExtension || ((!isExtension) && (alt <= countOfBaseModuleAndAllExtensions)))
            {
                // BASE ALTERNATIVE, KNOWN EXTENSION ALTERNATIVE
                //
                FieldInfo fi = fields.getFieldInfo(alt - 1);

                if(fi.isRemoved())
                {
                    throw(new DecoderException(
                        ExceptionDescriptor._per_field_removed, null,
                        fi.getFieldName()));
                }

                TypeInfo ati = fi.getTypeInfo(coder.getProject());

                // The fresh instance for this alternative is what decodeType decodes into.
                value = choice.createInstance(alt);

                if(isExtension)
                {
                    // WRAPPED KNOWN EXTENSION ALTERNATIVE

                    FragmentedInputStream fw =
                        new FragmentedInputStream(coder, is);

                    if(coder.positionsEnabled())
                    {
                        PerBitField bitpos = is.beginBitfield(false);
                        fw.enablePositions(bitpos);
                    }

                    // finally ends the bitfield and closes the fragmented stream even when
                    // decoding throws, keeping the bitfield begin and end calls paired.
                    try
                    {
                        value = coder.decodeType(fw, value, ati, fi, alt);
                        coder.completeWrappedEncoding(fw, ati, fi, alt);
                    }
                    finally
                    {
                        if(coder.positionsEnabled())
                        {
                            is.endBitfield();
                        }

                        fw.close();
                    }
                }
                else
                {
                    // UNWRAPPED BASE ALTERNATIVE

                    value = coder.decodeType(is, value, ati, fi, alt);
                }

                // The flag and value are stored only after the alternative decoded without error.
                choice.setChosenFlag(alt);
                choice.setChosenValue(value);
            }
            else
            {
                // base alternative index out of range
                //
                throw(new DecoderException(
                    ExceptionDescriptor._bad_choice, null, alt));
            }
        }
        catch(java.lang.Exception e)
        {
            throw(DecoderException.wrapException(e));
        }

        //**************************************************
        //  Scoping support
        //**************************************************
        if(pti.isScope())
        {
            // We're dealing with a scoped Forward Reference.
            //  Close the scope now.
            coder.closeScope(pti);
        }

        return(currentValue);
    }

    /**
     * Consumes the unknown alternative's contents as a byte array, with tracing requested.
     */
    void decodeUnknownSelection(PerCoder coder, InputBitStream is, Choice aChoice)
        throws DecoderException
    {
        PerByteArray.skipByteArray(is, coder, true);
    }


    static PerCoderPrimitive c_primitive = new PerChoice();
}
