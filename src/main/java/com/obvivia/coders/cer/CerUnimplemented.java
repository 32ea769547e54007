package com.obvivia.coders.cer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerPrimitive;
import com.obvivia.coders.ber.DecoderInputStream;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Primitive for types whose CER encoding and decoding are not implemented.
 */
public class CerUnimplemented extends BerPrimitive {

    /**
     * CerUnimplemented constructor
     */
    protected CerUnimplemented() {
    }

    /**
     * CER/DER encoding/decoding rule object.
     */
    public static CerUnimplemented c_primitive = new CerUnimplemented();

	/**
	 * Not implemented; always throws.
	 *
	 * @param coder reference to coder being used
	 * @param obj reference to object being encoded
	 * @param ti compiler-generated type information describing complete type
	 * @param fieldOut output stream receiving the encoding
	 * @exception EncoderException,IOException 
	 */
    public long encode(BerCoder coder, AbstractData obj, TypeInfo ti, OutputStream fieldOut)
	throws EncoderException, IOException
    {
		// Every call fails, and nothing is written to fieldOut.
		throw new EncoderException(ExceptionDescriptor._cer_not_implemented, null);
    }
	
	/**
     * Decoder Method - Not implemented; always throws.
     * 
     * @param coder (coder being used)
     * @param obj   (Data object)
     * @param ti    (metadata for type)
     * @param fieldIn (Input Stream)
     */
    public AbstractData decode(BerCoder coder, AbstractData obj, TypeInfo ti, DecoderInputStream fieldIn)
	throws DecoderException, IOException
    {
		// Every call fails without reading from fieldIn.
		throw new DecoderException(ExceptionDescriptor._cer_not_implemented, null);
    }
}
