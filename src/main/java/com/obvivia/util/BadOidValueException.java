package com.obvivia.util;

/** 
 * An exception indicating that an OID input contains values outside the
 * allowed range.
 */ 
public class BadOidValueException extends RuntimeException {

	/**
	 * Initializes this throwable object to have null detail and cause.
	 */
	public BadOidValueException() {
		super();
	}

	/**
	 * Initializes this throwable object to have a detail message.
	 */
	public BadOidValueException(String str) {
		// Unchecked, and it carries only a message, no cause.
		super(str);
	}

}
