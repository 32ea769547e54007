package com.obvivia.asn1;

import com.obvivia.coders.xer.XerCoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * This class describes the  XERCoder Data object and contains the XERCoder Interface operations. 
 */
public final class XERCoder extends Coder implements XMLCoder {
	/**
	 * Fixed identifying text for this coder.
	 */
	public static final String ID = "XML Encoding Rules (XER) Coder";

	protected XERCoder() 
	{
		super();
	}
        
        /**
         * Passes the project to the superclass.
         */
        protected XERCoder( ASN1Project proj)
	{
		super( proj);
	}
        
    protected com.obvivia.coders.Coder createEncoder( ASN1Project proj)
	{
		// Encoder and decoder are built the same way, with the same variant, so encodings and
		// decodings agree.
		com.obvivia.coders.Coder c = new XerCoder( proj);
		c.setVariant( 20);
		return c;
	}

	protected com.obvivia.coders.Coder createDecoder( ASN1Project proj)
	{
		com.obvivia.coders.Coder c = new XerCoder( proj);
		c.setVariant( 20);
		return c;
	}
        
        com.obvivia.coders.xer.XerCoder getEncoder()
        {
            // The cast fails if mEncoder is not a XerCoder.
            return (com.obvivia.coders.xer.XerCoder) mEncoder;
        }
      
	/**
     * This method enables the XERCoder interface.
     *
     *@see #disableXERCoderInterface
     */
	public void enableXERCoderInterface () {
		// Option bit 1024 is set here and cleared by disableXERCoderInterface. Only the encoder
		// side is touched.
		mEncoder.setOption(1024);
	}

	/**
     * This method disables the XERCoder interface.
     * 
     *@see #enableXERCoderInterface
     */
	public void disableXERCoderInterface () {
		mEncoder.clearOption(1024);
	}

	/**
     * This method enables the compact output.
     * <br>
     *
     *@see #disableCompact
     */
	public void enableCompact () {
		// Bit 128 is the same bit that XERDocument.enableCompact sets. This method does not change
		// a document's own newline setting.
		mEncoder.setOption(128);
	}

	/**
     * This method disables the compact output.
     *
     *@see #enableCompact
     */
	public void disableCompact () {
		mEncoder.clearOption(128);
	}

	/**
     * This method includes the XMLDeclaration.
     *
     *@see #excludeXMLDeclaration
     */
	public void includeXMLDeclaration () {
		// The bit is inverted here: setting 256 excludes the declaration and clearing it includes
		// the declaration.
		mEncoder.clearOption(256);
	}

	/**
     * This method excludes the XMLDeclaration.
     * 
     *@see #includeXMLDeclaration
     */
	public void excludeXMLDeclaration () {
		mEncoder.setOption(256);
	}

	/**
     * This method sets the indent size to be used to format the output of 
     * the XML Coder.
     *
     */
	public void setIndentWidth (int indentWidth) {
		((com.obvivia.coders.xer.XerCoder)mEncoder).setIndentWidth(indentWidth);
	}

	/**
     * This method returns the indent size used to format the output of 
     * the XML Coder.
     *
     */
	public int getIndentWidth () {
		// This reads the encoder's width, so it reflects any change made through an XERDocument
		// sharing this coder.
		return ((com.obvivia.coders.xer.XerCoder)mEncoder).getIndentWidth();
	}

	/**
     * This method decodes a stream containing an ASN.1 encoded type, using the specified tagType.
     *
     * @param stream The InputStream containing the encoded data.
     *
     * @param  tagType The type to cast to.
     *
     * @return AbstractData object representing a whole PDU.
     *
     * @exception  DecodeFailedException  Exception indicating that the decoding operation performed by the coder failed.
     */
	public AbstractData decode(InputStream stream, com.obvivia.coders.xer.XerTagToType tagType)
		throws DecodeFailedException
	{
		// Decoding goes through mDecoder, while all the options above act only on mEncoder.
		return ((com.obvivia.coders.xer.XerCoder)mDecoder).decode(stream, tagType);
	}

	/**
     * This method decodes a stream containing an ASN.1 encoded type, using the specified tagType.
     *
     * @param buf The ByteBuffer containing the encoded data.
     *
     * @param  tagType The type to cast to.
     *
     * @return AbstractData object representing a whole PDU.
     *
     * @exception  DecodeFailedException  Exception indicating that the decoding operation performed by the coder failed.
     */
	public AbstractData decode(ByteBuffer buf, com.obvivia.coders.xer.XerTagToType tagType)
		throws DecodeFailedException
	{
		return ((com.obvivia.coders.xer.XerCoder)mDecoder).decode(buf, tagType);
	}
}
