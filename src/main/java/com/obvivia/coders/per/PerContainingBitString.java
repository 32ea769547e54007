/*
 * Extends the PER BIT STRING handler for bit strings that carry an embedded value encoded by other
 * rules. When option 32 is set and the string has no raw bytes but has a decoded value, encode
 * first runs that value through the GenericCoder chosen by the type's EncodedBy, or by the coder's
 * own rules, puts the result into the string for the superclass to write, and removes it again
 * afterwards. Decode lets the superclass read the raw bits and, under the same option and when a
 * contained type is known, decodes them into the contained value. With positions enabled, the
 * bitfield opened before the raw read is ended exactly once.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingBitString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.BitOutput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingBitStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;

final class PerContainingBitString extends PerBitString
{
    static PerCoderPrimitive getInstance()
    {
        return(c_primitive);
    }

    int encode(PerCoder coder, AbstractData cval,
        TypeInfo pti, OutputBitStream os)
        throws EncoderException
    {

        // Set once temporary bytes are installed in the value, so finally knows to remove them.
        boolean swappedBlobs = false;
        ContainingBitString cbs = (ContainingBitString)cval;

        try
        {
            AbstractData decodedValue = cbs.getDecodedValue();

            // Existing raw bytes take precedence: the embedded value is encoded only when no byte
            // array is present.
            if((cbs.byteArrayValue() == null) && (decodedValue != null) &&
               coder.getOption(32))
            {
                ContainingBitStringInfo cbi = (ContainingBitStringInfo)pti;
    
                // encode decoded value
                TypeInfo containedType = cbi.getContainedType();

                if(null == containedType)
                {
                    // Without a declared contained type, the decoded value's own type info is
                    // used.
                    containedType = decodedValue.getTypeInfo();
                }

                EncodedBy encodedBy = cbi.getEncodedBy();

                if(encodedBy == null)
                {
                    encodedBy = (EncodedBy)coder.getEncodingRules();
                }

                GenericCoder g = coder.getCoder(encodedBy);

                // If no coder exists for these rules, the value goes to the superclass unchanged,
                // still without a byte array.
                if(g != null)
                {
                    // **************************************************
                    //  Trace support
                    // **************************************************
                    if(coder.tracingEnabled())
                    {
                        coder.trace(new PerTraceBeginContaining(g, false));
                    }
                    // **************************************************

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    BitOutput bits = new BitOutput(baos);


                    g.encode(decodedValue, bits, containedType);

                    // The exact bit count is taken before close, so a 13-bit result is stored as 2
                    // bytes with size 13 rather than 16.
                    int srcBits = bits.bitsWritten();

                    bits.close();

                    // **************************************************
                    //  Trace support
                    // **************************************************
                    if(coder.tracingEnabled())
                    {
                        coder.trace(new PerTraceEndContaining(g, true));
                    }
                    // **************************************************

                    swappedBlobs = true;
                    // The flag is set before setValue, so finally clears the bytes even if
                    // setValue or validation throws.
                    cbs.setValue(baos.toByteArray(), srcBits);

                    if(coder.constraintsEnabled())
                    {
                        // Validation runs on the string with its temporary bytes in place.
                        coder.encValidate(cval, pti);
                    }
                }
            }

            return(super.encode(coder, cval, pti, os));
        }
        catch(java.lang.Exception e)
        {
            throw(EncoderException.wrapException(e));
        }
        finally
        {
            if(swappedBlobs)
            {
                // Restores the value to having no byte array, as it was on entry.
                cbs.setValue(null, 0);
            }
        }
    }

    /**
     * Returns the same object it was given, filled in place.
     */
    AbstractData decode(PerCoder coder, InputBitStream is,
        AbstractData cval, TypeInfo pti)
        throws DecoderException
    {
        boolean swappedBLOBs = false;
        ContainingBitString currentValue = (ContainingBitString)cval;

        try
        {
            // ENTRY: decode entity byte stream
            //

            // a bitfield is opened to contain all bits read for the
            // ContainingBitString during its decoding
            if(coder.positionsEnabled())
            {
                // The bitfield spans every bit read for this string, including the superclass's
                // length and contents.
                is.beginBitfield(false);
            }

            // The superclass fills currentValue in place; its return value is not needed.
            super.decode(coder, is, cval, pti);

            // EXIT: decode entity byte stream
            //

            // decode the contained value when containing decoding is enabled
            //
            if(coder.getOption(32))
            {
                ContainingBitStringInfo cbi = (ContainingBitStringInfo)pti;

                TypeInfo ti = cbi.getContainedType(coder.getProject());

                if(ti != null)
                {
                    EncodedBy encodedBy = cbi.getEncodedBy();

                    if(encodedBy == null)
                    {
                        encodedBy = (EncodedBy) coder.getEncodingRules();
                    }

                    GenericCoder g = coder.getCoder(encodedBy);

                    if(g != null)
                    {
                        AbstractData containedValue = null;

                        // **************************************************
                        //  Trace support
                        // **************************************************
                        if(coder.tracingEnabled())
                        {
                            coder.trace(new PerTraceBeginContaining(g, true));
                        }
                        // **************************************************

                        if(coder.constraintsEnabled())
                        {
                            // The raw bits are validated before their contents are decoded.
                            coder.decValidate(cval, pti);
                        }

                        // The input covers exactly getSize() bits, since a bit string's size is
                        // counted in bits.
                        BitInput bis = new BitInput(
                            currentValue.byteArrayValue(),
                            currentValue.getSize());

                        if(coder.positionsEnabled())
                        {
                            // Ending the bitfield here hands its position to the inner input, so
                            // the check below must not end it again.
                            PerBitField blobPos = is.endBitfield();
                            bis.enablePositions(blobPos);
                        }

                        containedValue = g.decode(bis, ti);

                        // **************************************************
                        //  Trace support
                        // **************************************************
                        if(coder.tracingEnabled())
                        {
                            coder.trace(new PerTraceEndContaining(g, false));
                        }
                        // **************************************************

                        swappedBLOBs = true;

                        // Option 4096 selects pokeDecodedValue instead of setDecodedValue for
                        // storing the result.
                        if(coder.getOption(4096))
                        {
                            currentValue.pokeDecodedValue(containedValue);
                        }
                        else
                        {
                            currentValue.setDecodedValue(containedValue);
                        }
                    }
                }
            }

            // ****************************************************
            // *  record the position of the byte array when the
            // *  contained value was not decoded
            // ****************************************************
            if(!swappedBLOBs && coder.positionsEnabled())
            {
                PerBitField blobPos = is.endBitfield();
                coder.putBLOBPosition(currentValue.byteArrayValue(), blobPos);
            }

            return(cval);
        }
        catch(java.lang.Exception e)
        {
            throw(DecoderException.wrapException(e));
        }
    }


    static PerCoderPrimitive c_primitive = new PerContainingBitString();
}
