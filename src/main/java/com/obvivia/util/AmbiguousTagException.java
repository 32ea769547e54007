package com.obvivia.util;

/**
 * An exception indicating that resolving a BER tag (or an XML/JSON tag) to a
 * PDU has found more than one PDU having the tag.
 */

public class AmbiguousTagException extends RuntimeException {

	/**
	 * Initializes this exception object to have a detail message having the
	 * indicated BER tag and the string representation of the PDUs to which the
	 * tag applies.
	 * 
	 * @param tag
	 *            the BER tag, with the tag class in the two high bits and
	 *            the tag number in the remaining bits
	 * @param pdus
	 *            the string representation of the PDUs having the tag
	 */
	public AmbiguousTagException(short tag, String pdus) {
		super("The BER tag " + formatTag(tag)
				+ " applies to PDUs " + pdus);
	}

	/**
	 * Initializes this exception object to have a detail message having the
	 * indicated XML or JSON tag and the string representation of the PDUs that
	 * have the tag
	 * 
	 * @param tag
	 *            the XML or JSON tag
	 * @param pdus
	 *            the string representation of the PDUs having the tag
	 */
	public AmbiguousTagException(String tag, String pdus) {
		super("The XML or JSON tag " + tag + " applies to PDUs "
				+ pdus);
	}

	/**
	 * Index 2 is the context-specific class, which is printed without a prefix.
	 */
	private static final String[] cTagClasses = { "UNIVERSAL ", "APPLICATION ",
			"", "PRIVATE " };

	private static String formatTag(short tag) {
		// Bits 15-14 pick the class prefix and bits 13-0 give the number: 0x4003 gives
		// "[APPLICATION 3]" and 0x8005 gives "[5]".
		return "[" + cTagClasses[(tag & 0xC000) >>> 14] + (tag & 0x3FFF) + "]";
	}
}
