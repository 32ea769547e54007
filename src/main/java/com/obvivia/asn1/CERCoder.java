package com.obvivia.asn1;

import com.obvivia.coders.ber.BerTagToType;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * CERCoder is a Coder for the Canonical Encoding Rules that also implements
 * methods to decode from java.io.InputStream and java.nio.ByteBuffer.
 * 
 */
public final class CERCoder extends Coder implements BinaryCoder {
	public static final String ID = "Canonical Encoding Rules (CER) Coder";

	/**
	 * Default constructor.
	 * 
	 */
	protected CERCoder() {
	}

	/**
	 * Constructor.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected CERCoder(ASN1Project project) {
		super(project);
	}

	/**
	 * Create an encoder.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 * @return A <code>com.obvivia.coders.Coder</code> to be used as the encoder.
	 * 
	 */
	protected com.obvivia.coders.Coder createEncoder(ASN1Project project) {
		// Uses a CerCoder for both directions. Unlike BERCoder, this class has no method to switch
		// the length form.
		return new com.obvivia.coders.cer.CerCoder(project);
	}

	/**
	 * Create an decoder.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 * @return A <code>com.obvivia.coders.Coder</code> to be used as the decoder.
	 * 
	 */
	protected com.obvivia.coders.Coder createDecoder(ASN1Project project) {
		return new com.obvivia.coders.cer.CerCoder(project);
	}

	/**
	 * Are we using definite or indefinite length encoding?
	 * 
	 * @return <code>false</code>, always, since CER is an indefinite-length
	 * encoding rule.
	 * 
	 */
	public boolean usingDefiniteLengthEncoding() {
		// A fixed answer. The encoder's variant is not consulted.
		return false;
	}

	/**
	 * Decode from an <code>InputStream</code>.
	 * 
	 * @param is
	 *            The stream to decode from.
	 * @param tagType
	 *            A tag specifier specifying whether the data is tagged or
	 *            universal.
	 * 
	 * @return An instance of AbstractData containing the decoded value.
	 * 
	 * @exception DecodeFailedException
	 *                is thrown if there is a decoding error.
	 * 
	 */
	public AbstractData decode(InputStream is, BerTagToType tagType) throws DecodeFailedException {
		// The decoder built by createDecoder is a CerCoder, so this cast holds only while CerCoder
		// is a BerCoder. Otherwise it throws ClassCastException.
		return ((com.obvivia.coders.ber.BerCoder) mDecoder).decode(is, tagType);
	}

	/**
	 * Decode from a java.nio.ByteBuffer.
	 * 
	 * @param bb
	 *            The buffer to decode from.
	 * @param tagType
	 *            A tag specifier specifying whether the data is tagged or
	 *            universal.
	 * 
	 * @return An instance of AbstractData containing the decoded value.
	 * 
	 * @exception DecodeFailedException
	 *                is thrown if there is a decoding error.
	 * 
	 */
	public AbstractData decode(ByteBuffer bb, BerTagToType tagType) throws DecodeFailedException {
		// Needs the same BerCoder cast as the InputStream overload.
		return ((com.obvivia.coders.ber.BerCoder) mDecoder).decode(bb, tagType);
	}
}
