package com.obvivia.asn1;

/**
 * Class Binary2XMLConvertor is an <i>EncodingRuleConvertor</i>
 * that can convert from a binary format to an XML format.
 * 
 */
public class Binary2XMLConvertor extends EncodingRuleConvertor {
	/**
	 * Default (protected) constructor.
	 * 
	 */
	protected Binary2XMLConvertor() {
	}
	
	/**
	 * Constructor taking the encoder and decoder coders.
	 * 
	 * @param decoder The input coder.
	 * @param encoder The output coder.
	 * 
	 */
	public Binary2XMLConvertor(BinaryCoder decoder, XMLCoder encoder) {
      // The interface arguments are cast to Coder. An implementation that is not a Coder subclass
      // throws ClassCastException.
      super((Coder)decoder, (Coder)encoder);
	}

	/**
	 * Set the decoder for this object to a binary coder.
	 * 
	 * @param decoder A binary coder.
	 * 
	 */
	public void setDecoder(BinaryCoder decoder) {
		super.setDecoder((Coder)decoder);
	}

	/**
	 * Set the encoder for this object to an XML coder.
	 * 
	 * @param encoder An XML coder.
	 * 
	 */
	public void setEncoder(XMLCoder encoder) {
		super.setEncoder((Coder)encoder);
	}

	/**
	 * Overloads the <i>EncodingRuleConvertor.setEncoder(Coder)</i> method so
	 * that only XML coders may be set to the encoder of the object.
	 * INTERNAL
	 * 
	 * @param coder The coder which is the desired encoder.
	 * 
	 */
	public void setEncoder(BinaryCoder coder)
	{
		// This is an overload, not an override, so it is chosen by the argument's static type at
		// compile time. A BinaryCoder held in a Coder-typed variable reaches
		// EncodingRuleConvertor.setEncoder(Coder) instead.
		throw new IllegalArgumentException("Illegal encoder for Binary2XMLConvertor");
	}

	/**
	 * Overloads the <i>EncodingRuleConvertor.setDecoder(Coder)</i> method so
	 * that only binary coders may be set to the decoder of the object.
	 * INTERNAL
	 * 
	 * @param coder The coder which is the desired decoder.
	 * 
	 */
	public void setDecoder(XMLCoder coder) {
		// Selected at compile time in the same way as setEncoder(BinaryCoder).
		throw new IllegalArgumentException("Illegal decoder for Binary2XMLConvertor");
	}
}
