package com.obvivia.coders.exer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.HugeInteger;
import com.obvivia.asn1.INTEGER;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Encoder and decoder of INTEGER (and HugeInteger) values: the number in decimal as character
 * content. White space around the number is allowed when decoding.
 * <p>
 * <b>This class is not part of the public API.</b>
 */
final class EXerINTEGER extends EXerPrimitive {

    protected void encode(EXerCoder coder, AbstractData data, TypeInfo typeinfo, EXerWriter writer)
            throws EncoderException {
        try {
            String s = (data instanceof HugeInteger)
                ? ((HugeInteger)data).bigIntegerValue().toString()
                : Long.toString(((INTEGER)data).longValue());
            if (coder.tracingEnabled())
                coder.trace(new EXerTraceContents(s));
            writer.characters(s);
        }
        catch (Exception x) {
            throw EncoderException.wrapException(x);
        }
    }

    protected AbstractData decode(EXerCoder coder, AbstractData data, TypeInfo typeinfo, EXerReader reader)
            throws DecoderException, IOException {
        int opts = ETokenizer.cOPT_CONTENT | ETokenizer.cOPT_COLLAPSE;
        if (coder.isInList())
            opts |= ETokenizer.cOPT_LIST;
        String s = coder.getString(reader, opts);
        // an optional plus sign is not part of the canonical form but is accepted (by the parsers)
        try {
            if (data instanceof HugeInteger)
                ((HugeInteger)data).setValue(new BigInteger(s));
            else
                ((INTEGER)data).setValue(Long.parseLong(s));
        }
        catch (NumberFormatException e) {
            throw new DecoderException(ExceptionDescriptor._xml_invalid_num, null, s);
        }
        if (coder.tracingEnabled())
            coder.trace(new EXerTraceContents(s));
        return data;
    }

    static EXerPrimitive c_primitive = new EXerINTEGER();
}
