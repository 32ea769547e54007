/*
 * Rejects every value it is given, reporting that the type is not implemented for OER. encode()
 * builds a short description from the value's runtime class and throws it in an EncoderException.
 * decode() throws a DecoderException without a description and never reads the stream. Both
 * methods share one c_primitive instance.
 */
package com.obvivia.coders.oer;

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

import java.io.InputStream;
import java.io.OutputStream;

/**
 * <b>o</b>ctet <b>e</b>ncoding <b>r</b>ules codec
 * used to report that an ASN.1 type is not implemented by the OER codec.
 */
class Unimplemented extends OerPrimitive {

	//////////////// Static Fields //////////////////////////////

	static Unimplemented c_primitive = new Unimplemented();


	//////////////// Operations //////////////////////////////

	int encode(OerCoder coder, AbstractData value, TypeInfo ti, OutputStream buffer) throws EncoderException {
	    // Stays null when the value matches none of the classes below, and null is then passed as
	    // the exception's detail.
	    String name = null;
	    // DeferredComponent is tested first, so a value that is also one of the Huge classes gets
	    // the DeferDecoding text.
	    if (value instanceof DeferredComponent) {
	        name = "a type with DeferDecoding directive";
	    } else if (value instanceof HugeBinaryString) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeContainer) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeOpenType) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeRelaySafeChoice) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeRelaySafeSequence) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeRelaySafeSet) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeRestrictedString) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeContainingBitString) {
	        name = "a type with ValueInFile directive";
	    } else if (value instanceof HugeContainingOctetString) {
	        name = "a type with ValueInFile directive";
	    } 
		// Thrown on every call, so encode never returns a bit count.
		throw new EncoderException(ExceptionDescriptor._oer_not_implemented, null, name);
	}

	AbstractData decode(OerCoder coder, InputStream buffer, AbstractData result, TypeInfo ti) throws DecoderException {
		// Thrown before the stream is read, so nothing is consumed and result is left unchanged.
		throw new DecoderException(ExceptionDescriptor._oer_not_implemented, null);
	}

}
