/*
 * Extends the PER OCTET STRING handler for octet strings that carry an embedded value encoded by
 * other rules. When option 32 is set and the string has no bytes but has a decoded value, encode
 * first produces bytes with the GenericCoder chosen by the type's EncodedBy, or by the coder's own
 * rules, lets the superclass write them, and removes them afterwards. Decode lets the superclass
 * read the octets and, under the same option and when a contained type is known, decodes them into
 * the contained value. With positions enabled, the bitfield opened before the raw read is ended
 * exactly once, either handed to the inner input or recorded against the byte array.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ContainingOctetString;
import com.obvivia.asn1.GenericCoder;
import com.obvivia.coders.BitInput;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ContainingOctetStringInfo;
import com.obvivia.metadata.EncodedBy;
import com.obvivia.metadata.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

final class PerContainingOctetString extends PerOctetString
{
    static PerCoderPrimitive getInstance()
    {
        return(c_primitive);
    }

    int encode(PerCoder coder, AbstractData cval, TypeInfo pti, OutputBitStream os)
        throws EncoderException
    {
        // Set once temporary bytes are installed, so finally removes them again.
        boolean swappedBlobs = false;
        ContainingOctetString cos = (ContainingOctetString)cval;

        try
        {
            AbstractData decodedValue = cos.getDecodedValue();

            // An existing byte array takes precedence over the decoded value.
            if((cos.byteArrayValue() == null) && (decodedValue != null) && coder.getOption(32))
            {
                ContainingOctetStringInfo cbi = (ContainingOctetStringInfo)pti;
    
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

                // Without a coder for these rules, the superclass encodes the value as it is.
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

                    // Encodes straight into a byte stream; unlike the bit string case, no bit
                    // count is kept, since an octet string holds whole bytes only.
                    g.encode(decodedValue, baos, containedType);

                    // **************************************************
                    //  Trace support
                    // **************************************************
                    if(coder.tracingEnabled())
                    {
                        coder.trace(new PerTraceEndContaining(g, true));
                    }
                    // **************************************************

                    swappedBlobs = true;
                    // The flag is set first so the bytes are cleared even if setValue or
                    // validation throws.
                    cos.setValue(baos.toByteArray());

                    if(coder.constraintsEnabled())
                    {
                        // Validation sees the string with its temporary bytes in place.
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
                // Leaves the value with no byte array, as it was on entry.
                cos.setValue(null);
            }
        }
    }

    /**
     * Fills the given value in place and returns it.
     */
    AbstractData decode(PerCoder coder, InputBitStream is, AbstractData cval, TypeInfo pti)
        throws DecoderException
    {
        boolean swappedBLOBs = false;
        ContainingOctetString cs = (ContainingOctetString)cval;

        try
        {
            // ENTRY: decode entity byte stream
            //

            // a bitfield is opened to contain all bits read for the
            // ContainingOctetString during its decoding
            if(coder.positionsEnabled())
            {
                // The bitfield spans every bit read for this string, length included.
                is.beginBitfield(false);
            }

            // The superclass stores the octets in cs; its return value is not used.
            super.decode(coder, is, cval, pti);

            // EXIT: decode entity byte stream
            //

            // decode the contained value when containing decoding is enabled
            //
            if(coder.getOption(32))
            {
                ContainingOctetStringInfo cbi = (ContainingOctetStringInfo)pti;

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
                            // The raw octets are validated before their contents are decoded.
                            coder.decValidate(cval, pti);
                        }

                        // getSize() counts octets here, so it is multiplied by 8: a 5-octet string
                        // gives 40 bits.
                        BitInput bis = new BitInput(cs.byteArrayValue(), (cs.getSize() * 8));

                        if(coder.positionsEnabled())
                        {
                            // Ending the bitfield here passes its position to the inner input, and
                            // swappedBLOBs below keeps it from being ended again.
                            PerBitField blobPos = is.endBitfield();
                            bis.enablePositions(blobPos);
                        }

                        // The cast selects the decode overload that takes an InputStream.
                        containedValue = g.decode((InputStream) bis, ti);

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
                            cs.pokeDecodedValue(containedValue);
                        }
                        else
                        {
                            cs.setDecodedValue(containedValue);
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
                coder.putBLOBPosition(cs.byteArrayValue(), blobPos);
            }

            return(cval);
        }
        catch(java.lang.Exception e)
        {
            throw(DecoderException.wrapException(e));
        }
    }


    static PerCoderPrimitive c_primitive = new PerContainingOctetString();
}
