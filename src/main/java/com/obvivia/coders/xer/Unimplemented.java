package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DeferredComponent;
import com.obvivia.asn1.HugeBinaryString;
import com.obvivia.asn1.HugeContainer;
import com.obvivia.asn1.HugeContainingBitString;
import com.obvivia.asn1.HugeContainingOctetString;
import com.obvivia.asn1.HugeOpenType;
import com.obvivia.asn1.HugeRelaySafeChoice;
import com.obvivia.asn1.HugeRelaySafeSequence;
import com.obvivia.asn1.HugeRelaySafeSet;
import com.obvivia.asn1.HugeRestrictedString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Primitive used to indicate an ASN.1 feature that is not implemented by the XER
 * coder.
 */
class Unimplemented extends XerPrimitive {
    /**
     * The class holds no state, so this single shared instance serves every call.
     */
    static Unimplemented c_primitive = new Unimplemented();

    protected Unimplemented() {
    }

    /**
     * {@inheritDoc}
     * 
     * @param coder the coder invoking this primitive
     * @param data the data to be encoded (only used to describe the reason)
     * @param info the type information for the data (not used)
     * @param stream the writer to which to encode the data
     * @throws EncoderException always thrown
     * @throws IOException
     */
    public void encode(XerCoder coder, AbstractData data, TypeInfo info,
            XerWriter stream) throws EncoderException, IOException {
        // Stays null for any other data type, and the exception then carries no detail text.
        String reason = null;
        // The first matching test wins, so data implementing several of these types gets the
        // DeferDecoding reason if it is a DeferredComponent.
        if (data instanceof DeferredComponent)
            reason = "a type with DeferDecoding directive";
        else if (data instanceof HugeBinaryString)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeContainer)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeOpenType)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeRelaySafeChoice)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeRelaySafeSequence)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeRelaySafeSet)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeRestrictedString)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeContainingBitString)
            reason = "a type with ValueInFile directive";
        else if (data instanceof HugeContainingOctetString)
            reason = "a type with ValueInFile directive";

        // Encoding always fails here, and nothing is written to the stream before the throw.
        throw new EncoderException(
                ExceptionDescriptor._xml_not_implemented, null, reason);
    }

    /**
     * {@inheritDoc}
     * 
     * @param coder the coder invoking this primitive
     * @param data the data to be filled in (not used)
     * @param info the type information for the data (not used)
     * @param reader the input from which to decode the data
     * @throws DecoderException always thrown
     * @throws IOException
     */
    public AbstractData decode(XerCoder coder, AbstractData data, TypeInfo info,
            XerReader reader) throws DecoderException, IOException {
        // Decoding always fails without reading any input, so the reader stays where the caller
        // left it.
        throw new DecoderException(ExceptionDescriptor._xml_not_implemented,
                null);
    }

}
