package com.obvivia.util;

/** 
 * An exception indicating that an OID IRI input is wrongly formatted.
 */ 
public class BadOidIriFormatException extends RuntimeException {

	/**
	 * Initializes this throwable object to have null detail and cause.
	 */
	public BadOidIriFormatException() {
		super();
	}

	/**
	 * Initializes this throwable object to have a detail message.
	 */
	public BadOidIriFormatException(String str) {
		// Unchecked, so callers of OID IRI parsing need not declare it.
		super(str);
	}

}
