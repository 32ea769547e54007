/*
 * Refuses BER encoding of mixed real values: encode always throws an invalid-mixed-real
 * EncoderException, and all other behaviour comes from BerReal.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

public class BerMixedReal extends BerReal {


    public static BerMixedReal c_primitive = new BerMixedReal();

    public BerMixedReal() {
    }

    public long encode(BerCoder t, AbstractData dat, TypeInfo info,
            OutputStream os) throws EncoderException, IOException {

        throw new EncoderException(ExceptionDescriptor._inval_mixed_real,null);
    }
    

}
