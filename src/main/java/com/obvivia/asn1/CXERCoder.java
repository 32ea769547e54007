package com.obvivia.asn1;

import com.obvivia.coders.xer.XerTagToType;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * CXERCoder is a Coder that implements the canonical XML encoding rules.
 * 
 */
public final class CXERCoder extends Coder implements XMLCoder {
	public static final String ID = "Canonical XML Encoding Rules (CXER) Coder";

	/**
	 * Default constructor.
	 * 
	 */
	protected CXERCoder() {
	}

	/**
	 * Constructor.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected CXERCoder(ASN1Project project) {
		super(project);
	}

	/**
	 * Create an encoder.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected com.obvivia.coders.Coder createEncoder(ASN1Project project) {
		com.obvivia.coders.Coder x = new com.obvivia.coders.xer.XerCoder(project);
		// The encoder and decoder get the same variant, so change both together.
		x.setVariant(21);
		return x;
	}

	/**
	 * Create a decoder.
	 * INTERNAL
	 * 
	 * @param project
	 *            The project/specification for this coder.
	 * 
	 */
	protected com.obvivia.coders.Coder createDecoder(ASN1Project project) {
		com.obvivia.coders.Coder x = new com.obvivia.coders.xer.XerCoder(project);
		// Must match the variant set in createEncoder.
		x.setVariant(21);
		return x;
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
	public AbstractData decode(InputStream is, XerTagToType tagType) throws DecodeFailedException {
		// Relies on mDecoder being the XerCoder built by createDecoder. Any other decoder type
		// throws ClassCastException here.
		return ((com.obvivia.coders.xer.XerCoder) mDecoder).decode(is, tagType);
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
	public AbstractData decode(ByteBuffer bb, XerTagToType tagType) throws DecodeFailedException {
		// Needs the same XerCoder cast as the InputStream overload.
		return ((com.obvivia.coders.xer.XerCoder) mDecoder).decode(bb, tagType);
	}
}
