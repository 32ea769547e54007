/*
 * Subclass of XerReal whose encode rejects every value with an _inval_mixed_real EncoderException,
 * so mixed REAL values cannot be written as XER. Decoding is inherited from XerReal, and callers
 * reach the coder through the public shared c_primitive.
 */
package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.TypeInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

///////////////////////////////////////////////////////////////////////////////
//                                                                           //
// XerMixedReal.java - Coder/decoder for mixed REAL values                   //
//                                                                           //
///////////////////////////////////////////////////////////////////////////////

public class XerMixedReal extends XerReal {
	
    static public XerMixedReal c_primitive  = new XerMixedReal();

	/**
	 * Protected, so outside code uses the shared instance.
	 */
	protected XerMixedReal() { super(); }

    public void encode (XerCoder coder, AbstractData value, 
            			TypeInfo typeInfo, XerWriter out) 
    		throws EncoderException, IOException {
		throw new EncoderException
			(ExceptionDescriptor._inval_mixed_real, null);
	}
}
