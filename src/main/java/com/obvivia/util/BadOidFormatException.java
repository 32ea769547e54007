package com.obvivia.util;

/** 
 * An exception indicating that an OID input is wrongly formatted.
 */ 
public class BadOidFormatException extends RuntimeException {

	/**
	 * Initializes this throwable object to have null detail and cause.
	 */
	public BadOidFormatException() {
		// Unchecked, so callers of OID parsing need not declare it.
		super();
	}

	/**
	 * Initializes this throwable object to have a detail message.
	 */
	public BadOidFormatException(String str) {
		super(str);
	}
}
