package com.obvivia.asn1;

import com.obvivia.coders.exer.EXerCoder;

/**
 * EXERCoder is a Coder that implements the extended XML encoding rules (E-XER, ITU-T X.693),
 * which follow the XER encoding instructions of the types.
 */
public final class EXERCoder extends Coder implements XMLCoder {
	/**
	 * Passes the project to the superclass.
	 */
	protected EXERCoder(ASN1Project project) {
		super(project);
	}

	protected com.obvivia.coders.Coder createEncoder(ASN1Project project) {
		return new EXerCoder(project);
	}

	protected com.obvivia.coders.Coder createDecoder(ASN1Project project) {
		return new EXerCoder(project);
	}

	/**
	 * This method enables the compact output: no newlines and no indentation.
	 *
	 * @see #disableCompact
	 */
	public void enableCompact() {
		mEncoder.setOption(128);
	}

	/**
	 * This method disables the compact output.
	 *
	 * @see #enableCompact
	 */
	public void disableCompact() {
		mEncoder.clearOption(128);
	}

	/**
	 * This method includes the XML declaration in the output.
	 *
	 * @see #excludeXMLDeclaration
	 */
	public void includeXMLDeclaration() {
		// As in XERCoder, bit 256 set excludes the declaration.
		mEncoder.clearOption(256);
	}

	/**
	 * This method excludes the XML declaration from the output.
	 *
	 * @see #includeXMLDeclaration
	 */
	public void excludeXMLDeclaration() {
		mEncoder.setOption(256);
	}

	/**
	 * This method sets the indent size used to format the output.
	 */
	public void setIndentWidth(int indentWidth) {
		((EXerCoder) mEncoder).setIndentWidth(indentWidth);
	}

	/**
	 * This method returns the indent size used to format the output.
	 */
	public int getIndentWidth() {
		return ((EXerCoder) mEncoder).getIndentWidth();
	}
}
