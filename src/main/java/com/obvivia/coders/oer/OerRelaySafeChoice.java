/*
 * Encodes and decodes an unknown selection of a relay-safe choice by carrying its contents as raw
 * bytes. Decoding reads a length-prefixed byte array and stores it on the value, tagged with
 * `coder.toString()`. Encoding writes the tag and those same bytes back, but only when the current
 * coder's `toString()` equals the stored ID.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.Choice;
import com.obvivia.asn1.RelaySafeChoice;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class OerRelaySafeChoice extends OerChoice
{
    final static OerRelaySafeChoice c_primitive = new OerRelaySafeChoice();

    @Override
    int encodeUnknownSelection(
    		OerCoder coder,
            Choice aChoiceReferenceValue,
            int aSelectedValue, 
            int aNbOfExtBits, 
            OutputStream anAsn1Buffer)
    throws EncoderException,IOException
    {
        RelaySafeChoice pRSRefChoice = (RelaySafeChoice)aChoiceReferenceValue;
        int length = 0;
        String cn = coder.toString();
        String relayid = pRSRefChoice.getRelayID();
        // Bytes captured by one coder are re-encoded only by a coder whose name matches; otherwise
        // a relay error names both coders.
        if(cn.equals(relayid))
        {
            byte[] extension =  pRSRefChoice.getUnknownExtension();
            if(extension != null)
            {
                length += coder.encodeTag(aSelectedValue-aNbOfExtBits, anAsn1Buffer);
                if (coder.tracingEnabled())
                {
                    coder.trace(
                            new OerTraceChoice(aSelectedValue - 1, true, true, true)
                            );
                    coder.trace(
                            new OerTraceField("unknown-selection", null, "UNKNOWN-EXTENSION")
                            );
                }
                length += OerByteArray.encodeByteArray(extension, coder, anAsn1Buffer, true);
                if (coder.tracingEnabled())
                {
                    coder.trace(new OerTraceEndItem());
                }
                return length;
            }
            else
            {
                // The selection is unknown but no captured bytes exist, so there is nothing to
                // write.
                throw new EncoderException(ExceptionDescriptor._toom_field,null,"unknown extension");
            }
        }
        else
            throw new EncoderException(ExceptionDescriptor._relay_error,null,"the unknown extension was decoded by the " + relayid + " but is relayed by the " + cn);   
    }

    @Override
    void decodeUnknownSelection(
    		OerCoder coder,
            InputStream anAsn1Buffer, 
            Choice aChoiceReferenceValue)
    throws DecoderException
    {
        // The coder's name is stored with the bytes; `encodeUnknownSelection` later compares it
        // against the encoding coder.
        byte[] buf = OerByteArray.decodeByteArray(anAsn1Buffer, coder, true);
        ((RelaySafeChoice)aChoiceReferenceValue).addUnknownExtension(buf, coder.toString());
    }

}
