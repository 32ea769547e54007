package com.obvivia.asn1;

/**
 * COERCoder is a Coder that implements the canonical variant of the
 * Octet Encoding Rules.
 * 
 */
public final class COERCoder extends Coder implements BinaryCoder {
	public static final String ID = "Canonical Octet Encoding Rules (COER) Coder";
	
	protected COERCoder() {
	}

	/**
	 * Constructor.
	 * INTERNAL
	 * 
	 * @param project The ASN.1 project.
	 * 
	 */
	protected COERCoder(ASN1Project project) {
		super(project);
	}

	/**
	 * Create a canonical encoder based on the specified project.
	 * INTERNAL
	 * 
	 * @param project The ASN.1 project.
	 * 
	 * @return A <code>com.obvivia.coders.Coder</code> to be used as the encoder.
	 * 
	 */
	protected com.obvivia.coders.Coder createEncoder(ASN1Project project) {
		com.obvivia.coders.Coder x = new com.obvivia.coders.oer.OerCoder(project);
		// The encoder and decoder get the same variant. Changing the value in one of them without
		// the other makes them differ.
		x.setVariant(13);
		return x;
	}

	/**
	 * Create a canonical decoder based on the specified project.
	 * INTERNAL
	 * 
	 * @param project The ASN.1 project.
	 * 
	 * @return A <code>com.obvivia.coders.Coder</code> to be used as the decoder.
	 * 
	 */
	protected com.obvivia.coders.Coder createDecoder(ASN1Project project) {
		com.obvivia.coders.Coder x = new com.obvivia.coders.oer.OerCoder(project);
		// Must match the variant set in createEncoder.
		x.setVariant(13);
		return x;
	}
}
