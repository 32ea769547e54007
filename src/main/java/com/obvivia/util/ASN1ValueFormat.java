package com.obvivia.util;

/**
 * A class to define the default format of the text representations of
 * values printed with a toString() method.
 */
public class ASN1ValueFormat
{
	/**
	 * When debugging is enabled, the default presentation of an object
	 * also prints non-compliant information.
	 */
	protected boolean mDebugging = true;
	
	/**
	 * For the default presentation of an object,
	 * only one physical line is output when
	 * the multiline option is disabled, but adds line breaks
	 * when the mMultiline option is enabled
	 */
	protected boolean mMultiline = true;
	
	/**
	 * For the default presentation of an object, tells whether it is
	 * printed as an ASN.1 value assignment
	 */
	protected boolean mPrintingAsValueAssigment = false;

	/**
	 * With mPrintingImpliedValues enabled, implied values are output too
	 */
	protected boolean mPrintingImpliedValues = false;

	/**
	 * If multiline is enabled, the number of indent space characters to print
	 * for one indent level
	 */
	protected int mIndentWidth = 2;

	/**
	 * A positive value will make the default print of constructed values
	 * truncate the presentation of nested string values to that number of
	 * characters.
	 */
	private int mTruncationLimit = 0;

	/**
	 * Returns the truncation limit of the default presentation of constructed
	 * values.
	 * 
	 * @return the truncation limit
	 */
	public int getTruncationLimit() {
		// Zero, the default, means no truncation.
		return mTruncationLimit;
	}

	/**
	 * Sets the truncation limit of the default presentation of constructed
	 * values. Characters exceeding the limit in nested string values
	 * are stripped out and cause an ellipsis
	 * (...) to be added, unless the limit is not positive
	 * 
	 * @param truncationLimit
	 *            the number of characters that can be output in the default
	 *            presentation of nested values in constructed types before
	 *            stripping out the trailing part of the value and adding '...'
	 * @return an object instance to which the method has been invoked
	 */
	public ASN1ValueFormat setTruncationLimit(int truncationLimit) {
		// Any value is stored. Zero or a negative limit turns truncation off.
		this.mTruncationLimit = truncationLimit;
		return this;
	}

	/**
	 * Returns the number of characters the default presentation of constructed
	 * values uses for each identation level, if multiline is enabled.
	 * 
	 * @return an an int value indicating the number of space characters per
	 *         level
	 */
	public int getIndentWidth() {
		return mIndentWidth;
	}
	
	/**
	 * Changes the number of indentation characters per level to the
	 * absolute value of width.
	 * Calling this method does not enable multiline printing.
	 * 
	 * @param width
	 *            the indentation width; a negative value is taken as its
	 *            absolute value
	 */
	public ASN1ValueFormat enableMultiline(int width) {
		// Negation maps e.g. -4 to 4. Zero is kept, which gives multiline output with no
		// indentation.
		mIndentWidth = width < 0 ? -width : width;
		return this;
	}

	/**
	 * Enables the default presentation of constructed
	 * values to be printed in multiline mode
	 * 
	 */
	public ASN1ValueFormat enableMultiline() {
		// Every setter returns this, so options can be chained, e.g. new
		// ASN1ValueFormat().disableMultiline().includeValueAssignment().
		mMultiline = true;
		return this;
	}

	/**
	 * Enables the default presentation of constructed
	 * values to be printed in single line mode
	 * 
	 */
	public ASN1ValueFormat disableMultiline() {
		mMultiline = false;
		return this;
	}

	/**
	 * Returns true if the default toString() mode uses multi line, printing
	 * indented content.
	 * 
	 */
	public boolean isMultilineEnabled() {
		// Defaults to true, so a new instance prints multiline until disableMultiline() is called.
		return mMultiline;
	}

	/**
	 * Makes the default presentation of constructed values to be printed as in
	 * ASN.1 Value Notation, including the assignment to an identifier.
	 * 
	 * @return an object to which the config has been applied
	 */
	public ASN1ValueFormat includeValueAssignment() {
		mPrintingAsValueAssigment = true;
		return this;
	}

	/**
	 * Makes the default presentation of constructed values to be printed
	 * without the assignment to an identifier.
	 * 
	 * @return an object to which the config has been applied
	 */
	public ASN1ValueFormat excludeValueAssignment() {
		mPrintingAsValueAssigment = false;
		return this;
	}

	/**
	 * Returns true if the default toString() mode prints the value as a
	 * value assignment
	 * 
	 * @return true if value notation will be used.
	 */
	public boolean isValueAssignmentIncluded() {
		// Defaults to false, so the value is printed without an identifier assignment.
		return mPrintingAsValueAssigment;
	}

	/**
	 * Makes the default presentation of constructed values include
	 * implied values.
	 * 
	 */
	public ASN1ValueFormat enablePrintingOfImpliedValues() {
		mPrintingImpliedValues = true;
		return this;
	}

	/**
	 * Makes the default presentation of constructed values exclude
	 * implied values.
	 * 
	 */
	public ASN1ValueFormat disablePrintingOfImpliedValues() {
		mPrintingImpliedValues = false;
		return this;
	}

	/**
	 * Returns true if printing of implied values is enabled.
	 * 
	 * @return true if implied values will be printed.
	 */
	public boolean isPrintingOfImpliedValuesEnabled() {
		// Defaults to false, so implied values are left out.
		return mPrintingImpliedValues;
	}
	
	/**
	 * Makes the text representation of objects also print
	 * non-compliant information.
	 * 
	 */
	public ASN1ValueFormat enableDebugging() {
		mDebugging = true;
		return this;
	}

	/**
	 * Makes the text representation of objects leave out
	 * non-compliant information.
	 * 
	 */
	public ASN1ValueFormat disableDebugging() {
		mDebugging = false;
		return this;
	}

	/**
	 * Returns true if debugging output is enabled.
	 * 
	 */
	public boolean isDebuggingEnabled() {
		// Defaults to true, so a new instance includes non-compliant information until
		// disableDebugging() is called.
		return mDebugging;
	}
}
