package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Primitive for the types that the BER coder does not encode or decode.
 */
public class BerUnimplemented extends BerPrimitive {

    public static BerUnimplemented c_primitive = new BerUnimplemented();

    protected BerUnimplemented() {
    }

    /**
     * Always fails, writing nothing.
     */
    public long encode(BerCoder coder, AbstractData obj, TypeInfo ti, OutputStream out)
        throws EncoderException, IOException {
        throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, coder.toString());
    }

    /**
     * Always fails, reading nothing.
     */
    public AbstractData decode(BerCoder coder, AbstractData obj, TypeInfo ti, DecoderInputStream in)
        throws DecoderException, IOException {
        throw new DecoderException(ExceptionDescriptor._rules_not_supp_err, null, coder.toString());
    }
}
