/*
 * Blocks CER encoding of a huge SET OF: encode always throws an EncoderException built from the
 * _cer_huge_setof descriptor, and nothing is written to the sink.
 */
package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerHugeContainer;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * SETOF coder class
 */

public class CerHugeSetOf extends BerHugeContainer {

	/**
	 * Shared instance; the constructor is protected.
	 */
	public static CerHugeSetOf c_primitive = new CerHugeSetOf();

	protected CerHugeSetOf() {

	}

    public long encode(BerCoder coder, AbstractData pdu, TypeInfo pduInfo,
            OutputStream sink) throws EncoderException, IOException {

        throw new EncoderException(
        		ExceptionDescriptor._cer_huge_setof,
        		null);
    }

}
