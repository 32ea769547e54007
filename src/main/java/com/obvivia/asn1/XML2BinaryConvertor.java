package com.obvivia.asn1;

/**
 * This class converts between XML and an encoding rule family.
 * 
 *
 **/
public class XML2BinaryConvertor extends EncodingRuleConvertor 
{

	/**
	 * For subclasses only. No coders are passed to the superclass here.
	 */
	protected XML2BinaryConvertor() {}
	
	
	/**
     * This constructor creates a XML2BinaryConvertor object with a specified XMLCoder and a specified BinaryCoder.
     *
     * @param xmlcoder An XMLCoder object.
     *
     * @param binarycoder A BinaryCoder object.
     *
     */
	public XML2BinaryConvertor(XMLCoder xmlcoder, BinaryCoder binarycoder) {
		// The casts throw ClassCastException if an argument is not also a Coder.
		super((Coder)xmlcoder, (Coder)binarycoder);
	}

	/**
     * This method sets the XMLCoder to be used for decoding.
     *
     * @param decoder An XMLCoder object.
     */
	public void setDecoder(XMLCoder decoder) {
		// The overload is chosen by the declared type of the argument at compile time.
		super.setDecoder((Coder)decoder);
	}

	/**
     * This method rejects a Binary Coder as decoder.
     *
     * @param decoder BinaryCoder.
     *
     * @exception java.lang.IllegalArgumentException Thrown for attempting to set an illegal decoder
     */
	public void setDecoder(BinaryCoder decoder) {
		// This always throws, so the decoder can only be set through the XMLCoder overload.
		throw new IllegalArgumentException("Illegal decoder for XML2BinaryConvertor");
	}

	/**
     * This method sets the Binary Coder to be used for encoding.
     *
     * @param encoder BinaryCoder.
     */
	public void setEncoder(BinaryCoder encoder) {
		super.setEncoder((Coder)encoder);
	}

	/**
     * This method rejects an XML Coder as encoder.
     *
     * @param encoder XMLCoder.
     *
     * @exception java.lang.IllegalArgumentException Thrown for attempting to set an illegal encoder
     */
	public void setEncoder(XMLCoder encoder) {
		// This always throws, so the encoder side can only take a BinaryCoder.
		throw new IllegalArgumentException("Illegal encoder for XML2BinaryConvertor");
	}
}
