package com.obvivia.util;

/** 
 * An exception thrown when a time value cannot be formatted
 */ 
public class BadTimeValueException extends RuntimeException {

	/**
	 * Initializes this throwable object to have null detail and cause.
	 */
	public BadTimeValueException() {
		super();
	}

	/**
	 * Initializes this throwable object to have a detail message.
	 */
	public BadTimeValueException(String str) {
		// Formatting messages name the field and its value, e.g. "Month = 13".
		super(str);
	}

}
