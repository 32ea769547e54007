package com.obvivia.asn1;

import com.obvivia.coders.ber.BerTagToType;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * BERCoder is a Coder for the Basic Encoding Rules that also implements
 * methods to decode from java.io.InputStream and java.nio.ByteBuffer.
 * 
 */

public final class BERCoder extends Coder implements BinaryCoder {
	public static final String ID = "Basic Encoding Rules (BER) Coder";

	/**
	 * Default constructor.
	 * 
	 */
	protected BERCoder() {
	}

	/**
	 * Constructor.
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected BERCoder(ASN1Project project) {
		super(project);
	}

	/**
	 * Create encoder.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected com.obvivia.coders.Coder createEncoder(ASN1Project project) {
		// The encoder and decoder are separate instances, so a variant set on the encoder does not
		// change the decoder.
		return new com.obvivia.coders.ber.BerCoder(project);
	}

	/**
	 * Create decoder.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected com.obvivia.coders.Coder createDecoder(ASN1Project project) {
		return new com.obvivia.coders.ber.BerCoder(project);
	}

	/**
	 * Use definite length (TLV) encoding for the encoder.
	 * 
	 */
	public void useDefiniteLengthEncoding() {
		// Variant 0 is the value usingDefiniteLengthEncoding reads as definite length.
		mEncoder.setVariant(0);
	}

	/**
	 * Use indefinite length (TLV...TLV<EOC>) encoding for the encoder.
	 * 
	 */
	public void useIndefiniteLengthEncoding() {
		// Any variant other than 0 reads back as indefinite length.
		mEncoder.setVariant(1);
	}

	/**
	 * Are we using definite or indefinite length encoding?
	 * 
	 * @return A <code>boolean</code> value representing whether we are using
	 * definite length encoding (TLV) or indefinite length encoding.
	 * 
	 */
	public boolean usingDefiniteLengthEncoding() {
		// Only the encoder's variant is consulted.
		return mEncoder.getVariant() == 0;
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
		// Relies on mDecoder being the BerCoder built by createDecoder. Any other decoder type
		// throws ClassCastException here.
		return ((com.obvivia.coders.ber.BerCoder)mDecoder).decode(is, tagType);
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
		// Needs the same BerCoder decoder as the InputStream overload.
		return ((com.obvivia.coders.ber.BerCoder)mDecoder).decode(bb, tagType);
	}
}
